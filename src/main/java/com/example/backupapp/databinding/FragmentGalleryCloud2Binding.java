/*
 * Holds typed references to the views of the fragment_gallery_cloud2 layout, so callers reach them
 * as fields instead of repeating id lookups. Instances come only from bind. Either inflate
 * overload reaches bind after inflating the layout, and a caller can also invoke bind directly on
 * a view that is already inflated. bind resolves each required id below the root in a fixed order,
 * then either hands every view to the private constructor or throws on the first id it cannot
 * find, so a finished object never holds a null field. All fields are final, so one object stays
 * tied to one view tree for its whole life.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.hookedonplay.decoviewlib.DecoView;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;

/**
 * Meets the ViewBinding contract by returning from getRoot the ConstraintLayout it was bound to.
 * The class is final and its constructor private, so no caller can subclass it or build one from
 * views of its own choosing.
 */
public final class FragmentGalleryCloud2Binding implements ViewBinding {
  /**
   * The view passed to bind, after its cast to ConstraintLayout; it is private, so outside code
   * reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final ImageView blueRectangle;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Bound from R.id.btnAdvanceRestore, an id spelled in camel case like R.id.btnQuickRestore,
   * while most ids in this layout use underscores; searches for these ids must use that spelling.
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
  public final ImageView cloudBtn;

  /**
   * cloudappsProgress, clouddocsProgress, cloudimgProgress, cloudotherProgress and
   * cloudvideoProgress are AnimatedProgressBar views from an outside library. Like every other
   * field, each is only required to exist under its id.
   */
  @NonNull
  public final AnimatedProgressBar cloudappsProgress;

  @NonNull
  public final AnimatedProgressBar clouddocsProgress;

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
   * The five RelativeLayout fields map to ids of the form cloudlay_homeellipse followed by apps,
   * docs, image, others or video, with no separator before the suffix.
   */
  @NonNull
  public final RelativeLayout cloudlayHomeellipseapps;

  @NonNull
  public final RelativeLayout cloudlayHomeellipsedocs;

  @NonNull
  public final RelativeLayout cloudlayHomeellipseimage;

  @NonNull
  public final RelativeLayout cloudlayHomeellipseothers;

  @NonNull
  public final RelativeLayout cloudlayHomeellipsevideo;

  @NonNull
  public final AnimatedProgressBar cloudotherProgress;

  /**
   * The one DecoView, from an outside charting library, found under R.id.cloudpiechart; its id and
   * field name are identical.
   */
  @NonNull
  public final DecoView cloudpiechart;

  /**
   * The cloudsize fields use plural suffixes for images and videos (cloudsize_images,
   * cloudsize_videos) but singular ones in the cloudtxt and cloudimg groups (cloudtxt_image,
   * cloudimg_video). Code that walks these groups together must match each spelling exactly.
   */
  @NonNull
  public final TextView cloudsizeApps;

  @NonNull
  public final TextView cloudsizeDocs;

  @NonNull
  public final TextView cloudsizeImages;

  @NonNull
  public final TextView cloudsizeOthers;

  @NonNull
  public final TextView cloudsizeVideos;

  /**
   * The two totals for docs and others come from ids spelled cloudtotals_docs and
   * cloudtotals_others, with an extra s, while the other three use cloudtotal_; the field names
   * keep the same split.
   */
  @NonNull
  public final TextView cloudtotalApps;

  @NonNull
  public final TextView cloudtotalImages;

  @NonNull
  public final TextView cloudtotalVideos;

  @NonNull
  public final TextView cloudtotalsDocs;

  @NonNull
  public final TextView cloudtotalsOthers;

  @NonNull
  public final TextView cloudtxtApps;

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

  /**
   * Bound from R.id.lay_home_1; the trailing digit belongs to the id itself.
   */
  @NonNull
  public final ConstraintLayout layHome1;

  @NonNull
  public final ImageView polygon;

  @NonNull
  public final ScrollView scrollView;

  /**
   * totalSpace, usedStats and availableTv are plain TextViews. Their text is not set here, so they
   * show whatever the layout gives them until other code changes it.
   */
  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView usedStats;

