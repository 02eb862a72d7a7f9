/*
 * Shows a six-tab picker for images, videos, documents, apps, contacts and audio over a ViewPager,
 * and turns what the user picked into the next step. Picks live in shared lists on PickerManager
 * and BackupConfirmationActivity, which this fragment reads and clears. The vault action moves
 * each picked media file into the app's private files directory and drops its MediaStore row.
 * Quick backup either opens BackupConfirmationActivity straight away, or, when contacts are
 * picked, first writes their vCards into one file on a background task, scans it, and records the
 * scanned uri. Tabs must exist before customTabBags and the adapter run, since both read tabCount.
 */
package com.example.backupapp.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.databinding.LayoutContentBrowserBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FilterManager
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.RequestHelper.hide
import com.example.backupapp.helper.RequestHelper.show
import com.example.backupapp.helper.UriPathHelper
import com.example.backupapp.ui.activity.BackupConfirmationActivity
import com.example.backupapp.ui.activity.ChangePasscodeActivity
import com.example.backupapp.ui.activity.FileVaultActivity
import com.example.backupapp.ui.activity.HomeDrawerActivity
import com.example.backupapp.ui.adapter.PagerAdapter
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.material.tabs.TabLayout

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import timber.log.Timber

class ContentBrowserFragment : Fragment() {

    /**
     * Set in onCreateView; every handler below reaches views through it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: LayoutContentBrowserBinding
    /**
     * Captures the host activity in onCreate.
     */
    private lateinit var instance: Activity
    /**
     * Set on the worker thread of the contact backup and joined with newfolder into storage_path.
     */
    var vfile: String? = null
    /**
     * Full path of the vCard file, written in doInBackground and read again in onPostExecute to
     * scan the same file.
     */
    var storage_path: String? = null

    /**
     * Replaced with an empty list at the start of each contact backup run; get appends one string
     * per contact it reads, and the write loop always writes the newest entry.
     */
    var vCard: ArrayList<String>? = null
    private lateinit var pathHelper: UriPathHelper
    private lateinit var prefHelper: PrefHelper
    /**
     * Read from preferences in onViewCreated, falling back to the default when the key is absent.
     */
    private var userKey: String? = null
    private var selectedFile: ArrayList<String>? = null
    /**
     * Progress dialog built in onViewCreated; the click handlers dereference it with !!, so they
     * rely on that setup having run first.
     */
    private var dialog: Dialog? = null
    /**
     * Folder named backupFiles under the public Downloads directory, created on demand by quick
     * backup before the task builds storage_path from it.
     */
    var newfolder: File? = null

    /**
     * Created in onCreate, before any view exists.
     */
    private lateinit var filterManager: FilterManager


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LayoutContentBrowserBinding.inflate(layoutInflater, container, false)
        // The screen opens with the title shown and both the search field and its icon hidden;
        // several handlers below restore this same state.
        binding.edtSearch.hide()
        binding.txtSelectfile.visibility = View.VISIBLE
        binding.ivSearch.hide()

        if (PickerManager.isDocSupport) {
            PickerManager.addDocTypes()
        }
        // Runs before the view is returned, so the child fragment fields are filled before
        // onViewCreated.
        initFragment()

