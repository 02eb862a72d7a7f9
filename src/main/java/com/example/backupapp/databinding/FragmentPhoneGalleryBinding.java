/*
 * Wraps an inflated screen layout so that callers reach each of its child views through a typed
 * final field instead of repeated id lookups. Either inflate method inflates the layout resource
 * and hands the root to bind. bind looks up every required child by id in a fixed order and passes
 * them all to the private constructor. If any lookup comes back null, bind stops at that view and
 * throws a NullPointerException naming the id's resource name. A returned instance therefore holds
 * a non-null reference in every child field, keeps no other state, and exposes the root through
 * getRoot.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;
import com.ramijemli.percentagechartview.PercentageChartView;

/**
 * Implements ViewBinding, whose contract is getRoot; every field is final, so one instance stays
 * tied to the single view tree it was bound from, and a fresh tree needs a fresh bind or inflate
 * call.
 */
public final class FragmentPhoneGalleryBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout, not a separate lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind has already
   * checked for null, so holders of an instance made by bind or inflate can dereference these
   * without their own null checks.
   */
  @NonNull
  public final AnimatedProgressBar appsProgress;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final ImageView blueRectangle;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnAdvanceBackup;

  @NonNull
  public final ImageView btnHomePhone;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ImageView btnPolygon;

  @NonNull
  public final AppCompatButton btnquickbackup;

  @NonNull
  public final ImageView buyLine;

  @NonNull
  public final ImageView cloudBtn;

  @NonNull
  public final AnimatedProgressBar contactsProgress;

  @NonNull
  public final AnimatedProgressBar docsProgress;

  @NonNull
  public final ImageView greenRectangle;

  @NonNull
  public final ImageView imgApps;

  @NonNull
  public final ImageView imgContacts;

  @NonNull
  public final ImageView imgDocs;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final AnimatedProgressBar imgProgress;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout layCountdata;

  @NonNull
  public final ConstraintLayout layHome1;

  @NonNull
  public final LinearLayout layHomeellipseapps;

  @NonNull
  public final LinearLayout layHomeellipsecontacts;

  @NonNull
  public final LinearLayout layHomeellipsedocs;

  @NonNull
  public final LinearLayout layHomeellipseimage;

  @NonNull
  public final LinearLayout layHomeellipseothers;

  @NonNull
  public final LinearLayout layHomeellipsevideo;

  @NonNull
  public final ConstraintLayout layoutStats;

  @NonNull
  public final AnimatedProgressBar otherProgress;

  @NonNull
  public final TextView phonesizeavailable;

  @NonNull
  public final TextView phonesizeused;

  @NonNull
  public final PercentageChartView piechart;

  @NonNull
  public final CardView relativeChart;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sizeApps;

  @NonNull
  public final TextView sizeContacts;

  @NonNull
  public final TextView sizeDocs;

  @NonNull
  public final TextView sizeImages;

  @NonNull
  public final TextView sizeOthers;

  @NonNull
  public final TextView sizeVideos;

  @NonNull
  public final TextView slash;

  @NonNull
  public final ConstraintLayout statsMain;

  @NonNull
  public final TextView totalApps;

  @NonNull
  public final TextView totalContacts;

  @NonNull
  public final TextView totalImages;

  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView totalVideos;

  @NonNull
  public final TextView totalsDocs;

  @NonNull
  public final TextView totalsOthers;

  @NonNull
  public final TextView tvBuyPremium;

  @NonNull
  public final TextView txtDocs;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final TextView usedStats;

  @NonNull
  public final AnimatedProgressBar videoProgress;

  @NonNull
  public final ImageView yellowLine;

  @NonNull
  public final ImageView yellowLines;

  /**
   * Private so that instances come only from bind, which supplies non-null arguments; the
   * parameter order must match the single call in bind, so adding or removing a view means
   * changing the field, this list, the assignments and that call together.
   */
  private FragmentPhoneGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedProgressBar appsProgress, @NonNull TextView availableTv,
      @NonNull ImageView blueRectangle, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout btnAdvanceBackup, @NonNull ImageView btnHomePhone,
      @NonNull ConstraintLayout btnLayout, @NonNull ImageView btnPolygon,
      @NonNull AppCompatButton btnquickbackup, @NonNull ImageView buyLine,
      @NonNull ImageView cloudBtn, @NonNull AnimatedProgressBar contactsProgress,
      @NonNull AnimatedProgressBar docsProgress, @NonNull ImageView greenRectangle,
      @NonNull ImageView imgApps, @NonNull ImageView imgContacts, @NonNull ImageView imgDocs,
      @NonNull ImageView imgImage, @NonNull ImageView imgOthers,
      @NonNull AnimatedProgressBar imgProgress, @NonNull ImageView imgVideo,
      @NonNull LinearLayout layCountdata, @NonNull ConstraintLayout layHome1,
      @NonNull LinearLayout layHomeellipseapps, @NonNull LinearLayout layHomeellipsecontacts,
      @NonNull LinearLayout layHomeellipsedocs, @NonNull LinearLayout layHomeellipseimage,
      @NonNull LinearLayout layHomeellipseothers, @NonNull LinearLayout layHomeellipsevideo,
      @NonNull ConstraintLayout layoutStats, @NonNull AnimatedProgressBar otherProgress,
      @NonNull TextView phonesizeavailable, @NonNull TextView phonesizeused,
      @NonNull PercentageChartView piechart, @NonNull CardView relativeChart,
      @NonNull RelativeLayout relativeImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView sizeApps, @NonNull TextView sizeContacts, @NonNull TextView sizeDocs,
      @NonNull TextView sizeImages, @NonNull TextView sizeOthers, @NonNull TextView sizeVideos,
      @NonNull TextView slash, @NonNull ConstraintLayout statsMain, @NonNull TextView totalApps,
      @NonNull TextView totalContacts, @NonNull TextView totalImages, @NonNull TextView totalSpace,
      @NonNull TextView totalVideos, @NonNull TextView totalsDocs, @NonNull TextView totalsOthers,
      @NonNull TextView tvBuyPremium, @NonNull TextView txtDocs, @NonNull TextView txtImage,
      @NonNull TextView txtOthers, @NonNull TextView txtVideo, @NonNull TextView usedStats,
      @NonNull AnimatedProgressBar videoProgress, @NonNull ImageView yellowLine,
      @NonNull ImageView yellowLines) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having broken out before reaching the constructor whenever a lookup returned null.
    this.rootView = rootView;
    this.appsProgress = appsProgress;
    this.availableTv = availableTv;
    this.blueRectangle = blueRectangle;
    this.bottomLayout = bottomLayout;
    this.btnAdvanceBackup = btnAdvanceBackup;
    this.btnHomePhone = btnHomePhone;
    this.btnLayout = btnLayout;
    this.btnPolygon = btnPolygon;
    this.btnquickbackup = btnquickbackup;
    this.buyLine = buyLine;
    this.cloudBtn = cloudBtn;
    this.contactsProgress = contactsProgress;
    this.docsProgress = docsProgress;
    this.greenRectangle = greenRectangle;
    this.imgApps = imgApps;
    this.imgContacts = imgContacts;
    this.imgDocs = imgDocs;
    this.imgImage = imgImage;
    this.imgOthers = imgOthers;
    this.imgProgress = imgProgress;
    this.imgVideo = imgVideo;
    this.layCountdata = layCountdata;
    this.layHome1 = layHome1;
    this.layHomeellipseapps = layHomeellipseapps;
    this.layHomeellipsecontacts = layHomeellipsecontacts;
    this.layHomeellipsedocs = layHomeellipsedocs;
    this.layHomeellipseimage = layHomeellipseimage;
    this.layHomeellipseothers = layHomeellipseothers;
    this.layHomeellipsevideo = layHomeellipsevideo;
    this.layoutStats = layoutStats;
    this.otherProgress = otherProgress;
    this.phonesizeavailable = phonesizeavailable;
    this.phonesizeused = phonesizeused;
    this.piechart = piechart;
    this.relativeChart = relativeChart;
    this.relativeImage = relativeImage;
    this.scrollView = scrollView;
    this.sizeApps = sizeApps;
    this.sizeContacts = sizeContacts;
    this.sizeDocs = sizeDocs;
    this.sizeImages = sizeImages;
    this.sizeOthers = sizeOthers;
    this.sizeVideos = sizeVideos;
    this.slash = slash;
    this.statsMain = statsMain;
    this.totalApps = totalApps;
    this.totalContacts = totalContacts;
    this.totalImages = totalImages;
    this.totalSpace = totalSpace;
    this.totalVideos = totalVideos;
    this.totalsDocs = totalsDocs;
    this.totalsOthers = totalsOthers;
    this.tvBuyPremium = tvBuyPremium;
    this.txtDocs = txtDocs;
    this.txtImage = txtImage;
    this.txtOthers = txtOthers;
    this.txtVideo = txtVideo;
    this.usedStats = usedStats;
    this.videoProgress = videoProgress;
    this.yellowLine = yellowLine;
    this.yellowLines = yellowLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the layout, which is the view to add to a hierarchy or hand
    // over as a screen's content; the child fields all lie somewhere beneath it.
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated detached, so its own layout_ attributes have no
   * parent to build layout params from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPhoneGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false is the combination that never dereferences a parent in the
    // overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource, optionally attaches it, then binds it. A non-null parent is used
   * during inflation to build the root's layout params. When attachToParent is true, parent must
   * be non-null, because it is dereferenced directly by addView.
   */
  @NonNull
  public static FragmentPhoneGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the returned View is the layout's own root; with true
    // the inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_phone_gallery, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, still honours the caller's choice while root stays the
      // layout's own view; addView with no index puts it after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attach, and its lookups search beneath root only, so they see the same
    // subtree whether or not it was attached.
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree. rootView must be a ConstraintLayout and must
   * contain every required id beneath it; the first missing id in lookup order aborts the whole
   * bind, and later ids are never looked up. Example: if the tree lacks btn_polygon, the lookups
   * through btn_layout succeed, id then holds R.id.btn_polygon, its lookup returns null, and the
   * thrown message names that resource.
   */
  @NonNull
  public static FragmentPhoneGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup leave with a single break instead of nested ifs;
    // its only normal exit is the return at its end, so reaching the code after the block always
    // means id holds the first missing view's id. The label shares its name with the String
    // declared after the block, which Java allows because labels live in their own namespace.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; it
      // follows the same order as the fields and the constructor parameters.
      id = R.id.apps_progress;
      // The generic lookup returns whatever type the assignment expects, so a view found under
      // this id but of another class fails with a ClassCastException on this assignment rather
      // than being reported as missing.
      AnimatedProgressBar appsProgress = ViewBindings.findChildViewById(rootView, id);
      if (appsProgress == null) {
        break missingId;
      }

      id = R.id.available_tv;
      TextView availableTv = ViewBindings.findChildViewById(rootView, id);
      if (availableTv == null) {
        break missingId;
      }

      id = R.id.blue_rectangle;
      ImageView blueRectangle = ViewBindings.findChildViewById(rootView, id);
      if (blueRectangle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Resource ids here mix camel case and underscores, so each must match the layout exactly as
      // written; the field name alone does not show which form the id uses.
      id = R.id.btnAdvanceBackup;
      ConstraintLayout btnAdvanceBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceBackup == null) {
        break missingId;
      }

      id = R.id.btn_home_phone;
      ImageView btnHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePhone == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_polygon;
      ImageView btnPolygon = ViewBindings.findChildViewById(rootView, id);
      if (btnPolygon == null) {
        break missingId;
      }

      id = R.id.btnquickbackup;
      AppCompatButton btnquickbackup = ViewBindings.findChildViewById(rootView, id);
      if (btnquickbackup == null) {
        break missingId;
      }

      id = R.id.buyLine;
      ImageView buyLine = ViewBindings.findChildViewById(rootView, id);
      if (buyLine == null) {
        break missingId;
      }

      id = R.id.cloud_btn;
      ImageView cloudBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudBtn == null) {
        break missingId;
      }

      id = R.id.contacts_progress;
      AnimatedProgressBar contactsProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactsProgress == null) {
        break missingId;
      }

      id = R.id.docs_progress;
      AnimatedProgressBar docsProgress = ViewBindings.findChildViewById(rootView, id);
      if (docsProgress == null) {
        break missingId;
      }

      id = R.id.green_rectangle;
      ImageView greenRectangle = ViewBindings.findChildViewById(rootView, id);
      if (greenRectangle == null) {
        break missingId;
      }

      id = R.id.img_apps;
      ImageView imgApps = ViewBindings.findChildViewById(rootView, id);
      if (imgApps == null) {
        break missingId;
      }

      id = R.id.img_contacts;
      ImageView imgContacts = ViewBindings.findChildViewById(rootView, id);
      if (imgContacts == null) {
        break missingId;
      }

      id = R.id.img_docs;
      ImageView imgDocs = ViewBindings.findChildViewById(rootView, id);
      if (imgDocs == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.img_others;
      ImageView imgOthers = ViewBindings.findChildViewById(rootView, id);
      if (imgOthers == null) {
        break missingId;
      }

      id = R.id.img_progress;
      AnimatedProgressBar imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.lay_countdata;
      LinearLayout layCountdata = ViewBindings.findChildViewById(rootView, id);
      if (layCountdata == null) {
        break missingId;
      }

      id = R.id.lay_home_1;
      ConstraintLayout layHome1 = ViewBindings.findChildViewById(rootView, id);
      if (layHome1 == null) {
        break missingId;
      }

      id = R.id.lay_homeellipseapps;
      LinearLayout layHomeellipseapps = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipseapps == null) {
        break missingId;
      }

      id = R.id.lay_homeellipsecontacts;
      LinearLayout layHomeellipsecontacts = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipsecontacts == null) {
        break missingId;
      }

      id = R.id.lay_homeellipsedocs;
      LinearLayout layHomeellipsedocs = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipsedocs == null) {
        break missingId;
      }

      id = R.id.lay_homeellipseimage;
      LinearLayout layHomeellipseimage = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipseimage == null) {
        break missingId;
      }

      id = R.id.lay_homeellipseothers;
      LinearLayout layHomeellipseothers = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipseothers == null) {
        break missingId;
      }

      id = R.id.lay_homeellipsevideo;
      LinearLayout layHomeellipsevideo = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipsevideo == null) {
        break missingId;
      }

      id = R.id.layout_stats;
      ConstraintLayout layoutStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.other_progress;
      AnimatedProgressBar otherProgress = ViewBindings.findChildViewById(rootView, id);
      if (otherProgress == null) {
        break missingId;
      }

      id = R.id.phonesizeavailable;
      TextView phonesizeavailable = ViewBindings.findChildViewById(rootView, id);
      if (phonesizeavailable == null) {
        break missingId;
      }

      id = R.id.phonesizeused;
      TextView phonesizeused = ViewBindings.findChildViewById(rootView, id);
      if (phonesizeused == null) {
        break missingId;
      }

      // Like every other lookup, this only checks presence and type; nothing in this class reads
      // data or sets any view property, it only finds views.
      id = R.id.piechart;
      PercentageChartView piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.relativeChart;
      CardView relativeChart = ViewBindings.findChildViewById(rootView, id);
      if (relativeChart == null) {
        break missingId;
      }

      id = R.id.relative_image;
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.size_apps;
      TextView sizeApps = ViewBindings.findChildViewById(rootView, id);
      if (sizeApps == null) {
        break missingId;
      }

      id = R.id.size_contacts;
      TextView sizeContacts = ViewBindings.findChildViewById(rootView, id);
      if (sizeContacts == null) {
        break missingId;
      }

      id = R.id.size_docs;
      TextView sizeDocs = ViewBindings.findChildViewById(rootView, id);
      if (sizeDocs == null) {
        break missingId;
      }

      id = R.id.size_images;
      TextView sizeImages = ViewBindings.findChildViewById(rootView, id);
      if (sizeImages == null) {
        break missingId;
      }

      id = R.id.size_others;
      TextView sizeOthers = ViewBindings.findChildViewById(rootView, id);
      if (sizeOthers == null) {
        break missingId;
      }

      id = R.id.size_videos;
      TextView sizeVideos = ViewBindings.findChildViewById(rootView, id);
      if (sizeVideos == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.stats_main;
      ConstraintLayout statsMain = ViewBindings.findChildViewById(rootView, id);
      if (statsMain == null) {
        break missingId;
      }

      id = R.id.total_apps;
      TextView totalApps = ViewBindings.findChildViewById(rootView, id);
      if (totalApps == null) {
        break missingId;
      }

      id = R.id.total_contacts;
      TextView totalContacts = ViewBindings.findChildViewById(rootView, id);
      if (totalContacts == null) {
        break missingId;
      }

      id = R.id.total_images;
      TextView totalImages = ViewBindings.findChildViewById(rootView, id);
      if (totalImages == null) {
        break missingId;
      }

      id = R.id.total_space;
      TextView totalSpace = ViewBindings.findChildViewById(rootView, id);
      if (totalSpace == null) {
        break missingId;
      }

      id = R.id.total_videos;
      TextView totalVideos = ViewBindings.findChildViewById(rootView, id);
      if (totalVideos == null) {
        break missingId;
      }

      id = R.id.totals_docs;
      TextView totalsDocs = ViewBindings.findChildViewById(rootView, id);
      if (totalsDocs == null) {
        break missingId;
      }

      id = R.id.totals_others;
      TextView totalsOthers = ViewBindings.findChildViewById(rootView, id);
      if (totalsOthers == null) {
        break missingId;
      }

      id = R.id.tv_buyPremium;
      TextView tvBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPremium == null) {
        break missingId;
      }

      id = R.id.txt_docs;
      TextView txtDocs = ViewBindings.findChildViewById(rootView, id);
      if (txtDocs == null) {
        break missingId;
      }

      id = R.id.txt_image;
      TextView txtImage = ViewBindings.findChildViewById(rootView, id);
      if (txtImage == null) {
        break missingId;
      }

      id = R.id.txt_others;
      TextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txt_video;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      id = R.id.used_stats;
      TextView usedStats = ViewBindings.findChildViewById(rootView, id);
      if (usedStats == null) {
        break missingId;
      }

      id = R.id.video_progress;
      AnimatedProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.yellow_line;
      ImageView yellowLine = ViewBindings.findChildViewById(rootView, id);
      if (yellowLine == null) {
        break missingId;
      }

      // Last required view; once it is found, every lookup has succeeded and control falls through
      // to the return below.
      id = R.id.yellow_lines;
      ImageView yellowLines = ViewBindings.findChildViewById(rootView, id);
      if (yellowLines == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child lookups do not cover it; a root
      // of any other type throws ClassCastException here, after all child lookups have already
      // passed.
      return new FragmentPhoneGalleryBinding((ConstraintLayout) rootView, appsProgress,
          availableTv, blueRectangle, bottomLayout, btnAdvanceBackup, btnHomePhone, btnLayout,
          btnPolygon, btnquickbackup, buyLine, cloudBtn, contactsProgress, docsProgress,
          greenRectangle, imgApps, imgContacts, imgDocs, imgImage, imgOthers, imgProgress, imgVideo,
          layCountdata, layHome1, layHomeellipseapps, layHomeellipsecontacts, layHomeellipsedocs,
          layHomeellipseimage, layHomeellipseothers, layHomeellipsevideo, layoutStats,
          otherProgress, phonesizeavailable, phonesizeused, piechart, relativeChart, relativeImage,
          scrollView, sizeApps, sizeContacts, sizeDocs, sizeImages, sizeOthers, sizeVideos, slash,
          statsMain, totalApps, totalContacts, totalImages, totalSpace, totalVideos, totalsDocs,
          totalsOthers, tvBuyPremium, txtDocs, txtImage, txtOthers, txtVideo, usedStats,
          videoProgress, yellowLine, yellowLines);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into the package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding;
    // nothing here catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
