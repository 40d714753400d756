/*
 * Binds the lecturer list layout: a ConstraintLayout root holding add and back ImageViews, a
 * title, a Toolbar, a SwipeRefreshLayout and a RecyclerView. Instances come from bind, called by
 * inflate or directly on an existing tree, and exist only once all six children have been found.
 * Several ids here, such as ivBack, tool_bar and v_tab_frame, are the same names the home layout
 * uses. Lookups search only the hierarchy under the given root, so each binding sees its own
 * layout's views.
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

import com.galdarix.rendanheyi.R;

public final class FragmentCourseLecturerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView vTabFrame;

  /**
   * Private; reached only from bind once each argument is known to be non-null.
   */
  private FragmentCourseLecturerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolBar,
      @NonNull TextView tvTitle, @NonNull RecyclerView vTabFrame) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.vTabFrame = vTabFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects; the
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_lecturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseLecturerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The six lookups stop at the first miss; with ivAdd present but ivBack absent, id is
    // R.id.ivBack when the block is left.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.v_tab_frame;
      RecyclerView vTabFrame = rootView.findViewById(id);
      if (vTabFrame == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or ClassCastException is thrown.
      return new FragmentCourseLecturerBinding((ConstraintLayout) rootView, ivAdd, ivBack,
          refreshLayout, toolBar, tvTitle, vTabFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
