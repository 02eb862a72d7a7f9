/*
 * Holds typed references to the views of the fragment_intro_slider layout, whose root is a
 * RelativeLayout rather than a ConstraintLayout. Both inflate overloads inflate the layout and end
 * in bind, which also accepts a root inflated elsewhere. bind requires seven child views and
 * throws a NullPointerException naming the first id it cannot find. Among them are a ViewPager2, a
 * CircleIndicator3 from the me.relex.circleindicator library, and a ProgressBar. All are kept in
 * final fields.
 */
package com.example.backupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.backupapp.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentIntroSliderBinding implements ViewBinding {
  /**
   * Value of getRoot; bind casts the given root to RelativeLayout, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNext;

  /**
   * Typed as CircleIndicator3, so the view under R.id.indicator must be that class or a subclass
   * of it.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentIntroSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNext,
      @NonNull CircleIndicator3 indicator, @NonNull LinearLayout linearBottom,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relativeTop, @NonNull TextView tvSkip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.linearBottom = linearBottom;
    this.progress = progress;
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
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the slider layout's root; a non-null
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.fragment_intro_slider, parent, false);
    if (attachToParent) {
      // Attaching happens here and only on request, so attachToParent set to true also requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSliderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Seven lookups run in declaration order; the first one that returns null leaves the block
    // with id still set.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentIntroSliderBinding((RelativeLayout) rootView, btnNext, indicator,
          linearBottom, progress, relativeTop, tvSkip, viewPager);
    }
    // Turns the first missing id into its full resource name for the message, for example the name
    // of R.id.progress when only the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
