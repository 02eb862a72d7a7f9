/*
 * Keeps a progress value clamped to 0-100 and redraws on each setProgress; onDraw fits the largest
 * circle into the padded area, sizes both strokes from it, and draws the full ring first so the
 * arc paints over it.
 */
package com.example.backupapp.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws the progress (0-100) as an arc over a grey ring.
 */
class CircleProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#4B45FF")
    }
    private val oval = RectF()
    private var progress = 0f

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // For a 200x100 content area with no padding, size is 100, stroke 10 and radius 45, so the
        // stroke's outer edge lies exactly on the 100-pixel box, centred at (100, 50).
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0) return
        val stroke = size / 10
        track.strokeWidth = stroke
        arc.strokeWidth = stroke
        val r = (size - stroke) / 2
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        oval.set(cx - r, cy - r, cx + r, cy + r)
        canvas.drawOval(oval, track)
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90f, 360 * progress / 100, false, arc)
    }
}
