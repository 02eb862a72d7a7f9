/*
 * Binds the activity_cancele_sub layout: a ConstraintLayout root holding an ImageView, a header
 * TextView, a WebView and an AppBarLayout. inflate creates the views and hands the root to bind,
 * which finds the four children in order and throws if any is absent.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCanceleSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackPrivacy;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final WebView mwebView;

  @NonNull
  public final AppBarLayout privacyPolicyToolbar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCanceleSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackPrivacy, @NonNull TextView headerTitle, @NonNull WebView mwebView,
      @NonNull AppBarLayout privacyPolicyToolbar) {
    this.rootView = rootView;
    this.btnBackPrivacy = btnBackPrivacy;
    this.headerTitle = headerTitle;
    this.mwebView = mwebView;
    this.privacyPolicyToolbar = privacyPolicyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanceleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanceleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens on the next line if asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cancele_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanceleSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is btn_back_privacy, header_title, mwebView, privacy_policy_toolbar; the first
    // absent one in that order is the one reported.
    missingId: {
      id = R.id.btn_back_privacy;
      ImageView btnBackPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPrivacy == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.mwebView;
      WebView mwebView = ViewBindings.findChildViewById(rootView, id);
      if (mwebView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_toolbar;
      AppBarLayout privacyPolicyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyToolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivityCanceleSubBinding((ConstraintLayout) rootView, btnBackPrivacy, headerTitle,
          mwebView, privacyPolicyToolbar);
    }
    // Example: with mwebView missing, id is R.id.mwebView at the break and the message ends with
    // that resource's "id/mwebView" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
