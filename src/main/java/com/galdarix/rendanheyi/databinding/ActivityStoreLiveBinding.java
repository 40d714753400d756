/*
 * Binds the store live layout: back and share images, a title, a toolbar, a sliding tab strip from
 * an external library, a frame layout and a view pager. inflate builds the tree and hands its root
 * to bind, which resolves six children by id and throws for the first absent one. The root itself
 * is held twice, privately as rootView_0 for getRoot and publicly as rootView, and both point at
 * the same ConstraintLayout.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdarix.rendanheyi.R;

public final class ActivityStoreLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below is the same object, so either can be used
   * as the root.
   */
  @NonNull
  private final ConstraintLayout rootView_0;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Not looked up by id: bind fills it by casting the root it was given, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStoreLiveBinding(@NonNull ConstraintLayout rootView_0, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextView tvTitle,
      @NonNull FrameLayout videoView, @NonNull ViewPager viewPager) {
    this.rootView_0 = rootView_0;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_0;
  }

  @NonNull
  public static ActivityStoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreLiveBinding bind(@NonNull View rootView_0) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView_0.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView_0.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // Cast done between lookups; if the root is not a ConstraintLayout, this throws
      // ClassCastException before tab_layout is checked, even when later views are missing.
      ConstraintLayout rootView = (ConstraintLayout) rootView_0;

      id = R.id.tab_layout;
      // The assignment from findViewById casts to the library's SlidingTabLayout, so a different
      // widget under this id throws ClassCastException rather than breaking out.
      SlidingTabLayout tabLayout = rootView_0.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView_0.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView_0.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = rootView_0.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView_0.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStoreLiveBinding((ConstraintLayout) rootView_0, ivBack, ivShare, rootView,
          tabLayout, toolBar, tvTitle, videoView, viewPager);
    }
    // Uses rootView_0 because the local rootView exists only inside the block above.
    String missingId = rootView_0.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
