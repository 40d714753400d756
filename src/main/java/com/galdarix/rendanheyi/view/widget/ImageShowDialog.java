/*
 * Full-screen-style dialog that shows one image from a URL and lets the user save it. Only the
 * constructor that takes a URL calls init, which inflates the layout, closes the dialog when the
 * image is tapped and starts a Glide load. The load stores the result as a Bitmap in mDrawable and
 * displays it. The save button requests storage permission, then writes that Bitmap into
 * CommonConstant.IMAGE_SAVE_DIR under a name made from the current time in milliseconds. Until the
 * load finishes, saving only shows a toast asking the user to wait.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.vodplayer.utils.BitmapUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.constant.CommonConstant;
import com.galdarix.rendanheyi.util.CommonUtil;

public class ImageShowDialog extends Dialog {

    private String mUrl;
    /**
     * Holds the downloaded image as a Bitmap despite the name; stays null until Glide delivers it.
     */
    private Bitmap mDrawable;
    private ImageView imageView;

    public ImageShowDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The other constructors skip init, leaving the dialog with no content view or listeners.
     */
    public ImageShowDialog(@NonNull Context context, String url, int themeResId) {
        super(context, themeResId);
        this.mUrl = url;
        init(context);
    }

    protected ImageShowDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_show_pic_dialog, null, false);
        setContentView(inflate);
        imageView = inflate.findViewById(R.id.dialog_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Loads asynchronously into a custom target rather than straight into the ImageView, so
        // the bitmap can be kept for saving.
        Glide.with(context)
                .load(mUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mDrawable = CommonUtil.drawableToBitmap(resource);
                        imageView.setImageBitmap(mDrawable);
                    }
                });
        ImageView save = inflate.findViewById(R.id.dialog_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is written only inside onGranted, so a denied permission leads to a
                // toast and no file.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Guards against tapping save before the download completes.
                                if (mDrawable == null) {
                                    ToastUtils.showShort("图片正在下载，请稍后");
                                    return;
                                }
                                // Creates the target directory if absent, before the bitmap is
                                // written into it.
                                FileUtils.createOrExistsDir(CommonConstant.IMAGE_SAVE_DIR);
                                // The millisecond timestamp is the file name, so two saves within
                                // the same millisecond would produce the same name.
                                String imageFile = BitmapUtils.bitmap2File(mDrawable, System.currentTimeMillis() + "", CommonConstant.IMAGE_SAVE_DIR);
                                ToastUtils.showLong("图片保存在" + imageFile);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("拒绝存储权限后，不能使用保存功能，请手动打开权限");
                            }
                        }).request();
            }
        });
    }
}
