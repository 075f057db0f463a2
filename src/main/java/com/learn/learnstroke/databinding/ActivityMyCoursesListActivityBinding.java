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

/**
 * Views of R.layout.activity_my_courses_list_activity. All three fields are required, and two of
 * them are bindings of included layouts.
 */
public final class ActivityMyCoursesListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNoDataBinding incNoDataLayout;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView rcViewCourses;

  /**
   * Private, so the only way in is bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityMyCoursesListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataBinding incNoDataLayout, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull RecyclerView rcViewCourses) {
    this.rootView = rootView;
    this.incNoDataLayout = incNoDataLayout;
    this.loadingLayout = loadingLayout;
    this.rcViewCourses = rcViewCourses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCoursesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCoursesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached explicitly below, so bind receives the layout root itself,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_my_courses_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCoursesListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.incNoDataLayout;
      View incNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (incNoDataLayout == null) {
        break missingId;
      }
      // The include's id replaces the id of layout_no_data's root, so the included root is found
      // under incNoDataLayout. LayoutNoDataBinding.bind may throw with an id from layout_no_data.
      LayoutNoDataBinding binding_incNoDataLayout = LayoutNoDataBinding.bind(incNoDataLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.rcViewCourses;
      RecyclerView rcViewCourses = ViewBindings.findChildViewById(rootView, id);
      if (rcViewCourses == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMyCoursesListActivityBinding((RelativeLayout) rootView,
          binding_incNoDataLayout, binding_loadingLayout, rcViewCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
