/*
 * Wraps the item_list_files resource in an object that holds its views by type. inflate builds the
 * tree, and bind finds an image and a text view by id. A missing one raises a NullPointerException
 * naming it; otherwise both views and the root go into final fields.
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

public final class ItemListFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFiles;

  @NonNull
  public final TextView txtFilesname;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ItemListFilesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFiles,
      @NonNull TextView txtFilesname) {
    this.rootView = rootView;
    this.imgFiles = imgFiles;
    this.txtFilesname = txtFilesname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; parent only supplies layout parameters. addView below runs
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A failed lookup breaks out with id still holding the id just searched for.
    missingId: {
      id = R.id.imgFiles;
      ImageView imgFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgFiles == null) {
        break missingId;
      }

      id = R.id.txtFilesname;
      TextView txtFilesname = ViewBindings.findChildViewById(rootView, id);
      if (txtFilesname == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemListFilesBinding((RelativeLayout) rootView, imgFiles, txtFilesname);
    }
    // Example: if imgFiles is found but txtFilesname is not, the message ends with
    // package:id/txtFilesname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