  /**
   * Private, so bind is the only path that creates an instance. bind passes its arguments in
   * exactly this parameter order. Many parameters of the same type sit next to each other, such as
   * runs of TextView and ImageView, so swapping two of them would still compile but would point
   * fields at the wrong views.
   */
  private FragmentGalleryCloud2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTv, @NonNull ImageView blueRectangle,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton btnAdvanceRestore,
      @NonNull ImageView btnHome, @NonNull ConstraintLayout btnLayout,
      @NonNull AppCompatButton btnQuickRestore, @NonNull ImageView cloudBtn,
      @NonNull AnimatedProgressBar cloudappsProgress,
      @NonNull AnimatedProgressBar clouddocsProgress, @NonNull ImageView cloudimgApps,
      @NonNull ImageView cloudimgDocs, @NonNull ImageView cloudimgImage,
      @NonNull ImageView cloudimgOthers, @NonNull AnimatedProgressBar cloudimgProgress,
      @NonNull ImageView cloudimgVideo, @NonNull RelativeLayout cloudlayHomeellipseapps,
      @NonNull RelativeLayout cloudlayHomeellipsedocs,
      @NonNull RelativeLayout cloudlayHomeellipseimage,
      @NonNull RelativeLayout cloudlayHomeellipseothers,
      @NonNull RelativeLayout cloudlayHomeellipsevideo,
      @NonNull AnimatedProgressBar cloudotherProgress, @NonNull DecoView cloudpiechart,
      @NonNull TextView cloudsizeApps, @NonNull TextView cloudsizeDocs,
      @NonNull TextView cloudsizeImages, @NonNull TextView cloudsizeOthers,
      @NonNull TextView cloudsizeVideos, @NonNull TextView cloudtotalApps,
      @NonNull TextView cloudtotalImages, @NonNull TextView cloudtotalVideos,
      @NonNull TextView cloudtotalsDocs, @NonNull TextView cloudtotalsOthers,
      @NonNull TextView cloudtxtApps, @NonNull TextView cloudtxtDocs,
      @NonNull TextView cloudtxtImage, @NonNull TextView cloudtxtOthers,
      @NonNull TextView cloudtxtVideo, @NonNull AnimatedProgressBar cloudvideoProgress,
      @NonNull ImageView greenRectangle, @NonNull LinearLayout layCountdata,
      @NonNull ConstraintLayout layHome1, @NonNull ImageView polygon, @NonNull ScrollView scrollView,
      @NonNull TextView totalSpace, @NonNull TextView usedStats) {
    // Arguments are stored as given, with no checks, because bind has already ruled out null for
    // every one.
    this.rootView = rootView;
    this.availableTv = availableTv;
    this.blueRectangle = blueRectangle;
    this.bottomLayout = bottomLayout;
    this.btnAdvanceRestore = btnAdvanceRestore;
    this.btnHome = btnHome;
    this.btnLayout = btnLayout;
    this.btnQuickRestore = btnQuickRestore;
    this.cloudBtn = cloudBtn;
    this.cloudappsProgress = cloudappsProgress;
    this.clouddocsProgress = clouddocsProgress;
    this.cloudimgApps = cloudimgApps;
    this.cloudimgDocs = cloudimgDocs;
    this.cloudimgImage = cloudimgImage;
    this.cloudimgOthers = cloudimgOthers;
    this.cloudimgProgress = cloudimgProgress;
    this.cloudimgVideo = cloudimgVideo;
    this.cloudlayHomeellipseapps = cloudlayHomeellipseapps;
    this.cloudlayHomeellipsedocs = cloudlayHomeellipsedocs;
    this.cloudlayHomeellipseimage = cloudlayHomeellipseimage;
    this.cloudlayHomeellipseothers = cloudlayHomeellipseothers;
    this.cloudlayHomeellipsevideo = cloudlayHomeellipsevideo;
    this.cloudotherProgress = cloudotherProgress;
    this.cloudpiechart = cloudpiechart;
    this.cloudsizeApps = cloudsizeApps;
    this.cloudsizeDocs = cloudsizeDocs;
    this.cloudsizeImages = cloudsizeImages;
    this.cloudsizeOthers = cloudsizeOthers;
    this.cloudsizeVideos = cloudsizeVideos;
    this.cloudtotalApps = cloudtotalApps;
    this.cloudtotalImages = cloudtotalImages;
    this.cloudtotalVideos = cloudtotalVideos;
    this.cloudtotalsDocs = cloudtotalsDocs;
    this.cloudtotalsOthers = cloudtotalsOthers;
    this.cloudtxtApps = cloudtxtApps;
    this.cloudtxtDocs = cloudtxtDocs;
    this.cloudtxtImage = cloudtxtImage;
    this.cloudtxtOthers = cloudtxtOthers;
    this.cloudtxtVideo = cloudtxtVideo;
    this.cloudvideoProgress = cloudvideoProgress;
    this.greenRectangle = greenRectangle;
    this.layCountdata = layCountdata;
    this.layHome1 = layHome1;
    this.polygon = polygon;
    this.scrollView = scrollView;
    this.totalSpace = totalSpace;
    this.usedStats = usedStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryCloud2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryCloud2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root that suit
    // the parent's type. Attaching is always false here and is done by hand below, so the inflated
    // layout root comes back rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_gallery_cloud2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance passes through bind, so inflating and binding directly give identical objects
    // and apply the same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryCloud2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block stands in for deeply nested ifs. Each step stores its id before the lookup,
    // so a break leaves id naming the lookup that failed. Only a full run reaches the return
    // inside the block, so leaving the block always means failure.
    missingId: {
      // Lookups run in the order written and stop at the first miss, so later ids go unchecked.
      // For example, if both cloud_btn and used_stats were absent, only cloud_btn would be
      // reported, and used_stats would surface only after cloud_btn was restored.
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

      id = R.id.clouddocs_progress;
      AnimatedProgressBar clouddocsProgress = ViewBindings.findChildViewById(rootView, id);
      if (clouddocsProgress == null) {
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
      RelativeLayout cloudlayHomeellipseapps = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipseapps == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipsedocs;
      RelativeLayout cloudlayHomeellipsedocs = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipsedocs == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipseimage;
      RelativeLayout cloudlayHomeellipseimage = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipseimage == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipseothers;
      RelativeLayout cloudlayHomeellipseothers = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipseothers == null) {
        break missingId;
      }

      id = R.id.cloudlay_homeellipsevideo;
      RelativeLayout cloudlayHomeellipsevideo = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayHomeellipsevideo == null) {
        break missingId;
      }

      id = R.id.cloudother_progress;
      AnimatedProgressBar cloudotherProgress = ViewBindings.findChildViewById(rootView, id);
      if (cloudotherProgress == null) {
        break missingId;
      }

      // Same pattern as the other lookups: this library view is required exactly like the
      // framework widgets, and a missing chart stops binding here.
      id = R.id.cloudpiechart;
      DecoView cloudpiechart = ViewBindings.findChildViewById(rootView, id);
      if (cloudpiechart == null) {
        break missingId;
      }

      id = R.id.cloudsize_apps;
      TextView cloudsizeApps = ViewBindings.findChildViewById(rootView, id);
      if (cloudsizeApps == null) {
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

      id = R.id.cloudtxt_apps;
      TextView cloudtxtApps = ViewBindings.findChildViewById(rootView, id);
      if (cloudtxtApps == null) {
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

      id = R.id.polygon;
      ImageView polygon = ViewBindings.findChildViewById(rootView, id);
      if (polygon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.total_space;
      TextView totalSpace = ViewBindings.findChildViewById(rootView, id);
      if (totalSpace == null) {
        break missingId;
      }

      id = R.id.used_stats;
      TextView usedStats = ViewBindings.findChildViewById(rootView, id);
      if (usedStats == null) {
        break missingId;
      }

      // rootView is cast without a check. A root that is not a ConstraintLayout fails here with
      // ClassCastException, even though every child lookup succeeded.
      return new FragmentGalleryCloud2Binding((ConstraintLayout) rootView, availableTv,
          blueRectangle, bottomLayout, btnAdvanceRestore, btnHome, btnLayout, btnQuickRestore,
          cloudBtn, cloudappsProgress, clouddocsProgress, cloudimgApps, cloudimgDocs, cloudimgImage,
          cloudimgOthers, cloudimgProgress, cloudimgVideo, cloudlayHomeellipseapps,
          cloudlayHomeellipsedocs, cloudlayHomeellipseimage, cloudlayHomeellipseothers,
          cloudlayHomeellipsevideo, cloudotherProgress, cloudpiechart, cloudsizeApps, cloudsizeDocs,
          cloudsizeImages, cloudsizeOthers, cloudsizeVideos, cloudtotalApps, cloudtotalImages,
          cloudtotalVideos, cloudtotalsDocs, cloudtotalsOthers, cloudtxtApps, cloudtxtDocs,
          cloudtxtImage, cloudtxtOthers, cloudtxtVideo, cloudvideoProgress, greenRectangle,
          layCountdata, layHome1, polygon, scrollView, totalSpace, usedStats);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, such as com.example.backupapp:id/used_stats when that view is the
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object and need no
    // null check on the result. Callers that bind a view whose contents may vary must catch this
    // exception themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
