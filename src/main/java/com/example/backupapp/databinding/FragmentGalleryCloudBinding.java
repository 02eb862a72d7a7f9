/*
 * Binds the views of the fragment_gallery_cloud layout to typed fields, so callers reach each view
 * without their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * finds each of the 63 views by id under the root, casts the root to ConstraintLayout and passes
 * everything to the private constructor. An instance therefore exists only when every field is
 * non-null. If any id is absent, bind creates no instance and throws a NullPointerException naming
 * the first absent id.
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
 * The fields refer to the same view objects that sit in the inflated hierarchy, so a change made
 * through a field, such as new text or a new visibility, appears on screen. The hierarchy under
 * the root holds these views, and this object only keeps references to them.
 */
public final class FragmentGalleryCloudBinding implements ViewBinding {
  /**
   * Holds the layout root cast to ConstraintLayout in bind. It is private and is reached only
   * through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a lookup in bind.
   * None can be null on an instance, because the constructor is private and bind calls it only
   * after every lookup has succeeded.
   */
  @NonNull
  public final TextView availableTv;

  @NonNull
  public final ImageView blueRectangle;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * This field is typed as a ConstraintLayout, not a button. Code that treats it as a button must
   * use only View or ConstraintLayout methods, and bind's lookup fails with a ClassCastException
   * if the view under btnAdvanceBackup is of an unrelated class.
   */
  @NonNull
  public final ConstraintLayout btnAdvanceBackup;

  /**
   * This field and btnQuickRestore are the only two AppCompatButton fields, looked up from the ids
   * btnAdvanceRestore and btnQuickRestore.
   */
  @NonNull
  public final AppCompatButton btnAdvanceRestore;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatButton btnQuickRestore;

  @NonNull
  public final ImageView buyLine;

  @NonNull
  public final ImageView cloudBtn;

  /**
   * This is one of six AnimatedProgressBar fields, all from the third-party progress bar library;
   * the others are contacts, docs, img, other and video. Each one is looked up by its own
   * cloud…_progress id in bind.
   */
  @NonNull
  public final AnimatedProgressBar cloudappsProgress;

  @NonNull
  public final AnimatedProgressBar cloudcontactsProgress;

  @NonNull
  public final AnimatedProgressBar clouddocsProgress;

  @NonNull
  public final ImageView cloudimageContacts;

  @NonNull
  public final ImageView cloudimgApps;

  @NonNull
  public final ImageView cloudimgDocs;

  @NonNull
  public final ImageView cloudimgImage;

  @NonNull
  public final ImageView cloudimgOthers;

  @NonNull
  public final AnimatedProgressBar cloudimgProgress;

  @NonNull
  public final ImageView cloudimgVideo;

  /**
   * This is one of six LinearLayout fields whose ids share the cloudlay_homeellipse prefix and
   * differ only in the suffix apps, contacts, docs, image, others or video.
   */
  @NonNull
  public final LinearLayout cloudlayHomeellipseapps;

  @NonNull
  public final LinearLayout cloudlayHomeellipsecontacts;

  @NonNull
  public final LinearLayout cloudlayHomeellipsedocs;

  @NonNull
  public final LinearLayout cloudlayHomeellipseimage;

  @NonNull
  public final LinearLayout cloudlayHomeellipseothers;

  @NonNull
  public final LinearLayout cloudlayHomeellipsevideo;

  @NonNull
  public final AnimatedProgressBar cloudotherProgress;

  @NonNull
  public final TextView cloudphonesizeavailable;

  @NonNull
  public final TextView cloudphonesizeused;

  /**
   * This is the first of six cloudsize TextView fields, one each for the suffixes apps, contact,
   * docs, images, others and videos.
   */
  @NonNull
  public final TextView cloudsizeApps;

  @NonNull
  public final TextView cloudsizeContact;

  @NonNull
  public final TextView cloudsizeDocs;

  @NonNull
  public final TextView cloudsizeImages;

  @NonNull
  public final TextView cloudsizeOthers;

  @NonNull
  public final TextView cloudsizeVideos;

  /**
   * This starts six TextView fields under cloudtotal ids. Two of them, cloudtotalsDocs and
   * cloudtotalsOthers, use the cloudtotals spelling in both field and id, so a search for
   * cloudtotal_ alone misses them.
   */
  @NonNull
  public final TextView cloudtotalApps;

