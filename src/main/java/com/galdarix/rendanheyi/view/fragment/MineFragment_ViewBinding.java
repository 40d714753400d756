/*
 * Connects MineFragment's annotated view fields and its onViewClicked handler to views in the
 * inflated layout. The constructor finds each required view by id, casts it to the field's
 * declared type and assigns it into the fragment. Nine views get a debounced listener that
 * forwards the clicked view to onViewClicked, and each of those views is also kept in a field
 * here. unbind uses these kept references to null the fragment's fields and detach the listeners,
 * and it works only once per instance.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks bindings that have already been cleared.
   */
  private MineFragment target;

  /**
   * These click views are kept only so unbind can remove their listeners. Some of them, such as
   * setting_img, have no matching field in the fragment.
   */
  private View nickNameTvClickView;
  private View headImgClickView;
  private View mineBannerImgClickView;
  private View settingImgClickView;
  private View loginBtnClickView;
  private View aboutLayoutClickView;
  private View qaLayoutClickView;
  private View feedbackLayoutClickView;
  private View layoutPersionalClickView;

  /**
   * source is the root of the fragment's layout. findRequiredView throws if an id is missing, and
   * the quoted description names the field or method in that error message.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.noLoginLayout = Utils.findRequiredViewAsType(source, R.id.no_login_layout, "field 'noLoginLayout'", LinearLayout.class);
    // A single local variable is reused for each clickable view before it is stored in its own
    // field.
    View view;
    view = Utils.findRequiredView(source, R.id.nick_name_tv, "field 'nickNameTv' and method 'onViewClicked'");
    // castView throws if the found view is not the declared type, so a layout change to a
    // different widget class fails here at bind time.
    target.nickNameTv = Utils.castView(view, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    nickNameTvClickView = view;
    // DebouncingOnClickListener drops further clicks until its reset, posted to the main thread,
    // has run. Rapid double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    headImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_banner_img, "field 'mineBannerImg' and method 'onViewClicked'");
    target.mineBannerImg = Utils.castView(view, R.id.mine_banner_img, "field 'mineBannerImg'", ImageView.class);
    mineBannerImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvQa = Utils.findRequiredViewAsType(source, R.id.tv_qa, "field 'tvQa'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    // These ids are bound for clicks only and are not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.setting_img, "method 'onViewClicked'");
    settingImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'onViewClicked'");
    aboutLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_layout, "method 'onViewClicked'");
    qaLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'onViewClicked'");
    feedbackLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_persional, "method 'onViewClicked'");
    layoutPersionalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target into a local and clears the field first, so a second call hits the null check
   * and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that is being torn
    // down.
    target.noLoginLayout = null;
    target.nickNameTv = null;
    target.headImg = null;
    target.loginLayout = null;
    target.mineBannerImg = null;
    target.tvAbout = null;
    target.tvQa = null;
    target.tvFeedback = null;

    // Each kept click view has its listener removed before its reference is dropped, breaking the
    // link from the view back to the fragment.
    nickNameTvClickView.setOnClickListener(null);
    nickNameTvClickView = null;
    headImgClickView.setOnClickListener(null);
    headImgClickView = null;
    mineBannerImgClickView.setOnClickListener(null);
    mineBannerImgClickView = null;
    settingImgClickView.setOnClickListener(null);
    settingImgClickView = null;
    loginBtnClickView.setOnClickListener(null);
    loginBtnClickView = null;
    aboutLayoutClickView.setOnClickListener(null);
    aboutLayoutClickView = null;
    qaLayoutClickView.setOnClickListener(null);
    qaLayoutClickView = null;
    feedbackLayoutClickView.setOnClickListener(null);
    feedbackLayoutClickView = null;
    layoutPersionalClickView.setOnClickListener(null);
    layoutPersionalClickView = null;
  }
}
