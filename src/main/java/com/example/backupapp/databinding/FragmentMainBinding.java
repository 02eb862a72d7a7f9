/*
 * Holds typed references to the views of the fragment_main layout. Each inflate overload inflates
 * that layout and passes the root to bind, and bind can also be used on a root inflated elsewhere.
 * bind finds nine required child views by id and throws on the first one absent. The views include
 * two AppCompatButton views, a DecoView from the com.hookedonplay.decoviewlib library, and two
 * TextView fields. They are stored with the ConstraintLayout root in final fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.hookedonplay.decoviewlib.DecoView;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns; it comes from a cast in bind, so the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHomeCloud;

  @NonNull
  public final AppCompatButton btnHomePhone;

  @NonNull
  public final LinearLayout captionsLl;

  /**
   * Typed as DecoView, so the view found under R.id.dynamicArcView must be of that class.
   */
  @NonNull
  public final DecoView dynamicArcView;

  /**
   * Holds a RelativeLayout, found under R.id.home_btn_phonecloud.
   */
  @NonNull
  public final RelativeLayout homeBtnPhonecloud;

  @NonNull
  public final ImageView imgphone;

  @NonNull
  public final RelativeLayout layHome1;

  @NonNull
  public final TextView phonesizeavailable;

  @NonNull
  public final TextView phonesizeused;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHomeCloud, @NonNull AppCompatButton btnHomePhone,
      @NonNull LinearLayout captionsLl, @NonNull DecoView dynamicArcView,
      @NonNull RelativeLayout homeBtnPhonecloud, @NonNull ImageView imgphone,
      @NonNull RelativeLayout layHome1, @NonNull TextView phonesizeavailable,
      @NonNull TextView phonesizeused) {
    this.rootView = rootView;
    this.btnHomeCloud = btnHomeCloud;
    this.btnHomePhone = btnHomePhone;
    this.captionsLl = captionsLl;
    this.dynamicArcView = dynamicArcView;
    this.homeBtnPhonecloud = homeBtnPhonecloud;
    this.imgphone = imgphone;
    this.layHome1 = layHome1;
    this.phonesizeavailable = phonesizeavailable;
    this.phonesizeused = phonesizeused;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the main layout with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, so the result is the layout's root; parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Done only when attachToParent is true, which also needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Views are checked in declaration order, from btn_home_cloud through phonesizeused; any null
    // breaks out with id naming that view.
    missingId: {
      id = R.id.btn_home_cloud;
      AppCompatButton btnHomeCloud = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeCloud == null) {
        break missingId;
      }

      id = R.id.btn_home_phone;
      AppCompatButton btnHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePhone == null) {
        break missingId;
      }

      id = R.id.captions_ll;
      LinearLayout captionsLl = ViewBindings.findChildViewById(rootView, id);
      if (captionsLl == null) {
        break missingId;
      }

      id = R.id.dynamicArcView;
      DecoView dynamicArcView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView == null) {
        break missingId;
      }

      id = R.id.home_btn_phonecloud;
      RelativeLayout homeBtnPhonecloud = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnPhonecloud == null) {
        break missingId;
      }

      id = R.id.imgphone;
      ImageView imgphone = ViewBindings.findChildViewById(rootView, id);
      if (imgphone == null) {
        break missingId;
      }

      id = R.id.lay_home_1;
      RelativeLayout layHome1 = ViewBindings.findChildViewById(rootView, id);
      if (layHome1 == null) {
        break missingId;
      }

      id = R.id.phonesizeavailable;
      TextView phonesizeavailable = ViewBindings.findChildViewById(rootView, id);
      if (phonesizeavailable == null) {
        break missingId;
      }

      id = R.id.phonesizeused;
      TextView phonesizeused = ViewBindings.findChildViewById(rootView, id);
      if (phonesizeused == null) {
        break missingId;
      }

      // Reached only once all nine views have been found.
      return new FragmentMainBinding((ConstraintLayout) rootView, btnHomeCloud, btnHomePhone,
          captionsLl, dynamicArcView, homeBtnPhonecloud, imgphone, layHome1, phonesizeavailable,
          phonesizeused);
    }
    // Builds the error message from the id that failed. If only R.id.imgphone is absent, the first
    // five lookups succeed and the message names imgphone, while the three ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
