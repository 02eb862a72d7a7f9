/*
 * Runs the onboarding flow: a ViewPager2 holds five intro pages, a progress bar and an indicator
 * follow the pager, and a Skip/Next pair leads to SelectLoginActivity. A preference flag
 * "isSetIntro" records that the flow was completed or skipped. When the flag already reads 1,
 * initView launches the login screen and finishes the host activity at once. The page callbacks
 * and the Next button share currentPosition, and the hard-coded index 4 marks the last page.
 */
package com.example.backupapp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentIntroSliderBinding
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.ui.activity.SelectLoginActivity
import com.example.backupapp.ui.onboarding.adapter.IntroFragmentAdapter
import com.example.backupapp.ui.onboarding.pageanimator.ZoomOutPageTransformer
import com.example.backupapp.ui.onboarding.screens.IntroScreen2
import com.example.backupapp.ui.onboarding.screens.IntroScreen3
import com.example.backupapp.ui.onboarding.screens.IntroScreen4

class IntroSliderFragment : Fragment() {
    private lateinit var binding: FragmentIntroSliderBinding
    /**
     * Zero-based index of the page last reported by the pager callbacks, from 0 to 4.
     */
    private var currentPosition = 0
    private lateinit var adapter: IntroFragmentAdapter
    private lateinit var prefHelper: PrefHelper
    private var isSetIntro = 0
    private var isViewShown = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroSliderBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // To override the scaling of the app.
        val configuration = requireActivity().resources.configuration
        adjustFontScale(configuration)
    }

    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0.toFloat()
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initView() {

        prefHelper = PrefHelper(requireActivity())

        // The default of 0 means a fresh install shows the slider. There is no return after
        // finish(), so the rest of initView still builds the pager.
        if (prefHelper.read("isSetIntro", 0) == 1) {
            startActivity(Intent(requireActivity(), SelectLoginActivity::class.java))
            activity?.finish()
        }

        binding.viewPager.adapter = null
        // Pages are added at indices 0 to 4, and the callbacks' checks for position 4 depend on
        // this order and count.
        adapter = IntroFragmentAdapter(requireActivity().supportFragmentManager, lifecycle)
        adapter.add(0, IntroScreen1())
        adapter.add(1, IntroScreen2())
        adapter.add(2, IntroScreen3())
        adapter.add(3, IntroScreen4())
        adapter.add(4, IntroScreen5())
        binding.viewPager.setPageTransformer(ZoomOutPageTransformer)
        binding.viewPager.adapter = adapter
        binding.indicator.setViewPager(binding.viewPager)
        // Skipping writes the flag before leaving, so the next launch goes straight to the login
        // screen.
        binding.tvSkip.setOnClickListener {
            prefHelper.write("isSetIntro", 1)
            startActivity(Intent(requireActivity(), SelectLoginActivity::class.java))
            activity?.finish()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The label is chosen from currentPosition as the earlier callback left it, before it
            // is updated to position below.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(currentPosition)
                if (currentPosition == 4) {
                    binding.tvSkip.text = resources.getString(R.string.next)
                } else {
                    binding.tvSkip.text = resources.getString(R.string.skip)
                }
                currentPosition = position
                // The bar is one-based: page 0 shows 1 and the last page shows 5.
                binding.progress.setProgress(position + 1)
                // Each selection replaces the old listener with a new one that captures this
                // call's position. On page 2 a tap moves to page 3. A tap also writes the flag and
                // opens the login screen only when the captured position is 4.
                binding.btnNext.setOnClickListener {
                    binding.viewPager.setCurrentItem(currentPosition + 1, true)
                    adapter.notifyDataSetChanged()
                    if (position == 4) {
                        prefHelper.write("isSetIntro", 1)
                        startActivity(Intent(requireActivity(), SelectLoginActivity::class.java))
                        activity?.finish()
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // During a drag, position is the first page currently displayed. Swiping from page
                // 3 towards 4 keeps it at 3 until page 4 takes over, and only then does the label
                // switch to next.
                currentPosition = position
                if (currentPosition == 4) {
                    binding.tvSkip.text = resources.getString(R.string.next)
                } else {
                    binding.tvSkip.text = resources.getString(R.string.skip)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }


}
