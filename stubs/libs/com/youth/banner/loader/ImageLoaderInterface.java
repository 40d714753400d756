// Stand-in for youth banner 1.4.x (com.youth.banner.loader.ImageLoaderInterface), which no registry
// serves. The page factory a Banner uses: it creates each page view and loads an image path into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
