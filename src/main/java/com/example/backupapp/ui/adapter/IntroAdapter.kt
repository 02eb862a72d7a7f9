/*
 * Supplies one intro page per IntroModel to a ViewPager. instantiateItem fills the header, sub
 * text and image from the model at that position, then adds the page to the container. It returns
 * the view itself as the page key, so isViewFromObject matches by identity and destroyItem removes
 * that same view.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.example.backupapp.R
import com.example.backupapp.ui.model.IntroModel

class IntroAdapter(val context: Context, val introData: List<IntroModel>) : androidx.viewpager.widget.PagerAdapter() {

    override fun getCount(): Int {
        return introData.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing the container with attachToRoot false gives the view proper layout params, and
        // addView below attaches it exactly once.
        var view = LayoutInflater.from(context).inflate(R.layout.layout_intro_itemview, container, false)

        val tvHeader = view.findViewById<TextView>(R.id.tvIntroHeader)
        val tvIntroItem = view.findViewById<TextView>(R.id.tvIntroSubItem)
        val imgIntroItem = view.findViewById<ImageView>(R.id.imgIntroItem)

        tvHeader.text = introData[position].headerItem
        tvIntroItem.text = introData[position].subItem
        imgIntroItem.setImageResource(introData[position].imgItem)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
