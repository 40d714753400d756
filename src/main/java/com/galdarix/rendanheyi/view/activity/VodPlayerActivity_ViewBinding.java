/*
 * Connects VodPlayerActivity's view fields and its back-button click to views found by id, and
 * disconnects them again. The constructor finds each required view under the source view, casts it
 * to the field's type and stores it on the target. It also gives the back button a debouncing
 * listener that calls onClickedView. unbind works once: it nulls every field, removes the click
 * listener and throws if it is called again.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

public class VodPlayerActivity_ViewBinding implements Unbinder {
  private VodPlayerActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view7f090216;

  public VodPlayerActivity_ViewBinding(VodPlayerActivity target) {
    // With no source given, ids are looked up under the window's decor view, which covers the
    // whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public VodPlayerActivity_ViewBinding(final VodPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.playerAvatarIv = Utils.findRequiredViewAsType(source, R.id.player_avatar_iv, "field 'playerAvatarIv'", ImageView.class);
    target.viewerNumTv = Utils.findRequiredViewAsType(source, R.id.viewer_num_tv, "field 'viewerNumTv'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.prepareLoading = Utils.findRequiredViewAsType(source, R.id.prepare_loading, "field 'prepareLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickedView'");
    view7f090216 = view;
    // The debouncing listener drops a click that follows too soon after another, so one tap cannot
    // close the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VodPlayerActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerAvatarIv = null;
    target.viewerNumTv = null;
    target.topView = null;
    target.viewPager = null;
    target.mAliyunVodPlayerView = null;
    target.bottomView = null;
    target.prepareLoading = null;

    // Removing the listener also drops the reference it held to the activity.
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
  }
}
