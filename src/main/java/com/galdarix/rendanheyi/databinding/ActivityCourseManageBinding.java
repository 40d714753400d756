/*
 * Exposes the thirteen views of the course management layout, among them a Toolbar and a
 * ViewPager, as final fields. The inflate methods create the hierarchy and hand its root to bind,
 * and bind can also be given a root inflated elsewhere. bind checks each ID in sequence. As soon
 * as one is missing, it skips construction and throws with that ID's resource name, so a caller
 * never receives a partly filled binding.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;

public final class ActivityCourseManageBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind guarantees this type through its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseSetIndicator;

  @NonNull
  public final ImageView ivFloatingAddNewCourse;

  @NonNull
  public final ImageView ivRecentlyLeanIndicator;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTabCourseSet;

  @NonNull
  public final TextView tvTabLiveCourse;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four View fields are typed as plain View, so any view class carrying these IDs satisfies
   * bind.
   */
  @NonNull
  public final View vTabCenterLine;

  @NonNull
  public final View vTabCourseSetClickFrame;

  @NonNull
  public final View vTabFrame;

  @NonNull
  public final View vTabLiveCourseClickFrame;

  /**
   * Typed as the androidx.viewpager ViewPager, so a view of an unrelated pager class under
   * view_pager fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private ActivityCourseManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCourseSetIndicator, @NonNull ImageView ivFloatingAddNewCourse,
      @NonNull ImageView ivRecentlyLeanIndicator, @NonNull Toolbar toolBar,
      @NonNull TextView tvTabCourseSet, @NonNull TextView tvTabLiveCourse,
      @NonNull TextView tvTitle, @NonNull View vTabCenterLine, @NonNull View vTabCourseSetClickFrame,
      @NonNull View vTabFrame, @NonNull View vTabLiveCourseClickFrame,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCourseSetIndicator = ivCourseSetIndicator;
    this.ivFloatingAddNewCourse = ivFloatingAddNewCourse;
    this.ivRecentlyLeanIndicator = ivRecentlyLeanIndicator;
    this.toolBar = toolBar;
    this.tvTabCourseSet = tvTabCourseSet;
    this.tvTabLiveCourse = tvTabLiveCourse;
    this.tvTitle = tvTitle;
    this.vTabCenterLine = vTabCenterLine;
    this.vTabCourseSetClickFrame = vTabCourseSetClickFrame;
    this.vTabFrame = vTabFrame;
    this.vTabLiveCourseClickFrame = vTabLiveCourseClickFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, which leaves the root detached and without
   * container-derived layout parameters.
   */
  @NonNull
  public static ActivityCourseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. When attachToParent is true,
   * the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      // Lookups are tried top to bottom. If both iv_back and view_pager are missing, only iv_back
      // is reported, because it is checked first.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_set_indicator;
      ImageView ivCourseSetIndicator = rootView.findViewById(id);
      if (ivCourseSetIndicator == null) {
        break missingId;
      }

      id = R.id.iv_floating_add_new_course;
      ImageView ivFloatingAddNewCourse = rootView.findViewById(id);
      if (ivFloatingAddNewCourse == null) {
        break missingId;
      }

      id = R.id.iv_recently_lean_indicator;
      ImageView ivRecentlyLeanIndicator = rootView.findViewById(id);
      if (ivRecentlyLeanIndicator == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_tab_course_set;
      TextView tvTabCourseSet = rootView.findViewById(id);
      if (tvTabCourseSet == null) {
        break missingId;
      }

      id = R.id.tv_tab_live_course;
      TextView tvTabLiveCourse = rootView.findViewById(id);
      if (tvTabLiveCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_center_line;
      View vTabCenterLine = rootView.findViewById(id);
      if (vTabCenterLine == null) {
        break missingId;
      }

      id = R.id.v_tab_course_set_click_frame;
      View vTabCourseSetClickFrame = rootView.findViewById(id);
      if (vTabCourseSetClickFrame == null) {
        break missingId;
      }

      id = R.id.v_tab_frame;
      View vTabFrame = rootView.findViewById(id);
      if (vTabFrame == null) {
        break missingId;
      }

      id = R.id.v_tab_live_course_click_frame;
      View vTabLiveCourseClickFrame = rootView.findViewById(id);
      if (vTabLiveCourseClickFrame == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only once all thirteen lookups have found their views; the cast of rootView to
      // ConstraintLayout can still throw here.
      return new ActivityCourseManageBinding((ConstraintLayout) rootView, ivBack,
          ivCourseSetIndicator, ivFloatingAddNewCourse, ivRecentlyLeanIndicator, toolBar,
          tvTabCourseSet, tvTabLiveCourse, tvTitle, vTabCenterLine, vTabCourseSetClickFrame,
          vTabFrame, vTabLiveCourseClickFrame, viewPager);
    }
    // The numeric ID from the failed lookup becomes a readable resource name, so the exception
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
