/*
 * Gives typed access to the views of the fragment_test_layout hierarchy through public final
 * fields, so callers need no repeated findViewById calls or casts. inflate builds the hierarchy
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up each required id below that root in a fixed order, then either builds the object through the
 * private constructor or throws, naming the first id it could not find. The root is held privately
 * and returned by getRoot. The fields never change after construction, and the class attaches no
 * listeners and sets no view state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.hookedonplay.decoviewlib.DecoView;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;

import org.eazegraph.lib.charts.PieChart;

/**
 * Final, so its fields and factory methods can't be extended; instances come only from bind,
 * called directly or through either inflate overload.
 */
public final class FragmentTestLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, typed RelativeLayout because bind casts the view it is given to that
   * type; it is private and read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatedProgressBar appsProgress;

  /**
   * Field names are the ids from bind in camel case: apps_progress becomes appsProgress above,
   * while an id with no underscores, such as btnAdvanceBackup or btnquickbackup, keeps its exact
   * spelling. Searching the layout for a field therefore needs the underscore form of its name.
   */
  @NonNull
  public final AppCompatButton btnAdvanceBackup;

  @NonNull
  public final AppCompatButton btnHomeCloud;

  @NonNull
  public final AppCompatButton btnHomePhone;

  @NonNull
  public final AppCompatButton btnquickbackup;

  /**
   * Bound to R.id.captions_ll; like every field here it is a descendant of the root and never the
   * root itself, because the lookup in bind searches only below the view it is given.
   */
  @NonNull
  public final LinearLayout captionsLl;

  /**
   * The cloud-prefixed fields pair by suffix with unprefixed fields further down, such as
   * cloudappsProgress with appsProgress and cloudsizeDocs with sizeDocs. Each is bound to its own
   * id, so setting text or progress on one does not touch its partner.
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

  /**
   * cloudimgProgress pairs with imgProgress, not with the ImageView fields that share the cloudimg
   * prefix; imgProgress and imgApps split the same way, so the prefix alone does not tell the view
   * type.
   */
  @NonNull
  public final AnimatedProgressBar cloudimgProgress;

  @NonNull
  public final ImageView cloudimgVideo;

  @NonNull
  public final LinearLayout cloudlayCountdata;

  /**
   * The five cloudlayHomeellipse containers are stored as flat fields. The binding records no
   * parent-child relation between any of its views, so a container and a view inside it are
   * reached the same way.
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
   * cloudtotalApps, cloudtotalImages and cloudtotalVideos use total while the docs and others
   * fields use totals (cloudtotalsDocs, cloudtotalsOthers). The unprefixed totalApps and
   * totalsDocs follow the same split, so code that reaches these fields must match each spelling.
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
  public final AnimatedProgressBar docsProgress;

  /**
   * A DecoView from the decoviewlib library, bound to R.id.dynamicArcView, whose id already
   * matches the field name. It is required like any other view, so a layout without it fails bind
   * even if no code ever reads this field.
   */
  @NonNull
  public final DecoView dynamicArcView;

  /**
   * Typed as RelativeLayout, not as a button class. This class only holds the reference and
   * attaches no click handling to it or to any other field.
   */
  @NonNull
  public final RelativeLayout homeBtnPhonecloud;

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

  @NonNull
  public final ImageView imgphone;

  @NonNull
  public final LinearLayout layCountdata;

  @NonNull
  public final RelativeLayout layHome1;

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
  public final LinearLayout linearBottom;

  /**
   * A ConstraintLayout found by R.id.main below the root; getRoot returns the outer
   * RelativeLayout, so code that needs the topmost container must use getRoot rather than this
   * field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final AnimatedProgressBar otherProgress;

  /**
   * phonesizeavailable and phonesizeused have no cloud-prefixed partner, unlike the per-category
   * size, total and txt fields around them.
   */
  @NonNull
  public final TextView phonesizeavailable;

  @NonNull
  public final TextView phonesizeused;

  /**
   * An eazegraph PieChart bound to R.id.piechart. Like dynamicArcView it is a library view class,
   * and bind treats it exactly as it treats framework widgets.
   */
  @NonNull
  public final PieChart piechart;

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

  @NonNull
  public final TextView totalApps;

  @NonNull
  public final TextView totalImages;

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
  public final AnimatedProgressBar videoProgress;

  /**
   * Private, so bind is the only way to get an instance. The parameters are positional and many
   * share a type, especially TextView and ImageView. Swapping two same-typed arguments at the call
   * in bind would compile and quietly bind the wrong view to a field, so this list and that call
   * must match field for field.
   */
  private FragmentTestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedProgressBar appsProgress, @NonNull AppCompatButton btnAdvanceBackup,
      @NonNull AppCompatButton btnHomeCloud, @NonNull AppCompatButton btnHomePhone,
      @NonNull AppCompatButton btnquickbackup, @NonNull LinearLayout captionsLl,
      @NonNull AnimatedProgressBar cloudappsProgress,
      @NonNull AnimatedProgressBar clouddocsProgress, @NonNull ImageView cloudimgApps,
      @NonNull ImageView cloudimgDocs, @NonNull ImageView cloudimgImage,
      @NonNull ImageView cloudimgOthers, @NonNull AnimatedProgressBar cloudimgProgress,
      @NonNull ImageView cloudimgVideo, @NonNull LinearLayout cloudlayCountdata,
      @NonNull RelativeLayout cloudlayHomeellipseapps,
      @NonNull RelativeLayout cloudlayHomeellipsedocs,
      @NonNull RelativeLayout cloudlayHomeellipseimage,
      @NonNull RelativeLayout cloudlayHomeellipseothers,
      @NonNull RelativeLayout cloudlayHomeellipsevideo,
      @NonNull AnimatedProgressBar cloudotherProgress, @NonNull TextView cloudsizeApps,
      @NonNull TextView cloudsizeDocs, @NonNull TextView cloudsizeImages,
      @NonNull TextView cloudsizeOthers, @NonNull TextView cloudsizeVideos,
      @NonNull TextView cloudtotalApps, @NonNull TextView cloudtotalImages,
      @NonNull TextView cloudtotalVideos, @NonNull TextView cloudtotalsDocs,
      @NonNull TextView cloudtotalsOthers, @NonNull TextView cloudtxtApps,
      @NonNull TextView cloudtxtDocs, @NonNull TextView cloudtxtImage,
      @NonNull TextView cloudtxtOthers, @NonNull TextView cloudtxtVideo,
      @NonNull AnimatedProgressBar cloudvideoProgress,
      @NonNull AnimatedProgressBar docsProgress, @NonNull DecoView dynamicArcView,
      @NonNull RelativeLayout homeBtnPhonecloud, @NonNull ImageView imgApps,
      @NonNull ImageView imgDocs, @NonNull ImageView imgImage, @NonNull ImageView imgOthers,
      @NonNull AnimatedProgressBar imgProgress, @NonNull ImageView imgVideo,
      @NonNull ImageView imgphone, @NonNull LinearLayout layCountdata,
      @NonNull RelativeLayout layHome1, @NonNull RelativeLayout layHomeellipseapps,
      @NonNull RelativeLayout layHomeellipsedocs, @NonNull RelativeLayout layHomeellipseimage,
      @NonNull RelativeLayout layHomeellipseothers, @NonNull RelativeLayout layHomeellipsevideo,
      @NonNull LinearLayout linearBottom, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView mainScrollView, @NonNull AnimatedProgressBar otherProgress,
      @NonNull TextView phonesizeavailable, @NonNull TextView phonesizeused,
      @NonNull PieChart piechart, @NonNull TextView sizeApps, @NonNull TextView sizeDocs,
      @NonNull TextView sizeImages, @NonNull TextView sizeOthers, @NonNull TextView sizeVideos,
      @NonNull TextView totalApps, @NonNull TextView totalImages, @NonNull TextView totalVideos,
      @NonNull TextView totalsDocs, @NonNull TextView totalsOthers, @NonNull TextView txtApps,
      @NonNull TextView txtDocs, @NonNull TextView txtImage, @NonNull TextView txtOthers,
      @NonNull TextView txtVideo, @NonNull AnimatedProgressBar videoProgress) {
    // Only reference assignments, with no null checks of their own; the @NonNull guarantee comes
    // from the tests bind runs before calling here.
    this.rootView = rootView;
    this.appsProgress = appsProgress;
    this.btnAdvanceBackup = btnAdvanceBackup;
    this.btnHomeCloud = btnHomeCloud;
    this.btnHomePhone = btnHomePhone;
    this.btnquickbackup = btnquickbackup;
    this.captionsLl = captionsLl;
    this.cloudappsProgress = cloudappsProgress;
    this.clouddocsProgress = clouddocsProgress;
    this.cloudimgApps = cloudimgApps;
    this.cloudimgDocs = cloudimgDocs;
    this.cloudimgImage = cloudimgImage;
    this.cloudimgOthers = cloudimgOthers;
    this.cloudimgProgress = cloudimgProgress;
    this.cloudimgVideo = cloudimgVideo;
    this.cloudlayCountdata = cloudlayCountdata;
    this.cloudlayHomeellipseapps = cloudlayHomeellipseapps;
    this.cloudlayHomeellipsedocs = cloudlayHomeellipsedocs;
    this.cloudlayHomeellipseimage = cloudlayHomeellipseimage;
    this.cloudlayHomeellipseothers = cloudlayHomeellipseothers;
    this.cloudlayHomeellipsevideo = cloudlayHomeellipsevideo;
    this.cloudotherProgress = cloudotherProgress;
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
    this.docsProgress = docsProgress;
    this.dynamicArcView = dynamicArcView;
    this.homeBtnPhonecloud = homeBtnPhonecloud;
    this.imgApps = imgApps;
    this.imgDocs = imgDocs;
    this.imgImage = imgImage;
    this.imgOthers = imgOthers;
    this.imgProgress = imgProgress;
    this.imgVideo = imgVideo;
    this.imgphone = imgphone;
    this.layCountdata = layCountdata;
    this.layHome1 = layHome1;
    this.layHomeellipseapps = layHomeellipseapps;
    this.layHomeellipsedocs = layHomeellipsedocs;
    this.layHomeellipseimage = layHomeellipseimage;
    this.layHomeellipseothers = layHomeellipseothers;
    this.layHomeellipsevideo = layHomeellipsevideo;
    this.linearBottom = linearBottom;
    this.main = main;
    this.mainScrollView = mainScrollView;
    this.otherProgress = otherProgress;
    this.phonesizeavailable = phonesizeavailable;
    this.phonesizeused = phonesizeused;
    this.piechart = piechart;
    this.sizeApps = sizeApps;
    this.sizeDocs = sizeDocs;
    this.sizeImages = sizeImages;
    this.sizeOthers = sizeOthers;
    this.sizeVideos = sizeVideos;
    this.totalApps = totalApps;
    this.totalImages = totalImages;
    this.totalVideos = totalVideos;
    this.totalsDocs = totalsDocs;
    this.totalsOthers = totalsOthers;
    this.txtApps = txtApps;
    this.txtDocs = txtDocs;
    this.txtImage = txtImage;
    this.txtOthers = txtOthers;
    this.txtVideo = txtVideo;
    this.videoProgress = videoProgress;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout, a covariant
   * override Java allows. Callers holding this class get the typed root, while callers holding
   * only ViewBinding see a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no ViewGroup to build
   * LayoutParams from, so layout_ attributes on the root element are not applied, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static FragmentTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type, but
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated view, and bind needs the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.fragment_test_layout, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind throws for a missing id, the parent
      // still holds the inflated hierarchy even though no binding is returned.
      parent.addView(root);
    }
    // On success, the returned binding's getRoot is the same view that was just inflated, and,
    // when attachToParent was true, added to parent.
    return bind(root);
  }

  /**
   * Any RelativeLayout whose descendants carry every id below can be bound; it need not come from
   * inflate. Binding the same view twice gives two objects whose fields point to the same view
   * instances.
   */
  @NonNull
  public static FragmentTestLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // The labeled block is left either by the return at its end or by a break. Java keeps labels
    // and local variables in separate namespaces, so this label and the String of the same name
    // declared after the block do not clash.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match in child order. If rootView is not a ViewGroup, every
      // search returns null and bind fails at once on apps_progress. The result is cast through a
      // generic return, so an id that names a view of another class throws ClassCastException on
      // this assignment instead of reaching the missing-view error.
      id = R.id.apps_progress;
      AnimatedProgressBar appsProgress = ViewBindings.findChildViewById(rootView, id);
      if (appsProgress == null) {
        break missingId;
      }

      id = R.id.btnAdvanceBackup;
      AppCompatButton btnAdvanceBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceBackup == null) {
        break missingId;
      }

      id = R.id.btn_home_cloud;
      AppCompatButton btnHomeCloud = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeCloud == null) {
        break missingId;
      }

      id = R.id.btn_home_phone;
      AppCompatButton btnHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePhone == null) {
        break missingId;
      }

      id = R.id.btnquickbackup;
      AppCompatButton btnquickbackup = ViewBindings.findChildViewById(rootView, id);
      if (btnquickbackup == null) {
        break missingId;
      }

      // Lookups run in constructor parameter order, and the first null ends the search. For
      // example, with both captions_ll and main absent, the break happens here, main is never
      // searched for, and the error names only captions_ll.
      id = R.id.captions_ll;
      LinearLayout captionsLl = ViewBindings.findChildViewById(rootView, id);
      if (captionsLl == null) {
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

      id = R.id.cloudlay_countdata;
      LinearLayout cloudlayCountdata = ViewBindings.findChildViewById(rootView, id);
      if (cloudlayCountdata == null) {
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

      id = R.id.docs_progress;
      AnimatedProgressBar docsProgress = ViewBindings.findChildViewById(rootView, id);
      if (docsProgress == null) {
        break missingId;
      }

      // The cast on this assignment succeeds as long as the element with this id is a DecoView or
      // a subclass of it; any other class fails with ClassCastException.
      id = R.id.dynamicArcView;
      DecoView dynamicArcView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView == null) {
        break missingId;
      }

      id = R.id.home_btn_phonecloud;
      RelativeLayout homeBtnPhonecloud = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnPhonecloud == null) {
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

      id = R.id.imgphone;
      ImageView imgphone = ViewBindings.findChildViewById(rootView, id);
      if (imgphone == null) {
        break missingId;
      }

      id = R.id.lay_countdata;
      LinearLayout layCountdata = ViewBindings.findChildViewById(rootView, id);
      if (layCountdata == null) {
        break missingId;
      }

      id = R.id.lay_home_1;
      RelativeLayout layHome1 = ViewBindings.findChildViewById(rootView, id);
      if (layHome1 == null) {
        break missingId;
      }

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

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // Searched like any child id. Because the search starts below the root, a root element
      // carrying the id main would not be found here, so this view must sit inside the
      // RelativeLayout.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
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

      id = R.id.piechart;
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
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

      // The last lookup. Passing this check means every id above resolved, which is the only
      // condition under which the binding is built.
      id = R.id.video_progress;
      AnimatedProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. It runs only after all lookups pass,
      // so a different ViewGroup that holds every id fails here with ClassCastException, while one
      // missing an id fails first with the NullPointerException below.
      return new FragmentTestLayoutBinding((RelativeLayout) rootView, appsProgress, btnAdvanceBackup,
          btnHomeCloud, btnHomePhone, btnquickbackup, captionsLl, cloudappsProgress,
          clouddocsProgress, cloudimgApps, cloudimgDocs, cloudimgImage, cloudimgOthers,
          cloudimgProgress, cloudimgVideo, cloudlayCountdata, cloudlayHomeellipseapps,
          cloudlayHomeellipsedocs, cloudlayHomeellipseimage, cloudlayHomeellipseothers,
          cloudlayHomeellipsevideo, cloudotherProgress, cloudsizeApps, cloudsizeDocs,
          cloudsizeImages, cloudsizeOthers, cloudsizeVideos, cloudtotalApps, cloudtotalImages,
          cloudtotalVideos, cloudtotalsDocs, cloudtotalsOthers, cloudtxtApps, cloudtxtDocs,
          cloudtxtImage, cloudtxtOthers, cloudtxtVideo, cloudvideoProgress, docsProgress,
          dynamicArcView, homeBtnPhonecloud, imgApps, imgDocs, imgImage, imgOthers, imgProgress,
          imgVideo, imgphone, layCountdata, layHome1, layHomeellipseapps, layHomeellipsedocs,
          layHomeellipseimage, layHomeellipseothers, layHomeellipsevideo, linearBottom, main,
          mainScrollView, otherProgress, phonesizeavailable, phonesizeused, piechart, sizeApps,
          sizeDocs, sizeImages, sizeOthers, sizeVideos, totalApps, totalImages, totalVideos,
          totalsDocs, totalsOthers, txtApps, txtDocs, txtImage, txtOthers, txtVideo, videoProgress);
    }
    // Reached only through a break, so id holds the R.id constant that failed. getResourceName
    // turns it into the package:type/entry form, so a missing captions_ll gives a name ending in
    // :id/captions_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that resource name. Nothing in
    // this class catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
