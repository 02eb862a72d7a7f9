/*
 * Keeps the RelativeLayout root of lay_app together with two images and two text views, so a
 * caller can set an app's icon, selection image, name and package name directly. inflate creates
 * the tree from R.layout.lay_app and delegates to bind. bind looks up the four children in a fixed
 * order and stops at the first one that is missing.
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

public final class LayAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtAppname;

  @NonNull
  public final TextView txtApppackageName;

  /**
   * Only bind calls this, once every lookup has returned a view, so no field of a live instance is
   * null.
   */
  private LayAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgApp,
      @NonNull ImageView imgSelect, @NonNull TextView txtAppname,
      @NonNull TextView txtApppackageName) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.imgSelect = imgSelect;
    this.txtAppname = txtAppname;
    this.txtApppackageName = txtApppackageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent's layout parameters are
    // applied first and the view is then added by addView.
    View root = inflater.inflate(R.layout.lay_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Lookups run
    // img_app, img_select, txt_appname, then txt_apppackage_name, so if both text views are
    // missing only txt_appname is reported.
    missingId: {
      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_appname;
      TextView txtAppname = ViewBindings.findChildViewById(rootView, id);
      if (txtAppname == null) {
        break missingId;
      }

      id = R.id.txt_apppackage_name;
      TextView txtApppackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtApppackageName == null) {
        break missingId;
      }

      return new LayAppBinding((RelativeLayout) rootView, imgApp, imgSelect, txtAppname,
          txtApppackageName);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
