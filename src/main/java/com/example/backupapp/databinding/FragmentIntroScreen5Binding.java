/*
 * Holds typed references to the views of the fragment_intro_screen5 layout. Each inflate overload
 * inflates that layout and passes the root to bind, and bind may also be given a root from
 * elsewhere. bind checks ten required child views in a fixed order and throws on the first id that
 * is absent. It then stores them with the ConstraintLayout root in final fields that getRoot and
 * callers read directly.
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

public final class FragmentIntroScreen5Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind produces it by casting the given root, so the layout's root element
   * must be a ConstraintLayout.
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
  public final ImageView icIntro51;

  /**
   * Holds a RelativeLayout despite its name, bound to R.id.imgIntroItem.
   */
  @NonNull
  public final RelativeLayout imgIntroItem;

  @NonNull
  public final ImageView mainImage;

  /**
   * Holds a LinearLayout, bound to R.id.tvIntroHeader.
   */
  @NonNull
  public final LinearLayout tvIntroHeader;

  @NonNull
  public final TextView tvIntroSubItem;

  private FragmentIntroScreen5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icIntro14, @NonNull ImageView icIntro21, @NonNull ImageView icIntro22,
      @NonNull ImageView icIntro24, @NonNull ImageView icIntro25, @NonNull ImageView icIntro51,
      @NonNull RelativeLayout imgIntroItem, @NonNull ImageView mainImage,
      @NonNull LinearLayout tvIntroHeader, @NonNull TextView tvIntroSubItem) {
    this.rootView = rootView;
    this.icIntro14 = icIntro14;
    this.icIntro21 = icIntro21;
    this.icIntro22 = icIntro22;
    this.icIntro24 = icIntro24;
    this.icIntro25 = icIntro25;
    this.icIntro51 = icIntro51;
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

  @NonNull
  public static FragmentIntroScreen5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root itself; a non-null parent is used only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_intro_screen5, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroScreen5Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The lookups run in the order the fields are declared, so the first absent view in that order
    // decides the error message.
    missingId: {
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

      id = R.id.ic_intro5_1;
      ImageView icIntro51 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro51 == null) {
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

      // Only reached once all ten views were found; each argument maps to the field of the same
      // name.
      return new FragmentIntroScreen5Binding((ConstraintLayout) rootView, icIntro14, icIntro21,
          icIntro22, icIntro24, icIntro25, icIntro51, imgIntroItem, mainImage, tvIntroHeader,
          tvIntroSubItem);
    }
    // id holds the value set just before the break, so the message names the first absent view.
    // getResourceName gives the full package:type/name string and itself throws if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
