/*
 * Supplies a FragmentStatePagerAdapter with restore pages, where positions 0 through 5 map to
 * image, video, file, apps, contact and audio fragments. Each call to getItem builds a fresh
 * fragment and keeps the newest one for its category in a public field, so other code can reach
 * that page. The page count comes only from the constructor's totalTabs.
 */
package com.example.backupapp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.backupapp.ui.fragment.AppsRestoreFragment
import com.example.backupapp.ui.fragment.AudioRestoreFragment
import com.example.backupapp.ui.fragment.ContactRestoreFragment
import com.example.backupapp.ui.fragment.FileRestoreFragment
import com.example.backupapp.ui.fragment.ImageRestoreFragment
import com.example.backupapp.ui.fragment.VideoRestoreFragment

class RestorePagerAdapter(
    fm: FragmentManager,
    private var totalTabs: Int
) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Each of these fields stays null until getItem has run for its position, and is replaced by
     * the newest instance on every later call for that position.
     */
    var appsFragment: AppsRestoreFragment? = null
    var audioFragment: AudioRestoreFragment? = null
    var contactFragment: ContactRestoreFragment? = null
    var documentFileFragment: FileRestoreFragment? = null
    var videoFragment: VideoRestoreFragment? = null
    var pictureFragment: ImageRestoreFragment? = null


    /**
     * Positions at or past 6, which can only occur if totalTabs exceeds 6, get an image fragment
     * that is not stored in any field.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                pictureFragment =
                    ImageRestoreFragment()
                return pictureFragment!!
            }
            1 -> {
                videoFragment =
                    VideoRestoreFragment()
                return videoFragment!!
            }
            2 -> {
                documentFileFragment =
                    FileRestoreFragment()
                return documentFileFragment!!
            }
            3 -> {
                appsFragment =
                    AppsRestoreFragment()
                return appsFragment!!
            }
            4 -> {
                contactFragment =
                    ContactRestoreFragment()
                return contactFragment!!
            }
            5 -> {
                audioFragment =
                    AudioRestoreFragment()
                return audioFragment!!
            }
            else -> return ImageRestoreFragment()
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }

}
