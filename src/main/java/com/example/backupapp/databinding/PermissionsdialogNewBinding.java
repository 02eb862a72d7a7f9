/*
 * Binds the permissionsdialog_new layout, a ConstraintLayout root, to typed references for six
 * child views. inflate builds the tree and hands its root to bind. bind looks each id up in order
 * and throws at the first one not found. Otherwise it creates the instance through the private
 * constructor with every field non-null.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class PermissionsdialogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView deleteCancelBtn;

  @NonNull
  public final TextView joiningTv;

  /**
   * Taken from R.id.main_layout, the same R constant that PermissionsdialogNew2Binding uses. R ids
   * are shared across layouts, so each binding finds the view only under the root it is given.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatButton permissionBtn;

  @NonNull
  public final ImageView tvDelete;

  private PermissionsdialogNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView deleteCancelBtn, @NonNull TextView joiningTv,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatButton permissionBtn,
      @NonNull ImageView tvDelete) {
    this.rootView = rootView;
    this.content = content;
    this.deleteCancelBtn = deleteCancelBtn;
    this.joiningTv = joiningTv;
    this.mainLayout = mainLayout;
    this.permissionBtn = permissionBtn;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsdialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsdialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A parent only lends layout
    // params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.permissionsdialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsdialogNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Example: if content is present and delete_cancel_btn is not, id holds R.id.delete_cancel_btn
    // at the break, and joining_tv and the later ids are never checked.
    missingId: {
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

      id = R.id.joining_tv;
      TextView joiningTv = ViewBindings.findChildViewById(rootView, id);
      if (joiningTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.permission_btn;
      AppCompatButton permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. A root that is not a ConstraintLayout fails at
      // this cast with ClassCastException.
      return new PermissionsdialogNewBinding((ConstraintLayout) rootView, content, deleteCancelBtn,
          joiningTv, mainLayout, permissionBtn, tvDelete);
    }
    // Converts the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
