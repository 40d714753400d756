/*
 * Gives typed access to the child views of the activity_push_live2 layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods turn the layout resource into a view tree
 * and pass its root to bind. bind looks up 39 required ids under that root in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it hands
 * every view to the private constructor. The object holds only final references, so it describes
 * the one tree it was built from, and a new tree needs a new call to bind.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.TbsFileView;

/**
 * Holds one final reference per required view. Each is set once in the constructor and never
 * reassigned, so every field points into the single tree whose root getRoot returns.
 */
public final class ActivityPushLive2Binding implements ViewBinding {
    /**
     * Root of the bound tree. The same object is also stored in layoutParent, because bind uses
     * the cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView backToScreenMode;
    @NonNull
    public final ImageView batteryStateImg;
    @NonNull
    public final ImageView cameraSwitchImg;
    @NonNull
    public final RelativeLayout chatLayout;
    @NonNull
    public final RecyclerView chatRv;
    @NonNull
    public final ImageView closeCameraImg;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final ImageView closeRecorder;
    @NonNull
    public final LinearLayout controlLayout;
    /**
     * Typed as a plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final FrameLayout flSurface;
    @NonNull
    public final LinearLayout hideLayout;
    /**
     * A FrameLayout here, while the other push-live binding types its iv_back as an ImageView, so
     * code written against one binding cannot reuse those fields from the other.
     */
    @NonNull
    public final FrameLayout ivBack;
    @NonNull
    public final FrameLayout ivFinish;
    /**
     * Not found by id: bind assigns the root view itself here, so layoutParent and getRoot()
     * return the same RelativeLayout instance.
     */
    @NonNull
    public final RelativeLayout layoutParent;
    @NonNull
    public final LinearLayout layoutVoicePushingAnimal;
    @NonNull
    public final ImageView liveBgImg;
    @NonNull
    public final TextView liveCurStatusTv;
    @NonNull
    public final LinearLayout liveInfoEdit;
    /**
     * Typed as the imported RCImageView, so callers can use that class's own methods on it without
     * casting.
     */
    @NonNull
    public final RCImageView liveLectureImg;
    @NonNull
    public final TextView liveLectureTv;
    @NonNull
    public final LinearLayout liveNotStart;
    @NonNull
    public final TextView livePushTimeTv;
    @NonNull
    public final TextView liveTimeTv;
    @NonNull
    public final LinearLayout llRecorder;
    @NonNull
    public final TextView netSpreedTv;
    @NonNull
    public final TextView noDisturbModeBtn;
    /**
     * A TextView in this layout, while the other push-live binding types push_btn as a CheckBox,
     * so checked-state calls are only available there.
     */
    @NonNull
    public final TextView pushBtn;
    @NonNull
    public final LinearLayout scrollHideView;
    @NonNull
    public final ImageView settingBtn;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final TextView stopFileDisplayBtn;
    /**
     * Typed as the app's TbsFileView, so its own methods are reachable from this field without a
     * cast.
     */
    @NonNull
    public final TbsFileView superFileView;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final RelativeLayout topView;
    @NonNull
    public final ImageView uploadImg;
    @NonNull
    public final TextView viewerNumTv;
    @NonNull
    public final ImageView voicePushingAnimal1;
    @NonNull
    public final ImageView voicePushingAnimal2;
    @NonNull
    public final ImageView wifiStateImg;

