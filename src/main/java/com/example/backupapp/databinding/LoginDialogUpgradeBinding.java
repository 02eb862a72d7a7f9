/*
 * Wraps the upgraded login dialog layout, exposing twelve child views under a ConstraintLayout
 * root. It has the same children as the plain login dialog plus a description text view. Both
 * inflate methods end in bind, which finds each child by id in order and throws a
 * NullPointerException naming the first one absent. A binding is returned only when all twelve are
 * present.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LoginDialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allowAccess;

  @NonNull
  public final ImageView deleteCancelBtn;

  /**
   * The description text is the one extra field; its resource id is desc_TV.
   */
  @NonNull
  public final TextView descTV;

  @NonNull
  public final ImageView icFacebook;

  @NonNull
  public final ImageView icGoogle;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icVector1;

  @NonNull
  public final ImageView icVector2;

  /**
   * This nested ConstraintLayout is looked up by id and is a separate field from rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout permissionBtn;

  /**
   * This is held as an ImageView, so the matching view in the layout must be an ImageView or its
   * assignment in bind fails.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvLogin;

  private LoginDialogUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allowAccess, @NonNull ImageView deleteCancelBtn,
      @NonNull TextView descTV, @NonNull ImageView icFacebook, @NonNull ImageView icGoogle,
      @NonNull ImageView icPhone, @NonNull ImageView icVector1, @NonNull ImageView icVector2,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout permissionBtn,
      @NonNull ImageView tvDelete, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.allowAccess = allowAccess;
    this.deleteCancelBtn = deleteCancelBtn;
    this.descTV = descTV;
    this.icFacebook = icFacebook;
    this.icGoogle = icGoogle;
    this.icPhone = icPhone;
    this.icVector1 = icVector1;
    this.icVector2 = icVector2;
    this.mainLayout = mainLayout;
    this.permissionBtn = permissionBtn;
    this.tvDelete = tvDelete;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so a given parent still supplies layout params, then
   * added by addView only when asked. That call needs a non-null parent.
   */
  @NonNull
  public static LoginDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * desc_TV is checked third, after delete_cancel_btn and before ic_facebook. A layout missing
   * both desc_TV and ic_phone therefore reports desc_TV.
   */
  @NonNull
  public static LoginDialogUpgradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.allow_access;
      ImageView allowAccess = ViewBindings.findChildViewById(rootView, id);
      if (allowAccess == null) {
        break missingId;
      }

      id = R.id.delete_cancel_btn;
      ImageView deleteCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCancelBtn == null) {
        break missingId;
      }

      id = R.id.desc_TV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.ic_facebook;
      ImageView icFacebook = ViewBindings.findChildViewById(rootView, id);
      if (icFacebook == null) {
        break missingId;
      }

      id = R.id.ic_google;
      ImageView icGoogle = ViewBindings.findChildViewById(rootView, id);
      if (icGoogle == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.ic_vector_1;
      ImageView icVector1 = ViewBindings.findChildViewById(rootView, id);
      if (icVector1 == null) {
        break missingId;
      }

      id = R.id.ic_vector_2;
      ImageView icVector2 = ViewBindings.findChildViewById(rootView, id);
      if (icVector2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.permission_btn;
      RelativeLayout permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The arguments follow the constructor's
      // order, which has descTV third.
      return new LoginDialogUpgradeBinding((ConstraintLayout) rootView, allowAccess,
          deleteCancelBtn, descTV, icFacebook, icGoogle, icPhone, icVector1, icVector2, mainLayout,
          permissionBtn, tvDelete, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
