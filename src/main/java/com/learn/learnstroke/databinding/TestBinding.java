/*
 * Binds the test layout, a RelativeLayout root holding a Lottie animation view and a nested
 * RelativeLayout. The inflate overloads inflate the layout and call bind. bind finds both children
 * by id and builds the binding only if both exist; otherwise it throws a NullPointerException with
 * the missing view's resource name.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.learn.learnstroke.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Looked up by id under the root, so it is a descendant and not the root itself.
   */
  @NonNull
  public final RelativeLayout layoutSuccess;

  private TestBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout layoutSuccess) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.layoutSuccess = layoutSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout root for bind. Any attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // animation_view is checked before layoutSuccess, so when both are missing the message names
    // animation_view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      RelativeLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, which throws ClassCastException for any other
      // view type.
      return new TestBinding((RelativeLayout) rootView, animationView, layoutSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
