/*
 * Binds the loading_layout_no_bg layout, which has the same shape as the loading layout binding: a
 * RelativeLayout root, a Lottie animation view and a message text view. Either inflate method
 * inflates that resource and calls bind. bind fetches the two children by id and throws a
 * NullPointerException naming the first one not found, so any binding it returns has all fields
 * set.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.learn.learnstroke.R;

public final class LoadingLayoutNoBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * An alias of the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout loadingRoot;

  @NonNull
  public final TextView tvLoadmSg;

  private LoadingLayoutNoBgBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout loadingRoot,
      @NonNull TextView tvLoadmSg) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loadingRoot = loadingRoot;
    this.tvLoadmSg = tvLoadmSg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root takes no layout params from a parent and
    // is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflate keeps the return value as the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.loading_layout_no_bg, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutNoBgBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // A missing view breaks out with id still set to the failed lookup. If only tvLoadmSg is
    // absent, id is R.id.tvLoadmSg and the message names it.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      RelativeLayout loadingRoot = (RelativeLayout) rootView;

      id = R.id.tvLoadmSg;
      TextView tvLoadmSg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmSg == null) {
        break missingId;
      }

      return new LoadingLayoutNoBgBinding((RelativeLayout) rootView, animationView, loadingRoot,
          tvLoadmSg);
    }
    // getResourceName gives the qualified name, ending in id/tvLoadmSg in that case, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
