/*
 * Binds the intro slider layout: the inflate overloads inflate R.layout.activity_intro_slider and
 * pass its root to bind. bind finds six required views by id and throws a NullPointerException
 * naming the first missing one. The root must be a RelativeLayout, and the resulting fields never
 * change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.backupapp.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityIntroSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind; rootView and relativeTop are both RelativeLayouts, so swapping them in
   * the call would compile but misassign the views.
   */
  private ActivityIntroSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNext,
      @NonNull CircleIndicator circleIndicator, @NonNull LinearLayout linearBottom,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tvSkip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.circleIndicator = circleIndicator;
    this.linearBottom = linearBottom;
    this.relativeTop = relativeTop;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind requires;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups run in declaration order, so if both btnNext and viewPager are absent, only btnNext
    // is named in the exception.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      // CircleIndicator is a library view; a view of another type at this id would make the
      // assignment throw ClassCastException.
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than the missing-view message.
      return new ActivityIntroSliderBinding((RelativeLayout) rootView, btnNext, circleIndicator,
          linearBottom, relativeTop, tvSkip, viewPager);
    }
    // Converts the failing id back to its resource name so the message names the view as declared
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
