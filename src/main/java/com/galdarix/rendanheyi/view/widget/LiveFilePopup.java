/*
 * Offers a small menu popup that leads either to the live file list or to the background image
 * popup, plus a close button. Both follow-up popups are anchored to the parent view saved in
 * showLocation, so showLocation must run before any choice is tapped. The class also tells the
 * screen-adaptation library how to scale its layout.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galdarix.rendanheyi.R;

import me.jessyan.autosize.internal.CustomAdapt;

public class LiveFilePopup extends PopupWindow implements CustomAdapt, View.OnClickListener {
    private boolean isVertical;
    /**
     * Only passed on to the file list popup.
     */
    private boolean enableUpload;
    /**
     * Set in showLocation and used as the anchor for the next popup.
     */
    private View mParentView;
    private TextView mTvPicBtn;
    private TextView mTvFileBtn;
    private ImageView mCloseImg;
    private Activity context;

    public LiveFilePopup(Activity context, boolean isVertical, boolean enableUpload) {
        this.context = context;
        this.isVertical = isVertical;
        this.enableUpload = enableUpload;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_live_file_land, null);
        if (isVertical) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Portrait uses full width and half the screen height, with its own background
            // drawable.
            setHeight(ScreenUtils.getScreenHeight() / 2);
            view.setBackgroundResource(R.drawable.live_file_bg);
        } else {
            // Landscape uses two thirds of the screen width and full height.
            setWidth(ScreenUtils.getScreenWidth() / 3 * 2);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            view.setBackgroundResource(R.drawable.live_file_land_bg);
        }
        setOutsideTouchable(true);
        setFocusable(true);
        mTvPicBtn = view.findViewById(R.id.land_img_tv);
        mTvPicBtn.setOnClickListener(this);
        mTvFileBtn = view.findViewById(R.id.land_file_tv);
        mTvFileBtn.setOnClickListener(this);
        mCloseImg = view.findViewById(R.id.land_close_pop_img);
        mCloseImg.setOnClickListener(this);
        setContentView(view);
    }

    public void showLocation(View parent) {
        int gravity;
        if (isVertical) {
            setAnimationStyle(R.style.pop_animation);
            gravity = Gravity.BOTTOM;
        } else {
            setAnimationStyle(R.style.live_file_pop_animation);
            gravity = Gravity.RIGHT;
        }
        mParentView = parent;
        super.showAtLocation(parent, gravity, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.land_close_pop_img:
                dismiss();
                break;
            case R.id.land_file_tv:
                // The file list opens only after storage permission is granted; a denial leaves
                // this popup open and does nothing.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                dismiss();
                                // This popup is dismissed first, then the list popup is built and
                                // shown at the saved parent.
                                new LiveFileListPopup(context, isVertical,enableUpload)
                                        .showLocation(mParentView);
                            }

                            @Override
                            public void onDenied() {

                            }
                        })
                        .request();
                break;
            case R.id.land_img_tv:
                // No permission is asked here, because the image popup requests it before opening
                // the gallery.
                new LiveImgBgPopup(context, isVertical).showLocation(mParentView);
                dismiss();
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        // Layouts are scaled as though the screen were 667 dp wide, since isBaseOnWidth returns
        // true.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
