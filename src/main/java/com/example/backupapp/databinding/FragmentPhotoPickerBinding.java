/*
 * Holds typed references to twelve child views of the fragment_photo_picker layout and to its
 * RelativeLayout root, so callers read fields instead of repeating id lookups. Both inflate
 * overloads build the view tree and then call bind. bind looks up every required id in a fixed
 * order. It either builds the holder or throws an exception naming the first id it could not find.
 * After construction the instance holds no other state, and its fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.example.backupapppackzone.views.SmoothCheckBox;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentPhotoPickerBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final ConstraintLayout laySizetotal;

  @NonNull
  public final TextView occupiedmemory;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNoFiles;

  /**
   * Not the same as selectcheck below. This field comes from R.id.select_check and is a
   * SmoothCheckBox, while selectcheck is the ConstraintLayout bound from R.id.selectcheck.
   */
  @NonNull
  public final SmoothCheckBox selectCheck;

  @NonNull
  public final ConstraintLayout selectcheck;

  @NonNull
  public final TextView selectedSize;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView totalmemory;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtTotalcount;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoFiles, @NonNull ConstraintLayout laySizetotal,
      @NonNull TextView occupiedmemory, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlNoFiles, @NonNull SmoothCheckBox selectCheck,
      @NonNull ConstraintLayout selectcheck, @NonNull TextView selectedSize,
      @NonNull SpinKitView spinKit, @NonNull TextView totalmemory,
      @NonNull TextView txtEmptyView, @NonNull TextView txtTotalcount) {
    this.rootView = rootView;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
    this.occupiedmemory = occupiedmemory;
    this.recyclerview = recyclerview;
    this.rlNoFiles = rlNoFiles;
    this.selectCheck = selectCheck;
    this.selectcheck = selectcheck;
    this.selectedSize = selectedSize;
    this.spinKit = spinKit;
    this.totalmemory = totalmemory;
    this.txtEmptyView = txtEmptyView;
    this.txtTotalcount = txtTotalcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes take effect only once the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attach is false so the
    // call returns the inflated root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_photo_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and a full set of views returns
    // from inside it. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.ivNoFiles;
      // Searches the root's descendants for this id. A null result means the inflated layout has
      // no such view, and binding stops here.
      ImageView ivNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFiles == null) {
        break missingId;
      }

      id = R.id.lay_sizetotal;
      ConstraintLayout laySizetotal = ViewBindings.findChildViewById(rootView, id);
      if (laySizetotal == null) {
        break missingId;
      }

      id = R.id.occupiedmemory;
      TextView occupiedmemory = ViewBindings.findChildViewById(rootView, id);
      if (occupiedmemory == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlNoFiles;
      RelativeLayout rlNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFiles == null) {
        break missingId;
      }

      id = R.id.select_check;
      SmoothCheckBox selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.selectcheck;
      ConstraintLayout selectcheck = ViewBindings.findChildViewById(rootView, id);
      if (selectcheck == null) {
        break missingId;
      }

      id = R.id.selected_size;
      TextView selectedSize = ViewBindings.findChildViewById(rootView, id);
      if (selectedSize == null) {
        break missingId;
      }

      id = R.id.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.totalmemory;
      TextView totalmemory = ViewBindings.findChildViewById(rootView, id);
      if (totalmemory == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txt_totalcount;
      TextView txtTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalcount == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // fails with a ClassCastException.
      return new FragmentPhotoPickerBinding((RelativeLayout) rootView, ivNoFiles, laySizetotal,
          occupiedmemory, recyclerview, rlNoFiles, selectCheck, selectcheck, selectedSize, spinKit,
          totalmemory, txtEmptyView, txtTotalcount);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full resource
    // name. If both ivNoFiles and spinKit are absent, the break happens at ivNoFiles, so the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
