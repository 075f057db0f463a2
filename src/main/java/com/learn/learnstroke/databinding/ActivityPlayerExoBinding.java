/*
 * Wraps the root of activity_player_exo, which has no child views to look up. inflate inflates
 * without attaching, optionally adds the root to parent, and passes it to bind.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.learn.learnstroke.R;

/**
 * Binding for R.layout.activity_player_exo, which exposes no child views, only the root.
 */
public final class ActivityPlayerExoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityPlayerExoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerExoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player_exo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerExoBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard, so a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ActivityPlayerExoBinding((RelativeLayout) rootView);
  }
}
