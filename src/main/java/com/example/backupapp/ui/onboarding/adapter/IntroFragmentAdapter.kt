/*
 * Feeds a ViewPager2 from a list filled by add. The item count and each page come straight from
 * that list, so pages must be added before the pager asks for them.
 */
package com.example.backupapp.ui.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the intro slider, in the order they are added.
 */
class IntroFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    private val fragments = ArrayList<Fragment>()

    fun add(position: Int, fragment: Fragment) {
        fragments.add(position, fragment)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
