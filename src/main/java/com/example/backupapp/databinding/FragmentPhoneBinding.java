/*
 * Holds typed references to every view with an id in the fragment_phone layout, so callers can
 * reach them without their own findViewById calls. Callers obtain an instance through inflate,
 * which builds the layout and hands its root to bind, or by calling bind directly on a view that
 * is already inflated. bind looks up each required view in a fixed order and returns a binding
 * only when all of them are present. If any lookup fails, no binding is returned: bind throws a
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * private constructor, so a binding never changes after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.backupapp.R;
import com.hookedonplay.decoviewlib.DecoView;
import com.mckrpk.animatedprogressbar.AnimatedProgressBar;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot. Each public
 * field is filled from one lookup in bind, and bind only calls the constructor after every lookup
 * has succeeded. A caller holding an instance can therefore use any field without null checks,
 * even though the annotations alone enforce nothing at runtime.
 */
public final class FragmentPhoneBinding implements ViewBinding {
  /**
   * The root passed to bind after casting it to RelativeLayout. It is private and exposed only
   * through getRoot. A root of any other class makes the cast in bind throw before any binding
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AnimatedProgressBar fields come from the third-party animated progress bar library. This
   * class only stores them, and bind finds each by its own R.id constant, here apps_progress.
   */
  @NonNull
  public final AnimatedProgressBar appsProgress;

  /**
   * The four AppCompatButton fields hold buttons only. Click handling, if any, must be attached by
   * the caller after bind returns.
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
   * LinearLayout found under captions_ll. Like every field, it is a descendant reached from the
   * root, not the root itself.
   */
  @NonNull
  public final LinearLayout captionsLl;

  /**
   * The cloud-prefixed fields, from cloudappsProgress through cloudvideoProgress, follow the same
   * naming shape as the un-prefixed fields further down. Each is still a separate view with its
   * own id, and bind requires every one of them.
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
  public final LinearLayout cloudlayCountdata;

  /**
   * The five cloudlayHomeellipse layouts match the five layHomeellipse layouts further down, one
   * per suffix: apps, docs, image, others, video.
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
   * The only field typed as DecoView, from the hookedonplay library. bind treats it like every
   * other required view, so a layout without dynamicArcView cannot be bound.
   */
  @NonNull
  public final DecoView dynamicArcView;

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

  /**
   * A ConstraintLayout found by the id main somewhere below the root. It is a different view from
   * rootView, which is the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AnimatedProgressBar otherProgress;

  /**
   * phonesizeavailable and phonesizeused are plain TextViews. Any text in them is set by callers,
   * not by this class.
   */
  @NonNull
  public final TextView phonesizeavailable;

