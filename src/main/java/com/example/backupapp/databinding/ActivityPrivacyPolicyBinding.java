/*
 * Wraps the privacy policy layout, a LinearLayout root holding a WebView and a MaterialToolbar, in
 * an object with one final field per view. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView privacyWeb;

  @NonNull
  public final MaterialToolbar privacypolicyToolbar;

  /**
   * Private; only bind creates instances, after both lookups have succeeded.
   */
  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull WebView privacyWeb, @NonNull MaterialToolbar privacypolicyToolbar) {
    this.rootView = rootView;
    this.privacyWeb = privacyWeb;
    this.privacypolicyToolbar = privacypolicyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; adding to it is done separately through addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // privacy_web is checked first, so when both views are absent the message names it rather
      // than the toolbar.
      id = R.id.privacy_web;
      WebView privacyWeb = ViewBindings.findChildViewById(rootView, id);
      if (privacyWeb == null) {
        break missingId;
      }

      id = R.id.privacypolicy_toolbar;
      MaterialToolbar privacypolicyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicyToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, privacyWeb,
          privacypolicyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
