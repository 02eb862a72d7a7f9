/*
 * Lists the files in the app's internal files directory, leaving out .lock and .json names, and
 * moves the picked ones into the public DCIM/FileVaultData folder. showdata appends rows to the
 * shared list and binds a ShowFileAdapter. The adapter reports picks through onClick, which keeps
 * the paths in removedata and shows the summed sizes. The Select-all checkbox clears list and
 * reloads it with flag changed. The remove menu item hands removedata to callremovedata, which
 * moves the files and restarts the activity.
 */
package com.example.backupapp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.backupapp.R
import com.example.backupapp.databinding.ActivityListDataBinding
import com.example.backupapp.helper.PrefHelper
import com.example.backupapp.ui.adapter.ShowFileAdapter
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.FileModel
import com.example.backupapp.ui.viewmodel.UploadFileModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.Locale

class ListDataActivity : BaseActivity(), ShowFileAdapter.OnCheckChangeClickListener {
    lateinit var fileAdapter: ShowFileAdapter
    lateinit var list_file: RecyclerView
    lateinit var binding:ActivityListDataBinding
    private lateinit var prefHelper: PrefHelper

    private  var userKey: String? = null
    private  var userId: String? = null

    /**
     * While this is true, showdata passes 1 instead of 0 as the last FileModel argument.
     */
    var flag = false
    /**
     * showdata only appends to this list, so the checkbox handler clears it before each reload.
     */
    val list = ArrayList<FileModel>()
    /**
     * Paths last reported by the adapter through onClick. callremovedata moves exactly these.
     */
    var removedata: java.util.ArrayList<String>? = null
    var sizelistcount: java.util.ArrayList<Long>? = null
    private val uploadFileModel: UploadFileModel by viewModel()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityListDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.filevaultToolbar)

        prefHelper= PrefHelper(this)

        userKey=prefHelper.read("userKey","").toString()
        userId=prefHelper.read("user_Id","").toString()

        val bundle=intent.extras

        list_file = findViewById(R.id.list_file)
        val loc = filesDir.toString()
        val file = File(loc)

        binding.filevaultBtnquickbackup.setOnClickListener {
            if (list.size <= 0) {
                Toast.makeText(this, "Not data selected", Toast.LENGTH_SHORT).show()
            }
        }

        binding.selectCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                flag = true
                list.clear()
                val path = file.toString()
                showdata(path)
            } else {
                flag = false
                list.clear()
                // removedata and sizelistcount are set only in onClick, so they are null while
                // no row has been shown.
                removedata?.clear()
                sizelistcount?.clear()
                val path = file.toString()
                showdata(path)
            }
        }

        val path = file.toString()
        showdata(path)

        // Together with the "Select all (" + count text from onClick, this reads like "Select all
        // (2/5)". The total is set once, after the first listing.
        binding.txtTotalcount.text = "/" + list.size + ")"
    }


    private fun showdata(path: String) {
        Timber.d("Files", "Path: $path")
        val directory = File(path)
        val files = directory.listFiles()

        Timber.d("Files", "Size: "+ files.size)
        for ( i in files.indices)
        {
            Timber.d("Files", "FileName:" + files[i].name)
            val name = files[i].name
            // A name without a dot makes lastIndexOf return -1, so the whole name is taken as the
            // extension and never matches the filtered ones.
            val extension = name.substring(name.lastIndexOf(".").coerceAtLeast(0))
            // For example, "notes.txt" yields ".txt" and is listed, while "cache.lock" is skipped.
            // The comparison is case-sensitive.
            if (extension != ".lock" && extension != ".json") {
                if (flag) {
                    // path + "/" + name is the absolute path that comes back in removedata as a
                    // move target.
                    list.add(FileModel(path+"/"+ files[i].name, files[i].name.toString(),files[i].length(),1))
                } else {
                    list.add(FileModel(path+"/"+files[i].name, files[i].name.toString(),files[i].length(),0))
                }
            }
        }

        if (list.size > 0) {
            binding.txtNodataAvailable.visibility = View.GONE
            binding.laySizetotal.visibility = View.VISIBLE
            fileAdapter = ShowFileAdapter(list, this@ListDataActivity, this)
            list_file.adapter = fileAdapter
            list_file.layoutManager = LinearLayoutManager(this)
        }else {
            binding.laySizetotal.visibility = View.GONE
            binding.txtNodataAvailable.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_photovault, menu)
        return true
    }


    @SuppressLint("RestrictedApi")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.remove -> {
                callremovedata(removedata)
            }
            android.R.id.home ->{
                startActivity(Intent(this@ListDataActivity, ContentBrowserActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Divides by 1024 before checking the first unit, so sizes are never shown in bytes. It stops
     * at the first unit where the value is below 512. For example, 1000 bytes gives 0.98 KB, and
     * 1,048,576 bytes gives 1024 KB, which is not below 512, then 1.00 MB. A value of 512 or more
     * after TB returns an empty string.
     */
    fun getBytesString(bytes: Long): String? {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        for (unit in units) {
            value /= 1024.0
            if (value < 512.0) {
                return String.format(Locale.US, "%.2f", value) + " " + unit
            }
        }
        return ""
    }

    private fun callremovedata(removedata: java.util.ArrayList<String>?) {
        if (list.size > 0) {
            for (i in removedata!!.indices) {

                val nyFile = File(removedata[i])
                // Move each selected file into DCIM/FileVaultData
                val name = removedata[i]
                // The text after the last "/" becomes the file's name in the target folder.
                val fileName = name.substring(name.lastIndexOf("/") + 1)

                val fileNewLocation = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "FileVaultData")
                if (!fileNewLocation.exists()) {
                    // mkdir creates only the last directory level, so the DCIM directory must
                    // already exist.
                    fileNewLocation.mkdir()
                }
                val fileNew = File(fileNewLocation, fileName)
                try {
                    // Files.move throws FileAlreadyExistsException, which is an IOException, when
                    // a file with that name is already in the target. That file stays in place,
                    // the catch block shows the message, and the loop goes on.
                    Files.move(nyFile.toPath(), fileNew.toPath())
                    // After a successful move the source is gone, so the else branch runs, and the
                    // toast appears only when the last path moves.
                    if (nyFile.exists()) {
                        nyFile.delete()
                    }
                    else if (removedata.size == i + 1) {
                        Toast.makeText(this@ListDataActivity, "File Moved", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: IOException) {
                    Timber.d("Error", "Exception Show" + e.message)
                    Toast.makeText(this@ListDataActivity, "Exception" + e.message, Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
            // Finishing and restarting with the same intent, with both transitions set to 0,
            // rebuilds the list without animation.
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        } else {
            Toast.makeText(this, "Not data found", Toast.LENGTH_SHORT).show()
        }
    }


        /**
         * Called by ShowFileAdapter when the picks change. It stores the paths and sizes and shows
         * the count, the summed sizes and the summed countlist values as "/" plus a size. For
         * example, sizes of 1024 and 2048 bytes add up to 3072 bytes and are shown as 3.00 KB.
         */
        @SuppressLint("SetTextI18n")
        override fun onClick(
            imageData: java.util.ArrayList<String>,
            count: Int,
            sizelist: java.util.ArrayList<Long>,
            countlist: java.util.ArrayList<Long>
        ) {
            removedata = imageData
            binding.selectedSize.text = "Select all (" + count
            sizelistcount = sizelist
            val sizez = sizelist.sum()
            binding.occupiedmemory.text = getBytesString(sizez).toString()
            val countz = countlist.sum()
            binding.totalmemory.text = "/" + getBytesString(countz)
    }
}
