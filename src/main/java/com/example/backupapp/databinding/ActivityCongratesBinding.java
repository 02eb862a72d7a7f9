/*
 * Binds the activity_congrates layout: a RelativeLayout root with a button, a content
 * LinearLayout, two ImageViews, an inner RelativeLayout and two TextViews. Callers inflate through
 * either overload or pass an existing root to bind. bind looks up all seven children by id and
 * returns the holder only when every one is present. Otherwise the first absent id, in the order
 * written in bind, is reported in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class ActivityCongratesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatButton rather than a plain Button, so the btnNext element must inflate to that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView imgBack;

  /**
   * A second RelativeLayout nested under the root. It is distinct from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeToolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityCongratesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull LinearLayout contentLayout,
      @NonNull ImageView gif, @NonNull ImageView imgBack, @NonNull RelativeLayout relativeToolbar,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentLayout = contentLayout;
    this.gif = gif;
    this.imgBack = imgBack;
    this.relativeToolbar = relativeToolbar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCongratesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent only for its layout parameters and is added separately.
   * Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityCongratesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_congrates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCongratesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Checks run btnNext, content_layout, gif, imgBack, relativeToolbar, tvMessage, tvTitle. If
    // gif and tvTitle are both absent, only gif is reported.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.relativeToolbar;
      RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views are found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityCongratesBinding((RelativeLayout) rootView, btnNext, contentLayout, gif,
          imgBack, relativeToolbar, tvMessage, tvTitle);
    }
    // Turns the numeric id into a readable resource name, such as com.example.backupapp:id/gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
