/*
 * Holds typed references to the views of the fragment_file_restore layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up ten required child views in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. Otherwise it hands the root and all ten views to the private
 * constructor, so every public field of a returned instance is set.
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

public final class FragmentFileRestoreBinding implements ViewBinding {
  /**
   * The inflated or bound root. It is reached only through getRoot, while the child views are
   * public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fileDocumentListView;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final RelativeLayout laySizetotal;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout relativeSelectAll;

  @NonNull
  public final RelativeLayout rlNoFiles;

  @NonNull
  public final SmoothCheckBox selectCheckBox;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedSize;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentFileRestoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fileDocumentListView, @NonNull ImageView ivNoFiles,
      @NonNull RelativeLayout laySizetotal, @NonNull RelativeLayout relativeMain,
      @NonNull RelativeLayout relativeSelectAll, @NonNull RelativeLayout rlNoFiles,
      @NonNull SmoothCheckBox selectCheckBox, @NonNull SpinKitView spinKit,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectedSize) {
    this.rootView = rootView;
    this.fileDocumentListView = fileDocumentListView;
    this.ivNoFiles = ivNoFiles;
    this.laySizetotal = laySizetotal;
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

  @NonNull
  public static FragmentFileRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentFileRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent, if
    // given, is used only to build layout params for the root, and attaching is done below by
    // hand.
    View root = inflater.inflate(R.layout.fragment_file_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileRestoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside means all ten views were found.
    missingId: {
      id = R.id.fileDocumentListView;
      RecyclerView fileDocumentListView = ViewBindings.findChildViewById(rootView, id);
      if (fileDocumentListView == null) {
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

      // Casts the root to RelativeLayout; a root of any other type fails here with a
      // ClassCastException.
      return new FragmentFileRestoreBinding((RelativeLayout) rootView, fileDocumentListView,
          ivNoFiles, laySizetotal, relativeMain, relativeSelectAll, rlNoFiles, selectCheckBox,
          spinKit, tvSelectAll, tvSelectedSize);
    }
    // Example: if the layout lacks R.id.spinKit, the first seven lookups succeed and id still
    // holds R.id.spinKit at the break. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
