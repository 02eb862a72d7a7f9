/*
 * Binds the list data layout: both inflate overloads inflate R.layout.activity_list_data and hand
 * its root to bind. bind finds ten required views by id, stopping at the first absent one with a
 * NullPointerException that names it. It then builds an immutable holder whose root is the
 * RelativeLayout it was given. Nothing here fills the views; the binding only locates them.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Created only through bind, since the constructor is private; every public field is set once and
 * is non-null after bind succeeds.
 */
public final class ActivityListDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton filevaultBtnquickbackup;

  @NonNull
  public final MaterialToolbar filevaultToolbar;

  @NonNull
  public final RelativeLayout laySizetotal;

  @NonNull
  public final RecyclerView listFile;

  @NonNull
  public final TextView occupiedmemory;

  @NonNull
  public final CheckBox selectCheck;

  @NonNull
  public final TextView selectedSize;

  @NonNull
  public final TextView totalmemory;

  @NonNull
  public final TextView txtNodataAvailable;

  @NonNull
  public final TextView txtTotalcount;

  /**
   * Must match bind's argument order exactly: five TextView parameters sit among the others, so
   * swapping any two would compile and wire the wrong text views.
   */
  private ActivityListDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton filevaultBtnquickbackup,
      @NonNull MaterialToolbar filevaultToolbar, @NonNull RelativeLayout laySizetotal,
      @NonNull RecyclerView listFile, @NonNull TextView occupiedmemory,
      @NonNull CheckBox selectCheck, @NonNull TextView selectedSize, @NonNull TextView totalmemory,
      @NonNull TextView txtNodataAvailable, @NonNull TextView txtTotalcount) {
    this.rootView = rootView;
    this.filevaultBtnquickbackup = filevaultBtnquickbackup;
    this.filevaultToolbar = filevaultToolbar;
    this.laySizetotal = laySizetotal;
    this.listFile = listFile;
    this.occupiedmemory = occupiedmemory;
    this.selectCheck = selectCheck;
    this.selectedSize = selectedSize;
    this.totalmemory = totalmemory;
    this.txtNodataAvailable = txtNodataAvailable;
    this.txtTotalcount = txtTotalcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without a parent to supply layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root for bind; passing
    // parent still lets it create matching layout params.
    View root = inflater.inflate(R.layout.activity_list_data, parent, false);
    // Attaching after inflation and before bind means a missing view throws after the root has
    // already joined parent; a null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Every success path returns inside this block, so falling out of it means id holds the first
    // view that was not found.
    missingId: {
      id = R.id.filevault_btnquickbackup;
      AppCompatButton filevaultBtnquickbackup = ViewBindings.findChildViewById(rootView, id);
      if (filevaultBtnquickbackup == null) {
        break missingId;
      }

      id = R.id.filevault_toolbar;
      MaterialToolbar filevaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filevaultToolbar == null) {
        break missingId;
      }

      id = R.id.lay_sizetotal;
      RelativeLayout laySizetotal = ViewBindings.findChildViewById(rootView, id);
      if (laySizetotal == null) {
        break missingId;
      }

      id = R.id.list_file;
      // Only located, not configured: no adapter or layout manager is set here.
      RecyclerView listFile = ViewBindings.findChildViewById(rootView, id);
      if (listFile == null) {
        break missingId;
      }

      id = R.id.occupiedmemory;
      TextView occupiedmemory = ViewBindings.findChildViewById(rootView, id);
      if (occupiedmemory == null) {
        break missingId;
      }

      id = R.id.select_check;
      // The variable's declared type drives the generic lookup, so a non-CheckBox view at this id
      // would throw ClassCastException at the assignment.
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

      id = R.id.txt_nodata_available;
      TextView txtNodataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNodataAvailable == null) {
        break missingId;
      }

      id = R.id.txt_totalcount;
      TextView txtTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalcount == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view message.
      return new ActivityListDataBinding((RelativeLayout) rootView, filevaultBtnquickbackup,
          filevaultToolbar, laySizetotal, listFile, occupiedmemory, selectCheck, selectedSize,
          totalmemory, txtNodataAvailable, txtTotalcount);
    }
    // getResourceName turns the failing numeric id into its resource name, so the exception names
    // the view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
