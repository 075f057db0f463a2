package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

/**
 * Binds activity_login_with_google: the login button, the included loading overlay and the
 * background video. All three are required, and bind stops at the first one absent, in field order.
 */
public final class ActivityLoginWithGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickLogin;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final VideoView videoView;

  private ActivityLoginWithGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickLogin, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.clickLogin = clickLogin;
    this.loadingLayout = loadingLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_with_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithGoogleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clickLogin;
      RelativeLayout clickLogin = ViewBindings.findChildViewById(rootView, id);
      if (clickLogin == null) {
        break missingId;
      }

      // loadingLayout is an included layout. It is found here as a plain View, then wrapped in its
      // own binding.
      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates unchanged, so it does not carry this
      // method's missing-view message.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLoginWithGoogleBinding((RelativeLayout) rootView, clickLogin,
          binding_loadingLayout, videoView);
    }
    // getResourceName yields package:type/entry, e.g. com.learn.learnstroke:id/clickLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
