/*
 * Wires click handling for a PushLive2Activity without storing any view on the activity. Each
 * bound id gets a debounced listener that forwards the clicked view to the activity's
 * onViewClicked(View). The constructor finds every view under a root (the activity's decor view in
 * the one-argument form) and keeps each one here. unbind, allowed once, marks the binding cleared,
 * then detaches and drops every kept listener so the views no longer reference the activity.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class PushLive2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses its null state to reject a repeated call.
   */
  private PushLive2Activity target;

  /**
   * Each kept view exists only so unbind can reach it. The listener set on it captures the
   * activity, so it has to be detached there.
   */
  private View clickTargetView;

  private View noDisturbModeBtnView;

  private View cameraSwitchImgView;

  private View ivFinishView;

  private View pushBtnView;

  private View uploadImgView;

  private View shareImgView;

  private View settingBtnView;

  private View liveInfoEditView;

  private View stopFileDisplayBtnView;

  private View backToScreenModeView;

  private View closeRecorderView;

  private View closeCameraImgView;

  public PushLive2Activity_ViewBinding(PushLive2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the quoted method when an id is absent
   * under source, so a layout missing any of these ids fails at bind time.
   */
  public PushLive2Activity_ViewBinding(final PushLive2Activity target, View source) {
    this.target = target;

    View view;
    // Looked up by a numeric resource id instead of a named constant. Like every other view here,
    // its only binding is the click.
    view = Utils.findRequiredView(source, 2131296790, "method 'onViewClicked'");
    clickTargetView = view;
    // The debouncer ignores further debounced clicks until a runnable it posts after an accepted
    // click has run. All thirteen listeners forward to the same method, which must branch on the
    // passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_disturb_mode_btn, "method 'onViewClicked'");
    noDisturbModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_switch_img, "method 'onViewClicked'");
    cameraSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_btn, "method 'onViewClicked'");
    pushBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img, "method 'onViewClicked'");
    uploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "method 'onViewClicked'");
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onViewClicked'");
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_info_edit, "method 'onViewClicked'");
    liveInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_file_display_btn, "method 'onViewClicked'");
    stopFileDisplayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_to_screen_mode, "method 'onViewClicked'");
    backToScreenModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_recorder, "method 'onViewClicked'");
    closeRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_camera_img, "method 'onViewClicked'");
    closeCameraImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // There are no view fields on the target to null, so no local copy is needed and the field is
    // cleared directly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped. After this, clicks on these
    // views do nothing.
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
    noDisturbModeBtnView.setOnClickListener(null);
    noDisturbModeBtnView = null;
    cameraSwitchImgView.setOnClickListener(null);
    cameraSwitchImgView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    pushBtnView.setOnClickListener(null);
    pushBtnView = null;
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    liveInfoEditView.setOnClickListener(null);
    liveInfoEditView = null;
    stopFileDisplayBtnView.setOnClickListener(null);
    stopFileDisplayBtnView = null;
    backToScreenModeView.setOnClickListener(null);
    backToScreenModeView = null;
    closeRecorderView.setOnClickListener(null);
    closeRecorderView = null;
    closeCameraImgView.setOnClickListener(null);
    closeCameraImgView = null;
  }
}
