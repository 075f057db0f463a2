/*
 * Maps the video item layout, R.layout.adapter_item_video, to typed fields for a card, two images
 * and title and description text. The inflate overloads inflate the layout and delegate to bind.
 * bind finds the five required children in a fixed order and returns a complete binding. If any
 * child is absent, it throws a NullPointerException naming the first absent id.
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

public final class AdapterItemVideoBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A second ImageView alongside imageView; both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView imagePlayLock;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imagePlayLock, @NonNull ImageView imageView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imagePlayLock = imagePlayLock;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent, which
    // bind then inspects.
    View root = inflater.inflate(R.layout.adapter_item_video, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Checked before imageView, so if both are absent the error names imagePlayLock.
      id = R.id.imagePlayLock;
      ImageView imagePlayLock = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayLock == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the root itself must be a RelativeLayout for this cast.
      return new AdapterItemVideoBinding((RelativeLayout) rootView, cardView, imagePlayLock,
          imageView, tvDescription, tvTitle);
    }
    // id still holds the lookup that failed. For example, if tvDescription is absent, the message
    // names id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
