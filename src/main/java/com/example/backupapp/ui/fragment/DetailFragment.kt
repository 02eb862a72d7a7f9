/*
 * Shows the details of one image or video item from the fragment's arguments. onCreate first pins
 * the font scale, then onCreateView inflates the binding and calls init. Glide loads the thumbnail
 * as a bitmap, and its callback fills in the pixel dimensions later. The name, type and formatted
 * size come from the arguments straight away. The close button pops the activity's back stack.
 */
package com.example.backupapp.ui.fragment

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentDetailBinding
import java.io.Serializable
import java.text.DecimalFormat

class DetailFragment() : Fragment() {
    /**
     * Byte count from the "size" argument; it stays 0 when no arguments are set.
     */
    var size: Long = 0
    lateinit var picture: String
    lateinit var showDetail: String
    lateinit var media: Serializable
    lateinit var binding: FragmentDetailBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailBinding.inflate(layoutInflater, container, false)
        // init writes to binding views, so it must run after binding is assigned.
        init()
        return binding.root
    }

    private fun init() {
        arguments?.let {
            // Kotlin's toString on a null String gives the text "null", so a missing argument
            // becomes "null" rather than null.
            media = it.getString("key").toString()
            picture = it.getString("pic").toString()
            showDetail = it.getString("detail").toString()
            size = it.getLong("size")
            // Only "image" and "video" fill the views; any other value leaves them as inflated.
            when (showDetail) {
                "image" -> {
                    // The bitmap arrives asynchronously, so the dimensions text is set only when
                    // Glide calls onResourceReady.
                    Glide.with(this)
                        .asBitmap()
                        .load(picture)
                        .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.image_placeholder))
                        .into(object: SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                val width = resource.width
                                val height = resource.height
                                binding.detailImage.setImageBitmap(resource)
                                binding.dimens.text = "$width x $height"
                            }
                        })
                    // key is "<path>/<date>/<name>.<type>"
                    val (pathImage, dateCreate, nameImage) = (media as String).split("/").toTypedArray()
                    // The type is what follows the last "."; the name keeps any other dots.
                    val (nameImageshort,type) = nameImage.substringBeforeLast(".") to nameImage.substringAfterLast(".", "")
                    binding.detailImageName.text = nameImageshort
                    binding.type.text = type
                    binding.size.text = getStringSizeLengthFile(size)
                }
                "video" -> {
                    Glide.with(this)
                        .asBitmap()
                        .load(picture)
                        .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.image_placeholder))
                        .into(object: SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                val width = resource.width
                                val height = resource.height
                                binding.detailImage.setImageBitmap(resource)
                                binding.dimens.text = "$width x $height"
                            }
                        })
                    // Destructuring takes the first three "/" segments; with fewer than three it
                    // throws, and extra segments are ignored.
                    val (pathImage, dateCreate, nameImage) = (media as String).split("/").toTypedArray()
                    // For example, "c.d.mp4" gives the name "c.d" and the type "mp4", and "clip"
                    // gives "clip" and "".
                    val (nameImageshort,type) = nameImage.substringBeforeLast(".") to nameImage.substringAfterLast(".", "")
                    binding.detailImageName.text = nameImageshort
                    binding.type.text = type
                    binding.size.text = getStringSizeLengthFile(size)
                }
            }
        }
        binding.icClose.setOnClickListener {
            // Both branches pop the back stack, so any other showDetail value makes the button do
            // nothing.
            when (showDetail) {
                "image" -> {
                    activity?.supportFragmentManager?.popBackStack()
                }
                "video" -> {
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the activity's own Configuration object, which adjustFontScale then changes in
        // place.
        val con = requireActivity().resources.configuration
        adjustFontScale(con)
    }

    // Keeps text at its default size regardless of the system font scale
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0F
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getMetrics overwrites the shared resource metrics with the default display's values.
        wm.defaultDisplay.getMetrics(metrics)
        // Making scaledDensity equal to density makes sp units render the same as dp.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        requireContext().resources.updateConfiguration(configuration,metrics)
    }

    /**
     * Formats a byte count with binary 1024 steps and two decimals, for example 1536 → "1.50 Kb",
     * 5242880 → "5.00 Mb", 0 → "0.00 Kb".
     */
    fun getStringSizeLengthFile(size: Long): String {
        val kb = 1024.0F
        val mb = kb * kb
        val gb = mb * kb
        val df = DecimalFormat("0.00")
        // Dividing a Long by a Float gives a Float, so the quotients keep their fractions.
        val sifeKb = size / kb
        val sifeMb = size / mb
        val sifeGb = size / gb
        // Sizes of 1024 Gb or more fall through every branch and return an empty string.
        return if (size < mb) df.format(sifeKb) + " Kb"
        else if (size < gb) df.format(sifeMb) + " Mb"
        else if (size < gb * 1024) df.format(sifeGb) + " Gb" else ""
    }
}
