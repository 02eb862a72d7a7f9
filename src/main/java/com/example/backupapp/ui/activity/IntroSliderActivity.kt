/*
 * Shows a five-page onboarding pager once and then opens SelectLoginActivity. The stored
 * "isSetIntro" preference decides the path. When it already holds 1, initView opens the login
 * screen straight away. Otherwise the pager is filled from introItem, and the Skip text or the
 * Next button on the last page writes 1 and leaves.
 */
package com.example.backupapp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityIntroSliderBinding
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.ui.adapter.IntroAdapter
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.IntroModel

class IntroSliderActivity : BaseActivity() {
    private lateinit var binding:ActivityIntroSliderBinding
    private var isSetIntro:Int=0
    /**
     * Index of the page the Next button last moved to. It starts at 0, and only the Next handler
     * changes it, so swiping the pager does not update it.
     */
    private var currentPosition=0
    private lateinit var prefHelper: PrefHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityIntroSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        prefHelper= PrefHelper(this)

        // The default of 0 means a missing preference counts as not shown.
        val introShown=prefHelper.read("isSetIntro",0)
        if (introShown==1)
        {
            startActivity(Intent(this, SelectLoginActivity::class.java))
            // finish() does not return from initView, so the pager and listeners below are still
            // set up on this finishing activity.
            finish()
        }

        val introAdapter=IntroAdapter(this,introItem())
        binding.viewPager.adapter=introAdapter
        binding.circleIndicator.setViewPager(binding.viewPager)
        
        binding.tvSkip.setOnClickListener { 
            prefHelper.write("isSetIntro",1)
            startActivity(Intent(this,SelectLoginActivity::class.java))
            finish()
        }

        binding.btnNext.setOnClickListener {

            // introItem() builds five pages, so the last index is 4. Pressing Next there marks the
            // intro as shown and leaves instead of moving on.
            if (currentPosition==introItem().size-1){
                prefHelper.write("isSetIntro",1)
                binding.tvSkip.text=resources.getString(R.string.next)
                startActivity(Intent(this,SelectLoginActivity::class.java))
                finish()
            }else{
                ++currentPosition
                binding.viewPager.setCurrentItem(currentPosition,true)
                binding.tvSkip.text=resources.getString(R.string.skip)
            }
        }
    }


    /**
     * Builds a fresh list, in page order, on each call. The adapter and the last-page check both
     * rely on its size.
     */
    private fun introItem():List<IntroModel>{
        val introArrayList= mutableListOf<IntroModel>()

        introArrayList.add(IntroModel(R.drawable.intro_screen1,getString(R.string.intro_header1),getString(R.string.intro_subitem1)))
        introArrayList.add(IntroModel(R.drawable.intro_screen2,getString(R.string.intro_header2),getString(R.string.intro_subitem2)))
        introArrayList.add(IntroModel(R.drawable.intro_screen3,getString(R.string.intro_header3),getString(R.string.intro_subitem3)))
        introArrayList.add(IntroModel(R.drawable.intro_screen4,getString(R.string.intro_header4),getString(R.string.intro_subitem4)))
        introArrayList.add(IntroModel(R.drawable.intro_screen5,getString(R.string.intro_header5),getString(R.string.intro_subitem5)))
        
        return introArrayList
    }

}