  @NonNull
  public final TextView phonesizeused;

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
   * Private, so bind is the only path that can build an instance, and its lookups come first. Many
   * parameters share a type, especially the TextViews, so passing two in swapped order still
   * compiles and silently wires the wrong view to a field. The argument order in bind must match
   * this parameter list exactly.
   */
  private FragmentPhoneBinding(@NonNull RelativeLayout rootView,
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
      @NonNull AnimatedProgressBar cloudvideoProgress, @NonNull AnimatedProgressBar docsProgress,
      @NonNull DecoView dynamicArcView, @NonNull RelativeLayout homeBtnPhonecloud,
      @NonNull ImageView imgApps, @NonNull ImageView imgDocs, @NonNull ImageView imgImage,
      @NonNull ImageView imgOthers, @NonNull AnimatedProgressBar imgProgress,
      @NonNull ImageView imgVideo, @NonNull ImageView imgphone, @NonNull LinearLayout layCountdata,
      @NonNull RelativeLayout layHome1, @NonNull RelativeLayout layHomeellipseapps,
      @NonNull RelativeLayout layHomeellipsedocs, @NonNull RelativeLayout layHomeellipseimage,
      @NonNull RelativeLayout layHomeellipseothers, @NonNull RelativeLayout layHomeellipsevideo,
      @NonNull ConstraintLayout main, @NonNull AnimatedProgressBar otherProgress,
      @NonNull TextView phonesizeavailable, @NonNull TextView phonesizeused,
      @NonNull TextView sizeApps, @NonNull TextView sizeDocs, @NonNull TextView sizeImages,
      @NonNull TextView sizeOthers, @NonNull TextView sizeVideos, @NonNull TextView totalApps,
      @NonNull TextView totalImages, @NonNull TextView totalVideos, @NonNull TextView totalsDocs,
      @NonNull TextView totalsOthers, @NonNull TextView txtApps, @NonNull TextView txtDocs,
      @NonNull TextView txtImage, @NonNull TextView txtOthers, @NonNull TextView txtVideo,
      @NonNull AnimatedProgressBar videoProgress) {
    // Each parameter is stored in the field of the same name. Adding a view to the layout means
    // adding a field, a parameter, an assignment here, a lookup in bind and an argument in the
    // constructor call, all under the same name.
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
    // Stores the ConstraintLayout child named main. It is not the rootView assigned at the top of
    // the constructor.
    this.main = main;
    this.otherProgress = otherProgress;
    this.phonesizeavailable = phonesizeavailable;
    this.phonesizeused = phonesizeused;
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
   * Returns the exact view that was passed to bind, narrowed to RelativeLayout. When the binding
   * was built through inflate, this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without any parent to size it against
   * and is not attached anywhere; the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_phone, then binds it. A non-null parent is used only to supply layout
   * parameters for the new root. The root is added to that parent only when attachToParent is
   * true, so passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, even when the caller wants attaching. With
    // attach set, LayoutInflater returns the parent rather than the inflated root, and bind needs
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own top view. For
    // example, inflate(inflater, container, true) inflates against container, adds the result with
    // addView, and still binds the inflated RelativeLayout rather than container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A missing view therefore throws while the root is already
    // in the parent, and the caller never receives a binding for it.
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy whose root must be a RelativeLayout containing every id
   * listed below. It returns a fully populated binding or throws; a partly filled binding is never
   * returned.
   */
  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id, which is reported below.
    int id;
    // Every lookup sets id before it can break out of this labeled block. That keeps id definitely
    // assigned for the failure path after the block, and makes it name exactly the view that was
    // not found.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. A root view carrying one of these ids would therefore not satisfy the lookup.
      id = R.id.apps_progress;
      // The lookup is generic, so the type comes from the variable it is assigned to. If the view
      // under apps_progress is some other class, the assignment throws ClassCastException instead
      // of taking the missing-view path.
      AnimatedProgressBar appsProgress = ViewBindings.findChildViewById(rootView, id);
      if (appsProgress == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first failure is reported. If both
      // btnAdvanceBackup and txt_docs were absent, the message would name only btnAdvanceBackup.
      id = R.id.btnAdvanceBackup;
      AppCompatButton btnAdvanceBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceBackup == null) {
        break missingId;
      }

      // Worked case: if btn_home_cloud is absent, the first two lookups succeed, id becomes
      // R.id.btn_home_cloud, the lookup returns null, the break skips the rest, and the exception
      // names btn_home_cloud.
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

      id = R.id.captions_ll;
      LinearLayout captionsLl = ViewBindings.findChildViewById(rootView, id);
      if (captionsLl == null) {
        break missingId;
      }

      // From here through cloudvideo_progress come the cloud-prefixed lookups. Each follows the
      // same three steps: set id, look up, break on null.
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

      // dynamicArcView is required like the others. A null here aborts the whole bind, even though
      // the text and progress views around it might exist.
      id = R.id.dynamicArcView;
      DecoView dynamicArcView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicArcView == null) {
        break missingId;
      }

      // Found as a RelativeLayout. If home_btn_phonecloud holds some other view class, the cast in
      // the assignment fails as ClassCastException rather than being reported as missing.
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

      // The layout's main id is looked up like any other child. It never matches the root itself,
      // because findChildViewById only searches below rootView.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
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

      // The size, total and txt lookups that follow cover the un-prefixed counterparts of the
      // cloud views found earlier, in the same pattern.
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

      // Last required lookup. Reaching the constructor call below means all of the views were
      // found.
      id = R.id.video_progress;
      AnimatedProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Runs only when no break happened. The cast of rootView to RelativeLayout happens here,
      // after all lookups, so a wrong root type surfaces only once every child has been found.
      return new FragmentPhoneBinding((RelativeLayout) rootView, appsProgress, btnAdvanceBackup,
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
          layHomeellipseimage, layHomeellipseothers, layHomeellipsevideo, main, otherProgress,
          phonesizeavailable, phonesizeused, sizeApps, sizeDocs, sizeImages, sizeOthers, sizeVideos,
          totalApps, totalImages, totalVideos, totalsDocs, totalsOthers, txtApps, txtDocs, txtImage,
          txtOthers, txtVideo, videoProgress);
    }
    // Reached only through a break. id still holds the resource id of the first view that came
    // back null, and getResourceName turns it into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with that full resource name, such as
    // one ending in id/btn_home_cloud. Callers can catch it to detect a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
