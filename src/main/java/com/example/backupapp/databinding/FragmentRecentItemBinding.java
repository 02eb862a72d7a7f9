/*
 * Binds the six child views of the fragment_recent_item layout, whose root is a FrameLayout, into
 * final fields. inflate builds the tree and hands it to bind. bind fetches each id in turn and
 * stops with an exception at the first one missing. The instance only holds references and keeps
 * no other state.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

public final class FragmentRecentItemBinding implements ViewBinding {

  /**
   * getRoot returns this as a FrameLayout, so callers can use it without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout laySizetotal;

  @NonNull
  public final TextView occupiedmemory;

  /**
   * Here the select_check id is bound as a plain CheckBox, not the SmoothCheckBox used in the
   * photo picker binding. Code written against one selectCheck field will not compile against the
   * other.
   */
  @NonNull
  public final CheckBox selectCheck;

  @NonNull
  public final TextView selectedSize;

  @NonNull
  public final TextView totalmemory;

  @NonNull
  public final TextView txtTotalcount;

  private FragmentRecentItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout laySizetotal, @NonNull TextView occupiedmemory,
      @NonNull CheckBox selectCheck, @NonNull TextView selectedSize, @NonNull TextView totalmemory,
      @NonNull TextView txtTotalcount) {
    this.rootView = rootView;
    this.laySizetotal = laySizetotal;
    this.occupiedmemory = occupiedmemory;
    this.selectCheck = selectCheck;
    this.selectedSize = selectedSize;
    this.totalmemory = totalmemory;
    this.txtTotalcount = txtTotalcount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually afterwards. This way the returned view is always
    // this layout's root, even when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block. Views further down are never
    // searched once an earlier one is missing.
    missingId: {
      id = R.id.lay_sizetotal;
      RelativeLayout laySizetotal = ViewBindings.findChildViewById(rootView, id);
      if (laySizetotal == null) {
        break missingId;
      }

      id = R.id.occupiedmemory;
      TextView occupiedmemory = ViewBindings.findChildViewById(rootView, id);
      if (occupiedmemory == null) {
        break missingId;
      }

      id = R.id.select_check;
      CheckBox selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      id = R.id.selected_size;
      TextView selectedSize = ViewBindings.findChildViewById(rootView, id);
      if (selectedSize == null) {
        break missingId;
      }

      id = R.id.totalmemory;
      TextView totalmemory = ViewBindings.findChildViewById(rootView, id);
      if (totalmemory == null) {
        break missingId;
      }

      id = R.id.txt_totalcount;
      TextView txtTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalcount == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentRecentItemBinding((FrameLayout) rootView, laySizetotal, occupiedmemory,
          selectCheck, selectedSize, totalmemory, txtTotalcount);
    }
    // For a layout lacking occupiedmemory, id is R.id.occupiedmemory at the break, so the
    // exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
