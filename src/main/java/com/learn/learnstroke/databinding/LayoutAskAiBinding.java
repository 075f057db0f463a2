/*
 * Gives typed access to a small layout with two icons, one tagged AI and one chat, under a
 * LinearLayout root. The home screen's binding wraps this layout as its incAILayout field by
 * calling bind on the included view. inflate follows the same path for standalone use. A missing
 * icon stops bind with a NullPointerException that names it.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class LayoutAskAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icAI;

  @NonNull
  public final ImageView icChat;

  private LayoutAskAiBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAI,
      @NonNull ImageView icChat) {
    this.rootView = rootView;
    this.icAI = icAI;
    this.icChat = icChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater. When attachToParent is true it is added by hand,
   * so a null parent fails in that case.
   */
  @NonNull
  public static LayoutAskAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ask_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskAiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // icAI is checked before icChat. If only icChat is absent, id holds R.id.icChat when the break
    // reaches the throw.
    missingId: {
      id = R.id.icAI;
      ImageView icAI = ViewBindings.findChildViewById(rootView, id);
      if (icAI == null) {
        break missingId;
      }

      id = R.id.icChat;
      ImageView icChat = ViewBindings.findChildViewById(rootView, id);
      if (icChat == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so this binding cannot be used on an include whose
      // root is a different view type.
      return new LayoutAskAiBinding((LinearLayout) rootView, icAI, icChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
