/*
 * Binds the activity_single_query_view layout to typed fields for its twelve child views, one of
 * them a CircleImageView from the de.hdodenhof library. Either inflate overload inflates the
 * layout and passes the root to bind. bind checks the ids in field order and either builds the
 * binding or throws a NullPointerException naming the first id not found. getRoot returns the
 * RelativeLayout root, which is held privately.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySingleQueryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adminImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvQueryTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleImageView youImage;

  /**
   * Private, and reached only from bind after all twelve lookups have passed, so each field stays
   * non-null for the binding's lifetime.
   */
  private ActivitySingleQueryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adminImage, @NonNull LinearLayout contentLayout,
      @NonNull ImageView imgback, @NonNull LinearLayout replayLayout, @NonNull TextView textView3,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvBody, @NonNull TextView tvQueryTime,
      @NonNull TextView tvReply, @NonNull TextView tvReplyTime, @NonNull TextView tvTitle,
      @NonNull CircleImageView youImage) {
    this.rootView = rootView;
    this.adminImage = adminImage;
    this.contentLayout = contentLayout;
    this.imgback = imgback;
    this.replayLayout = replayLayout;
    this.textView3 = textView3;
    this.topLayout = topLayout;
    this.tvBody = tvBody;
    this.tvQueryTime = tvQueryTime;
    this.tvReply = tvReply;
    this.tvReplyTime = tvReplyTime;
    this.tvTitle = tvTitle;
    this.youImage = youImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleQueryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch below is
    // skipped and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleQueryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_query_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleQueryViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adminImage;
      ImageView adminImage = ViewBindings.findChildViewById(rootView, id);
      if (adminImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.replayLayout;
      LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyTime;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.youImage;
      // The lookup's result is assigned to the library's CircleImageView type, so the view under
      // this id must be that class or a subclass, or the assignment throws ClassCastException.
      CircleImageView youImage = ViewBindings.findChildViewById(rootView, id);
      if (youImage == null) {
        break missingId;
      }

      // Arguments are positional, and six of them are TextViews, so a swapped pair would still
      // compile but bind the wrong view to a field.
      return new ActivitySingleQueryViewBinding((RelativeLayout) rootView, adminImage,
          contentLayout, imgback, replayLayout, textView3, topLayout, tvBody, tvQueryTime, tvReply,
          tvReplyTime, tvTitle, youImage);
    }
    // id holds whichever lookup broke out of the block. If only tvReply is absent, the message
    // ends with :id/tvReply. If tvBody is also absent, tvBody is named instead, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
