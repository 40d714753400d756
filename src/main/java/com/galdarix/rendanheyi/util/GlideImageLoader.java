/*
 * Banner images load through Glide into a view cropped to fill it, with the same default picture
 * while loading and on failure.
 */
package com.galdarix.rendanheyi.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdarix.rendanheyi.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner page's image (a URL, file, resource id, ...) with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Set before the load because Glide's into(ImageView) reads the view's scale type to
        // choose its crop.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.ic_default_love_normal)
                .error(R.drawable.ic_default_love_normal)
                .into(imageView);
    }
}
