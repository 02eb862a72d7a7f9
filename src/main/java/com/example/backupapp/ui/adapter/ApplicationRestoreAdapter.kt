/*
 * Shows backed-up app entries for restore, one per CustomKeyModel whose itemKey is a
 * slash-separated path. The third path segment is shown as the name. Its part before the first dot
 * is matched against PickerManager.allAppsList to find an icon. Selection works as in the app
 * picker, but it is recorded in RestoreManager, and a row tap or checkbox tap goes through
 * onItemClicked.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.R
import com.example.backupapp.databinding.ItemApplicationLayoutBinding
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.ui.model.AppModelClass
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.adapters.RestoreSelectionAdapter
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.views.SmoothCheckBox

class ApplicationRestoreAdapter(
    val context: Context, private val selectedPath: ArrayList<String>,
    private val selectedPathSize: ArrayList<Long>, var appsList: MutableList<CustomKeyModel>,
    var mlistener: FileAdapterListener): RestoreSelectionAdapter<ApplicationRestoreAdapter.AppViewHolder, CustomKeyModel>(appsList, selectedPath, selectedPathSize) {

    /**
     * Holds the icon found during the current bind only. It is cleared after use so the next row
     * does not show it.
     */
    var appIcon: Drawable? = null
    var utility: UploadUtils = UploadUtils()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // Inflated without a parent, so the row's root layout params are not taken from the
        // RecyclerView.
        val appViewHolder = ItemApplicationLayoutBinding.inflate(LayoutInflater.from(context))
        return AppViewHolder(appViewHolder)
    }
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val appList = appsList[position]
        println("yfhgfhgfhdg:::????" + appList.itemKey)
        // The key must have at least three segments. This indexing is outside the try, so a
        // shorter key throws here. For example, "a/b/Name.apk" gives fullName "Name.apk".
        val key = appList.itemKey!!.split("/")
        val firstPart = key[0]
        val secondPart = key[1]
        val fullName = key[2]
        try {
            // "Name.apk" gives name "Name". A fullName with no dot throws on splitName[1], which
            // skips the icon lookup, and the default launcher icon is then used.
            val splitName = fullName.split(".")
            var name = splitName[0]
            var type = splitName[1]
            println("ApplicationAdapter.onBindViewHolder$fullName")
            // Scans every entry, so the last app with a matching appName supplies the icon. Each
            // entry is cast to AppModelClass, and any exception is caught below.
            for (i in PickerManager.allAppsList.indices) {
                if ((PickerManager.allAppsList[i] as AppModelClass).appName == name) {
                    appIcon = (PickerManager.allAppsList[i] as AppModelClass).appIcon
                }
            }
        } catch (_: Exception) {

        }
        holder.binding.txtAppName.text = fullName
        holder.binding.txtAppSize.text = utility.getBytesString(appList.size);
        // appIcon is reset once it is used, so a row with no match falls back to the launcher icon
        // instead of the previous row's icon.
        if (appIcon != null) {
            holder.binding.imgAppIcon.setImageDrawable(appIcon)
            appIcon = null
        } else {
            holder.binding.imgAppIcon.setImageResource(R.mipmap.ic_launcher)
        }
        holder.itemView.setOnClickListener {
            onItemClicked(holder, appList)
        }
        // The listener is cleared before isChecked is set, so restoring a recycled row's state
        // does not toggle the selection or change RestoreManager.
        holder.binding.musicCheckBox.setOnCheckedChangeListener(null)
        holder.binding.musicCheckBox.setOnClickListener {
            onItemClicked(holder, appList)
        }

        holder.binding.musicCheckBox.isChecked = isSelected(appList)
        // Keeps the adapter's selection lists and RestoreManager in step, keyed by itemKey with
        // type 3, and then notifies the listener.
        holder.binding.musicCheckBox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(appList)
                if (isChecked) {
                    RestoreManager.add(appList.itemKey, appList.size, 3)
                } else {
                    RestoreManager.remove(appList.itemKey, appList.size, 3)
                }
                mlistener.onItemSelected()
            }
        })
    }

    /**
     * With maxCount 1, the item is added to RestoreManager directly without touching the checkbox.
     * Otherwise unchecking is always allowed, and checking is allowed only when shouldAdd() is
     * true. The flip fires the change listener above.
     */
    private fun onItemClicked(holder: AppViewHolder,  media: CustomKeyModel) {
        if (RestoreManager.maxCount == 1) {
            RestoreManager.add(media.itemKey, media.size, 3)
            mlistener.onItemSelected()
        } else if (holder.binding.musicCheckBox.isChecked || RestoreManager.shouldAdd()) {
            holder.binding.musicCheckBox.setChecked(!holder.binding.musicCheckBox.isChecked, true)
        }
    }

    override fun getItemCount(): Int {
        return appsList.size
    }

    /**
     * Replaces appsList, which onBindViewHolder and getItemCount read, so the shown rows become
     * data.
     */
    fun filter(data: MutableList<CustomKeyModel>) {
        appsList = data
        notifyDataSetChanged()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class AppViewHolder(val binding: ItemApplicationLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
