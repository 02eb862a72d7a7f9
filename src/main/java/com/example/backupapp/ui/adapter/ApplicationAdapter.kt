/*
 * Shows installed-app entries in a list where each row has an icon loaded by Glide, a name, a size
 * and a checkbox. Tapping a row or its checkbox goes through onItemClicked. That call either adds
 * the app to PickerManager directly, or flips the checkbox, and the checkbox listener then updates
 * the selection and PickerManager. medias keeps the full list, while items holds what is shown, so
 * the search filter always runs against the full list.
 */
package com.example.backupapp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.backupapp.R
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.ui.model.AppMedia
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.views.SmoothCheckBox
import java.util.ArrayList
import java.util.Locale

class ApplicationAdapter(var activity: Context,
                         var medias: List<AppMedia>, selectedPaths: MutableList<Uri>,
                         selectedPathsSize: MutableList<Long>, private val mListener: FileAdapterListener) : AppSelectableAdapter<ApplicationAdapter.AppViewHolder, AppMedia>(medias,  selectedPaths, selectedPathsSize),
    Filterable {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AppViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_application_layout, viewGroup, false)
        return AppViewHolder(view)
    }

    /**
     * Binds every row again from items and the current selection, because recycled holders keep
     * the previous row's views and listeners.
     */
    override fun onBindViewHolder(viewHolder: AppViewHolder, i: Int) {
        val appList = items[i]
        viewHolder.appIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(activity).load(appList.icon).placeholder(R.mipmap.ic_launcher).into(viewHolder.appIcon)
        viewHolder.appName.text = appList.name
        val bytesString = getBytesString(appList.appSize)
        viewHolder.txtAppSize.text = bytesString
        viewHolder.itemView.setOnClickListener {
            onItemClicked(viewHolder, appList)
        }
        // The old listener is removed before isChecked is set, so restoring a recycled row's
        // checked state does not fire a toggle or a PickerManager update for the wrong app.
        viewHolder.musicCheckbox.setOnCheckedChangeListener(null)
        viewHolder.musicCheckbox.setOnClickListener {
            onItemClicked(viewHolder, appList)
        }

        viewHolder.musicCheckbox.isChecked = isSelected(appList)
        // Runs only on real check changes after binding. It keeps the adapter's selection lists
        // and PickerManager in step, always passing type 3 for apps, and then notifies the
        // listener.
        viewHolder.musicCheckbox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(appList)
                if (isChecked) {
                    PickerManager.add(appList.path, appList.appSize, 3)
                } else {
                    PickerManager.remove(appList.path, appList.appSize, 3)
                }
                mListener.onItemSelected()
            }
        })
    }

    inner class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var appIcon: ImageView = view.findViewById(R.id.imgAppIcon)
        var appName: TextView = view.findViewById(R.id.txtAppName)
        var musicCheckbox: SmoothCheckBox = view.findViewById(R.id.musicCheckBox)
        var txtAppSize: TextView = view.findViewById(R.id.txtAppSize)
    }

    /**
     * Divides by 1024 once per unit and stops at the first value below 512. For example, 1,048,576
     * bytes gives 1024.0 KB, which is at least 512, then 1.0, so the result is "1.00 MB". 300
     * bytes gives "0.29 KB". An empty string is returned when the value is still 512 or more after
     * the TB step.
     */
    fun getBytesString(bytes: Long): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var size = bytes.toDouble()

        for (index in 0..3) {
            size /= 1024.0
            if (!(size >= 512.0)) {
                return String.format(Locale.US, "%.2f", size)+ " " + units[index]
            }
        }
        return ""
    }

    /**
     * With maxCount 1, the app is added to PickerManager straight away, and the checkbox and
     * selection lists are left unchanged. Otherwise unchecking is always allowed, but checking is
     * allowed only when shouldAdd() returns true. Flipping the checkbox fires the change listener
     * set in onBindViewHolder, which does the bookkeeping.
     */
    private fun onItemClicked(holder: AppViewHolder,  media: AppMedia) {
        if (PickerManager.maxCount == 1) {
            PickerManager.add(media.path, media.appSize, 3)
            mListener.onItemSelected()
        } else if (holder.musicCheckbox.isChecked || PickerManager.shouldAdd()) {
            holder.musicCheckbox.setChecked(!holder.musicCheckbox.isChecked, true)
        }
    }

    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (ex: java.lang.Exception) {
            (ex.message)
            0
        }
    }

    /**
     * Replaces the shown rows with an already filtered list. medias is left unchanged, so
     * getFilter still searches every app.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filter(temp: List<AppMedia>) {
        items = temp
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {

                val charString = charSequence.toString()
                // An empty query shows the full list, medias.
                val filtered = if (charString.length == 0) {
                    medias
                } else {
                    val filteredList: MutableList<AppMedia> = ArrayList()
                    for (row in medias) {
                        // Both the name and the query are lowercased, so matching ignores case.
                        if (row.name.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Writes items, which onBindViewHolder and getItemCount read, so the
                // displayed rows come from the filtered list.
                items = filterResults.values as List<AppMedia>
                notifyDataSetChanged()
            }
        }
    }
}
