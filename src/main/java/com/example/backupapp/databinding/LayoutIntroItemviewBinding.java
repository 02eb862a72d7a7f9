/*
 * Inflates or wraps the intro page layout and returns an object that holds its RelativeLayout
 * root, an ImageView and two TextViews. The inflate overloads create the view tree and hand it to
 * bind. bind finds the three views by id in order and builds the binding through the private
 * constructor, or throws with the resource name of the first absent id. The references are final,
 * so each binding stays tied to one view tree.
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

public final class LayoutIntroItemviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIntroItem;

  @NonNull
  public final TextView tvIntroHeader;

  @NonNull
  public final TextView tvIntroSubItem;

  /**
   * Private; bind is the only caller and passes only views it has found non-null.
   */
  private LayoutIntroItemviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIntroItem, @NonNull TextView tvIntroHeader,
      @NonNull TextView tvIntroSubItem) {
    this.rootView = rootView;
    this.imgIntroItem = imgIntroItem;
    this.tvIntroHeader = tvIntroHeader;
    this.tvIntroSubItem = tvIntroSubItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here; attaching happens in the
    // next step if asked.
    View root = inflater.inflate(R.layout.layout_intro_itemview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so falling past it means a lookup failed and id holds the
    // failing id.
    missingId: {
      id = R.id.imgIntroItem;
      // The search covers descendants of rootView only and returns null when no view has this id.
      ImageView imgIntroItem = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroItem == null) {
        break missingId;
      }

      id = R.id.tvIntroHeader;
      TextView tvIntroHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroHeader == null) {
        break missingId;
      }

      id = R.id.tvIntroSubItem;
      TextView tvIntroSubItem = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroSubItem == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so another top-level class throws ClassCastException.
      return new LayoutIntroItemviewBinding((RelativeLayout) rootView, imgIntroItem, tvIntroHeader,
          tvIntroSubItem);
    }
    // Example: with imgIntroItem and tvIntroHeader present but tvIntroSubItem absent, id is
    // R.id.tvIntroSubItem and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
