/*
 * Wraps the fragment_phone_gallery2 layout, a ConstraintLayout root that holds fifty views, and
 * exposes each view as a final typed field. inflate builds the view tree from the layout and hands
 * it to bind. bind looks up every id under the root in a fixed sequence and then passes all fifty
 * views to the private constructor. If any lookup returns null, bind stops and throws, naming that
 * id, so a returned binding never holds a null field. The fields are set once and never change.
 * The binding stays valid only as long as the caller keeps the view tree it came from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;
import com.ramijemli.percentagechartview.PercentageChartView;

/**
 * Field order, constructor parameter order, lookup order in bind and argument order in bind's
 * constructor call all follow the same sequence. Adding or removing a view means editing all four
 * in step.
 */
public final class FragmentPhoneGallery2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields have the type AnimatedProgressBar: apps, docs, img, other and video. Each matches
   * a tag of that class in the layout, so changing the tag's class also needs this type changed.
   */
  @NonNull
  public final AnimatedProgressBar appsProgress;

  @NonNull
  public final TextView availableTv;

  @NonNull
  public final ImageView blueRectangle;

  /**
   * This is a nested ConstraintLayout inside the layout, not the root. The root is only reachable
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The two buttons are typed as AppCompatButton, not Button, so callers can use the AppCompat API
   * on them without casting.
   */
  @NonNull
  public final AppCompatButton btnAdvanceBackup;

  @NonNull
  public final ImageView btnHomePhone;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ImageView btnPolygon;

  @NonNull
  public final AppCompatButton btnquickbackup;

  @NonNull
  public final ImageView cloudBtn;

  @NonNull
  public final AnimatedProgressBar docsProgress;

  @NonNull
  public final ImageView greenRectangle;

  @NonNull
  public final ImageView imgApps;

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

  /**
   * The layout's root view has no field of its own, only the views under it.
   */
  @NonNull
  public final LinearLayout layCountdata;

  @NonNull
  public final ConstraintLayout layHome1;

  @NonNull
  public final RelativeLayout layHomeellipseapps;

  @NonNull
  public final RelativeLayout layHomeellipsedocs;

  @NonNull
  public final RelativeLayout layHomeellipseimage;

  @NonNull
  public final RelativeLayout layHomeellipseothers;

  @NonNull
  public final RelativeLayout layHomeellipsevideo;

  @NonNull
  public final AnimatedProgressBar otherProgress;

  @NonNull
  public final TextView phonesizeavailable;

  @NonNull
  public final TextView phonesizeused;

  /**
   * The chart is a PercentageChartView, a library class, so the layout tag must name that class
   * for the lookup in bind to cast cleanly.
   */
  @NonNull
  public final PercentageChartView piechart;

  @NonNull
  public final CardView relativeChart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sizeApps;

  @NonNull
  public final TextView sizeDocs;

  @NonNull
  public final TextView sizeImages;

  @NonNull
  public final TextView sizeOthers;

  @NonNull
  public final TextView sizeVideos;

  /**
   * Of the fifty views, twenty-one are TextView fields, more than any other type. That is why a
   * mix-up in argument order can still compile.
   */
  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView totalApps;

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
  public final TextView txtApps;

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

  /**
   * Private, so bind is the only caller. Twenty-one of the parameters are TextView and ten are
   * ImageView, so two same-typed arguments in the wrong position would compile and quietly swap
   * fields. Only the order in bind's call keeps them right.
   */
  private FragmentPhoneGallery2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedProgressBar appsProgress, @NonNull TextView availableTv,
      @NonNull ImageView blueRectangle, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatButton btnAdvanceBackup, @NonNull ImageView btnHomePhone,
      @NonNull ConstraintLayout btnLayout, @NonNull ImageView btnPolygon,
      @NonNull AppCompatButton btnquickbackup, @NonNull ImageView cloudBtn,
      @NonNull AnimatedProgressBar docsProgress, @NonNull ImageView greenRectangle,
      @NonNull ImageView imgApps, @NonNull ImageView imgDocs, @NonNull ImageView imgImage,
      @NonNull ImageView imgOthers, @NonNull AnimatedProgressBar imgProgress,
      @NonNull ImageView imgVideo, @NonNull LinearLayout layCountdata,
      @NonNull ConstraintLayout layHome1, @NonNull RelativeLayout layHomeellipseapps,
      @NonNull RelativeLayout layHomeellipsedocs, @NonNull RelativeLayout layHomeellipseimage,
      @NonNull RelativeLayout layHomeellipseothers, @NonNull RelativeLayout layHomeellipsevideo,
      @NonNull AnimatedProgressBar otherProgress, @NonNull TextView phonesizeavailable,
      @NonNull TextView phonesizeused, @NonNull PercentageChartView piechart,
      @NonNull CardView relativeChart, @NonNull ScrollView scrollView, @NonNull TextView sizeApps,
      @NonNull TextView sizeDocs, @NonNull TextView sizeImages, @NonNull TextView sizeOthers,
      @NonNull TextView sizeVideos, @NonNull TextView slash, @NonNull TextView totalApps,
      @NonNull TextView totalImages, @NonNull TextView totalSpace, @NonNull TextView totalVideos,
      @NonNull TextView totalsDocs, @NonNull TextView totalsOthers, @NonNull TextView txtApps,
      @NonNull TextView txtDocs, @NonNull TextView txtImage, @NonNull TextView txtOthers,
      @NonNull TextView txtVideo, @NonNull TextView usedStats,
      @NonNull AnimatedProgressBar videoProgress) {
    // Each assignment stores a reference to a view in the tree that was passed in.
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
    this.cloudBtn = cloudBtn;
    this.docsProgress = docsProgress;
    this.greenRectangle = greenRectangle;
    this.imgApps = imgApps;
    this.imgDocs = imgDocs;
    this.imgImage = imgImage;
    this.imgOthers = imgOthers;
    this.imgProgress = imgProgress;
    this.imgVideo = imgVideo;
    this.layCountdata = layCountdata;
    this.layHome1 = layHome1;
    this.layHomeellipseapps = layHomeellipseapps;
    this.layHomeellipsedocs = layHomeellipsedocs;
    this.layHomeellipseimage = layHomeellipseimage;
    this.layHomeellipseothers = layHomeellipseothers;
    this.layHomeellipsevideo = layHomeellipsevideo;
    this.otherProgress = otherProgress;
    this.phonesizeavailable = phonesizeavailable;
    this.phonesizeused = phonesizeused;
    this.piechart = piechart;
    this.relativeChart = relativeChart;
    this.scrollView = scrollView;
    this.sizeApps = sizeApps;
    this.sizeDocs = sizeDocs;
    this.sizeImages = sizeImages;
    this.sizeOthers = sizeOthers;
    this.sizeVideos = sizeVideos;
    this.slash = slash;
    this.totalApps = totalApps;
    this.totalImages = totalImages;
    this.totalSpace = totalSpace;
    this.totalVideos = totalVideos;
    this.totalsDocs = totalsDocs;
    this.totalsOthers = totalsOthers;
    this.txtApps = txtApps;
    this.txtDocs = txtDocs;
    this.txtImage = txtImage;
    this.txtOthers = txtOthers;
    this.txtVideo = txtVideo;
    this.usedStats = usedStats;
    this.videoProgress = videoProgress;
  }

  /**
   * getRoot returns the ConstraintLayout that bind received, which a fragment can return as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneGallery2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not attach the result, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneGallery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. The parent only supplies layout
    // params during inflation, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_phone_gallery2, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree exactly as it would check a tree inflated elsewhere.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all fifty ids. It does not
   * inflate anything.
   */
  @NonNull
  public static FragmentPhoneGallery2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets any null lookup skip straight to the error code below. id keeps the
    // value set just before the failed lookup.
    missingId: {
      id = R.id.apps_progress;
      // findChildViewById is generic, so the declared local type sets the cast. An id whose view
      // is of another class throws ClassCastException here instead of returning null.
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

      // Nested layouts are looked up like any other view. The root itself is never looked up by
      // id, only cast at the end.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This id is camelCase while most others use underscores. Fields use the id as written
      // (btnAdvanceBackup) or turn underscores into camelCase (btn_home_phone becomes
      // btnHomePhone).
      id = R.id.btnAdvanceBackup;
      AppCompatButton btnAdvanceBackup = ViewBindings.findChildViewById(rootView, id);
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

      // btnquickbackup has no separators, so the field keeps the id's spelling letter for letter.
      id = R.id.btnquickbackup;
      AppCompatButton btnquickbackup = ViewBindings.findChildViewById(rootView, id);
      if (btnquickbackup == null) {
        break missingId;
      }

      id = R.id.cloud_btn;
      ImageView cloudBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudBtn == null) {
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

      // lay_countdata becomes layCountdata: only the letter after each underscore is capitalized.
      id = R.id.lay_countdata;
      LinearLayout layCountdata = ViewBindings.findChildViewById(rootView, id);
      if (layCountdata == null) {
        break missingId;
      }

      // A digit after an underscore stays as it is, so lay_home_1 gives layHome1.
      id = R.id.lay_home_1;
      ConstraintLayout layHome1 = ViewBindings.findChildViewById(rootView, id);
      if (layHome1 == null) {
        break missingId;
      }

      // The five lay_homeellipse ids each end in a category: apps, docs, image, others or video.
      // The same five endings appear in the img, size, total and txt ids and in the progress bars.
      id = R.id.lay_homeellipseapps;
      RelativeLayout layHomeellipseapps = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipseapps == null) {
        break missingId;
      }

      id = R.id.lay_homeellipsedocs;
      RelativeLayout layHomeellipsedocs = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipsedocs == null) {
        break missingId;
      }

      id = R.id.lay_homeellipseimage;
      RelativeLayout layHomeellipseimage = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipseimage == null) {
        break missingId;
      }

      id = R.id.lay_homeellipseothers;
      RelativeLayout layHomeellipseothers = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipseothers == null) {
        break missingId;
      }

      id = R.id.lay_homeellipsevideo;
      RelativeLayout layHomeellipsevideo = ViewBindings.findChildViewById(rootView, id);
      if (layHomeellipsevideo == null) {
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

      // If the chart library's view cannot be created from the layout, inflation fails before bind
      // runs. A null here only means the id is absent.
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

      // A view inside the ScrollView is still found, because the search covers the whole subtree
      // under the root.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.size_apps;
      TextView sizeApps = ViewBindings.findChildViewById(rootView, id);
      if (sizeApps == null) {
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

      // This is a TextView with the id slash, stored under that same name.
      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.total_apps;
      TextView totalApps = ViewBindings.findChildViewById(rootView, id);
      if (totalApps == null) {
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

      // This id is totals_docs, with an s, unlike total_images beside it. The field follows the id
      // as totalsDocs, so a lookup by the other spelling would not match.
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

      id = R.id.txt_apps;
      TextView txtApps = ViewBindings.findChildViewById(rootView, id);
      if (txtApps == null) {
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

      // This is the last lookup. Once it passes, every one of the fifty views is known to be
      // non-null.
      id = R.id.video_progress;
      AnimatedProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root throws
      // ClassCastException. Arguments are passed in the constructor's parameter order.
      return new FragmentPhoneGallery2Binding((ConstraintLayout) rootView, appsProgress, availableTv,
          blueRectangle, bottomLayout, btnAdvanceBackup, btnHomePhone, btnLayout, btnPolygon,
          btnquickbackup, cloudBtn, docsProgress, greenRectangle, imgApps, imgDocs, imgImage,
          imgOthers, imgProgress, imgVideo, layCountdata, layHome1, layHomeellipseapps,
          layHomeellipsedocs, layHomeellipseimage, layHomeellipseothers, layHomeellipsevideo,
          otherProgress, phonesizeavailable, phonesizeused, piechart, relativeChart, scrollView,
          sizeApps, sizeDocs, sizeImages, sizeOthers, sizeVideos, slash, totalApps, totalImages,
          totalSpace, totalVideos, totalsDocs, totalsOthers, txtApps, txtDocs, txtImage, txtOthers,
          txtVideo, usedStats, videoProgress);
    }
    // getResourceName gives the full resource name of the first id found missing. For example, if
    // bottom_layout were absent, id would still hold R.id.bottom_layout and its name would end in
    // id/bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call, even if several ids are absent, because the
    // search stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
