/*
 * Builds one confirmation row per DeviceFilesModel in a restore flow, showing for each category
 * (Image, Video, Apps, Documents, Other) an item count taken from the sizes of the path lists, a
 * byte total summed from the matching Long lists, and a checkbox. Binding pre-checks every
 * category that has bytes and records its fixed index in RestoreManager.confirmSelectedMedia.
 * Later toggles add or remove the row's position and byte total in confirmSelectedMedia and
 * confirmSelectedMediaSize, notify the optional item interface, and enable or disable the
 * activity's button from RestoreConfirmActivity.checkStats(). Tapping a category icon clears the
 * shared lists reached through RestoreConfirmActivity, sets PickerManager.fragmentNo and starts
 * another activity, so the index meanings must stay in step with those screens.
 */
package com.example.backupapp.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.R
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.utils.Methods
import com.example.backupapp.ui.activity.AdvanceRestoreActivity
import com.example.backupapp.ui.activity.DashboardMainActivity
import com.example.backupapp.ui.activity.RestoreConfirmActivity
import com.example.backupapp.ui.model.DeviceFilesModel
import com.example.backupapppackzone.utils.PickerManager
import com.mckrpk.animatedprogressbar.AnimatedProgressBar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Each path list is used only for its size, as a count of items, while each Long list holds
 * per-item byte sizes that are summed; dataList sets the number of rows and their labels and
 * colors.
 */
