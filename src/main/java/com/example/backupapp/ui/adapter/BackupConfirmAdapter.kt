/*
 * Shows one row per backup category on the confirmation screen, with an item count, a formatted
 * size, a progress bar and a checkbox, and keeps the shared selection in PickerManager in step
 * with those checkboxes. Counts and sizes come from the per-category lists passed to the
 * constructor. Binding a row with a non-zero size checks it and records its index in
 * PickerManager.confirmSelectedMedia. The checkbox listener adds or removes that category's byte
 * sum in confirmSelectedMediaSize. After each change, the optional item callback runs, and the
 * host activity's checkStats text decides through disableButton whether its button is disabled;
 * tapping a category icon clears the shared state and reopens the dashboard on a matching
 * fragment.
 */
package com.example.backupapp.ui.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.backupapp.R
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.ui.activity.AdvanceRestoreActivity
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.model.DeviceFilesModel
import com.example.backupapppackzone.utils.PickerManager
import com.mckrpk.animatedprogressbar.AnimatedProgressBar

import java.util.Locale

import kotlin.math.roundToInt

/**
 * Each category comes as a pair: a list of paths, whose size is the count shown, and a list of
 * byte sizes, whose sum is shown and selected. The six Long lists default to null, but totalSum
 * dereferences every one with !!, so constructing without any of them throws NullPointerException.
 * The path lists are dereferenced only when a row of their category binds.
 */
