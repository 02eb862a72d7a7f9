/*
 * Wraps the dark-mode menu layout, which binds no child views, so the binding holds only its
 * LinearLayout root. Both inflate methods end in bind, which only checks the root for null and
 * casts it.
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

public final class MenuDarkmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuDarkmodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDarkmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is attached through addView
   * rather than by the inflater.
   */
  @NonNull
  public static MenuDarkmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_darkmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException with the message rootView. A root that is not a
   * LinearLayout throws ClassCastException at the cast below.
   */
  @NonNull
  public static MenuDarkmodeBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new MenuDarkmodeBinding((LinearLayout) rootView);
  }
}
