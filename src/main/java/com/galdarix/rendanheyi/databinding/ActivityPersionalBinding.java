/*
 * Binds the activity_persional layout, whose LinearLayout root holds an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a SlidingTabLayout, a ViewPager and several ImageViews and
 * TextViews. inflate produces the tree, and bind resolves twelve IDs in a fixed order, reusing the
 * root itself for flexLayout. Only then does the private constructor store all thirteen public
 * views. bind fails in two ways: a NullPointerException naming the first absent ID, or a
 * ClassCastException when a found view or the root has an unexpected class.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdarix.rendanheyi.R;

public final class ActivityPersionalBinding implements ViewBinding {
  /**
   * The cast root, returned by getRoot and also stored again as flexLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView createLiveTv;

  /**
   * Always the same object as rootView, so flexLayout and getRoot() return identical references.
   */
  @NonNull
  public final LinearLayout flexLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView persionTopImg;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIvBack;

  @NonNull
  public final ImageView userAvatarImg;

  @NonNull
  public final TextView userNameBarTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPersionalBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView createLiveTv,
      @NonNull LinearLayout flexLayout, @NonNull ImageView icBack, @NonNull ImageView persionTopImg,
      @NonNull SlidingTabLayout slideTab, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarIvBack, @NonNull ImageView userAvatarImg,
      @NonNull TextView userNameBarTv, @NonNull TextView userNameTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.createLiveTv = createLiveTv;
    this.flexLayout = flexLayout;
    this.icBack = icBack;
    this.persionTopImg = persionTopImg;
    this.slideTab = slideTab;
    this.toolbar = toolbar;
    this.toolbarIvBack = toolbarIvBack;
    this.userAvatarImg = userAvatarImg;
    this.userNameBarTv = userNameBarTv;
    this.userNameTv = userNameTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with parent used only for layout parameters. addView then
    // attaches it when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_persional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id changes only at lookups and is not touched for flexLayout. A failure after that step
    // therefore still names the lookup that actually failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This ID mixes underscore and camel case and resolves only if it matches the layout's
      // android:id exactly.
      id = R.id.collapsing_toolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.create_live_tv;
      TextView createLiveTv = rootView.findViewById(id);
      if (createLiveTv == null) {
        break missingId;
      }

      // The flex layout is the root view itself.
      LinearLayout flexLayout = (LinearLayout) rootView;

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.persion_top_img;
      ImageView persionTopImg = rootView.findViewById(id);
      if (persionTopImg == null) {
        break missingId;
      }

      id = R.id.slide_tab;
      SlidingTabLayout slideTab = rootView.findViewById(id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_back;
      ImageView toolbarIvBack = rootView.findViewById(id);
      if (toolbarIvBack == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      ImageView userAvatarImg = rootView.findViewById(id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_bar_tv;
      TextView userNameBarTv = rootView.findViewById(id);
      if (userNameBarTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // view_pager is checked last, so it is reached only after the eleven earlier lookups
      // succeed.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as flexLayout.
      return new ActivityPersionalBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, createLiveTv, flexLayout, icBack, persionTopImg, slideTab,
          toolbar, toolbarIvBack, userAvatarImg, userNameBarTv, userNameTv, viewPager);
    }
    // Only the first missing view is reported; if persion_top_img were absent, the message would
    // end in id/persion_top_img, and slide_tab onward would go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