class BackupConfirmAdapter(
    private val dataList: List<DeviceFilesModel>,
    private val socumentfilePathsSize: ArrayList<String>? = null,
    private val appsfilePathsSize: ArrayList<String>? = null,
    private val videoPathsSize: ArrayList<String>? = null,
    private val imagePathsSize: ArrayList<String>? = null,
    private val contactsfilePathsSize: ArrayList<String>? = null,
    private val audiofilePathsSize: ArrayList<String>? = null,
    private val socumentlist: ArrayList<Long>? = null,
    private val appslist: ArrayList<Long>? = null,
    private val videolist: ArrayList<Long>? = null,
    private val imagelist: ArrayList<Long>? = null,
    private val contactlist: ArrayList<Long>? = null,
    private val audiolist: ArrayList<Long>? = null,
   val confirmationActivity: BackupConfirmationActivity
) : RecyclerView.Adapter<BackupConfirmAdapter.ViewHolder>() {

    /**
     * Optional callback read at event time, so setting it after binding still takes effect; null
     * simply skips the call.
     */
    private var viewItemInterface: RecyclerViewItemInterface? = null
    /**
     * Byte total of all six categories, computed once at construction and used as the denominator
     * for the Image, Video, Apps and Documents bars. For example, 2 GB of images and 6 GB across
     * the rest give 8 GB; later changes to the lists do not update it.
     */
    var totalSum = imagelist!!.sum() + videolist!!.sum() + appslist!!.sum() + socumentlist!!.sum() +
            audiolist!!.sum() + contactlist!!.sum()
    /**
     * Contacts plus audio bytes, set only when the Other row binds; the checkbox listener for
     * position 4 adds and removes this value, so it stays 0 until that row has been bound.
     */
    var long: Long = 0

    fun setViewItemInterface(viewItemInterface: RecyclerViewItemInterface?) {
        this.viewItemInterface = viewItemInterface
    }

    /**
     * Looks up every view of item_list_confirm once per holder, so a rebind reuses them without
     * searching the view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val confirm_txt_others: TextView = itemView.findViewById(R.id.confirm_txt_others)
        val confirm_total_others: TextView = itemView.findViewById(R.id.confirm_total_others)
        val size_others: TextView = itemView.findViewById(R.id.confirm_size_others)
        val layout_cardIcon: androidx.cardview.widget.CardView = itemView.findViewById(R.id.layout_cardIcon)
        val ic_next_icon: ImageView = itemView.findViewById(R.id.ic_next_icon)
        val confirm_check_others: androidx.appcompat.widget.AppCompatCheckBox =
            itemView.findViewById(R.id.confirm_check_others)
        var llMainLayout: LinearLayout = itemView.findViewById(R.id.main_content)
        /**
         * Divider under the row; the Other row hides it.
         */
        var bottomView: View = itemView.findViewById(R.id.bottomView)
        var confirm_other_progress : AnimatedProgressBar = itemView.findViewById(R.id.confirm_other_progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_confirm, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.confirm_txt_others.text = dataList[position].fileType
        // Color.parseColor throws IllegalArgumentException on an invalid string, so every model's
        // fileTypeColor must be a parseable color such as a #RRGGBB value.
        holder.confirm_other_progress.setProgressColor(Color.parseColor(dataList[position].fileTypeColor))
        holder.layout_cardIcon.setCardBackgroundColor(Color.parseColor(dataList[position].fileTypeColor))
        // Alpha 21 of 255 on the background drawable turns the card into a faint tint of the
        // category color.
        holder.layout_cardIcon.getBackground().setAlpha(21);
        val originalColorList: ColorStateList = holder.layout_cardIcon.getCardBackgroundColor()
        val originalColor = originalColorList.getDefaultColor()
        // The arrow icon is tinted with the card's default color, read back from its
        // ColorStateList.
        holder.ic_next_icon.setColorFilter(originalColor, PorterDuff.Mode.SRC_ATOP)
        holder.confirm_check_others.setOnCheckedChangeListener(null)
        // Rows are matched by exact fileType text; a row whose text is none of the five names gets
        // no count, size or check state from this chain.
        if (dataList[position].fileType.equals("Image")) {
            holder.confirm_total_others.text = imagePathsSize!!.size.toString() + " Image"
            holder.size_others.text = getBytesString(imagelist!!.sum())

            // A category with bytes starts checked; one with zero bytes is unchecked and made
            // unclickable, which makes both click handlers below ignore it.
            if (imagelist.sum() > 0){
                holder.confirm_check_others.isChecked = true
                holder.confirm_check_others.isClickable = true
                // Binding adds this category's index to the selection once.
                if (!PickerManager.confirmSelectedMedia.contains(0)) PickerManager.confirmSelectedMedia.add(0)
                var imagetotalSum = PickerManager.getTotalImageSize.sum()
                var size= imagelist.sum()
                println("ConfirmAdapter.onBindViewHolder")
                // Below 1 GB the bar only shows a fixed minimum
                if (1_073_741_824 <= size) {
                    // At 1 GB (1,073,741,824 bytes) or more, the bar shows calculatePercentage of
                    // this size against totalSum, rounded with roundToInt.
                    holder.confirm_other_progress.setProgress(Methods.calculatePercentage(size, totalSum).roundToInt())
                }else{
                    holder.confirm_other_progress.setProgress(10)
                }
            }else{
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        } else if (dataList[position].fileType.equals("Video")) {
            // Video, Apps and Documents repeat the Image steps with their own lists and indices 1,
            // 2 and 3. Unlike Image, they do not set isClickable to true when the size is
            // non-zero.
            holder.confirm_total_others.text = videoPathsSize!!.size.toString() + " Video"
            holder.size_others.text = getBytesString(videolist!!.sum())
            if (videolist.sum() > 0){
                holder.confirm_check_others.isChecked = true
                if (!PickerManager.confirmSelectedMedia.contains(1)) PickerManager.confirmSelectedMedia.add(1)
                var videototalSum = PickerManager.getTotalVideoSize.sum()
                var size= videolist.sum()
                if (1_073_741_824 <= size) {
                    holder.confirm_other_progress.setProgress(Methods.calculatePercentage(size, totalSum).roundToInt())
                }else{
                    holder.confirm_other_progress.setProgress(10)
                }
            }else{
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        } else if (dataList[position].fileType.equals("Apps")) {
            holder.confirm_total_others.text = appsfilePathsSize!!.size.toString() + " Apps"
            holder.size_others.text = getBytesString(appslist!!.sum())
            if (appslist.sum() > 0) {
                holder.confirm_check_others.isChecked = true
                if (!PickerManager.confirmSelectedMedia.contains(2)) PickerManager.confirmSelectedMedia.add(2)
                var appstotalSum = PickerManager.getTotalAppSize.sum()
                var size= appslist.sum()
                if (1_073_741_824 <= size) {
                    holder.confirm_other_progress.setProgress(Methods.calculatePercentage(size, totalSum).roundToInt())
                }else{
                    holder.confirm_other_progress.setProgress(10)
                }
            }else{
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        } else if (dataList[position].fileType.equals("Documents")) {
            holder.confirm_total_others.text = socumentfilePathsSize!!.size.toString() + " Documents"
            holder.size_others.text = getBytesString(socumentlist!!.sum())
            if (socumentlist.sum() > 0) {
                holder.confirm_check_others.isChecked = true
                if (!PickerManager.confirmSelectedMedia.contains(3)) PickerManager.confirmSelectedMedia.add(3)
                var documenttotalSum = PickerManager.getTotalDocumentSize.sum()
                var size= socumentlist.sum()
                if (1_073_741_824 <= size) {
                    holder.confirm_other_progress.setProgress(Methods.calculatePercentage(size, totalSum).roundToInt())
                }else{
                    holder.confirm_other_progress.setProgress(10)
                }
            }
            else{
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        } else if (dataList[position].fileType.equals("Other")) {
            // Other merges contacts and audio: for example, 3 contact paths and 12 audio paths
            // show "15 Other", and the shown size is both lists' byte sums added.
            holder.confirm_total_others.text =
                ( contactsfilePathsSize!!.size + audiofilePathsSize!!.size).toString() + " Other"
            long = contactlist!!.sum() + audiolist!!.sum()

            holder.size_others.text = getBytesString(long)
            holder.bottomView.visibility = View.GONE
            // Unlike the other rows, Other records index 4, needs strictly more than 1 GB for a
            // computed bar, and measures against the sum of PickerManager.getTotalAudioSize
            // instead of totalSum.
            if (long > 0) {
                holder.confirm_check_others.isChecked = true
                if (!PickerManager.confirmSelectedMedia.contains(4)) PickerManager.confirmSelectedMedia.add(4)
                var othertotalSum = PickerManager.getTotalAudioSize.sum()
                var size= long
                if (1_073_741_824 < size) {
                    holder.confirm_other_progress.setProgress(Methods.calculatePercentage(size, othertotalSum).roundToInt())
                }else{
                    holder.confirm_other_progress.setProgress(10)
                }
            } else {
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        }
        // When a recycled holder rebinds, the listener from its earlier bind is detached before
        // isChecked is set above, so that older listener cannot run. This one captures the
        // position from bind time, not adapterPosition.
        holder.confirm_check_others.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only clickable rows change shared state. The size added is chosen by position,
                // so dataList must be ordered Image, Video, Apps, Documents, Other for the sums to
                // match the rows that bind matched by fileType.
                if (holder.confirm_check_others.isClickable) {
                    // The bind may already have recorded this index, so it is added only if
                    // absent; the size list is appended without such a check.
                    if (!PickerManager.confirmSelectedMedia.contains(position)) PickerManager.confirmSelectedMedia.add(position)
                    when (position) {
                        0 -> {
                            PickerManager.confirmSelectedMediaSize.add(imagelist!!.sum())
                        }
                        1 -> {
                            PickerManager.confirmSelectedMediaSize.add(videolist!!.sum())
                        }
                        2 -> {
                            PickerManager.confirmSelectedMediaSize.add(appslist!!.sum())
                        }
                        3 -> {
                            PickerManager.confirmSelectedMediaSize.add(socumentlist!!.sum())
                        }
                        4 -> {
                            println("ischecked" + position + "::" + long)
                            PickerManager.confirmSelectedMediaSize.add(long)
                        }
                    }
                    // The box is already checked here, so this assignment changes nothing and does
                    // not fire the listener again.
                    holder.confirm_check_others.isChecked = true
                }

            } else {
                if (holder.confirm_check_others.isClickable) {
                    // Removes the row's index. The size is removed by the same sum that was added
                    // when it was checked; for Other, that is the current value of long.
                    PickerManager.confirmSelectedMedia.remove(position)
                    when (position) {
                        0 -> {
                            PickerManager.confirmSelectedMediaSize.remove(imagelist!!.sum())
                        }
                        1 -> {
                            PickerManager.confirmSelectedMediaSize.remove(videolist!!.sum())
                        }
                        2 -> {
                            PickerManager.confirmSelectedMediaSize.remove(appslist!!.sum())
                        }
                        3 -> {
                            PickerManager.confirmSelectedMediaSize.remove(socumentlist!!.sum())
                        }
                        4 -> {
                            println("unchecked" + position + ":::" + long)
                            PickerManager.confirmSelectedMediaSize.remove(long)
                        }
                    }
                    println("BackupConfirmAdapter.onBindViewHolder" + PickerManager.confirmSelectedMediaSize)
                    holder.confirm_check_others.isChecked = false
                }

            }
            // The callback gets adapterPosition at event time, while the lists above use the
            // position captured at bind time; path is always empty from this adapter.
            viewItemInterface?.onItemClick(holder.adapterPosition, "")
            // getBytesString(0) gives "0.00 KB", the text compared here. When checkStats returns
            // it, the activity's button is disabled; otherwise it is enabled.
            if (confirmationActivity.checkStats().equals("0.00 KB")) {
                confirmationActivity.disableButton(true)
            } else {
                confirmationActivity.disableButton(false)
            }
        }

        holder.llMainLayout.setOnClickListener {
            // A tap on the row toggles the checkbox itself, whose listener above updates the
            // shared lists; an index added here is not added twice.
            if (!holder.confirm_check_others.isChecked) {
                if (holder.confirm_check_others.isClickable){
                    // The when block below only logs for Other; the size is added by the checkbox
                    // listener, which the assignment after it triggers.
                    PickerManager.confirmSelectedMedia.add(position)
                    when (position) {
                        0 -> {
                        }
                        1 -> {
                        }
                        2 -> {
                        }
                        3 -> {
                        }
                        4 -> {
                            println("ischecked" + position + "::" + long)
                        }
                    }
                    holder.confirm_check_others.isChecked = true
                }
            } else {
                if (holder.confirm_check_others.isClickable){
                    // The checkbox listener above removes the index and the size.
                    holder.confirm_check_others.isChecked = false
                }
            }
            // For a clickable row, the checkbox listener has already called onItemClick and
            // updated the button, so both run twice per tap; for an unclickable row, only this
            // call runs.
            viewItemInterface?.onItemClick(holder.adapterPosition, "")
            if (confirmationActivity.checkStats().equals("0.00 KB")) {
                confirmationActivity.disableButton(true)
            } else {
                confirmationActivity.disableButton(false)
            }
        }

        holder.layout_cardIcon.setOnClickListener(View.OnClickListener {
            // Matches on the displayed category text. Fragment numbers differ from row indices:
            // Apps opens 3 and Documents opens 2.
            when (holder.confirm_txt_others.text.toString()) {
                "Image" -> {
                    // Each branch clears before leaving, so confirmSelectedMedia and
                    // confirmSelectedMediaSize are empty when the dashboard starts.
                    clearStats()
                    navToAdvanceActivity(0, false)
                }
                "Video" -> {
                    clearStats()
                    navToAdvanceActivity(1, false)
                }
                "Apps" -> {
                    clearStats()
                    navToAdvanceActivity(3, false)
                }
                "Documents" -> {
                    clearStats()
                    navToAdvanceActivity(2, false)
                }
                "Other" -> {
                    clearStats()
                    navToAdvanceActivity(4, false)
                }
            }
        })
        println("ConfirmAdapter.onBindViewHolder" + PickerManager.confirmSelectedMedia.size)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Notified after each selection change; this adapter always passes an empty path.
     */
    interface RecyclerViewItemInterface {
        fun onItemClick(position: Int, path: String)
    }


    /**
     * Divides by 1024 per unit and returns at the first value below 512. For example, 300,000
     * bytes gives "292.97 KB", while 614,400 bytes gives 600 KB, not below 512, so it is divided
     * again to "0.59 MB". Sizes of 512 TB or more fall through to an empty string, and Locale.US
     * keeps a dot as the decimal separator in every locale.
     */
    fun getBytesString(bytes: Long): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        for (i in units.indices) {
            value /= 1024
            if (value < 512) {
                return String.format(Locale.US, "%.2f", value) + " " + units[i]
            }
        }
        return ""
    }

    /**
     * With from false, it opens DashboardMainActivity and finishes the confirmation activity; with
     * true, it opens AdvanceRestoreActivity and keeps this activity. The fragment number travels
     * through PickerManager.fragmentNo, not the intent, and every call in this adapter passes
     * false.
     */
    private fun navToAdvanceActivity(fragmentNo: Int, from: Boolean) {
        if (!from) {
            val intent = Intent(confirmationActivity, DashboardMainActivity::class.java)
            PickerManager.fragmentNo = fragmentNo
            intent.putExtra("isfromconfirmationActivity", true)
            confirmationActivity.startActivity(intent)
            confirmationActivity.finish()
        } else {
            val intent = Intent(confirmationActivity, AdvanceRestoreActivity::class.java)
            PickerManager.fragmentNo = fragmentNo
            intent.putExtra("isfromAdvanceRestoreActivity", true)
            confirmationActivity.startActivity(intent)
        }
    }

    /**
     * The activity's shared lists, its selected files and the selected sizes and categories are
     * cleared here; the picker keeps the user's picks.
     */
    fun clearStats() {
        BackupConfirmationActivity.imagelist.clear()
        BackupConfirmationActivity.videolist.clear()
        BackupConfirmationActivity.appslist.clear()
        BackupConfirmationActivity.socumentlist.clear()
        BackupConfirmationActivity.audiolist.clear()
        BackupConfirmationActivity.contactsList.clear()

        BackupConfirmationActivity.imagePathsSize.clear()
        BackupConfirmationActivity.videoPathsSize.clear()
        BackupConfirmationActivity.appsfilePathsSize.clear()
        BackupConfirmationActivity.socumentfilePathsSize.clear()
        BackupConfirmationActivity.audioFilesPathSize.clear()
        BackupConfirmationActivity.contactsfilePathsSize.clear()

        // Both confirm selections are emptied; a later bind re-adds indices for non-empty
        // categories, but sizes return only through the checkbox listener.
        PickerManager.confirmSelectedMediaSize.clear()
        PickerManager.confirmSelectedMedia.clear()
        PickerManager.resetSelection()
    }
}
