/*
 * Binds the get-started layout, a RelativeLayout root holding a FragmentContainerView, so a caller
 * can reach the container and the root directly. inflate and bind follow the same pattern as the
 * other bindings, but only the container is looked up by ID.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final RelativeLayout main;

  private ActivityGetStartedBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, not parent, because attachToRoot is false. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Only the container can be missing. If it is, the throw below names its ID.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // main is not searched for because it is the root view itself, so main and getRoot return
      // the same object.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityGetStartedBinding((RelativeLayout) rootView, fragmentContainerView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
