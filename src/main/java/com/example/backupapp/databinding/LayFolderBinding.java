/*
 * Binds the lay_folder layout: a LinearLayout root with a folder image and a folder name text
 * view. inflate builds the tree and passes it to bind. bind finds both children or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView folderImg;

  @NonNull
  public final TextView folderName;

  /**
   * Takes views that bind has already checked. Only getRoot exposes the private root.
   */
  private LayFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView folderImg,
      @NonNull TextView folderName) {
    this.rootView = rootView;
    this.folderImg = folderImg;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching follows if requested.
    View root = inflater.inflate(R.layout.lay_folder, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // folder_img is checked first, so if both children are missing the message names folder_img
      // and never reaches folder_name.
      id = R.id.folder_img;
      ImageView folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // Unlike most of these layouts, the root here is a LinearLayout, and the cast fails for any
      // other root type.
      return new LayFolderBinding((LinearLayout) rootView, folderImg, folderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
