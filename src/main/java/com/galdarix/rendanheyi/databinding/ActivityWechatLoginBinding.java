/*
 * Binds the activity_wechat_login layout, exposing a nickname TextView and an avatar ImageView as
 * final fields. inflate inflates the layout and passes its root to bind, which finds both views
 * and only then constructs the binding. If either is missing, bind throws NullPointerException
 * with that view's resource name. The root must be a LinearLayout.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * A view binding class for the layout:
 * activity_wechat_login.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class ActivityWechatLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Guaranteed non-null, because bind checks nickname_tv before constructing the binding.
     */
    @NonNull
    public final TextView nicknameTv;

    /**
     * Guaranteed non-null for the same reason; bind checks it second, after nickname_tv.
     */
    @NonNull
    public final ImageView wechatAvatarImg;

    private ActivityWechatLoginBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nicknameTv, @NonNull ImageView wechatAvatarImg) {
        this.rootView = rootView;
        this.nicknameTv = nicknameTv;
        this.wechatAvatarImg = wechatAvatarImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params unless attachToParent is true, in which case addView
     * is called on it and it must be non-null.
     */
    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wechat_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWechatLoginBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // nickname_tv is checked first, so when both views are absent the exception names
        // nickname_tv.
        missingId: {
            id = R.id.nickname_tv;
            TextView nicknameTv = rootView.findViewById(id);
            if (nicknameTv == null) {
                break missingId;
            }

            id = R.id.wechat_avatar_img;
            ImageView wechatAvatarImg = rootView.findViewById(id);
            if (wechatAvatarImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityWechatLoginBinding((LinearLayout) rootView, nicknameTv,
                    wechatAvatarImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
