/*
 * Binds the live-push screen's views to fields of a PushLive2ActivityOld and routes every bound
 * click to its single onViewClicked(View) handler. The two-argument constructor does all lookups
 * under a given root view, and the one-argument form uses the activity window's decor view, so
 * either must run after the activity's content view is set. A view that is both a field and a
 * click target is found once, cast to its widget type, stored on the activity and also kept here
 * so unbind can reach it. unbind undoes the binding once: it nulls the activity's view fields,
 * then detaches and drops each kept listener view.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.TbsFileView;

public class PushLive2ActivityOld_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PushLive2ActivityOld target;

  /**
   * Each of these views is kept only so unbind can remove the click listener set on it. The
   * anonymous listener captures the final target parameter, so while it stays attached the view
   * keeps the activity reachable.
   */
  private View backToScreenModeView;

  private View closeRecorderView;

  private View liveInfoEditView;

  private View noDisturbModeBtnView;

  private View cameraSwitchImgView;

  private View pushBtnView;

  private View uploadImgView;

  private View shareImgView;

  private View settingBtnView;

  private View parentLayoutView;

  private View stopFileDisplayBtnView;

  private View closeCameraImgView;

  private View clickTargetView;

  private View ivFinishView;

  /**
   * Uses the window's decor view as the lookup root, so an id anywhere in the window can match,
   * including inside the content the activity has set.
   */
  public PushLive2ActivityOld_ViewBinding(PushLive2ActivityOld target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws IllegalStateException naming the quoted field or method when an
   * id is missing, and castView throws when the view is not the expected class. A layout that
   * lacks any of these ids, or uses another widget type, therefore fails here instead of leaving a
   * null field.
   */
  public PushLive2ActivityOld_ViewBinding(final PushLive2ActivityOld target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view serves both. The
    // found view is then cast and stored, so the id is looked up only once.
    view = Utils.findRequiredView(source, R.id.back_to_screen_mode, "field 'backToScreenMode' and method 'onViewClicked'");
    target.backToScreenMode = Utils.castView(view, R.id.back_to_screen_mode, "field 'backToScreenMode'", TextView.class);
    backToScreenModeView = view;
    // The debouncing listener ignores any debounced click, on this view or another, until a
    // runnable it posts after an accepted click has run. Accepted clicks are forwarded with the
    // clicked view, so onViewClicked must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_recorder, "field 'closeRecorder' and method 'onViewClicked'");
    target.closeRecorder = Utils.castView(view, R.id.close_recorder, "field 'closeRecorder'", ImageView.class);
    closeRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener, so nothing is kept for them here and unbind only
    // nulls them.
    target.llRecorder = Utils.findRequiredViewAsType(source, R.id.ll_recorder, "field 'llRecorder'", LinearLayout.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.voicePushingAnimal1 = Utils.findRequiredViewAsType(source, R.id.voice_pushing_animal1, "field 'voicePushingAnimal1'", ImageView.class);
    target.voicePushingAnimal2 = Utils.findRequiredViewAsType(source, R.id.voice_pushing_animal2, "field 'voicePushingAnimal2'", ImageView.class);
    target.layoutVoicePushingAnimal = Utils.findRequiredViewAsType(source, R.id.layout_voice_pushing_animal, "field 'layoutVoicePushingAnimal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_info_edit, "field 'liveInfoEdit' and method 'onViewClicked'");
    target.liveInfoEdit = Utils.castView(view, R.id.live_info_edit, "field 'liveInfoEdit'", RelativeLayout.class);
    liveInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wifiStateImg = Utils.findRequiredViewAsType(source, R.id.wifi_state_img, "field 'wifiStateImg'", ImageView.class);
    target.batteryStateImg = Utils.findRequiredViewAsType(source, R.id.battery_state_img, "field 'batteryStateImg'", ImageView.class);
    target.livePushTimeTv = Utils.findRequiredViewAsType(source, R.id.live_push_time_tv, "field 'livePushTimeTv'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.viewerNumTv = Utils.findRequiredViewAsType(source, R.id.viewer_num_tv, "field 'viewerNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_disturb_mode_btn, "field 'noDisturbModeBtn' and method 'onViewClicked'");
    target.noDisturbModeBtn = Utils.castView(view, R.id.no_disturb_mode_btn, "field 'noDisturbModeBtn'", TextView.class);
    noDisturbModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveNotStart = Utils.findRequiredViewAsType(source, R.id.live_not_start, "field 'liveNotStart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_switch_img, "field 'cameraSwitchImg' and method 'onViewClicked'");
    target.cameraSwitchImg = Utils.castView(view, R.id.camera_switch_img, "field 'cameraSwitchImg'", ImageView.class);
    cameraSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_btn, "field 'pushBtn' and method 'onViewClicked'");
    target.pushBtn = Utils.castView(view, R.id.push_btn, "field 'pushBtn'", TextView.class);
    pushBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_img, "field 'uploadImg' and method 'onViewClicked'");
    target.uploadImg = Utils.castView(view, R.id.upload_img, "field 'uploadImg'", ImageView.class);
    uploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_btn, "field 'settingBtn' and method 'onViewClicked'");
    target.settingBtn = Utils.castView(view, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.netSpreedTv = Utils.findRequiredViewAsType(source, R.id.net_spreed_tv, "field 'netSpreedTv'", TextView.class);
    target.mLiveTimeTv = Utils.findRequiredViewAsType(source, R.id.live_time_tv, "field 'mLiveTimeTv'", TextView.class);
    // The root layout is also a click target, so a click that no child consumes reaches
    // onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.parent, "field 'parentLayout' and method 'onViewClicked'");
    target.parentLayout = Utils.castView(view, R.id.parent, "field 'parentLayout'", RelativeLayout.class);
    parentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lectureTv = Utils.findRequiredViewAsType(source, R.id.lecture_tv, "field 'lectureTv'", TextView.class);
    target.lectureImg = Utils.findRequiredViewAsType(source, R.id.lecture_img, "field 'lectureImg'", ImageView.class);
    target.superFileView = Utils.findRequiredViewAsType(source, R.id.super_file_view, "field 'superFileView'", TbsFileView.class);
    target.liveCurStatusTv = Utils.findRequiredViewAsType(source, R.id.live_cur_status_tv, "field 'liveCurStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stop_file_display_btn, "field 'stopFileDisplayBtn' and method 'onViewClicked'");
    target.stopFileDisplayBtn = Utils.castView(view, R.id.stop_file_display_btn, "field 'stopFileDisplayBtn'", TextView.class);
    stopFileDisplayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flSurface = Utils.findRequiredViewAsType(source, R.id.fl_surface, "field 'flSurface'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.close_camera_img, "field 'closeCameraImg' and method 'onViewClicked'");
    target.closeCameraImg = Utils.castView(view, R.id.close_camera_img, "field 'closeCameraImg'", ImageView.class);
    closeCameraImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveBgImg = Utils.findRequiredViewAsType(source, R.id.live_bg_img, "field 'liveBgImg'", ImageView.class);
    // No type argument is given, so the field receives a plain View and no cast check is made.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'chatRv'", RecyclerView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'closeLayout'", LinearLayout.class);
    target.scrollHideView = Utils.findRequiredViewAsType(source, R.id.scroll_hide_view, "field 'scrollHideView'", LinearLayout.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", RelativeLayout.class);
    target.hideLayout = Utils.findRequiredViewAsType(source, R.id.hide_layout, "field 'hideLayout'", LinearLayout.class);
    // This view is looked up by a numeric resource id instead of a named constant. It is bound
    // only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, 2131296790, "method 'onViewClicked'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only, like the view above, so unbind touches it only to clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the field be cleared first while the activity's fields
    // stay reachable through the copy.
    PushLive2ActivityOld target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references into the view tree. Any activity
    // code that reads these fields after unbind sees null.
    target.backToScreenMode = null;
    target.closeRecorder = null;
    target.llRecorder = null;
    target.surfaceView = null;
    target.voicePushingAnimal1 = null;
    target.voicePushingAnimal2 = null;
    target.layoutVoicePushingAnimal = null;
    target.liveInfoEdit = null;
    target.wifiStateImg = null;
    target.batteryStateImg = null;
    target.livePushTimeTv = null;
    target.topView = null;
    target.viewerNumTv = null;
    target.noDisturbModeBtn = null;
    target.liveNotStart = null;
    target.cameraSwitchImg = null;
    target.pushBtn = null;
    target.uploadImg = null;
    target.shareImg = null;
    target.controlLayout = null;
    target.settingBtn = null;
    target.netSpreedTv = null;
    target.mLiveTimeTv = null;
    target.parentLayout = null;
    target.lectureTv = null;
    target.lectureImg = null;
    target.superFileView = null;
    target.liveCurStatusTv = null;
    target.stopFileDisplayBtn = null;
    target.flSurface = null;
    target.closeCameraImg = null;
    target.liveBgImg = null;
    target.fakeStatusBar = null;
    target.chatRv = null;
    target.closeLayout = null;
    target.scrollHideView = null;
    target.chatLayout = null;
    target.hideLayout = null;

    // Each listener is removed before its reference is dropped, because once the reference is gone
    // the listener could no longer be detached from here. After this, clicks on these views do
    // nothing.
    backToScreenModeView.setOnClickListener(null);
    backToScreenModeView = null;
    closeRecorderView.setOnClickListener(null);
    closeRecorderView = null;
    liveInfoEditView.setOnClickListener(null);
    liveInfoEditView = null;
    noDisturbModeBtnView.setOnClickListener(null);
    noDisturbModeBtnView = null;
    cameraSwitchImgView.setOnClickListener(null);
    cameraSwitchImgView = null;
    pushBtnView.setOnClickListener(null);
    pushBtnView = null;
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
    stopFileDisplayBtnView.setOnClickListener(null);
    stopFileDisplayBtnView = null;
    closeCameraImgView.setOnClickListener(null);
    closeCameraImgView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}
