/*
 * Binds the nav_header_home_drawer layout to typed references, so callers reach each child view
 * through a field instead of repeated id lookups. Callers either use an inflate method, which
 * inflates the layout and passes the root to bind, or call bind on a root they already hold. bind
 * looks up twenty-two child ids in a fixed order and throws at the first one not found. Otherwise
 * it hands every view to the private constructor, so a built instance has every field set and
 * keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderHomeDrawerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child that bind finds under the R.id constant of matching name,
   * for example layRateus from R.id.lay_rateus. None can be null, because bind throws before
   * construction when any lookup fails.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout layRateus;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutPackage;

  @NonNull
  public final RelativeLayout layoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout layoutProfile;

  @NonNull
  public final RelativeLayout layoutVaultLock;

  /**
   * Declared as CircleImageView, so the view under R.id.menu_back_btn must be that class or the
   * typed assignment in bind throws ClassCastException. The same holds for profileImage.
   */
  @NonNull
  public final CircleImageView menuBackBtn;

  @NonNull
  public final ImageView myPackageArrow;

  @NonNull
  public final ImageView myPpArrow;

  @NonNull
  public final RelativeLayout myProfile;

  @NonNull
  public final ImageView myProfileArrow;

  @NonNull
  public final ImageView myRateusArrow;

  @NonNull
  public final ImageView myVaultArrow;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileUser;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvVaultLock;

  private NavHeaderHomeDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull RelativeLayout layRateus,
      @NonNull RelativeLayout layoutMenu, @NonNull RelativeLayout layoutPackage,
      @NonNull RelativeLayout layoutPrivacyPolicy, @NonNull RelativeLayout layoutProfile,
      @NonNull RelativeLayout layoutVaultLock, @NonNull CircleImageView menuBackBtn,
      @NonNull ImageView myPackageArrow, @NonNull ImageView myPpArrow,
      @NonNull RelativeLayout myProfile, @NonNull ImageView myProfileArrow,
      @NonNull ImageView myRateusArrow, @NonNull ImageView myVaultArrow,
      @NonNull CircleImageView profileImage, @NonNull TextView profileName,
      @NonNull TextView profileUser, @NonNull TextView tvMyProfile, @NonNull TextView tvPackage,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateUs, @NonNull TextView tvVaultLock) {
    this.rootView = rootView;
    this.header = header;
    this.layRateus = layRateus;
    this.layoutMenu = layoutMenu;
    this.layoutPackage = layoutPackage;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutProfile = layoutProfile;
    this.layoutVaultLock = layoutVaultLock;
    this.menuBackBtn = menuBackBtn;
    this.myPackageArrow = myPackageArrow;
    this.myPpArrow = myPpArrow;
    this.myProfile = myProfile;
    this.myProfileArrow = myProfileArrow;
    this.myRateusArrow = myRateusArrow;
    this.myVaultArrow = myVaultArrow;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileUser = profileUser;
    this.tvMyProfile = tvMyProfile;
    this.tvPackage = tvPackage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvVaultLock = tvVaultLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root and not the
    // parent. A given parent still supplies layout params for it, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.nav_header_home_drawer, parent, false);
    // Attaching needs a non-null parent. The root is added after the parent's existing children
    // and before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds these ids, not only one built by inflate, but the root
   * must be a RelativeLayout. ViewBindings.findChildViewById searches the root's children, so an
   * id set on the root itself is not matched.
   */
  @NonNull
  public static NavHeaderHomeDrawerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Success returns from inside the block, so the code after it runs only on a miss. Example: if
    // header is found but lay_rateus is not, id holds R.id.lay_rateus at the break and the message
    // names that id. The twenty later ids are never checked, so only the first miss in this order
    // is reported.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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
      CircleImageView menuBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBackBtn == null) {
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

      id = R.id.my_profile;
      RelativeLayout myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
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

      id = R.id.tv_vaultLock;
      TextView tvVaultLock = ViewBindings.findChildViewById(rootView, id);
      if (tvVaultLock == null) {
        break missingId;
      }

      // The cast is made only here, after all lookups succeed, so a root that is not a
      // RelativeLayout shows up as ClassCastException only when every child was found.
      return new NavHeaderHomeDrawerBinding((RelativeLayout) rootView, header, layRateus, layoutMenu,
          layoutPackage, layoutPrivacyPolicy, layoutProfile, layoutVaultLock, menuBackBtn,
          myPackageArrow, myPpArrow, myProfile, myProfileArrow, myRateusArrow, myVaultArrow,
          profileImage, profileName, profileUser, tvMyProfile, tvPackage, tvPrivacyPolicy,
          tvRateUs, tvVaultLock);
    }
    // The local String may share the label's name because labels have their own namespace.
    // getResourceName turns the numeric id back into its resource name for the message, and it
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
