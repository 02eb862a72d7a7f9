/*
 * Inflates or wraps the advance-restore layout and returns one object that holds typed references
 * to its RelativeLayout root and twelve views beneath it. Both inflate overloads end in bind. bind
 * looks up each view by id in a fixed order and then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Every reference is final and set
 * once, so a binding always reflects the view tree it was built from; a new tree needs a new call
 * to bind or inflate.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.backupapp.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutAdvanceRestoreBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmDelete;

  @NonNull
  public final AppCompatButton btnQuickRestore;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilefault;

  @NonNull
  public final ImageView ivPassThree;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llHeaderHeading;

  @NonNull
  public final RelativeLayout rlTopHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtSelectfile;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes only views it has already found
   * non-null in the same tree.
   */
  private LayoutAdvanceRestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirmDelete, @NonNull AppCompatButton btnQuickRestore,
      @NonNull EditText edtSearch, @NonNull ImageView ivBack, @NonNull ImageView ivFilefault,
      @NonNull ImageView ivPassThree, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout llHeaderHeading, @NonNull RelativeLayout rlTopHeader,
      @NonNull TabLayout tabLayout, @NonNull TextView txtSelectfile, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnConfirmDelete = btnConfirmDelete;
    this.btnQuickRestore = btnQuickRestore;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivFilefault = ivFilefault;
    this.ivPassThree = ivPassThree;
    this.ivSearch = ivSearch;
    this.llHeaderHeading = llHeaderHeading;
    this.rlTopHeader = rlTopHeader;
    this.tabLayout = tabLayout;
    this.txtSelectfile = txtSelectfile;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root object on every call, the one bind was given or inflate created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will be placed in a known ViewGroup.
   */
  @NonNull
  public static LayoutAdvanceRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvanceRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view yet; attaching is done by hand below so that both paths call bind on
    // the same root.
    View root = inflater.inflate(R.layout.layout_advance_restore, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with parent null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvanceRestoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every path that finds all views leaves this block through the return at its end, so the code
    // after the block runs only after a break from a failed lookup.
    missingId: {
      id = R.id.btnConfirmDelete;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has this id; a view of another class under this id makes the assignment
      // throw ClassCastException.
      AppCompatButton btnConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDelete == null) {
        break missingId;
      }

      id = R.id.btnQuickRestore;
      AppCompatButton btnQuickRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickRestore == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filefault;
      ImageView ivFilefault = ViewBindings.findChildViewById(rootView, id);
      if (ivFilefault == null) {
        break missingId;
      }

      id = R.id.iv_pass_three;
      ImageView ivPassThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPassThree == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llHeaderHeading;
      RelativeLayout llHeaderHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderHeading == null) {
        break missingId;
      }

      id = R.id.rlTopHeader;
      RelativeLayout rlTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlTopHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtSelectfile;
      TextView txtSelectfile = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectfile == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutAdvanceRestoreBinding((RelativeLayout) rootView, btnConfirmDelete,
          btnQuickRestore, edtSearch, ivBack, ivFilefault, ivPassThree, ivSearch, llHeaderHeading,
          rlTopHeader, tabLayout, txtSelectfile, viewPager);
    }
    // Example: if both buttons are found but edt_search is not, id still holds R.id.edt_search
    // here and the message names that entry; getResourceName gives the full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in declaration order, so only the first missing view is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
