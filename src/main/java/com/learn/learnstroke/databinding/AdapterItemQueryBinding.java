/*
 * Gives typed access to the query item layout, R.layout.adapter_item_query, with its LinearLayout
 * container, three text views and a CircleImageView. inflate builds the tree and routes the root
 * through bind. bind checks five required children in order and throws naming the first absent id.
 * Otherwise, it returns a binding whose final fields always refer to the same views.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterItemQueryBinding implements ViewBinding {
  /**
   * Root kept private; getRoot returns it as a RelativeLayout even though topLayout is a
   * LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as CircleImageView, so the view with id youImage must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView youImage;

  private AdapterItemQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull TextView tvBody, @NonNull TextView tvQueryTime,
      @NonNull TextView tvTitle, @NonNull CircleImageView youImage) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.tvBody = tvBody;
    this.tvQueryTime = tvQueryTime;
    this.tvTitle = tvTitle;
    this.youImage = youImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params while still returning
    // the item root for bind.
    View root = inflater.inflate(R.layout.adapter_item_query, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemQueryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvQueryTime;
      TextView tvQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.youImage;
      CircleImageView youImage = ViewBindings.findChildViewById(rootView, id);
      if (youImage == null) {
        break missingId;
      }

      // All five children were found; the cast requires the supplied root to be a RelativeLayout.
      return new AdapterItemQueryBinding((RelativeLayout) rootView, topLayout, tvBody, tvQueryTime,
          tvTitle, youImage);
    }
    // Converts the failed id into its resource name. For example, an absent tvQueryTime after
    // tvBody was found yields a message ending in id/tvQueryTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
