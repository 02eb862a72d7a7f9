/*
 * Shows restorable items in a grid and matches each one by position to an entry of photoThumbList,
 * from which a remote thumbnail URL is built with an UploadConstant prefix. Selection works as in
 * a picker. Taps go through onItemClicked, and the checkbox listener updates
 * RestoreSelectionAdapter's selection and RestoreManager, keyed by itemKey, then notifies
 * mListener. The detail icon passes the item, its position and its thumbnail URL to imageListener.
 * filter swaps the list that is shown and counted.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.example.backupapp.R
import com.example.backupapp.databinding.ItemPhotoLayoutBinding
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.ImageListener
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadConstant
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.adapters.RestoreSelectionAdapter
import com.example.backupapppackzone.utils.AndroidLifecycleUtils
import com.example.backupapppackzone.views.SmoothCheckBox

class PhotoGridRestoreAdapter(
    var context: Context,
    var photoThumbList: MutableList<String>,
    private val glide: RequestManager,
    private val selectedPath: ArrayList<String>,
    private val selectedPathSize: ArrayList<Long>,
    var photoItem: MutableList<CustomKeyModel>,
    var mListener: FileAdapterListener,
    var imageListener: ImageListener
) :
    RestoreSelectionAdapter<PhotoGridRestoreAdapter.PhotoViewHolder, CustomKeyModel>(photoItem, selectedPath,selectedPathSize) {

    /**
     * Must stay above the init block so that this initial 0 runs before setColumnNumber sets the
     * real size.
     */
    private var imageSize = 0



    init {
        setColumnNumber(context, 2)
    }

    /**
     * Each holder wraps a generated view binding for the photo layout, so views are reached
     * through binding instead of findViewById.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhotoViewHolder(
        ItemPhotoLayoutBinding.inflate(
            LayoutInflater.from(parent.context)
        )
    )

    /**
     * When photoItem is empty or the position is past its end, the holder is left as it was.
     */
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // photoItem and photoThumbList are matched by position; the row is bound whether or not a
        // thumbnail exists at its position, the thumbnail is loaded only where one does.
        if (photoItem.size != 0) {
            if(position< photoItem.size){

            val media = photoItem[position]
                // Both stay empty when there is no thumbnail at this position, so the detail icon
                // then passes "" as the URL.
                var photoUrl: String? = ""
                var photoName: String? = ""
                if (position < photoThumbList.size) {
                // For example "42+john.jpg" splits into two parts and gives the URL
                // contactphotoThumbUrl + "john.jpg". An entry with two plus signs splits into
                // three parts and takes the mail branch with the whole entry as its name.
                var photoSplit = photoThumbList[position].split("+").toTypedArray()

                println("dsakjdkjas::>>" + photoSplit.size)
            // Entries of the form "id+name" are contact photos, anything else is a mail photo
            if (photoSplit.size == 2) {
                val id = photoSplit[0]
                photoName = photoSplit[1]
                photoUrl = UploadConstant.contactphotoThumbUrl
            } else {
                photoUrl = UploadConstant.gmailphotoThumbUrl
                photoName = photoThumbList[position]
                println("dsakjdkashk:::>>" + photoName)
            }

                println("::::images:::"+photoThumbList[position])
                if (AndroidLifecycleUtils.canLoadImage(holder.binding.imgIvPhoto.context)) {
                    glide.load(photoUrl + photoName)
                    .apply(
                        RequestOptions.centerCropTransform().override(imageSize,imageSize)
                            .placeholder(R.drawable.image_placeholder)
                    )
                    .into(holder.binding.imgIvPhoto)
            }
                }
                // The URL is captured from this bind, so the click reports the thumbnail that was
                // loaded for this position.
                holder.binding.icDetail.setOnClickListener {
                    imageListener.onItemClicked(media,position,photoUrl+photoName)
                }

            // itemKey is read as folder/date/name.extension; fewer than three segments throws here.
            val photoDate = media.itemKey.split("/").toTypedArray()
                val folder = photoDate[0]
                val date = photoDate[1]

                // The extension is what follows the last dot; the name keeps any other dots.
                val (dateWithName, extension) = photoDate[2].substringBeforeLast(".") to photoDate[2].substringAfterLast(".", "")
                // A last segment with no dot is shown whole, since substringBeforeLast then
                // returns the entire string.
                holder.binding.thumbName.text=dateWithName

            holder.itemView.setOnClickListener {
                onItemClicked(holder, media)
            }

            // Cleared before isChecked is set, so restoring a recycled holder's state does not
            // toggle the previous item's selection or RestoreManager.
            holder.binding.checkbox.setOnCheckedChangeListener(null)
            holder.binding.checkbox.setOnClickListener { v: View? ->
                onItemClicked(holder, media)
            }

            holder.binding.checkbox.isChecked = isSelected(media)
            // mListener is notified here, on each change of checked state, so checkbox flips made
            // by onItemClicked reach it through this path.
            holder.binding.checkbox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                    toggleSelection(media)
                    if (isChecked) {
                        RestoreManager.add(media.itemKey, media.size, 1)
                    } else {
                        RestoreManager.remove(media.itemKey, media.size, 1)
                    }
                    mListener.onItemSelected()
                }
            })

        }
        }
    }

    /**
     * Only the single-pick path calls mListener itself, because it adds to RestoreManager without
     * touching the checkbox. An unchecked box is checked only when shouldAdd allows it.
     */
    private fun onItemClicked(holder: PhotoViewHolder, media: CustomKeyModel) {
        if (RestoreManager.getMaxCount() == 1) {
            RestoreManager.add(media.itemKey, media.size, 1)
            mListener.onItemSelected()
        } else if (holder.binding.checkbox.isChecked) {
            holder.binding.checkbox.setChecked(!holder.binding.checkbox.isChecked, true)
        } else if (RestoreManager.shouldAdd()) {
            holder.binding.checkbox.setChecked(!holder.binding.checkbox.isChecked, true)
        }
    }
    private fun setColumnNumber(context: Context, columnNum: Int) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        imageSize = metrics.widthPixels / columnNum
    }

    override fun getItemCount(): Int {
        // The count comes from photoItem alone, so positions past the end of photoThumbList still
        // bind, but without a thumbnail.
        return photoItem.size
    }
    /**
     * Replaces the list even when it is empty. photoThumbList is not changed, so thumbnails are
     * still looked up by the new positions.
     */
    fun filter(data: MutableList<CustomKeyModel>) {
        photoItem = data
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position becomes its own view type, so RecyclerView hands a pooled holder only to
        // the same position it was made for.
        return position
    }

    class PhotoViewHolder(val binding: ItemPhotoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
