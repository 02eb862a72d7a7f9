/*
 * Hosts a six-page picker where the user marks images, videos, documents, apps, contacts and
 * audio, with the picks held in the shared PickerManager lists, and then either starts a backup or
 * moves the picked media into app-private storage. onCreate inflates the binding, runs init and
 * then listener(), which adds the tabs, gives each one a custom view, wires the ViewPager and
 * every click handler, and only then calls setContentView. Text typed in the search field goes
 * through searchInFragment to the PagerAdapter fragment for the current page. Quick backup opens
 * BackupConfirmationActivity directly, unless contacts are picked; in that case doInBackgroundnew
 * first writes them into one vcf file on an IO coroutine, scans it, and passes its uri along.
 * Pressing back clears every selection list, and onDestroy calls PickerManager.reset.
 */
package com.example.backupapp.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import com.example.backupapp.Extentions.Extentions
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityDashboardMainBinding
import com.example.backupapp.extentions.Utils
import com.example.backupapp.helper.FilterManager
import com.example.backupapp.helper.PhotoPickerFragmentListener
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.helper.RequestHelper
import com.example.backupapp.helper.UriPathHelper
import com.example.backupapp.ui.adapter.PagerAdapter
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.fragment.AppsFragment
import com.example.backupapp.ui.fragment.AudioDetailPickerFragment
import com.example.backupapp.ui.fragment.ContactListFragment
import com.example.backupapp.ui.fragment.DocumentFilesFragment
import com.example.backupapp.ui.fragment.MediaDetailPickerFragment
import com.example.backupapp.ui.fragment.VideoDetailPickerFragment
import com.example.backupapppackzone.utils.PickerManager
import com.google.android.material.tabs.TabLayout

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Implements PhotoPickerFragmentListener, so onItemSelected refreshes the toolbar title from
 * PickerManager.currentCount.
 */
class DashboardMainActivity : BaseActivity(), PhotoPickerFragmentListener {
    private lateinit var binding: ActivityDashboardMainBinding
    /**
     * Read from the "check" intent extra in onCreate; false when the extra is absent.
     */
    var check: Boolean = false
    lateinit var contactListFragment: ContactListFragment
    lateinit var appsFragment: AppsFragment
    lateinit var mediaDetailFragment: MediaDetailPickerFragment
    lateinit var videoDetailPickerFragment: VideoDetailPickerFragment
    lateinit var documentFilesFragment: DocumentFilesFragment
    lateinit var audioDetailPickerFragment: AudioDetailPickerFragment
    var tabUnselect: IntArray= intArrayOf(
        R.drawable.ic_image,
        R.drawable.ic_video_library,
        R.drawable.ic_documents_new,
        R.drawable.ic_tap_apps,
        R.drawable.ic_person,
        R.drawable.ic_audiotrack_new)
    /**
     * Indexed by tab position in customTabBags and onTabSelected, so it needs one drawable per
     * tab: six entries for the six tabs.
     */
    var tabSelect: IntArray= intArrayOf(
        R.drawable.ic_tab_image,
        R.drawable.ic_video,
        R.drawable.ic_document,
        R.drawable.ic_apps,
        R.drawable.ic_contact,
        R.drawable.ic_audiotrack)
    /**
     * customTabBags reads navLabelsBags[i] for every i below tabCount, so there must be at least
     * as many labels as tabs added in listener.
     */
    private val navLabelsBags = intArrayOf(
        R.string.images,
        R.string.videos,
        R.string.documents,
        R.string.apps,
        R.string.contacts,
        R.string.audio,
    )
    private lateinit var navController: NavController
    private lateinit var pathHelper: UriPathHelper
    /**
     * Assigned a fresh empty list in listener(), before any handler can run.
     */
    private lateinit var selectedFile: ArrayList<String>
    private lateinit var prefHelper: PrefHelper
    /**
     * Refreshed from the intent extra on every onResume; false when the extra is missing.
     */
    private var isfromconfirmationActivity = false
    lateinit var adapter: PagerAdapter
    private var filterManager: FilterManager? = null
    /**
     * Set to this in onCreate.
     */
    private var instance: DashboardMainActivity? = null


