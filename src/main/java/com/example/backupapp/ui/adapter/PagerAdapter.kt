/*
 * Builds the tab fragments for a ViewPager, creating a fresh fragment each time getItem is asked
 * for a position and keeping the latest one in the matching field. Position 0 maps to
 * pictureFragment, 1 to videoFragment, 2 to documentFileFragment, 3 to appsFragment, 4 to
 * contactFragment and 5 to audioFragment. getCount reports totalTabs.
 */
package com.example.backupapp.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.example.backupapp.ui.fragment.AppsFragment
import com.example.backupapp.ui.fragment.AudioDetailPickerFragment
import com.example.backupapp.ui.fragment.ContactListFragment
import com.example.backupapp.ui.fragment.DocumentFilesFragment
import com.example.backupapp.ui.fragment.MediaDetailPickerFragment
import com.example.backupapp.ui.fragment.VideoDetailPickerFragment

class PagerAdapter(private val myContext: Context, fm: FragmentManager, private var totalTabs: Int) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Each field holds only the instance from the last getItem call for its position and stays
     * null until that position has been built, so callers must check before use.
     */
    var appsFragment: AppsFragment? = null
    var contactFragment: ContactListFragment? = null
    var pictureFragment: MediaDetailPickerFragment? = null
    var videoFragment: VideoDetailPickerFragment? = null
    var documentFileFragment: DocumentFilesFragment? = null
    var audioFragment: AudioDetailPickerFragment? = null

    /**
     * Every call builds a new instance and overwrites the stored reference. Any position outside 0
     * to 5, such as one reached when totalTabs is above 6, ends at the NullPointerException below.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                pictureFragment = MediaDetailPickerFragment()
                return pictureFragment!!
            }
            1 -> {
                videoFragment = VideoDetailPickerFragment()
                return videoFragment!!
            }
            2 -> {
                documentFileFragment = DocumentFilesFragment()
                return documentFileFragment!!
            }
            3 -> {
                appsFragment = AppsFragment()
                return appsFragment!!
            }
            4 -> {
                contactFragment = ContactListFragment()
                return contactFragment!!
            }
            5 -> {
                audioFragment = AudioDetailPickerFragment()
                return audioFragment!!
            }
        }
        throw NullPointerException()
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
