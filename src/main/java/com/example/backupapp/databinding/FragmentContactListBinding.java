/*
 * Holds typed references to the fifteen child views of the fragment_contact_list layout, under a
 * RelativeLayout root. They include an EditText, a RecyclerView, several TextViews, two
 * ConstraintLayouts, a SmoothCheckBox, a SpinKitView and a loading include. Both inflate overloads
 * lead to bind, which finds each view by id in a fixed order and stops at the first one missing.
 * The constructor runs only when all are present, so every field of a built binding is set and
 * final.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentContactListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under id contact_recycler_view. Several ids here are snake_case while the fields are
   * camelCase, so search the layout by the id, not by the field name.
   */
  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoFiles;

  /**
   * Unlike the two restore bindings, where lay_sizetotal is a RelativeLayout, this one is a
   * ConstraintLayout. Code shared across those screens cannot treat the field as a single type.
   */
  @NonNull
  public final ConstraintLayout laySizetotal;

  /**
   * Holds the nested binding built from the view under id loadingLayout rather than that view
   * itself.
   */
  @NonNull
  public final LoadinLayoutBinding loadingLayout;

  @NonNull
  public final TextView occupiedmemory;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RelativeLayout rlNoFiles;

  /**
   * selectCheck and selectcheck differ only in letter case. This one is the SmoothCheckBox under
   * id select_check, while selectcheck is the ConstraintLayout under id selectcheck.
   */
  @NonNull
  public final SmoothCheckBox selectCheck;

  /**
   * The ConstraintLayout under id selectcheck. The checkbox with the near-identical name is
   * selectCheck.
   */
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

  private FragmentContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactRecyclerView, @NonNull EditText etSearch,
      @NonNull ImageView ivNoFiles, @NonNull ConstraintLayout laySizetotal,
      @NonNull LoadinLayoutBinding loadingLayout, @NonNull TextView occupiedmemory,
      @NonNull RelativeLayout relativeSearch, @NonNull RelativeLayout rlNoFiles,
      @NonNull SmoothCheckBox selectCheck, @NonNull ConstraintLayout selectcheck,
      @NonNull TextView selectedSize, @NonNull SpinKitView spinKit, @NonNull TextView totalmemory,
      @NonNull TextView txtEmptyView, @NonNull TextView txtTotalcount) {
    this.rootView = rootView;
    this.contactRecyclerView = contactRecyclerView;
    this.etSearch = etSearch;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
    this.loadingLayout = loadingLayout;
    this.occupiedmemory = occupiedmemory;
    this.relativeSearch = relativeSearch;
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
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects. Attaching is done
    // by hand below. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming the view that failed.
      // The order of these checks decides which missing view is reported when several are absent.
      id = R.id.contact_recycler_view;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The include is wrapped right after its lookup succeeds, and before the remaining lookups
      // run.
      LoadinLayoutBinding binding_loadingLayout = LoadinLayoutBinding.bind(loadingLayout);

      id = R.id.occupiedmemory;
      TextView occupiedmemory = ViewBindings.findChildViewById(rootView, id);
      if (occupiedmemory == null) {
        break missingId;
      }

      id = R.id.relativeSearch;
      RelativeLayout relativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearch == null) {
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

      // Looked up separately from select_check. The layout must define both ids, with these two
      // different view types.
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

      // The root is cast to RelativeLayout. A layout with another root type throws
      // ClassCastException here even after all fifteen lookups succeed.
      return new FragmentContactListBinding((RelativeLayout) rootView, contactRecyclerView, etSearch,
          ivNoFiles, laySizetotal, binding_loadingLayout, occupiedmemory, relativeSearch, rlNoFiles,
          selectCheck, selectcheck, selectedSize, spinKit, totalmemory, txtEmptyView, txtTotalcount);
    }
    // Only reached by a break. The message carries the full resource name, for example
    // com.example.backupapp:id/etSearch, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
