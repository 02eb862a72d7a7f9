/*
 * Holds typed references to the views of the fragment_intro_screen4 layout, so callers can reach
 * them without their own findViewById calls. Both inflate overloads inflate that layout and hand
 * its root to bind, and bind can also be called on a root that was inflated elsewhere. bind looks
 * up eight required child views by id and fails on the first one it cannot find. When all are
 * found it builds a holder whose fields never change, and getRoot returns the ConstraintLayout
 * root.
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

public final class FragmentIntroScreen4Binding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the root to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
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

  /**
   * Holds a RelativeLayout, found under R.id.imgIntroItem.
   */
  @NonNull
  public final RelativeLayout imgIntroItem;

  @NonNull
  public final ImageView mainImage;

  /**
   * Holds a LinearLayout, found under R.id.tvIntroHeader, not a text view.
   */
  @NonNull
  public final LinearLayout tvIntroHeader;

  @NonNull
  public final TextView tvIntroSubItem;

  private FragmentIntroScreen4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icIntro31, @NonNull ImageView icIntro32, @NonNull ImageView icIntro33,
      @NonNull ImageView icIntro34, @NonNull RelativeLayout imgIntroItem,
      @NonNull ImageView mainImage, @NonNull LinearLayout tvIntroHeader,
      @NonNull TextView tvIntroSubItem) {
    this.rootView = rootView;
    this.icIntro31 = icIntro31;
    this.icIntro32 = icIntro32;
    this.icIntro33 = icIntro33;
    this.icIntro34 = icIntro34;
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
  public static FragmentIntroScreen4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_intro_screen4, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, and only when asked; attachToParent set to true
      // with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroScreen4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      // Reached only when all eight lookups returned a view.
      return new FragmentIntroScreen4Binding((ConstraintLayout) rootView, icIntro31, icIntro32,
          icIntro33, icIntro34, imgIntroItem, mainImage, tvIntroHeader, tvIntroSubItem);
    }
    // id still holds the value set just before the break, that is, the first id not found. If
    // ic_intro3_3 is absent, the message names it even though ic_intro3_1 and ic_intro3_2 were
    // found, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
