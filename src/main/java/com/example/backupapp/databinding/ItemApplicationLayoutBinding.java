/*
 * Wraps the item_application_layout resource in an object that holds its views by type. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id, in a fixed order. It throws a NullPointerException naming the first child that is
 * absent, and otherwise hands every view to the private constructor. Callers then read children
 * through final fields rather than repeating lookups, and reach the top view through getRoot.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapppackzone.views.SmoothCheckBox;

public final class ItemApplicationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as RelaSingleAppLayout, because bind fills both
   * from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled in bind by casting the root, not by an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout RelaSingleAppLayout;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final LinearLayout linearLayoutmain;

  @NonNull
  public final SmoothCheckBox musicCheckBox;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtAppSize;

  /**
   * Private, so bind is the only way to get an instance, and it runs only after every lookup has
   * succeeded. That is why none of the public fields can be null.
   */
  private ItemApplicationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelaSingleAppLayout, @NonNull ImageView imgAppIcon,
      @NonNull LinearLayout linearLayoutmain, @NonNull SmoothCheckBox musicCheckBox,
      @NonNull TextView txtAppName, @NonNull TextView txtAppSize) {
    this.rootView = rootView;
    this.RelaSingleAppLayout = RelaSingleAppLayout;
    this.imgAppIcon = imgAppIcon;
    this.linearLayoutmain = linearLayoutmain;
    this.musicCheckBox = musicCheckBox;
    this.txtAppName = txtAppName;
    this.txtAppSize = txtAppSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a container to build its
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The returned root is then the layout's own top
    // view, while a non-null parent still supplies layout parameters. When attachToParent is true
    // the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_application_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error code. id is
    // assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      // The root must be a RelativeLayout, or this cast throws ClassCastException before any child
      // is checked.
      RelativeLayout RelaSingleAppLayout = (RelativeLayout) rootView;

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutmain;
      LinearLayout linearLayoutmain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutmain == null) {
        break missingId;
      }

      id = R.id.musicCheckBox;
      SmoothCheckBox musicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (musicCheckBox == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtAppSize;
      TextView txtAppSize = ViewBindings.findChildViewById(rootView, id);
      if (txtAppSize == null) {
        break missingId;
      }

      return new ItemApplicationLayoutBinding((RelativeLayout) rootView, RelaSingleAppLayout,
          imgAppIcon, linearLayoutmain, musicCheckBox, txtAppName, txtAppSize);
    }
    // Example: if imgAppIcon is found but linearLayoutmain is not, id still holds
    // R.id.linearLayoutmain. getResourceName returns a name of the form
    // package:id/linearLayoutmain, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
