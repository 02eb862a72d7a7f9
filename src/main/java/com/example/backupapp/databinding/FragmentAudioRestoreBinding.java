/*
 * Holds typed references to the child views of the fragment_audio_restore layout, whose root must
 * be a RelativeLayout. Both inflate overloads end in bind. bind looks up eleven views by id in a
 * fixed order, wraps the loadingLayout include in its own LoadinLayoutBinding, and builds the
 * instance only when every lookup succeeds. A binding that exists therefore has every field set.
 * Past those final references it keeps no state of its own.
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

public final class FragmentAudioRestoreBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so callers get the root already typed as RelativeLayout
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView audioListView;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final RelativeLayout laySizetotal;

  /**
   * Holds the LoadinLayoutBinding built over the view found under id loadingLayout, not the raw
   * View itself.
   */
  @NonNull
  public final LoadinLayoutBinding loadingLayout;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeSelectAll;

  @NonNull
  public final RelativeLayout rlNoFiles;

  /**
   * The found view is cast to this type when it is assigned in bind. A layout that puts another
   * view class under selectCheckBox fails there with a ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox selectCheckBox;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedSize;

  private FragmentAudioRestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView audioListView, @NonNull ImageView ivNoFiles,
      @NonNull RelativeLayout laySizetotal, @NonNull LoadinLayoutBinding loadingLayout,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeSelectAll,
      @NonNull RelativeLayout rlNoFiles, @NonNull SmoothCheckBox selectCheckBox,
      @NonNull SpinKitView spinKit, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectedSize) {
    this.rootView = rootView;
    this.audioListView = audioListView;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
    this.loadingLayout = loadingLayout;
    this.relativeMain = relativeMain;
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

  /**
   * Passes a null parent, so the root's layout params are not generated from any container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentAudioRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate would otherwise return the parent instead of the
    // layout root that bind needs. The parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_audio_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRestoreBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. Because the checks run in this order, the one reported is the earliest missing
      // view in this sequence.
      id = R.id.audioListView;
      RecyclerView audioListView = ViewBindings.findChildViewById(rootView, id);
      if (audioListView == null) {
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
      // The include is wrapped in its nested binding as soon as it is found, before the later
      // lookups run.
      LoadinLayoutBinding binding_loadingLayout = LoadinLayoutBinding.bind(loadingLayout);

      id = R.id.relativeMain;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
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

      // The cast needs the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentAudioRestoreBinding((RelativeLayout) rootView, audioListView, ivNoFiles,
          laySizetotal, binding_loadingLayout, relativeMain, relativeSelectAll, rlNoFiles,
          selectCheckBox, spinKit, tvSelectAll, tvSelectedSize);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name such as
    // com.example.backupapp:id/spinKit, and throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
