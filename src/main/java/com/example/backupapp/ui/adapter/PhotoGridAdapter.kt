/*
 * Shows media items in a two-column image grid where each cell can be picked through a checkbox,
 * and passes every pick to PickerManager and the listener. The constructor sizes the cells from
 * the screen width, and each bind loads that cell's image at that size. Taps on the cell or on the
 * checkbox go through onItemClicked, which decides whether the checkbox may flip. Its change
 * listener then updates the base class selection and PickerManager. items, from SelectionAdapter,
 * is what the grid shows, while medias stays the full list that filtering searches.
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

class PhotoGridAdapter(
    private val context: Context,
    private val glide: RequestManager,
    var medias: List<Media>,
    selectedPaths: MutableList<Uri>,
    selectedPathsSize: MutableList<Long>,
    private val mListener: FileAdapterListener,
) : SelectionAdapter<PhotoGridAdapter.PhotoViewHolder, Media>(
    medias,
    selectedPaths,
    selectedPathsSize
), Filterable {

    /**
     * Declared before the init block because Kotlin runs initializers in order; if it came after,
     * this 0 would overwrite the size that setColumnNumber computed.
     */
    private var imageSize = 0

    init {
        // Two columns, so a screen 1080 px wide gives cells of 540 px.
        setColumnNumber(context, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photo_layout, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {

        val media = items[position]
        // When images can't be loaded for this context, the image view is left as it is for this
        // bind.
        if (AndroidLifecycleUtils.canLoadImage(holder.imageView.context)) {
            glide.load(media.path)
                .apply(
                    RequestOptions.centerCropTransform().override(imageSize, imageSize)
                        .placeholder(R.drawable.image_placeholder)
                )
                .thumbnail(0.5f)
                .into(holder.imageView)
        }

        holder.name.visibility = View.GONE
        holder.icDetail.visibility = View.GONE

        holder.itemView.setOnClickListener {
            onItemClicked(holder, media)
        }
        // Cleared before isChecked is set below, so restoring the state of a recycled holder does
        // not fire the previous media's listener and toggle selection or PickerManager.
        holder.checkBox.setOnCheckedChangeListener(null)
        // A tap on the checkbox goes through onItemClicked, so it follows the same max-count rules
        // as a tap on the cell.
        holder.checkBox.setOnClickListener { v: View? ->
            onItemClicked(holder, media)
        }
        holder.checkBox.isChecked = isSelected(media)
        // Fires for every change of checked state, including the setChecked calls in
        // onItemClicked, and flips both the base class selection and PickerManager for this media.
        holder.checkBox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(media)
                if (isChecked) {
                    PickerManager.add(media.path, media.size, 1)
                } else {
                    PickerManager.remove(media.path, media.size, 1)
                }
            }
        })
    }

    /**
     * In single-pick mode the media is added directly and the checkbox is not touched. Otherwise a
     * checked box can always be unchecked, but an unchecked box is checked only if shouldAdd
     * allows it. The listener is notified in every case, even when nothing changed.
     */
    private fun onItemClicked(holder: PhotoViewHolder, media: Media) {

        if (PickerManager.getMaxCount() == 1) {
            PickerManager.add(media.path, media.mediaSize, 1)

        } else if (holder.checkBox.isChecked) {
            holder.checkBox.setChecked(!holder.checkBox.isChecked, true)
        } else if (PickerManager.shouldAdd()) {
            holder.checkBox.setChecked(!holder.checkBox.isChecked, true)
        }
        mListener.onItemSelected()
    }

    private fun setColumnNumber(context: Context, columnNum: Int) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // Integer division, so a width of 1081 px also gives 540 px.
        imageSize = metrics.widthPixels / columnNum
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the full list; otherwise names and the query are
                // lowercased in the default locale before matching.
                val filterResults = FilterResults()
                if (charString.isEmpty()) {
                    filterResults.values = medias
                } else {
                    val filteredList: MutableList<Media> = ArrayList()
                    for (media in medias) {
                        // The match is a plain substring test, so the query "IMG" matches
                        // "img_001.jpg".
                        if (media.name.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(media)
                        }
                    }
                    filterResults.values = filteredList
                }
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults,
            ) {
                // The result replaces items, which binding and the item count read; medias keeps
                // the full list for the next query.
                items = filterResults.values as List<Media>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the shown items with the given list, but an empty list is ignored and the grid
     * keeps its current items; medias is not changed.
     */
    fun filter(temp: List<Media>) {
        if (temp.isNotEmpty()) {
            items = temp
            this.notifyDataSetChanged()
        }
    }

    /**
     * Looks up the views once per holder so binding does not search the layout again.
     */
    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checkBox: SmoothCheckBox = itemView.findViewById(R.id.checkbox)
        var imageView: ImageView = itemView.findViewById(R.id.imgIvPhoto)
        var videoIcon: ImageView = itemView.findViewById(R.id.imgVideoIcon)
        var name: TextView = itemView.findViewById(R.id.thumb_name)
        var icDetail: ImageView = itemView.findViewById(R.id.ic_detail)
    }


}
