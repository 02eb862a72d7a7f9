/*
 * Binds the views of the fragment_gallery_cloud1 layout to typed fields, so callers can reach each
 * child without their own findViewById calls. Control runs from inflate, which inflates the
 * layout, to bind, which looks up every required id beneath the root and hands the results to the
 * private constructor. Because bind stops at the first absent id, an instance exists only when
 * every field holds a view, which is why the fields are final and marked non-null. The instance
 * keeps only these references, and callers show the tree through getRoot.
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
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;
import com.ramijemli.percentagechartview.PercentageChartView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The instance
 * holds references to live views, not copies, so keeping it keeps the whole inflated tree
 * reachable.
 */
public final class FragmentGalleryCloud1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed ConstraintLayout because bind casts the root to that
   * class before building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and mirrors one id in the layout, with
   * snake_case turned into camel case: availableTv comes from R.id.available_tv and btnHome from
   * R.id.btn_home.
   */
  @NonNull
  public final TextView availableTv;

  @NonNull
  public final ImageView blueRectangle;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnAdvanceRestore;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final AppCompatButton btnQuickRestore;

  /**
   * The declared class is the one bind assigns the found view to, so the layout must use
   * AnimatedProgressBar, or a subclass of it, for cloudapps_progress.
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

  @NonNull
  public final ImageView cloudimgphone;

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

  @NonNull
  public final TextView cloudphonesizeavailable;

  @NonNull
  public final TextView cloudphonesizeused;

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

  @NonNull
  public final TextView cloudtotalApps;

  @NonNull
  public final TextView cloudtotalImages;

  @NonNull
  public final TextView cloudtotalVideos;

  /**
   * The spelling cloudtotalsDocs, with the extra s, follows the id cloudtotals_docs, while its
   * neighbours cloudtotalApps and cloudtotalImages come from cloudtotal_apps and
   * cloudtotal_images. Renaming the id in the layout renames the field too.
   */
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
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layCountdata;

  @NonNull
  public final ConstraintLayout layHome1;

  @NonNull
  public final ConstraintLayout layShowcloudsize;

  @NonNull
  public final PercentageChartView piechart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView totalSpace;

  @NonNull
  public final TextView usedStats;

  /**
   * Private, so that only bind creates instances, and only after it has checked each argument for
   * null. Arguments arrive in field order, and swapping two arguments of the same type, here or at
   * the call in bind, would compile but wire the wrong views to the fields.
   */
  private FragmentGalleryCloud1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTv, @NonNull ImageView blueRectangle,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton btnAdvanceRestore,
      @NonNull ImageView btnHome, @NonNull AppCompatButton btnQuickRestore,
      @NonNull AnimatedProgressBar cloudappsProgress, @NonNull AnimatedProgressBar clouddocsProgress,
      @NonNull ImageView cloudimgApps, @NonNull ImageView cloudimgDocs,
      @NonNull ImageView cloudimgImage, @NonNull ImageView cloudimgOthers,
      @NonNull AnimatedProgressBar cloudimgProgress, @NonNull ImageView cloudimgVideo,
      @NonNull ImageView cloudimgphone, @NonNull RelativeLayout cloudlayHomeellipseapps,
      @NonNull RelativeLayout cloudlayHomeellipsedocs,
      @NonNull RelativeLayout cloudlayHomeellipseimage,
      @NonNull RelativeLayout cloudlayHomeellipseothers,
      @NonNull RelativeLayout cloudlayHomeellipsevideo,
      @NonNull AnimatedProgressBar cloudotherProgress,
      @NonNull TextView cloudphonesizeavailable, @NonNull TextView cloudphonesizeused,
      @NonNull TextView cloudsizeApps, @NonNull TextView cloudsizeDocs,
      @NonNull TextView cloudsizeImages, @NonNull TextView cloudsizeOthers,
      @NonNull TextView cloudsizeVideos, @NonNull TextView cloudtotalApps,
      @NonNull TextView cloudtotalImages, @NonNull TextView cloudtotalVideos,
      @NonNull TextView cloudtotalsDocs, @NonNull TextView cloudtotalsOthers,
      @NonNull TextView cloudtxtApps, @NonNull TextView cloudtxtDocs,
      @NonNull TextView cloudtxtImage, @NonNull TextView cloudtxtOthers,
      @NonNull TextView cloudtxtVideo, @NonNull AnimatedProgressBar cloudvideoProgress,
      @NonNull ImageView greenRectangle, @NonNull ImageView imageView2,
      @NonNull LinearLayout layCountdata, @NonNull ConstraintLayout layHome1,
      @NonNull ConstraintLayout layShowcloudsize, @NonNull PercentageChartView piechart,
      @NonNull ScrollView scrollView, @NonNull TextView totalSpace, @NonNull TextView usedStats) {
    this.rootView = rootView;
    this.availableTv = availableTv;
    this.blueRectangle = blueRectangle;
    this.bottomLayout = bottomLayout;
    this.btnAdvanceRestore = btnAdvanceRestore;
    this.btnHome = btnHome;
    this.btnQuickRestore = btnQuickRestore;
    this.cloudappsProgress = cloudappsProgress;
    this.clouddocsProgress = clouddocsProgress;
    this.cloudimgApps = cloudimgApps;
    this.cloudimgDocs = cloudimgDocs;
    this.cloudimgImage = cloudimgImage;
    this.cloudimgOthers = cloudimgOthers;
    this.cloudimgProgress = cloudimgProgress;
    this.cloudimgVideo = cloudimgVideo;
    this.cloudimgphone = cloudimgphone;
    this.cloudlayHomeellipseapps = cloudlayHomeellipseapps;
    this.cloudlayHomeellipsedocs = cloudlayHomeellipsedocs;
    this.cloudlayHomeellipseimage = cloudlayHomeellipseimage;
    this.cloudlayHomeellipseothers = cloudlayHomeellipseothers;
    this.cloudlayHomeellipsevideo = cloudlayHomeellipsevideo;
    this.cloudotherProgress = cloudotherProgress;
    this.cloudphonesizeavailable = cloudphonesizeavailable;
    this.cloudphonesizeused = cloudphonesizeused;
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
    this.imageView2 = imageView2;
    this.layCountdata = layCountdata;
    this.layHome1 = layHome1;
    this.layShowcloudsize = layShowcloudsize;
    this.piechart = piechart;
    this.scrollView = scrollView;
    this.totalSpace = totalSpace;
    this.usedStats = usedStats;
  }

  /**
   * Returns the exact view that was passed to bind, so adding it to a container or removing it
   * moves the same tree that every field points into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
   * are not turned into layout parameters, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentGalleryCloud1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryCloud1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. With true, LayoutInflater.inflate
    // would return parent instead of the new layout root, and bind would then search the wrong
    // view. A non-null parent still lets the inflater build layout parameters that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_gallery_cloud1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the new
    // view is already a child of parent.
    return bind(root);
  }

  /**
   * Works on a tree that already exists and inflates nothing, so it can wrap a view inflated
   * elsewhere. It throws NullPointerException on the first absent id, and ClassCastException if a
   * listed view, or the root itself, has an incompatible class.
   */
  @NonNull
  public static FragmentGalleryCloud1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves the labeled block through one break and lands on the shared error
    // code after it. Only a full run reaches the return inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.available_tv;
      // findChildViewById returns null when no view under rootView carries the id. The generic
      // result is cast to the local variable's type at this assignment, so a view with this id
      // that is not a TextView fails here with ClassCastException, not with the missing-view
      // message.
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

      // This id keeps its camel-case spelling in the layout, so R.id.btnAdvanceRestore and the
      // field share one name, unlike the snake_case ids around it.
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

      id = R.id.btnQuickRestore;
      AppCompatButton btnQuickRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickRestore == null) {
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

      // Lookups run in this fixed order and stop at the first miss. If both cloudimg_docs and
      // piechart were absent, only cloudimg_docs would be reported, and piechart would be reported
      // on a later run once cloudimg_docs exists.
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

      // The id cloudimgphone has no underscore, so the field keeps the same lowercase spelling,
      // unlike cloudimgApps beside it.
      id = R.id.cloudimgphone;
      ImageView cloudimgphone = ViewBindings.findChildViewById(rootView, id);
      if (cloudimgphone == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lay_countdata;
      LinearLayout layCountdata = ViewBindings.findChildViewById(rootView, id);
      if (layCountdata == null) {
        break missingId;
      }

      // The trailing _1 of lay_home_1 is folded into the field name layHome1, so a search for the
      // id text will not find the field.
      id = R.id.lay_home_1;
      ConstraintLayout layHome1 = ViewBindings.findChildViewById(rootView, id);
      if (layHome1 == null) {
        break missingId;
      }

      id = R.id.lay_showcloudsize;
      ConstraintLayout layShowcloudsize = ViewBindings.findChildViewById(rootView, id);
      if (layShowcloudsize == null) {
        break missingId;
      }

      // The view with id piechart must be a PercentageChartView or a subclass of it. Otherwise
      // this assignment throws ClassCastException before any later lookup runs.
      id = R.id.piechart;
      PercentageChartView piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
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

      // The root is cast to ConstraintLayout only after every lookup has succeeded. A root of
      // another class therefore surfaces as ClassCastException rather than as a missing-view
      // message. The argument list must match the constructor's parameter order exactly.
      return new FragmentGalleryCloud1Binding((ConstraintLayout) rootView, availableTv,
          blueRectangle, bottomLayout, btnAdvanceRestore, btnHome, btnQuickRestore,
          cloudappsProgress, clouddocsProgress, cloudimgApps, cloudimgDocs, cloudimgImage,
          cloudimgOthers, cloudimgProgress, cloudimgVideo, cloudimgphone, cloudlayHomeellipseapps,
          cloudlayHomeellipsedocs, cloudlayHomeellipseimage, cloudlayHomeellipseothers,
          cloudlayHomeellipsevideo, cloudotherProgress, cloudphonesizeavailable, cloudphonesizeused,
          cloudsizeApps, cloudsizeDocs, cloudsizeImages, cloudsizeOthers, cloudsizeVideos,
          cloudtotalApps, cloudtotalImages, cloudtotalVideos, cloudtotalsDocs, cloudtotalsOthers,
          cloudtxtApps, cloudtxtDocs, cloudtxtImage, cloudtxtOthers, cloudtxtVideo,
          cloudvideoProgress, greenRectangle, imageView2, layCountdata, layHome1, layShowcloudsize,
          piechart, scrollView, totalSpace, usedStats);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a package:type/entry string, so a missing cloudimg_docs gives a name ending in
    // id/cloudimg_docs.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind are not made to handle it. Its
    // message reads "Missing required view with ID:" followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
