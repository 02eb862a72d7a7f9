/*
 * Wraps the view tree of the activity_upload_confirmation layout in one object whose final fields
 * point at the eighteen child views the layout must contain, so callers reach them without looking
 * each one up. Both inflate overloads build the tree and hand it to bind, which looks up every
 * child by id in a fixed order and calls the private constructor only when all are present. bind
 * can also be called directly on a tree inflated elsewhere. An instance holds nothing but these
 * references and never changes after construction.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUploadConfirmationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached through getRoot, which returns this
     * same object on every call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public child reference is final and set once by the constructor; bind has already
     * checked it is non-null, which the NonNull annotation relies on.
     */
    @NonNull
    public final TextView backupTv;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnPause;

    @NonNull
    public final TextView downloadTv;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final ImageView ivMainStill;

    @NonNull
    public final ImageView ivProgStill;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ImageView ivUpload;

    @NonNull
    public final TextView percentTv;

    @NonNull
    public final RelativeLayout relativeSpeed;

    @NonNull
    public final RelativeLayout relativeToolbar;

    @NonNull
    public final TextView remainingtime;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final ProgressBar uploadProgress;

    @NonNull
    public final TextView uploadTv;

    /**
     * Private so instances come only from bind, which has checked every argument before this runs;
     * the constructor only stores them.
     */
    private ActivityUploadConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backupTv,
                                              @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnPause, @NonNull TextView downloadTv,
                                              @NonNull ImageView imgBack, @NonNull ImageView ivDownload, @NonNull ImageView ivMain,
                                              @NonNull ImageView ivMainStill, @NonNull ImageView ivProgStill, @NonNull ImageView ivProgress,
                                              @NonNull ImageView ivUpload, @NonNull TextView percentTv, @NonNull RelativeLayout relativeSpeed,
                                              @NonNull RelativeLayout relativeToolbar, @NonNull TextView remainingtime,
                                              @NonNull TextView tvFileName, @NonNull ProgressBar uploadProgress, @NonNull TextView uploadTv) {
        this.rootView = rootView;
        this.backupTv = backupTv;
        this.btnCancel = btnCancel;
        this.btnPause = btnPause;
        this.downloadTv = downloadTv;
        this.imgBack = imgBack;
        this.ivDownload = ivDownload;
        this.ivMain = ivMain;
        this.ivMainStill = ivMainStill;
        this.ivProgStill = ivProgStill;
        this.ivProgress = ivProgress;
        this.ivUpload = ivUpload;
        this.percentTv = percentTv;
        this.relativeSpeed = relativeSpeed;
        this.relativeToolbar = relativeToolbar;
        this.remainingtime = remainingtime;
        this.tvFileName = tvFileName;
        this.uploadProgress = uploadProgress;
        this.uploadTv = uploadTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is attached
     * nowhere; the caller must place it.
     */
    @NonNull
    public static ActivityUploadConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params for the root. attachToRoot is passed as false because
     * with true LayoutInflater returns the parent instead of the layout root, and bind needs the
     * layout root.
     */
    @NonNull
    public static ActivityUploadConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upload_confirmation, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true with a null parent
        // throws a NullPointerException from addView; a parent is required whenever this flag is
        // set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the layout's root: findChildViewById searches only below it, and the
     * final cast needs a ConstraintLayout, or a ClassCastException is thrown after all lookups
     * succeed.
     */
    @NonNull
    public static ActivityUploadConfirmationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path after it can still read the last
        // id tried.
        int id;
        // A failed lookup breaks out of this block, skipping the return and landing on the throw;
        // lookups stop at the first missing view, so later ones are never tried.
        missingId:
        {
            id = R.id.backupTv;
            // Returns null when no descendant has this id. The result is cast to the variable's
            // type, so a view of another class under this id throws ClassCastException instead of
            // breaking out.
            TextView backupTv = ViewBindings.findChildViewById(rootView, id);
            if (backupTv == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnPause;
            MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPause == null) {
                break missingId;
            }

            id = R.id.download_tv;
            TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
            if (downloadTv == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_main;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.iv_main_still;
            ImageView ivMainStill = ViewBindings.findChildViewById(rootView, id);
            if (ivMainStill == null) {
                break missingId;
            }

            id = R.id.iv_prog_still;
            ImageView ivProgStill = ViewBindings.findChildViewById(rootView, id);
            if (ivProgStill == null) {
                break missingId;
            }

            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.iv_upload;
            ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.percent_tv;
            TextView percentTv = ViewBindings.findChildViewById(rootView, id);
            if (percentTv == null) {
                break missingId;
            }

            id = R.id.relativeSpeed;
            RelativeLayout relativeSpeed = ViewBindings.findChildViewById(rootView, id);
            if (relativeSpeed == null) {
                break missingId;
            }

            id = R.id.relativeToolbar;
            RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (relativeToolbar == null) {
                break missingId;
            }

            id = R.id.remainingtime;
            TextView remainingtime = ViewBindings.findChildViewById(rootView, id);
            if (remainingtime == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.uploadProgress;
            ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (uploadProgress == null) {
                break missingId;
            }

            id = R.id.upload_tv;
            TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
            if (uploadTv == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view.
            return new ActivityUploadConfirmationBinding((ConstraintLayout) rootView, backupTv, btnCancel,
                    btnPause, downloadTv, imgBack, ivDownload, ivMain, ivMainStill, ivProgStill,
                    ivProgress, ivUpload, percentTv, relativeSpeed, relativeToolbar, remainingtime,
                    tvFileName, uploadProgress, uploadTv);
        }
        // Turns the numeric id into its full resource name. For example, if backupTv and btnCancel
        // are found but btnPause is not, id still holds R.id.btnPause, and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view therefore fails here, at binding time, rather than
        // later on first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
