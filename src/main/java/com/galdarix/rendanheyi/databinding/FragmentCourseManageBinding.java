/*
 * Binds the course management layout: a FrameLayout root with a SwipeRefreshLayout and a
 * SwipeMenuRecyclerView course list. inflate builds the tree and defers to bind, which finds both
 * children before building an instance, so neither field is null on a returned binding.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentCourseManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeMenuRecyclerView rvCourseList;

  /**
   * Private so that only bind, after both lookups succeed, can create instances.
   */
  private FragmentCourseManageBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SwipeMenuRecyclerView rvCourseList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCourseList = rvCourseList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // refresh_layout is looked up first, so if both views are absent the message names
    // refresh_layout, not rv_course_list.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      // findViewById's result is cast to SwipeMenuRecyclerView, so a view of another class under
      // rv_course_list throws ClassCastException.
      SwipeMenuRecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      return new FragmentCourseManageBinding((FrameLayout) rootView, refreshLayout, rvCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
