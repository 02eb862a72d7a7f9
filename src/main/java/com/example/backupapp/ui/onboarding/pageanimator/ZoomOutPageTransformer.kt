/*
 * Turns each page's offset from the centre, which runs from -1 to 1 while the page is visible,
 * into a scale, a sideways shift and an alpha.
 */
package com.example.backupapp.ui.onboarding.pageanimator

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Shrinks and fades the pages that move away from the centre of the intro slider.
 */
object ZoomOutPageTransformer : ViewPager2.PageTransformer {
    private const val MIN_SCALE = 0.85f
    private const val MIN_ALPHA = 0.5f

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        val scale = max(MIN_SCALE, 1 - abs(position))
        val margin = page.width * (1 - scale) / 2
        page.translationX = if (position < 0) margin else -margin
        page.scaleX = scale
        page.scaleY = scale
        // Example: position 0.1 gives scale 0.9, a shift of 5% of the width and alpha 0.5 +
        // 0.05/0.15 × 0.5 ≈ 0.67. From 0.15 outward, scale stays at 0.85 and alpha at 0.5.
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }
}
