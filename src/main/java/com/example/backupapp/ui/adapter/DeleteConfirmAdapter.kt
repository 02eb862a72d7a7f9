/*
 * Binds the delete-confirmation list, with one row per category (Image, Video, Apps, Documents,
 * Other) showing a file count from the path lists, a byte total from the size lists, a progress
 * bar and a checkbox. Binding pre-checks every non-empty category and records its index in the
 * shared RestoreManager.confirmSelectedMedia. Checkbox changes add or remove that index, and the
 * category's byte total, in RestoreManager.confirmSelectedMediaSize. After each change the adapter
 * notifies the optional RecyclerViewItemInterface and has ConfirmDeleteActivity enable or disable
 * its button according to checkStats(). Tapping a category icon clears the ConfirmDeleteActivity
 * static lists and opens AdvanceRestoreActivity for that category.
 */
package com.example.backupapp.ui.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.R
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.ui.activity.AdvanceRestoreActivity
import com.example.backupapp.ui.activity.ConfirmDeleteActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.model.DeviceFilesModel
import com.example.backupapppackzone.utils.PickerManager
import com.mckrpk.animatedprogressbar.AnimatedProgressBar
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * The *PathsSize lists are only counted, to give the number of items per category, while the Long
 * lists hold byte sizes that are summed. Contacts and audio are merged into the single "Other"
 * row.
 */
