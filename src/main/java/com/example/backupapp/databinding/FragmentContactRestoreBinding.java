/*
 * Holds typed references to the eleven child views of the fragment_contact_restore layout, under a
 * RelativeLayout root. Its fields match the audio restore binding in type and order, but two names
 * differ: contactListView and mainRelative. Both inflate overloads funnel into bind. bind finds
 * each view by id in sequence, wraps the loadingLayout include in a LoadinLayoutBinding, and
 * constructs the binding only once nothing is missing.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapppackzone.views.SmoothCheckBox;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentContactRestoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView under id contactListView. Its counterpart in the audio restore binding is
   * audioListView.
   */
  @NonNull
  public final RecyclerView contactListView;

  @NonNull
  public final ImageView ivNoFiles;

  /**
   * A RelativeLayout here, as in the audio restore binding, but a ConstraintLayout in the contact
   * list binding.
   */
  @NonNull
  public final RelativeLayout laySizetotal;

  /**
   * The nested binding created from the view under id loadingLayout, not the view itself.
   */
  @NonNull
  public final LoadinLayoutBinding loadingLayout;

  /**
   * Found under id mainRelative. The audio restore binding's field in the same position is
   * relativeMain, so shared code cannot use one name for both.
   */
  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final RelativeLayout relativeSelectAll;

  @NonNull
  public final RelativeLayout rlNoFiles;

  @NonNull
  public final SmoothCheckBox selectCheckBox;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedSize;

  private FragmentContactRestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactListView, @NonNull ImageView ivNoFiles,
      @NonNull RelativeLayout laySizetotal, @NonNull LoadinLayoutBinding loadingLayout,
      @NonNull RelativeLayout mainRelative, @NonNull RelativeLayout relativeSelectAll,
      @NonNull RelativeLayout rlNoFiles, @NonNull SmoothCheckBox selectCheckBox,
      @NonNull SpinKitView spinKit, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedSize) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
    this.loadingLayout = loadingLayout;
    this.mainRelative = mainRelative;
    this.relativeSelectAll = relativeSelectAll;
    this.rlNoFiles = rlNoFiles;
    this.selectCheckBox = selectCheckBox;
    this.spinKit = spinKit;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedSize = tvSelectedSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent. attachToParent
    // set true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_contact_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactRestoreBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Setting id first means that a break leaves it pointing at the view just looked up. The
      // first missing view in this sequence is the one named in the error.
      id = R.id.contactListView;
      RecyclerView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.ivNoFiles;
      ImageView ivNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFiles == null) {
        break missingId;
      }

      id = R.id.lay_sizetotal;
      RelativeLayout laySizetotal = ViewBindings.findChildViewById(rootView, id);
      if (laySizetotal == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Wrapped immediately, so every later step sees the nested binding rather than a bare View.
      LoadinLayoutBinding binding_loadingLayout = LoadinLayoutBinding.bind(loadingLayout);

      id = R.id.mainRelative;
      RelativeLayout mainRelative = ViewBindings.findChildViewById(rootView, id);
      if (mainRelative == null) {
        break missingId;
      }

      id = R.id.relativeSelectAll;
      RelativeLayout relativeSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectAll == null) {
        break missingId;
      }

      id = R.id.rlNoFiles;
      RelativeLayout rlNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFiles == null) {
        break missingId;
      }

      id = R.id.selectCheckBox;
      SmoothCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectedSize;
      TextView tvSelectedSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSize == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise a ClassCastException is thrown
      // here.
      return new FragmentContactRestoreBinding((RelativeLayout) rootView, contactListView, ivNoFiles,
          laySizetotal, binding_loadingLayout, mainRelative, relativeSelectAll, rlNoFiles,
          selectCheckBox, spinKit, tvSelectAll, tvSelectedSize);
    }
    // Reached only via a break. getResourceName yields a name such as
    // com.example.backupapp:id/rlNoFiles for the message, and throws Resources.NotFoundException
    // for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
