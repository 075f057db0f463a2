/*
 * Binds the premium wall popup layout, whose RelativeLayout root contains a CardView, two
 * RelativeLayouts, four images, a LinearLayout and four text views. The inflate methods inflate
 * popup_premium_wall and pass the root to bind. bind looks up twelve children by id, stops at the
 * first one absent and throws a NullPointerException with its resource name. premiumLayoutRoot is
 * the root itself, so it is never looked up and holds the same view getRoot returns.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class PopupPremiumWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final CardView cardView;

  /**
   * clickBuyButton and clickClose are typed as RelativeLayout rather than a button class, so only
   * RelativeLayout and View methods are reachable through these fields without a cast.
   */
  @NonNull
  public final RelativeLayout clickBuyButton;

  @NonNull
  public final RelativeLayout clickClose;

  @NonNull
  public final ImageView imagePlayLock;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final LinearLayout mainPremiumLayout;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout premiumLayoutRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance has passed bind's twelve lookups; the arguments are stored in
   * declaration order.
   */
  private PopupPremiumWallBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyText,
      @NonNull CardView cardView, @NonNull RelativeLayout clickBuyButton,
      @NonNull RelativeLayout clickClose, @NonNull ImageView imagePlayLock,
      @NonNull ImageView imageView, @NonNull ImageView imageView4, @NonNull ImageView imgAppLogo,
      @NonNull LinearLayout mainPremiumLayout, @NonNull RelativeLayout premiumLayoutRoot,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buyText = buyText;
    this.cardView = cardView;
    this.clickBuyButton = clickBuyButton;
    this.clickClose = clickClose;
    this.imagePlayLock = imagePlayLock;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imgAppLogo = imgAppLogo;
    this.mainPremiumLayout = mainPremiumLayout;
    this.premiumLayoutRoot = premiumLayoutRoot;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static PopupPremiumWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPremiumWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the popup root, which bind requires, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.popup_premium_wall, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPremiumWallBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the view that failed.
    // Lookups follow field order; with imageView4 and tvPrice both missing, the exception names
    // imageView4.
    missingId: {
      id = R.id.buyText;
      // findChildViewById searches rootView's descendants and yields null when no view carries the
      // id; the result takes the type of the local variable.
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickBuyButton;
      RelativeLayout clickBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (clickBuyButton == null) {
        break missingId;
      }

      id = R.id.clickClose;
      RelativeLayout clickClose = ViewBindings.findChildViewById(rootView, id);
      if (clickClose == null) {
        break missingId;
      }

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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgAppLogo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.mainPremiumLayout;
      LinearLayout mainPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPremiumLayout == null) {
        break missingId;
      }

      // The root itself, with no lookup. The cast fails with ClassCastException if rootView is not
      // a RelativeLayout, and because no lookup happens here, id is not changed.
      RelativeLayout premiumLayoutRoot = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views.
      return new PopupPremiumWallBinding((RelativeLayout) rootView, buyText, cardView,
          clickBuyButton, clickClose, imagePlayLock, imageView, imageView4, imgAppLogo,
          mainPremiumLayout, premiumLayoutRoot, tvDescription, tvPrice, tvTitle);
    }
    // getResourceName turns the stored id into a qualified name, one ending in id/tvPrice for a
    // missing tvPrice, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
