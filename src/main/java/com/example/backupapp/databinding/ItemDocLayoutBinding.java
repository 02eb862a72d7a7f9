/*
 * Wraps the item_doc_layout resource in an object that holds its views by type. inflate builds the
 * tree and calls bind. bind finds a checkbox, an image and three text views by id, in a fixed
 * order. The first one it cannot find causes a NullPointerException with that id's resource name;
 * otherwise all five views and the root go into final fields.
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
import com.example.backupapppackzone.views.SmoothCheckBox;

public final class ItemDocLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SmoothCheckBox, so the view under R.id.checkbox must be that class.
   */
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView imgIvFiles;

  @NonNull
  public final TextView txtFilesName;

  @NonNull
  public final TextView txtFilesSize;

  @NonNull
  public final TextView txtFilesType;

  /**
   * Private; bind creates the only instances, and only after every lookup has produced a view.
   */
  private ItemDocLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SmoothCheckBox checkbox,
      @NonNull ImageView imgIvFiles, @NonNull TextView txtFilesName,
      @NonNull TextView txtFilesSize, @NonNull TextView txtFilesType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgIvFiles = imgIvFiles;
    this.txtFilesName = txtFilesName;
    this.txtFilesSize = txtFilesSize;
    this.txtFilesType = txtFilesType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout parameters are not derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only provides layout parameters. The
    // explicit addView below runs only when attachToParent is true, and it requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each null lookup jumps out of this block with id still set to the id just searched for.
    missingId: {
      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgIvFiles;
      ImageView imgIvFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgIvFiles == null) {
        break missingId;
      }

      id = R.id.txtFilesName;
      TextView txtFilesName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilesName == null) {
        break missingId;
      }

      id = R.id.txtFilesSize;
      TextView txtFilesSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFilesSize == null) {
        break missingId;
      }

      id = R.id.txtFilesType;
      TextView txtFilesType = ViewBindings.findChildViewById(rootView, id);
      if (txtFilesType == null) {
        break missingId;
      }

      // The root is cast here and must be a RelativeLayout. This cast runs only after all five
      // lookups have succeeded.
      return new ItemDocLayoutBinding((RelativeLayout) rootView, checkbox, imgIvFiles, txtFilesName,
          txtFilesSize, txtFilesType);
    }
    // Example: if txtFilesName exists but txtFilesSize does not, id is R.id.txtFilesSize. The
    // message then names package:id/txtFilesSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
