/*
 * Binds the activity_edit_live layout, a LinearLayout root, to twelve typed child views, among
 * them three EditText fields, four TextViews and the topview RelativeLayout. inflate builds the
 * tree and passes its root to bind. bind looks the twelve IDs up in a fixed order and casts each
 * match. Only when all are found does it hand them to the private constructor, which stores them
 * in final fields; a missing ID stops the lookups and throws with that ID's resource name.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEditLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText lectureEt;

    /**
     * Must be an RCImageView from com.gcssloop.widget or a subclass for the cast in bind to pass,
     * while ivBack, logoImg and rightArrow only need to be ImageView.
     */
    @NonNull
    public final RCImageView liveCoverImg;

    @NonNull
    public final TextView liveDesLengthTv;

    @NonNull
    public final EditText liveIntroEt;

    @NonNull
    public final TextView liveLectureLengthTv;

    @NonNull
    public final EditText liveNameEt;

    @NonNull
    public final TextView liveNameLengthTv;

    @NonNull
    public final ImageView logoImg;

    @NonNull
    public final ImageView rightArrow;

    /**
     * Typed TextView rather than Button, so the submit_btn element may be any TextView, a Button
     * included, since Button extends TextView.
     */
    @NonNull
    public final TextView submitBtn;

    /**
     * The root is a LinearLayout, so this cast only passes when the topview element is a
     * RelativeLayout below the root, not the root itself.
     */
    @NonNull
    public final RelativeLayout topview;

    /**
     * Private, so bind is the only way in; arguments are stored unchecked because bind has already
     * refused null lookups.
     */
    private ActivityEditLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull EditText lectureEt, @NonNull RCImageView liveCoverImg,
            @NonNull TextView liveDesLengthTv, @NonNull EditText liveIntroEt,
            @NonNull TextView liveLectureLengthTv, @NonNull EditText liveNameEt,
            @NonNull TextView liveNameLengthTv, @NonNull ImageView logoImg,
            @NonNull ImageView rightArrow, @NonNull TextView submitBtn,
            @NonNull RelativeLayout topview) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.lectureEt = lectureEt;
        this.liveCoverImg = liveCoverImg;
        this.liveDesLengthTv = liveDesLengthTv;
        this.liveIntroEt = liveIntroEt;
        this.liveLectureLengthTv = liveLectureLengthTv;
        this.liveNameEt = liveNameEt;
        this.liveNameLengthTv = liveNameLengthTv;
        this.logoImg = logoImg;
        this.rightArrow = rightArrow;
        this.submitBtn = submitBtn;
        this.topview = topview;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than parent;
        // with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_edit_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditLiveBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Every failing check breaks to the error code below this block, and id still names the
        // lookup that failed because it is assigned before each search.
        missingId: {
            // Order decides the report: if iv_back is found but lecture_et and topview are both
            // missing, the message names lecture_et.
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lecture_et;
            EditText lectureEt = (EditText) rootView.findViewById(id);
            if (lectureEt == null) {
                break missingId;
            }

            id = R.id.live_cover_img;
            RCImageView liveCoverImg = (RCImageView) rootView.findViewById(id);
            if (liveCoverImg == null) {
                break missingId;
            }

            id = R.id.live_des_length_tv;
            TextView liveDesLengthTv = (TextView) rootView.findViewById(id);
            if (liveDesLengthTv == null) {
                break missingId;
            }

            id = R.id.live_intro_et;
            EditText liveIntroEt = (EditText) rootView.findViewById(id);
            if (liveIntroEt == null) {
                break missingId;
            }

            id = R.id.live_lecture_length_tv;
            TextView liveLectureLengthTv = (TextView) rootView.findViewById(id);
            if (liveLectureLengthTv == null) {
                break missingId;
            }

            id = R.id.live_name_et;
            EditText liveNameEt = (EditText) rootView.findViewById(id);
            if (liveNameEt == null) {
                break missingId;
            }

            id = R.id.live_name_length_tv;
            TextView liveNameLengthTv = (TextView) rootView.findViewById(id);
            if (liveNameLengthTv == null) {
                break missingId;
            }

            id = R.id.logo_img;
            ImageView logoImg = (ImageView) rootView.findViewById(id);
            if (logoImg == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = (ImageView) rootView.findViewById(id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            TextView submitBtn = (TextView) rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.topview;
            RelativeLayout topview = (RelativeLayout) rootView.findViewById(id);
            if (topview == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new ActivityEditLiveBinding((LinearLayout) rootView, ivBack, lectureEt,
                    liveCoverImg, liveDesLengthTv, liveIntroEt, liveLectureLengthTv, liveNameEt,
                    liveNameLengthTv, logoImg, rightArrow, submitBtn, topview);
        }
        // getResourceName maps the integer ID to its package:type/entry name, so the message ends
        // in id/lecture_et rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
