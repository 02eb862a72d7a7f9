/*
 * Binds the phone login layout. The inflate overloads build the view tree and hand its root to
 * bind, which resolves nine child views, among them a CountryCodePicker and the phone number
 * EditText, and wraps them with the root in one object of final fields. Lookups stop at the first
 * id that is not found, and that id's resource name goes into a NullPointerException, so a
 * returned binding never holds a null field. The root is cast to RelativeLayout.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.hbb20.CountryCodePicker;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGetOtp;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearAnimated;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGetOtp, @NonNull CountryCodePicker ccp,
      @NonNull EditText etPhoneNumber, @NonNull ImageView img, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearAnimated, @NonNull LinearLayout linearLogin,
      @NonNull TextView tvNotes, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.ccp = ccp;
    this.etPhoneNumber = etPhoneNumber;
    this.img = img;
    this.imgBack = imgBack;
    this.linearAnimated = linearAnimated;
    this.linearLogin = linearLogin;
    this.tvNotes = tvNotes;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not converted into layout params.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching, if asked for, happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If ccp is missing, the lookups from etPhoneNumber onward never run and the error names
      // ccp's id.
      id = R.id.btnGetOtp;
      AppCompatButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearAnimated;
      LinearLayout linearAnimated = ViewBindings.findChildViewById(rootView, id);
      if (linearAnimated == null) {
        break missingId;
      }

      id = R.id.linearLogin;
      LinearLayout linearLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // All nine views were found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, btnGetOtp, ccp, etPhoneNumber,
          img, imgBack, linearAnimated, linearLogin, tvNotes, tvSelectTitle);
    }
    // Converts the int id of the first missing view into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
