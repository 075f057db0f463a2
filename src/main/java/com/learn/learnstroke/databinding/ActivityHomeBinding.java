/*
 * Binds the activity_home layout, whose RelativeLayout root is also exposed as the drawerLayout
 * field. It provides typed access to a BottomNavigationView, a FrameLayout, a LinearLayout, an
 * ImageView and several RelativeLayouts. inflate creates the tree and passes it to bind. bind
 * searches eight ids in order, takes drawerLayout from the root itself, and throws at the first
 * missing view.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.learn.learnstroke.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout bgPaint;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * This field refers to the same object as rootView, so getRoot() and drawerLayout return one
   * view.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final RelativeLayout fullView;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field is a plain RelativeLayout, not a nested binding for an included layout, so its
   * children are not exposed here.
   */
  @NonNull
  public final RelativeLayout loadinglayout;

  /**
   * The field type is a FrameLayout, so views placed into it stack on top of each other.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout mainView;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgLayout,
      @NonNull RelativeLayout bgPaint, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout drawerLayout, @NonNull RelativeLayout fullView,
      @NonNull ImageView imageView2, @NonNull RelativeLayout loadinglayout,
      @NonNull FrameLayout mainLayout, @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bgPaint = bgPaint;
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.fullView = fullView;
    this.imageView2 = imageView2;
    this.loadinglayout = loadinglayout;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when attachToParent
    // is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports the first view not found. For example, if
    // bgLayout and bgPaint are found but bottomNav is missing, the message names bottomNav and the
    // remaining lookups do not run.
    missingId: {
      id = R.id.bgLayout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bgPaint;
      RelativeLayout bgPaint = ViewBindings.findChildViewById(rootView, id);
      if (bgPaint == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // drawerLayout is the root view itself, so it is cast rather than searched for by id. This
      // step leaves id unchanged, and a non-RelativeLayout root throws ClassCastException here,
      // before fullView and the later views are checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.fullView;
      RelativeLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loadinglayout;
      RelativeLayout loadinglayout = ViewBindings.findChildViewById(rootView, id);
      if (loadinglayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, which is why the two
      // fields always match.
      return new ActivityHomeBinding(drawerLayout, bgLayout, bgPaint, bottomNav, drawerLayout,
          fullView, imageView2, loadinglayout, mainLayout, mainView);
    }
    // Only the eight searched views can reach this point, because drawerLayout is never a lookup.
    // The message therefore always names one of those eight ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