    private ActivityPushLive2Binding(@NonNull RelativeLayout rootView, @NonNull TextView backToScreenMode,
            @NonNull ImageView batteryStateImg, @NonNull ImageView cameraSwitchImg,
            @NonNull RelativeLayout chatLayout, @NonNull RecyclerView chatRv, @NonNull ImageView closeCameraImg,
            @NonNull LinearLayout closeLayout, @NonNull ImageView closeRecorder,
            @NonNull LinearLayout controlLayout, @NonNull View fakeStatusBar, @NonNull FrameLayout flSurface,
            @NonNull LinearLayout hideLayout, @NonNull FrameLayout ivBack, @NonNull FrameLayout ivFinish,
            @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutVoicePushingAnimal,
            @NonNull ImageView liveBgImg, @NonNull TextView liveCurStatusTv,
            @NonNull LinearLayout liveInfoEdit, @NonNull RCImageView liveLectureImg,
            @NonNull TextView liveLectureTv, @NonNull LinearLayout liveNotStart,
            @NonNull TextView livePushTimeTv, @NonNull TextView liveTimeTv, @NonNull LinearLayout llRecorder,
            @NonNull TextView netSpreedTv, @NonNull TextView noDisturbModeBtn, @NonNull TextView pushBtn,
            @NonNull LinearLayout scrollHideView, @NonNull ImageView settingBtn, @NonNull ImageView shareImg,
            @NonNull TextView stopFileDisplayBtn, @NonNull TbsFileView superFileView,
            @NonNull SurfaceView surfaceView, @NonNull RelativeLayout topView, @NonNull ImageView uploadImg,
            @NonNull TextView viewerNumTv, @NonNull ImageView voicePushingAnimal1,
            @NonNull ImageView voicePushingAnimal2, @NonNull ImageView wifiStateImg) {
        this.rootView = rootView;
        this.backToScreenMode = backToScreenMode;
        this.batteryStateImg = batteryStateImg;
        this.cameraSwitchImg = cameraSwitchImg;
        this.chatLayout = chatLayout;
        this.chatRv = chatRv;
        this.closeCameraImg = closeCameraImg;
        this.closeLayout = closeLayout;
        this.closeRecorder = closeRecorder;
        this.controlLayout = controlLayout;
        this.fakeStatusBar = fakeStatusBar;
        this.flSurface = flSurface;
        this.hideLayout = hideLayout;
        this.ivBack = ivBack;
        this.ivFinish = ivFinish;
        this.layoutParent = layoutParent;
        this.layoutVoicePushingAnimal = layoutVoicePushingAnimal;
        this.liveBgImg = liveBgImg;
        this.liveCurStatusTv = liveCurStatusTv;
        this.liveInfoEdit = liveInfoEdit;
        this.liveLectureImg = liveLectureImg;
        this.liveLectureTv = liveLectureTv;
        this.liveNotStart = liveNotStart;
        this.livePushTimeTv = livePushTimeTv;
        this.liveTimeTv = liveTimeTv;
        this.llRecorder = llRecorder;
        this.netSpreedTv = netSpreedTv;
        this.noDisturbModeBtn = noDisturbModeBtn;
        this.pushBtn = pushBtn;
        this.scrollHideView = scrollHideView;
        this.settingBtn = settingBtn;
        this.shareImg = shareImg;
        this.stopFileDisplayBtn = stopFileDisplayBtn;
        this.superFileView = superFileView;
        this.surfaceView = surfaceView;
        this.topView = topView;
        this.uploadImg = uploadImg;
        this.viewerNumTv = viewerNumTv;
        this.voicePushingAnimal1 = voicePushingAnimal1;
        this.voicePushingAnimal2 = voicePushingAnimal2;
        this.wifiStateImg = wifiStateImg;
    }

