/*
 * Holds typed references to the views of the home drawer layout, so callers don't repeat
 * findViewById lookups. Either inflate overload inflates R.layout.activity_home_drawer and passes
 * the new root to bind. bind looks up each required view by id, stops at the first one that is
 * absent and throws a NullPointerException naming it. Otherwise it hands every view to the private
 * constructor. The app bar child is wrapped in its own AppBarHomeDrawerBinding, and the root
 * itself, cast to DrawerLayout, serves as both the root and the drawerLayout field. Once bind
 * returns, the object's fields never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, called directly or through either inflate overload, because the
 * constructor is private; every public field is final and set exactly once.
 */
public final class ActivityHomeDrawerBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; bind passes in the same
   * object it also stores in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding over the included app bar view rather than a raw View, so callers reach that
   * layout's children through its own fields.
   */
  @NonNull
  public final AppBarHomeDrawerBinding appBarHomeDrawer;

  /**
   * Not looked up by id: bind casts the root view itself to DrawerLayout, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout layDelete;

  @NonNull
  public final RelativeLayout layPrivacySetting;

  @NonNull
  public final RelativeLayout layRateus;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutMyProfile;

  @NonNull
  public final RelativeLayout layoutPackage;

  @NonNull
  public final RelativeLayout layoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout layoutProfile;

  @NonNull
  public final RelativeLayout layoutVaultLock;

  @NonNull
  public final CircleImageView menuBackBtn;

  @NonNull
  public final ImageView myDeleteArrow;

  @NonNull
  public final ImageView myPackageArrow;

  @NonNull
  public final ImageView myPpArrow;

  @NonNull
  public final ImageView myPrivacy;

  @NonNull
  public final ImageView myProfileArrow;

  @NonNull
  public final ImageView myRateusArrow;

  @NonNull
  public final ImageView myVaultArrow;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileUser;

  @NonNull
  public final TextView tvDeleteAcc;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvSettingPrivacy;

  @NonNull
  public final TextView tvVaultLock;

  /**
   * Parameters must stay in the same order as bind's constructor call: many neighbouring
   * parameters share a type (RelativeLayout, ImageView, TextView), so a swap would still compile
   * and silently misassign views.
   */
  private ActivityHomeDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarHomeDrawerBinding appBarHomeDrawer, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout header, @NonNull RelativeLayout layDelete,
      @NonNull RelativeLayout layPrivacySetting, @NonNull RelativeLayout layRateus,
      @NonNull RelativeLayout layoutMenu, @NonNull ConstraintLayout layoutMyProfile,
      @NonNull RelativeLayout layoutPackage, @NonNull RelativeLayout layoutPrivacyPolicy,
      @NonNull RelativeLayout layoutProfile, @NonNull RelativeLayout layoutVaultLock,
      @NonNull CircleImageView menuBackBtn, @NonNull ImageView myDeleteArrow,
      @NonNull ImageView myPackageArrow, @NonNull ImageView myPpArrow, @NonNull ImageView myPrivacy,
      @NonNull ImageView myProfileArrow, @NonNull ImageView myRateusArrow,
      @NonNull ImageView myVaultArrow, @NonNull NavigationView navigationView,
      @NonNull CircleImageView profileImage, @NonNull TextView profileName,
      @NonNull TextView profileUser, @NonNull TextView tvDeleteAcc, @NonNull TextView tvMyProfile,
      @NonNull TextView tvPackage, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateUs,
      @NonNull TextView tvSettingPrivacy, @NonNull TextView tvVaultLock) {
    this.rootView = rootView;
    this.appBarHomeDrawer = appBarHomeDrawer;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.layDelete = layDelete;
    this.layPrivacySetting = layPrivacySetting;
    this.layRateus = layRateus;
    this.layoutMenu = layoutMenu;
    this.layoutMyProfile = layoutMyProfile;
    this.layoutPackage = layoutPackage;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutProfile = layoutProfile;
    this.layoutVaultLock = layoutVaultLock;
    this.menuBackBtn = menuBackBtn;
    this.myDeleteArrow = myDeleteArrow;
    this.myPackageArrow = myPackageArrow;
    this.myPpArrow = myPpArrow;
    this.myPrivacy = myPrivacy;
    this.myProfileArrow = myProfileArrow;
    this.myRateusArrow = myRateusArrow;
    this.myVaultArrow = myVaultArrow;
    this.navigationView = navigationView;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileUser = profileUser;
    this.tvDeleteAcc = tvDeleteAcc;
    this.tvMyProfile = tvMyProfile;
    this.tvPackage = tvPackage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvSettingPrivacy = tvSettingPrivacy;
    this.tvVaultLock = tvVaultLock;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers get the drawer API without
   * a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root view is created without a parent to
   * supply its layout params.
   */
  @NonNull
  public static ActivityHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the inflated view, and bind needs the layout's own root; passing parent still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_home_drawer, parent, false);
    // Attachment happens before bind, so if a view is missing the exception is thrown after the
    // tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate; the first absent id
   * in lookup order ends the block and is the one reported, even if later ids are missing too.
   */
  @NonNull
  public static ActivityHomeDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Success returns from inside the block, so control reaches the code after it only through a
    // break, which is why that code can treat id as the missing view.
    missingId: {
      id = R.id.app_bar_home_drawer;
      // ViewBindings.findChildViewById searches beneath rootView for the id; a null result means
      // the tree lacks that view and ends the lookups.
      View appBarHomeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (appBarHomeDrawer == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding before the remaining lookups, so any
      // failure from that call surfaces before later ids here are checked.
      AppBarHomeDrawerBinding binding_appBarHomeDrawer = AppBarHomeDrawerBinding.bind(appBarHomeDrawer);

      // The cast throws ClassCastException if bind receives a root that is not a DrawerLayout, so
      // bind works only on this layout's real root, not on a child of it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each remaining step follows one pattern: set id, look up, break on null. The id assignment
      // must stay before its lookup, or a failure would report the previous view's name.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lay_delete;
      RelativeLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_privacy_setting;
      RelativeLayout layPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacySetting == null) {
        break missingId;
      }

      id = R.id.lay_rateus;
      RelativeLayout layRateus = ViewBindings.findChildViewById(rootView, id);
      if (layRateus == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      RelativeLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_myProfile;
      // The only ConstraintLayout among the bound containers; the generic lookup takes its type
      // from this variable, so a view of another type at this id would throw ClassCastException at
      // the assignment.
      ConstraintLayout layoutMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyProfile == null) {
        break missingId;
      }

      id = R.id.layout_package;
      RelativeLayout layoutPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackage == null) {
        break missingId;
      }

      id = R.id.layout_privacyPolicy;
      RelativeLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      RelativeLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_vaultLock;
      RelativeLayout layoutVaultLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutVaultLock == null) {
        break missingId;
      }

      id = R.id.menu_back_btn;
      // CircleImageView is a library view; like every lookup here, the declared type must match
      // the layout's view at this id.
      CircleImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
        break missingId;
      }

      id = R.id.my_delete_arrow;
      ImageView myDeleteArrow = ViewBindings.findChildViewById(rootView, id);
      if (myDeleteArrow == null) {
        break missingId;
      }

      id = R.id.my_package_arrow;
      ImageView myPackageArrow = ViewBindings.findChildViewById(rootView, id);
      if (myPackageArrow == null) {
        break missingId;
      }

      id = R.id.my_pp_arrow;
      ImageView myPpArrow = ViewBindings.findChildViewById(rootView, id);
      if (myPpArrow == null) {
        break missingId;
      }

      id = R.id.my_privacy;
      ImageView myPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (myPrivacy == null) {
        break missingId;
      }

      id = R.id.my_profile_arrow;
      ImageView myProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (myProfileArrow == null) {
        break missingId;
      }

      id = R.id.my_rateus_arrow;
      ImageView myRateusArrow = ViewBindings.findChildViewById(rootView, id);
      if (myRateusArrow == null) {
        break missingId;
      }

      id = R.id.my_vault_arrow;
      ImageView myVaultArrow = ViewBindings.findChildViewById(rootView, id);
      if (myVaultArrow == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileUser;
      TextView profileUser = ViewBindings.findChildViewById(rootView, id);
      if (profileUser == null) {
        break missingId;
      }

      id = R.id.tv_deleteAcc;
      TextView tvDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAcc == null) {
        break missingId;
      }

      id = R.id.tv_myProfile;
      TextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy;
      TextView tvSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_vaultLock;
      TextView tvVaultLock = ViewBindings.findChildViewById(rootView, id);
      if (tvVaultLock == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root argument, so
      // the root and drawerLayout arguments are the same object.
      return new ActivityHomeDrawerBinding((DrawerLayout) rootView, binding_appBarHomeDrawer,
          drawerLayout, header, layDelete, layPrivacySetting, layRateus, layoutMenu,
          layoutMyProfile, layoutPackage, layoutPrivacyPolicy, layoutProfile, layoutVaultLock,
          menuBackBtn, myDeleteArrow, myPackageArrow, myPpArrow, myPrivacy, myProfileArrow,
          myRateusArrow, myVaultArrow, navigationView, profileImage, profileName, profileUser,
          tvDeleteAcc, tvMyProfile, tvPackage, tvPrivacyPolicy, tvRateUs, tvSettingPrivacy,
          tvVaultLock);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as declared in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no try block; a layout out of
    // step with this class fails here at bind time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
