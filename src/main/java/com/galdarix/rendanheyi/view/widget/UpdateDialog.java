/*
 * Shows an update prompt whose content is an image loaded from the update data. Tapping the image
 * starts DownloadService with the APK URL and closes the dialog. Only the constructor that takes
 * an UpdateBean sets the data onCreate reads, so that constructor is the one to use. The data's
 * type field decides whether the user can close the prompt without updating.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.UpdateBean;
import com.galdarix.rendanheyi.service.DownloadService;

public class UpdateDialog extends Dialog {

    private ImageView mImageView;
    private ImageView mCloseImg;
    /**
     * Set only by the three-argument constructor; onCreate dereferences it without a check.
     */
    private UpdateBean mUpdateBean;

    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context, int themeResId, UpdateBean updateInfo) {
        super(context, themeResId);
        this.mUpdateBean = updateInfo;
    }

    protected UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_update_dialog);
        mImageView = findViewById(R.id.update_content_img);
        mCloseImg = findViewById(R.id.update_close_btn);
        mCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The back key cannot cancel, so the close button and the image tap are the only exits
        // defined here.
        setCancelable(false);
        // Type 1 hides the close button, which leaves the download-starting image tap as the only
        // way out in this class; any other type shows the button.
        if (mUpdateBean.getData().getType() == 1) {
            mCloseImg.setVisibility(View.GONE);
        } else {
            mCloseImg.setVisibility(View.VISIBLE);
        }
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("开始更新");
                // The APK URL goes under the extra key DownloadUrl, which the service has to read
                // with the same key.
                Intent intent = new Intent(getContext(), DownloadService.class);
                intent.putExtra("DownloadUrl", mUpdateBean.getData().getApkUrl());
                getContext().startService(intent);
                dismiss();
            }
        });
        // 按加载到的图片原始尺寸调整ImageView大小
        Glide.with(getContext())
                .load(mUpdateBean.getData().getContent())
                .into(new SimpleTarget<Drawable>() {
                    // Glide delivers the decoded drawable on the main thread. The view is resized
                    // to the drawable's intrinsic size before the drawable is set, so a 600 by 800
                    // image makes the ImageView 600 by 800 pixels whatever size the layout gave
                    // it.
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int loadImgHeight = resource.getIntrinsicHeight();
                        int loadImgWidth = resource.getIntrinsicWidth();
                        ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
                        lp.width = loadImgWidth;
                        lp.height = loadImgHeight;
                        mImageView.setLayoutParams(lp);
                        mImageView.setImageDrawable(resource);
                    }
                });
    }
}
