/*
 * Gives typed access to the live-classes screen's views: a loading overlay and the list of live
 * classes. inflate builds the layout and passes its root to bind. bind finds both views, wraps the
 * overlay in a LoadingLayoutNoBgBinding, and stores them in final fields. A missing view ends the
 * process with a NullPointerException that names it.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the overlay's own binding rather than the view itself, so the overlay's inner
   * views are reached through it.
   */
  @NonNull
  public final LoadingLayoutNoBgBinding loadingLayout;

  @NonNull
  public final RecyclerView rcViewLiveClasses;

  private FragmentLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayoutNoBgBinding loadingLayout,
      @NonNull RecyclerView rcViewLiveClasses) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.rcViewLiveClasses = rcViewLiveClasses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters while inflating. When attachToParent is true, the root
   * is added afterwards with addView, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The overlay is checked first, then the list. If only rcViewLiveClasses is missing, the break
    // leaves id set to it, and the message below names that list.
    missingId: {
      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The overlay is wrapped before the list lookup runs, so a missing list is reported only
      // after this nested bind has finished.
      LoadingLayoutNoBgBinding binding_loadingLayout = LoadingLayoutNoBgBinding.bind(loadingLayout);

      id = R.id.rcViewLiveClasses;
      RecyclerView rcViewLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (rcViewLiveClasses == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentLiveBinding((RelativeLayout) rootView, binding_loadingLayout,
          rcViewLiveClasses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
