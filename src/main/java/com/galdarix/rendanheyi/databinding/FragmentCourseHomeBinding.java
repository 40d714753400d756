/*
 * Binds the course home layout, rooted in a ConstraintLayout, to a toolbar with back and menu
 * ImageViews and a title. It also exposes a SwipeRefreshLayout, a RecyclerView tab strip with a
 * plain View under it, and a ViewPager. inflate builds the tree and passes it to bind, which
 * resolves all eight children in order before calling the private constructor, so no field of a
 * returned instance is null. A missing child ends binding with an exception that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;

public final class FragmentCourseHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying v_tab_center_line satisfies the lookup.
   */
  @NonNull
  public final View vTabCenterLine;

  @NonNull
  public final RecyclerView vTabFrame;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCourseHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle, @NonNull View vTabCenterLine,
      @NonNull RecyclerView vTabFrame, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.vTabCenterLine = vTabCenterLine;
    this.vTabFrame = vTabFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return the parent instead of the new root, so attaching
    // is done by hand and bind still gets the layout's root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Ids mix camelCase (ivBack, ivMenu, tvTitle) and snake_case names, and each lookup must match
    // the layout exactly; the first one absent, say refresh_layout after both icons are found, is
    // the one reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_center_line;
      View vTabCenterLine = rootView.findViewById(id);
      if (vTabCenterLine == null) {
        break missingId;
      }

      id = R.id.v_tab_frame;
      RecyclerView vTabFrame = rootView.findViewById(id);
      if (vTabFrame == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentCourseHomeBinding((ConstraintLayout) rootView, ivBack, ivMenu,
          refreshLayout, toolBar, tvTitle, vTabCenterLine, vTabFrame, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