  @NonNull
  public final TextView cloudtotalContact;

  @NonNull
  public final TextView cloudtotalImages;

  @NonNull
  public final TextView cloudtotalVideos;

  @NonNull
  public final TextView cloudtotalsDocs;

  @NonNull
  public final TextView cloudtotalsOthers;

  @NonNull
  public final TextView cloudtxtDocs;

  @NonNull
  public final TextView cloudtxtImage;

  @NonNull
  public final TextView cloudtxtOthers;

  @NonNull
  public final TextView cloudtxtVideo;

  @NonNull
  public final AnimatedProgressBar cloudvideoProgress;

  @NonNull
  public final ImageView greenRectangle;

  @NonNull
  public final LinearLayout layCountdata;

  @NonNull
  public final ConstraintLayout layHome1;

  @NonNull
  public final ConstraintLayout layoutStats;

  @NonNull
  public final ImageView linesIv;

  /**
   * This is the only field of the third-party PercentageChartView type. Its id, piechart, matches
   * the field name exactly.
   */
  @NonNull
  public final PercentageChartView piechart;

  @NonNull
  public final ImageView polygon;

  /**
   * Despite its name, this field is a CardView, while relativeImage just below is a
   * RelativeLayout.
   */
  @NonNull
  public final CardView relativeChart;

  @NonNull
  public final RelativeLayout relativeImage;

