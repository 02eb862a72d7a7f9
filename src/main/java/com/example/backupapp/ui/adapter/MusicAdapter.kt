/*
 * Lists audio files for picking and mirrors each checkbox change into PickerManager under category
 * 5. Binding fills title, formatted size and length, restores the checkbox from the base adapter's
 * selection, and routes row and checkbox taps through onItemClicked. That method either adds the
 * item directly or flips the checkbox, whose change listener updates the base selection and
 * PickerManager. filter replaces the list and redraws all rows.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.backupapp.R
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.ui.model.AudioMedia
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.views.SmoothCheckBox

class MusicAdapter(private val mContext: Context,
                   private var medias: List<AudioMedia>,
                   selectedPaths: MutableList<Uri>,
                   selectedPathsSize: MutableList<Long>,
                   private val mListener: FileAdapterListener?)
    : AudioSelectableAdapter<MusicAdapter.ViewHolder, AudioMedia>(medias, selectedPaths, selectedPathsSize) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MusicAdapter.ViewHolder {
        val itemView: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_music_layout, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MusicAdapter.ViewHolder, position: Int) {
        val musicList = medias[position]
        val track = musicList.name
        val source = musicList.size
        val duration = musicList.length

        holder.title.text = track
        // The size is turned into text and then parsed back as a Double inside getFileSize, so the
        // null branch there is never taken from this call.
        holder.size.text = getFileSize(source.toString())
        holder.length.text = duration

        holder.itemView.setOnClickListener {
            onItemClicked(holder, musicList)
        }

        // release a recycled listener
        // to clean all previous states of the item
        holder.musicCheckbox.setOnCheckedChangeListener(null)
        holder.musicCheckbox.setOnClickListener {
            onItemClicked(holder, musicList)
        }

        // Set while the listener is cleared, so restoring the saved state records no change in
        // PickerManager.
        holder.musicCheckbox.isChecked =
            isSelected(musicList)
        holder.musicCheckbox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {

            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(musicList)
                if (isChecked)
                    PickerManager.add(musicList.path, musicList.size.toLong(), 5)
                else
                    PickerManager.remove(musicList.path, musicList.size.toLong(), 5)
            }
        })
    }

    /**
     * Unlike the checkbox path, mListener is notified here after every tap, even when shouldAdd
     * refuses and nothing changes. With maxCount of 1, the item goes straight to PickerManager and
     * the checkbox and base selection are left as they are.
     */
    private fun onItemClicked(holder: ViewHolder, media: AudioMedia) {
        if (PickerManager.maxCount == 1) {
            PickerManager.add(media.path, media.size.toLong(), 5)
        } else if (holder.musicCheckbox.isChecked || PickerManager.shouldAdd()) {
            holder.musicCheckbox.setChecked(!holder.musicCheckbox.isChecked, true)
        }
        mListener?.onItemSelected()
    }

    override fun getItemCount(): Int {
        return medias.size
    }

    /**
     * Views are looked up once per holder and reused each time it is bound to another row.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var musicIcon: ImageView = view.findViewById(R.id.imgMusicThumb)
        var title: TextView = view.findViewById(R.id.txtMusicTitle)
        var size: TextView = view.findViewById(R.id.txtMusicSize)
        var length: TextView = view.findViewById(R.id.txtMusicLengh)
        var musicCheckbox: SmoothCheckBox = view.findViewById(R.id.musicCheckBox)
    }

    /**
     * Thresholds are binary. Below 1024 the raw value is shown with a Double's decimal, so 512
     * gives "512.0B". 1536 gives "1.5KB" and 1572864 gives "1.5MB", with KB and MB rounded to two
     * decimals. A non-numeric string throws NumberFormatException.
     */
    fun getFileSize(sizeVal: String?): String? {
        if (null == sizeVal) {
            return "Unknown"
        } else {
            var size = sizeVal.toDouble()
            return when {
                size < 1024 -> {
                    size.toString() + "B"
                }
                size >= 1048576 -> {
                    val rounded = Math.round(size / 1048576 * 100.0) / 100.0
                    rounded.toString() + "MB"
                }
                else -> {
                    val rounded2 = Math.round(size / 1024 * 100.0) / 100.0
                    rounded2.toString() + "KB"
                }
            }
        }
    }

    fun filter(temp: List<AudioMedia>) {
        this.medias = temp
        notifyDataSetChanged()
    }
}
