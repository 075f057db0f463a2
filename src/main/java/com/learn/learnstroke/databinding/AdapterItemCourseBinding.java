/*
 * Binds the adapter_item_course layout, exposing a CardView, an ImageView, three TextViews and one
 * RelativeLayout as fields beside the RelativeLayout root. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves the six ids in field order and returns a
 * binding only when each is found. Otherwise it throws a NullPointerException naming the first id
 * that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class AdapterItemCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCourseAmount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExploreNow;

  /**
   * Typed as RelativeLayout, not TextView. The view under this id must be a RelativeLayout, or the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvLExploreNow;

  private AdapterItemCourseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView tvCourseAmount,
      @NonNull TextView tvCourseName, @NonNull TextView tvExploreNow,
      @NonNull RelativeLayout tvLExploreNow) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.tvCourseAmount = tvCourseAmount;
    this.tvCourseName = tvCourseName;
    this.tvExploreNow = tvExploreNow;
    this.tvLExploreNow = tvLExploreNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is skipped and
    // the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. Attaching is done by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCourseAmount;
      TextView tvCourseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAmount == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvExploreNow;
      TextView tvExploreNow = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreNow == null) {
        break missingId;
      }

      id = R.id.tvLExploreNow;
      RelativeLayout tvLExploreNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLExploreNow == null) {
        break missingId;
      }

      // Arguments are positional, and three of them are TextViews, so this order must match the
      // constructor. The root must be a RelativeLayout for the cast to succeed.
      return new AdapterItemCourseBinding((RelativeLayout) rootView, cardView, imageView,
          tvCourseAmount, tvCourseName, tvExploreNow, tvLExploreNow);
    }
    // id still holds the lookup that broke out of the block, and getResourceName renders it as
    // package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
