/*
 * Maps twelve child views of the fragment_video_restore layout, plus its RelativeLayout root, onto
 * final typed fields. The views include a RecyclerView, a SmoothCheckBox, a SpinKitView, several
 * RelativeLayouts, TextViews and a FrameLayout. Either inflate overload creates the tree and calls
 * bind. bind looks up each id in declaration order, throws at the first missing one, and otherwise
 * passes all views to the private constructor. The object keeps no state beyond these references.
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

public final class FragmentVideoRestoreBinding implements ViewBinding {

  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Bound from R.id.selectCheckBox, a different id from the select_check used by the photo picker
   * and recent item bindings. Moving views between these layouts therefore needs the id changed as
   * well.
   */
  @NonNull
  public final SmoothCheckBox selectCheckBox;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedSize;

  @NonNull
  public final TextView txtEmptyView;

  /**
   * A FrameLayout found by R.id.video_detail. bind fails if the layout does not contain it, even
   * though nothing else here reads it.
   */
  @NonNull
  public final FrameLayout videoDetail;

  @NonNull
  public final RecyclerView videoListView;

  /**
   * Reached only from bind, after all twelve lookups have succeeded, so each parameter is
   * non-null.
   */
  private FragmentVideoRestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoFiles, @NonNull RelativeLayout laySizetotal,
      @NonNull RelativeLayout mainRelative, @NonNull RelativeLayout relativeSelectAll,
      @NonNull RelativeLayout rlNoFiles, @NonNull SmoothCheckBox selectCheckBox,
      @NonNull SpinKitView spinKit, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedSize, @NonNull TextView txtEmptyView,
      @NonNull FrameLayout videoDetail, @NonNull RecyclerView videoListView) {
    this.rootView = rootView;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
    this.mainRelative = mainRelative;
    this.relativeSelectAll = relativeSelectAll;
    this.rlNoFiles = rlNoFiles;
    this.selectCheckBox = selectCheckBox;
    this.spinKit = spinKit;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedSize = tvSelectedSize;
    this.txtEmptyView = txtEmptyView;
    this.videoDetail = videoDetail;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are generated for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the new root rather than the parent, and attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.fragment_video_restore, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on
      // parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRestoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break lands after this block on the exception path. The successful path leaves through
    // the return inside, so the two never both run.
    missingId: {
      id = R.id.ivNoFiles;
      // ViewBindings searches the root's descendants. A null here means the view is absent and no
      // later id is looked up.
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

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.video_detail;
      FrameLayout videoDetail = ViewBindings.findChildViewById(rootView, id);
      if (videoDetail == null) {
        break missingId;
      }

      id = R.id.videoListView;
      RecyclerView videoListView = ViewBindings.findChildViewById(rootView, id);
      if (videoListView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups have already passed.
      return new FragmentVideoRestoreBinding((RelativeLayout) rootView, ivNoFiles, laySizetotal,
          mainRelative, relativeSelectAll, rlNoFiles, selectCheckBox, spinKit, tvSelectAll,
          tvSelectedSize, txtEmptyView, videoDetail, videoListView);
    }
    // id holds the id whose lookup failed. If tvSelectAll and videoListView are both missing, the
    // message names tvSelectAll, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
