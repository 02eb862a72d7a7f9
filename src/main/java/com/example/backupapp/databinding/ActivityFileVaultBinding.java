/*
 * Binds the eight child views of the file-vault layout to public final fields: a button, a
 * toolbar, a RelativeLayout, three text views, a RecyclerView and a CheckBox. The flow matches the
 * other bindings. inflate loads R.layout.activity_file_vault without attaching and adds it to the
 * parent only when asked. bind then resolves each ID in order, returning an instance only if all
 * eight are present and otherwise throwing with the resource name of the first missing ID.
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

public final class ActivityFileVaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton filevaultBtnquickbackup;

  @NonNull
  public final MaterialToolbar filevaultToolbar;

  @NonNull
  public final RelativeLayout laySizetotal;

  @NonNull
  public final TextView occupiedmemory;

  @NonNull
  public final RecyclerView recycleFilevault;

  @NonNull
  public final CheckBox selectCheck;

  @NonNull
  public final TextView totalmemory;

  @NonNull
  public final TextView txtTotalcount;

  /**
   * Private: bind is its only caller and passes views it has already null-checked.
   */
  private ActivityFileVaultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton filevaultBtnquickbackup,
      @NonNull MaterialToolbar filevaultToolbar, @NonNull RelativeLayout laySizetotal,
      @NonNull TextView occupiedmemory, @NonNull RecyclerView recycleFilevault,
      @NonNull CheckBox selectCheck, @NonNull TextView totalmemory,
      @NonNull TextView txtTotalcount) {
    this.rootView = rootView;
    this.filevaultBtnquickbackup = filevaultBtnquickbackup;
    this.filevaultToolbar = filevaultToolbar;
    this.laySizetotal = laySizetotal;
    this.occupiedmemory = occupiedmemory;
    this.recycleFilevault = recycleFilevault;
    this.selectCheck = selectCheck;
    this.totalmemory = totalmemory;
    this.txtTotalcount = txtTotalcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityFileVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, which bind needs. Attaching
    // happens only below, and only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_file_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileVaultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // A missing view exits the block early and skips the return. The order below decides which ID
    // is reported when more than one is absent.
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

      id = R.id.occupiedmemory;
      TextView occupiedmemory = ViewBindings.findChildViewById(rootView, id);
      if (occupiedmemory == null) {
        break missingId;
      }

      id = R.id.recycle_filevault;
      RecyclerView recycleFilevault = ViewBindings.findChildViewById(rootView, id);
      if (recycleFilevault == null) {
        break missingId;
      }

      id = R.id.select_check;
      CheckBox selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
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

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityFileVaultBinding((RelativeLayout) rootView, filevaultBtnquickbackup,
          filevaultToolbar, laySizetotal, occupiedmemory, recycleFilevault, selectCheck,
          totalmemory, txtTotalcount);
    }
    // Reached only through a break, so id holds the last ID searched, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
