/*
 * Holds typed references to the views of the fragment_music layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and finish in bind, which can also
 * take a root inflated elsewhere. bind finds thirteen required child views by id and throws a
 * NullPointerException naming the first id that is absent. The views include an EditText, a
 * RecyclerView, two ConstraintLayout containers and a SmoothCheckBox from the
 * com.example.backupapppackzone.views package. All are stored in final fields that callers read
 * directly.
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

public final class FragmentMusicBinding implements ViewBinding {
  /**
   * getRoot returns this; bind obtains it by casting the given root to RelativeLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoFiles;

  /**
   * Holds a ConstraintLayout, found under R.id.lay_sizetotal.
   */
  @NonNull
  public final ConstraintLayout laySizetotal;

  @NonNull
  public final TextView occupiedmemory;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RelativeLayout rlNoFiles;

  /**
   * Bound to R.id.select_check and typed as SmoothCheckBox. It is a different view from
   * selectcheck below, which is a ConstraintLayout under R.id.selectcheck.
   */
  @NonNull
  public final SmoothCheckBox selectCheck;

  /**
   * Bound to R.id.selectcheck, a separate id from select_check, so each of the two needs its own
   * view in the layout.
   */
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

  private FragmentMusicBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivNoFiles, @NonNull ConstraintLayout laySizetotal,
      @NonNull TextView occupiedmemory, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relativeSearch, @NonNull RelativeLayout rlNoFiles,
      @NonNull SmoothCheckBox selectCheck, @NonNull ConstraintLayout selectcheck,
      @NonNull TextView selectedSize, @NonNull TextView totalmemory, @NonNull TextView txtEmptyView,
      @NonNull TextView txtTotalcount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
    this.occupiedmemory = occupiedmemory;
    this.recyclerview = recyclerview;
    this.relativeSearch = relativeSearch;
    this.rlNoFiles = rlNoFiles;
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
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the music layout with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's RelativeLayout root; a non-null
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      // Attaching is manual and happens only on request; attachToParent set to true with a null
      // parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The thirteen lookups run in declaration order, and each stops the block on null with id left
    // pointing at the view that was not found.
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

      id = R.id.rlNoFiles;
      RelativeLayout rlNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFiles == null) {
        break missingId;
      }

      // Looks up the check box by the underscored id; the next lookup uses the plain selectcheck
      // id and a different type.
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

      // Reached only after all thirteen lookups returned views; the arguments follow the
      // constructor order, so selectCheck and selectcheck must not be swapped.
      return new FragmentMusicBinding((RelativeLayout) rootView, etSearch, ivNoFiles, laySizetotal,
          occupiedmemory, recyclerview, relativeSearch, rlNoFiles, selectCheck, selectcheck,
          selectedSize, totalmemory, txtEmptyView, txtTotalcount);
    }
    // id names the first view that was not found. If R.id.txtEmptyView is absent, the message
    // names txtEmptyView after the eleven earlier lookups succeeded, and txt_totalcount is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
