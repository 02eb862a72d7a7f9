/*
 * Holds typed references to the nine child views of the fragment_detail layout, whose root is a
 * ScrollView. These are six TextViews and three ImageViews, with no nested include. Both inflate
 * overloads call bind, which looks each view up by id in a fixed order. bind builds the instance
 * only if all nine are found, so every final field of a binding is set.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers the scroll container directly.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under id dateCreated. Several fields here map to snake_case ids, such as detailImage to
   * detail_image and icClose to ic_close.
   */
  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final TextView dateModified;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailImageName;

  @NonNull
  public final TextView dimens;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView type;

  private FragmentDetailBinding(@NonNull ScrollView rootView, @NonNull TextView dateCreated,
      @NonNull TextView dateModified, @NonNull ImageView detailImage,
      @NonNull TextView detailImageName, @NonNull TextView dimens, @NonNull ImageView icClose,
      @NonNull ImageView imgVideoIcon, @NonNull TextView size, @NonNull TextView type) {
    this.rootView = rootView;
    this.dateCreated = dateCreated;
    this.dateModified = dateModified;
    this.detailImage = detailImage;
    this.detailImageName = detailImageName;
    this.dimens = dimens;
    this.icClose = icClose;
    this.imgVideoIcon = imgVideoIcon;
    this.size = size;
    this.type = type;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is the ScrollView root that bind casts. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it names the missing view. The
      // earliest missing one in this order is reported.
      id = R.id.dateCreated;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.dateModified;
      TextView dateModified = ViewBindings.findChildViewById(rootView, id);
      if (dateModified == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detail_image_name;
      TextView detailImageName = ViewBindings.findChildViewById(rootView, id);
      if (detailImageName == null) {
        break missingId;
      }

      id = R.id.dimens;
      TextView dimens = ViewBindings.findChildViewById(rootView, id);
      if (dimens == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.imgVideoIcon;
      ImageView imgVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root throws
      // ClassCastException here.
      return new FragmentDetailBinding((ScrollView) rootView, dateCreated, dateModified, detailImage,
          detailImageName, dimens, icClose, imgVideoIcon, size, type);
    }
    // Only reached through a break. The message uses the resource name, for example
    // com.example.backupapp:id/dimens, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
