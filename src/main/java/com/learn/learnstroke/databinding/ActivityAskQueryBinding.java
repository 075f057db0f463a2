/*
 * Binds the activity_ask_query layout: a RelativeLayout root holding a button, two EditTexts, a
 * LinearLayout, a CircleImageView and an included loading layout. inflate creates the tree and
 * delegates to bind. bind resolves six ids in a fixed order, wraps the included layout in its own
 * LoadingLayoutNoBgBinding, and builds the object only when every lookup succeeds.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAskQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final EditText etQueryTitle;

  /**
   * This field is not a View but a nested binding for the included layout, so the loading views
   * are reached through it.
   */
  @NonNull
  public final LoadingLayoutNoBgBinding loadingLayout;

  @NonNull
  public final LinearLayout mainFieldsLayout;

  @NonNull
  public final CircleImageView profileImage;

  private ActivityAskQueryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etQuery, @NonNull EditText etQueryTitle,
      @NonNull LoadingLayoutNoBgBinding loadingLayout, @NonNull LinearLayout mainFieldsLayout,
      @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etQuery = etQuery;
    this.etQueryTitle = etQueryTitle;
    this.loadingLayout = loadingLayout;
    this.mainFieldsLayout = mainFieldsLayout;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent alone decides it. When it is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ask_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which name is reported when several views are absent. If both
    // etQuery and profile_image are missing, id still holds etQuery at the first break, so that is
    // the name in the message.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etQuery;
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.etQueryTitle;
      EditText etQueryTitle = ViewBindings.findChildViewById(rootView, id);
      if (etQueryTitle == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found and before mainFieldsLayout is
      // checked. Any failure inside that nested bind therefore comes ahead of the later
      // missing-view checks.
      LoadingLayoutNoBgBinding binding_loadingLayout = LoadingLayoutNoBgBinding.bind(loadingLayout);

      id = R.id.mainFieldsLayout;
      LinearLayout mainFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFieldsLayout == null) {
        break missingId;
      }

      // The XML id is profile_image, while the field uses the camel-case form profileImage.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityAskQueryBinding((RelativeLayout) rootView, btnSend, etQuery, etQueryTitle,
          binding_loadingLayout, mainFieldsLayout, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
