/*
 * Binds the adapter_item_banner layout, giving typed access to an image, a title box and its
 * heading text under a RelativeLayout root. The inflate overloads create the root and delegate to
 * bind, which fetches the three children in order. It then either returns a binding holding them
 * or throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class AdapterItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutTitleBox;

  @NonNull
  public final TextView tvHeading;

  private AdapterItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout layoutTitleBox, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutTitleBox = layoutTitleBox;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives a root sized by that parent's layout params
    // without adding it. Passing true adds it through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutTitleBox;
      RelativeLayout layoutTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBox == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Both RelativeLayout arguments, the cast root and layoutTitleBox, are distinct views.
      // Keeping this order matching the constructor stops the root from being stored as the title
      // box or the reverse.
      return new AdapterItemBannerBinding((RelativeLayout) rootView, imageView, layoutTitleBox,
          tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
