/*
 * Lets the user preview and replace the live background image, using the background path stored
 * through CommonUtil as the shared state. init and the confirm button both read that path and fall
 * back to a default file under AssetsUtil.SD_DIR chosen by orientation. The preview and the change
 * text open a cropping gallery for one image, started on the Activity with request code 4. A
 * CODE_LIVE_IMG_BG event then brings a saved path back to receiveEvent, which shows the image and
 * stores the path, so the next confirm posts that image.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.util.AssetsUtil;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Popup for choosing the live background image. It shows the stored background or an orientation
 * default, opens a cropping gallery, and posts the confirmed path as CHOOSE_IMG_BG. It stays
 * registered with EventBus from construction to dismiss, so each showing needs a new instance.
 */
public class LiveImgBgPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Preview of the current background; a tap on it also opens the gallery.
     */
    private RCImageView mLiveBgImgView;
    private TextView makeSureBtn;
    private ImageView mImageClose;
    private TextView exchangeTv;
    /**
     * An Activity, because the gallery is started for a result on it.
     */
    private Activity mContext;
    private boolean isVertical;

    public LiveImgBgPopup(Activity context, boolean isVertiacl) {
        mContext = context;
        this.isVertical = isVertiacl;
        init();
    }

    private void init() {
        // Registered before the popup is shown so a gallery result can reach receiveEvent; dismiss
        // unregisters.
        EventBus.getDefault().register(this);
        View contentView = null;
        if (isVertical) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_live_bg_img_protrait, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Portrait uses three fifths of the screen height, e.g. 2000 / 5 = 400, times 3 = 1200
            // px.
            setHeight(ScreenUtils.getScreenHeight() / 5 * 3);
        } else {
            setWidth(ScreenUtils.getScreenWidth() / 3 * 2);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_live_bg_img_land, null);
        }
        mLiveBgImgView = contentView.findViewById(R.id.live_bg_img_view);
        makeSureBtn = contentView.findViewById(R.id.make_sure_btn);
        mImageClose = contentView.findViewById(R.id.land_close_pop_img);
        exchangeTv = contentView.findViewById(R.id.click_exchange_tv);
        // A stored path is shown as a file. Otherwise the orientation's default is loaded from
        // SD_DIR, so that file has to be on storage already.
        if (!TextUtils.isEmpty(CommonUtil.getLiveBgPath())) {
            Glide.with(mContext).load(new File(CommonUtil.getLiveBgPath())).into(mLiveBgImgView);
        } else {
            String assetPath = isVertical ? AssetsUtil.SD_DIR + AssetsUtil.PROTRAIT_SHARE_IMG_DEFAULT : AssetsUtil.SD_DIR + AssetsUtil.LAND_SHARE_IMG_DEFAULT;
            Glide.with(mContext).load(new File(assetPath)).into(mLiveBgImgView);
        }
        mImageClose.setOnClickListener(this);
        mLiveBgImgView.setOnClickListener(this);
        makeSureBtn.setOnClickListener(this);
        exchangeTv.setOnClickListener(this);
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(contentView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_bg_img_view:
            case R.id.click_exchange_tv:
                // Both views ask for storage permission before the gallery opens; a denial is
                // ignored.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                openGallery(isVertical);
                            }

                            @Override
                            public void onDenied() {

                            }
                        })
                        .request();
                break;
            case R.id.land_close_pop_img:
                dismiss();
                break;
            case R.id.make_sure_btn:
                // The stored path is read when confirm is tapped, so an image received while the
                // popup was open is used, with the same fallback as init.
                String imgPath = CommonUtil.getLiveBgPath();
                if (TextUtils.isEmpty(imgPath)) {
                    imgPath = isVertical ? AssetsUtil.SD_DIR + AssetsUtil.PROTRAIT_SHARE_IMG_DEFAULT : AssetsUtil.SD_DIR + AssetsUtil.LAND_SHARE_IMG_DEFAULT;
                }
                EventBusEvent event = new EventBusEvent(EventBusEvent.CHOOSE_IMG_BG, imgPath);
                EventBus.getDefault().post(event);
                dismiss();
                break;
        }
    }

    private void openGallery(boolean isVertical) {
        // The crop ratio is 9:16 in portrait and 16:9 in landscape.
        int x = 9, y = 16;
        if (!isVertical) {
            x = 16;
            y = 9;
        }
        // Picks one image, compresses and crops it, and returns the result to the Activity under
        // request code 4, not to this popup.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(x, y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .maxSelectNum(1)
                .forResult(4);
    }

    /**
     * Uses the same placement and animations as the other live popups: bottom in portrait, right
     * in landscape.
     */
    public void showLocation(View parent) {
        int gravity;
        if (isVertical) {
            gravity = Gravity.BOTTOM;
            setAnimationStyle(R.style.pop_animation);
        } else {
            gravity = Gravity.RIGHT;
            setAnimationStyle(R.style.live_file_pop_animation);
        }
        super.showAtLocation(parent, gravity, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusEvent eventBusEvent) {
        // CODE_LIVE_IMG_BG carries a saved image path. It is shown at once and stored, so later
        // confirms and new popups use it.
        if (eventBusEvent.getCode() == EventBusEvent.CODE_LIVE_IMG_BG) {
            // The data is cast to String, so this code must carry a path.
            String imgSavePath = (String) eventBusEvent.getData();
            Glide.with(mContext).load(new File(imgSavePath)).into(mLiveBgImgView);
            // Storing the path makes the confirm button and later instances of this popup use it.
            CommonUtil.setLiveBgPath(imgSavePath);
        }
    }

    @Override
    public void dismiss() {
        // Unregister so a dismissed popup stops receiving CODE_LIVE_IMG_BG events.
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }
}
