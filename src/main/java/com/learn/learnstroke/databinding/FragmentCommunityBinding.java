/*
 * Gives typed access to the community screen's views: the ask-query area, a loading overlay and
 * the list of queries. inflate builds the layout and passes its root to bind. bind finds the three
 * views in a fixed order, wraps the overlay in a LoadingLayoutNoBgBinding, and hands the results
 * to the private constructor. A missing view ends the process with a NullPointerException that
 * names it.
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

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout askQuery;

  /**
   * This field holds the overlay's own binding rather than the raw view, so the overlay's inner
   * views are reached through it.
   */
  @NonNull
  public final LoadingLayoutNoBgBinding loadingLayout;

  @NonNull
  public final RecyclerView rcViewQueries;

  private FragmentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout askQuery, @NonNull LoadingLayoutNoBgBinding loadingLayout,
      @NonNull RecyclerView rcViewQueries) {
    this.rootView = rootView;
    this.askQuery = askQuery;
    this.loadingLayout = loadingLayout;
    this.rcViewQueries = rcViewQueries;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, because the inflater is never
   * asked to attach. When attachToParent is true the root is added afterwards, so parent must not
   * be null in that case.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.askQuery;
      RelativeLayout askQuery = ViewBindings.findChildViewById(rootView, id);
      if (askQuery == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // This nested bind runs only after askQuery and the overlay are both found, and before
      // rcViewQueries is checked.
      LoadingLayoutNoBgBinding binding_loadingLayout = LoadingLayoutNoBgBinding.bind(loadingLayout);

      id = R.id.rcViewQueries;
      RecyclerView rcViewQueries = ViewBindings.findChildViewById(rootView, id);
      if (rcViewQueries == null) {
        break missingId;
      }

      return new FragmentCommunityBinding((RelativeLayout) rootView, askQuery, binding_loadingLayout,
          rcViewQueries);
    }
    // getResourceName turns the int id back into its full resource name, so the message names a
    // view instead of giving a number. If askQuery and the overlay exist but rcViewQueries does
    // not, id still holds R.id.rcViewQueries at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