  /**
   * This NestedScrollView is one of the views under the root. The root itself is the
   * ConstraintLayout kept in rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView slash;

  @NonNull
  public final ConstraintLayout statsMain;

  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView tvBuyPremium;

  @NonNull
  public final TextView usedStats;

  @NonNull
  public final ImageView yellowLine;

  @NonNull
  public final ImageView yellowLines;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all 63
   * lookups have returned non-null. The argument order must match the field order used at the call
   * in bind, because many adjacent parameters share a type and a swap would still compile.
   */
  private FragmentGalleryCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTv, @NonNull ImageView blueRectangle,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout btnAdvanceBackup,
      @NonNull AppCompatButton btnAdvanceRestore, @NonNull ImageView btnHome,
      @NonNull ConstraintLayout btnLayout, @NonNull AppCompatButton btnQuickRestore,
      @NonNull ImageView buyLine, @NonNull ImageView cloudBtn,
      @NonNull AnimatedProgressBar cloudappsProgress,
      @NonNull AnimatedProgressBar cloudcontactsProgress,
      @NonNull AnimatedProgressBar clouddocsProgress, @NonNull ImageView cloudimageContacts,
      @NonNull ImageView cloudimgApps, @NonNull ImageView cloudimgDocs,
      @NonNull ImageView cloudimgImage, @NonNull ImageView cloudimgOthers,
      @NonNull AnimatedProgressBar cloudimgProgress, @NonNull ImageView cloudimgVideo,
      @NonNull LinearLayout cloudlayHomeellipseapps,
      @NonNull LinearLayout cloudlayHomeellipsecontacts,
      @NonNull LinearLayout cloudlayHomeellipsedocs, @NonNull LinearLayout cloudlayHomeellipseimage,
      @NonNull LinearLayout cloudlayHomeellipseothers,
      @NonNull LinearLayout cloudlayHomeellipsevideo,
      @NonNull AnimatedProgressBar cloudotherProgress,
      @NonNull TextView cloudphonesizeavailable, @NonNull TextView cloudphonesizeused,
      @NonNull TextView cloudsizeApps, @NonNull TextView cloudsizeContact,
      @NonNull TextView cloudsizeDocs, @NonNull TextView cloudsizeImages,
      @NonNull TextView cloudsizeOthers, @NonNull TextView cloudsizeVideos,
      @NonNull TextView cloudtotalApps, @NonNull TextView cloudtotalContact,
      @NonNull TextView cloudtotalImages, @NonNull TextView cloudtotalVideos,
      @NonNull TextView cloudtotalsDocs, @NonNull TextView cloudtotalsOthers,
      @NonNull TextView cloudtxtDocs, @NonNull TextView cloudtxtImage,
      @NonNull TextView cloudtxtOthers, @NonNull TextView cloudtxtVideo,
      @NonNull AnimatedProgressBar cloudvideoProgress, @NonNull ImageView greenRectangle,
      @NonNull LinearLayout layCountdata, @NonNull ConstraintLayout layHome1,
      @NonNull ConstraintLayout layoutStats, @NonNull ImageView linesIv,
      @NonNull PercentageChartView piechart, @NonNull ImageView polygon,
      @NonNull CardView relativeChart, @NonNull RelativeLayout relativeImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView slash,
      @NonNull ConstraintLayout statsMain, @NonNull TextView totalSpace,
      @NonNull TextView tvBuyPremium, @NonNull TextView usedStats, @NonNull ImageView yellowLine,
      @NonNull ImageView yellowLines) {
    // Plain assignments with no checks. Non-null fields rest on bind, not on this constructor.
    this.rootView = rootView;
    this.availableTv = availableTv;
    this.blueRectangle = blueRectangle;
    this.bottomLayout = bottomLayout;
    this.btnAdvanceBackup = btnAdvanceBackup;
    this.btnAdvanceRestore = btnAdvanceRestore;
    this.btnHome = btnHome;
    this.btnLayout = btnLayout;
    this.btnQuickRestore = btnQuickRestore;
    this.buyLine = buyLine;
    this.cloudBtn = cloudBtn;
    this.cloudappsProgress = cloudappsProgress;
    this.cloudcontactsProgress = cloudcontactsProgress;
    this.clouddocsProgress = clouddocsProgress;
    this.cloudimageContacts = cloudimageContacts;
    this.cloudimgApps = cloudimgApps;
    this.cloudimgDocs = cloudimgDocs;
    this.cloudimgImage = cloudimgImage;
    this.cloudimgOthers = cloudimgOthers;
    this.cloudimgProgress = cloudimgProgress;
    this.cloudimgVideo = cloudimgVideo;
    this.cloudlayHomeellipseapps = cloudlayHomeellipseapps;
    this.cloudlayHomeellipsecontacts = cloudlayHomeellipsecontacts;
    this.cloudlayHomeellipsedocs = cloudlayHomeellipsedocs;
    this.cloudlayHomeellipseimage = cloudlayHomeellipseimage;
    this.cloudlayHomeellipseothers = cloudlayHomeellipseothers;
    this.cloudlayHomeellipsevideo = cloudlayHomeellipsevideo;
    this.cloudotherProgress = cloudotherProgress;
    this.cloudphonesizeavailable = cloudphonesizeavailable;
    this.cloudphonesizeused = cloudphonesizeused;
    this.cloudsizeApps = cloudsizeApps;
    this.cloudsizeContact = cloudsizeContact;
    this.cloudsizeDocs = cloudsizeDocs;
    this.cloudsizeImages = cloudsizeImages;
    this.cloudsizeOthers = cloudsizeOthers;
    this.cloudsizeVideos = cloudsizeVideos;
    this.cloudtotalApps = cloudtotalApps;
    this.cloudtotalContact = cloudtotalContact;
    this.cloudtotalImages = cloudtotalImages;
    this.cloudtotalVideos = cloudtotalVideos;
    this.cloudtotalsDocs = cloudtotalsDocs;
    this.cloudtotalsOthers = cloudtotalsOthers;
    this.cloudtxtDocs = cloudtxtDocs;
    this.cloudtxtImage = cloudtxtImage;
    this.cloudtxtOthers = cloudtxtOthers;
    this.cloudtxtVideo = cloudtxtVideo;
    this.cloudvideoProgress = cloudvideoProgress;
    this.greenRectangle = greenRectangle;
    this.layCountdata = layCountdata;
    this.layHome1 = layHome1;
    this.layoutStats = layoutStats;
    this.linesIv = linesIv;
    this.piechart = piechart;
    this.polygon = polygon;
    this.relativeChart = relativeChart;
    this.relativeImage = relativeImage;
    this.scrollView = scrollView;
    this.slash = slash;
    this.statsMain = statsMain;
    this.totalSpace = totalSpace;
    this.tvBuyPremium = tvBuyPremium;
    this.usedStats = usedStats;
    this.yellowLine = yellowLine;
    this.yellowLines = yellowLines;
  }

  /**
   * Returns the root passed to bind. After inflate, that is the root of the inflated layout, which
   * a fragment would return as its view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params derived from a parent, and
   * the caller must attach it somewhere.
   */
  @NonNull
  public static FragmentGalleryCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller must supply a non-null parent whenever attachToParent is true, because the parent is
   * used directly to add the root.
   */
  @NonNull
  public static FragmentGalleryCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. A non-null parent still lets the inflater build layout
    // params for the root from it, while the method keeps control of attaching and still receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gallery_cloud, parent, false);
    // Attaches the root by hand only on request. With false, the root stays detached but keeps any
    // layout params taken from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root, not on the parent, so lookups search only that layout's views
    // even after the root has been added to a parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the listed ids. It performs one id search per
   * field and creates no views.
   */
  @NonNull
  public static FragmentGalleryCloudBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labelled block holds every lookup and the final return. A break skips the return and
    // falls through to the throw below the block, with id still set to the id that failed.
    missingId: {
      // Each id is stored in id before its lookup, so if the lookup fails, the id left there is
      // the one that failed.
      id = R.id.available_tv;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // the id. Its generic result is converted to the declared local type, so a view of an
      // incompatible class throws ClassCastException here rather than a missing-view error.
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

      // The declared type here must agree with the field type, ConstraintLayout, or the call to
      // the constructor would not compile.
      id = R.id.btnAdvanceBackup;
      ConstraintLayout btnAdvanceBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceBackup == null) {
        break missingId;
      }

      id = R.id.btnAdvanceRestore;
      AppCompatButton btnAdvanceRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceRestore == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnQuickRestore;
      AppCompatButton btnQuickRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickRestore == null) {
        break missingId;
      }

      id = R.id.buyLine;
      ImageView buyLine = ViewBindings.findChildViewById(rootView, id);
      if (buyLine == null) {
        break missingId;
      }

      // Lookups run in the order of the field names, capitals before lowercase, which is why
      // cloud_btn comes before cloudapps_progress. If both cloud_btn and yellow_lines are absent,
      // only cloud_btn is reported, because the first break ends the block.
      id = R.id.cloud_btn;
      ImageView cloudBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudBtn == null) {
        break missingId;
      }

      id = R.id.cloudapps_progress;
      AnimatedProgressBar cloudappsProgress = ViewBindings.findChildViewById(rootView, id);
      if (cloudappsProgress == null) {
        break missingId;
      }

      id = R.id.cloudcontacts_progress;
      AnimatedProgressBar cloudcontactsProgress = ViewBindings.findChildViewById(rootView, id);
      if (cloudcontactsProgress == null) {
        break missingId;
      }

      id = R.id.clouddocs_progress;
      AnimatedProgressBar clouddocsProgress = ViewBindings.findChildViewById(rootView, id);
      if (clouddocsProgress == null) {
        break missingId;
      }

      id = R.id.cloudimage_contacts;
      ImageView cloudimageContacts = ViewBindings.findChildViewById(rootView, id);
      if (cloudimageContacts == null) {
        break missingId;
      }

      id = R.id.cloudimg_apps;
      ImageView cloudimgApps = ViewBindings.findChildViewById(rootView, id);
      if (cloudimgApps == null) {
        break missingId;
      }

      id = R.id.cloudimg_docs;
      ImageView cloudimgDocs = ViewBindings.findChildViewById(rootView, id);
      if (cloudimgDocs == null) {
        break missingId;
      }

      id = R.id.cloudimg_image;
      ImageView cloudimgImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudimgImage == null) {
        break missingId;
      }

      id = R.id.cloudimg_others;
      ImageView cloudimgOthers = ViewBindings.findChildViewById(rootView, id);
      if (cloudimgOthers == null) {
        break missingId;
      }

      // This AnimatedProgressBar lookup sits among the ImageView lookups because the order follows
      // field names, not view types.
      id = R.id.cloudimg_progress;
      AnimatedProgressBar cloudimgProgress = ViewBindings.findChildViewById(rootView, id);
      if (cloudimgProgress == null) {
        break missingId;
      }

      id = R.id.cloudimg_video;
      ImageView cloudimgVideo = ViewBindings.findChildViewById(rootView, id);
      if (cloudimgVideo == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipseapps;
      LinearLayout cloudlayHomeellipseapps = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipseapps == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipsecontacts;
      LinearLayout cloudlayHomeellipsecontacts = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipsecontacts == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipsedocs;
      LinearLayout cloudlayHomeellipsedocs = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipsedocs == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipseimage;
      LinearLayout cloudlayHomeellipseimage = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipseimage == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipseothers;
      LinearLayout cloudlayHomeellipseothers = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipseothers == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipsevideo;
      LinearLayout cloudlayHomeellipsevideo = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipsevideo == null) {
        break missingId;
      }

      id = R.id.cloudother_progress;
      AnimatedProgressBar cloudotherProgress = ViewBindings.findChildViewById(rootView, id);
      if (cloudotherProgress == null) {
        break missingId;
      }

      // The id cloudphonesizeavailable has no underscore and matches its field name exactly,
      // unlike most ids in this list.
      id = R.id.cloudphonesizeavailable;
      TextView cloudphonesizeavailable = ViewBindings.findChildViewById(rootView, id);
      if (cloudphonesizeavailable == null) {
        break missingId;
      }

      id = R.id.cloudphonesizeused;
      TextView cloudphonesizeused = ViewBindings.findChildViewById(rootView, id);
      if (cloudphonesizeused == null) {
        break missingId;
      }

      id = R.id.cloudsize_apps;
      TextView cloudsizeApps = ViewBindings.findChildViewById(rootView, id);
      if (cloudsizeApps == null) {
        break missingId;
      }

      id = R.id.cloudsize_contact;
      TextView cloudsizeContact = ViewBindings.findChildViewById(rootView, id);
      if (cloudsizeContact == null) {
        break missingId;
      }

      id = R.id.cloudsize_docs;
      TextView cloudsizeDocs = ViewBindings.findChildViewById(rootView, id);
      if (cloudsizeDocs == null) {
        break missingId;
      }

      id = R.id.cloudsize_images;
      TextView cloudsizeImages = ViewBindings.findChildViewById(rootView, id);
      if (cloudsizeImages == null) {
        break missingId;
      }

      id = R.id.cloudsize_others;
      TextView cloudsizeOthers = ViewBindings.findChildViewById(rootView, id);
      if (cloudsizeOthers == null) {
        break missingId;
      }

      id = R.id.cloudsize_videos;
      TextView cloudsizeVideos = ViewBindings.findChildViewById(rootView, id);
      if (cloudsizeVideos == null) {
        break missingId;
      }

      id = R.id.cloudtotal_apps;
      TextView cloudtotalApps = ViewBindings.findChildViewById(rootView, id);
      if (cloudtotalApps == null) {
        break missingId;
      }

      id = R.id.cloudtotal_contact;
      TextView cloudtotalContact = ViewBindings.findChildViewById(rootView, id);
      if (cloudtotalContact == null) {
        break missingId;
      }

      id = R.id.cloudtotal_images;
      TextView cloudtotalImages = ViewBindings.findChildViewById(rootView, id);
      if (cloudtotalImages == null) {
        break missingId;
      }

      id = R.id.cloudtotal_videos;
      TextView cloudtotalVideos = ViewBindings.findChildViewById(rootView, id);
      if (cloudtotalVideos == null) {
        break missingId;
      }

      id = R.id.cloudtotals_docs;
      TextView cloudtotalsDocs = ViewBindings.findChildViewById(rootView, id);
      if (cloudtotalsDocs == null) {
        break missingId;
      }

      id = R.id.cloudtotals_others;
      TextView cloudtotalsOthers = ViewBindings.findChildViewById(rootView, id);
      if (cloudtotalsOthers == null) {
        break missingId;
      }

      id = R.id.cloudtxt_docs;
      TextView cloudtxtDocs = ViewBindings.findChildViewById(rootView, id);
      if (cloudtxtDocs == null) {
        break missingId;
      }

      id = R.id.cloudtxt_image;
      TextView cloudtxtImage = ViewBindings.findChildViewById(rootView, id);
      if (cloudtxtImage == null) {
        break missingId;
      }

      id = R.id.cloudtxt_others;
      TextView cloudtxtOthers = ViewBindings.findChildViewById(rootView, id);
      if (cloudtxtOthers == null) {
        break missingId;
      }

      id = R.id.cloudtxt_video;
      TextView cloudtxtVideo = ViewBindings.findChildViewById(rootView, id);
      if (cloudtxtVideo == null) {
        break missingId;
      }

      id = R.id.cloudvideo_progress;
      AnimatedProgressBar cloudvideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (cloudvideoProgress == null) {
        break missingId;
      }

      id = R.id.green_rectangle;
      ImageView greenRectangle = ViewBindings.findChildViewById(rootView, id);
      if (greenRectangle == null) {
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

      id = R.id.layout_stats;
      ConstraintLayout layoutStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.lines_iv;
      ImageView linesIv = ViewBindings.findChildViewById(rootView, id);
      if (linesIv == null) {
        break missingId;
      }

      // Has the same null check as the rest: a missing chart stops binding just as a missing text
      // view would.
      id = R.id.piechart;
      PercentageChartView piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.polygon;
      ImageView polygon = ViewBindings.findChildViewById(rootView, id);
      if (polygon == null) {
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

      // When this NestedScrollView is found, bind does not stop at it; later ids such as
      // stats_main are still searched under rootView as a whole.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.total_space;
      TextView totalSpace = ViewBindings.findChildViewById(rootView, id);
      if (totalSpace == null) {
        break missingId;
      }

      // The id tv_buyPremium mixes an underscore with camel case. The field name tvBuyPremium
      // comes from joining the parts, so renaming the id in the layout changes the lookup here.
      id = R.id.tv_buyPremium;
      TextView tvBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPremium == null) {
        break missingId;
      }

      id = R.id.used_stats;
      TextView usedStats = ViewBindings.findChildViewById(rootView, id);
      if (usedStats == null) {
        break missingId;
      }

      id = R.id.yellow_line;
      ImageView yellowLine = ViewBindings.findChildViewById(rootView, id);
      if (yellowLine == null) {
        break missingId;
      }

      // This is the last lookup. Past this check, all 63 locals are non-null and control reaches
      // the return.
      id = R.id.yellow_lines;
      ImageView yellowLines = ViewBindings.findChildViewById(rootView, id);
      if (yellowLines == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing id is reported ahead of a
      // root that is not a ConstraintLayout. If the root is another view class that still holds
      // all the ids, this cast throws ClassCastException.
      return new FragmentGalleryCloudBinding((ConstraintLayout) rootView, availableTv,
          blueRectangle, bottomLayout, btnAdvanceBackup, btnAdvanceRestore, btnHome, btnLayout,
          btnQuickRestore, buyLine, cloudBtn, cloudappsProgress, cloudcontactsProgress,
          clouddocsProgress, cloudimageContacts, cloudimgApps, cloudimgDocs, cloudimgImage,
          cloudimgOthers, cloudimgProgress, cloudimgVideo, cloudlayHomeellipseapps,
          cloudlayHomeellipsecontacts, cloudlayHomeellipsedocs, cloudlayHomeellipseimage,
          cloudlayHomeellipseothers, cloudlayHomeellipsevideo, cloudotherProgress,
          cloudphonesizeavailable, cloudphonesizeused, cloudsizeApps, cloudsizeContact,
          cloudsizeDocs, cloudsizeImages, cloudsizeOthers, cloudsizeVideos, cloudtotalApps,
          cloudtotalContact, cloudtotalImages, cloudtotalVideos, cloudtotalsDocs,
          cloudtotalsOthers, cloudtxtDocs, cloudtxtImage, cloudtxtOthers, cloudtxtVideo,
          cloudvideoProgress, greenRectangle, layCountdata, layHome1, layoutStats, linesIv,
          piechart, polygon, relativeChart, relativeImage, scrollView, slash, statsMain, totalSpace,
          tvBuyPremium, usedStats, yellowLine, yellowLines);
    }
    // The local variable named missingId does not clash with the block label, because Java keeps
    // labels and variables apart. getResourceName gives the full name in the form
    // package:id/entry, for example ending in id/yellow_lines.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name, so the error names the
    // exact id that was absent under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
