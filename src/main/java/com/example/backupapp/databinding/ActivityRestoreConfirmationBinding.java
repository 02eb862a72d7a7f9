/*
 * Gives typed, non-null handles to every required view of the activity_restore_confirmation
 * layout, so callers read fields instead of searching the tree again. The inflate overloads build
 * the view tree, optionally add it to a parent, and hand the root to bind. bind is the only caller
 * of the private constructor: it looks up each id in a fixed order and either returns a binding
 * with all seventeen views filled or throws naming the first id it could not find. Every field is
 * final, so a binding never changes after it is created.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;

public final class ActivityRestoreConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBackToHome;

  @NonNull
  public final AppCompatButton btnConfirmBackup;

  @NonNull
  public final AnimatedProgressBar confirmAvailableProgress;

  @NonNull
  public final AnimatedProgressBar confirmSelectedProgress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layAvailabledata;

  @NonNull
  public final RelativeLayout laySelectdata;

  @NonNull
  public final LinearLayout linearActionBottom;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeToolbar;

  /**
   * This class only locates the list and sets no adapter, so items appear only once the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvAvailableSpace;

  @NonNull
  public final TextView tvStorageMessage;

  @NonNull
  public final TextView txtAvailabledata;

  @NonNull
  public final TextView txtSelectdata;

  @NonNull
  public final TextView txtStorageData;

  private ActivityRestoreConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBackToHome, @NonNull AppCompatButton btnConfirmBackup,
      @NonNull AnimatedProgressBar confirmAvailableProgress,
      @NonNull AnimatedProgressBar confirmSelectedProgress, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layAvailabledata, @NonNull RelativeLayout laySelectdata,
      @NonNull LinearLayout linearActionBottom, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeToolbar, @NonNull RecyclerView rvAvatar,
      @NonNull SpinKitView spinKit, @NonNull TextView tvAvailableSpace,
      @NonNull TextView tvStorageMessage, @NonNull TextView txtAvailabledata,
      @NonNull TextView txtSelectdata, @NonNull TextView txtStorageData) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnConfirmBackup = btnConfirmBackup;
    this.confirmAvailableProgress = confirmAvailableProgress;
    this.confirmSelectedProgress = confirmSelectedProgress;
    this.imgBack = imgBack;
    this.layAvailabledata = layAvailabledata;
    this.laySelectdata = laySelectdata;
    this.linearActionBottom = linearActionBottom;
    this.linearLayout2 = linearLayout2;
    this.relativeToolbar = relativeToolbar;
    this.rvAvatar = rvAvatar;
    this.spinKit = spinKit;
    this.tvAvailableSpace = tvAvailableSpace;
    this.tvStorageMessage = tvStorageMessage;
    this.txtAvailabledata = txtAvailabledata;
    this.txtSelectdata = txtSelectdata;
    this.txtStorageData = txtStorageData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root takes no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: if LayoutInflater attached the view it would return the
    // parent instead of the layout's root, and bind needs the root. A given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_restore_confirmation, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead; a true flag with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if btnBackToHome and spinKit are both
      // absent, only btnBackToHome's name reaches the exception.
      id = R.id.btnBackToHome;
      AppCompatButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnConfirmBackup;
      AppCompatButton btnConfirmBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBackup == null) {
        break missingId;
      }

      id = R.id.confirm_available_progress;
      AnimatedProgressBar confirmAvailableProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmAvailableProgress == null) {
        break missingId;
      }

      id = R.id.confirm_selected_progress;
      AnimatedProgressBar confirmSelectedProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectedProgress == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_availabledata;
      RelativeLayout layAvailabledata = ViewBindings.findChildViewById(rootView, id);
      if (layAvailabledata == null) {
        break missingId;
      }

      id = R.id.lay_selectdata;
      RelativeLayout laySelectdata = ViewBindings.findChildViewById(rootView, id);
      if (laySelectdata == null) {
        break missingId;
      }

      id = R.id.linearActionBottom;
      LinearLayout linearActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearActionBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvAvailableSpace;
      TextView tvAvailableSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSpace == null) {
        break missingId;
      }

      id = R.id.tvStorageMessage;
      TextView tvStorageMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageMessage == null) {
        break missingId;
      }

      id = R.id.txt_availabledata;
      TextView txtAvailabledata = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabledata == null) {
        break missingId;
      }

      id = R.id.txt_selectdata;
      TextView txtSelectdata = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectdata == null) {
        break missingId;
      }

      id = R.id.txtStorageData;
      TextView txtStorageData = ViewBindings.findChildViewById(rootView, id);
      if (txtStorageData == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityRestoreConfirmationBinding((ConstraintLayout) rootView, btnBackToHome,
          btnConfirmBackup, confirmAvailableProgress, confirmSelectedProgress, imgBack,
          layAvailabledata, laySelectdata, linearActionBottom, linearLayout2, relativeToolbar,
          rvAvatar, spinKit, tvAvailableSpace, tvStorageMessage, txtAvailabledata, txtSelectdata,
          txtStorageData);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so code that wants to recover from a
    // layout lacking one of these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
