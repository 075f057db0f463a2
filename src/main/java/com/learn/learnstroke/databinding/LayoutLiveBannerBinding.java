/*
 * Holds typed references to the views of the live banner layout, all under a RelativeLayout root.
 * Both inflate methods inflate that layout and pass its root to bind; callers that already have
 * the root can call bind directly. bind looks up every child by id and calls the private
 * constructor only when all of them are found. A binding therefore never exists with a missing
 * view, and all fields are final, so the references stay fixed for the binding's lifetime.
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

public final class LayoutLiveBannerBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view, exposed only through getRoot; bind fills it by casting
   * the passed view to RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgRedDot;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final LinearLayout tvLExploreNow;

  @NonNull
  public final TextView tvLiveDateTime;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutLiveBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageView,
      @NonNull ImageView imgClock, @NonNull ImageView imgRedDot,
      @NonNull RelativeLayout liveLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvHeading, @NonNull LinearLayout tvLExploreNow,
      @NonNull TextView tvLiveDateTime) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView = imageView;
    this.imgClock = imgClock;
    this.imgRedDot = imgRedDot;
    this.liveLayout = liveLayout;
    this.topLayout = topLayout;
    this.tvHeading = tvHeading;
    this.tvLExploreNow = tvLExploreNow;
    this.tvLiveDateTime = tvLiveDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root is not in any view
   * hierarchy.
   */
  @NonNull
  public static LayoutLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind expects; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_live_banner, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBannerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the failed view's id.
    // Views are checked in field order and only the first absent one is reported; with tvHeading
    // and tvLiveDateTime both absent, the message names tvHeading.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // the id.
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

      id = R.id.tvLExploreNow;
      LinearLayout tvLExploreNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLExploreNow == null) {
        break missingId;
      }

      id = R.id.tvLiveDateTime;
      TextView tvLiveDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDateTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new LayoutLiveBannerBinding((RelativeLayout) rootView, animationView, imageView,
          imgClock, imgRedDot, liveLayout, topLayout, tvHeading, tvLExploreNow, tvLiveDateTime);
    }
    // Turns the numeric id into its resource name for the message; a missing imgClock gives a name
    // ending in id/imgClock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
