/*
 * Wraps the no-internet layout so callers get typed access to its button and message text. The
 * three-argument inflate builds the view tree and hands its root to bind, and the one-argument
 * inflate just calls it with no parent. bind looks up each required view by id and throws a
 * NullPointerException naming the first one it cannot find, so a binding object exists only once
 * every field is filled.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final TextView tvMessageNotInternet;

  private LayoutNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull TextView tvMessageNotInternet) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.tvMessageNotInternet = tvMessageNotInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that a given parent still supplies layout
   * params to root. The root is then added by hand, so attachToParent true requires a non-null
   * parent or addView throws.
   */
  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order and the first missing one ends the search. For example, if
   * btnAllow is found but tvMessageNotInternet is not, id still holds R.id.tvMessageNotInternet
   * and the exception message names that resource.
   */
  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnAllow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.tvMessageNotInternet;
      TextView tvMessageNotInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotInternet == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutNoInternetBinding((RelativeLayout) rootView, btnAllow,
          tvMessageNotInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
