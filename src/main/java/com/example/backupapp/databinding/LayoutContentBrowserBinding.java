/*
 * Inflates or wraps the content-browser layout and returns an object that holds its RelativeLayout
 * root and fourteen child views. Among them are a TabLayout, a ViewPager and a SpinKitView. The
 * inflate overloads build the view tree and pass it to bind. bind finds every view by id in a
 * fixed order and calls the private constructor, or stops at the first absent id and throws with
 * its resource name. Each reference is final, so a binding stays tied to the tree it was made
 * from.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.backupapp.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public final class LayoutContentBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnQuickBackup;

  /**
   * Bound from id edt_search; etSearch below comes from a separate id, et_search, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilefault;

  @NonNull
  public final ImageView ivMenuicon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layAddtovault;

  @NonNull
  public final RelativeLayout llHeaderHeading;

  @NonNull
  public final RelativeLayout rlTopHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtSelectfile;

  /**
   * Typed as the spin-kit SpinKitView class; the lookup result is cast to it, so another view
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final SpinKitView uploadProgress;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only after all fourteen lookups have returned non-null views.
   */
  private LayoutContentBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnQuickBackup, @NonNull EditText edtSearch,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivFilefault,
      @NonNull ImageView ivMenuicon, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layAddtovault, @NonNull RelativeLayout llHeaderHeading,
      @NonNull RelativeLayout rlTopHeader, @NonNull TabLayout tabLayout,
      @NonNull TextView txtSelectfile, @NonNull SpinKitView uploadProgress,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnQuickBackup = btnQuickBackup;
    this.edtSearch = edtSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivFilefault = ivFilefault;
    this.ivMenuicon = ivMenuicon;
    this.ivSearch = ivSearch;
    this.layAddtovault = layAddtovault;
    this.llHeaderHeading = llHeaderHeading;
    this.rlTopHeader = rlTopHeader;
    this.tabLayout = tabLayout;
    this.txtSelectfile = txtSelectfile;
    this.uploadProgress = uploadProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater takes layout params from parent without adding the
    // view; the attach step follows separately.
    View root = inflater.inflate(R.layout.layout_content_browser, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The only way out of this block without returning is a break after a failed lookup, which
    // leaves that lookup's id in id.
    missingId: {
      id = R.id.btnQuickBackup;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and yields null when the id is absent.
      AppCompatButton btnQuickBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickBackup == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // A distinct id from edt_search above, so the layout needs two separate EditText views for
      // bind to succeed.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.iv_menuicon;
      ImageView ivMenuicon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuicon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_addtovault;
      LinearLayout layAddtovault = ViewBindings.findChildViewById(rootView, id);
      if (layAddtovault == null) {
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

      // Uses id txt_selectfile; a layout that only has some other spelling of this id fails here.
      id = R.id.txt_selectfile;
      TextView txtSelectfile = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectfile == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      SpinKitView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayoutContentBrowserBinding((RelativeLayout) rootView, btnQuickBackup, edtSearch,
          etSearch, ivBack, ivFilefault, ivMenuicon, ivSearch, layAddtovault, llHeaderHeading,
          rlTopHeader, tabLayout, txtSelectfile, uploadProgress, viewPager);
    }
    // Example: if all lookups through lay_addtovault succeed but llHeaderHeading fails, id is
    // R.id.llHeaderHeading and the message names it; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
