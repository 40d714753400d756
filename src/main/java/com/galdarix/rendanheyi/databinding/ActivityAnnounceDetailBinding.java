/*
 * Gives typed access to the views of the activity_announce_detail layout: an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a DiscreteScrollView, a ViewPager, two back icons and a
 * RecyclerView. inflate builds the layout without attaching it and passes the root to bind, which
 * finds each of the eight views by id in a fixed order and throws NullPointerException naming the
 * first that is absent. The private constructor only stores the views bind found.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdarix.rendanheyi.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityAnnounceDetailBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received and cast; it is what getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * backIv and toolbarBackIv come from two ids, back_iv and toolbar_back_iv, so they are separate
   * views that callers set up individually.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DiscreteScrollView datePicker;

  @NonNull
  public final ViewPager imgViewpager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final RecyclerView toolbarDatePickerRv;

  private ActivityAnnounceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DiscreteScrollView datePicker, @NonNull ViewPager imgViewpager,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackIv,
      @NonNull RecyclerView toolbarDatePickerRv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.datePicker = datePicker;
    this.imgViewpager = imgViewpager;
    this.toolbar = toolbar;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarDatePickerRv = toolbarDatePickerRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when requested, is done with addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_announce_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // findViewById is generic, so a view with this id whose class is not DiscreteScrollView
      // fails with ClassCastException instead of the missing-view message.
      DiscreteScrollView datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.img_viewpager;
      ViewPager imgViewpager = rootView.findViewById(id);
      if (imgViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx Toolbar, so the layout must use that class for this id or the
      // assignment throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = rootView.findViewById(id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_date_picker_rv;
      RecyclerView toolbarDatePickerRv = rootView.findViewById(id);
      if (toolbarDatePickerRv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast fails with
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityAnnounceDetailBinding((CoordinatorLayout) rootView, appBarLayout, backIv,
          collapsingToolbarLayout, datePicker, imgViewpager, toolbar, toolbarBackIv,
          toolbarDatePickerRv);
    }
    // id is the last value assigned before the break, for example R.id.img_viewpager when that
    // view is absent, which getResourceName turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
