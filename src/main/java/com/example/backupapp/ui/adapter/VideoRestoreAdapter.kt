/*
 * Shows backed-up videos as a two-column restore grid, one row per CustomKeyModel in videoItem,
 * with a thumbnail from the videoPhotoList entry at the same position. Selection lives in the
 * RestoreSelectionAdapter base and is mirrored into RestoreManager, keyed by itemKey, with 2 as
 * the third argument. A tap on the cell or checkbox goes through onItemClicked, and the checkbox's
 * change listener updates both stores and tells mListener. The detail icon hands the model, its
 * position and its thumbnail URL to ImageListener. filter swaps videoItem, which getItemCount and
 * onBindViewHolder read.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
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

class VideoRestoreAdapter(
    var context: Context,
    private val glide: RequestManager,
    var videoPhotoList: ArrayList<String>,
    private val selectedPath: ArrayList<String>,
    private val selectedPathSize: ArrayList<Long>,
    var videoItem: List<CustomKeyModel>,
    var mListener: FileAdapterListener,
    private val videoListener: ImageListener
) : RestoreSelectionAdapter<VideoRestoreAdapter.VideoViewHolder, CustomKeyModel>(
    videoItem, selectedPath, selectedPathSize
) {
    /**
     * Thumbnail side length in pixels, set once from the display width.
     */
    private var imageSize = 0

    init {
        // With 2 columns, a 1080-pixel-wide display gives 540-pixel thumbnails.
        setColumnNumber(context, 2)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoViewHolder {

        // The generated binding is kept in the holder, so bind reads views through its fields.
        val binding = ItemPhotoLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {

        // The row is bound whether or not a thumbnail exists at its position in videoPhotoList;
        // the thumbnail is loaded only where one does.
        if (position < videoItem.size) {

            val media = videoItem[position]
            // Stays empty when videoPhotoList has no entry at this position, and the detail click
            // passes it on like that.
            var Url = ""
            if (position < videoPhotoList.size) {
            val videoSize: String?
            var thumbUrl: String?
            val thumbPhoto = videoPhotoList[position]
            // entries split into two parts by "+" use the contact thumbnail base URL
            val name = thumbPhoto.split("+").toTypedArray()
            // Only an entry that splits into exactly two parts takes the contact base URL; "a" or
            // "a+b+c" take the gmail base URL.
            if (name.size == 2) {
                videoSize = name[0]
                val thumbName = name[1]
                thumbUrl = UploadConstant.contactphotoThumbUrl
            } else {
                thumbUrl = UploadConstant.gmailphotoThumbUrl
            }

            // An exception while starting the load is caught, so the rest of the row is still
            // bound.
            try {
                if (AndroidLifecycleUtils.canLoadImage(holder.binding.imgIvPhoto.context)
                ) {
                    // The whole entry is appended, "+" included: "12+x.jpg" loads
                    // contactphotoThumbUrl followed by "12+x.jpg".
                    glide
                        .load(thumbUrl + videoPhotoList[position])
                        .apply(
                            RequestOptions.centerCropTransform()
                                .override(imageSize, imageSize)
                                .placeholder(R.drawable.image_placeholder)
                        )
                        .into(holder.binding.imgIvPhoto)
                }
            } catch (e: Exception) {
                e.localizedMessage
            }
            Url = thumbUrl + videoPhotoList[position]
            }

            // Captures this row's model, position and URL at bind time.
            holder.binding.icDetail.setOnClickListener { videoListener.onItemClicked(media, position, Url) }

            // itemKey must hold at least three "/" segments, or indexing throws; "a/b/clip.v2.mp4"
            // shows "clip.v2" as the name (up to the last dot) and "mp4" as the type.
            val test = media.itemKey.split("/").toTypedArray()
            val firstSegment = test[0]
            val secondSegment = test[1]
            val (ts, tt) = test[2].substringBeforeLast(".") to test[2].substringAfterLast(".", "")

            holder.binding.thumbName.text = ts

            //for item selection
            holder.itemView.setOnClickListener {
                onItemClicked(holder, media)
            }

            // for checkbox selection.
            holder.binding.checkbox.setOnCheckedChangeListener(null)
            holder.binding.checkbox.setOnClickListener { onItemClicked(holder, media) }
            // for checkbox selection.
            holder.binding.checkbox.isChecked = isSelected(media)
            // Set after isChecked is restored with the listener cleared, so rebinding does not
            // toggle selection; each real change updates the base selection and RestoreManager,
            // then calls mListener.onItemSelected.
            holder.binding.checkbox.setOnCheckedChangeListener(object :
                SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                    toggleSelection(media)
                    if (isChecked) RestoreManager.add(
                        media.itemKey,
                        media.size, 2
                    ) else RestoreManager.remove(
                        media.itemKey,
                        media.size, 2
                    )
                    if (mListener != null) mListener.onItemSelected()
                }
            })
        }
    }

    /**
     * Only the max-count-1 branch calls onItemSelected here; the other branches reach it through
     * the checkbox listener. Unchecking always proceeds, while checking needs
     * RestoreManager.shouldAdd().
     */
    private fun onItemClicked(holder: VideoViewHolder, media: CustomKeyModel) {
        if (RestoreManager.getMaxCount() == 1) {
            RestoreManager.add(media.itemKey, media.size, 2)
                if (mListener != null) mListener?.onItemSelected()
        } else if (holder.binding.checkbox.isChecked) {
            holder.binding.checkbox.setChecked(!holder.binding.checkbox.isChecked, true)
        } else if (RestoreManager.shouldAdd()) {
            holder.binding.checkbox.setChecked(!holder.binding.checkbox.isChecked, true)
        }

    }
    private fun setColumnNumber(context: Context, columnNum: Int) {
        val wm = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        // Integer division, so the remainder of an odd width is dropped.
        imageSize = widthPixels / columnNum
    }
    override fun getItemCount(): Int {
        // Row count comes from videoItem, not videoPhotoList, which may be shorter.
        return videoItem.size
    }

    fun filter(data: List<CustomKeyModel>) {
        // Replaces only this adapter's videoItem property before redrawing.
        videoItem=data
        notifyDataSetChanged()
    }
    class VideoViewHolder(val binding: ItemPhotoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
