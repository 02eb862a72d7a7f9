/*
 * Inflates or wraps the app-listing row layout and returns an object that holds its RelativeLayout
 * root and seven views found by id beneath it. The inflate overloads create the view tree and hand
 * it to bind. bind either gathers every view and calls the private constructor or stops at the
 * first absent id and throws with that id's resource name. The fields are final, so each binding
 * stays tied to the one tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayoutApplistingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSelect;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppSize;

  @NonNull
  public final TextView tvModifyDate;

  /**
   * Declared as plain View, so any view class under this id is accepted without a type check.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after each argument has been found non-null under rootView.
   */
  private LayoutApplistingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSelect, @NonNull ImageView imgAppIcon, @NonNull ImageView imgCheck,
      @NonNull TextView tvAppName, @NonNull TextView tvAppSize, @NonNull TextView tvModifyDate,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardSelect = cardSelect;
    this.imgAppIcon = imgAppIcon;
    this.imgCheck = imgCheck;
    this.tvAppName = tvAppName;
    this.tvAppSize = tvAppSize;
    this.tvModifyDate = tvModifyDate;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplistingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplistingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows parent for layout params; the
    // optional attach happens in the next step.
    View root = inflater.inflate(R.layout.layout_applisting_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplistingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so any break out of it means a lookup failed and id holds that
    // lookup's id.
    missingId: {
      id = R.id.cardSelect;
      CardView cardSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardSelect == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppSize;
      TextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tvModifyDate;
      TextView tvModifyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyDate == null) {
        break missingId;
      }

      id = R.id.view;
      // The search covers descendants of rootView only, so the root cannot satisfy this or any
      // other lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayoutApplistingItemBinding((RelativeLayout) rootView, cardSelect, imgAppIcon,
          imgCheck, tvAppName, tvAppSize, tvModifyDate, view);
    }
    // Example: if cardSelect, imgAppIcon and imgCheck are found but tvAppName is not, id is
    // R.id.tvAppName and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
