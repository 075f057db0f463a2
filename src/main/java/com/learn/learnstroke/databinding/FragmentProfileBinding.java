/*
 * Gives typed access to the profile screen's views: eleven clickable rows, a card, the profile
 * picture, four social icons and three text fields for the user's email, name and phone. inflate
 * builds the layout and passes its root to bind. bind looks up each of the twenty ids in
 * declaration order and passes the results to the private constructor. There are no nested
 * bindings here, and the first id that cannot be found stops the process with a
 * NullPointerException that names it.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clickAboutUs;

  @NonNull
  public final LinearLayout clickLive;

  @NonNull
  public final LinearLayout clickLogout;

  @NonNull
  public final LinearLayout clickMyCourses;

  @NonNull
  public final LinearLayout clickPrivacyPolicy;

  @NonNull
  public final LinearLayout clickQueries;

  @NonNull
  public final LinearLayout clickRateUs;

  @NonNull
  public final LinearLayout clickSupport;

  @NonNull
  public final LinearLayout clickTellfriend;

  @NonNull
  public final LinearLayout clickTerms;

  /**
   * nameLayout is a LinearLayout like the click rows before it, so all eleven share one type in
   * the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout profileCard2;

  /**
   * Unlike the home screen's picture, this one is looked up under the id profileImage, so the two
   * screens use different layout ids for fields with the same name.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * The four social icons are plain ImageViews. In bind they are checked in the order Facebook,
   * Insta, LinkedIn, Twitter.
   */
  @NonNull
  public final ImageView socialFacebook;

  @NonNull
  public final ImageView socialInsta;

  @NonNull
  public final ImageView socialLinkedin;

  @NonNull
  public final ImageView socialTwitter;

  /**
   * The three user text fields are the last lookups in bind, so a missing tvUserPhone is reported
   * only after every other view has been found.
   */
  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so only bind creates instances. Eleven LinearLayouts, four ImageViews and three
   * TextViews share types, so an argument swapped in the call from bind would still compile but
   * would bind the wrong view.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clickAboutUs, @NonNull LinearLayout clickLive,
      @NonNull LinearLayout clickLogout, @NonNull LinearLayout clickMyCourses,
      @NonNull LinearLayout clickPrivacyPolicy, @NonNull LinearLayout clickQueries,
      @NonNull LinearLayout clickRateUs, @NonNull LinearLayout clickSupport,
      @NonNull LinearLayout clickTellfriend, @NonNull LinearLayout clickTerms,
      @NonNull LinearLayout nameLayout, @NonNull RelativeLayout profileCard2,
      @NonNull CircleImageView profileImage, @NonNull ImageView socialFacebook,
      @NonNull ImageView socialInsta, @NonNull ImageView socialLinkedin,
      @NonNull ImageView socialTwitter, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.clickAboutUs = clickAboutUs;
    this.clickLive = clickLive;
    this.clickLogout = clickLogout;
    this.clickMyCourses = clickMyCourses;
    this.clickPrivacyPolicy = clickPrivacyPolicy;
    this.clickQueries = clickQueries;
    this.clickRateUs = clickRateUs;
    this.clickSupport = clickSupport;
    this.clickTellfriend = clickTellfriend;
    this.clickTerms = clickTerms;
    this.nameLayout = nameLayout;
    this.profileCard2 = profileCard2;
    this.profileImage = profileImage;
    this.socialFacebook = socialFacebook;
    this.socialInsta = socialInsta;
    this.socialLinkedin = socialLinkedin;
    this.socialTwitter = socialTwitter;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the parent only shapes the layout parameters.
   * attachToParent then adds the root by hand, which needs a non-null parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break always leaves id holding the view that
    // failed. For example, with clickAboutUs present and clickLive absent, the search stops at the
    // second id and the message names clickLive.
    missingId: {
      id = R.id.clickAboutUs;
      LinearLayout clickAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clickAboutUs == null) {
        break missingId;
      }

      id = R.id.clickLive;
      LinearLayout clickLive = ViewBindings.findChildViewById(rootView, id);
      if (clickLive == null) {
        break missingId;
      }

      id = R.id.clickLogout;
      LinearLayout clickLogout = ViewBindings.findChildViewById(rootView, id);
      if (clickLogout == null) {
        break missingId;
      }

      id = R.id.clickMyCourses;
      LinearLayout clickMyCourses = ViewBindings.findChildViewById(rootView, id);
      if (clickMyCourses == null) {
        break missingId;
      }

      id = R.id.clickPrivacyPolicy;
      LinearLayout clickPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clickPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clickQueries;
      LinearLayout clickQueries = ViewBindings.findChildViewById(rootView, id);
      if (clickQueries == null) {
        break missingId;
      }

      id = R.id.clickRateUs;
      LinearLayout clickRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clickRateUs == null) {
        break missingId;
      }

      id = R.id.clickSupport;
      LinearLayout clickSupport = ViewBindings.findChildViewById(rootView, id);
      if (clickSupport == null) {
        break missingId;
      }

      id = R.id.clickTellfriend;
      LinearLayout clickTellfriend = ViewBindings.findChildViewById(rootView, id);
      if (clickTellfriend == null) {
        break missingId;
      }

      id = R.id.clickTerms;
      LinearLayout clickTerms = ViewBindings.findChildViewById(rootView, id);
      if (clickTerms == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // profileCard2 is the only RelativeLayout besides the root. Its lookup is typed to match
      // that field.
      id = R.id.profileCard2;
      RelativeLayout profileCard2 = ViewBindings.findChildViewById(rootView, id);
      if (profileCard2 == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.socialFacebook;
      ImageView socialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialFacebook == null) {
        break missingId;
      }

      id = R.id.socialInsta;
      ImageView socialInsta = ViewBindings.findChildViewById(rootView, id);
      if (socialInsta == null) {
        break missingId;
      }

      id = R.id.socialLinkedin;
      ImageView socialLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (socialLinkedin == null) {
        break missingId;
      }

      id = R.id.socialTwitter;
      ImageView socialTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialTwitter == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type. The twenty arguments must follow the constructor's parameter order.
      return new FragmentProfileBinding((RelativeLayout) rootView, clickAboutUs, clickLive,
          clickLogout, clickMyCourses, clickPrivacyPolicy, clickQueries, clickRateUs, clickSupport,
          clickTellfriend, clickTerms, nameLayout, profileCard2, profileImage, socialFacebook,
          socialInsta, socialLinkedin, socialTwitter, tvUserEmail, tvUserName, tvUserPhone);
    }
    // getResourceName turns the failing id back into its resource name for the message. The
    // NullPointerException then stops the caller before any binding object exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