        return binding.root
    }

    companion object {
        private const val ARGS_REQUEST = "request"
    }


    /**
     * Filled by initFragment; searching goes through the adapter's own fragment references, not
     * through these fields.
     */
    lateinit var videoDetailPickerFragment: VideoDetailPickerFragment
    lateinit var contactListFragment: ContactListFragment
    lateinit var appsFragment: AppsFragment
    lateinit var documentFilesFragment: DocumentFilesFragment
    lateinit var mediaDetailFragment: MediaDetailPickerFragment
    lateinit var audioDetailPickerFragment: AudioDetailPickerFragment
    lateinit var adapter: PagerAdapter

    /**
     * Indexed by tab position, so the order must follow the tab order; a tab losing selection gets
     * the icon at its position.
     */
    var tabUnselect = intArrayOf(
        R.drawable.ic_image,
        R.drawable.ic_video_library,
        R.drawable.ic_documents_new,
        R.drawable.ic_tap_apps,
        R.drawable.ic_person,
        R.drawable.ic_audiotrack_new
    )
    /**
     * Same order as tabUnselect; customTabBags gives every tab its icon from here at first, and
     * onTabSelected sets it again.
     */
    var tabSelect = intArrayOf(
        R.drawable.ic_tab_image,
        R.drawable.ic_video,
        R.drawable.ic_document,
        R.drawable.ic_apps,
        R.drawable.ic_contact,
        R.drawable.ic_audiotrack
    )
    /**
     * Label resources by tab position; with six entries, adding a seventh tab without a seventh
     * entry would throw in customTabBags.
     */
    private val navLabelsBags = intArrayOf(
        R.string.images,
        R.string.videos,
        R.string.documents,
        R.string.apps,
        R.string.contacts,
        R.string.audio
    )

    @RequiresApi(Build.VERSION_CODES.R)
    @SuppressLint("Range")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs have to be added before customTabBags and the adapter, because both size themselves
        // from tabCount.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Files"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Video"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Image"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("App"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Audio"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Contact"))


        // GRAVITY_FILL spreads the six tabs across the full width of the bar.
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        customTabBags()
        selectedFile = ArrayList()
        pathHelper = UriPathHelper()
        prefHelper = PrefHelper(requireActivity())
        userKey = prefHelper.read("userKey", "").toString()
        // Created here, so every click handler below can use dialog with !!.
        dialog = Utils.progressDialog(requireActivity())

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including clearing the field, sends the whole current text to
            // searchInFragment, which filters the page that is showing.
            override fun afterTextChanged(s: Editable?) {
                searchInFragment(s.toString())
            }

        })


        // The adapter receives tabCount, which is six here, as its page count.
        adapter = PagerAdapter(
            requireActivity(), requireActivity().supportFragmentManager, binding.tabLayout.tabCount
        )
        binding.viewPager.adapter = adapter
        // A page number left in PickerManager.fragmentNo reopens that page; when it is null the
        // pager stays on the first page.
        if (PickerManager.fragmentNo != null) {
            binding.viewPager.currentItem = PickerManager.fragmentNo!!
            adapter.notifyDataSetChanged()
        }
        // Paging moves the tab indicator here, and the tab listener below moves the pager, which
        // keeps the two in step both ways.
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager) {

            // customView is the view set by customTabBags, hence the !!; the selected tab gets a
            // white semibold label and its tabSelect icon, and any open search is closed.
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                binding.viewPager.currentItem = tab.position
                binding.edtSearch.visibility = View.GONE
                binding.txtSelectfile.visibility = View.VISIBLE
                binding.ivSearch.hide()
                val v: View = tab.customView!!
                val lbl = v.findViewById<TextView>(R.id.nav_label)
                val img_nav = v.findViewById<ImageView>(R.id.nav_icon)
                lbl.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.white)
                )
                lbl.setTypeface(
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.sofiapro_semibold
                    )
                )
                img_nav.setImageResource(tabSelect[tab.position])
            }

            // Reverses the selected look: a gray regular label and the icon from tabUnselect at
            // the same position.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
                val v: View = tab.customView!!
                val lbl = v.findViewById<TextView>(R.id.nav_label)
                val img_nav = v.findViewById<ImageView>(R.id.nav_icon)
                lbl.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray))
                lbl.setTypeface(
                    ResourcesCompat.getFont(requireActivity(), R.font.sofiapro_regular)
                )
                img_nav.setImageResource(tabUnselect[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                super.onTabReselected(tab)
            }
        })


        // Every selection list, both in PickerManager and in the static lists of
        // BackupConfirmationActivity, is emptied before going home, so the next visit starts with
        // nothing picked. This fragment's activity is not finished here.
        binding.ivBack.setOnClickListener {
            PickerManager.selectedImage.clear()
            PickerManager.selectedImagedSize.clear()
            PickerManager.selectedVideo.clear()
            PickerManager.selectedVideoSize.clear()
            PickerManager.selectedDocument.clear()
            PickerManager.selectedDocumentSize.clear()
            PickerManager.selectedApps.clear()
            PickerManager.selectedAppsSize.clear()
            PickerManager.selectedAudio.clear()
            PickerManager.selectedAudioSize.clear()
            PickerManager.selectedContact.clear()

            BackupConfirmationActivity.selectedImages.clear()
            BackupConfirmationActivity.selectedVideos.clear()
            BackupConfirmationActivity.selectedDocument.clear()
            BackupConfirmationActivity.selectedApps.clear()
            BackupConfirmationActivity.selectedContact.clear()
            BackupConfirmationActivity.selectedAudio.clear()


            PickerManager.clearSelections()
            PickerManager.getTotalImageSize.clear()
            PickerManager.getTotalVideoSize.clear()
            startActivity(
                Intent(
                    requireActivity(),
                    HomeDrawerActivity::class.java
                )
            )

        }

        // Swaps the title for the search field; typing then filters through the text watcher.
        binding.ivSearch.setOnClickListener {

            binding.edtSearch.show()
            binding.txtSelectfile.visibility = View.GONE
            binding.ivSearch.hide()

        }

        // The vault opens only when the stored islogin preference equals "1"; otherwise the user
        // is sent to set a passcode.
        binding.ivFilefault.setOnClickListener {
            if ("1" == Extentions.getPreference(requireActivity(), "islogin")) {
                startActivity(
                    Intent(
                        requireActivity(),
                        FileVaultActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        requireActivity(),
                        ChangePasscodeActivity::class.java
                    )
                )
            }

        }

        binding.ivMenuicon.setOnClickListener {
            binding.edtSearch.visibility = View.GONE
            binding.txtSelectfile.visibility = View.VISIBLE
            binding.ivSearch.hide()
        }

        binding.layAddtovault.setOnClickListener {
            // Defaults to 0, so a missing preference counts as no passcode and only the value 1
            // lets the move go ahead.
            val isPassCodeEnable: Int = prefHelper.read("ispasscodeenable", 0)!!
            if (isPassCodeEnable.equals(1)) {

                // Above API 29, without all-files access, the settings page for this app's package
                // is opened, since the data set on the intent is replaced with
                // requireActivity().packageName; if that page cannot be started, the general
                // all-files access page is opened instead. Neither branch waits for the user's
                // answer, and the move loop below runs in the same click.
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (!Environment.isExternalStorageManager()) {
                        try {
                            val packageName =
                                "package:com.cloud.storage.driveapp.photo.storage"
                            val uri =
                                Uri.parse(packageName)
                            val intent =
                                Intent(
                                    "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION",
                                    uri
                                )
                            intent.addCategory("android.intent.category.DEFAULT")
                            intent.data =
                                Uri.parse(
                                    String.format(
                                        "package:%s",
                                        requireActivity().packageName
                                    )
                                )
                            startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            val intent = Intent()
                            intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                            startActivity(intent)
                        }
                    }

                } else if (ActivityCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // On API 29 and lower, the runtime write permission is asked for with request
                    // code 100 when it has not been granted.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        100
                    )
                }

                if (PickerManager.selectedMedia.size > 0) {
                    for (i in 0 until PickerManager.selectedMedia.size) {

                        // Resolved through UriPathHelper, not through this fragment's getPath; an
                        // item with no resolvable path is skipped without a message.
                        val originPath = pathHelper.getPath(requireContext(), PickerManager.selectedMedia[i])
                            ?: continue
                        val LCfile = File(originPath)
                        // The extension keeps the dot, so a source path of "/x/pic.jpg" gives
                        // ".jpg"; a file name with no dot gives an empty extension.
                        val dotIndex = LCfile.name.lastIndexOf(".")
                        val extension = if (dotIndex >= 0) LCfile.name.substring(dotIndex) else ""
                        // The name is the date digits in ddMMyyyy form, then seconds since the
                        // epoch, then the loop index. For seconds S and index 2 it reads date
                        // digits, S, 2, and the source extension is added after it.
                        val timeStamp =
                            LocalDateTime.now()
                                .format(DateTimeFormatter.ofPattern("ddMMyyyy"))
                        val newName =
                            timeStamp + System.currentTimeMillis() / 1000 + i
                        // filesDir is the app's internal storage, so the moved file leaves shared
                        // storage.
                        val f = File(
                            requireActivity().filesDir.toString(),
                            newName + extension
                        )
                        // If the target already exists, Files.move and copyTo both throw an
                        // IOException subtype, which the catch below turns into a toast.
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // Files.move needs API 26, so older releases copy the file and
                                // then delete the original.
                                Files.move(LCfile.toPath(), f.toPath())
                            } else {
                                LCfile.copyTo(f)
                                LCfile.delete()
                            }
                            // Removing the MediaStore row whose DATA column matches the old
                            // absolute path stops media lists from showing a file that is gone.
                            val deleteCommand = arrayOf(
                                LCfile.getAbsolutePath()
                            )
                            val contentResolver = requireActivity().getContentResolver()
                            val uri = MediaStore.Files.getContentUri("external")
                            contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", deleteCommand)
                            if (LCfile.exists()) {
                                contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", deleteCommand)
                            }
                            // Selections are cleared and the toast shown only when the last index
                            // finishes without an exception; if the last item is skipped for a
                            // null path or its move throws, the list stays as it was.
                            if (PickerManager.selectedMedia.size == i + 1) {
                                PickerManager.selectedMedia.clear()
                                binding.edtSearch.visibility = View.GONE
                                binding.txtSelectfile.visibility = View.VISIBLE
                                binding.ivSearch.hide()
                                Toast.makeText(
                                    requireContext(),
                                    "File Moved",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: IOException) {
                            // A failed item is logged and reported, and the loop goes on to the
                            // next one.
                            Timber.d(
                                "Error",
                                "Exception Show" + e.message
                            )
                            Toast.makeText(
                                requireContext(),
                                "Exception" + e.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            e.printStackTrace()
                        }
                    }
                } else {
                    // The dialog is dismissed only when it is showing, so this is harmless when no
                    // progress was shown.
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    RequestHelper.showMessage(
                        requireActivity(),
                        getString(R.string.selecte_atleast_one_file)
                    )
                }
            } else {
                // Without an enabled passcode, nothing is moved and no permission is asked for.
                Toast.makeText(
                    requireActivity(),
                    "Add Passcode First to add data to vault ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.rlTopHeader.setOnClickListener {
            binding.edtSearch.visibility = View.GONE
            binding.txtSelectfile.visibility = View.VISIBLE
            binding.ivSearch.hide()
        }

        // The progress dialog is shown before the checks, so every branch below has to dismiss it
        // or hand it on to the task.
        binding.btnQuickBackup.setOnClickListener {
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }
            binding.edtSearch.visibility = View.GONE
            binding.txtSelectfile.visibility = View.VISIBLE
            binding.ivSearch.hide()

            // The message is shown only when all six selection lists are empty; a single pick of
            // any type goes ahead.
            if (PickerManager.selectedImage.size <= 0 && PickerManager.selectedVideo.size <= 0 && PickerManager.selectedDocument.size <= 0 && PickerManager.selectedApps.size <= 0 && PickerManager.selectedContact.size <= 0 && PickerManager.selectedAudio.size <= 0) {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                RequestHelper.showMessage(
                    requireActivity(),
                    getString(R.string.selecte_atleast_one_file)
                )
            } else {
                println("ContentBrowserFragment.onViewCreatedfilemorethenZero")
                // With no contacts, no file has to be written, so the confirmation screen opens at
                // once and the host activity is finished.
                if (PickerManager.selectedContact.size == 0) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    startActivity(
                        Intent(
                            requireActivity(),
                            BackupConfirmationActivity::class.java
                        )
                    )
                    requireActivity().finish()
                } else {
                    // mkdir creates just the last folder, inside the public Downloads directory.
                    newfolder = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "backupFiles"
                    )
                    if (!newfolder!!.exists()) {
                        newfolder!!.mkdir()
                    }

                    // Read on the main thread; get uses it from the worker thread to check the
                    // photo preference.
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                        requireActivity()
                    )
                    @SuppressLint("StaticFieldLeak")
                    val task: AsyncTask<Int, Int, String> = object : AsyncTask<Int, Int, String>() {
                        // Runs on the main thread before the work starts.
                        override fun onPreExecute() {
                            if (dialog != null) {
                                dialog!!.show()
                            }
                        }

                        // Runs on a worker thread. Any exception ends the run early and returns a
                        // string starting with "Exception", which onPostExecute shows as a toast.
                        override fun doInBackground(vararg params: Int?): String {
                            try {
                                vfile = "contactfiles.vcf"
                                vCard = ArrayList()
                                storage_path =
                                    newfolder.toString() + File.separator + vfile
                                val vcardfile = File(storage_path)

                                vcardfile.createNewFile()
                                // append is false, so each run truncates a vCard file left by an
                                // earlier backup instead of adding to it.
                                val mFileOutputStream =
                                    FileOutputStream(storage_path, false)
                                // get(j) appends one entry to vCard when its read succeeds, so a
                                // contact whose read fails adds nothing and the rest still follow.
                                for (j in PickerManager.selectedContact.indices) {
                                    val countBefore = vCard!!.size
                                    get(j)
                                    if (vCard!!.size == countBefore) {
                                        Timber.d("TAG", "VcF read failed for contact $j")
                                        continue
                                    }
                                    Timber.d(
                                        "TAG",
                                        "VcF String is" + vCard!!.last()
                                    )
                                    mFileOutputStream.write(vCard!!.last().toByteArray())
                                }
                                mFileOutputStream.close()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                return "Exception" + e.message
                            }
                            // Only a file written in full is scanned and handed on.
                            return "task completed"
                        }

                        // Back on the main thread: the dialog is dismissed first, and only the
                        // exact success string goes on to scanning.
                        override fun onPostExecute(result: String?) {
                            dialog!!.dismiss()
                            if (result != "task completed") {
                                Toast.makeText(requireActivity(), result, Toast.LENGTH_SHORT).show()
                                return
                            }
                            // Scanning gives the file a media content uri; the callback gets that
                            // uri, which the standard API passes as null when the scan fails.
                            val vcardfile = File(storage_path)
                            MediaScannerConnection.scanFile(
                                requireActivity(),
                                arrayOf<String>(vcardfile.absolutePath),
                                null
                            ) { path, uri ->
                                PickerManager.selectedContactVcf.add(uri)
                                // The confirmation screen opens only after the scanned uri has
                                // been added to selectedContactVcf, so that screen sees the
                                // contact file.
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        BackupConfirmationActivity::class.java
                                    )
                                )
                                requireActivity().finish()
                            }
                        }

                        // Reads the vCard text of the selected contact at the given index into vCard
                        private operator fun get(cursor: Int) {
                            // Read again on each call, so each contact follows the current
                            // preference value.
                            val contactPhoto: Boolean = sharedPreferences.getBoolean("photo", false)
                            try {
                                // The selected item is cast to Uri; a failed cast or a failed open
                                // lands in the catch below and adds nothing to vCard, which the
                                // write loop then skips.
                                val fd =
                                    requireActivity().contentResolver.openAssetFileDescriptor(
                                        PickerManager.selectedContact[cursor] as Uri,
                                        "r"
                                    )
                                val mFileInputStream = fd!!.createInputStream()
                                // The stream is read to its end, so the buffer holds the whole
                                // vCard.
                                val b = mFileInputStream.readBytes()
                                // String(b) decodes the bytes with the platform default charset.
                                val vcardstring = String(b)
                                Timber.d("vcardstring", "" + vcardstring)
                                vCard!!.add(vcardstring)
                                if (contactPhoto) {
                                    if (vcardstring.contains("PHOTO;ENCODING=BASE64;JPEG") || vcardstring.contains(
                                            "PHOTO;ENCODING=BASE64;TYPE=JPEG"
                                        )
                                    ) {
                                        // photo_start falls back to the TYPE=JPEG form when the
                                        // first marker is absent. For text holding
                                        // PHOTO;ENCODING=BASE64;JPEG:AAA and then END:VCARD, the
                                        // substring runs from the P of PHOTO up to, but not
                                        // including, END:VCARD.
                                        val photo_start = vcardstring.indexOf("PHOTO;ENCODING=BASE64;JPEG")
                                        val photo_end = vcardstring.indexOf("END:VCARD")
                                        val stringToReplace = vcardstring.substring(
                                            if (photo_start == -1) vcardstring.indexOf("PHOTO;ENCODING=BASE64;TYPE=JPEG") else photo_start,
                                            photo_end
                                        )
                                        Timber.d("stringToReplace ", "" + stringToReplace)
                                        val newVCardString = vcardstring.replace(stringToReplace, "")
                                        Timber.d("vcardstring", "" + newVCardString)
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Starts the task; onPreExecute shows the dialog again, which has no effect
                    // when it is already open.
                    task.execute()

                }
            }
        }

    }

    /**
     * Turns a uri into a file system path, or null when it cannot. For an external storage
     * document, a document id such as primary:DCIM/a.jpg is split on the colon and gives the
     * external storage directory plus /DCIM/a.jpg, so the volume prefix is dropped. A downloads
     * document needs a numeric id, which is appended to the public downloads uri; a non-numeric id
     * returns null.
     */
    protected fun getPath(uri: Uri): String? {
        var uri: Uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(requireContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                return (Environment.getExternalStorageDirectory()
                    .toString() + "/" + split[1])
            } else if (isDownloadsDocument(uri)) {
                try {
                    val id = DocumentsContract.getDocumentId(uri)
                    uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(id)
                    )
                } catch (e: NumberFormatException) {
                    return null
                }
            } else if (isMediaDocument(uri)) {
                // A media document id such as image:42 picks the images collection, with the
                // selection _id=? and the argument 42. An unknown type keeps the document uri but
                // still sets that selection.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val type = split[0]
                if ("image" == type) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(
                    split[1]
                )
            }
        }
        // Content uris are queried for the DATA column, and the first row's value is returned. An
        // empty result or any exception leaves the method returning null.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA
            )
            var cursor: Cursor? = null
            try {
                cursor = requireActivity().contentResolver.query(
                    uri, projection, selection, selectionArgs,
                    null
                )
                val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file uri already holds its path, so no query is made.
            return uri.path
        }
        return null
    }

    /**
     * Tells documents from the media provider apart by their authority.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Matches documents served by the external storage provider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * Matches documents served by the downloads provider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * Gives each tab a custom view holding a label and an icon, which the tab listeners later look
     * up by id. The text size is set in dip units, so it does not follow the user's font scale.
     * Every tab starts white with its tabSelect icon, and only the first tab gets the semibold
     * font.
     */
    private fun customTabBags() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val v = LayoutInflater.from(requireContext()).inflate(R.layout.tab_layout, null) as LinearLayout
            val lbl = v.findViewById<TextView>(R.id.nav_label)
            val img_nav = v.findViewById<ImageView>(R.id.nav_icon)
            lbl.text = resources.getString(navLabelsBags[i])
            lbl.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            if (i == 0) {
                lbl.setTypeface(
                    ResourcesCompat.getFont(requireContext(), R.font.sofiapro_semibold)
                )
            }
            lbl.setTextColor(resources.getColor(R.color.white, null))
            img_nav.setImageResource(tabSelect[i])
            binding.tabLayout.getTabAt(i)!!.customView = v
        }
    }


    /**
     * Builds fresh child fragment instances; it is called from onCreateView, so recreating the
     * view replaces them.
     */
    fun initFragment() {
        mediaDetailFragment = MediaDetailPickerFragment()
        videoDetailPickerFragment = VideoDetailPickerFragment()
        appsFragment = AppsFragment()
        documentFilesFragment = DocumentFilesFragment()
        contactListFragment = ContactListFragment()
        audioDetailPickerFragment = AudioDetailPickerFragment()
    }

    /**
     * The query goes only to the image, video and document pages, through the adapter's fragment
     * references. The safe calls skip a page the adapter has not created yet, and the other
     * positions ignore the query.
     */
    fun searchInFragment(str: String) {
        if (binding.viewPager.currentItem == 0) {
            adapter.pictureFragment?.myFilter(str)
        } else if (1 == binding.viewPager.currentItem) {

            adapter.videoFragment?.myFilter(str)
        } else if (2 == binding.viewPager.currentItem) {

            adapter.documentFileFragment?.myFilter(str)
        } else if (3 == binding.viewPager.currentItem) {

        } else if (4 == binding.viewPager.currentItem) {

        } else if (5 == binding.viewPager.currentItem) {

        }
    }


    /**
     * The font scale is fixed here, before onCreateView inflates any layout, so text is measured
     * at scale 1.0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config: Configuration = requireActivity().resources.configuration
        adjustFontScale(config)
        setHasOptionsMenu(true)
        instance = requireActivity()
        filterManager = FilterManager()

    }

    /**
     * Writes fontScale 1.0 into the activity's configuration and sets scaledDensity equal to
     * density. For example, a density of 2.75 gives a scaledDensity of 2.75, so 12sp draws the
     * same as 12dp. updateConfiguration then pushes both into the context's resources.
     */
    private fun adjustFontScale(configuration: Configuration) {
        configuration.fontScale = 1.0f.toFloat()
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density

        requireContext().resources.updateConfiguration(configuration, metrics)

    }
}
