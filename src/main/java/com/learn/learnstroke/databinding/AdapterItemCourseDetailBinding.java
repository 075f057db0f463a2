/*
 * Holds direct references to the views of the course-detail item layout so callers can set text
 * and images without looking views up again. Both inflate overloads build the tree from
 * R.layout.adapter_item_course_detail and hand its root to bind. bind finds seven required
 * children by id and either returns a filled binding or throws naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding always points
 * at one fixed view tree.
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

public final class AdapterItemCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCourseAmount;

  @NonNull
  public final TextView tvCourseDescription;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExploreNow;

  /**
   * Typed as RelativeLayout, not TextView, so the view carrying this id in the layout must be a
   * RelativeLayout or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvLExploreNow;

  private AdapterItemCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView tvCourseAmount,
      @NonNull TextView tvCourseDescription, @NonNull TextView tvCourseName,
      @NonNull TextView tvExploreNow, @NonNull RelativeLayout tvLExploreNow) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.tvCourseAmount = tvCourseAmount;
    this.tvCourseDescription = tvCourseDescription;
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
  public static AdapterItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to resolve against, so
    // the caller must supply layout params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching stays
    // false here, so the inflater returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.adapter_item_course_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCourseDetailBinding bind(@NonNull View rootView) {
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

      id = R.id.tvCourseDescription;
      TextView tvCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDescription == null) {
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

      // Reached only when all seven lookups succeed; the cast requires the given root itself to be
      // a RelativeLayout.
      return new AdapterItemCourseDetailBinding((RelativeLayout) rootView, cardView, imageView,
          tvCourseAmount, tvCourseDescription, tvCourseName, tvExploreNow, tvLExploreNow);
    }
    // id still holds the lookup that failed. For example, if cardView is found but imageView is
    // not, id is R.id.imageView, and the message ends with a name of the form
    // package:id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
