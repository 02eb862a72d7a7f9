/*
 * Binds the no_network_dialog layout, a ConstraintLayout root, to typed references for six child
 * views. The inflate methods inflate the layout and pass its root to bind. bind checks the six ids
 * in order and throws at the first one missing. Otherwise it builds the instance through the
 * private constructor, whose fields are then all non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class NoNetworkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnPackage;

  /**
   * Typed as the AndroidX CardView, so the view under R.id.cardView must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icAlertTriangle;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ImageView icTriangle;

  @NonNull
  public final TextView txtDialogSubTitle;

  private NoNetworkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnPackage, @NonNull CardView cardView,
      @NonNull ImageView icAlertTriangle, @NonNull ImageView icCancel, @NonNull ImageView icTriangle,
      @NonNull TextView txtDialogSubTitle) {
    this.rootView = rootView;
    this.btnPackage = btnPackage;
    this.cardView = cardView;
    this.icAlertTriangle = icAlertTriangle;
    this.icCancel = icCancel;
    this.icTriangle = icTriangle;
    this.txtDialogSubTitle = txtDialogSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the dialog's own root. The parent, if any, only
    // supplies layout params, and attaching is left to the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_network_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Example: with btn_package and cardView present but ic_alert_triangle absent, id is
    // R.id.ic_alert_triangle at the break and the three later ids are not checked.
    missingId: {
      id = R.id.btn_package;
      LinearLayout btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ic_alert_triangle;
      ImageView icAlertTriangle = ViewBindings.findChildViewById(rootView, id);
      if (icAlertTriangle == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.ic_triangle;
      ImageView icTriangle = ViewBindings.findChildViewById(rootView, id);
      if (icTriangle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_subTitle;
      TextView txtDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogSubTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new NoNetworkDialogBinding((ConstraintLayout) rootView, btnPackage, cardView,
          icAlertTriangle, icCancel, icTriangle, txtDialogSubTitle);
    }
    // getResourceName maps the id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