class RestoreConfirmAdapter(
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
    val restoreConfirmationActivity: RestoreConfirmActivity
) : RecyclerView.Adapter<RestoreConfirmAdapter.ViewHolder>() {

    /**
     * Called after a checkbox change or a row tap; while it is null, nothing is notified.
     */
    private var viewItemInterface: RecyclerViewItemInterface? = null

    fun setViewItemInterface(viewItemInterface1: RecyclerViewItemInterface?) {
        this.viewItemInterface = viewItemInterface1
    }

    /**
     * The adapter passes holder.adapterPosition and always an empty string for path.
     */
    interface RecyclerViewItemInterface {
        fun onItemClick(position: Int, path: String)
    }

    // combined size of contacts and audio, shown in the "Other" row
    var long: Long=0
    /**
     * Computed once at construction over all six size lists and used as the denominator for the
     * progress of categories of at least 1 GiB; changes to the lists after construction do not
     * update it.
     */
    val totalSum: Long =
        imagelist.sum() + videolist.sum() + socumentlist.sum() + appslist.sum() + contactlist.sum() + audiolist.sum()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_confirm, null)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(@NonNull holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The old listener is removed before isChecked is set below, so a recycled holder's
        // previous listener does not add to or remove from the RestoreManager lists during
        // binding.
        holder.confirm_check_others.setOnCheckedChangeListener(null)
        holder.confirm_txt_others.text= dataList[position].fileType

        // fileTypeColor must be a non-null color string that toColorInt and Color.parseColor
        // accept, such as "#RRGGBB"; a null value throws at the !! operator.
        holder.confirm_other_progress.progressColor = dataList[position].fileTypeColor!!.toColorInt()
        holder.layout_cardIcon.setCardBackgroundColor(Color.parseColor(dataList[position].fileTypeColor))
        // An alpha of 21 out of 255 leaves the card background at about 8% opacity (21 / 255 ≈
        // 0.08).
        holder.layout_cardIcon.background.alpha = 21
        // Reads back the color set at card level, so the arrow icon is tinted with the category
        // color.
        val textColor = holder.layout_cardIcon.cardBackgroundColor.defaultColor
        holder.ic_next_icon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)


        // Each branch follows the same pattern: it shows the count and the formatted size, and a
        // category with a nonzero byte total is checked and registered under a fixed index, while
        // a zero total leaves it unchecked and not clickable.
        if (dataList[position].fileType == "Image"){

            holder.confirm_total_others.text=imagePathsSize.size.toString()+ " Image"
            holder.size_others.text = getBytesString(imagelist.sum())
            if (imagelist.sum()>0L){
                holder.confirm_check_others.isChecked=true
                // Index 0 stands for Image, and the contains check keeps a rebind of the same row
                // from adding a duplicate.
                if (!RestoreManager.confirmSelectedMedia.contains(0)) RestoreManager.confirmSelectedMedia.add(0)
                println("RestoreConfirmAdapter.onBindViewHolder>>>image${imagelist.sum()}")
                val sum=RestoreManager.getTotalImageSize.sum()

                val sum1=imagelist.sum()

                println("ConfirmAdapter.onBindViewHolder")
                // 1073741824 is 2^30 bytes (1 GiB), and below it the bar is fixed at 10, so small
                // categories still show some progress; at or above it the value comes from
                // Methods.calculatePercentage against totalSum, rounded to an Int.
                if (sum1 >= 1073741824) {
                    holder.confirm_other_progress.progress =
                        Methods.calculatePercentage(sum1,totalSum)
                            .roundToInt()
                } else {
                    holder.confirm_other_progress.progress = 10
                }

            }else{
                // A row that is not clickable is skipped by the row-tap handler below, so a
                // category with no bytes cannot be selected from the row.
                holder.confirm_check_others.isChecked=false
                holder.confirm_check_others.isClickable=false
            }

        }else if (dataList[position].fileType == "Video"){

            holder.confirm_total_others.text=videoPathsSize.size.toString()+ " Video"
            println("RestoreConfirmAdapter.onBindViewHolder:::${videolist.sum()}")
            holder.size_others.text = getBytesString(videolist.sum())
            if (videolist.sum()>0L){
                holder.confirm_check_others.isChecked=true
                if (!RestoreManager.confirmSelectedMedia.contains(1)) RestoreManager.confirmSelectedMedia.add(1)
                println("RestoreConfirmAdapter.onBindViewHolder>>>video${videolist.sum()}")
                val sum=RestoreManager.getTotalVideoSize.sum()

                val sum1=videolist.sum()

                if (sum1 >= 1073741824) {
                    holder.confirm_other_progress.progress =
                        Methods.calculatePercentage(sum1,totalSum)
                            .roundToInt()
                } else {
                    holder.confirm_other_progress.progress = 10
                }

            }else{
                holder.confirm_check_others.isChecked=false
                holder.confirm_check_others.isClickable=false
            }

        }else if (dataList[position].fileType == "Apps"){

            holder.confirm_total_others.text=appsfilePathsSize.size.toString()+" Apps"
            holder.size_others.text = getBytesString(appslist.sum())
            if (appslist.sum()>0L){
                holder.confirm_check_others.isChecked=true
                if (!RestoreManager.confirmSelectedMedia.contains(2)) RestoreManager.confirmSelectedMedia.add(2)
                val sum=RestoreManager.getTotalAppSize.sum()

                val sum1=appslist.sum()

                if (sum1 >= 1073741824) {
                    holder.confirm_other_progress.progress =
                        Methods.calculatePercentage(sum1,totalSum)
                            .roundToInt()
                } else {
                    holder.confirm_other_progress.progress = 10
                }

            }else{
                holder.confirm_check_others.isChecked=false
                holder.confirm_check_others.isClickable=false
            }

        }else if (dataList[position].fileType == "Documents"){

            holder.confirm_total_others.text=documentfilePathsSize.size.toString()+ " Documents"
            holder.size_others.text = getBytesString(socumentlist.sum())

            if (socumentlist.sum()>0L){
                holder.confirm_check_others.isChecked=true
                // This call makes the checkbox clickable again when a holder that had been made
                // unclickable is reused for a Documents row that has bytes.
                holder.confirm_check_others.isClickable=true
                if (!RestoreManager.confirmSelectedMedia.contains(3)) RestoreManager.confirmSelectedMedia.add(3)
                val sum=RestoreManager.getTotalDocumentSize.sum()

                val sum1=socumentlist.sum()

                if (sum1 >= 1073741824) {
                    holder.confirm_other_progress.progress =
                        Methods.calculatePercentage(sum1,totalSum)
                            .roundToInt()
                } else {
                    holder.confirm_other_progress.progress = 10
                }

            }else{
                holder.confirm_check_others.isChecked=false
                holder.confirm_check_others.isClickable=false
            }

        }else if (dataList[position].fileType == "Other"){

            // Contacts and audio are merged, so for example 3 contacts and 5 audio files show as
            // "8 Other".
            holder.confirm_total_others.text=(contactsfilePathsSize.size+audiofilePathsSize.size).toString() + " Other"

            // The total is stored in the field so that index 4 in the toggle listener adds or
            // removes the same number.
            long= contactlist.sum()+audiolist.sum()

            holder.size_others.text = getBytesString(long)

            // Only the Other row sets bottomView's visibility, and it sets it to GONE.
            holder.bottomView.visibility=View.GONE

                if (long>0L){
                    holder.confirm_check_others.isChecked=true
                    if (!RestoreManager.confirmSelectedMedia.contains(4)) RestoreManager.confirmSelectedMedia.add(4)
                    val sum=RestoreManager.getTotalAudioSize.sum()

                    val sum1=long

                    if (sum1 >= 1073741824) {
                        holder.confirm_other_progress.progress =
                            Methods.calculatePercentage(sum1,totalSum)
                                .roundToInt()
                    } else {
                        holder.confirm_other_progress.progress = 10
                    }

                }else{
                    holder.confirm_check_others.isChecked=false
                    holder.confirm_check_others.isClickable=false
                }
        }



        // The position captured at bind time selects the list in the when, which matches the
        // indices registered during binding (Image 0, Video 1, Apps 2, Documents 3, Other 4) only
        // when dataList is in that order.
        holder.confirm_check_others.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                RestoreManager.confirmSelectedMedia.add(position)
                when(position){
                    0-> RestoreManager.confirmSelectedMediaSize.add(imagelist.sum())
                    1-> RestoreManager.confirmSelectedMediaSize.add(videolist.sum())
                    2-> RestoreManager.confirmSelectedMediaSize.add(appslist.sum())
                    3-> RestoreManager.confirmSelectedMediaSize.add(socumentlist.sum())
                    4-> RestoreManager.confirmSelectedMediaSize.add(long)
                }

            }else{
                RestoreManager.confirmSelectedMedia.remove(position)
                when(position){
                    0-> RestoreManager.confirmSelectedMediaSize.remove(imagelist.sum())
                    1-> RestoreManager.confirmSelectedMediaSize.remove(videolist.sum())
                    2-> RestoreManager.confirmSelectedMediaSize.remove(appslist.sum())
                    3-> RestoreManager.confirmSelectedMediaSize.remove(socumentlist.sum())
                    4-> RestoreManager.confirmSelectedMediaSize.remove(long)
                }
            }
            viewItemInterface?.onItemClick(
                holder.adapterPosition, ""
            )

            // "0.00 KB" is the text getBytesString(0) yields (0 / 1024 = 0, which is below 512),
            // so the button is disabled when checkStats reports that text.
            if (restoreConfirmationActivity.checkStats()=="0.00 KB"){
                restoreConfirmationActivity.disableButton(true)
            }else{
                restoreConfirmationActivity.disableButton(false)
            }
        }

        // A tap flips the checkbox only when it is clickable; when the state changes, the listener
        // above also runs, so the interface call and the button update can happen both there and
        // here.
        holder.llMainLayout.setOnClickListener {
            if (holder.confirm_check_others.isChecked) {
                if (holder.confirm_check_others.isClickable) {
                    holder.confirm_check_others.isChecked = false
                }
            } else {
                if (holder.confirm_check_others.isClickable) {
                    holder.confirm_check_others.isChecked = true
                }
            }
            viewItemInterface?.onItemClick(
                holder.adapterPosition, ""
            )
            if (restoreConfirmationActivity.checkStats()=="0.00 KB"){
                restoreConfirmationActivity.disableButton(true)
            }else{
                restoreConfirmationActivity.disableButton(false)
            }

        }

        // Routing is keyed on the label text, and the fragment numbers used here (Image 0, Video
        // 1, Documents 2, Apps 3, Other 4) differ from the selection indices for Documents and
        // Apps.
        holder.layout_cardIcon.setOnClickListener {
            when(holder.confirm_txt_others.text.toString()){
                "Documents" -> {
                    // The shared lists are cleared before navigating, and each branch passes true,
                    // so the AdvanceRestoreActivity path is the one taken.
                    clearStats()
                    navToAdvanceActivity(2,true)
                }

                "Apps" -> {
                    clearStats()
                    navToAdvanceActivity(3,true)
                }

                "Image" -> {
                    clearStats()
                    navToAdvanceActivity(0,true)
                }

                "Other" ->  {
                    clearStats()
                    navToAdvanceActivity(4,true)
                }

                "Video" -> {
                    clearStats()
                    navToAdvanceActivity(1,true)
                }
            }

        }
        println("ConfirmAdapter.onBindViewHolder${RestoreManager.confirmSelectedMedia}")
    }

    /**
     * Every model gets a row, and a fileType outside the five known labels only gets its color and
     * label set.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each lookup runs once when the holder is created, and the cached views are reused on every
     * bind.
     */
    inner class ViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        // initialize the View
        val confirm_txt_others: TextView = itemView.findViewById(R.id.confirm_txt_others)
        val confirm_total_others: TextView = itemView.findViewById(R.id.confirm_total_others)
        val size_others: TextView = itemView.findViewById(R.id.confirm_size_others)
        val confirm_check_others: AppCompatCheckBox = itemView.findViewById(R.id.confirm_check_others)
        val layout_cardIcon: CardView = itemView.findViewById(R.id.layout_cardIcon)
        var bottomView: View = itemView.findViewById(R.id.bottomView)
        val ic_next_icon: ImageView = itemView.findViewById(R.id.ic_next_icon)
        var llMainLayout: LinearLayout = itemView.findViewById(R.id.main_content)
        var confirm_other_progress: AnimatedProgressBar = itemView.findViewById(R.id.confirm_other_progress)

    }

    /**
     * The value is divided by 1024 before the first check, so KB is the smallest unit, and the
     * unit advances while the value stays at 512 or more; 300000 bytes gives "292.97 KB", and
     * 600000 bytes gives "0.57 MB", because 585.9 KB is not below 512.
     */
    fun getBytesString(bytes: Long): String {
        val types = arrayOf("KB", "MB", "GB", "TB")
        var bytes = bytes.toDouble()
        for (i in types.indices) {
            bytes /= 1024.toDouble()
            if (bytes < 512) {
                // Locale.US fixes the decimal separator as a dot whatever the device locale is.
                return String.format(Locale.US, "%.2f", bytes) + " " + types[i]
            }
        }
        // Reached only when the value is still 512 or more after the TB division.
        return ""
    }

    /**
     * true opens AdvanceRestoreActivity and false opens DashboardMainActivity, and both paths
     * store fragmentNo in PickerManager before starting the activity.
     */
    private fun navToAdvanceActivity(fragmentNo: Int, fromCloud: Boolean) {
        if (!fromCloud) {
            val intent = Intent(restoreConfirmationActivity, DashboardMainActivity::class.java)
            PickerManager.fragmentNo = fragmentNo
            restoreConfirmationActivity.startActivity(intent)
        } else {
            val intent = Intent(restoreConfirmationActivity, AdvanceRestoreActivity::class.java)
            PickerManager.fragmentNo = fragmentNo
            restoreConfirmationActivity.startActivity(intent)
        }
    }

    /**
     * Empties the six size lists and six path lists reached through RestoreConfirmActivity, and
     * RestoreManager.confirmSelectedMediaSize; RestoreManager.confirmSelectedMedia is left
     * unchanged.
     */
    private fun clearStats() {
        RestoreConfirmActivity.imageList.clear()
        RestoreConfirmActivity.videoList.clear()
        RestoreConfirmActivity.appsList.clear()
        RestoreConfirmActivity.documentList.clear()
        RestoreConfirmActivity.audioList.clear()
        RestoreConfirmActivity.contactsList.clear()
        RestoreConfirmActivity.imagePathsSize.clear()
        RestoreConfirmActivity.videoPathsSize.clear()
        RestoreConfirmActivity.appsFilePathsSize.clear()
        RestoreConfirmActivity.documentFilePathsSize.clear()
        RestoreConfirmActivity.audioFilesPathSize.clear()
        RestoreConfirmActivity.contactsFilePathsSize.clear()
        RestoreManager.confirmSelectedMediaSize.clear()
    }
}
