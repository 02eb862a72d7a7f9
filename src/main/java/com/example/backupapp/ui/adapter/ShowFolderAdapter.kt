package com.example.backupapp.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.backupapp.R
import com.example.backupapp.ui.activity.FileVaultActivity
import com.example.backupapp.ui.activity.ListDataActivity
import com.example.backupapp.ui.model.FolderModel

/**
 * This adapter shows folder names only, with no selection; a tap opens the vault's file list.
 */
class ShowFolderAdapter(
    private val mList: List<FolderModel>,
    val showActivity: FileVaultActivity
) : RecyclerView.Adapter<ShowFolderAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the view that is used to hold a list item
        val view = LayoutInflater.from(showActivity).inflate(R.layout.lay_filevault, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modelClass = mList[position]
        // sets the text to the textview from our itemHolder class
        holder.textView.text = modelClass.name
        holder.itemView.setOnClickListener { showActivity.startActivity(Intent(showActivity, ListDataActivity::class.java)) }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * This view is found but never set in onBindViewHolder, so it shows whatever the layout
         * provides.
         */
        val imageView: ImageView = itemView.findViewById(R.id.file_img)
        val textView: TextView = itemView.findViewById(R.id.file_name)
    }
}
