/*
 * Holds typed handles for every required view in the fragment_image_restore layout, among them a
 * RecyclerView, a SmoothCheckBox and a SpinKitView. inflate builds the tree detached, optionally
 * adds it to the given parent, and passes the root to bind. bind looks each child up by ID in
 * order and constructs the binding only once all have been found; otherwise it throws with the
 * name of the first absent ID. The fields are final and fixed to one view tree.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentImageRestoreBinding implements ViewBinding {
  /**
   * Root of the tree, required to be a RelativeLayout; unlike the other fields it is reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final RelativeLayout laySizetotal;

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

  @NonNull
  public final FrameLayout viewDetail;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private FragmentImageRestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageListView, @NonNull ImageView ivNoFiles,
      @NonNull RelativeLayout laySizetotal, @NonNull RelativeLayout mainRelative,
      @NonNull RelativeLayout relativeSelectAll, @NonNull RelativeLayout rlNoFiles,
      @NonNull SmoothCheckBox selectCheckBox, @NonNull SpinKitView spinKit,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectedSize,
      @NonNull FrameLayout viewDetail) {
    this.rootView = rootView;
    this.imageListView = imageListView;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
    this.mainRelative = mainRelative;
    this.relativeSelectAll = relativeSelectAll;
    this.rlNoFiles = rlNoFiles;
    this.selectCheckBox = selectCheckBox;
    this.spinKit = spinKit;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedSize = tvSelectedSize;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentImageRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root, not
    // the parent. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_image_restore, parent, false);
    // Attaches manually, so the parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast at the end, and the lookups search only its
   * descendants.
   */
  @NonNull
  public static FragmentImageRestoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that the break carries the ID that failed. If
      // imageListView and spinKit were both absent, the error would name imageListView because it
      // is checked first.
      id = R.id.imageListView;
      RecyclerView imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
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

      id = R.id.view_detail;
      FrameLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // Reachable only after all eleven lookups returned a view.
      return new FragmentImageRestoreBinding((RelativeLayout) rootView, imageListView, ivNoFiles,
          laySizetotal, mainRelative, relativeSelectAll, rlNoFiles, selectCheckBox, spinKit,
          tvSelectAll, tvSelectedSize, viewDetail);
    }
    // Converts the failing numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
