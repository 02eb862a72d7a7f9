/*
 * Wraps the image menu layout, which binds no child views, so the binding holds only its
 * LinearLayout root. Both inflate methods end in bind, which checks the root for null and casts
 * it.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.backupapp.R;

import java.util.Objects;

public final class MenuImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. addView attaches the root, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root fails with NullPointerException naming rootView. A root of any type other than
   * LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static MenuImageBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new MenuImageBinding((LinearLayout) rootView);
  }
}