    /**
     * Meets the ViewBinding contract by returning the root that bind received and cast, which is
     * the view a caller attaches or shows.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static ActivityPushLive2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it directly.
     */
    @NonNull
    public static ActivityPushLive2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for the root from
        // that parent without attaching it. Attaching is left to the step below, and bind then
        // sees the same detached or attached root in both paths.
        View root = inflater.inflate(R.layout.activity_push_live2, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, using the layout params the inflater
            // already set from that parent.
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, because it is cast for layoutParent and again for the
     * stored root. A root of another type ends in ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public static ActivityPushLive2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order, so if chat_rv and push_btn are both absent, only chat_rv is
        // reported. push_btn shows up only once chat_rv exists.
        missingId: {
            id = R.id.back_to_screen_mode;
            // findViewById searches rootView and its descendants and returns the first match, cast
            // to the declared type. A null result means no view in the tree has this id.
            TextView backToScreenMode = rootView.findViewById(R.id.back_to_screen_mode);
            if (backToScreenMode == null) {
                break missingId;
            }

            id = R.id.battery_state_img;
            ImageView batteryStateImg = rootView.findViewById(R.id.battery_state_img);
            if (batteryStateImg == null) {
                break missingId;
            }

            id = R.id.camera_switch_img;
            ImageView cameraSwitchImg = rootView.findViewById(R.id.camera_switch_img);
            if (cameraSwitchImg == null) {
                break missingId;
            }

            id = R.id.chat_layout;
            RelativeLayout chatLayout = rootView.findViewById(R.id.chat_layout);
            if (chatLayout == null) {
                break missingId;
            }

            id = R.id.chat_rv;
            RecyclerView chatRv = rootView.findViewById(R.id.chat_rv);
            if (chatRv == null) {
                break missingId;
            }

            id = R.id.close_camera_img;
            ImageView closeCameraImg = rootView.findViewById(R.id.close_camera_img);
            if (closeCameraImg == null) {
                break missingId;
            }

            id = R.id.close_layout;
            LinearLayout closeLayout = rootView.findViewById(R.id.close_layout);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.close_recorder;
            ImageView closeRecorder = rootView.findViewById(R.id.close_recorder);
            if (closeRecorder == null) {
                break missingId;
            }

            id = R.id.control_layout;
            LinearLayout controlLayout = rootView.findViewById(R.id.control_layout);
            if (controlLayout == null) {
                break missingId;
            }

            id = R.id.fake_status_bar;
            View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.fl_surface;
            FrameLayout flSurface = rootView.findViewById(R.id.fl_surface);
            if (flSurface == null) {
                break missingId;
            }

            id = R.id.hide_layout;
            LinearLayout hideLayout = rootView.findViewById(R.id.hide_layout);
            if (hideLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            FrameLayout ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            FrameLayout ivFinish = rootView.findViewById(R.id.iv_finish);
            if (ivFinish == null) {
                break missingId;
            }

            // layout_parent gets no lookup and no null check, so this step can never break out. If
            // the check just below fails, id has already moved on to layout_voice_pushing_animal.
            RelativeLayout layoutParent = (RelativeLayout) rootView;

            id = R.id.layout_voice_pushing_animal;
            LinearLayout layoutVoicePushingAnimal = rootView.findViewById(R.id.layout_voice_pushing_animal);
            if (layoutVoicePushingAnimal == null) {
                break missingId;
            }

            id = R.id.live_bg_img;
            ImageView liveBgImg = rootView.findViewById(R.id.live_bg_img);
            if (liveBgImg == null) {
                break missingId;
            }

            id = R.id.live_cur_status_tv;
            TextView liveCurStatusTv = rootView.findViewById(R.id.live_cur_status_tv);
            if (liveCurStatusTv == null) {
                break missingId;
            }

            id = R.id.live_info_edit;
            LinearLayout liveInfoEdit = rootView.findViewById(R.id.live_info_edit);
            if (liveInfoEdit == null) {
                break missingId;
            }

            id = R.id.live_lecture_img;
            // The result is cast to RCImageView, so a view with this id of another class fails
            // with ClassCastException here instead of taking the missing-view path.
            RCImageView liveLectureImg = rootView.findViewById(R.id.live_lecture_img);
            if (liveLectureImg == null) {
                break missingId;
            }

            id = R.id.live_lecture_tv;
            TextView liveLectureTv = rootView.findViewById(R.id.live_lecture_tv);
            if (liveLectureTv == null) {
                break missingId;
            }

            id = R.id.live_not_start;
            LinearLayout liveNotStart = rootView.findViewById(R.id.live_not_start);
            if (liveNotStart == null) {
                break missingId;
            }

            id = R.id.live_push_time_tv;
            TextView livePushTimeTv = rootView.findViewById(R.id.live_push_time_tv);
            if (livePushTimeTv == null) {
                break missingId;
            }

            id = R.id.live_time_tv;
            TextView liveTimeTv = rootView.findViewById(R.id.live_time_tv);
            if (liveTimeTv == null) {
                break missingId;
            }

            id = R.id.ll_recorder;
            LinearLayout llRecorder = rootView.findViewById(R.id.ll_recorder);
            if (llRecorder == null) {
                break missingId;
            }

            id = R.id.net_spreed_tv;
            TextView netSpreedTv = rootView.findViewById(R.id.net_spreed_tv);
            if (netSpreedTv == null) {
                break missingId;
            }

            id = R.id.no_disturb_mode_btn;
            TextView noDisturbModeBtn = rootView.findViewById(R.id.no_disturb_mode_btn);
            if (noDisturbModeBtn == null) {
                break missingId;
            }

            id = R.id.push_btn;
            TextView pushBtn = rootView.findViewById(R.id.push_btn);
            if (pushBtn == null) {
                break missingId;
            }

            id = R.id.scroll_hide_view;
            LinearLayout scrollHideView = rootView.findViewById(R.id.scroll_hide_view);
            if (scrollHideView == null) {
                break missingId;
            }

            id = R.id.setting_btn;
            ImageView settingBtn = rootView.findViewById(R.id.setting_btn);
            if (settingBtn == null) {
                break missingId;
            }

            id = R.id.share_img;
            ImageView shareImg = rootView.findViewById(R.id.share_img);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.stop_file_display_btn;
            TextView stopFileDisplayBtn = rootView.findViewById(R.id.stop_file_display_btn);
            if (stopFileDisplayBtn == null) {
                break missingId;
            }

            id = R.id.super_file_view;
            // Cast to TbsFileView like the other typed lookups. A view with this id that is not
            // that class fails the cast rather than returning null.
            TbsFileView superFileView = rootView.findViewById(R.id.super_file_view);
            if (superFileView == null) {
                break missingId;
            }

            id = R.id.surface_view;
            SurfaceView surfaceView = rootView.findViewById(R.id.surface_view);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.top_view;
            RelativeLayout topView = rootView.findViewById(R.id.top_view);
            if (topView == null) {
                break missingId;
            }

            id = R.id.upload_img;
            ImageView uploadImg = rootView.findViewById(R.id.upload_img);
            if (uploadImg == null) {
                break missingId;
            }

            id = R.id.viewer_num_tv;
            TextView viewerNumTv = rootView.findViewById(R.id.viewer_num_tv);
            if (viewerNumTv == null) {
                break missingId;
            }

            id = R.id.voice_pushing_animal1;
            ImageView voicePushingAnimal1 = rootView.findViewById(R.id.voice_pushing_animal1);
            if (voicePushingAnimal1 == null) {
                break missingId;
            }

            id = R.id.voice_pushing_animal2;
            ImageView voicePushingAnimal2 = rootView.findViewById(R.id.voice_pushing_animal2);
            if (voicePushingAnimal2 == null) {
                break missingId;
            }

            id = R.id.wifi_state_img;
            ImageView wifiStateImg = rootView.findViewById(R.id.wifi_state_img);
            if (wifiStateImg == null) {
                break missingId;
            }

            // Reached only when all 39 lookups succeed. The arguments must stay in the
            // constructor's parameter order, since many share a type such as TextView or
            // ImageView, and a swap would still compile but store the wrong view in a field.
            return new ActivityPushLive2Binding((RelativeLayout) rootView, backToScreenMode,
                    batteryStateImg, cameraSwitchImg, chatLayout, chatRv, closeCameraImg, closeLayout,
                    closeRecorder, controlLayout, fakeStatusBar, flSurface, hideLayout, ivBack, ivFinish,
                    layoutParent, layoutVoicePushingAnimal, liveBgImg, liveCurStatusTv, liveInfoEdit,
                    liveLectureImg, liveLectureTv, liveNotStart, livePushTimeTv, liveTimeTv, llRecorder,
                    netSpreedTv, noDisturbModeBtn, pushBtn, scrollHideView, settingBtn, shareImg,
                    stopFileDisplayBtn, superFileView, surfaceView, topView, uploadImg, viewerNumTv,
                    voicePushingAnimal1, voicePushingAnimal2, wifiStateImg);
        }
        // id still holds the value assigned just before the break, which is the first missing
        // view. getResourceName returns the full "package:type/entry" form, for example
        // "com.galdarix.rendanheyi:id/chat_rv" when chat_rv is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, so a layout missing a required id cannot produce a binding with null
        // fields that would fail later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
