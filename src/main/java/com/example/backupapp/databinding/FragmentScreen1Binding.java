/*
 * Collects eight child views of the fragment_screen1 layout under its ConstraintLayout root as
 * typed fields. These are four numbered ImageViews, a container, a main image, a LinearLayout and
 * a TextView. inflate creates the hierarchy and passes it to bind. bind resolves each id in
 * sequence and builds the object only when all eight are present; otherwise it throws, naming the
 * id it was on. The fields are final and set once.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class FragmentScreen1Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIntro11;

  @NonNull
  public final ImageView icIntro12;

  @NonNull
  public final ImageView icIntro13;

  @NonNull
  public final ImageView icIntro14;

  /**
   * Typed as ConstraintLayout, so only ConstraintLayout and ViewGroup methods are available on it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout imgIntroItem;

  @NonNull
  public final ImageView mainImage;

  /**
   * Bound as a LinearLayout, not a TextView. Text has to go through its children or through
   * tvIntroSubItem.
   */
  @NonNull
  public final LinearLayout tvIntroHeader;

  @NonNull
  public final TextView tvIntroSubItem;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private FragmentScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icIntro11, @NonNull ImageView icIntro12,
      @NonNull ImageView icIntro13, @NonNull ImageView icIntro14,
      @NonNull ConstraintLayout imgIntroItem, @NonNull ImageView mainImage,
      @NonNull LinearLayout tvIntroHeader, @NonNull TextView tvIntroSubItem) {
    this.rootView = rootView;
    this.icIntro11 = icIntro11;
    this.icIntro12 = icIntro12;
    this.icIntro13 = icIntro13;
    this.icIntro14 = icIntro14;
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
  public static FragmentScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout
    // parameters while the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreen1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check jumps past the return to the exception below. Only a complete set of
    // eight views reaches the constructor.
    missingId: {
      // The four icons are checked first, in the order 1 to 4. If icons 2 and 3 are both missing,
      // the break happens at ic_intro1_2 and the error names that one.
      id = R.id.ic_intro1_1;
      ImageView icIntro11 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro11 == null) {
        break missingId;
      }

      id = R.id.ic_intro1_2;
      ImageView icIntro12 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro12 == null) {
        break missingId;
      }

      id = R.id.ic_intro1_3;
      ImageView icIntro13 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro13 == null) {
        break missingId;
      }

      id = R.id.ic_intro1_4;
      ImageView icIntro14 = ViewBindings.findChildViewById(rootView, id);
      if (icIntro14 == null) {
        break missingId;
      }

      id = R.id.imgIntroItem;
      ConstraintLayout imgIntroItem = ViewBindings.findChildViewById(rootView, id);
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

      // Casting requires the bound root to be a ConstraintLayout.
      return new FragmentScreen1Binding((ConstraintLayout) rootView, icIntro11, icIntro12,
          icIntro13, icIntro14, imgIntroItem, mainImage, tvIntroHeader, tvIntroSubItem);
    }
    // Converts the last attempted id, the one that came back null, into a readable resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
