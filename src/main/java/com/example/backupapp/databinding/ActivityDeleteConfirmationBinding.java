/*
 * Holds direct references to the views of the delete-confirmation layout so callers need no
 * repeated ID lookups. A caller gets an instance from inflate, which inflates
 * R.layout.activity_delete_confirmation and hands its root to bind, or calls bind on a view
 * already inflated from that layout. bind looks up all seventeen child views by ID in a fixed
 * order and builds the instance only when every one is found. Otherwise it throws with the
 * resource name of the first missing ID. Once built, every field is final and non-null, and
 * getRoot returns the ConstraintLayout at the layout's root.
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

public final class ActivityDeleteConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBackToCancel;

  @NonNull
  public final AppCompatButton btnConfirmDelete;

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

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor itself only stores them.
   */
  private ActivityDeleteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBackToCancel, @NonNull AppCompatButton btnConfirmDelete,
      @NonNull AnimatedProgressBar confirmAvailableProgress,
      @NonNull AnimatedProgressBar confirmSelectedProgress, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layAvailabledata, @NonNull RelativeLayout laySelectdata,
      @NonNull LinearLayout linearActionBottom, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeToolbar, @NonNull RecyclerView rvAvatar,
      @NonNull SpinKitView spinKit, @NonNull TextView tvAvailableSpace,
      @NonNull TextView tvStorageMessage, @NonNull TextView txtAvailabledata,
      @NonNull TextView txtSelectdata, @NonNull TextView txtStorageData) {
    this.rootView = rootView;
    this.btnBackToCancel = btnBackToCancel;
    this.btnConfirmDelete = btnConfirmDelete;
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

  /**
   * Returns the same object on every call: the view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. No layout params come from a parent and nothing is
   * attached, so the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind
    // receives the right view. When parent is non-null, it still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_delete_confirmation, parent, false);
    // Attaching is done by hand after inflation. Callers that pass true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching. When a search returns null, the break leaves id
   * holding exactly the ID that failed.
   */
  @NonNull
  public static ActivityDeleteConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Labeled block: every break jumps past the return below to the throw, so the constructor runs
    // only when all seventeen lookups succeed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one in this sequence. For example, if both imgBack and spinKit are missing, only
      // imgBack is reported.
      id = R.id.btnBackToCancel;
      AppCompatButton btnBackToCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirmDelete;
      AppCompatButton btnConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityDeleteConfirmationBinding((ConstraintLayout) rootView, btnBackToCancel,
          btnConfirmDelete, confirmAvailableProgress, confirmSelectedProgress, imgBack,
          layAvailabledata, laySelectdata, linearActionBottom, linearLayout2, relativeToolbar,
          rvAvatar, spinKit, tvAvailableSpace, tvStorageMessage, txtAvailabledata, txtSelectdata,
          txtStorageData);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the view rather than a raw number. This line is reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
