/*
 * Binds the no-data layout, whose RelativeLayout root holds an action button and a message text
 * view. Both inflate methods inflate the layout and pass its root to bind. bind looks up the two
 * children by id and builds the binding only if both are present; otherwise it throws with the
 * missing view's resource name.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class LayoutNoDataBinding implements ViewBinding {
  /**
   * rootView and loadingRoot refer to the same view, because bind uses the root itself for
   * loadingRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final RelativeLayout loadingRoot;

  @NonNull
  public final TextView tvMessage;

  private LayoutNoDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull RelativeLayout loadingRoot, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.loadingRoot = loadingRoot;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent. The root is attached
    // afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // btnAction is checked before tvMessage, so if both are absent the message names btnAction.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root itself is used here with no lookup, so it cannot be reported missing; a root that
      // is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout loadingRoot = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((RelativeLayout) rootView, btnAction, loadingRoot, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