    lateinit var dialog: Dialog
    /**
     * Read in listener() with an empty-string default, so it is never null after that.
     */
    private lateinit var userKey: String
    var newfolder: File? = null
    var vfile: String? = null
    /**
     * Recreated as an empty list at the start of each doInBackgroundnew run; get() appends to it
     * and needs it to be non-null.
     */
    var vCard: ArrayList<String>? = null
    var storage_path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is built first because init and listener read its views; setContentView runs
        // last, after every listener is attached.
        binding = ActivityDashboardMainBinding.inflate(layoutInflater)
        check = intent.getBooleanExtra("check", false)
        instance = this
        filterManager = FilterManager()
        // init must run before listener, because it creates the progress dialog that the
        // quick-backup handler shows and dismisses.
        init()
        listener()
        setContentView(binding.root)
    }

    private fun init() {
        // Starting state: search field hidden, title and search icon shown; the search, back and
        // tab handlers switch between these two states.
        RequestHelper.hide(binding.edtSearch)
        binding.txtSelectfile.visibility = View.VISIBLE
        RequestHelper.show(binding.ivSearch)
        dialog = Utils.progressDialog(this)

        // Extra document types are registered only when PickerManager.isDocSupport is set.
        if (PickerManager.isDocSupport) {
            PickerManager.addDocTypes()
        }

        initFragment()
    }

    /**
     * Creates one instance of each picker fragment and keeps it in these fields; searchInFragment
     * reads its fragments from the adapter, not from these fields.
     */
    fun initFragment() {

        mediaDetailFragment = MediaDetailPickerFragment()
        videoDetailPickerFragment = VideoDetailPickerFragment()
        appsFragment = AppsFragment()
        documentFilesFragment = DocumentFilesFragment()
        contactListFragment = ContactListFragment()
        audioDetailPickerFragment = AudioDetailPickerFragment()

    }

    fun listener() {
        // The six tabs added here set tabCount, which sizes both the customTabBags loop and the
        // page count passed to PagerAdapter.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Files"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Video"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Image"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("App"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Audio"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Contact"))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Must follow the addTab calls, because it calls getTabAt(i)!! for each existing tab.
        customTabBags()
        selectedFile = ArrayList()
        pathHelper = UriPathHelper()
        prefHelper = PrefHelper(this)
        userKey = prefHelper.read("userKey", "").toString()
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every text change is filtered, including the setText("") calls in the tab and back
            // handlers, so clearing the field re-filters the current page with an empty string.
            override fun afterTextChanged(s: Editable?) {
                searchInFragment(s.toString())
            }
        })
        val fragmentManager = supportFragmentManager
        adapter = PagerAdapter(this, fragmentManager, binding.tabLayout.tabCount)
        binding.viewPager.adapter = adapter
        // Swiping a page selects the matching tab; selecting a tab in turn moves the pager, so the
        // two stay in step.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        // Restores a saved page: for example, fragmentNo 2 opens the third page and repaints its
        // tab, which customTabBags left in the dim style.
        if (PickerManager.fragmentNo != null) {
            binding.viewPager.currentItem = PickerManager.fragmentNo!!
            adapter.notifyDataSetChanged()
            val globTage: TabLayout.Tab? =
                binding.tabLayout.getTabAt(PickerManager.fragmentNo!!)
            val linLayout = globTage?.customView
            // getTabAt returns null for an index outside the added tabs, and this !! then throws;
            // it also relies on customTabBags having set a view that contains nav_label.
            val navLabel: TextView = linLayout?.findViewById(R.id.nav_label)!!
            val navIcon: ImageView = linLayout.findViewById(R.id.nav_icon)

            if (binding.viewPager.currentItem >= 0) {
                navIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
                navLabel.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                navIcon.setColorFilter(Color.parseColor("#A5A2FF"), PorterDuff.Mode.SRC_IN)
                navLabel.setTextColor(ContextCompat.getColor(this, R.color.newdim))
            }


        }

        // The ViewPagerOnTabSelectedListener base class already moves the pager in its super call;
        // the override adds the search reset and the tab restyling.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                binding.viewPager.currentItem = tab.position
                // Clearing the text triggers afterTextChanged, so the newly shown page is filtered
                // with "" before the search field is hidden.
                binding.edtSearch.setText("")
                closeKeyboard(binding.edtSearch)
                binding.edtSearch.visibility = View.GONE
                binding.txtSelectfile.visibility = View.VISIBLE
                RequestHelper.show(binding.ivSearch)
                val linLayout = tab.customView
                val navLabel: TextView = linLayout?.findViewById(R.id.nav_label)!!
                val navIcon: ImageView = linLayout.findViewById(R.id.nav_icon)
                navLabel.setTextColor(
                    ContextCompat.getColor(
                        this@DashboardMainActivity,
                        R.color.white
                    )
                )
                navLabel.setTypeface(
                    ResourcesCompat.getFont(
                        this@DashboardMainActivity,
                        R.font.sofiapro_semibold
                    )
                )

                // Swaps in this position's drawable from tabSelect before tinting it.
                navIcon.setImageResource(tabSelect[tab.position])
                navIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)

            }

            // Only the label colour, the font and the icon tint are reset; the icon drawable set
            // on selection stays in place.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
                val linLayout = tab.customView

                val navLabel: TextView = linLayout?.findViewById(R.id.nav_label)!!
                val navIcon: ImageView = linLayout.findViewById(R.id.nav_icon)
                navLabel.setTextColor(resources.getColor(R.color.newdim));
                navLabel.setTypeface(
                    ResourcesCompat.getFont(
                        this@DashboardMainActivity,
                        R.font.sofiapro_regular
                    )
                )
                navIcon.setColorFilter(Color.parseColor("#A5A2FF"), PorterDuff.Mode.SRC_IN)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                super.onTabReselected(tab)

            }

        })



        // Back closes an open search (keyboard, text, field) first; only when search is already
        // closed does it go to onBackPressed, which clears all selections and finishes.
        binding.ivBack.setOnClickListener {

            if (binding.edtSearch.visibility == View.VISIBLE) {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0);
                binding.edtSearch.setText("")
                binding.edtSearch.visibility = View.GONE
                binding.txtSelectfile.visibility = View.VISIBLE
                binding.ivSearch.visibility = View.VISIBLE
            } else {
                onBackPressed()
            }

        }
        // Opens the search field and asks for the soft keyboard; SHOW_IMPLICIT lets the system
        // decline to show it.
        binding.ivSearch.setOnClickListener {
            RequestHelper.show(binding.edtSearch)
            binding.edtSearch.requestFocus()
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                binding.edtSearch,
                InputMethodManager.SHOW_IMPLICIT
            )
            binding.txtSelectfile.visibility = View.GONE
            RequestHelper.hide(binding.ivSearch)
        }

        binding.ivFilefault.setOnClickListener {
            // With the lock on the vault opens; otherwise a passcode is set first.
            startActivity(Intent(this, if (Extentions.getPreference(this, "islogin") == "1") FileVaultActivity::class.java else ChangePasscodeActivity::class.java))
        }

        // Hides the search field and also hides the search icon, unlike the back and header
        // handlers, which show it.
        binding.ivMenuicon.setOnClickListener {
            binding.edtSearch.visibility = View.GONE
            binding.txtSelectfile.visibility = View.VISIBLE
            RequestHelper.hide(binding.ivSearch)

        }
        // Moves the selected media into app-private storage and drops it from the media index
        binding.layAddtovault.setOnClickListener {
            // Read with a default of 0; only the value 1 lets the move go ahead, and any other
            // value shows the "Add Passcode First" toast.
            val ispasscodeenable: Int = prefHelper.read("ispasscodeenable", 0)!!
            if (ispasscodeenable == 1) {

                // On API levels above Q, all-files access is checked; startActivity returns at
                // once, so the move loop below runs in this same click whether or not access has
                // been granted yet.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    if (!Environment.isExternalStorageManager()) {
                        try {
                            val uri =
                                Uri.parse("package:com.cloud.storage.driveapp.photo.storage")

                            val intent: Intent = Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                uri
                            )
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // Setting data replaces the uri passed to the constructor, so the
                            // settings screen opens for this app's own package name.
                            intent.data =
                                Uri.parse(
                                    java.lang.String.format(
                                        "package:%s",
                                        packageName
                                    )
                                )
                            startActivity(intent)
                        } catch (e: Exception) {
                            val intent = Intent()
                            intent.action =
                                Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                            startActivity(intent)
                        }
                    }
                } else {
                    // On Q and below, WRITE_EXTERNAL_STORAGE is requested with request code 100
                    // when it is not yet granted.
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {

                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            100
                        )
                    }
                }

                if (PickerManager.selectedMedia.size > 0) {
                    for (i in PickerManager.selectedMedia.indices) {
                        // Uris that UriPathHelper cannot resolve to a path are skipped without a
                        // message.
                        val selectedFileFile =
                            pathHelper.getPath(this, PickerManager.selectedMedia[i]) ?: continue
                        val from = File(selectedFileFile)
                        // Keeps the extension with its dot: "clip.mp4" gives ".mp4", and a name
                        // without a dot such as "notes" gives "".
                        val extension = if (from.name.contains(".")) from.name.substring(from.name.lastIndexOf(".")) else ""
                        val dateTime: String = LocalDateTime.now()
                            .format(DateTimeFormatter.ofPattern("ddMMyyyy"))
                        // The name is the ddMMyyyy date, then the epoch seconds, then the loop
                        // index; for example, seconds 1700000000 and i = 3 give the date digits
                        // followed by "17000000003". The index keeps names apart for files moved
                        // within the same second.
                        val random = dateTime + System.currentTimeMillis() / 1000 + i
                        val encriptFileName = random + extension
                        // The target is in the app's private files directory, so the moved file is
                        // out of shared storage.
                        val pictureFile =
                            File(getFilesDir().toString(), encriptFileName)
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // java.nio.file.Files needs API 26, so older versions copy the
                                // file and then delete the original.
                                Files.move(from.toPath(), pictureFile.toPath())
                            } else {
                                from.copyTo(pictureFile)
                                from.delete()
                            }
                            // Deletes the MediaStore row whose DATA column equals the old path, so
                            // media listings stop showing the moved file.
                            val fdelete = arrayOf(from.absolutePath)
                            getContentResolver().delete(
                                MediaStore.Files.getContentUri("external"),
                                MediaStore.Files.FileColumns.DATA + "=?",
                                fdelete
                            )
                            // The second delete runs only when the original file still exists at
                            // its old path after the move or copy.
                            if (from.exists()) {
                                getContentResolver().delete(
                                    MediaStore.Files.getContentUri("external"),
                                    MediaStore.Files.FileColumns.DATA + "=?",
                                    fdelete
                                )
                            }
                            // Only reaching the last index without an exception clears
                            // selectedMedia and shows "File Moved"; if the last uri is skipped by
                            // continue or its move fails, the selection stays in place.
                            if (PickerManager.selectedMedia.size == i + 1) {
                                PickerManager.selectedMedia.clear()
                                binding.edtSearch.visibility = View.GONE
                                binding.txtSelectfile.visibility = View.VISIBLE
                                binding.ivSearch.visibility = View.GONE
                                Toast.makeText(this, "File Moved", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: IOException) {
                            Timber.d("Error", "Exception Show" + e.message)
                            Toast.makeText(this, "Exception" + e.message, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    }
                } else {
                    RequestHelper.showMessage(
                        this,
                        getString(R.string.selecte_atleast_one_file)
                    )
                }

            } else {
                Toast.makeText(
                    this,
                    "Add Passcode First to add data to vault ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.rlTopHeader.setOnClickListener {
            binding.edtSearch.visibility = View.GONE
            binding.txtSelectfile.visibility = View.VISIBLE
            binding.ivSearch.visibility = View.VISIBLE
        }
        // The backup needs a network connection; when offline, only the Toasty error is shown and
        // the dialog is never opened.
        binding.btnQuickBackup.setOnClickListener {
            if (RequestHelper.isNetworkConnected(this)) {
                if (!dialog.isShowing) {
                    dialog.show();
                }
                binding.edtSearch.visibility = View.GONE
                binding.txtSelectfile.visibility = View.VISIBLE
                binding.ivSearch.visibility = View.VISIBLE
                // Continues when at least one of the six selection lists has any item.
                if (PickerManager.selectedImage.size > 0 ||
                    PickerManager.selectedVideo.size > 0 ||
                    PickerManager.selectedDocument.size > 0 ||
                    PickerManager.selectedApps.size > 0 ||
                    PickerManager.selectedContact.size > 0 ||
                    PickerManager.selectedAudio.size > 0
                ) {
                    println("ContentBrowserFragment.onViewCreatedfilemorethenZero")
                    // With no contacts picked, no export is needed, so the dialog is dismissed and
                    // the confirmation screen replaces this activity.
                    if (PickerManager.selectedContact.size == 0) {
                        if (dialog.isShowing) {
                            dialog.dismiss();
                        }
                        startActivity(
                            Intent(
                                this,
                                BackupConfirmationActivity::class.java
                            )
                        )
                        finish()
                    } else {
                        // Contacts are exported to a vcf file first, off the main thread
                        lifecycleScope.launch(Dispatchers.IO) {
                            // doInBackgroundnew dismisses the dialog itself, on the error path and
                            // after the scan completes.
                            doInBackgroundnew()
                        }
                    }
                } else {
                    // Nothing picked: the dialog shown above is dismissed and a message is shown
                    // instead.
                    if (dialog.isShowing) {
                        dialog.dismiss();
                    }
                    RequestHelper.showMessage(
                        this,
                        getString(R.string.selecte_atleast_one_file)
                    )
                }
            } else {
                Toasty.error(
                    this, "Please Check Your Internet Connection."
                ).show()
            }
        }
    }

    private fun closeKeyboard(edtSearch: EditText) {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edtSearch.windowToken, 0)
    }


    /**
     * Reads the contact at index cursor of PickerManager.selectedContact as vCard text and appends
     * it to vCard; on any failure nothing is appended, which doInBackgroundnew detects by
     * comparing the list size.
     */
    private operator fun get(cursor: Int) {

        val sp =
            PreferenceManager.getDefaultSharedPreferences(this)
        // The "photo" flag comes from the default shared preferences and is false when unset.
        val get_photo_setting: Boolean = sp.getBoolean("photo", false)
        var ascii: AssetFileDescriptor? = null
        try {
            // Each entry must be a Uri; a ClassCastException, a bad index or a null descriptor all
            // end in the catch below.
            ascii =
                contentResolver.openAssetFileDescriptor(
                    PickerManager.selectedContact.get(cursor) as Uri,
                    "r"
                )

            val fis: FileInputStream = ascii!!.createInputStream()
            // The whole stream is read into the buffer, so the full vCard is available at once.
            val b = fis.readBytes()
            // String(b) decodes the bytes with the platform default charset, which is UTF-8 on
            // Android.
            val vcardstring: String = String(b)
            Timber.d("vcardstring", "" + vcardstring)
            vCard!!.add(vcardstring)
            if (get_photo_setting) {
                if (vcardstring.contains("PHOTO;ENCODING=BASE64;JPEG") || vcardstring.contains(
                        "PHOTO;ENCODING=BASE64;TYPE=JPEG"
                    )
                ) {
                    val startPhoto: Int = vcardstring.indexOf("PHOTO;ENCODING=BASE64;JPEG")
                    // startPhoto is -1 when only the TYPE=JPEG form is present, so the cut then
                    // starts at that marker; either way it runs up to, but not including,
                    // END:VCARD.
                    var stringToReplace: String = if (startPhoto == -1) {
                        vcardstring.substring(
                            vcardstring.indexOf("PHOTO;ENCODING=BASE64;TYPE=JPEG"),
                            vcardstring.indexOf("END:VCARD")
                        )
                    } else {
                        vcardstring.substring(
                            startPhoto,
                            vcardstring.indexOf("END:VCARD")
                        )
                    }
                    Timber.d("stringToReplace ", "" + stringToReplace)
                    Timber.d("vcardstring", "" + vcardstring.replace(stringToReplace, ""))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on Dispatchers.IO from the quick-backup handler; every view or dialog call is therefore
     * wrapped in runOnUiThread.
     */
    fun doInBackgroundnew() {
        newfolder =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "backupFiles"
            )
        // mkdir creates only the last folder, backupFiles, inside the public Downloads directory.
        if (!newfolder!!.exists()) {
            newfolder!!.mkdir()
        }
        try {
            vfile = "contactfiles.vcf"
            vCard = ArrayList<String>()
            storage_path = newfolder.toString() + File.separator + vfile
            val file = File(storage_path)
            file.createNewFile()
            // Opening with append set to false truncates the file, so each run rewrites
            // contactfiles.vcf with only the current selection.
            val mFileOutputStream = FileOutputStream(storage_path, false)
            // Each get(i) appends one entry; a contact whose read fails adds none and is skipped.
            for (i in 0 until PickerManager.selectedContact.size) {
                val countBefore = vCard!!.size
                get(i)
                if (vCard!!.size == countBefore) continue
                Timber.d("TAG", "VcF String is" + vCard!!.last())
                // Each vCard text is written in the same order as selectedContact, one after
                // another into the same stream.
                mFileOutputStream.write(vCard!!.last().toByteArray())
            }
            mFileOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                Toast.makeText(this, "Exception" + e.message, Toast.LENGTH_SHORT).show()
            }
            return
        }
        // The scan callback runs off the main thread, so the uri is stored and the next screen is
        // opened inside runOnUiThread.
        MediaScannerConnection.scanFile(this, arrayOf(File(storage_path).absolutePath), null) { path, uri ->
            runOnUiThread {
                if (dialog.isShowing) {
                    dialog.dismiss();
                }
                // The scanned uri of the vcf is handed to the confirmation screen through
                // PickerManager.selectedContactVcf.
                PickerManager.selectedContactVcf.add(uri);
                startActivity(
                    Intent(
                        this,
                        BackupConfirmationActivity::class.java
                    )
                )
                finish()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the title from the shared count each time the activity comes to the front.
        setToolbarTitle(PickerManager.currentCount)

        if (intent != null) {
            isfromconfirmationActivity = intent.getBooleanExtra("isfromconfirmationActivity", false)
        }
    }




    override fun setToolbarTitle(count: Int) {
    }

    /**
     * Reached through PhotoPickerFragmentListener; it forwards the current shared count to
     * setToolbarTitle.
     */
    override fun onItemSelected() {
        setToolbarTitle(PickerManager.currentCount)
    }


    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared picker state when the activity is destroyed.
        PickerManager.reset()
    }

    /**
     * Resolves a uri to a file path. An external-storage document such as "primary:DCIM/a.jpg"
     * becomes the external storage directory plus "/DCIM/a.jpg". A downloads document becomes a
     * public_downloads content uri, or null if its id is not numeric. A media document such as
     * "image:42" becomes the Images table queried with _id = 42. Any content uri is then queried
     * for its DATA column, a file uri returns its path, and any other uri returns null.
     */
    protected fun getPath(uri: Uri): String? {
        var uri: Uri = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (DocumentsContract.isDocumentUri(
                this,
                uri
            )
        ) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // The volume part before the colon is dropped; a document id without a colon
                // leaves a single element, and split[1] then throws, which nothing here catches.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                return Environment.getExternalStorageDirectory()
                    .toString() + "/" + split[1]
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
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val type = split[0]
                // For any other type the document uri itself is kept, but the _id selection is
                // still applied to it.
                if ("image" == type) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
            }
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            try {
                cursor = contentResolver
                    .query(uri, projection, selection, selectionArgs, null)
                // A null cursor makes this !! throw; the catch below handles it and the method
                // returns null.
                val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun customTabBags_new(i: Int) {
    }

    /**
     * Gives each tab an inflated custom view with its label and icon. When no page is being
     * restored, tab 0 gets the selected font and tint and the others the dim colour; when
     * fragmentNo is set, every tab starts dim and listener() then highlights the restored one.
     */
    private fun customTabBags() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = LayoutInflater.from(this).inflate(R.layout.tab_layout, null) as LinearLayout
            val navLabel: TextView = tab.findViewById(R.id.nav_label)
            val navIcon: ImageView = tab.findViewById(R.id.nav_icon)
            navLabel.text = resources.getString(navLabelsBags[i])
            navLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            if (PickerManager.fragmentNo == null) {
                if (i == 0) {
                    navLabel.setTypeface(
                        ResourcesCompat.getFont(
                            this,
                            R.font.sofiapro_semibold
                        )
                    )
                    navLabel.setTextColor(resources.getColor(R.color.white, null))
                    navIcon.setImageResource(tabSelect[i])

                    navIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
                } else {
                    navLabel.setTextColor(resources.getColor(R.color.newdim, null))
                    navIcon.setImageResource(tabSelect[i])
                }
            } else {
                navLabel.setTextColor(resources.getColor(R.color.newdim, null))
                navIcon.setImageResource(tabSelect[i])
            }

            // The !! holds because i stays below tabCount.
            binding.tabLayout.getTabAt(i)!!.customView = tab
        }


    }

    /**
     * Page indexes 0 to 5 map to pictures, videos, documents, apps, contacts and audio, in the
     * same order as navLabelsBags; a null adapter fragment makes the call a no-op.
     */
    fun searchInFragment(filterTtxt: String) {
        if (binding.viewPager.currentItem == 0) {
            adapter?.pictureFragment?.myFilter(filterTtxt)
        } else if (1 == binding.viewPager.currentItem) {

            adapter?.videoFragment?.myFilter(filterTtxt)
        } else if (2 == binding.viewPager.currentItem) {
            adapter?.documentFileFragment?.myFilter(filterTtxt)


        } else if (3 == binding.viewPager.currentItem) {
            adapter?.appsFragment?.myFilter(filterTtxt)
        } else if (4 == binding.viewPager.currentItem) {

            adapter?.contactFragment?.myFilter(filterTtxt)
        } else if (5 == binding.viewPager.currentItem) {
            adapter?.audioFragment?.myFilter(filterTtxt)


        }

    }

    /**
     * super.onBackPressed runs first; all selection lists and their size lists are then cleared
     * and PickerManager is reset, so a later picker session starts empty.
     */
    override fun onBackPressed() {
        super.onBackPressed()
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
        PickerManager.reset()
        PickerManager.confirmSelectedMedia.clear()
        finish()

    }
}
