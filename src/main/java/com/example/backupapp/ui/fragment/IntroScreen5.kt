/*
 * The last onboarding page follows the same pattern as the first. onCreate pins the text scale to
 * 1.0, a helper loads the animations during onCreateView, and onResume starts entrance animations
 * on seven views. Several Animation instances are each started on two views. onResume depends on
 * the helper having already filled the lateinit fields.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentIntroScreen5Binding

class IntroScreen5 : Fragment() {
    private lateinit var binding: FragmentIntroScreen5Binding
    private lateinit var leftToRight: Animation
    private lateinit var rightToLeft: Animation
    private lateinit var bounce: Animation
    private lateinit var rotate: Animation
    private lateinit var topanimation: Animation
    private var isViewShown = false

    override fun onResume() {
        super.onResume()
        // leftToRight drives both mainImage and icIntro25, topanimation drives icIntro22 and
        // icIntro14, and rightToLeft drives icIntro21 and icIntro24, so each pair runs one shared
        // Animation object.
        binding.mainImage.startAnimation(leftToRight)
        binding.icIntro22.startAnimation(topanimation)
        binding.icIntro51.startAnimation(bounce)
        binding.icIntro14.startAnimation(topanimation)
        binding.icIntro21.startAnimation(rightToLeft)
        binding.icIntro25.startAnimation(leftToRight)
        binding.icIntro24.startAnimation(rightToLeft)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // To override the scaling of the app.
        val configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)
    }

    /**
     * Recomputes scaledDensity as 1.0 × density, so sp equals dp whatever the user's font setting,
     * then applies the changed configuration and metrics to the context's resources.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0.toFloat()
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroScreen5Binding.inflate(inflater, container, false)
        // This must run before the binding is returned, so that the animation fields exist by the
        // time onResume reads them.
        animation()
        return binding.root
    }

private fun animation(){
    leftToRight = AnimationUtils.loadAnimation(requireActivity(), R.anim.lefttoright)
    rightToLeft = AnimationUtils.loadAnimation(requireActivity(), R.anim.righttoleft)
    // This page's top animation comes from start_top_animation, not from the top_animation
    // resource the first page uses.
    topanimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.start_top_animation)
    bounce = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce)
    rotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate)
}


}
