/*
 * Binds the permissionsdialog_new2 layout, whose root is a ConstraintLayout, to typed references
 * for seven child views. inflate builds the view tree and passes its root to bind. bind looks the
 * ids up in a fixed order and throws NullPointerException naming the first one missing. Otherwise
 * it passes every view to the private constructor, and the fields are then final and non-null, so
 * callers can use them without checks.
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

public final class PermissionsdialogNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allowAccess;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView deleteCancelBtn;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * A ConstraintLayout found under R.id.main_layout among the root's children. It is a separate
   * field from rootView, and findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The view under R.id.permission_btn must be an AppCompatButton or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton permissionBtn;

  @NonNull
  public final ImageView tvDelete;

  private PermissionsdialogNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allowAccess, @NonNull TextView content,
      @NonNull ImageView deleteCancelBtn, @NonNull LinearLayout layoutBtn,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatButton permissionBtn,
      @NonNull ImageView tvDelete) {
    this.rootView = rootView;
    this.allowAccess = allowAccess;
    this.content = content;
    this.deleteCancelBtn = deleteCancelBtn;
    this.layoutBtn = layoutBtn;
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
  public static PermissionsdialogNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsdialogNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. This
    // keeps the returned view the dialog root, and attachment happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.permissionsdialog_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsdialogNew2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Example: a root lacking only tv_delete passes six lookups and breaks with id set to
    // R.id.tv_delete, so the message names that last id.
    missingId: {
      id = R.id.allow_access;
      LinearLayout allowAccess = ViewBindings.findChildViewById(rootView, id);
      if (allowAccess == null) {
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

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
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

      return new PermissionsdialogNew2Binding((ConstraintLayout) rootView, allowAccess, content,
          deleteCancelBtn, layoutBtn, mainLayout, permissionBtn, tvDelete);
    }
    // Resolves the id that caused the break into its resource name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
