/*
 * Binds the alert popup layout: a RelativeLayout root with a close button, an image and two text
 * views. inflate inflates the popup_alert resource and hands the root to bind. bind resolves the
 * four children by id in a fixed order and constructs the binding only when all of them are found.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class PopupAlertBinding implements ViewBinding {
  /**
   * The popup's outermost view, held privately and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertSubMessage;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private PopupAlertBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView imgAlert, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvAlertSubMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgAlert = imgAlert;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertSubMessage = tvAlertSubMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the popup root rather than parent; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.popup_alert, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlertBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run btnClose, imgAlert, tvAlertMessage, tvAlertSubMessage, and the first null result
    // breaks out with id set to that view. With imgAlert and tvAlertSubMessage both absent, the
    // message names imgAlert.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tvAlertSubMessage;
      TextView tvAlertSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSubMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a RelativeLayout.
      return new PopupAlertBinding((RelativeLayout) rootView, btnClose, imgAlert, tvAlertMessage,
          tvAlertSubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
