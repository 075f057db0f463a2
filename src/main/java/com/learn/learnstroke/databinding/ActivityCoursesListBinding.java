/*
 * Binds the activity_courses_list layout: two Buttons, two Spinners, an EditText, a RecyclerView,
 * an ExpandableLayout, several layouts and TextViews, and an included loading layout, all under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind looks up fourteen ids
 * in order, wraps the included layout in a nested binding, and throws at the first absent view.
 * Callers use the public final fields after a successful bind, and each of them is non-null.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityCoursesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Spinner categorySpinner;

  /**
   * The field type is an ImageView, not a Button, so a click listener set on it applies to the
   * image itself.
   */
  @NonNull
  public final ImageView clickFilter;

  /**
   * The field type is a RelativeLayout, so a click listener attached here covers the whole
   * container.
   */
  @NonNull
  public final RelativeLayout clickSearch;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final EditText etSearchKey;

  /**
   * The field type comes from the net.cachapa expandablelayout library. Expanding and collapsing
   * it goes through that library's methods, not visibility on a plain View.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * This field holds a nested binding for the included layout, not a View, so the loading views
   * are reached through it.
   */
  @NonNull
  public final LoadingLayoutNoBgBinding loadingLayout;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager must be set by the caller
   * before items appear.
   */
  @NonNull
  public final RecyclerView rcViewCourses;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvPageSubTitle;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityCoursesListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplyFilter, @NonNull Button btnClear, @NonNull Spinner categorySpinner,
      @NonNull ImageView clickFilter, @NonNull RelativeLayout clickSearch,
      @NonNull Spinner districtSpinner, @NonNull EditText etSearchKey,
      @NonNull ExpandableLayout expandableLayout, @NonNull LoadingLayoutNoBgBinding loadingLayout,
      @NonNull RecyclerView rcViewCourses, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull TextView tvPageSubTitle,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClear = btnClear;
    this.categorySpinner = categorySpinner;
    this.clickFilter = clickFilter;
    this.clickSearch = clickSearch;
    this.districtSpinner = districtSpinner;
    this.etSearchKey = etSearchKey;
    this.expandableLayout = expandableLayout;
    this.loadingLayout = loadingLayout;
    this.rcViewCourses = rcViewCourses;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.tvPageSubTitle = tvPageSubTitle;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the addView below is the only place the tree is attached.
    // With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out of the block leaves it naming the first
    // view that was not found. With categorySpinner and tvPageTitle both missing, the message
    // names categorySpinner, because it is searched third.
    missingId: {
      id = R.id.btnApplyFilter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.clickFilter;
      ImageView clickFilter = ViewBindings.findChildViewById(rootView, id);
      if (clickFilter == null) {
        break missingId;
      }

      id = R.id.clickSearch;
      RelativeLayout clickSearch = ViewBindings.findChildViewById(rootView, id);
      if (clickSearch == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.etSearchKey;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      // The XML id is expandable_layout, while the field uses the camel-case form
      // expandableLayout.
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found and before rcViewCourses is
      // searched. Any failure inside the nested bind therefore comes before the later checks.
      LoadingLayoutNoBgBinding binding_loadingLayout = LoadingLayoutNoBgBinding.bind(loadingLayout);

      id = R.id.rcViewCourses;
      RecyclerView rcViewCourses = ViewBindings.findChildViewById(rootView, id);
      if (rcViewCourses == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvPageSubTitle;
      TextView tvPageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups pass. A root of another
      // type then fails with ClassCastException, not the missing-view error.
      return new ActivityCoursesListBinding((RelativeLayout) rootView, btnApplyFilter, btnClear,
          categorySpinner, clickFilter, clickSearch, districtSpinner, etSearchKey, expandableLayout,
          binding_loadingLayout, rcViewCourses, searchIcon, searchLayout, tvPageSubTitle,
          tvPageTitle);
    }
    // The failing id is resolved to its resource name for the message, and the exception is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
