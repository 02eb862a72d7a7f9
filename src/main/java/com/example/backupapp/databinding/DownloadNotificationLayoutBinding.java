/*
 * Wraps a view tree inflated from download_notification_layout and keeps direct references to its
 * six named children, so callers can set the title, image, progress bar and text views without
 * repeated lookups. Both inflate overloads create the tree and pass its root to bind. bind finds
 * each child by ID and builds the instance only when every child is present. bind can also be
 * called on a view inflated elsewhere, and the final fields tie each binding to that one tree.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class DownloadNotificationLayoutBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so binding a view of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dataSyncNoTV;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final TextView notificationTitle;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView progressPercentage;

    @NonNull
    public final TextView remainingtimesmall;

    private DownloadNotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dataSyncNoTV, @NonNull ImageView notificationImage, @NonNull TextView notificationTitle, @NonNull ProgressBar progressBar1, @NonNull TextView progressPercentage, @NonNull TextView remainingtimesmall) {
        this.rootView = rootView;
        this.dataSyncNoTV = dataSyncNoTV;
        this.notificationImage = notificationImage;
        this.notificationTitle = notificationTitle;
        this.progressBar1 = progressBar1;
        this.progressPercentage = progressPercentage;
        this.remainingtimesmall = remainingtimesmall;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and false, the root gets no parent layout parameters and stays
        // detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses the parent to build layout
        // parameters and returns the layout root, not the parent, which is what bind needs.
        // Attaching is done by hand below.
        View view = layoutInflater.inflate(R.layout.download_notification_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DownloadNotificationLayoutBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so when any lookup returns null the nested ifs
        // fall through to the throw with that ID still set.
        int i = R.id.dataSyncNo_TV;
        TextView dataSyncNoTV = ViewBindings.findChildViewById(view, R.id.dataSyncNo_TV);
        if (dataSyncNoTV != null) {
            i = R.id.notification_image;
            ImageView notificationImage = ViewBindings.findChildViewById(view, R.id.notification_image);
            if (notificationImage != null) {
                i = R.id.notification_title;
                TextView notificationTitle = ViewBindings.findChildViewById(view, R.id.notification_title);
                if (notificationTitle != null) {
                    i = R.id.progressBar1;
                    ProgressBar progressBar1 = ViewBindings.findChildViewById(view, R.id.progressBar1);
                    if (progressBar1 != null) {
                        i = R.id.progress_percentage;
                        TextView progressPercentage = ViewBindings.findChildViewById(view, R.id.progress_percentage);
                        if (progressPercentage != null) {
                            i = R.id.remainingtimesmall;
                            TextView remainingtimesmall = ViewBindings.findChildViewById(view, R.id.remainingtimesmall);
                            if (remainingtimesmall != null) {
                                return new DownloadNotificationLayoutBinding((LinearLayout) view, dataSyncNoTV, notificationImage, notificationTitle, progressBar1, progressPercentage, remainingtimesmall);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup is null. For example, if progress_percentage is absent, i is
        // R.id.progress_percentage and the message ends with its resource name in
        // package:id/progress_percentage form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
