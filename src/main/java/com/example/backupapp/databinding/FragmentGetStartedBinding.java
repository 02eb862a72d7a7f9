/*
 * Binds the fragment_get_started layout to typed, non-null view handles so callers need no
 * per-view lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and calls the private constructor only once
 * all of them are found, so every instance holds every public field plus the root. A layout that
 * lacks any of them yields no binding, because bind throws before construction. The fields are
 * final and set once, so a binding stays tied to the one tree it was made from.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class FragmentGetStartedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is the same object stored in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adslayoutNew;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final ImageView icCloud1;

  @NonNull
  public final ImageView icCloud2;

  @NonNull
  public final ImageView icCloud3;

  @NonNull
  public final ImageView icCloud4;

  @NonNull
  public final ImageView icFileText1;

  @NonNull
  public final ImageView icFileText2;

  @NonNull
  public final ImageView icImage1;

  @NonNull
  public final ImageView icImage2;

  @NonNull
  public final ImageView icMusicBlue;

  @NonNull
  public final ImageView icMusicYellow;

  @NonNull
  public final ImageView icYoutube1;

  @NonNull
  public final LinearLayout linearAnimated;

  @NonNull
  public final ImageView logo;

  /**
   * This is not a separate child: bind fills it with the root view itself, so main and getRoot()
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentGetStartedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adslayoutNew, @NonNull AppCompatButton btnGetStarted,
      @NonNull ImageView icCloud1, @NonNull ImageView icCloud2, @NonNull ImageView icCloud3,
      @NonNull ImageView icCloud4, @NonNull ImageView icFileText1, @NonNull ImageView icFileText2,
      @NonNull ImageView icImage1, @NonNull ImageView icImage2, @NonNull ImageView icMusicBlue,
      @NonNull ImageView icMusicYellow, @NonNull ImageView icYoutube1,
      @NonNull LinearLayout linearAnimated, @NonNull ImageView logo, @NonNull RelativeLayout main,
      @NonNull TextView title, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.adslayoutNew = adslayoutNew;
    this.btnGetStarted = btnGetStarted;
    this.icCloud1 = icCloud1;
    this.icCloud2 = icCloud2;
    this.icCloud3 = icCloud3;
    this.icCloud4 = icCloud4;
    this.icFileText1 = icFileText1;
    this.icFileText2 = icFileText2;
    this.icImage1 = icImage1;
    this.icImage2 = icImage2;
    this.icMusicBlue = icMusicBlue;
    this.icMusicYellow = icMusicYellow;
    this.icYoutube1 = icYoutube1;
    this.linearAnimated = linearAnimated;
    this.logo = logo;
    this.main = main;
    this.title = title;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree detached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, which is what bind needs. The parent, if given, only lets the inflater build layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the binding is built from the layout root, not from the parent.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated elsewhere. It must be a RelativeLayout or the casts
   * below fail with a ClassCastException, and each ID is searched for among its descendants rather
   * than matched against the root itself.
   */
  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so when several views are absent the error names
      // the earliest one in this sequence. For example, with both btnGetStarted and logo absent,
      // the message cites btnGetStarted.
      id = R.id.adslayout_new;
      FrameLayout adslayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (adslayoutNew == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.ic_cloud1;
      ImageView icCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (icCloud1 == null) {
        break missingId;
      }

      id = R.id.ic_cloud2;
      ImageView icCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (icCloud2 == null) {
        break missingId;
      }

      id = R.id.ic_cloud3;
      ImageView icCloud3 = ViewBindings.findChildViewById(rootView, id);
      if (icCloud3 == null) {
        break missingId;
      }

      id = R.id.ic_cloud4;
      ImageView icCloud4 = ViewBindings.findChildViewById(rootView, id);
      if (icCloud4 == null) {
        break missingId;
      }

      id = R.id.ic_file_text1;
      ImageView icFileText1 = ViewBindings.findChildViewById(rootView, id);
      if (icFileText1 == null) {
        break missingId;
      }

      id = R.id.ic_file_text2;
      ImageView icFileText2 = ViewBindings.findChildViewById(rootView, id);
      if (icFileText2 == null) {
        break missingId;
      }

      id = R.id.ic_image1;
      ImageView icImage1 = ViewBindings.findChildViewById(rootView, id);
      if (icImage1 == null) {
        break missingId;
      }

      id = R.id.ic_image2;
      ImageView icImage2 = ViewBindings.findChildViewById(rootView, id);
      if (icImage2 == null) {
        break missingId;
      }

      id = R.id.ic_music_blue;
      ImageView icMusicBlue = ViewBindings.findChildViewById(rootView, id);
      if (icMusicBlue == null) {
        break missingId;
      }

      id = R.id.ic_music_yellow;
      ImageView icMusicYellow = ViewBindings.findChildViewById(rootView, id);
      if (icMusicYellow == null) {
        break missingId;
      }

      id = R.id.ic_youtube1;
      ImageView icYoutube1 = ViewBindings.findChildViewById(rootView, id);
      if (icYoutube1 == null) {
        break missingId;
      }

      id = R.id.linearAnimated;
      LinearLayout linearAnimated = ViewBindings.findChildViewById(rootView, id);
      if (linearAnimated == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup and no ID update happen here, because the root doubles as main. This step cannot
      // fail; id still holds R.id.logo, which does not matter because it is reassigned before the
      // next break.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument here is null.
      return new FragmentGetStartedBinding((RelativeLayout) rootView, adslayoutNew, btnGetStarted,
          icCloud1, icCloud2, icCloud3, icCloud4, icFileText1, icFileText2, icImage1, icImage2,
          icMusicBlue, icMusicYellow, icYoutube1, linearAnimated, logo, main, title,
          tvPrivacyPolicy);
    }
    // Reached only through a break. id holds the first ID that was not found, and it is turned
    // into its full resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
