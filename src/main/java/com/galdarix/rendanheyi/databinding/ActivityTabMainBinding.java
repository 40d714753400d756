/*
 * Binds the main tab layout: a frame layout, a help image, two custom tab views, a tab image and a
 * relative container, all under a RelativeLayout root. inflate builds the tree from the layout
 * resource, attaches it only on request, then bind resolves each child by id. A binding exists
 * only once all six were found. Every field is final, so a caller that replaces views at runtime
 * keeps references to the originals.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.CustomTabLayout;

public final class ActivityTabMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLiveHelp;

  /**
   * CustomTabLayout is this app's own widget; the lookup casts to it, so the layout must use that
   * class under both tab_home and tab_mine.
   */
  @NonNull
  public final CustomTabLayout tabHome;

  /**
   * A RelativeLayout child, not the root, despite sharing its type with rootView.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final ImageView tabLive;

  @NonNull
  public final CustomTabLayout tabMine;

  private ActivityTabMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivLiveHelp,
      @NonNull CustomTabLayout tabHome, @NonNull RelativeLayout tabLayout,
      @NonNull ImageView tabLive, @NonNull CustomTabLayout tabMine) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivLiveHelp = ivLiveHelp;
    this.tabHome = tabHome;
    this.tabLayout = tabLayout;
    this.tabLive = tabLive;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Checks run in id name order; e.g. with frame_layout and iv_live_help present but tab_home
    // absent, the third break fires and later ids are not examined.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_live_help;
      ImageView ivLiveHelp = rootView.findViewById(id);
      if (ivLiveHelp == null) {
        break missingId;
      }

      id = R.id.tab_home;
      CustomTabLayout tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_live;
      ImageView tabLive = rootView.findViewById(id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      CustomTabLayout tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      return new ActivityTabMainBinding((RelativeLayout) rootView, frameLayout, ivLiveHelp, tabHome,
          tabLayout, tabLive, tabMine);
    }
    // Resolves the failing id to its resource name only on this error path, so successful binds do
    // no resource name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
