/*
 * Gives typed access to the home screen's views: four clickable areas, an ask-AI include, a
 * content box, a loading overlay, the profile picture, five lists and two welcome texts. inflate
 * builds the layout and passes its root to bind. bind checks fifteen ids in a fixed order, turns
 * the two included layouts into nested bindings, and passes all results to the private
 * constructor. The first id that cannot be found stops the process with a NullPointerException
 * that names it, so a returned object always has every field set.
 */
package com.learn.learnstroke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.learn.learnstroke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickExplore;

  @NonNull
  public final RelativeLayout clickHelp;

  @NonNull
  public final RelativeLayout clickProfile;

  @NonNull
  public final RelativeLayout gotoLiveClasses;

  /**
   * This field holds a LayoutAskAiBinding, so the include's two icons are reached as
   * incAILayout.icAI and incAILayout.icChat.
   */
  @NonNull
  public final LayoutAskAiBinding incAILayout;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * This field is filled from the layout id profile_image, not profileImage, so renaming either
   * one means updating the lookup in bind to match.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView rcCategoryChain;

  @NonNull
  public final RecyclerView rcCoursesList;

  @NonNull
  public final RecyclerView rcViewFaculties;

  @NonNull
  public final RecyclerView rcViewHeroes;

  @NonNull
  public final RecyclerView rcViewLiveClasses;

  @NonNull
  public final TextView textWelcome;

  @NonNull
  public final TextView textWelcomeName;

  /**
   * Several parameters share a type: four RelativeLayouts, five RecyclerViews and two TextViews.
   * Swapping two of them in the call from bind would still compile but would attach the wrong view
   * to a field.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickExplore, @NonNull RelativeLayout clickHelp,
      @NonNull RelativeLayout clickProfile, @NonNull RelativeLayout gotoLiveClasses,
      @NonNull LayoutAskAiBinding incAILayout, @NonNull LinearLayout layoutBox,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull CircleImageView profileImage,
      @NonNull RecyclerView rcCategoryChain, @NonNull RecyclerView rcCoursesList,
      @NonNull RecyclerView rcViewFaculties, @NonNull RecyclerView rcViewHeroes,
      @NonNull RecyclerView rcViewLiveClasses, @NonNull TextView textWelcome,
      @NonNull TextView textWelcomeName) {
    this.rootView = rootView;
    this.clickExplore = clickExplore;
    this.clickHelp = clickHelp;
    this.clickProfile = clickProfile;
    this.gotoLiveClasses = gotoLiveClasses;
    this.incAILayout = incAILayout;
    this.layoutBox = layoutBox;
    this.loadingLayout = loadingLayout;
    this.profileImage = profileImage;
    this.rcCategoryChain = rcCategoryChain;
    this.rcCoursesList = rcCoursesList;
    this.rcViewFaculties = rcViewFaculties;
    this.rcViewHeroes = rcViewHeroes;
    this.rcViewLiveClasses = rcViewLiveClasses;
    this.textWelcome = textWelcome;
    this.textWelcomeName = textWelcomeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, so the parent only shapes the layout parameters.
   * attachToParent then adds the root by hand, which requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order the fields are declared, and the first one missing ends the
    // search. For example, if clickHelp and textWelcome were both absent, the message would name
    // clickHelp, because it is checked earlier.
    missingId: {
      id = R.id.clickExplore;
      RelativeLayout clickExplore = ViewBindings.findChildViewById(rootView, id);
      if (clickExplore == null) {
        break missingId;
      }

      id = R.id.clickHelp;
      RelativeLayout clickHelp = ViewBindings.findChildViewById(rootView, id);
      if (clickHelp == null) {
        break missingId;
      }

      id = R.id.clickProfile;
      RelativeLayout clickProfile = ViewBindings.findChildViewById(rootView, id);
      if (clickProfile == null) {
        break missingId;
      }

      id = R.id.gotoLiveClasses;
      RelativeLayout gotoLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (gotoLiveClasses == null) {
        break missingId;
      }

      id = R.id.incAILayout;
      View incAILayout = ViewBindings.findChildViewById(rootView, id);
      if (incAILayout == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before layoutBox and the ids after it are
      // checked.
      LayoutAskAiBinding binding_incAILayout = LayoutAskAiBinding.bind(incAILayout);

      id = R.id.layoutBox;
      LinearLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The second include is wrapped the same way, here as a LoadingLayoutBinding, before
      // profile_image is looked up.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      // This is the one lookup whose layout id differs from its field name, as noted on the field.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rcCategoryChain;
      RecyclerView rcCategoryChain = ViewBindings.findChildViewById(rootView, id);
      if (rcCategoryChain == null) {
        break missingId;
      }

      id = R.id.rcCoursesList;
      RecyclerView rcCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (rcCoursesList == null) {
        break missingId;
      }

      id = R.id.rcViewFaculties;
      RecyclerView rcViewFaculties = ViewBindings.findChildViewById(rootView, id);
      if (rcViewFaculties == null) {
        break missingId;
      }

      id = R.id.rcViewHeroes;
      RecyclerView rcViewHeroes = ViewBindings.findChildViewById(rootView, id);
      if (rcViewHeroes == null) {
        break missingId;
      }

      id = R.id.rcViewLiveClasses;
      RecyclerView rcViewLiveClasses = ViewBindings.findChildViewById(rootView, id);
      if (rcViewLiveClasses == null) {
        break missingId;
      }

      id = R.id.textWelcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.textWelcomeName;
      TextView textWelcomeName = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, and any other root type throws ClassCastException.
      // The arguments must stay in the constructor's parameter order.
      return new FragmentHomeBinding((RelativeLayout) rootView, clickExplore, clickHelp,
          clickProfile, gotoLiveClasses, binding_incAILayout, layoutBox, binding_loadingLayout,
          profileImage, rcCategoryChain, rcCoursesList, rcViewFaculties, rcViewHeroes,
          rcViewLiveClasses, textWelcome, textWelcomeName);
    }
    // At this point id names the first view in the check order that could not be found, so the
    // message identifies that view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
