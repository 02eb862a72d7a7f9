/*
 * Binds the seventeen required views of the activity_restore_progress layout to final public
 * fields, with the layout's ConstraintLayout root kept private behind getRoot. Construction always
 * runs inflate, then bind, then the private constructor: inflate creates the tree from the layout
 * resource and may add it to a parent, and bind checks each id in turn and stops at the first
 * absent one. A binding is therefore either complete or never created; the caller gets an
 * exception that names the absent id.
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

public final class ActivityRestoreProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backupTv;

  @NonNull
  public final MaterialButton btnPause;

  @NonNull
  public final MaterialButton btncancel;

  /**
   * A plain ProgressBar; this class sets neither its range nor its value, so whatever the layout
   * declares holds until the caller updates it.
   */
  @NonNull
  public final ProgressBar downloadProgress;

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
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView uploadTv;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field here is ever null.
   */
  private ActivityRestoreProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backupTv, @NonNull MaterialButton btnPause, @NonNull MaterialButton btncancel,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadTv, @NonNull ImageView imgBack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivMain, @NonNull ImageView ivMainStill,
      @NonNull ImageView ivProgStill, @NonNull ImageView ivProgress, @NonNull ImageView ivUpload,
      @NonNull TextView percentTv, @NonNull RelativeLayout relativeToolbar,
      @NonNull TextView remaining, @NonNull TextView tvFileName, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.backupTv = backupTv;
    this.btnPause = btnPause;
    this.btncancel = btncancel;
    this.downloadProgress = downloadProgress;
    this.downloadTv = downloadTv;
    this.imgBack = imgBack;
    this.ivDownload = ivDownload;
    this.ivMain = ivMain;
    this.ivMainStill = ivMainStill;
    this.ivProgStill = ivProgStill;
    this.ivProgress = ivProgress;
    this.ivUpload = ivUpload;
    this.percentTv = percentTv;
    this.relativeToolbar = relativeToolbar;
    this.remaining = remaining;
    this.tvFileName = tvFileName;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching through
    // LayoutInflater would make it return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_restore_progress, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is absent the root is already inside the
    // parent as the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Lookups run top to bottom; with backupTv present and btnPause absent, the loop of checks
      // stops at btnPause and none of the later ids are tried.
      id = R.id.backupTv;
      TextView backupTv = ViewBindings.findChildViewById(rootView, id);
      if (backupTv == null) {
        break missingId;
      }

      id = R.id.btnPause;
      MaterialButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btncancel;
      MaterialButton btncancel = ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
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

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only if all seventeen views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new ActivityRestoreProgressBinding((ConstraintLayout) rootView, backupTv, btnPause,
          btncancel, downloadProgress, downloadTv, imgBack, ivDownload, ivMain, ivMainStill,
          ivProgStill, ivProgress, ivUpload, percentTv, relativeToolbar, remaining, tvFileName,
          uploadTv);
    }
    // Gives the failing id's full name, as package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with that name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
