/*
 * Holds typed references to the views of the OTP verification layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload, which
 * always ends in bind, or passes an already inflated root straight to bind. bind looks up eleven
 * child views by id in a fixed order and fails with a NullPointerException naming the first absent
 * one, so every field of a returned instance is non-null. The root must be a RelativeLayout, since
 * bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapp.helper.OtpEditText;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed back by getRoot; it is set only through the private
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVerifyProceed;

  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearAnimated;

  @NonNull
  public final LinearLayout linearOtp;

  @NonNull
  public final CircularProgressIndicator timerProgress;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSendNumber;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private ActivityOtpVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVerifyProceed, @NonNull OtpEditText etOtp, @NonNull ImageView img,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearAnimated,
      @NonNull LinearLayout linearOtp, @NonNull CircularProgressIndicator timerProgress,
      @NonNull TextView tvResend, @NonNull TextView tvSelectTitle, @NonNull TextView tvSendNumber,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnVerifyProceed = btnVerifyProceed;
    this.etOtp = etOtp;
    this.img = img;
    this.imgBack = imgBack;
    this.linearAnimated = linearAnimated;
    this.linearOtp = linearOtp;
    this.timerProgress = timerProgress;
    this.tvResend = tvResend;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSendNumber = tvSendNumber;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns RelativeLayout rather than plain View, so callers can use layout-specific methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not turned into layout
   * params for any container.
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; parent only supplies
    // layout params here, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    // With a null parent and attachToParent true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if etOtp and tvTimer were both absent, the
      // message names only etOtp, because the block is left at the first miss.
      id = R.id.btnVerifyProceed;
      AppCompatButton btnVerifyProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyProceed == null) {
        break missingId;
      }

      id = R.id.etOtp;
      OtpEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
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

      id = R.id.linearOtp;
      LinearLayout linearOtp = ViewBindings.findChildViewById(rootView, id);
      if (linearOtp == null) {
        break missingId;
      }

      id = R.id.timerProgress;
      CircularProgressIndicator timerProgress = ViewBindings.findChildViewById(rootView, id);
      if (timerProgress == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvSendNumber;
      TextView tvSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNumber == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityOtpVerificationBinding((RelativeLayout) rootView, btnVerifyProceed, etOtp,
          img, imgBack, linearAnimated, linearOtp, timerProgress, tvResend, tvSelectTitle,
          tvSendNumber, tvTimer);
    }
    // getResourceName turns the int id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
