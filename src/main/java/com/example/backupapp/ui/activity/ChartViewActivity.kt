/*
 * Measures internal storage and shows a progress view. onCreate stores the data partition's total
 * and free byte counts in fields, then sets the progress bar to a fixed 80.
 */
package com.example.backupapp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StatFs
import com.example.backupapp.databinding.ActivityChartViewBinding
import com.example.backupapp.ui.baseclass.BaseActivity

class ChartViewActivity : BaseActivity() {
    private lateinit var binding: ActivityChartViewBinding
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var totalSpace: Long = 0
    private var freeSpace: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getTotalInternalMemorySize()
        getAvailableInternalMemorySize()


        binding.progressBar.setProgress(80f)

    }

    @SuppressLint("ObsoleteSdkInt")
    private fun getAvailableInternalMemorySize() {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Free bytes are the blocks available to the app times the block size; for example, 1000
        // blocks of 4096 bytes give 4,096,000.
        freeSpace = availableBlocks * blockSize
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun getTotalInternalMemorySize() {
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        // Long arithmetic keeps large partitions from overflowing; the total counts every block,
        // including blocks the app cannot use.
        totalSpace = totalBlocks * blockSize
    }

    private fun setChart() {
    }

}
