/*
 * Binds the lay_uploadcancel_dialog layout: a RelativeLayout root with two AppCompatButtons,
 * btnCancel and btnyes. inflate builds the tree and hands it to bind. bind resolves both buttons
 * or throws a NullPointerException naming the one missing. The button IDs have the same names as
 * in LayCancelDialogBinding, but each lookup searches only within the rootView it is given.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayUploadcancelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnyes;

  /**
   * Private, so callers always go through inflate or bind, which guarantee both buttons are
   * non-null.
   */
  private LayUploadcancelDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnyes) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnyes = btnyes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayUploadcancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayUploadcancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout parameters, but is added to it only
    // below, when requested.
    View root = inflater.inflate(R.layout.lay_uploadcancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayUploadcancelDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. If btnyes is missing, id holds R.id.btnyes when the
      // block exits, so the exception names btnyes.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnyes;
      AppCompatButton btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      return new LayUploadcancelDialogBinding((RelativeLayout) rootView, btnCancel, btnyes);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
