/*
 * Binds the live-class item layout, R.layout.adapter_item_live_class, whose ten required children
 * include a LottieAnimationView, three images, three nested RelativeLayouts, a LinearLayout and
 * two text views. inflate always builds the tree without attaching it through the inflater, then
 * hands the root to bind. bind resolves the children in declaration order and stops at the first
 * absent one, throwing with its resource name. Otherwise, the binding is created with every field
 * set once and never changed.
 */
package com.learn.learnstroke.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.learn.learnstroke.R;

public final class AdapterItemLiveClassBinding implements ViewBinding {
  /**
   * Private root; exposed only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Matched by the id animation_view, whose spelling differs from this field's name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgRedDot;

  /**
   * This and the next two fields are RelativeLayout containers inside the root, so bind's typed
   * lookups require those views to be RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutLiveAnim;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvHeading;

  /**
   * Typed as LinearLayout here, unlike the same-named field in the course item bindings, where it
   * is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout tvLExploreNow;

  @NonNull
  public final TextView tvSubHeading;

  private AdapterItemLiveClassBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageView,
      @NonNull ImageView imgClock, @NonNull ImageView imgRedDot,
      @NonNull RelativeLayout layoutLiveAnim, @NonNull RelativeLayout liveLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvHeading,
      @NonNull LinearLayout tvLExploreNow, @NonNull TextView tvSubHeading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView = imageView;
    this.imgClock = imgClock;
    this.imgRedDot = imgRedDot;
    this.layoutLiveAnim = layoutLiveAnim;
    this.liveLayout = liveLayout;
    this.topLayout = topLayout;
    this.tvHeading = tvHeading;
    this.tvLExploreNow = tvLExploreNow;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, is returned and given to bind.
    View root = inflater.inflate(R.layout.adapter_item_live_class, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLiveClassBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The first lookup uses R.id.animation_view, so a layout lacking it fails before any other
      // view is checked.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgRedDot;
      ImageView imgRedDot = ViewBindings.findChildViewById(rootView, id);
      if (imgRedDot == null) {
        break missingId;
      }

      id = R.id.layoutLiveAnim;
      RelativeLayout layoutLiveAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveAnim == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      RelativeLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The same id name maps to a LinearLayout in this layout; a different view type there makes
      // the typed assignment fail.
      id = R.id.tvLExploreNow;
      LinearLayout tvLExploreNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLExploreNow == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs the root to be a RelativeLayout.
      return new AdapterItemLiveClassBinding((RelativeLayout) rootView, animationView, imageView,
          imgClock, imgRedDot, layoutLiveAnim, liveLayout, topLayout, tvHeading, tvLExploreNow,
          tvSubHeading);
    }
    // id is the last one assigned, which is the failed lookup. For example, if everything through
    // tvHeading exists but tvLExploreNow does not, the message names id/tvLExploreNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
