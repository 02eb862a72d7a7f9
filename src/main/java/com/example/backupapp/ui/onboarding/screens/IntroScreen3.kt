/*
 * Intro page built like the others. onCreateView inflates the binding and loads four animations,
 * and onResume starts them on the main image and five icons. onCreateView always runs first, so
 * the lateinit fields are set by the time onResume reads them.
 */
package com.example.backupapp.ui.onboarding.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentIntroScreen3Binding

/**
 * Intro page 3; replays its entrance animations each time it is resumed, like the other pages.
 */
class IntroScreen3 : Fragment() {

    private lateinit var binding: FragmentIntroScreen3Binding
    private lateinit var leftToRight: Animation
    private lateinit var rightToLeft: Animation
    private lateinit var topanimation: Animation
    private lateinit var bounce: Animation

    override fun onResume() {
        super.onResume()
        binding.mainImage.startAnimation(bounce)
        binding.icIntro31.startAnimation(leftToRight)
        binding.icIntro32.startAnimation(topanimation)
        binding.icIntro33.startAnimation(rightToLeft)
        // leftToRight drives both icIntro31 and icIntro34, and rightToLeft drives both icIntro33
        // and icIntro35. Each pair shares one Animation object.
        binding.icIntro34.startAnimation(leftToRight)
        binding.icIntro35.startAnimation(rightToLeft)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroScreen3Binding.inflate(inflater, container, false)
        // The animations are loaded once for each view creation, here, and then reused on every
        // later resume.
        leftToRight = AnimationUtils.loadAnimation(requireActivity(), R.anim.lefttoright)
        rightToLeft = AnimationUtils.loadAnimation(requireActivity(), R.anim.righttoleft)
        topanimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.top_animation)
        bounce = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce)
        return binding.root
    }
}
