/*
 * Maps the fragment_intro_screen3 layout, rooted in a ConstraintLayout, to a binding whose public
 * fields each hold one required child view. inflate produces a detached tree and optionally adds
 * it to a parent, then hands the root to bind. bind checks the IDs one by one and builds the
 * binding only when all are found; otherwise it throws, naming the first missing ID. Every field
 * is final, so the binding always refers to the tree it was created from.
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

public final class FragmentIntroScreen3Binding implements ViewBinding {
  /**
   * Root view, which must be a ConstraintLayout; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIntro31;

  @NonNull
  public final ImageView icIntro32;

  @NonNull
  public final ImageView icIntro33;

  @NonNull
  public final ImageView icIntro34;

  @NonNull
  public final ImageView icIntro35;

  @NonNull
  public final RelativeLayout imgIntroItem;

  @NonNull
  public final ImageView mainImage;

  /**
   * Typed as a LinearLayout, not a TextView, matching the lookup in bind.
   */
  @NonNull
  public final LinearLayout tvIntroHeader;

  @NonNull
  public final TextView tvIntroSubItem;

  /**
   * Private; bind is the sole caller and passes only views it found.
   */
  private FragmentIntroScreen3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icIntro31, @NonNull ImageView icIntro32, @NonNull ImageView icIntro33,
      @NonNull ImageView icIntro34, @NonNull ImageView icIntro35,
      @NonNull RelativeLayout imgIntroItem, @NonNull ImageView mainImage,
      @NonNull LinearLayout tvIntroHeader, @NonNull TextView tvIntroSubItem) {
    this.rootView = rootView;
    this.icIntro31 = icIntro31;
    this.icIntro32 = icIntro32;
    this.icIntro33 = icIntro33;
    this.icIntro34 = icIntro34;
    this.icIntro35 = icIntro35;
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
   * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static FragmentIntroScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_intro_screen3, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed, and the lookups cover only
   * its descendants.
   */
  @NonNull
  public static FragmentIntroScreen3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup under way, so if ic_intro3_3 and tvIntroSubItem were both missing,
      // the exception would report ic_intro3_3, the earlier check.
      id = R.id.ic_intro3_1;
      ImageView icIntro31 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro31 == null) {
        break missingId;
      }

      id = R.id.ic_intro3_2;
      ImageView icIntro32 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro32 == null) {
        break missingId;
      }

      id = R.id.ic_intro3_3;
      ImageView icIntro33 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro33 == null) {
        break missingId;
      }

      id = R.id.ic_intro3_4;
      ImageView icIntro34 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro34 == null) {
        break missingId;
      }

      id = R.id.ic_intro3_5;
      ImageView icIntro35 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro35 == null) {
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

      // Reached only after all nine lookups succeeded.
      return new FragmentIntroScreen3Binding((ConstraintLayout) rootView, icIntro31, icIntro32,
          icIntro33, icIntro34, icIntro35, imgIntroItem, mainImage, tvIntroHeader, tvIntroSubItem);
    }
    // Converts the failing numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps any binding with null fields from being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
