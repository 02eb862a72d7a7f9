/*
 * Keeps typed references to sixteen views of the profile layout together with its ConstraintLayout
 * root. The inflate overloads create the tree and pass its root to bind, and bind resolves each
 * child by id in declaration order, aborting with a NullPointerException that names the first id
 * it cannot find. One field, profileFrame, is never looked up: it is the root itself, so it and
 * getRoot return the same object. Fields typed only as View, viewEmail and viewUser, accept a view
 * of any class.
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
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The same instance as profileFrame; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout expandedImage;

  @NonNull
  public final LinearLayout linearPhoneNo;

  @NonNull
  public final LinearLayout linearUserEmail;

  @NonNull
  public final LinearLayout linearUserName;

  @NonNull
  public final ImageView profileFloateditprofile;

  @NonNull
  public final ConstraintLayout profileFrame;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final MaterialToolbar profileToolbar;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewUser;

  @NonNull
  public final ImageView vv;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout expandedImage,
      @NonNull LinearLayout linearPhoneNo, @NonNull LinearLayout linearUserEmail,
      @NonNull LinearLayout linearUserName, @NonNull ImageView profileFloateditprofile,
      @NonNull ConstraintLayout profileFrame, @NonNull CircleImageView profileImg,
      @NonNull MaterialToolbar profileToolbar, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvUserName, @NonNull TextView txtUserName,
      @NonNull View viewEmail, @NonNull View viewUser, @NonNull ImageView vv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.expandedImage = expandedImage;
    this.linearPhoneNo = linearPhoneNo;
    this.linearUserEmail = linearUserEmail;
    this.linearUserName = linearUserName;
    this.profileFloateditprofile = profileFloateditprofile;
    this.profileFrame = profileFrame;
    this.profileImg = profileImg;
    this.profileToolbar = profileToolbar;
    this.tvEmailAddress = tvEmailAddress;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
    this.txtUserName = txtUserName;
    this.viewEmail = viewEmail;
    this.viewUser = viewUser;
    this.vv = vv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes do not become layout params.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached afterwards by addView when
    // requested.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the message: if both linearUserEmail and vv are absent, only
      // linearUserEmail's id is reported, since the block is left at the first miss.
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ConstraintLayout expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.linearPhoneNo;
      LinearLayout linearPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (linearPhoneNo == null) {
        break missingId;
      }

      id = R.id.linearUserEmail;
      LinearLayout linearUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearUserEmail == null) {
        break missingId;
      }

      id = R.id.linearUserName;
      LinearLayout linearUserName = ViewBindings.findChildViewById(rootView, id);
      if (linearUserName == null) {
        break missingId;
      }

      id = R.id.profile_floateditprofile;
      ImageView profileFloateditprofile = ViewBindings.findChildViewById(rootView, id);
      if (profileFloateditprofile == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found by id
      // and is cast directly; a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout profileFrame = (ConstraintLayout) rootView;

      id = R.id.profile_img;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      MaterialToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      // With a plain View type, only the presence of viewEmail is checked, not its widget class.
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewUser;
      View viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      id = R.id.vv;
      ImageView vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups have succeeded; profileFrame and the cast root
      // passed first are the same object.
      return new ActivityProfileBinding((ConstraintLayout) rootView, contentLayout, expandedImage,
          linearPhoneNo, linearUserEmail, linearUserName, profileFloateditprofile, profileFrame,
          profileImg, profileToolbar, tvEmailAddress, tvPhoneNumber, tvUserName, txtUserName,
          viewEmail, viewUser, vv);
    }
    // getResourceName turns the int id of the first missing view into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
