/*
 * One onboarding page: onCreate forces the text scale to 1.0, onCreateView loads four view
 * animations into lateinit fields, and onResume starts them on the page's images each time the
 * page resumes. The animation fields can be read only after onCreateView has run, and the fragment
 * lifecycle always runs it before onResume.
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
import com.example.backupapp.databinding.FragmentScreen1Binding

class IntroScreen1 : Fragment() {

    private lateinit var binding: FragmentScreen1Binding
    private lateinit var leftToRight: Animation
    private lateinit var rightToLeft: Animation
    private lateinit var topanimation: Animation
    private lateinit var bounce: Animation
    private var isViewShown = false

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this page replays the entrance animations.
        // The one rightToLeft instance is started on two views, so both run the same Animation
        // object.
        binding.mainImage.startAnimation(bounce)
        binding.icIntro11.startAnimation(leftToRight)
        binding.icIntro13.startAnimation(topanimation)
        binding.icIntro14.startAnimation(rightToLeft)
        binding.icIntro12.startAnimation(rightToLeft)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentScreen1Binding.inflate(inflater, container, false)
        leftToRight = AnimationUtils.loadAnimation(requireActivity(), R.anim.lefttoright)
        rightToLeft = AnimationUtils.loadAnimation(requireActivity(), R.anim.righttoleft)
        topanimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.top_animation)
        bounce = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // To override the scaling of the app.
        val configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)
    }

    /**
     * Makes sp sizes equal dp sizes: it forces the font scale to 1.0, refreshes the metrics from
     * the default display, recomputes scaledDensity, and then pushes the configuration back into
     * the context's resources.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0.toFloat()
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Example: with density 3.0 and a system font scale of 1.3, scaledDensity would be 3.9;
        // here it becomes 1.0 × 3.0 = 3.0, so 14sp renders as 42px instead of 54.6px.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

}
