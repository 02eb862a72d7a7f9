/*
 * Binds the views of the activity_change_passcode layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up each of the nineteen child views by id in a fixed order. It builds the binding only
 * when all nineteen are found; otherwise it throws a NullPointerException naming the first absent
 * id. The resulting object keeps the root LinearLayout and every child in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChangePasscodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Twelve TextView fields run from here to btnZero. btnAterisk is found under R.id.btnAterisk,
   * while the others use the underscored ids, for example btnClear under R.id.btn_Clear.
   */
  @NonNull
  public final TextView btnAterisk;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnEight;

  @NonNull
  public final TextView btnFive;

  @NonNull
  public final TextView btnFour;

  @NonNull
  public final TextView btnNine;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnSeven;

  @NonNull
  public final TextView btnSix;

  @NonNull
  public final TextView btnThree;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final TextView btnZero;

  @NonNull
  public final ImageView editContact;

  /**
   * The four ivPass fields are declared alphabetically (Four, One, Three, Two), which is also the
   * order bind checks them in, not numeric order.
   */
  @NonNull
  public final ImageView ivPassFour;

  @NonNull
  public final ImageView ivPassOne;

  @NonNull
  public final ImageView ivPassThree;

  @NonNull
  public final ImageView ivPassTwo;

  /**
   * An AppBarLayout from the Material Components library, so the element under toolbar_up must
   * inflate to that class or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout toolbarUp;

  @NonNull
  public final TextView tvEnterPasscode;

  /**
   * Private, so an instance can only come from bind, after every argument has been found as a
   * non-null view.
   */
  private ActivityChangePasscodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAterisk, @NonNull TextView btnClear, @NonNull TextView btnEight,
      @NonNull TextView btnFive, @NonNull TextView btnFour, @NonNull TextView btnNine,
      @NonNull TextView btnOne, @NonNull TextView btnSeven, @NonNull TextView btnSix,
      @NonNull TextView btnThree, @NonNull TextView btnTwo, @NonNull TextView btnZero,
      @NonNull ImageView editContact, @NonNull ImageView ivPassFour, @NonNull ImageView ivPassOne,
      @NonNull ImageView ivPassThree, @NonNull ImageView ivPassTwo,
      @NonNull AppBarLayout toolbarUp, @NonNull TextView tvEnterPasscode) {
    this.rootView = rootView;
    this.btnAterisk = btnAterisk;
    this.btnClear = btnClear;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.editContact = editContact;
    this.ivPassFour = ivPassFour;
    this.ivPassOne = ivPassOne;
    this.ivPassThree = ivPassThree;
    this.ivPassTwo = ivPassTwo;
    this.toolbarUp = toolbarUp;
    this.tvEnterPasscode = tvEnterPasscode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout parameters are resolved against
   * it; attaching is a separate addView call. A true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing any required child fails at inflate time rather
    // than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasscodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field-name order. If both btn_Clear and btn_Eight were absent, only btn_Clear
    // would be named.
    missingId: {
      id = R.id.btnAterisk;
      TextView btnAterisk = ViewBindings.findChildViewById(rootView, id);
      if (btnAterisk == null) {
        break missingId;
      }

      id = R.id.btn_Clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_Eight;
      TextView btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_Five;
      TextView btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_Four;
      TextView btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_Nine;
      TextView btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_One;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_Seven;
      TextView btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_Six;
      TextView btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_Three;
      TextView btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_Two;
      TextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_Zero;
      TextView btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      ImageView editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.iv_pass_four;
      ImageView ivPassFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPassFour == null) {
        break missingId;
      }

      id = R.id.iv_pass_one;
      ImageView ivPassOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPassOne == null) {
        break missingId;
      }

      id = R.id.iv_pass_three;
      ImageView ivPassThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPassThree == null) {
        break missingId;
      }

      id = R.id.iv_pass_two;
      ImageView ivPassTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPassTwo == null) {
        break missingId;
      }

      id = R.id.toolbar_up;
      AppBarLayout toolbarUp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUp == null) {
        break missingId;
      }

      id = R.id.tv_enter_passcode;
      TextView tvEnterPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPasscode == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityChangePasscodeBinding((LinearLayout) rootView, btnAterisk, btnClear,
          btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero,
          editContact, ivPassFour, ivPassOne, ivPassThree, ivPassTwo, toolbarUp, tvEnterPasscode);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.example.backupapp:id/tv_enter_passcode when the last lookup fails. The local variable
    // may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
