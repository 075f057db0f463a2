/*
 * Gives typed access to the views of the small course item layout,
 * R.layout.adapter_item_course_small. Callers either inflate the layout or pass an existing root
 * to bind. bind checks six required children one after another and returns a binding only if all
 * are present; otherwise it throws a NullPointerException naming the first absent id. The fields
 * are final, so a binding is tied to one tree for its lifetime.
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

public final class AdapterItemCourseSmallBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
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
   * Held as a RelativeLayout, so the matching view in the layout must have that type.
   */
  @NonNull
  public final RelativeLayout tvLExploreNow;

  private AdapterItemCourseSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView tvCourseAmount,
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
  public static AdapterItemCourseSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, leaving the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCourseSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false yields the item root with proper
    // layout params; bind would fail if the parent were returned instead.
    View root = inflater.inflate(R.layout.adapter_item_course_small, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would dereference null here, so callers pair true
      // only with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCourseSmallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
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

      // Runs only after every lookup above returned non-null; the root must itself be a
      // RelativeLayout for the cast to succeed.
      return new AdapterItemCourseSmallBinding((RelativeLayout) rootView, cardView, imageView,
          tvCourseAmount, tvCourseName, tvExploreNow, tvLExploreNow);
    }
    // Resolves the last assigned id, which is the one whose lookup failed. For example, an absent
    // tvCourseAmount gives a message ending in id/tvCourseAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
