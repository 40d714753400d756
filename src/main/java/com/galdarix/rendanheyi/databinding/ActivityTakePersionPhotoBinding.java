/*
 * Wraps the take-photo layout and exposes its eleven child views as final typed fields, each
 * looked up once when the binding is built. Callers either call inflate, which inflates the layout
 * resource and passes its root to bind, or call bind on a root they already hold. Both paths reach
 * the private constructor only after every lookup has succeeded. The root must be a LinearLayout,
 * and each of the eleven IDs must resolve inside it to a view of the declared type; otherwise bind
 * throws and no binding exists.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.CameraTopRectView;

/**
 * A view binding class for the layout:
 * activity_take_persion_photo.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class ActivityTakePersionPhotoBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set only by the constructor, so these references never
     * change for the life of the binding; a newly inflated layout needs a new binding.
     */
    @NonNull
    public final ImageView galleryBtn;

    @NonNull
    public final ImageView icBackBtn;

    @NonNull
    public final LinearLayout layoutBtn;

    @NonNull
    public final RCImageView picShowImg;

    @NonNull
    public final TextView reTakePhotoBtn;

    @NonNull
    public final RelativeLayout srufaceLayout;

    @NonNull
    public final TextureView surfaceView;

    @NonNull
    public final ImageView takePhotoBtn;

    /**
     * The lookup result is assigned to the project widget type CameraTopRectView, so a view of
     * another class under top_rect_view fails in bind with ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final CameraTopRectView topRectView;

    @NonNull
    public final ImageView tripIv;

    @NonNull
    public final TextView uploadBtn;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores them.
     */
    private ActivityTakePersionPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView galleryBtn, @NonNull ImageView icBackBtn,
            @NonNull LinearLayout layoutBtn, @NonNull RCImageView picShowImg,
            @NonNull TextView reTakePhotoBtn, @NonNull RelativeLayout srufaceLayout,
            @NonNull TextureView surfaceView, @NonNull ImageView takePhotoBtn,
            @NonNull CameraTopRectView topRectView, @NonNull ImageView tripIv,
            @NonNull TextView uploadBtn) {
        this.rootView = rootView;
        this.galleryBtn = galleryBtn;
        this.icBackBtn = icBackBtn;
        this.layoutBtn = layoutBtn;
        this.picShowImg = picShowImg;
        this.reTakePhotoBtn = reTakePhotoBtn;
        this.srufaceLayout = srufaceLayout;
        this.surfaceView = surfaceView;
        this.takePhotoBtn = takePhotoBtn;
        this.topRectView = topRectView;
        this.tripIv = tripIv;
        this.uploadBtn = uploadBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is built without a parent to resolve its
     * layout params against and is returned unattached.
     */
    @NonNull
    public static ActivityTakePersionPhotoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only so it can build matching layout params for the root;
     * attaching is done here with addView, so parent must be non-null whenever attachToParent is
     * true.
     */
    @NonNull
    public static ActivityTakePersionPhotoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs because it casts and searches from that root.
        View root = inflater.inflate(R.layout.activity_take_persion_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so a required view may sit at any
     * depth, not only among direct children.
     */
    @NonNull
    public static ActivityTakePersionPhotoBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below while id
        // still holds the ID that failed; the only normal way out of the block is the return.
        missingId: {
            // id is reassigned before every lookup so that after a break it names exactly the
            // missing view; e.g. if gallery_btn and ic_back_btn exist but layout_btn does not, the
            // break leaves id == R.id.layout_btn, and later IDs are never checked.
            id = R.id.gallery_btn;
            ImageView galleryBtn = rootView.findViewById(id);
            if (galleryBtn == null) {
                break missingId;
            }

            id = R.id.ic_back_btn;
            ImageView icBackBtn = rootView.findViewById(id);
            if (icBackBtn == null) {
                break missingId;
            }

            id = R.id.layout_btn;
            LinearLayout layoutBtn = rootView.findViewById(id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.pic_show_img;
            RCImageView picShowImg = rootView.findViewById(id);
            if (picShowImg == null) {
                break missingId;
            }

            id = R.id.re_take_photo_btn;
            TextView reTakePhotoBtn = rootView.findViewById(id);
            if (reTakePhotoBtn == null) {
                break missingId;
            }

            id = R.id.sruface_layout;
            RelativeLayout srufaceLayout = rootView.findViewById(id);
            if (srufaceLayout == null) {
                break missingId;
            }

            id = R.id.surface_view;
            TextureView surfaceView = rootView.findViewById(id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.take_photo_btn;
            ImageView takePhotoBtn = rootView.findViewById(id);
            if (takePhotoBtn == null) {
                break missingId;
            }

            id = R.id.top_rect_view;
            CameraTopRectView topRectView = rootView.findViewById(id);
            if (topRectView == null) {
                break missingId;
            }

            id = R.id.trip_iv;
            ImageView tripIv = rootView.findViewById(id);
            if (tripIv == null) {
                break missingId;
            }

            id = R.id.upload_btn;
            TextView uploadBtn = rootView.findViewById(id);
            if (uploadBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new ActivityTakePersionPhotoBinding((LinearLayout) rootView, galleryBtn,
                    icBackBtn, layoutBtn, picShowImg, reTakePhotoBtn, srufaceLayout, surfaceView,
                    takePhotoBtn, topRectView, tripIv, uploadBtn);
        }
        // getResourceName returns the full package:type/entry name, so the message ends in
        // something like package:id/upload_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
