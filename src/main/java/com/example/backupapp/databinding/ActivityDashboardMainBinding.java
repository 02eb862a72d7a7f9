/*
 * Binds the activity_dashboard_main layout to fourteen typed child fields under a RelativeLayout
 * root. The children mix platform widgets with a Material TabLayout, an AndroidX ViewPager and a
 * SpinKitView. Callers inflate through either overload or pass an already inflated root to bind.
 * bind resolves each id in the fixed order it is written and builds the holder only when all
 * fourteen are found. The first gap aborts with a NullPointerException carrying that id's resource
 * name.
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

public final class ActivityDashboardMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnQuickBackup;

  /**
   * Two separate EditText fields follow: edtSearch under R.id.edt_search and etSearch under
   * R.id.et_search. Both must exist in the layout, so removing either one makes bind throw.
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

  /**
   * Typed as RelativeLayout, so the element under R.id.llHeaderHeading must be one; any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeaderHeading;

  @NonNull
  public final RelativeLayout rlTopHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtSelectfile;

  /**
   * A SpinKitView from the com.github.ybq spinkit library, found under R.id.uploadProgress.
   */
  @NonNull
  public final SpinKitView uploadProgress;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after all fourteen views have been found.
   */
  private ActivityDashboardMainBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Without a parent, the root gets no container layout parameters and stays unattached.
   */
  @NonNull
  public static ActivityDashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but never lets the inflater attach the view.
   * addView does that afterwards, only when requested, and this requires a non-null parent.
   */
  @NonNull
  public static ActivityDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The lookup order matches the field order. For example, if both iv_search and viewPager were
    // missing, only iv_search would be named.
    missingId: {
      id = R.id.btnQuickBackup;
      AppCompatButton btnQuickBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickBackup == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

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

      // Last lookup, so a missing viewPager is reported only after all thirteen earlier ids were
      // found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root must be a RelativeLayout for this
      // cast.
      return new ActivityDashboardMainBinding((RelativeLayout) rootView, btnQuickBackup, edtSearch,
          etSearch, ivBack, ivFilefault, ivMenuicon, ivSearch, layAddtovault, llHeaderHeading,
          rlTopHeader, tabLayout, txtSelectfile, uploadProgress, viewPager);
    }
    // Resolves the failing numeric id to a name such as com.example.backupapp:id/viewPager so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
