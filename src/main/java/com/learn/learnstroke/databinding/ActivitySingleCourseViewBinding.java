/*
 * Binds the activity_single_course_view layout to typed fields, so callers reach its views without
 * repeated id lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Two entries, layoutLive and loadingLayout, are wrapped in
 * their own binding types rather than held as plain views. The root is kept privately and returned
 * by getRoot.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class ActivitySingleCourseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickDownloadSchedule;

  @NonNull
  public final RelativeLayout clickTrailer;

  @NonNull
  public final ImageView iconlogo;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout layoutHours;

  /**
   * Holds a binding over an included sub-layout, so its inner views are reached through that
   * object rather than through a bare View.
   */
  @NonNull
  public final LayoutLiveBannerBinding layoutLive;

  @NonNull
  public final RelativeLayout layoutVideos;

  /**
   * A nested binding of the same kind as layoutLive, built from the view found under the
   * loadingLayout id.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final NestedScrollView mainNestScroll;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final RecyclerView rcViewVideos;

  @NonNull
  public final TextView tvCOurseName;

  @NonNull
  public final TextView tvCourseAmount;

  @NonNull
  public final TextView tvCourseNameFull;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumVideos;

  @NonNull
  public final TextView tvNumberOfHours;

  /**
   * Private, and called only from bind after every lookup has returned a non-null view, so each
   * field below is set once and none is null.
   */
  private ActivitySingleCourseViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickDownloadSchedule, @NonNull RelativeLayout clickTrailer,
      @NonNull ImageView iconlogo, @NonNull ImageView imgCourse, @NonNull ImageView imgPlay,
      @NonNull RelativeLayout layoutHours, @NonNull LayoutLiveBannerBinding layoutLive,
      @NonNull RelativeLayout layoutVideos, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull NestedScrollView mainNestScroll, @NonNull RelativeLayout overlay,
      @NonNull RecyclerView rcViewVideos, @NonNull TextView tvCOurseName,
      @NonNull TextView tvCourseAmount, @NonNull TextView tvCourseNameFull,
      @NonNull TextView tvDescription, @NonNull TextView tvNumVideos,
      @NonNull TextView tvNumberOfHours) {
    this.rootView = rootView;
    this.clickDownloadSchedule = clickDownloadSchedule;
    this.clickTrailer = clickTrailer;
    this.iconlogo = iconlogo;
    this.imgCourse = imgCourse;
    this.imgPlay = imgPlay;
    this.layoutHours = layoutHours;
    this.layoutLive = layoutLive;
    this.layoutVideos = layoutVideos;
    this.loadingLayout = loadingLayout;
    this.mainNestScroll = mainNestScroll;
    this.overlay = overlay;
    this.rcViewVideos = rcViewVideos;
    this.tvCOurseName = tvCOurseName;
    this.tvCourseAmount = tvCourseAmount;
    this.tvCourseNameFull = tvCourseNameFull;
    this.tvDescription = tvDescription;
    this.tvNumVideos = tvNumVideos;
    this.tvNumberOfHours = tvNumberOfHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's own
   * layout size attributes do not become params until the view is added to a container.
   */
  @NonNull
  public static ActivitySingleCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout params. Attaching,
    // when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_single_course_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to one once all lookups succeed. It must
   * also contain every id checked below, or a NullPointerException names the first absent one.
   */
  @NonNull
  public static ActivitySingleCourseViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clickDownloadSchedule;
      RelativeLayout clickDownloadSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clickDownloadSchedule == null) {
        break missingId;
      }

      id = R.id.clickTrailer;
      RelativeLayout clickTrailer = ViewBindings.findChildViewById(rootView, id);
      if (clickTrailer == null) {
        break missingId;
      }

      id = R.id.iconlogo;
      ImageView iconlogo = ViewBindings.findChildViewById(rootView, id);
      if (iconlogo == null) {
        break missingId;
      }

      id = R.id.imgCourse;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layoutHours;
      RelativeLayout layoutHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutHours == null) {
        break missingId;
      }

      id = R.id.layoutLive;
      View layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }
      // Reached only after layoutLive is known to be non-null, so the nested bind never receives
      // null.
      LayoutLiveBannerBinding binding_layoutLive = LayoutLiveBannerBinding.bind(layoutLive);

      id = R.id.layoutVideos;
      RelativeLayout layoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.mainNestScroll;
      NestedScrollView mainNestScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainNestScroll == null) {
        break missingId;
      }

      id = R.id.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rcViewVideos;
      RecyclerView rcViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (rcViewVideos == null) {
        break missingId;
      }

      id = R.id.tvCOurseName;
      TextView tvCOurseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCOurseName == null) {
        break missingId;
      }

      id = R.id.tvCourseAmount;
      TextView tvCourseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAmount == null) {
        break missingId;
      }

      id = R.id.tvCourseNameFull;
      TextView tvCourseNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNameFull == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNumVideos;
      TextView tvNumVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVideos == null) {
        break missingId;
      }

      id = R.id.tvNumberOfHours;
      TextView tvNumberOfHours = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHours == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. Arguments are positional and several share a type (six
      // TextViews, five RelativeLayouts), so a swapped pair would still compile but wire the wrong
      // view to a field.
      return new ActivitySingleCourseViewBinding((RelativeLayout) rootView, clickDownloadSchedule,
          clickTrailer, iconlogo, imgCourse, imgPlay, layoutHours, binding_layoutLive, layoutVideos,
          binding_loadingLayout, mainNestScroll, overlay, rcViewVideos, tvCOurseName, tvCourseAmount,
          tvCourseNameFull, tvDescription, tvNumVideos, tvNumberOfHours);
    }
    // Reached only through a break, so id still holds the failing lookup's id, and getResourceName
    // turns it into package:type/entry form. For example, a missing imgPlay gives a message ending
    // in :id/imgPlay. If both tvDescription and tvNumVideos are absent, tvDescription is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
