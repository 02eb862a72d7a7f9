/*
 * Lists contacts with either a photo or a coloured initial badge and lets the user select them by
 * checkbox, recording each choice in PickerManager. Selection state lives in the
 * ContactSelectableAdapter base, keyed by the Uri list passed in. medias is the list currently on
 * screen, while the base class's items, seeded with the initial contacts, is the set that searches
 * run against. Clicks go through onItemClicked, which flips the checkbox; the checkbox listener
 * then updates the base selection and PickerManager. getFilter and filter both replace medias and
 * redraw all rows.
 */
package com.example.backupapp.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.R
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.ui.model.ContactMedia
import com.example.backupapppackzone.adapters.ContactSelectableAdapter
import com.example.backupapppackzone.utils.PickerManager
import com.example.backupapppackzone.views.SmoothCheckBox
import de.hdodenhof.circleimageview.CircleImageView
import java.io.IOException
import java.util.Locale
import java.util.Random

class ContactAdapter(
    private val mContext: Context,
    private var medias: List<ContactMedia>,

    selectedPaths: MutableList<Uri>,

    private val mListener: FileAdapterListener?
):
    ContactSelectableAdapter<ContactAdapter.ContactViewHolder, ContactMedia>(
        medias,
        selectedPaths
    ), Filterable {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContactViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_contact, viewGroup, false)
        return ContactViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = medias[position]

        // With an empty number the holder is cleared and left without listeners.
        if (contact.pnumber.isEmpty()) {
            holder.contactName.text = contact.name
            holder.contactNumber.text = contact.pnumber
            holder.contactPhoto.visibility = View.GONE
            holder.drawableTextView.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
            holder.musicCheckbox.setOnCheckedChangeListener(null)
            holder.musicCheckbox.setOnClickListener(null)
            holder.musicCheckbox.setChecked(false)
            return
        }

        holder.contactName.text = contact.name
        holder.contactNumber.text = contact.pnumber

        // A photo URI replaces the initial badge. If opening or decoding the photo throws
        // IOException, the error is printed and the photo view stays visible with whatever bitmap
        // it held before.
        if (contact.photoUri != null) {
            try {
                val imageUri = Uri.parse(contact.photoUri)
                holder.drawableTextView.visibility = View.GONE
                holder.contactPhoto.visibility = View.VISIBLE

                holder.contactPhoto.setImageBitmap(getBitmap(imageUri))


            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            holder.contactPhoto.visibility = View.GONE
            holder.drawableTextView.visibility = View.VISIBLE


            // The badge background must be a GradientDrawable or the cast throws. It gets a new
            // random colour on every bind, so the same contact can change colour when it is
            // scrolled back into view.
            val bgShape = holder.drawableTextView.background
               (bgShape as GradientDrawable).setColor(randomColor)

            holder.drawableTextView.text =
                firstTwo(contact.name).uppercase(Locale.getDefault())
        }


        holder.itemView.setOnClickListener { onItemClicked(holder, contact) }

        // Clearing the listener first keeps setChecked from firing toggleSelection and
        // PickerManager for a holder that is only being rebound.
        holder.musicCheckbox.setOnCheckedChangeListener(null)
        holder.musicCheckbox.setOnClickListener { onItemClicked(holder, contact) }
        holder.musicCheckbox.setChecked(isSelected(contact))
        holder.musicCheckbox.setOnCheckedChangeListener(object :
            SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                toggleSelection(contact)
                if (isChecked) {
                    PickerManager.add(contact.path, 0, 6)
                } else {
                    PickerManager.remove(contact.path, 0, 6)
                }
            }
        })


    }

    fun firstTwo(str: String): String {
        return if (str.length < 2) str else str.substring(0, 1)
    }

    @Throws(IOException::class)
    private fun getBitmap(imageUri: Uri): Bitmap {
        // Opens the URI read-only through the content resolver, decodes the whole image at full
        // size, then closes the descriptor before returning the bitmap.
        val parcelFileDescriptor = mContext.contentResolver.openFileDescriptor(imageUri, "r")
        val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
        val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor.close()
        return image
    }


    /**
     * Looks up the row's views once per holder, so binding only has to set values.
     */
    class ContactViewHolder : RecyclerView.ViewHolder {

        var drawableTextView: TextView
        var contactPhoto: CircleImageView
        var contactName: TextView
        var contactNumber: TextView
        var musicCheckbox: SmoothCheckBox



        constructor(itemView: View) : super(itemView) {


            drawableTextView = itemView.findViewById(R.id.drawableTextView)
            contactPhoto = itemView.findViewById(R.id.contact_photo)
            contactName = itemView.findViewById(R.id.contact_name)
            contactNumber = itemView.findViewById(R.id.contact_number)
            musicCheckbox = itemView.findViewById<SmoothCheckBox>(R.id.musicCheckBox)


        }
    }

    private fun onItemClicked(holder: ContactViewHolder, media: ContactMedia) {


        // With a limit of one, the contact is added directly and the checkbox is left alone.
        // Otherwise a checked box is always unchecked, and an unchecked one is checked only when
        // PickerManager.shouldAdd permits it. In every case the listener is notified, even if
        // nothing changed.
        if (PickerManager.getMaxCount() == 1) {
            PickerManager.add(media.path, 0, 6)
        } else if (holder.musicCheckbox.isChecked) {
            holder.musicCheckbox.setChecked(!holder.musicCheckbox.isChecked, true)
        } else if (PickerManager.shouldAdd()) {
            holder.musicCheckbox.setChecked(!holder.musicCheckbox.isChecked, true)
        }
        mListener?.onItemSelected()
    }


    override fun getItemCount(): Int {
        return medias.size
    }


    private val randomColor: Int
        get() {
            // A new Random is created on each read. Alpha is fixed at 255 and each colour channel
            // falls between 0 and 255, so badges are always opaque.
            val random = Random()
            return Color.argb(
                255,
                random.nextInt(256),
                random.nextInt(256),
                random.nextInt(256)
            )
        }


    override fun getSelectedItemCountSize(): Int {
        TODO("Not yet implemented")
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString: String = charSequence.toString()
                // An empty query restores the full items list. Otherwise a contact matches if its
                // number contains the query exactly as typed, or if its name contains the query
                // ignoring case. So "ann" matches "Joanne" and "555" matches "+1 555 0100".
                val filtered: List<ContactMedia> = if (charString.isEmpty()) {
                    items
                } else {
                    val filteredList: ArrayList<ContactMedia> = ArrayList<ContactMedia>()
                    for (contact in items) {
                        // here we are looking for name or phone number match
                        if (contact.pnumber.contains(charString) ||
                            contact.name.lowercase().contains(charString.lowercase())
                        ) {
                            filteredList.add(contact)
                        }
                    }
                    filteredList
                }
                val filterResults: FilterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * Filter delivers results here on the main thread, where medias is swapped and every
             * row redrawn. Positions from then on refer to the filtered list.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {

                medias = filterResults.values as List<ContactMedia>
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Replaces the displayed list directly without going through getFilter, so the base items used
     * for searching stay as they were.
     */
    fun filter(temp: List<ContactMedia>) {
        medias = temp
        notifyDataSetChanged()

    }
}
