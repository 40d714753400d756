/*
 * Binds the activity_vod_player layout and exposes its eight child views, among them the project
 * player widget, a ViewPager, a ProgressBar and the top and bottom containers, as final fields.
 * Both inflate overloads inflate the layout resource and pass the root to bind. bind looks up each
 * child in turn and builds the binding only when all eight are present. Otherwise it throws
 * NullPointerException naming the first missing ID. The root must be a LinearLayout.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

/**
 * A view binding class for the layout:
 * activity_vod_player.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class ActivityVodPlayerBinding implements ViewBinding {
    /**
     * The object given to bind, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView playerAvatarIv;

    @NonNull
    public final ProgressBar prepareLoading;

    @NonNull
    public final RelativeLayout topView;

    /**
     * Typed as the project widget AliyunVodPlayerView; the generic lookup in bind throws
     * ClassCastException if video_view resolves to a different class.
     */
    @NonNull
    public final AliyunVodPlayerView videoView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView viewerNumTv;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument.
     */
    private ActivityVodPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomView, @NonNull ImageView ivBack,
            @NonNull ImageView playerAvatarIv, @NonNull ProgressBar prepareLoading,
            @NonNull RelativeLayout topView, @NonNull AliyunVodPlayerView videoView,
            @NonNull ViewPager viewPager, @NonNull TextView viewerNumTv) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.ivBack = ivBack;
        this.playerAvatarIv = playerAvatarIv;
        this.prepareLoading = prepareLoading;
        this.topView = topView;
        this.videoView = videoView;
        this.viewPager = viewPager;
        this.viewerNumTv = viewerNumTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is inflated without parent layout
     * params and is left unattached.
     */
    @NonNull
    public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root rather than parent, which is
        // what bind searches from and casts.
        View root = inflater.inflate(R.layout.activity_vod_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order bottom_view, iv_back, player_avatar_iv, prepare_loading, top_view,
     * video_view, view_pager, viewer_num_tv, each searching rootView's whole subtree.
     */
    @NonNull
    public static ActivityVodPlayerBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // A break leaves this block with id still holding the failed lookup's ID; returning the
        // binding is the only other way out.
        missingId: {
            id = R.id.bottom_view;
            LinearLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.player_avatar_iv;
            ImageView playerAvatarIv = rootView.findViewById(id);
            if (playerAvatarIv == null) {
                break missingId;
            }

            id = R.id.prepare_loading;
            ProgressBar prepareLoading = rootView.findViewById(id);
            if (prepareLoading == null) {
                break missingId;
            }

            id = R.id.top_view;
            RelativeLayout topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // Example: if video_view is missing, the five lookups before it succeed, id becomes
            // R.id.video_view, the break skips view_pager and viewer_num_tv, and the message names
            // video_view.
            id = R.id.video_view;
            AliyunVodPlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewer_num_tv;
            TextView viewerNumTv = rootView.findViewById(id);
            if (viewerNumTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityVodPlayerBinding((LinearLayout) rootView, bottomView, ivBack,
                    playerAvatarIv, prepareLoading, topView, videoView, viewPager, viewerNumTv);
        }
        // getResourceName yields the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
