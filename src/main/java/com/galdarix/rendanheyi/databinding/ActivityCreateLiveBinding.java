/*
 * Gives callers typed, non-null references to fourteen views of the activity_create_live layout so
 * they skip repeated lookups. An instance comes only from a static method. inflate builds the tree
 * from R.layout.activity_create_live, optionally adds it to a parent, and hands the root to bind.
 * bind finds each required child by ID, casts it, and passes all of them to the private
 * constructor. Every field is final, so an instance keeps pointing at the views it was bound to
 * for its whole life.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class ActivityCreateLiveBinding implements ViewBinding {
    /**
     * Root of the tree, kept as LinearLayout because bind casts the given view to that type;
     * getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView authTv;

    @NonNull
    public final Button createLiveSubmitBtn;

    @NonNull
    public final ImageView ivBack;

    /**
     * The cast in bind needs the live_cover_img element to be an RCImageView from
     * com.gcssloop.widget or a subclass; any other class there throws ClassCastException.
     */
    @NonNull
    public final RCImageView liveCoverImg;

    @NonNull
    public final EditText liveDesEt;

    @NonNull
    public final EditText livePwdEt;

    @NonNull
    public final CheckBox livePwdRadio;

    @NonNull
    public final EditText liveTltleEt;

    @NonNull
    public final TextView screenChoiceTv;

    @NonNull
    public final RelativeLayout surfaceLayout;

    @NonNull
    public final TextureView surfaceView;

    @NonNull
    public final TextView timeChoiceTv;

    @NonNull
    public final RCImageView userAvatarIv;

    @NonNull
    public final TextView userNameTv;

    /**
     * Private, so instances come only from bind; it stores its arguments without checks because
     * bind has already rejected any null lookup.
     */
    private ActivityCreateLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView authTv,
            @NonNull Button createLiveSubmitBtn, @NonNull ImageView ivBack,
            @NonNull RCImageView liveCoverImg, @NonNull EditText liveDesEt,
            @NonNull EditText livePwdEt, @NonNull CheckBox livePwdRadio,
            @NonNull EditText liveTltleEt, @NonNull TextView screenChoiceTv,
            @NonNull RelativeLayout surfaceLayout, @NonNull TextureView surfaceView,
            @NonNull TextView timeChoiceTv, @NonNull RCImageView userAvatarIv,
            @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.authTv = authTv;
        this.createLiveSubmitBtn = createLiveSubmitBtn;
        this.ivBack = ivBack;
        this.liveCoverImg = liveCoverImg;
        this.liveDesEt = liveDesEt;
        this.livePwdEt = livePwdEt;
        this.livePwdRadio = livePwdRadio;
        this.liveTltleEt = liveTltleEt;
        this.screenChoiceTv = screenChoiceTv;
        this.surfaceLayout = surfaceLayout;
        this.surfaceView = surfaceView;
        this.timeChoiceTv = timeChoiceTv;
        this.userAvatarIv = userAvatarIv;
        this.userNameTv = userNameTv;
    }

    /**
     * Returns LinearLayout rather than View, a covariant override of ViewBinding.getRoot, so
     * callers reach LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
     * build LayoutParams from.
     */
    @NonNull
    public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; null
     * with true throws NullPointerException.
     */
    @NonNull
    public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so LayoutInflater returns the layout's own
        // root instead of parent. parent still shapes the root's LayoutParams, and the add happens
        // by hand below.
        View root = inflater.inflate(R.layout.activity_create_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing, the exception comes when the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Accepts any view tree with these IDs, not only one made by inflate; a found view of the
     * wrong class fails its cast with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityCreateLiveBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the error code after it;
        // id holds the failing ID because it is set before every findViewById.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so with auth_tv and
            // user_name_tv both absent, only auth_tv is named.
            id = R.id.auth_tv;
            TextView authTv = (TextView) rootView.findViewById(id);
            if (authTv == null) {
                break missingId;
            }

            id = R.id.create_live_submit_btn;
            Button createLiveSubmitBtn = (Button) rootView.findViewById(id);
            if (createLiveSubmitBtn == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.live_cover_img;
            RCImageView liveCoverImg = (RCImageView) rootView.findViewById(id);
            if (liveCoverImg == null) {
                break missingId;
            }

            id = R.id.live_des_et;
            EditText liveDesEt = (EditText) rootView.findViewById(id);
            if (liveDesEt == null) {
                break missingId;
            }

            id = R.id.live_pwd_et;
            EditText livePwdEt = (EditText) rootView.findViewById(id);
            if (livePwdEt == null) {
                break missingId;
            }

            id = R.id.live_pwd_radio;
            CheckBox livePwdRadio = (CheckBox) rootView.findViewById(id);
            if (livePwdRadio == null) {
                break missingId;
            }

            id = R.id.live_tltle_et;
            EditText liveTltleEt = (EditText) rootView.findViewById(id);
            if (liveTltleEt == null) {
                break missingId;
            }

            id = R.id.screen_choice_tv;
            TextView screenChoiceTv = (TextView) rootView.findViewById(id);
            if (screenChoiceTv == null) {
                break missingId;
            }

            id = R.id.surface_layout;
            RelativeLayout surfaceLayout = (RelativeLayout) rootView.findViewById(id);
            if (surfaceLayout == null) {
                break missingId;
            }

            id = R.id.surface_view;
            TextureView surfaceView = (TextureView) rootView.findViewById(id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.time_choice_tv;
            TextView timeChoiceTv = (TextView) rootView.findViewById(id);
            if (timeChoiceTv == null) {
                break missingId;
            }

            id = R.id.user_avatar_iv;
            RCImageView userAvatarIv = (RCImageView) rootView.findViewById(id);
            if (userAvatarIv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = (TextView) rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups found a view; the root cast needs the
            // layout's top element to be a LinearLayout.
            return new ActivityCreateLiveBinding((LinearLayout) rootView, authTv, createLiveSubmitBtn,
                    ivBack, liveCoverImg, liveDesEt, livePwdEt, livePwdRadio, liveTltleEt, screenChoiceTv,
                    surfaceLayout, surfaceView, timeChoiceTv, userAvatarIv, userNameTv);
        }
        // getResourceName turns the integer ID into its package:type/entry form, so a missing
        // auth_tv yields a message ending in id/auth_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