class DeleteConfirmAdapter(
    private val dataList: List<DeviceFilesModel>,
    private val documentfilePathsSize: ArrayList<String>,
    private val appsfilePathsSize: ArrayList<String>,
    private val videoPathsSize: ArrayList<String>,
    private val imagePathsSize: ArrayList<String>,
    private val contactsfilePathsSize: ArrayList<String>,
    private val audiofilePathsSize: ArrayList<String>,
    private val socumentlist: ArrayList<Long>,
    private val appslist: ArrayList<Long>,
    private val videolist: ArrayList<Long>,
    private val imagelist: ArrayList<Long>,
    private val contactlist: ArrayList<Long>,
    private val audiolist: ArrayList<Long>,
    val restoreConfirmationActivity: ConfirmDeleteActivity
) : RecyclerView.Adapter<DeleteConfirmAdapter.ViewHolder>() {

    /**
     * Optional callback set through setViewItemInterface. Every call site uses ?. so a null
     * listener just skips the notification.
     */
    private var viewItemInterface: RecyclerViewItemInterface? = null
    /**
     * Computed once at construction, so the progress bars divide against this fixed total even if
     * the lists change later. Example: 2 GB of images plus 1 GB of video gives a totalSum of 3 GB
     * for every row.
     */
    val totalSum =
        imagelist.sum() + videolist.sum() + socumentlist.sum() + appslist.sum() + contactlist.sum() + audiolist.sum()

    fun setViewItemInterface(viewItemInterface: RecyclerViewItemInterface?) {
        this.viewItemInterface = viewItemInterface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null root the inflated row is not attached here, and RecyclerView attaches it
        // itself later.
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_confirm, null)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled holder still carries the listener from its previous bind, and setting
        // isChecked below would fire it and change the shared selection lists. Detaching it first
        // keeps the bind free of that side effect.
        holder.confirm_check_others.setOnCheckedChangeListener(null)
        holder.confirm_txt_others.text = dataList[position].fileType
        // fileTypeColor must be a string Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        holder.confirm_other_progress.setProgressColor(Color.parseColor(dataList[position].fileTypeColor))


        holder.layout_cardIcon.setCardBackgroundColor(Color.parseColor(dataList[position].fileTypeColor))
        // An alpha of 21 out of 255 makes the card background a faint tint of the category colour.
        holder.layout_cardIcon.getBackground().setAlpha(21)
        // The icon is tinted with the card's colour through SRC_ATOP, so it matches its faint
        // background.
        holder.ic_next_icon.setColorFilter(holder.layout_cardIcon.cardBackgroundColor.defaultColor, PorterDuff.Mode.SRC_ATOP );




        // Categories under 1 GB get a fixed minimal progress instead of their share of the total
        if (dataList[position].fileType.equals("Image")) {
            Timber.d("ImageLog", "onBindViewHolder() called with: holder =" + imagePathsSize);

            holder.confirm_total_others.text = imagePathsSize.size.toString() + " Image"
            holder.size_others.text = getBytesString(imagelist.sum())
            // A zero total leaves the box unchecked and unclickable, so neither the row click nor
            // the box can select an empty category.
            if (imagelist.sum() > 0) {
                holder.confirm_check_others.isChecked = true
                // Each bind of a non-empty category records its index once, however often the
                // row is bound.
                if (!RestoreManager.confirmSelectedMedia.contains(0)) RestoreManager.confirmSelectedMedia.add(0)
                println("RestoreConfirmAdapter.onBindViewHolder>>>image" + imagelist.sum())
                RestoreManager.getTotalImageSize.sum()

                val inPercent = imagelist.sum()
                println("ConfirmAdapter.onBindViewHolder")
                // 1073741824 is 1024^3 bytes. For example, 2 GB of images out of a 4 GB totalSum
                // passes the value Methods.calculatePercentage gives for those two numbers,
                // rounded with roundToInt, to the bar.
                if (1073741824L <= imagelist.sum()) {

                    holder.confirm_other_progress.setProgress(
                        Methods.calculatePercentage(
                            inPercent, totalSum
                        ).roundToInt()
                    )
                } else {
                    holder.confirm_other_progress.setProgress(10)

                }
            } else {
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        } else if (dataList[position].fileType.equals("Video")) {
            holder.confirm_total_others.text = videoPathsSize.size.toString() + " Video"
            println("RestoreConfirmAdapter.onBindViewHolder:::" + videolist.sum())
            holder.size_others.text = getBytesString(videolist.sum())
            if (videolist.sum() > 0) {
                holder.confirm_check_others.isChecked = true

                // Index 1 is the Video slot, and the checkbox listener below uses the same
                // numbering by position.
                if (!RestoreManager.confirmSelectedMedia.contains(1)) RestoreManager.confirmSelectedMedia.add(1)
                println("RestoreConfirmAdapter.onBindViewHolder>>>video" + videolist.sum())
                RestoreManager.getTotalVideoSize.sum()
                val inPercent = videolist.sum()
                if (1073741824L <= videolist.sum()) {

                    holder.confirm_other_progress.setProgress(
                        Methods.calculatePercentage(
                            inPercent, totalSum
                        ).roundToInt()
                    )
                } else {
                    holder.confirm_other_progress.setProgress(10)

                }
            } else {
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false

            }
        } else if (dataList[position].fileType.equals("Apps")) {
            holder.confirm_total_others.text = appsfilePathsSize.size.toString() + " Apps"
            holder.size_others.text = getBytesString(appslist.sum())
            if (appslist.sum() > 0) {
                holder.confirm_check_others.isChecked = true
                // Apps use index 2 and Documents index 3 here, matching the when branches in the
                // checkbox listener.
                if (!RestoreManager.confirmSelectedMedia.contains(2)) RestoreManager.confirmSelectedMedia.add(2)
                RestoreManager.getTotalAppSize.sum()
                val inPercent = appslist.sum()
                if (1073741824L <= appslist.sum()) {

                    holder.confirm_other_progress.setProgress(
                        Methods.calculatePercentage(
                            inPercent, totalSum
                        ).roundToInt()
                    )
                } else {
                    holder.confirm_other_progress.setProgress(10)
                }
            } else {
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        } else if (dataList[position].fileType.equals("Documents")) {
            holder.confirm_total_others.text = documentfilePathsSize.size.toString() + " Documents"
            holder.size_others.text = getBytesString(socumentlist.sum())
            if (socumentlist.sum() > 0) {
                holder.confirm_check_others.isChecked = true
                holder.confirm_check_others.isClickable = true
                if (!RestoreManager.confirmSelectedMedia.contains(3)) RestoreManager.confirmSelectedMedia.add(3)

                RestoreManager.getTotalDocumentSize.sum()

                val inPercent = socumentlist.sum()
                if (1073741824L <= socumentlist.sum()) {

                    holder.confirm_other_progress.setProgress(
                        Methods.calculatePercentage(
                            inPercent, totalSum
                        ).roundToInt()
                    )
                } else {
                    holder.confirm_other_progress.setProgress(10)
                }
            } else {

                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        } else if (dataList[position].fileType.equals("Other")) {
            // The count is the number of contact paths plus the number of audio paths, so 3
            // contacts and 5 audio files show "8 Other".
            val otherFileCount = contactsfilePathsSize.size + audiofilePathsSize.size
            holder.confirm_total_others.text = otherFileCount.toString() + " Other"
            // The result is stored in the shared field long rather than a local, because the
            // checkbox listener reads it for position 4 when the box is toggled later.
            long = contactlist.sum() + audiolist.sum()
            holder.size_others.text = getBytesString(long)
            // Only the Other row hides bottomView. On recycled holders the other branches do not
            // restore its visibility.
            holder.bottomView.visibility = View.GONE
            if (long > 0) {
                holder.confirm_check_others.isChecked = true
                if (!RestoreManager.confirmSelectedMedia.contains(4)) RestoreManager.confirmSelectedMedia.add(4)
                RestoreManager.getTotalAudioSize.sum()
                val inPercent = long
                if (1073741824L <= inPercent) {

                    holder.confirm_other_progress.setProgress(
                        Methods.calculatePercentage(
                            inPercent, totalSum
                        ).roundToInt()
                    )
                } else {
                    holder.confirm_other_progress.setProgress(10)
                }
            } else {
                holder.confirm_check_others.isChecked = false
                holder.confirm_check_others.isClickable = false
            }
        }

        // The adapter position is captured at bind time and used as the category index, so
        // dataList must be ordered Image, Video, Apps, Documents, Other for these 0..4 branches to
        // pick the matching size list.
        holder.confirm_check_others.setOnCheckedChangeListener { _, p1 ->
            val pos = position
            if (p1) {
                // A checked change appends the index and the category's byte total. Unchecking
                // removes them again with the same values.
                RestoreManager.confirmSelectedMedia.add(pos)
                when (pos) {
                    0 -> {
                        RestoreManager.confirmSelectedMediaSize.add(imagelist.sum())
                    }
                    1 -> {
                        RestoreManager.confirmSelectedMediaSize.add(videolist.sum())
                    }
                    2 -> {
                        RestoreManager.confirmSelectedMediaSize.add(appslist.sum())
                    }
                    3 -> {
                        RestoreManager.confirmSelectedMediaSize.add(socumentlist.sum())
                    }
                    4 -> {
                        // This is the Other total last stored by a bind, not a fresh sum of
                        // contactlist and audiolist.
                        RestoreManager.confirmSelectedMediaSize.add(long)
                    }
                }

            } else {
                RestoreManager.confirmSelectedMedia.remove(pos)
                when (pos) {
                    0 -> {
                        RestoreManager.confirmSelectedMediaSize.remove(imagelist.sum())
                    }
                    1 -> {
                        RestoreManager.confirmSelectedMediaSize.remove(videolist.sum())
                    }
                    2 -> {
                        RestoreManager.confirmSelectedMediaSize.remove(appslist.sum())
                    }
                    3 -> {
                        RestoreManager.confirmSelectedMediaSize.remove(socumentlist.sum())
                    }
                    4 -> {
                        RestoreManager.confirmSelectedMediaSize.remove(long)
                    }
                }

            }
            viewItemInterface?.onItemClick(holder.adapterPosition, "")
            // "0.00 KB" is the text getBytesString produces for 0 bytes. The button is disabled
            // when checkStats() returns exactly that string and enabled for any other text.
            if (restoreConfirmationActivity.checkStats() == "0.00 KB") {
                restoreConfirmationActivity.disableButton(true)

            } else {
                restoreConfirmationActivity.disableButton(false)

            }
        }


        // Clicking the row toggles the box only when it is clickable, which excludes empty
        // categories.
        holder.llMainLayout.setOnClickListener {
            if (!holder.confirm_check_others.isChecked) {
                if (holder.confirm_check_others.isClickable) {
                    // Setting isChecked from code fires the OnCheckedChangeListener above, which
                    // does the add and size bookkeeping for this change.
                    holder.confirm_check_others.isChecked = true

                }
            } else {
                if (holder.confirm_check_others.isClickable) {
                    // This fires the checked-change listener, whose unchecked branch does the
                    // removal.
                    holder.confirm_check_others.isChecked = false
                }
            }
            // When the row did toggle the box, the checkbox listener has already notified and
            // updated the button once. On an unclickable row this is the only notification.
            viewItemInterface?.onItemClick(holder.adapterPosition, "")
            if (restoreConfirmationActivity.checkStats() == "0.00 KB") {
                restoreConfirmationActivity.disableButton(true)

            } else {
                restoreConfirmationActivity.disableButton(false)

            }
        }


        // The category is taken from the row's displayed label. A label matching none of the five
        // cases does nothing.
        holder.layout_cardIcon.setOnClickListener(){
            val strView = holder.confirm_txt_others.text.toString()
            when(strView){
                "Documents"-> {
                    clearStats()
                    // The fragment numbers sent here are Image 0, Video 1, Documents 2, Apps 3 and
                    // Other 4, which differs from the selection indices where Apps is 2 and
                    // Documents is 3.
                    navToAdvanceActivityFromDelete(2, true)
                }
                "Apps" -> {
                    clearStats()
                    navToAdvanceActivityFromDelete(3, true)
                }
                "Image" -> {
                    clearStats()
                    navToAdvanceActivityFromDelete(0, true)
                }
                "Other" -> {
                    clearStats()
                    navToAdvanceActivityFromDelete(4, true)
                }
                "Video" -> {
                    clearStats()
                    navToAdvanceActivityFromDelete(1, true)
                }
            }

        }

        println("ConfirmAdapter.onBindViewHolder" + RestoreManager.confirmSelectedMedia)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Looks up each row view once so that binds reuse the references. The fields declared with var
     * are still only assigned here.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val confirm_txt_others: TextView = itemView.findViewById(R.id.confirm_txt_others)
        val confirm_total_others: TextView = itemView.findViewById(R.id.confirm_total_others)
        val size_others: TextView = itemView.findViewById(R.id.confirm_size_others)
        val confirm_check_others: AppCompatCheckBox =
            itemView.findViewById(R.id.confirm_check_others)

        val layout_cardIcon: CardView = itemView.findViewById(R.id.layout_cardIcon)
        var bottomView: View = itemView.findViewById(R.id.bottomView)
        val ic_next_icon: ImageView = itemView.findViewById(R.id.ic_next_icon)
        var llMainLayout: LinearLayout = itemView.findViewById(R.id.main_content)
        var confirm_other_progress: AnimatedProgressBar=
            itemView.findViewById(R.id.confirm_other_progress)


    }

    /**
     * Divides by 1024 once per unit and returns at the first unit where the value drops below 512,
     * formatted with two decimals in Locale.US. For example, 300000 bytes gives 292.97 and returns
     * "292.97 KB", while 1048576 bytes gives 1024 KB and moves on to return "1.00 MB".
     */
    fun getBytesString(bytes: Long): String {

        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        for (i in units.indices) {
            val value1 = value / 1024.0
            value = value1
            if (value1 < 512) {
                return java.lang.String.format(Locale.US, "%.2f", value)
                    .toString() + " " + units[i]
            }
        }

        // This is reached only when the value is still 512 or more after the TB step, i.e. at
        // least 512 × 1024^4 bytes.
        return ""
    }

    /**
     * This field is shared by all rows. The Other bind writes it, and the position-4 checkbox
     * branches read it.
     */
    var long: Long = 0


    // to Navigate to Advance Restore Activity
    private fun navToAdvanceActivityFromDelete(fragmentNo: Int, fromCloud: Boolean) {
        // Every call in this adapter passes true, so the AdvanceRestoreActivity branch is the one
        // taken. That branch also adds the "fromDelete" extra set to "1".
        if (!fromCloud) {
            val intent = Intent(restoreConfirmationActivity, DashboardMainActivity::class.java)
            // The category is handed over through the static PickerManager.fragmentNo, set before
            // startActivity, rather than as an intent extra.
            PickerManager.fragmentNo = fragmentNo
            restoreConfirmationActivity.startActivity(intent)
        } else {
            val intent = Intent(restoreConfirmationActivity, AdvanceRestoreActivity::class.java)
            PickerManager.fragmentNo = fragmentNo
            intent.putExtra("fromDelete","1")
            restoreConfirmationActivity.startActivity(intent)
        }
    }
    /**
     * Empties the per-category size and path lists held statically on ConfirmDeleteActivity, plus
     * the shared selected-size list. RestoreManager.confirmSelectedMedia is left untouched.
     */
    private fun clearStats()
    {
        ConfirmDeleteActivity.imageList.clear()
        ConfirmDeleteActivity.videoList.clear()
        ConfirmDeleteActivity.appsList.clear()
        ConfirmDeleteActivity.documentList.clear()
        ConfirmDeleteActivity.audioList.clear()
        ConfirmDeleteActivity.contactsList.clear()
        ConfirmDeleteActivity.imagePathsSize.clear()
        ConfirmDeleteActivity.videoPathsSize.clear()
        ConfirmDeleteActivity.appsFilePathsSize.clear()
        ConfirmDeleteActivity.documentFilePathsSize.clear()
        ConfirmDeleteActivity.audioFilesPathSize.clear()
        ConfirmDeleteActivity.contactsFilePathsSize.clear()
        RestoreManager.confirmSelectedMediaSize.clear()
    }

    /**
     * Implemented by the host to hear about selection changes. The path argument is always passed
     * as an empty string here, together with the holder's current adapter position.
     */
    interface RecyclerViewItemInterface {
        fun onItemClick(position: Int, path: String)

    }

}
