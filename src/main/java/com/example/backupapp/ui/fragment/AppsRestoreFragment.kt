/*
 * Lists the app backups stored under the user's key in Amplify Storage and lets a subscribed user
 * choose which ones to restore. onCreate first resets the font scale, onCreateView inflates the
 * binding, and onViewCreated calls initView. initView reads preferences, wires the two select-all
 * controls and starts getFileFromBucket. That method fills appsList from the storage listing,
 * gathers installed apps through getApps, then on the main thread shows either the list or an
 * empty view and builds or refreshes the adapter. Selection state lives in RestoreManager's
 * selectedApps and selectedAppsSize, which are passed to the adapter and read back by
 * onItemSelected to refresh the labels.
 */
package com.example.backupapp.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageListOptions
import com.example.backupapp.R
import com.example.backupapp.databinding.FragmentAppsRestoreBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FileAdapterListener
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RestoreManager
import com.example.backupapp.helper.fileUploadHelper.UploadUtils
import com.example.backupapp.myApp.ApplicationClass
import com.example.backupapp.ui.adapter.ApplicationRestoreAdapter
import com.example.backupapp.ui.model.AppModelClass
import com.example.backupapp.ui.model.CustomKeyModel
import com.example.backupapppackzone.utils.PickerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AppsRestoreFragment : Fragment(), FileAdapterListener  {


    lateinit var binding: FragmentAppsRestoreBinding
    var adapter: ApplicationRestoreAdapter? = null
    private lateinit var phoneNo: String
    private lateinit var userEmail: String
    /**
     * One entry per listed storage object: its key, an unselected flag and its size. initView
     * replaces it with a new list before the listing starts, and myFilter always searches this
     * full list.
     */
    lateinit var appsList: MutableList<CustomKeyModel>
    var ischecked: Boolean = false
    private lateinit var fileContent: MutableList<String>
    private lateinit var userKey: String
    private lateinit var utility: UploadUtils
    /**
     * Receives the installed apps that getApps finds, and is then published as
     * PickerManager.allAppsList.
     */
    private lateinit var appsInfoList: ArrayList<AppModelClass>
    private lateinit var prefHelper: PrefHelper
    /**
     * When set, it is told of every selection change before this fragment refreshes its own
     * labels.
     */
    private var mListener: PhotoPickerFragmentListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppsRestoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    @SuppressLint("SetTextI18n", "HardwareIds", "NotifyDataSetChanged")
    private fun initView() {

        // Must be created before the reads below. userKey becomes the prefix of the storage path
        // used by getFileFromBucket.
        prefHelper = PrefHelper(requireActivity())

        userEmail = prefHelper.read("user_email", "").toString()
        phoneNo = prefHelper.read("phoneNo", "").toString()
        userKey = prefHelper.read("userKey", "").toString()


        appsList = ArrayList()
        adapter = null

        fileContent = ArrayList()
        utility = UploadUtils()
        appsInfoList = ArrayList()
        // A local captured by the tvSelectAll listener, so its toggle state persists between taps
        // but starts again at false each time initView runs. It is separate from selectCheckBox's
        // checked state.
        var isPressed = false

        binding.tvSelectAll.setOnClickListener {
            // Selection is allowed only if either of the two subscription ids is active. Otherwise
            // a dialog is shown and nothing changes.
            if (!(ApplicationClass.getInstance()!!.bp.isSubscribed("contactbackup_monthly") ||
                        ApplicationClass.getInstance()!!.bp.isSubscribed("unlimited"))
            ) {
                Utils.showDialogNew(requireActivity())
            } else {

                // The adapter stays null until the storage listing returns, so taps before that
                // pass the gate and do nothing.
                adapter?.let {

                    it.selectAll()
                    binding.also { bind ->

                        if (isPressed) {

                            isPressed = false
                            bind.selectCheckBox.isChecked = false
                            // Both shared lists are emptied before the adapter clears its marks,
                            // so the selected size sums to zero afterwards.
                            RestoreManager.selectedApps.clear()
                            RestoreManager.selectedAppsSize.clear()
                            it.clearSelection()

                        } else {

                            isPressed = true
                            it.selectAll()
                            bind.selectCheckBox.isChecked = true
                            // Registers every path the adapter now reports as selected with
                            // RestoreManager.
                            RestoreManager.add(it.selectedPaths, 3)

                        }

                    }

                    // Refreshes the size label, the count label and the checkbox after either
                    // branch.
                    onItemSelected()

                }

            }

        }

        binding.selectCheckBox.setOnClickListener {

            if (!(ApplicationClass.getInstance()!!.bp.isSubscribed("contactbackup_monthly") ||
                        ApplicationClass.getInstance()!!.bp.isSubscribed("unlimited"))
            ) {
                Utils.showDialogNew(requireActivity())
            } else {

                adapter?.let { it1 ->
                    binding.let { view1 ->
                        if (view1.selectCheckBox.isChecked) {

                            RestoreManager.selectedApps.clear()
                            RestoreManager.selectedAppsSize.clear()
                            it1.clearSelection()

                        } else {

                            it1.selectAll()
                            RestoreManager.add(it1.selectedPaths, 3)

                        }
                        view1.selectCheckBox.isChecked = !view1.selectCheckBox.isChecked
                        onItemSelected()
                    }
                }


            }

        }

        // Runs after both listeners are attached. The list shows once the asynchronous listing
        // calls back.
        getFileFromBucket(userKey, "/apps/")

        // Initial label: the sum of the selected sizes over RestoreManager's total. For example,
        // selected sizes of 1024 and 2048 give 3072 bytes, formatted by getBytesString.
        binding.tvSelectedSize.text =
            utility.getBytesString(RestoreManager.selectedAppsSize.sum()) + "/" +
                    utility.getBytesString(RestoreManager.appsTotalSize)

    }

    @SuppressLint("InflateParams")
    fun getApps() {


        // Empties the shared picker list before it is rebuilt.
        PickerManager.allAppsList.clear()

        // This method returns list of installed apps.
        val host = activity ?: return
        val apps = host.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (packageInfo in apps) {
            try {
                // Only packages with a launch intent are kept, so packages without a launcher
                // entry are skipped.
                if (host.applicationContext.packageManager.getLaunchIntentForPackage(packageInfo.packageName) != null) {

                    // Get the application name
                    val appName = packageInfo.loadLabel(host.applicationContext.packageManager).toString()

                    // Gets the application icon
                    val icon = packageInfo.loadIcon(host.applicationContext.packageManager)

                    // Result set
                    appsInfoList.add(AppModelClass(appName, icon))

                }


            } catch (e: Exception) {
                // A failure on one package is printed, and the loop moves on to the next package.
                e.printStackTrace()
            }


            // Assigns the same list object on each pass, so after the loop the picker holds every
            // app collected.
            PickerManager.allAppsList = appsInfoList

        }



    }


    /**
     * The storage path is userID followed by bucketName. For example, "abc" plus "/apps/" lists
     * "abc/apps/".
     */
    private fun getFileFromBucket(userID: String, bucketName: String) {
        try {
            if (activity != null) {

               // The spinner stays up and the content stays hidden until either the success or the
               // failure callback swaps them back.
               RequestHelper.show(binding.spinKit)
               RequestHelper.hide(binding.mainRelative)

                // The coroutine only starts the listing. Its results arrive through the two
                // callbacks below.
                CoroutineScope(Dispatchers.IO).launch {


                    Amplify.Storage.list(userID + bucketName,
                        StorageListOptions.builder()
                            .accessLevel(StorageAccessLevel.PUBLIC)
                            .build(),

                        { result ->
                            for (item in result.items) {
                                // Each listed object starts unselected and keeps the size reported
                                // by storage.
                                appsList.add(CustomKeyModel(item.key, false, item.size))

                                println("AppsRestoreFragment.getFileFromBucket" + item.key)
                            }
                            // Called from the success callback, before the hand-off to the main
                            // thread.
                            getApps()


                            // All view changes are posted to the main dispatcher.
                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.mainRelative)
                                if (activity != null) {
                                    binding.appsListView.layoutManager =
                                        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                                }

                                // With no objects, the no-files view replaces the list and the
                                // size totals are hidden. Otherwise the reverse.
                                if (appsList.size == 0) {

                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.hide(binding.appsListView)
                                    RequestHelper.show(binding.rlNoFiles)
                                    RequestHelper.hide(binding.laySizetotal)

                                } else {

                                    RequestHelper.show(binding.laySizetotal)
                                    RequestHelper.hide(binding.spinKit)
                                    RequestHelper.show(binding.appsListView)
                                    RequestHelper.hide(binding.rlNoFiles)

                                }

                                if (context != null) {
                                    // A reused adapter just receives the new list and the shared
                                    // selection. Otherwise a new adapter is created once and
                                    // attached to the RecyclerView.
                                    if (adapter != null) {
                                        adapter!!.setData(
                                            appsList,
                                            RestoreManager.selectedApps,
                                            RestoreManager.selectedAppsSize
                                        )
                                    } else {
                                        // Any exception while building the adapter is swallowed,
                                        // which leaves the list without an adapter.
                                        try {

                                            adapter = ApplicationRestoreAdapter(
                                                context!!,
                                                RestoreManager.selectedApps,
                                                RestoreManager.selectedAppsSize,
                                                appsList,
                                                this@AppsRestoreFragment
                                            )

                                            // A cache as large as the item count keeps every row's
                                            // view instead of rebinding it.
                                            binding.appsListView.setItemViewCacheSize(appsList.size)
                                            binding.appsListView.adapter = adapter

                                            if (adapter != null) {
                                                if ((adapter!!.selectedItemCount == adapter!!.itemCount)) {
                                                    binding.selectCheckBox.isChecked = true
                                                } else {
                                                    binding.selectCheckBox.isChecked = false
                                                }
                                            }

                                            // Shows the select_all string followed by the count.
                                            // For example, 2 of 5 selected gives "(2/5)".
                                            binding.tvSelectAll.text =
                                                getString(R.string.select_all) + "(" + RestoreManager.selectedApps.size + "/" + appsList.size + ")"
                                        } catch (e: Exception) {
                                        }
                                    }

                                }

                            }

                        },
                        {
                            // On failure the content view comes back without the empty view, and
                            // appsList keeps whatever it held.
                            Timber.e(it, "List failure")
                            CoroutineScope(Dispatchers.Main).launch {
                                RequestHelper.hide(binding.spinKit)
                                RequestHelper.show(binding.mainRelative)
                            }

                        })

                }

            }
        } catch (e: Exception) {
        }
    }


    /**
     * Called by the adapter through FileAdapterListener and by both select controls after they
     * change RestoreManager's lists.
     */
    override fun onItemSelected() {
        if (mListener != null) mListener!!.onItemSelected()
        if (adapter != null) {
            binding.tvSelectedSize.text =
                utility.getBytesString(RestoreManager.selectedAppsSize.sum()) + "/" +
                        utility.getBytesString(RestoreManager.appsTotalSize)
            binding.tvSelectAll.text =
                getString(R.string.select_all) + "(" + RestoreManager.selectedApps.size + "/" + appsList.size + ")"
            // The box is checked only when every adapter item is selected. For example, 3 selected
            // out of 4 leaves it unchecked.
            if ((adapter!!.selectedItemCount == adapter!!.itemCount)) {
                binding.selectCheckBox.isChecked = true
            } else {
                binding.selectCheckBox.isChecked = false
            }
        }
    }


    /**
     * Case-insensitive substring match on each item's key. For example, "Cam" matches a key
     * containing "camera". Because it always starts from the full appsList, each search is
     * independent of the previous one. If the adapter is null, nothing happens.
     */
    fun myFilter(searchContact: String) {

        val filterList: ArrayList<CustomKeyModel> = ArrayList()
        for (i in appsList) {
            val textLower: String = i.itemKey.lowercase()
            if (textLower.contains(searchContact.lowercase())) {
                filterList.add(i)
            }
        }
        adapter?.filter(filterList)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adjust font scale
        val configuration = requireActivity().resources.configuration
        // Runs before any view exists and needs an attached activity, since requireActivity throws
        // otherwise.
        adjustFontScale(configuration)
    }

    /**
     * Forces the font scale to 1.0 and sets scaledDensity equal to density, so sp units are sized
     * like dp units. For example, a density of 2.75 gives a scaledDensity of 2.75 whatever font
     * size the system is set to.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f // Set font scale back to normal if it's scaled
        val metrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // Pushes the changed configuration and metrics into this context's resources, so later
        // layouts use the normal font scale.
        requireContext().resources.updateConfiguration(configuration, metrics)
    }

}
