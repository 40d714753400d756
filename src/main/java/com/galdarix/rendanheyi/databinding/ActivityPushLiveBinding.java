/*
 * Gives typed access to the activity_push_live layout: the root plus 24 required child views, each
 * found by id. inflate builds the tree from the layout resource and passes the root to bind. bind
 * checks each id in order and throws with the first missing id's resource name, or otherwise
 * passes all views to the private constructor. Unlike the push-live2 binding, every field comes
 * from a lookup, and no field aliases the root.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * Holds final references set once in the constructor, all pointing into the tree whose root
 * getRoot returns.
 */
public final class ActivityPushLiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView batteryStateImg;
    @NonNull
    public final ImageView beautyImgLand;
    @NonNull
    public final ImageView cameraSwitchImg;
    @NonNull
    public final ImageView cameraSwitchImgLand;
    /**
     * A RelativeLayout here, while the push-live2 binding types control_layout as a LinearLayout,
     * so the same id name gives different layout params and methods in the two layouts.
     */
    @NonNull
    public final RelativeLayout controlLayout;
    @NonNull
    public final LinearLayout controlLayoutLand;
    @NonNull
    public final ImageView icShare;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView livePushTimeTv;
    @NonNull
    public final TextView liveViwerTv;
    @NonNull
    public final ImageView micImgLand;
    @NonNull
    public final TextView netSpreedTv;
    @NonNull
    public final LinearLayout numLayout;
    @NonNull
    public final LinearLayout numLayoutParent;
    /**
     * A CheckBox, so callers can read and set its checked state. push_btn_land below is a separate
     * CheckBox, and the two are not linked by anything in this class.
     */
    @NonNull
    public final CheckBox pushBtn;
    @NonNull
    public final CheckBox pushBtnLand;
    @NonNull
    public final ImageView shareImg;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final ImageView sqlImgLand;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final RelativeLayout topView;
    @NonNull
    public final ImageView uploadImg;
    @NonNull
    public final ImageView voiceMode;
    @NonNull
    public final ImageView wifiStateImg;

    private ActivityPushLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView batteryStateImg,
            @NonNull ImageView beautyImgLand, @NonNull ImageView cameraSwitchImg,
            @NonNull ImageView cameraSwitchImgLand, @NonNull RelativeLayout controlLayout,
            @NonNull LinearLayout controlLayoutLand, @NonNull ImageView icShare, @NonNull ImageView ivBack,
            @NonNull TextView livePushTimeTv, @NonNull TextView liveViwerTv, @NonNull ImageView micImgLand,
            @NonNull TextView netSpreedTv, @NonNull LinearLayout numLayout,
            @NonNull LinearLayout numLayoutParent, @NonNull CheckBox pushBtn,
            @NonNull CheckBox pushBtnLand, @NonNull ImageView shareImg, @NonNull LinearLayout shareLayout,
            @NonNull ImageView sqlImgLand, @NonNull SurfaceView surfaceView, @NonNull RelativeLayout topView,
            @NonNull ImageView uploadImg, @NonNull ImageView voiceMode, @NonNull ImageView wifiStateImg) {
        this.rootView = rootView;
        this.batteryStateImg = batteryStateImg;
        this.beautyImgLand = beautyImgLand;
        this.cameraSwitchImg = cameraSwitchImg;
        this.cameraSwitchImgLand = cameraSwitchImgLand;
        this.controlLayout = controlLayout;
        this.controlLayoutLand = controlLayoutLand;
        this.icShare = icShare;
        this.ivBack = ivBack;
        this.livePushTimeTv = livePushTimeTv;
        this.liveViwerTv = liveViwerTv;
        this.micImgLand = micImgLand;
        this.netSpreedTv = netSpreedTv;
        this.numLayout = numLayout;
        this.numLayoutParent = numLayoutParent;
        this.pushBtn = pushBtn;
        this.pushBtnLand = pushBtnLand;
        this.shareImg = shareImg;
        this.shareLayout = shareLayout;
        this.sqlImgLand = sqlImgLand;
        this.surfaceView = surfaceView;
        this.topView = topView;
        this.uploadImg = uploadImg;
        this.voiceMode = voiceMode;
        this.wifiStateImg = wifiStateImg;
    }

    /**
     * Returns the RelativeLayout cast in bind, which is the view to attach or show.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach: the root gets no parent-derived layout params, and the caller adds
     * it where needed.
     */
    @NonNull
    public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called directly.
     */
    @NonNull
    public static ActivityPushLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, while attaching waits for the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_push_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id throws with the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. The final cast otherwise throws ClassCastException, but
     * only after all 24 lookups have succeeded.
     */
    @NonNull
    public static ActivityPushLiveBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups follow field order, so with voice_mode and battery_state_img both absent, only
        // battery_state_img is reported, since it is checked first.
        missingId: {
            id = R.id.battery_state_img;
            ImageView batteryStateImg = rootView.findViewById(R.id.battery_state_img);
            if (batteryStateImg == null) {
                break missingId;
            }

            id = R.id.beauty_img_land;
            ImageView beautyImgLand = rootView.findViewById(R.id.beauty_img_land);
            if (beautyImgLand == null) {
                break missingId;
            }

            id = R.id.camera_switch_img;
            ImageView cameraSwitchImg = rootView.findViewById(R.id.camera_switch_img);
            if (cameraSwitchImg == null) {
                break missingId;
            }

            id = R.id.camera_switch_img_land;
            ImageView cameraSwitchImgLand = rootView.findViewById(R.id.camera_switch_img_land);
            if (cameraSwitchImgLand == null) {
                break missingId;
            }

            id = R.id.control_layout;
            RelativeLayout controlLayout = rootView.findViewById(R.id.control_layout);
            if (controlLayout == null) {
                break missingId;
            }

            id = R.id.control_layout_land;
            LinearLayout controlLayoutLand = rootView.findViewById(R.id.control_layout_land);
            if (controlLayoutLand == null) {
                break missingId;
            }

            id = R.id.ic_share;
            ImageView icShare = rootView.findViewById(R.id.ic_share);
            if (icShare == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.live_push_time_tv;
            TextView livePushTimeTv = rootView.findViewById(R.id.live_push_time_tv);
            if (livePushTimeTv == null) {
                break missingId;
            }

            id = R.id.live_viwer_tv;
            TextView liveViwerTv = rootView.findViewById(R.id.live_viwer_tv);
            if (liveViwerTv == null) {
                break missingId;
            }

            id = R.id.mic_img_land;
            ImageView micImgLand = rootView.findViewById(R.id.mic_img_land);
            if (micImgLand == null) {
                break missingId;
            }

            id = R.id.net_spreed_tv;
            TextView netSpreedTv = rootView.findViewById(R.id.net_spreed_tv);
            if (netSpreedTv == null) {
                break missingId;
            }

            id = R.id.num_layout;
            LinearLayout numLayout = rootView.findViewById(R.id.num_layout);
            if (numLayout == null) {
                break missingId;
            }

            id = R.id.num_layout_parent;
            LinearLayout numLayoutParent = rootView.findViewById(R.id.num_layout_parent);
            if (numLayoutParent == null) {
                break missingId;
            }

            id = R.id.push_btn;
            // findViewById casts to CheckBox, so a push_btn of another view class fails with
            // ClassCastException rather than null.
            CheckBox pushBtn = rootView.findViewById(R.id.push_btn);
            if (pushBtn == null) {
                break missingId;
            }

            id = R.id.push_btn_land;
            CheckBox pushBtnLand = rootView.findViewById(R.id.push_btn_land);
            if (pushBtnLand == null) {
                break missingId;
            }

            id = R.id.share_img;
            ImageView shareImg = rootView.findViewById(R.id.share_img);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayout shareLayout = rootView.findViewById(R.id.share_layout);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.sql_img_land;
            ImageView sqlImgLand = rootView.findViewById(R.id.sql_img_land);
            if (sqlImgLand == null) {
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

            id = R.id.voice_mode;
            ImageView voiceMode = rootView.findViewById(R.id.voice_mode);
            if (voiceMode == null) {
                break missingId;
            }

            id = R.id.wifi_state_img;
            ImageView wifiStateImg = rootView.findViewById(R.id.wifi_state_img);
            if (wifiStateImg == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeed. The argument order must match the
            // constructor, since several ImageView and LinearLayout parameters sit side by side
            // and a swap would compile unnoticed.
            return new ActivityPushLiveBinding((RelativeLayout) rootView, batteryStateImg,
                    beautyImgLand, cameraSwitchImg, cameraSwitchImgLand, controlLayout, controlLayoutLand,
                    icShare, ivBack, livePushTimeTv, liveViwerTv, micImgLand, netSpreedTv, numLayout,
                    numLayoutParent, pushBtn, pushBtnLand, shareImg, shareLayout, sqlImgLand, surfaceView,
                    topView, uploadImg, voiceMode, wifiStateImg);
        }
        // id holds the first missing view's id, for example giving
        // "com.galdarix.rendanheyi:id/voice_mode" when voice_mode is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws during bind, so no instance exists with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
