/*
 * Shows media items as a two-column grid of square thumbnails, each half the screen width, where a
 * tap on the cell or its checkbox selects it. The SelectionAdapter base holds the displayed list
 * (items) and the selection state (isSelected, toggleSelection); each change is also sent to
 * PickerManager with 2 as the third argument. A tap goes through onItemClicked, which flips the
 * checkbox, and the checkbox's change listener then updates both selection stores. When
 * PickerManager's max count is 1, a tap instead adds the item straight to PickerManager. getFilter
 * narrows items by a case-insensitive substring match on name while medias keeps the full list,
 * and filter() replaces items directly.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.example.backupapp.R
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.ui.model.Media
import com.example.backupapppackzone.adapters.SelectionAdapter
import com.example.backupapppackzone.utils.AndroidLifecycleUtils
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.views.SmoothCheckBox

import java.util.Locale

class VideoGridAdapter(
    private val context: Context,
    private val glide: RequestManager,
    medias: List<Media>,
    selectedPaths: MutableList<Uri>,
    selectedPathsSize: MutableList<Long>,
    private val mListener: FileAdapterListener
) :
    SelectionAdapter<VideoGridAdapter.PhotoViewHolder, Media>(
        medias,
        selectedPaths,
        selectedPathsSize
    ), Filterable {
    /**
     * Unfiltered list that performFiltering searches; rows are read from items instead.
     */
    var medias: List<Media>
    /**
     * Side length in pixels of every thumbnail, fixed once at construction.
     */
    private var imageSize = 0

    init {
        this.medias = medias
        // Runs before any bind so Glide gets a real size; a 1080-pixel-wide display gives 540 per
        // cell.
        setColumnNumber(context, 2)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the grid itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_photo_layout, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // Rows come from items, which the filter's result replaces; medias keeps the full list.
        val media = items.get(position)
        // The Glide load is skipped when AndroidLifecycleUtils.canLoadImage refuses the view's
        // context.
        if (AndroidLifecycleUtils.canLoadImage(holder.imageView.context)) {
            // override decodes at imageSize square, and thumbnail(0.5f) shows a half-resolution
            // copy until the full image arrives.
            glide
                .load(media.path)
                .apply(
                    RequestOptions.centerCropTransform()
                        .override(imageSize, imageSize)
                        .placeholder(R.drawable.image_placeholder)
                )
                .thumbnail(0.5f)
                .into(holder.imageView)
        }
        holder.icDetail.visibility = View.GONE
        holder.thumbName.visibility = View.GONE

        //for item selection
        holder.itemView.setOnClickListener {
            onItemClicked(holder, media)
        }

        // for checkbox selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setOnClickListener(View.OnClickListener {
            onItemClicked(holder, media)
        })
        // for checkbox selection.
        holder.checkBox.setChecked(isSelected(media))
        // Attached only after the listener was cleared and setChecked restored the state from
        // isSelected, so rebinding a recycled cell does not toggle selection or touch
        // PickerManager.
        holder.checkBox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                // Each real change flips the base adapter's selection and adds or removes the same
                // path in PickerManager, keeping the two in step.
                toggleSelection(media)
                if (isChecked) {
                    PickerManager.add(media.path, media.size, 2)
                } else {
                    PickerManager.remove(media.path, media.size, 2)
                }
            }
        })
    }

    /**
     * A checked box is always unchecked, while an unchecked box is checked only if
     * PickerManager.shouldAdd() allows another pick; the selection work itself happens in the
     * checkbox listener set in onBindViewHolder.
     */
    private fun onItemClicked(holder: PhotoViewHolder, media: Media) {
        if (PickerManager.getMaxCount() == 1) {
            PickerManager.add(media.path, media.mediaSize, 2)
        } else if (holder.checkBox.isChecked) {
            holder.checkBox.setChecked(!holder.checkBox.isChecked, true)
        } else if (PickerManager.shouldAdd()) {
            holder.checkBox.setChecked(!holder.checkBox.isChecked, true)
        }
        if(mListener != null) mListener?.onItemSelected()
    }

    private fun setColumnNumber(context: Context, columnNum: Int) {
        val wm = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        // Integer division drops the remainder, so a 1081-pixel width still gives 540.
        imageSize = widthPixels / columnNum
    }

    override fun getItemCount(): Int {
        // Counts items, so the grid length follows the current filter result.
        return items.size
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            /**
             * Runs on a worker thread, so it only builds a new list and leaves items alone.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val result: List<Media>
                // An empty query gives the full list.
                if (charString.isEmpty()) {
                    result = medias
                } else {
                    val filteredList: MutableList<Media> = java.util.ArrayList()
                    for (row in medias) {
                        // The name and the query are both lowercased before matching.
                        val fname = row.name.lowercase(Locale.getDefault())
                        // A query "Trip" matches a name "my_trip.mp4".
                        if (fname.contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        }
                    }
                    result = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // publishResults runs on the UI thread, so swapping items and notifying here is
                // safe for RecyclerView.
                items = filterResults.values as List<Media>

                Toast.makeText(context, "Notifydataset", Toast.LENGTH_SHORT).show()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the shown items, which the bind and count methods read.
     */
    fun filter(temp: MutableList<Media>) {
        // medias is left as it was, so a later query through getFilter still searches the full
        // list.
        items = temp
        notifyDataSetChanged()
    }

    /**
     * Looks up the cell's views once so each bind reuses them.
     */
    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var checkBox: SmoothCheckBox = itemView.findViewById(R.id.checkbox)
        internal var imageView: ImageView = itemView.findViewById(R.id.imgIvPhoto)
        internal var videoIcon = itemView.findViewById<View>(R.id.imgVideoIcon)
        internal var icDetail = itemView.findViewById<ImageView>(R.id.ic_detail)
        internal var thumbName = itemView.findViewById<TextView>(R.id.thumb_name)

    }
}
