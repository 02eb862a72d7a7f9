/*
 * Intro page. onCreateView inflates the binding and loads four animations from resources, and
 * onResume starts them on the main image and six icons. The fragment lifecycle always runs
 * onCreateView before onResume, which is what lets onResume read the lateinit fields safely.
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
import com.example.backupapp.databinding.FragmentIntroScreen2Binding

/**
 * Intro page 2; replays its entrance animations each time it is resumed, like the other pages.
 */
class IntroScreen2 : Fragment() {

    private lateinit var binding: FragmentIntroScreen2Binding
    private lateinit var leftToRight: Animation
    private lateinit var rightToLeft: Animation
    private lateinit var topanimation: Animation
    private lateinit var bounce: Animation

    override fun onResume() {
        super.onResume()
        binding.mainImage.startAnimation(bounce)
        binding.icIntro21.startAnimation(leftToRight)
        binding.icIntro22.startAnimation(topanimation)
        binding.icIntro24.startAnimation(rightToLeft)
        // leftToRight and rightToLeft each drive two views here. Each pair shares one Animation
        // object and its timing, so the two views move in step.
        binding.icIntro25.startAnimation(leftToRight)
        binding.icIntro26.startAnimation(rightToLeft)
        binding.icIntro14.startAnimation(topanimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroScreen2Binding.inflate(inflater, container, false)
        // requireActivity throws if the fragment is detached. onCreateView runs while the fragment
        // is attached, so here it returns the host.
        leftToRight = AnimationUtils.loadAnimation(requireActivity(), R.anim.lefttoright)
        rightToLeft = AnimationUtils.loadAnimation(requireActivity(), R.anim.righttoleft)
        topanimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.top_animation)
        bounce = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce)
        return binding.root
    }
}
