/*
 * Shows a grid or list of image resources with captions from two parallel lists. Clicking an image
 * passes its adapter position to the ClickItem callback. The item count comes from dataList, so
 * nameList must be at least as long. setDataList replaces the images and redraws every row, while
 * the names stay the same.
 */
package com.example.backupapp.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.backupapp.R

class FilesListAdapter(
    private var dataList: ArrayList<Int>,
    private var nameList: ArrayList<String>, private val clickItem: ClickItem
) : RecyclerView.Adapter<FilesListAdapter.ViewHolder>() {

    fun setDataList(dataListParam: ArrayList<Int>) {
        this.dataList = dataListParam
        // A full data-set change rebinds all rows, so the positions captured by the click
        // listeners stay current.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewLayout = LayoutInflater.from(parent.context).inflate(R.layout.item_list_files, null)
        return ViewHolder(viewLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.imgFilesName.text = nameList[position]
        holder.ivFriend.setImageResource(dataList[position])
        holder.ivFriend.setOnClickListener {
            // The position is captured when the row is bound, not read again when the click
            // happens.
            clickItem.onClickItem(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface ClickItem {
        fun onClickItem(position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivFriend: ImageView = itemView.findViewById(R.id.imgFiles)
        val imgFilesName: TextView = itemView.findViewById(R.id.txtFilesname)
    }
}
