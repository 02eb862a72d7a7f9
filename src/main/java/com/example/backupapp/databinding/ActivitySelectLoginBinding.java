/*
 * Holds the eight required views of the activity_select_login layout, whose root is a
 * RelativeLayout, as final fields set once. Callers either inflate the layout, which builds the
 * tree, optionally attaches it and then calls bind, or call bind directly on an existing tree.
 * bind fills the private constructor only after all eight ids are found, and otherwise throws
 * naming the first absent id.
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

public final class ActivitySelectLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnGoogleSignIn;

  @NonNull
  public final LinearLayout btnPhoneSignIn;

  @NonNull
  public final LinearLayout btnguest;

  @NonNull
  public final LinearLayout fbnew;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final LinearLayout loginfb;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Private so every instance comes from bind with all eight views already checked against null.
   */
  private ActivitySelectLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnGoogleSignIn, @NonNull LinearLayout btnPhoneSignIn,
      @NonNull LinearLayout btnguest, @NonNull LinearLayout fbnew, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLogin, @NonNull LinearLayout loginfb,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnPhoneSignIn = btnPhoneSignIn;
    this.btnguest = btnguest;
    this.fbnew = fbnew;
    this.imgBack = imgBack;
    this.linearLogin = linearLogin;
    this.loginfb = loginfb;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout's root, which bind
    // needs; attaching, when asked, happens with addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Checked in this order; if btnGoogleSignIn and loginfb were both absent, only
      // btnGoogleSignIn would be reported.
      id = R.id.btnGoogleSignIn;
      LinearLayout btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btnPhoneSignIn;
      LinearLayout btnPhoneSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneSignIn == null) {
        break missingId;
      }

      id = R.id.btnguest;
      LinearLayout btnguest = ViewBindings.findChildViewById(rootView, id);
      if (btnguest == null) {
        break missingId;
      }

      id = R.id.fbnew;
      LinearLayout fbnew = ViewBindings.findChildViewById(rootView, id);
      if (fbnew == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLogin;
      LinearLayout linearLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.loginfb;
      LinearLayout loginfb = ViewBindings.findChildViewById(rootView, id);
      if (loginfb == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // Reached only after all eight views were found; a root of another type throws
      // ClassCastException here.
      return new ActivitySelectLoginBinding((RelativeLayout) rootView, btnGoogleSignIn,
          btnPhoneSignIn, btnguest, fbnew, imgBack, linearLogin, loginfb, tvSelectTitle);
    }
    // Converts the id to its full resource name, as package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
