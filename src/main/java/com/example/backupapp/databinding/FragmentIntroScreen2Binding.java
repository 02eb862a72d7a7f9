/*
 * Maps the fragment_intro_screen2 layout, whose root is a ConstraintLayout, to a binding object
 * with one non-null field per required child view. Inflation and binding share one path: inflate
 * creates a detached tree, optionally adds it to a parent, and then calls bind. bind checks each
 * ID in sequence and either constructs the binding or throws, naming the first ID that was not
 * found. The field values never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class FragmentIntroScreen2Binding implements ViewBinding {
  /**
   * Root of this layout, required to be a ConstraintLayout; getRoot returns it so a caller can add
   * it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIntro14;

  @NonNull
  public final ImageView icIntro21;

  @NonNull
  public final ImageView icIntro22;

  @NonNull
  public final ImageView icIntro24;

  @NonNull
  public final ImageView icIntro25;

  @NonNull
  public final ImageView icIntro26;

  @NonNull
  public final RelativeLayout imgIntroItem;

  @NonNull
  public final ImageView mainImage;

  /**
   * Held as a LinearLayout, not a TextView, matching the lookup in bind.
   */
  @NonNull
  public final LinearLayout tvIntroHeader;

  @NonNull
  public final TextView tvIntroSubItem;

  /**
   * Only bind calls this, after confirming that every argument is present.
   */
  private FragmentIntroScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icIntro14, @NonNull ImageView icIntro21, @NonNull ImageView icIntro22,
      @NonNull ImageView icIntro24, @NonNull ImageView icIntro25, @NonNull ImageView icIntro26,
      @NonNull RelativeLayout imgIntroItem, @NonNull ImageView mainImage,
      @NonNull LinearLayout tvIntroHeader, @NonNull TextView tvIntroSubItem) {
    this.rootView = rootView;
    this.icIntro14 = icIntro14;
    this.icIntro21 = icIntro21;
    this.icIntro22 = icIntro22;
    this.icIntro24 = icIntro24;
    this.icIntro25 = icIntro25;
    this.icIntro26 = icIntro26;
    this.imgIntroItem = imgIntroItem;
    this.mainImage = mainImage;
    this.tvIntroHeader = tvIntroHeader;
    this.tvIntroSubItem = tvIntroSubItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; callers attach the root themselves.
   */
  @NonNull
  public static FragmentIntroScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root, which bind needs.
    // The parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_intro_screen2, parent, false);
    // A null parent with attachToParent set to true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to ConstraintLayout must hold, and the IDs are looked up among the root's
   * descendants.
   */
  @NonNull
  public static FragmentIntroScreen2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the check in progress. With ic_intro2_2
      // and main_image both missing, the exception names ic_intro2_2.
      id = R.id.ic_intro1_4;
      ImageView icIntro14 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro14 == null) {
        break missingId;
      }

      id = R.id.ic_intro2_1;
      ImageView icIntro21 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro21 == null) {
        break missingId;
      }

      id = R.id.ic_intro2_2;
      ImageView icIntro22 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro22 == null) {
        break missingId;
      }

      id = R.id.ic_intro2_4;
      ImageView icIntro24 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro24 == null) {
        break missingId;
      }

      id = R.id.ic_intro2_5;
      ImageView icIntro25 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro25 == null) {
        break missingId;
      }

      id = R.id.ic_intro2_6;
      ImageView icIntro26 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro26 == null) {
        break missingId;
      }

      id = R.id.imgIntroItem;
      RelativeLayout imgIntroItem = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroItem == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.tvIntroHeader;
      LinearLayout tvIntroHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroHeader == null) {
        break missingId;
      }

      id = R.id.tvIntroSubItem;
      TextView tvIntroSubItem = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroSubItem == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views.
      return new FragmentIntroScreen2Binding((ConstraintLayout) rootView, icIntro14, icIntro21,
          icIntro22, icIntro24, icIntro25, icIntro26, imgIntroItem, mainImage, tvIntroHeader,
          tvIntroSubItem);
    }
    // Resolves the failing numeric ID into a readable resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception means a binding with null fields is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
