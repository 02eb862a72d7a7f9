/*
 * Binds the seven child views of the edit-profile layout to public final fields on a
 * RelativeLayout root: a button, an image view, a toolbar, three text fields and a circular image.
 * inflate builds the view tree from R.layout.activity_edit_profile and passes it to bind. bind
 * looks up each ID in turn and either returns a fully populated instance or throws, naming the
 * first ID it could not find.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView captureImgIcon;

  @NonNull
  public final MaterialToolbar editprofileToolbar;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CircleImageView profileImg;

  /**
   * Reachable only from bind, after every view has been found, so no field is ever null.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ImageView captureImgIcon,
      @NonNull MaterialToolbar editprofileToolbar, @NonNull EditText etEmailAddress,
      @NonNull EditText etPhoneNumber, @NonNull EditText etUserName,
      @NonNull CircleImageView profileImg) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.captureImgIcon = captureImgIcon;
    this.editprofileToolbar = editprofileToolbar;
    this.etEmailAddress = etEmailAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind. Attaching, when
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing ID. Only a full
    // pass through all seven lookups reaches the return.
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.capture_img_icon;
      ImageView captureImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (captureImgIcon == null) {
        break missingId;
      }

      id = R.id.editprofile_toolbar;
      MaterialToolbar editprofileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editprofileToolbar == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. getRoot later returns this
      // same object.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnUpdate, captureImgIcon,
          editprofileToolbar, etEmailAddress, etPhoneNumber, etUserName, profileImg);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
