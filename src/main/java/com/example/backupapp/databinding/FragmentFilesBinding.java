/*
 * Binds the fragment_files layout, whose only required child is the FrameLayout frlContainer, to a
 * typed object. inflate inflates the layout without attaching, optionally adds it to parent, and
 * passes the root to bind. bind throws a NullPointerException naming the id if frlContainer is
 * absent, and otherwise casts the root to RelativeLayout.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frlContainer;

  private FragmentFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frlContainer) {
    this.rootView = rootView;
    this.frlContainer = frlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frlContainer;
      FrameLayout frlContainer = ViewBindings.findChildViewById(rootView, id);
      if (frlContainer == null) {
        break missingId;
      }

      return new FragmentFilesBinding((RelativeLayout) rootView, frlContainer);
    }
    // Reached only through the break above, so id here is always R.id.frlContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
