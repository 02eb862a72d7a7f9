/*
 * Wraps the item_music_layout resource in an object that holds its views by type. The inflate
 * overloads build the view tree and send its root to bind. bind looks up six children by id in
 * order and takes llMusicLayout by casting the root. The first missing child ends the process with
 * a NullPointerException carrying its resource name. Otherwise every view goes into a final field
 * through the private constructor, and getRoot returns the top LinearLayout.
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

public final class ItemMusicLayoutBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as llMusicLayout; bind fills both from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMusicThumb;

  /**
   * Declared as RelativeLayout, so the view under R.id.linearLayout must be one, or its assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llMusicLayout;

  @NonNull
  public final SmoothCheckBox musicCheckBox;

  /**
   * Filled from the id R.id.txtMusicLengh, whose spelling must match the layout resource exactly.
   */
  @NonNull
  public final TextView txtMusicLengh;

  @NonNull
  public final TextView txtMusicSize;

  @NonNull
  public final TextView txtMusicTitle;

  /**
   * Private; bind calls it only after all six lookups return views, so every field is non-null.
   */
  private ItemMusicLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMusicThumb,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llMusicLayout,
      @NonNull SmoothCheckBox musicCheckBox, @NonNull TextView txtMusicLengh,
      @NonNull TextView txtMusicSize, @NonNull TextView txtMusicTitle) {
    this.rootView = rootView;
    this.imgMusicThumb = imgMusicThumb;
    this.linearLayout = linearLayout;
    this.llMusicLayout = llMusicLayout;
    this.musicCheckBox = musicCheckBox;
    this.txtMusicLengh = txtMusicLengh;
    this.txtMusicSize = txtMusicSize;
    this.txtMusicTitle = txtMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only provides layout parameters, and attaching
    // happens below through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Any null lookup breaks to the shared error code. id was assigned just before that lookup, so
    // it names the absent view.
    missingId: {
      id = R.id.imgMusicThumb;
      ImageView imgMusicThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicThumb == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and this leaves id unchanged. The root must be
      // a LinearLayout or this line throws ClassCastException.
      LinearLayout llMusicLayout = (LinearLayout) rootView;

      id = R.id.musicCheckBox;
      SmoothCheckBox musicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (musicCheckBox == null) {
        break missingId;
      }

      id = R.id.txtMusicLengh;
      TextView txtMusicLengh = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicLengh == null) {
        break missingId;
      }

      id = R.id.txtMusicSize;
      TextView txtMusicSize = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicSize == null) {
        break missingId;
      }

      id = R.id.txtMusicTitle;
      TextView txtMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicTitle == null) {
        break missingId;
      }

      return new ItemMusicLayoutBinding((LinearLayout) rootView, imgMusicThumb, linearLayout,
          llMusicLayout, musicCheckBox, txtMusicLengh, txtMusicSize, txtMusicTitle);
    }
    // Example: if musicCheckBox is found but txtMusicLengh is not, id is R.id.txtMusicLengh. The
    // message ends with package:id/txtMusicLengh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
