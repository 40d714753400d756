// Stand-in for youth banner 1.4.x (com.youth.banner.loader.ImageLoader), which no registry serves.
// Base class for image loaders whose pages are plain ImageViews; subclasses load the image
// (e.g. with Glide) in displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
