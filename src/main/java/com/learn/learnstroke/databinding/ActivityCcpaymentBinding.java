/*
 * Binds the activity_ccpayment layout under a RelativeLayout root. It exposes fifteen child views
 * and one nested binding for the included loading layout as public final fields. inflate builds
 * the tree, optionally adds it to a parent, and hands it to bind. bind performs sixteen id lookups
 * in field-name order and stops at the first miss. The object exists only after every lookup
 * succeeds, so each field a caller reads is non-null.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.learn.learnstroke.R;

public final class ActivityCcpaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type is a Lottie animation view, so callers drive it through that library's API
   * rather than as a plain image.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final Button btnBuyPremium;

  /**
   * The field type is a RelativeLayout container, not a Button, so any click listener is attached
   * to the whole container.
   */
  @NonNull
  public final RelativeLayout clickDownloadSchedule;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final RelativeLayout layoutSuccess;

  @NonNull
  public final LinearLayout layoutWeb;

  /**
   * This holds a LoadingLayoutNoBgBinding built from the included layout, not the included View
   * itself.
   */
  @NonNull
  public final LoadingLayoutNoBgBinding loadingLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumVideos;

  @NonNull
  public final TextView tvNumberOfHours;

  @NonNull
  public final TextView tvPay;

  /**
   * The field type is android.webkit.WebView, and nothing in this class configures it, so settings
   * and loading are left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityCcpaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull Button btnBuyPremium,
      @NonNull RelativeLayout clickDownloadSchedule, @NonNull EditText etReferralCode,
      @NonNull ImageView imgCourse, @NonNull RelativeLayout layoutSuccess,
      @NonNull LinearLayout layoutWeb, @NonNull LoadingLayoutNoBgBinding loadingLayout,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvCourseName, @NonNull TextView tvDescription,
      @NonNull TextView tvNumVideos, @NonNull TextView tvNumberOfHours, @NonNull TextView tvPay,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnBuyPremium = btnBuyPremium;
    this.clickDownloadSchedule = clickDownloadSchedule;
    this.etReferralCode = etReferralCode;
    this.imgCourse = imgCourse;
    this.layoutSuccess = layoutSuccess;
    this.layoutWeb = layoutWeb;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.titleLayout = titleLayout;
    this.tvCourseName = tvCourseName;
    this.tvDescription = tvDescription;
    this.tvNumVideos = tvNumVideos;
    this.tvNumberOfHours = tvNumberOfHours;
    this.tvPay = tvPay;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's XML layout parameters are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, and the conditional addView below does the attaching. That keeps
    // inflation and attaching separate, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ccpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcpaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that view's resource, so the error path always knows which
    // one failed. For example, if animView through layoutWeb are found but loadingLayout is
    // missing, the break leaves id at loadingLayout and later views are never searched.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btnBuyPremium;
      Button btnBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremium == null) {
        break missingId;
      }

      id = R.id.clickDownloadSchedule;
      RelativeLayout clickDownloadSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clickDownloadSchedule == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.imgCourse;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      RelativeLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutWeb;
      LinearLayout layoutWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeb == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs on the included view as soon as it is found. It runs before
      // mainLayout and the rest are checked, so a failure inside it comes before any later
      // missing-view error.
      LoadingLayoutNoBgBinding binding_loadingLayout = LoadingLayoutNoBgBinding.bind(loadingLayout);

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNumVideos;
      TextView tvNumVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVideos == null) {
        break missingId;
      }

      id = R.id.tvNumberOfHours;
      TextView tvNumberOfHours = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHours == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A root of another type throws ClassCastException
      // after all sixteen lookups have passed.
      return new ActivityCcpaymentBinding((RelativeLayout) rootView, animView, btnBuyPremium,
          clickDownloadSchedule, etReferralCode, imgCourse, layoutSuccess, layoutWeb,
          binding_loadingLayout, mainLayout, titleLayout, tvCourseName, tvDescription, tvNumVideos,
          tvNumberOfHours, tvPay, webView);
    }
    // The failing id is turned into its full resource name for the message. Callers handling this
    // failure must catch NullPointerException, since that is the type thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
