/*
 * Wraps the item_photo_layout resource in an object that holds its views by type. inflate builds
 * the tree and passes its root to bind. bind finds a checkbox, three images and a text view by id,
 * in a fixed order. The first absent one causes a NullPointerException with its resource name;
 * otherwise all views and the root go into final fields.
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

public final class ItemPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SmoothCheckBox, so the view under R.id.checkbox must be that class.
   */
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView icDetail;

  @NonNull
  public final ImageView imgIvPhoto;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final TextView thumbName;

  /**
   * Private; instances come only from bind, after all five lookups succeed.
   */
  private ItemPhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ImageView icDetail,
      @NonNull ImageView imgIvPhoto, @NonNull ImageView imgVideoIcon,
      @NonNull TextView thumbName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icDetail = icDetail;
    this.imgIvPhoto = imgIvPhoto;
    this.imgVideoIcon = imgVideoIcon;
    this.thumbName = thumbName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root's layout parameters are not derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation; a non-null parent only shapes layout parameters. addView
    // below adds the root when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A null lookup breaks here with id still set to the id just searched for.
    missingId: {
      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ic_detail;
      ImageView icDetail = ViewBindings.findChildViewById(rootView, id);
      if (icDetail == null) {
        break missingId;
      }

      id = R.id.imgIvPhoto;
      ImageView imgIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgIvPhoto == null) {
        break missingId;
      }

      id = R.id.imgVideoIcon;
      ImageView imgVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.thumb_name;
      TextView thumbName = ViewBindings.findChildViewById(rootView, id);
      if (thumbName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed, and a different
      // root type throws ClassCastException.
      return new ItemPhotoLayoutBinding((RelativeLayout) rootView, checkbox, icDetail, imgIvPhoto,
          imgVideoIcon, thumbName);
    }
    // Example: if imgIvPhoto is found but imgVideoIcon is not, id is R.id.imgVideoIcon. The
    // message then ends with package:id/imgVideoIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
