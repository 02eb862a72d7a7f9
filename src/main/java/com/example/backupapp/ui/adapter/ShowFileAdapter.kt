/*
 * Binds a list of FileModel rows to checkbox items and reports the current selection to a
 * listener. Selection lives in each model's isselected flag, where 1 means selected. From those
 * flags the adapter derives the selected paths, the selected sizes and the sizes of every item,
 * and keeps them in shared lists plus a running count. Every bind and every checkbox toggle
 * rebuilds those lists and passes the same list objects to OnCheckChangeClickListener.onClick, so
 * the receiver sees any later changes to them.
 */
package com.example.backupapp.ui.adapter

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.example.backupapp.R
import com.example.backupapp.ui.activity.ListDataActivity
import com.example.backupapp.ui.model.FileModel

import java.io.File
import java.util.Locale

class ShowFileAdapter(
    private val mList: List<FileModel>,
    val showActivity: ListDataActivity,
    private val onCheckChangeClickListener: OnCheckChangeClickListener
) : RecyclerView.Adapter<ShowFileAdapter.ViewHolder>() {
    /**
     * These lists and counters are shared by all rows and are refilled in place, not replaced, on
     * each bind or toggle.
     */
    val path = ArrayList<String>()
    val totalsizelist = ArrayList<Long>()
    val countlist = ArrayList<Long>()
    /**
     * count is the number of selected items: toggles add or subtract one, and binding a selected
     * row resets it to a full recount.
     */
    var count = 0
    var totalcount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the view that is used to hold a list item
        val view = LayoutInflater.from(showActivity).inflate(
            R.layout.lay_filevault,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val modelClass = mList[position]
        // Holds only this item's size, so the sum shown below equals modelClass.size.
        val sizelist = ArrayList<Long>()
        sizelist.add(modelClass.size)


        // sets the text to the textview from our itemHolder class
        holder.filename.text = modelClass.name
        // extension including the dot, empty when the name has none
        val dotIndex = modelClass.name.lastIndexOf(".")
        val p = if (dotIndex >= 0) modelClass.name.substring(dotIndex) else ""

        // Matching is case-sensitive except for PDF, so a name like photo.JPG reaches the final
        // else and gets the music icon.
        if (p == ".pdf" || p == ".PDF" || p == ".docx" || p == ".doc" || p == ".dot" || p == ".dotx" || p == ".ppt"
            || p == ".pptx" || p == ".xls" || p == ".xlsx" || p == ".txt" || p == ".rar" || p == ".zip"
        )
            holder.imageView.setImageResource(R.drawable.icon_file_unknown)
        else if (p == ".apk")
            holder.imageView.setImageResource(R.drawable.ic_apps_black_24dp)
        else if (p == ".mov" || p == ".ogv" || p == ".avi" || p == ".mp4" || p == ".wmv" || p == ".mkv"
            || p == ".mpg" || p == ".3g2" || p == ".flv" || p == ".webm" || p == ".3gp" || p == ".mpeg4"
        )
            holder.imageView.setImageResource(R.drawable.ic_video_black_24dp)
        else if (p == ".jpg" || p == ".png" || p == ".jpeg") {
            val imgFile = File(modelClass.path)

            // When the image file is absent, no image is set in this bind.
            if (imgFile.exists()) {
                val myBitmap =
                    BitmapFactory.decodeFile(imgFile.absolutePath)
                holder.imageView.setImageBitmap(myBitmap)
            }
        } else if (p == ".vcf")
            holder.imageView.setImageResource(R.drawable.ic_contacts_black_24dp)
        else
            holder.imageView.setImageResource(R.drawable.music)

        holder.filesize.text = sizelist.sum().getBytesString()


        totalsizelist.clear()
        countlist.clear()

        // countlist gets the size of every item, selected or not, while totalsizelist gets only
        // the selected ones; the onClick after this loop still reports the path and count left
        // from earlier binds or toggles.
        for (i in 0..(mList.size - 1)) {
            countlist.add(mList[i].size)
            if (mList[i].isselected == 1) {
                totalsizelist.add(mList[i].size)
            }

        }
        onCheckChangeClickListener.onClick(path, count, totalsizelist, countlist)


        // Clearing the listener first keeps the isChecked writes below from firing a listener left
        // by an earlier bind of this recycled view, which captured a different model.
        holder.check_select.setOnCheckedChangeListener(null)
        if (modelClass.isselected == 1) {
            holder.check_select.isChecked = true
            // A selected row sets count to the number of selected items in the list.
            count = mList.count { it.isselected == 1 }

        } else {
            holder.check_select.isChecked = false
        }


        path.clear()
        // onClick is called inside the loop, once per item, so the listener sees path grow step by
        // step; only the last call carries every selected path.
        for (i in 0..(mList.size - 1)) {
            if (mList[i].isselected == 1)
                path.add(mList[i].path)
            onCheckChangeClickListener.onClick(path, count, totalsizelist, countlist)
        }
        // A toggle updates this row's model, adjusts count by one, then rebuilds path and
        // totalsizelist from all flags before reporting them.
        holder.check_select.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                count++
                modelClass.isselected = 1
                path.clear()
                for (i in 0..mList.size - 1) {
                    if (mList[i].isselected == 1)
                        path.add(mList[i].path)

                }

                totalsizelist.clear()
                for (i in 0..(mList.size - 1)) {
                    if (mList[i].isselected == 1) {
                        totalsizelist.add(mList[i].size)
                    }
                }
                onCheckChangeClickListener.onClick(path, count, totalsizelist, countlist)
            } else {
                count--
                modelClass.isselected = 0
                path.clear()
                for (i in 0..mList.size - 1) {
                    if (mList[i].isselected == 1)
                        path.add(mList[i].path)
                }
                totalsizelist.clear()
                for (i in 0..(mList.size - 1)) {
                    if (mList[i].isselected == 1) {
                        totalsizelist.add(mList[i].size)
                    }
                }
                onCheckChangeClickListener.onClick(path, count, totalsizelist, countlist)
            }


        }

    }

    /**
     * Divides by 1024 until the value drops below 512 and labels the step reached; for example
     * 1,572,864 bytes gives 1536 after one division and 1.5 after two, so "1.50 MB", while 300
     * bytes gives "0.29 KB". Values still at 512 or more after the TB step fall through to the
     * last return.
     */
    fun Long.getBytesString(): String? {
        val st = arrayOf("KB", "MB", "GB", "TB")
        var d = this.toDouble()

        for (i in 0 until 4) {
            d /= 1024.0
            if (d < 512) return "${
                String.format(
                    Locale.US,
                    "%.2f",
                    d
                )
            } ${st[i]}"
        }
        return ""
    }
    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnCheckChangeClickListener {
        fun onClick(paths: ArrayList<String>, count: Int, sizelist: ArrayList<Long>,countlist:ArrayList<Long>)
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val imageView: ImageView = itemView.findViewById(R.id.file_img)
        val filename: TextView = itemView.findViewById(R.id.file_name)
        val filesize: TextView = itemView.findViewById(R.id.file_size)
        val check_select: AppCompatCheckBox = itemView.findViewById(R.id.check_select)
        val txtFilesType: TextView = itemView.findViewById(R.id.txtFilesType)

    }
}
