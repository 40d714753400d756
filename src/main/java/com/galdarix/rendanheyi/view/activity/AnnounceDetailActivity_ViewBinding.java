/*
 * Binds the announcement detail screen's views to the activity's fields and wires its two back
 * buttons to onViewClicked. The constructor looks each view up by id under a source view; unbind,
 * which must come after it and only once, nulls the same fields and detaches the click listeners.
 * A required view that is missing, or is of another type than its field, makes the constructor
 * throw, and the quoted field text goes into that error.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.ExpandableLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.youth.banner.Banner;

/**
 * Binds the announcement detail views. Both back buttons are also fields, so they are looked up
 * once, cast and given the onViewClicked listener.
 */
public class AnnounceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null once unbind has run, which is how a second unbind is detected.
   */
  private AnnounceDetailActivity target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View view2131297449;

  private View view2131296400;

  /** Looks the views up from the window's decor view, so the content view must be set first. */
  @UiThread
  public AnnounceDetailActivity_ViewBinding(AnnounceDetailActivity target) {
    // Using the decor view means every id is searched in the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounceDetailActivity_ViewBinding(final AnnounceDetailActivity target, View source) {
    // Stored first, so unbind can reach the target whatever the order of the lookups below.
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.liveTagTv = Utils.findRequiredViewAsType(source, R.id.live_tag_tv, "field 'liveTagTv'", TextView.class);
    target.liveTitleTv = Utils.findRequiredViewAsType(source, R.id.live_title_tv, "field 'liveTitleTv'", TextView.class);
    target.livePreTitleTv = Utils.findRequiredViewAsType(source, R.id.live_pre_title_tv, "field 'livePreTitleTv'", TextView.class);
    target.livePlaceTv = Utils.findRequiredViewAsType(source, R.id.live_place_tv, "field 'livePlaceTv'", TextView.class);
    target.liveLineTv = Utils.findRequiredViewAsType(source, R.id.live_line_tv, "field 'liveLineTv'", TextView.class);
    target.liveProviderTv = Utils.findRequiredViewAsType(source, R.id.live_provider_tv, "field 'liveProviderTv'", TextView.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorTrip = Utils.findRequiredViewAsType(source, R.id.error_trip, "field 'errorTrip'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.imgViewpager = Utils.findRequiredViewAsType(source, R.id.img_viewpager, "field 'imgViewpager'", ViewPager.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    // The target's @OnClick writes this id as 2131297449 (pinned in public.xml).
    view = Utils.findRequiredView(source, R.id.toolbar_back_iv, "field 'toolbarBackIv' and method 'onViewClicked'");
    // The view was found once above and is cast here, so the same instance becomes the field and
    // gets the listener.
    target.toolbarBackIv = Utils.castView(view, R.id.toolbar_back_iv, "field 'toolbarBackIv'", ImageView.class);
    view2131297449 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the two back buttons apart by
        // their ids.
        target.onViewClicked(p0);
      }
    });
    target.toolBarDateRv = Utils.findRequiredViewAsType(source, R.id.toolbar_date_picker_rv, "field 'toolBarDateRv'", RecyclerView.class);
    // Written as 2131296400 in the target (pinned in public.xml).
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296400 = view;
    // Same handler as the toolbar back button; both end in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as the library's DiscreteScrollView, so a plain RecyclerView with this id in the
    // layout would fail the type check.
    target.datePickerRv = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerRv'", DiscreteScrollView.class);
    target.liveDetailRd = Utils.findRequiredViewAsType(source, R.id.live_detail_rd, "field 'liveDetailRd'", RadioButton.class);
    target.liveProgressRd = Utils.findRequiredViewAsType(source, R.id.live_progress_rd, "field 'liveProgressRd'", RadioButton.class);
    target.liveGuestRd = Utils.findRequiredViewAsType(source, R.id.live_guest_rd, "field 'liveGuestRd'", RadioButton.class);
    target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.tab_layout_view, "field 'tabLayoutView'", RadioGroup.class);
    target.liveDetailContent = Utils.findRequiredViewAsType(source, R.id.live_detail_content, "field 'liveDetailContent'", LinearLayout.class);
    target.liveProgressContent = Utils.findRequiredViewAsType(source, R.id.live_progress_content, "field 'liveProgressContent'", RelativeLayout.class);
    target.liveGuestContent = Utils.findRequiredViewAsType(source, R.id.live_guest_content, "field 'liveGuestContent'", LinearLayout.class);
    target.liveDeatilBanner = Utils.findRequiredViewAsType(source, R.id.live_deatil_banner, "field 'liveDeatilBanner'", Banner.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTvTrip = Utils.findRequiredViewAsType(source, R.id.expand_tv_trip, "field 'expandTvTrip'", TextView.class);
    // The custom ExpandableLinearLayout widget; the field keeps its m prefix in the error text.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ExpandableLinearLayout.class);
    target.liveGuestRv = Utils.findRequiredViewAsType(source, R.id.live_guess_rv, "field 'liveGuestRv'", RecyclerView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", LinearLayout.class);
    // Written as 2131296911 in the target (pinned in public.xml). activity_announce_detail
    // has no view with this id, so it is bound only if present and stays null otherwise.
    target.liveTimeTv = Utils.findOptionalViewAsType(source, R.id.live_time_tv, "field 'liveTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the activity's fields are.
    AnnounceDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected once the activity lets go of them, even if
    // the activity object outlives its window.
    target.appBarLayout = null;
    target.liveTagTv = null;
    target.liveTitleTv = null;
    target.livePreTitleTv = null;
    target.livePlaceTv = null;
    target.liveLineTv = null;
    target.liveProviderTv = null;
    target.errorImg = null;
    target.errorTrip = null;
    target.errorLayout = null;
    target.infoLayout = null;
    target.collapsingToolbarLayout = null;
    target.imgViewpager = null;
    target.toolBar = null;
    target.toolbarBackIv = null;
    target.toolBarDateRv = null;
    target.backIv = null;
    target.datePickerRv = null;
    target.liveDetailRd = null;
    target.liveProgressRd = null;
    target.liveGuestRd = null;
    target.tabLayoutView = null;
    target.liveDetailContent = null;
    target.liveProgressContent = null;
    target.liveGuestContent = null;
    target.liveDeatilBanner = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTvTrip = null;
    target.mProgressLayout = null;
    target.liveGuestRv = null;
    target.recommendLayout = null;
    // Cleared like the others even though it may never have been bound.
    target.liveTimeTv = null;

    // Detaching the listeners drops their references to the target.
    view2131297449.setOnClickListener(null);
    // Nulled after detaching so this binding no longer points into the view tree.
    view2131297449 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
