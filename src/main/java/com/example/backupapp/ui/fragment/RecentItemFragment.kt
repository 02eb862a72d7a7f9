/*
 * Shows the recent-item layout and pins text to a font scale of 1.0, whatever the system font
 * size. The scale is applied in onCreate, before onCreateView inflates the binding.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.example.backupapp.databinding.FragmentRecentItemBinding

class RecentItemFragment : Fragment() {

    /**
     * Set only in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding:FragmentRecentItemBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentRecentItemBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the activity's live Configuration object, which adjustFontScale then changes in
        // place.
        var configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)
    }
    private fun adjustFontScale(configuration: Configuration){
        configuration.fontScale = 1.0f
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // With fontScale fixed at 1.0, scaledDensity equals density: for example, density 2.75
        // gives scaledDensity 2.75, so sp units render the same as dp.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration,metrics)
    }




}
