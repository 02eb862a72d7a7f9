/*
 * Lists the names of entries in the app's private files directory. onCreate passes the filesDir
 * path to showdata, which adds a FolderModel for each entry, shows a toast for each name and binds
 * the list to the RecyclerView through ShowFolderAdapter with a vertical LinearLayoutManager.
 */
package com.example.backupapp.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.backupapp.databinding.ActivityFileVaultBinding
import com.example.backupapp.ui.adapter.ShowFolderAdapter
import com.example.backupapp.ui.baseclass.BaseActivity
import com.example.backupapp.ui.model.FolderModel
import java.io.File
import timber.log.Timber

class FileVaultActivity : BaseActivity() {

    lateinit var fileVaultBinding: ActivityFileVaultBinding
    lateinit var folderAdapter: ShowFolderAdapter
    val list = ArrayList<FolderModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileVaultBinding = ActivityFileVaultBinding.inflate(layoutInflater)
        setContentView(fileVaultBinding.root)
        setSupportActionBar(fileVaultBinding.filevaultToolbar)

        val file_path = this.filesDir.toString()
        showdata(file_path)
    }


    private fun showdata(myPath: String) {

        Timber.d("Files", "Path: $myPath")
        val dir = File(myPath)
        // listFiles gives no guaranteed order, so rows follow whatever order the file system
        // returns.
        val files: Array<File> = dir.listFiles()
        Timber.d("Files", "Size: " + files.size)
        for (i in files.indices) {
            Timber.d("Files", "FileName:" + files[i].name)

            Toast.makeText(this, "File name" + files[i].name, Toast.LENGTH_SHORT).show()
            // Entries are appended to the activity-level list, and showdata never clears it first.
            list.add(FolderModel(files[i].name))
            folderAdapter = ShowFolderAdapter(list, this)
            fileVaultBinding.recycleFilevault.adapter = folderAdapter
            fileVaultBinding.recycleFilevault.layoutManager = LinearLayoutManager(this)
        }
    }
}
