/*
 * Holds direct references to the views inside the item_photo_restore_layout layout, whose root is
 * a CardView, so callers reach the SmoothCheckBox and the three images without repeated ID
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind resolves all four
 * children, or throws a NullPointerException naming the first one it cannot find. bind can also be
 * called on a tree that was inflated elsewhere, as long as its root is this layout's CardView.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapppackzone.views.SmoothCheckBox;

public final class ItemPhotoRestoreLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIvPhoto;

  @NonNull
  public final ImageView imgVideoIcon;

  /**
   * Private, so an instance only exists after bind has found every child, which keeps all public
   * fields non-null.
   */
  private ItemPhotoRestoreLayoutBinding(@NonNull CardView rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ImageView imgCheck, @NonNull ImageView imgIvPhoto,
      @NonNull ImageView imgVideoIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgCheck = imgCheck;
    this.imgIvPhoto = imgIvPhoto;
    this.imgVideoIcon = imgVideoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoRestoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout parameters
    // from it without adding the view; adding happens in the next step.
    View root = inflater.inflate(R.layout.item_photo_restore_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoRestoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if imgCheck is absent, the exception names R.id.imgCheck's resource.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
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

      // The cast requires rootView to be this layout's CardView root; a view of any other type
      // throws ClassCastException.
      return new ItemPhotoRestoreLayoutBinding((CardView) rootView, checkbox, imgCheck, imgIvPhoto,
          imgVideoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
