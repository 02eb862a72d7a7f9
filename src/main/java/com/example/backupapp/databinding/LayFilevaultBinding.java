/*
 * Holds the views of the lay_filevault layout: a RelativeLayout root with an AppCompatCheckBox, a
 * file image, and text views for the name, size and type. This lets a caller fill one file's
 * details and selection state directly. inflate creates the tree and passes it to bind. bind
 * checks the five children in a fixed order and returns a binding only if each one is found.
 * Otherwise it throws a NullPointerException whose message names the first missing ID.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayFilevaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkSelect;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView txtFilesType;

  /**
   * Private; bind calls this only after all five lookups have returned non-null views.
   */
  private LayFilevaultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkSelect, @NonNull ImageView fileImg,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView txtFilesType) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.fileImg = fileImg;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.txtFilesType = txtFilesType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilevaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilevaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent's layout parameters apply before
    // any attaching.
    View root = inflater.inflate(R.layout.lay_filevault, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; this is reached only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilevaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is check_select, file_img, file_name, file_size, txtFilesType. If
      // file_name and txtFilesType are both missing, id is R.id.file_name when the block exits, so
      // only file_name appears in the message.
      id = R.id.check_select;
      AppCompatCheckBox checkSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.txtFilesType;
      TextView txtFilesType = ViewBindings.findChildViewById(rootView, id);
      if (txtFilesType == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's RelativeLayout.
      return new LayFilevaultBinding((RelativeLayout) rootView, checkSelect, fileImg, fileName,
          fileSize, txtFilesType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
