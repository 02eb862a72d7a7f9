/*
 * Shows restorable contact files as selectable rows, each with its name, a formatted size and a
 * "VCF" badge in a fresh random colour. Selection state is kept in two places: the inherited
 * selection list, through isSelected and toggleSelection, and RestoreManager, which gets add or
 * remove calls tagged with 6. Tapping a row or its checkbox goes through onItemClicked. The
 * checked-change listener then keeps the two stores in step and notifies mListener.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.backupapp.databinding.LayoutContactItemBinding
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.adapters.RestoreSelectionAdapter
import com.example.backupapppackzone.views.SmoothCheckBox

import java.util.Random

class ContactRestoreAdapter(
    val context: Context,
    var contactData: MutableList<CustomKeyModel>,
    selectedPath: ArrayList<String>,
    selectedPathSize: ArrayList<Long>,
    var mListener: FileAdapterListener,
) :
    RestoreSelectionAdapter<ContactRestoreAdapter.ContactViewHolder, CustomKeyModel>(
        contactData,
        selectedPath,
        selectedPathSize
    ) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ContactViewHolder {
        val binding: LayoutContactItemBinding =
            LayoutContactItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()))
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, pos: Int) {
        val uploaderUtils = UploadUtils()
        val contactFile = contactData[pos]
        // itemKey must be non-null and split into at least three "/" segments, or binding throws;
        // for "a/b/c.vcf" the shown name is "c.vcf".
        val data = contactFile.itemKey!!.split("/").toTypedArray()
        val path = data[0]
        val parent = data[1]
        val name = data[2]

        holder.binding.tvContactFileName.setText(name)
        holder.binding.tvContactFileSize.setText(uploaderUtils.getBytesString(contactFile.size))
        holder.binding.drawableTextView.setText("VCF")
        (holder.binding.drawableTextView.getBackground() as GradientDrawable).setColor(randomColor)
        holder.itemView.setOnClickListener { view: View? ->
            onItemClicked(holder, contactFile)
        }
        // The old listener is dropped before restoring the checked state, so the previous item's
        // listener does not toggle selection or change RestoreManager for this recycled view.
        holder.binding.contactCheckbox.setOnCheckedChangeListener(null)
        holder.binding.contactCheckbox.setOnClickListener { onItemClicked(holder, contactFile) }
        holder.binding.contactCheckbox.setChecked(isSelected(contactFile))
        holder.binding.contactCheckbox.setOnCheckedChangeListener(object :
            SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                // Both stores change together on every change, so the inherited selection and
                // RestoreManager stay matched only while all changes come through this listener.
                toggleSelection(contactFile)
                if (isChecked) {
                    RestoreManager.add(
                        contactFile.itemKey,
                        contactFile.size,
                        6
                    )
                } else {
                    RestoreManager.remove(
                        contactFile.itemKey,
                        contactFile.size,
                        6
                    )
                }
                mListener.onItemSelected()
            }
        })
    }

    private fun onItemClicked(holder: ContactViewHolder, media: CustomKeyModel) {
        // With a maximum of one, the checkbox is bypassed and the item is registered directly.
        if (RestoreManager.getMaxCount() == 1) {
            // Single-selection mode: register the item directly
            RestoreManager.add(media.itemKey, media.size, 6)
            if (mListener != null) {
                mListener.onItemSelected()
            }
        } else {
            // Unchecking is always allowed, but checking happens only when
            // RestoreManager.shouldAdd() agrees; the selection bookkeeping is left to the
            // checkbox's change listener.
            if (holder.binding.contactCheckbox.isChecked || RestoreManager.shouldAdd()) {
                holder.binding.contactCheckbox.setChecked(!holder.binding.contactCheckbox.isChecked, true)
            }
        }
    }

    override fun getItemCount(): Int {
        return contactData.size
    }

    /**
     * A new Random is built on every read, so each access gives an independent opaque colour with
     * alpha fixed at 255.
     */
    private val randomColor: Int
        get() {
            val rnd = Random()
            return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
        }

    /**
     * Only swaps the list used for binding and counting; nothing is notified here, so the caller
     * refreshes the view.
     */
    fun filter(data: MutableList<CustomKeyModel>) {
        contactData = data
    }

    class ContactViewHolder(binding: LayoutContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: LayoutContactItemBinding

        init {
            this.binding = binding
        }
    }
}
