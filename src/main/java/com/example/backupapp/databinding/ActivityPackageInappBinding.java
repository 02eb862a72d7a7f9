/*
 * Holds typed references to the views of the activity_package_inapp layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either uses one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * it already has. bind looks up every child view by id in a fixed order. Only if all are found
 * does it pass them to the private constructor, which stores each one in a final field. If any
 * lookup comes back empty, no binding is built and a NullPointerException names the first absent
 * id.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.backupapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Silences every warning for the whole class, so lint and the compiler will not flag anything
 * added here.
 */
@SuppressWarnings("all")
public final class ActivityPackageInappBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view bind received, narrowed to
   * ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, this is final and non-null, and it is set once by the constructor.
   * Pointing the binding at a different view tree means building a new binding through bind, not
   * reassigning fields.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * basicLayout, premiumLayout and unlimitedLayout are nested ConstraintLayouts found by id under
   * the root. They are separate objects from rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout basicLayout;

  @NonNull
  public final TextView basicTv;

  @NonNull
  public final AppCompatButton btnContinueBasic;

  @NonNull
  public final AppCompatButton freeBuyBtn;

  /**
   * The free, premium and unlimited fields form three parallel sets: a card, a group, a buy
   * button, a label, a selected marker and numbered image/text rows. Free has four numbered rows,
   * while premium and unlimited have five each, so loops over the sets cannot share one bound.
   */
  @NonNull
  public final MaterialCardView freeCard;

  @NonNull
  public final ImageView freeCrown;

  @NonNull
  public final LinearLayout freeGroup;

  /**
   * freeImg1 to freeImg4 pair with freeTv1 to freeTv4 only by their shared number suffix. Nothing
   * in this class links an image to its text, so any row logic lives with the caller.
   */
  @NonNull
  public final ImageView freeImg1;

  @NonNull
  public final ImageView freeImg2;

  @NonNull
  public final ImageView freeImg3;

  @NonNull
  public final ImageView freeImg4;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final TextView freeTv1;

  @NonNull
  public final TextView freeTv2;

  @NonNull
  public final TextView freeTv3;

  @NonNull
  public final TextView freeTv4;

  @NonNull
  public final ImageView icPremiumCrown;

  /**
   * The three selected markers are plain ImageViews. This class never changes their visibility or
   * state; whatever marks a plan as chosen must do that on these fields after binding.
   */
  @NonNull
  public final ImageView ivFreeSelected;

  @NonNull
  public final ImageView ivPremiumSelected;

  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final ImageView ivUnLimitSelected;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final MaterialToolbar packageplanToolbar;

  @NonNull
  public final AppCompatButton premiumBuyBtn;

  @NonNull
  public final MaterialCardView premiumCard;

  @NonNull
  public final LinearLayout premiumGroup;

  @NonNull
  public final ConstraintLayout premiumLayout;

  /**
   * premiumPlanImg1 to premiumPlanImg5 line up by number with premiumPlanTv1 to premiumPlanTv5, in
   * the same way as the free rows but with one more row.
   */
  @NonNull
  public final ImageView premiumPlanImg1;

  @NonNull
  public final ImageView premiumPlanImg2;

  @NonNull
  public final ImageView premiumPlanImg3;

  @NonNull
  public final ImageView premiumPlanImg4;

  @NonNull
  public final ImageView premiumPlanImg5;

  @NonNull
  public final TextView premiumPlanTv1;

  @NonNull
  public final TextView premiumPlanTv2;

  @NonNull
  public final TextView premiumPlanTv3;

  @NonNull
  public final TextView premiumPlanTv4;

  @NonNull
  public final TextView premiumPlanTv5;

  /**
   * premiumPrice and unlimitedPrice are ordinary TextViews. This class sets no text on them; any
   * value shown comes from code that writes to these fields later.
   */
  @NonNull
  public final TextView premiumPrice;

  @NonNull
  public final TextView premiumTv;

  @NonNull
  public final TextView tttt;

  @NonNull
  public final TextView tvBottomContinue;

  @NonNull
  public final TextView tvCancelSub;

  @NonNull
  public final TextView tvGoogleTerm;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatButton unlimitedBuyBtn;

  @NonNull
  public final MaterialCardView unlimitedCard;

  @NonNull
  public final LinearLayout unlimitedGroup;

  /**
   * unlimitedImg1 to unlimitedImg5 pair by suffix with unlimitedPlanTv1 to unlimitedPlanTv5,
   * mirroring the premium rows one for one.
   */
  @NonNull
  public final ImageView unlimitedImg1;

  @NonNull
  public final ImageView unlimitedImg2;

  @NonNull
  public final ImageView unlimitedImg3;

  @NonNull
  public final ImageView unlimitedImg4;

  @NonNull
  public final ImageView unlimitedImg5;

  @NonNull
  public final ConstraintLayout unlimitedLayout;

  @NonNull
  public final TextView unlimitedPlanTv1;

  @NonNull
  public final TextView unlimitedPlanTv2;

  @NonNull
  public final TextView unlimitedPlanTv3;

  @NonNull
  public final TextView unlimitedPlanTv4;

  @NonNull
  public final TextView unlimitedPlanTv5;

  @NonNull
  public final TextView unlimitedPrice;

  @NonNull
  public final TextView unlimitedTv;

  /**
   * Private, so bind is the only way to obtain an instance, which guarantees every field was found
   * before construction. Parameters are positional and many share a type. Swapping two TextView or
   * ImageView arguments still compiles but silently binds the wrong view, so any reordering here
   * must be matched in the call inside bind.
   */
  private ActivityPackageInappBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout basicLayout,
      @NonNull TextView basicTv, @NonNull AppCompatButton btnContinueBasic,
      @NonNull AppCompatButton freeBuyBtn, @NonNull MaterialCardView freeCard,
      @NonNull ImageView freeCrown, @NonNull LinearLayout freeGroup, @NonNull ImageView freeImg1,
      @NonNull ImageView freeImg2, @NonNull ImageView freeImg3, @NonNull ImageView freeImg4,
      @NonNull TextView freeTv, @NonNull TextView freeTv1, @NonNull TextView freeTv2,
      @NonNull TextView freeTv3, @NonNull TextView freeTv4, @NonNull ImageView icPremiumCrown,
      @NonNull ImageView ivFreeSelected, @NonNull ImageView ivPremiumSelected,
      @NonNull ImageView ivRecommended, @NonNull ImageView ivUnLimitSelected,
      @NonNull LinearLayout llPrivacy, @NonNull MaterialToolbar packageplanToolbar,
      @NonNull AppCompatButton premiumBuyBtn, @NonNull MaterialCardView premiumCard,
      @NonNull LinearLayout premiumGroup, @NonNull ConstraintLayout premiumLayout,
      @NonNull ImageView premiumPlanImg1, @NonNull ImageView premiumPlanImg2,
      @NonNull ImageView premiumPlanImg3, @NonNull ImageView premiumPlanImg4,
      @NonNull ImageView premiumPlanImg5, @NonNull TextView premiumPlanTv1,
      @NonNull TextView premiumPlanTv2, @NonNull TextView premiumPlanTv3,
      @NonNull TextView premiumPlanTv4, @NonNull TextView premiumPlanTv5,
      @NonNull TextView premiumPrice, @NonNull TextView premiumTv, @NonNull TextView tttt,
      @NonNull TextView tvBottomContinue, @NonNull TextView tvCancelSub,
      @NonNull TextView tvGoogleTerm, @NonNull TextView tvPrivacyPolicy,
      @NonNull AppCompatButton unlimitedBuyBtn, @NonNull MaterialCardView unlimitedCard,
      @NonNull LinearLayout unlimitedGroup, @NonNull ImageView unlimitedImg1,
      @NonNull ImageView unlimitedImg2, @NonNull ImageView unlimitedImg3,
      @NonNull ImageView unlimitedImg4, @NonNull ImageView unlimitedImg5,
      @NonNull ConstraintLayout unlimitedLayout, @NonNull TextView unlimitedPlanTv1,
      @NonNull TextView unlimitedPlanTv2, @NonNull TextView unlimitedPlanTv3,
      @NonNull TextView unlimitedPlanTv4, @NonNull TextView unlimitedPlanTv5,
      @NonNull TextView unlimitedPrice, @NonNull TextView unlimitedTv) {
    // Plain field stores with no checks. The non-null guarantee rests entirely on bind having
    // rejected every null lookup before calling this constructor.
    this.rootView = rootView;
    this.animationView = animationView;
    this.basicLayout = basicLayout;
    this.basicTv = basicTv;
    this.btnContinueBasic = btnContinueBasic;
    this.freeBuyBtn = freeBuyBtn;
    this.freeCard = freeCard;
    this.freeCrown = freeCrown;
    this.freeGroup = freeGroup;
    this.freeImg1 = freeImg1;
    this.freeImg2 = freeImg2;
    this.freeImg3 = freeImg3;
    this.freeImg4 = freeImg4;
    this.freeTv = freeTv;
    this.freeTv1 = freeTv1;
    this.freeTv2 = freeTv2;
    this.freeTv3 = freeTv3;
    this.freeTv4 = freeTv4;
    this.icPremiumCrown = icPremiumCrown;
    this.ivFreeSelected = ivFreeSelected;
    this.ivPremiumSelected = ivPremiumSelected;
    this.ivRecommended = ivRecommended;
    this.ivUnLimitSelected = ivUnLimitSelected;
    this.llPrivacy = llPrivacy;
    this.packageplanToolbar = packageplanToolbar;
    this.premiumBuyBtn = premiumBuyBtn;
    this.premiumCard = premiumCard;
    this.premiumGroup = premiumGroup;
    this.premiumLayout = premiumLayout;
    this.premiumPlanImg1 = premiumPlanImg1;
    this.premiumPlanImg2 = premiumPlanImg2;
    this.premiumPlanImg3 = premiumPlanImg3;
    this.premiumPlanImg4 = premiumPlanImg4;
    this.premiumPlanImg5 = premiumPlanImg5;
    this.premiumPlanTv1 = premiumPlanTv1;
    this.premiumPlanTv2 = premiumPlanTv2;
    this.premiumPlanTv3 = premiumPlanTv3;
    this.premiumPlanTv4 = premiumPlanTv4;
    this.premiumPlanTv5 = premiumPlanTv5;
    this.premiumPrice = premiumPrice;
    this.premiumTv = premiumTv;
    this.tttt = tttt;
    this.tvBottomContinue = tvBottomContinue;
    this.tvCancelSub = tvCancelSub;
    this.tvGoogleTerm = tvGoogleTerm;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.unlimitedBuyBtn = unlimitedBuyBtn;
    this.unlimitedCard = unlimitedCard;
    this.unlimitedGroup = unlimitedGroup;
    this.unlimitedImg1 = unlimitedImg1;
    this.unlimitedImg2 = unlimitedImg2;
    this.unlimitedImg3 = unlimitedImg3;
    this.unlimitedImg4 = unlimitedImg4;
    this.unlimitedImg5 = unlimitedImg5;
    this.unlimitedLayout = unlimitedLayout;
    this.unlimitedPlanTv1 = unlimitedPlanTv1;
    this.unlimitedPlanTv2 = unlimitedPlanTv2;
    this.unlimitedPlanTv3 = unlimitedPlanTv3;
    this.unlimitedPlanTv4 = unlimitedPlanTv4;
    this.unlimitedPlanTv5 = unlimitedPlanTv5;
    this.unlimitedPrice = unlimitedPrice;
    this.unlimitedTv = unlimitedTv;
  }

  /**
   * Satisfies ViewBinding by returning the top of the bound tree. This is the view to attach or
   * display when showing this layout, and it is the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no container to build layout params from. The
   * root's own layout_ attributes are therefore not applied until something else gives it params.
   */
  @NonNull
  public static ActivityPackageInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot is
    // false here even when attaching, because with true LayoutInflater.inflate would return the
    // parent rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_package_inapp, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException at addView, so callers must supply a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same lookup and validation path in bind runs, so
    // both inflate overloads fail in the same way if the layout lacks an expected view.
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, such as by another inflater. The view must hold every id
   * below and must itself be a ConstraintLayout, or construction fails.
   */
  @NonNull
  public static ActivityPackageInappBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block turns each missing view into a single exit. Its body ends in a return, so
    // control reaches the code after the block only through a break, and then id still holds the
    // id that failed.
    missingId: {
      // Lookups run strictly in this order, and the first null stops the scan. Views after the
      // failing one are never checked, so only one missing id is ever reported per call.
      id = R.id.animationView;
      // findChildViewById searches the root's descendants by id and yields null when none matches.
      // The result is typed by the variable it is assigned to, with no check that the found view
      // really has that class.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Worked case: if the layout lacks basic_tv, the animationView and basic_layout lookups
      // succeed, then id is set to R.id.basic_tv, the lookup returns null, and the break leaves id
      // at that value for the error message.
      id = R.id.basic_layout;
      ConstraintLayout basicLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicLayout == null) {
        break missingId;
      }

      id = R.id.basic_tv;
      TextView basicTv = ViewBindings.findChildViewById(rootView, id);
      if (basicTv == null) {
        break missingId;
      }

      id = R.id.btnContinueBasic;
      AppCompatButton btnContinueBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBasic == null) {
        break missingId;
      }

      id = R.id.free_buy_btn;
      AppCompatButton freeBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeBuyBtn == null) {
        break missingId;
      }

      id = R.id.free_card;
      MaterialCardView freeCard = ViewBindings.findChildViewById(rootView, id);
      if (freeCard == null) {
        break missingId;
      }

      id = R.id.free_crown;
      ImageView freeCrown = ViewBindings.findChildViewById(rootView, id);
      if (freeCrown == null) {
        break missingId;
      }

      id = R.id.free_group;
      LinearLayout freeGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeGroup == null) {
        break missingId;
      }

      id = R.id.freeImg1;
      ImageView freeImg1 = ViewBindings.findChildViewById(rootView, id);
      if (freeImg1 == null) {
        break missingId;
      }

      id = R.id.freeImg2;
      ImageView freeImg2 = ViewBindings.findChildViewById(rootView, id);
      if (freeImg2 == null) {
        break missingId;
      }

      id = R.id.freeImg3;
      ImageView freeImg3 = ViewBindings.findChildViewById(rootView, id);
      if (freeImg3 == null) {
        break missingId;
      }

      id = R.id.freeImg4;
      ImageView freeImg4 = ViewBindings.findChildViewById(rootView, id);
      if (freeImg4 == null) {
        break missingId;
      }

      id = R.id.free_tv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.freeTv1;
      TextView freeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (freeTv1 == null) {
        break missingId;
      }

      id = R.id.freeTv2;
      TextView freeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (freeTv2 == null) {
        break missingId;
      }

      id = R.id.freeTv3;
      TextView freeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (freeTv3 == null) {
        break missingId;
      }

      id = R.id.freeTv4;
      TextView freeTv4 = ViewBindings.findChildViewById(rootView, id);
      if (freeTv4 == null) {
        break missingId;
      }

      id = R.id.ic_premium_crown;
      ImageView icPremiumCrown = ViewBindings.findChildViewById(rootView, id);
      if (icPremiumCrown == null) {
        break missingId;
      }

      id = R.id.iv_freeSelected;
      ImageView ivFreeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeSelected == null) {
        break missingId;
      }

      id = R.id.iv_premiumSelected;
      ImageView ivPremiumSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumSelected == null) {
        break missingId;
      }

      id = R.id.iv_recommended;
      ImageView ivRecommended = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommended == null) {
        break missingId;
      }

      id = R.id.iv_unLimitSelected;
      ImageView ivUnLimitSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLimitSelected == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.packageplanToolbar;
      MaterialToolbar packageplanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (packageplanToolbar == null) {
        break missingId;
      }

      // A few ids here use camel case, such as premiumBuyBtn, while their neighbours use
      // underscores, such as premium_card. Field names are camel case either way, so search the
      // layout by the R.id spelling shown, not by the field name.
      id = R.id.premiumBuyBtn;
      AppCompatButton premiumBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBuyBtn == null) {
        break missingId;
      }

      id = R.id.premium_card;
      MaterialCardView premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }

      id = R.id.premium_group;
      LinearLayout premiumGroup = ViewBindings.findChildViewById(rootView, id);
      if (premiumGroup == null) {
        break missingId;
      }

      id = R.id.premium_layout;
      ConstraintLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.premiumPlanImg1;
      ImageView premiumPlanImg1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanImg1 == null) {
        break missingId;
      }

      id = R.id.premiumPlanImg2;
      ImageView premiumPlanImg2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanImg2 == null) {
        break missingId;
      }

      id = R.id.premiumPlanImg3;
      ImageView premiumPlanImg3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanImg3 == null) {
        break missingId;
      }

      id = R.id.premiumPlanImg4;
      ImageView premiumPlanImg4 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanImg4 == null) {
        break missingId;
      }

      id = R.id.premiumPlanImg5;
      ImageView premiumPlanImg5 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanImg5 == null) {
        break missingId;
      }

      id = R.id.premiumPlanTv1;
      TextView premiumPlanTv1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanTv1 == null) {
        break missingId;
      }

      id = R.id.premiumPlanTv2;
      TextView premiumPlanTv2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanTv2 == null) {
        break missingId;
      }

      id = R.id.premiumPlanTv3;
      TextView premiumPlanTv3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanTv3 == null) {
        break missingId;
      }

      id = R.id.premiumPlanTv4;
      TextView premiumPlanTv4 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanTv4 == null) {
        break missingId;
      }

      id = R.id.premiumPlanTv5;
      TextView premiumPlanTv5 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanTv5 == null) {
        break missingId;
      }

      id = R.id.premiumPrice;
      TextView premiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (premiumPrice == null) {
        break missingId;
      }

      id = R.id.premium_tv;
      TextView premiumTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumTv == null) {
        break missingId;
      }

      id = R.id.tttt;
      TextView tttt = ViewBindings.findChildViewById(rootView, id);
      if (tttt == null) {
        break missingId;
      }

      id = R.id.tv_bottom_continue;
      TextView tvBottomContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContinue == null) {
        break missingId;
      }

      id = R.id.tv_cancel_sub;
      TextView tvCancelSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSub == null) {
        break missingId;
      }

      id = R.id.tv_google_term;
      TextView tvGoogleTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleTerm == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The unlimited set starts here and follows the same find-then-check pattern. Adding a view
      // to the layout means adding a lookup in this sequence, a constructor parameter and a field,
      // all kept in the same relative order.
      id = R.id.unlimitedBuyBtn;
      AppCompatButton unlimitedBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedBuyBtn == null) {
        break missingId;
      }

      id = R.id.unlimited_card;
      MaterialCardView unlimitedCard = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedCard == null) {
        break missingId;
      }

      id = R.id.unlimited_group;
      LinearLayout unlimitedGroup = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedGroup == null) {
        break missingId;
      }

      id = R.id.unlimitedImg1;
      ImageView unlimitedImg1 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedImg1 == null) {
        break missingId;
      }

      id = R.id.unlimitedImg2;
      ImageView unlimitedImg2 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedImg2 == null) {
        break missingId;
      }

      id = R.id.unlimitedImg3;
      ImageView unlimitedImg3 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedImg3 == null) {
        break missingId;
      }

      id = R.id.unlimitedImg4;
      ImageView unlimitedImg4 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedImg4 == null) {
        break missingId;
      }

      id = R.id.unlimitedImg5;
      ImageView unlimitedImg5 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedImg5 == null) {
        break missingId;
      }

      id = R.id.unlimited_layout;
      ConstraintLayout unlimitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedLayout == null) {
        break missingId;
      }

      id = R.id.unlimitedPlanTv1;
      TextView unlimitedPlanTv1 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPlanTv1 == null) {
        break missingId;
      }

      id = R.id.unlimitedPlanTv2;
      TextView unlimitedPlanTv2 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPlanTv2 == null) {
        break missingId;
      }

      id = R.id.unlimitedPlanTv3;
      TextView unlimitedPlanTv3 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPlanTv3 == null) {
        break missingId;
      }

      id = R.id.unlimitedPlanTv4;
      TextView unlimitedPlanTv4 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPlanTv4 == null) {
        break missingId;
      }

      id = R.id.unlimitedPlanTv5;
      TextView unlimitedPlanTv5 = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPlanTv5 == null) {
        break missingId;
      }

      id = R.id.unlimitedPrice;
      TextView unlimitedPrice = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedPrice == null) {
        break missingId;
      }

      id = R.id.unlimitedTv;
      TextView unlimitedTv = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, even though all child views were found. The argument list must
      // track the constructor's parameter order exactly.
      return new ActivityPackageInappBinding((ConstraintLayout) rootView, animationView,
          basicLayout, basicTv, btnContinueBasic, freeBuyBtn, freeCard, freeCrown, freeGroup,
          freeImg1, freeImg2, freeImg3, freeImg4, freeTv, freeTv1, freeTv2, freeTv3, freeTv4,
          icPremiumCrown, ivFreeSelected, ivPremiumSelected, ivRecommended, ivUnLimitSelected,
          llPrivacy, packageplanToolbar, premiumBuyBtn, premiumCard, premiumGroup, premiumLayout,
          premiumPlanImg1, premiumPlanImg2, premiumPlanImg3, premiumPlanImg4, premiumPlanImg5,
          premiumPlanTv1, premiumPlanTv2, premiumPlanTv3, premiumPlanTv4, premiumPlanTv5,
          premiumPrice, premiumTv, tttt, tvBottomContinue, tvCancelSub, tvGoogleTerm,
          tvPrivacyPolicy, unlimitedBuyBtn, unlimitedCard, unlimitedGroup, unlimitedImg1,
          unlimitedImg2, unlimitedImg3, unlimitedImg4, unlimitedImg5, unlimitedLayout,
          unlimitedPlanTv1, unlimitedPlanTv2, unlimitedPlanTv3, unlimitedPlanTv4, unlimitedPlanTv5,
          unlimitedPrice, unlimitedTv);
    }
    // getResourceName turns the numeric id back into its full resource name, giving a readable
    // message instead of a bare integer. Because id always comes from R, this name lookup
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming only the first missing view. If several are absent,
    // each run reveals just the next one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
