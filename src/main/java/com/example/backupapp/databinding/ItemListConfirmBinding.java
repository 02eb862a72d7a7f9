/*
 * Wraps the item_list_confirm resource in an object that holds its views by type. Both inflate
 * overloads build the tree and hand the root to bind. bind walks nine child ids in a fixed order
 * and takes layConfirmDataothers by casting the root itself. If any lookup returns null, the walk
 * stops and a NullPointerException reports that child's resource name. Otherwise the ten views and
 * the root go into final fields through the private constructor, and getRoot returns the top
 * ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;

public final class ItemListConfirmBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as layConfirmDataothers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type under R.id.bottomView satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  /**
   * Typed as the AppCompat checkbox from androidx, so the view under R.id.confirm_check_others
   * must be one.
   */
  @NonNull
  public final AppCompatCheckBox confirmCheckOthers;

  /**
   * Typed as AnimatedProgressBar from the com.mckrpk library, and the layout must use that class
   * for R.id.confirm_other_progress.
   */
  @NonNull
  public final AnimatedProgressBar confirmOtherProgress;

  @NonNull
  public final TextView confirmSizeOthers;

  @NonNull
  public final TextView confirmTotalOthers;

  @NonNull
  public final TextView confirmTxtOthers;

  @NonNull
  public final ImageView icNextIcon;

  /**
   * Not found by id; bind fills it by casting the root, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout layConfirmDataothers;

  /**
   * Typed as the androidx CardView, so the view under R.id.layout_cardIcon must be one.
   */
  @NonNull
  public final CardView layoutCardIcon;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Private; bind constructs it only after all nine lookups have returned views, so no field is
   * null.
   */
  private ItemListConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatCheckBox confirmCheckOthers,
      @NonNull AnimatedProgressBar confirmOtherProgress, @NonNull TextView confirmSizeOthers,
      @NonNull TextView confirmTotalOthers, @NonNull TextView confirmTxtOthers,
      @NonNull ImageView icNextIcon, @NonNull ConstraintLayout layConfirmDataothers,
      @NonNull CardView layoutCardIcon, @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.confirmCheckOthers = confirmCheckOthers;
    this.confirmOtherProgress = confirmOtherProgress;
    this.confirmSizeOthers = confirmSizeOthers;
    this.confirmTotalOthers = confirmTotalOthers;
    this.confirmTxtOthers = confirmTxtOthers;
    this.icNextIcon = icNextIcon;
    this.layConfirmDataothers = layConfirmDataothers;
    this.layoutCardIcon = layoutCardIcon;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attach, so the root gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent, if any, only shapes the layout parameters, and
    // the root is added to it below only when attachToParent is true. In that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_list_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A null from any lookup breaks here. Because id is written just before each lookup, it then
    // names the missing child.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.confirm_check_others;
      AppCompatCheckBox confirmCheckOthers = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckOthers == null) {
        break missingId;
      }

      id = R.id.confirm_other_progress;
      AnimatedProgressBar confirmOtherProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmOtherProgress == null) {
        break missingId;
      }

      id = R.id.confirm_size_others;
      TextView confirmSizeOthers = ViewBindings.findChildViewById(rootView, id);
      if (confirmSizeOthers == null) {
        break missingId;
      }

      id = R.id.confirm_total_others;
      TextView confirmTotalOthers = ViewBindings.findChildViewById(rootView, id);
      if (confirmTotalOthers == null) {
        break missingId;
      }

      id = R.id.confirm_txt_others;
      TextView confirmTxtOthers = ViewBindings.findChildViewById(rootView, id);
      if (confirmTxtOthers == null) {
        break missingId;
      }

      id = R.id.ic_next_icon;
      ImageView icNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (icNextIcon == null) {
        break missingId;
      }

      // This cast neither changes id nor can break the block. The root must be a ConstraintLayout
      // or a ClassCastException is thrown here.
      ConstraintLayout layConfirmDataothers = (ConstraintLayout) rootView;

      id = R.id.layout_cardIcon;
      CardView layoutCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardIcon == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      return new ItemListConfirmBinding((ConstraintLayout) rootView, bottomView, confirmCheckOthers,
          confirmOtherProgress, confirmSizeOthers, confirmTotalOthers, confirmTxtOthers, icNextIcon,
          layConfirmDataothers, layoutCardIcon, mainContent);
    }
    // Example: if ic_next_icon is found but layout_cardIcon is missing, id is
    // R.id.layout_cardIcon. getResourceName gives package:id/layout_cardIcon, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
