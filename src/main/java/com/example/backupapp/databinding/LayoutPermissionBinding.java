/*
 * Wraps the permission layout, exposing its two image views and two text views as final fields
 * next to the root. Either inflate method ends in bind, which looks up all four views by id in a
 * fixed order. If any view is absent, bind throws a NullPointerException carrying that view's
 * resource name instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancelClose;

  @NonNull
  public final ImageView imgDialogIllu;

  @NonNull
  public final TextView txtBblog;

  @NonNull
  public final TextView txtSblog;

  private LayoutPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancelClose, @NonNull ImageView imgDialogIllu,
      @NonNull TextView txtBblog, @NonNull TextView txtSblog) {
    this.rootView = rootView;
    this.imgCancelClose = imgCancelClose;
    this.imgDialogIllu = imgDialogIllu;
    this.txtBblog = txtBblog;
    this.txtSblog = txtSblog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the parent's layout params on root without attaching it,
   * and the explicit addView then attaches it once. A null parent with attachToParent true fails
   * at addView.
   */
  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order imgCancelClose, imgDialogIllu, txtBblog, txtSblog, and each
   * reassigns id before searching. If both text views were missing, only txtBblog would be
   * reported, because the break happens before txtSblog is tried.
   */
  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgCancelClose;
      ImageView imgCancelClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelClose == null) {
        break missingId;
      }

      id = R.id.imgDialogIllu;
      ImageView imgDialogIllu = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogIllu == null) {
        break missingId;
      }

      id = R.id.txtBblog;
      TextView txtBblog = ViewBindings.findChildViewById(rootView, id);
      if (txtBblog == null) {
        break missingId;
      }

      id = R.id.txtSblog;
      TextView txtSblog = ViewBindings.findChildViewById(rootView, id);
      if (txtSblog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The four children are stored
      // as found and are not copied.
      return new LayoutPermissionBinding((RelativeLayout) rootView, imgCancelClose, imgDialogIllu,
          txtBblog, txtSblog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
