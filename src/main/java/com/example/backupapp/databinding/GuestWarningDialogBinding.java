/*
 * Holds typed references to eight child views of the guest_warning_dialog layout, including its
 * ConstraintLayout root, for use by whatever shows the dialog. The inflate methods create the view
 * tree and delegate to bind. bind fetches every id in a fixed order and constructs the holder only
 * when all are found. A missing view stops binding with an exception that names the id. The fields
 * are assigned once and never reassigned.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class GuestWarningDialogBinding implements ViewBinding {

  /**
   * Narrowed to ConstraintLayout by getRoot, so the dialog's root can be used without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allowAccess;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final LinearLayout btnGuest;

  /**
   * Typed as AppCompatButton, while btn and btnGuest are LinearLayouts, so click handling works on
   * all three but text APIs exist only on this one.
   */
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView deleteCancelBtn;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Bound as an ImageView, so image methods, not text methods, apply to it.
   */
  @NonNull
  public final ImageView tvDelete;

  /**
   * Private, so instances come only from bind, where every view has already been found.
   */
  private GuestWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowAccess, @NonNull LinearLayout btn, @NonNull LinearLayout btnGuest,
      @NonNull AppCompatButton cancelBtn, @NonNull TextView content,
      @NonNull ImageView deleteCancelBtn, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView tvDelete) {
    this.rootView = rootView;
    this.allowAccess = allowAccess;
    this.btn = btn;
    this.btnGuest = btnGuest;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.deleteCancelBtn = deleteCancelBtn;
    this.mainLayout = mainLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog content with no parent and no attaching; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, but because attach is false the returned
    // view is the dialog root itself.
    View root = inflater.inflate(R.layout.guest_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestWarningDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the exception after this block, so the constructor below
    // never sees a missing view.
    missingId: {
      id = R.id.allow_access;
      TextView allowAccess = ViewBindings.findChildViewById(rootView, id);
      if (allowAccess == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_guest;
      LinearLayout btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_cancel_btn;
      ImageView deleteCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancelBtn == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new GuestWarningDialogBinding((ConstraintLayout) rootView, allowAccess, btn, btnGuest,
          cancelBtn, content, deleteCancelBtn, mainLayout, tvDelete);
    }
    // The id left from the failed lookup becomes a full resource name. With content missing, the
    // message names R.id.content and none of the ids after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
