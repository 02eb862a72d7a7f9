/*
 * Binds the activity_backup_confirmation layout: a ConstraintLayout root plus nineteen public view
 * fields, among them two buttons, two animated progress bars, a RecyclerView, a SpinKitView and
 * five text views. Callers obtain an instance through inflate or bind. bind looks each child up
 * under the root in a fixed order and passes all of them to the private constructor, so a returned
 * binding has every field set. If any view is missing, no binding is produced and an exception
 * names the first missing id.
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

public final class ActivityBackupConfirmationBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as mainRelativeView.
   */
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
  public final ImageView imgPlanPurchase;

  @NonNull
  public final RelativeLayout layAvailabledata;

  @NonNull
  public final RelativeLayout laySelectdata;

  @NonNull
  public final LinearLayout linearActionBottom;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not found by id: bind assigns it the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mainRelativeView;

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
   * Private, so instances come only from bind, which has already checked every child view for
   * null.
   */
  private ActivityBackupConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBackToHome, @NonNull AppCompatButton btnConfirmBackup,
      @NonNull AnimatedProgressBar confirmAvailableProgress,
      @NonNull AnimatedProgressBar confirmSelectedProgress, @NonNull ImageView imgBack,
      @NonNull ImageView imgPlanPurchase, @NonNull RelativeLayout layAvailabledata,
      @NonNull RelativeLayout laySelectdata, @NonNull LinearLayout linearActionBottom,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout mainRelativeView,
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
    this.imgPlanPurchase = imgPlanPurchase;
    this.layAvailabledata = layAvailabledata;
    this.laySelectdata = laySelectdata;
    this.linearActionBottom = linearActionBottom;
    this.linearLayout2 = linearLayout2;
    this.mainRelativeView = mainRelativeView;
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
   * Returns the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and nothing attached.
   */
  @NonNull
  public static ActivityBackupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below when asked.
    View root = inflater.inflate(R.layout.activity_backup_confirmation, parent, false);
    // With attachToParent true, parent must be non-null because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each found view is kept in a local; the block ends in the return, so control passes its
    // closing brace only through a break.
    missingId: {
      // id is set before every lookup so that, on a break, it still holds the id whose view was
      // not found.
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

      // Example: if imgBack and rvAvatar are both absent, the break happens here with id =
      // R.id.imgBack, and the rvAvatar lookup is never tried.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlanPurchase;
      ImageView imgPlanPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanPurchase == null) {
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

      // The root itself serves as mainRelativeView; this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout mainRelativeView = (ConstraintLayout) rootView;

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      // Only locates the RecyclerView; nothing here sets its adapter or layout manager.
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

      // Reached only when all eighteen child lookups succeeded; the root is cast again for the
      // private rootView field.
      return new ActivityBackupConfirmationBinding((ConstraintLayout) rootView, btnBackToHome,
          btnConfirmBackup, confirmAvailableProgress, confirmSelectedProgress, imgBack,
          imgPlanPurchase, layAvailabledata, laySelectdata, linearActionBottom, linearLayout2,
          mainRelativeView, relativeToolbar, rvAvatar, spinKit, tvAvailableSpace, tvStorageMessage,
          txtAvailabledata, txtSelectdata, txtStorageData);
    }
    // getResourceName gives the full "package:type/entry" form, for example ending in
    // "id/imgBack", so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
