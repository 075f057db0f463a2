/*
 * Binds the adapter_item_chain_category layout, exposing three RelativeLayout children and one
 * TextView under a RelativeLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up endBridge, layoutChainItem, startBridge and tvCategory in that
 * order. It builds the binding only if all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

public final class AdapterItemChainCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout endBridge;

  @NonNull
  public final RelativeLayout layoutChainItem;

  @NonNull
  public final RelativeLayout startBridge;

  @NonNull
  public final TextView tvCategory;

  /**
   * Three of the four children share the RelativeLayout type, so the positional order endBridge,
   * layoutChainItem, startBridge is all that keeps each field pointing at its own view.
   */
  private AdapterItemChainCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout endBridge, @NonNull RelativeLayout layoutChainItem,
      @NonNull RelativeLayout startBridge, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.endBridge = endBridge;
    this.layoutChainItem = layoutChainItem;
    this.startBridge = startBridge;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemChainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout size attributes are not
    // turned into params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemChainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching is left to addView below,
    // which is called on parent directly and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_chain_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemChainCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.endBridge;
      RelativeLayout endBridge = ViewBindings.findChildViewById(rootView, id);
      if (endBridge == null) {
        break missingId;
      }

      id = R.id.layoutChainItem;
      RelativeLayout layoutChainItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutChainItem == null) {
        break missingId;
      }

      id = R.id.startBridge;
      RelativeLayout startBridge = ViewBindings.findChildViewById(rootView, id);
      if (startBridge == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root of the wrong type fails
      // here with ClassCastException rather than with the missing-view error.
      return new AdapterItemChainCategoryBinding((RelativeLayout) rootView, endBridge,
          layoutChainItem, startBridge, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
