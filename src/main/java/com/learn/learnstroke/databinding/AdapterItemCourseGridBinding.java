/*
 * Binds the grid-style course item layout, R.layout.adapter_item_course_grid, to typed fields for
 * its card, image, name, amount and explore views. inflate creates the tree and always routes it
 * through bind. bind resolves six required children in a fixed order and stops at the first absent
 * one, throwing with that id's resource name. Otherwise, it builds an immutable binding around the
 * given root.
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

public final class AdapterItemCourseGridBinding implements ViewBinding {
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
   * Declared as a RelativeLayout, so the layout's view with this id must be one for bind's typed
   * lookup to succeed.
   */
  @NonNull
  public final RelativeLayout tvLExploreNow;

  private AdapterItemCourseGridBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterItemCourseGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCourseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the item root and not the parent;
    // attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_item_course_grid, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCourseGridBinding bind(@NonNull View rootView) {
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

      // All six children were found; the cast throws ClassCastException if the root passed in is
      // not a RelativeLayout.
      return new AdapterItemCourseGridBinding((RelativeLayout) rootView, cardView, imageView,
          tvCourseAmount, tvCourseName, tvExploreNow, tvLExploreNow);
    }
    // Maps the failed lookup's int id to its resource name. For example, when every view up to
    // tvCourseName exists but tvExploreNow does not, the message names id/tvExploreNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
