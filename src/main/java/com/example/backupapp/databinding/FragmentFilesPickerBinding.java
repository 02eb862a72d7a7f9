/*
 * Gives typed access to the twelve required child views of the fragment_files_picker layout: an
 * EditText, an ImageView, a RecyclerView, a RelativeLayout, two ConstraintLayouts, a
 * SmoothCheckBox and five TextViews. Both inflate methods inflate the layout and end in bind, and
 * bind can also be called directly on an already inflated root. bind looks the views up one by one
 * in a fixed order and throws on the first one missing, naming its resource. Otherwise it builds
 * the instance, so none of its public fields can be null.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentFilesPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoFiles;

  /**
   * Here lay_sizetotal is a ConstraintLayout, while the file restore binding types the same id as
   * RelativeLayout. Each class must match the view type in its own layout, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout laySizetotal;

  @NonNull
  public final TextView occupiedmemory;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeSearch;

  /**
   * selectCheck (id select_check, a SmoothCheckBox) and selectcheck below (id selectcheck, a
   * ConstraintLayout) are distinct views whose names differ only by case and an underscore.
   * Swapping them in bind or in callers breaks the types.
   */
  @NonNull
  public final SmoothCheckBox selectCheck;

  @NonNull
  public final ConstraintLayout selectcheck;

  @NonNull
  public final TextView selectedSize;

  @NonNull
  public final TextView totalmemory;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtTotalcount;

  private FragmentFilesPickerBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivNoFiles, @NonNull ConstraintLayout laySizetotal,
      @NonNull TextView occupiedmemory, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relativeSearch, @NonNull SmoothCheckBox selectCheck,
      @NonNull ConstraintLayout selectcheck, @NonNull TextView selectedSize,
      @NonNull TextView totalmemory, @NonNull TextView txtEmptyView,
      @NonNull TextView txtTotalcount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
    this.occupiedmemory = occupiedmemory;
    this.recyclerview = recyclerview;
    this.relativeSearch = relativeSearch;
    this.selectCheck = selectCheck;
    this.selectcheck = selectcheck;
    this.selectedSize = selectedSize;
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
  public static FragmentFilesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentFilesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. The root is added below by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_files_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesPickerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error path knows which view was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Falling through to
    // the return means all twelve views were found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivNoFiles;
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

      id = R.id.relativeSearch;
      RelativeLayout relativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearch == null) {
        break missingId;
      }

      // Example: if select_check is absent, the first six lookups have passed and id holds
      // R.id.select_check at the break. The message therefore names select_check, not selectcheck.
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

      // The root must itself be a RelativeLayout; any other type fails this cast with a
      // ClassCastException.
      return new FragmentFilesPickerBinding((RelativeLayout) rootView, etSearch, ivNoFiles,
          laySizetotal, occupiedmemory, recyclerview, relativeSearch, selectCheck, selectcheck,
          selectedSize, totalmemory, txtEmptyView, txtTotalcount);
    }
    // getResourceName turns the int id into the full package:type/entry name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
