/*
 * Binds the activity_vertify_code_receive layout. It exposes one PhoneCode widget and four
 * TextViews as final fields, all found by bind before the private constructor runs. Both inflate
 * overloads end in bind, so every instance has passed the same five lookups. The root must be a
 * LinearLayout.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.PhoneCode;

/**
 * A view binding class for the layout:
 * activity_vertify_code_receive.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class ActivityVertifyCodeReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned from a generic findViewById, so a view of another class under code_et makes bind
     * fail with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final PhoneCode codeEt;

    @NonNull
    public final TextView countDownTv;

    @NonNull
    public final TextView makeSureBtn;

    @NonNull
    public final TextView reSendCodeBtn;

    @NonNull
    public final TextView telNumTv;

    /**
     * Reached only from bind after all five lookups succeed, so none of these arguments is null.
     */
    private ActivityVertifyCodeReceiveBinding(@NonNull LinearLayout rootView,
            @NonNull PhoneCode codeEt, @NonNull TextView countDownTv, @NonNull TextView makeSureBtn,
            @NonNull TextView reSendCodeBtn, @NonNull TextView telNumTv) {
        this.rootView = rootView;
        this.codeEt = codeEt;
        this.countDownTv = countDownTv;
        this.makeSureBtn = makeSureBtn;
        this.reSendCodeBtn = reSendCodeBtn;
        this.telNumTv = telNumTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVertifyCodeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it; with
     * false, parent only supplies layout params.
     */
    @NonNull
    public static ActivityVertifyCodeReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vertify_code_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the IDs in a fixed order, code_et, count_down_tv, make_sure_btn, re_send_code_btn,
     * tel_num_tv; when several are missing, only the first in this order is reported.
     */
    @NonNull
    public static ActivityVertifyCodeReceiveBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // id is assigned before each lookup and kept when a break leaves the block, so the code
        // after it knows which view was missing.
        missingId: {
            // Example: if only tel_num_tv is absent, the first four checks pass, id ends as
            // R.id.tel_num_tv, and the exception names it.
            id = R.id.code_et;
            PhoneCode codeEt = rootView.findViewById(id);
            if (codeEt == null) {
                break missingId;
            }

            id = R.id.count_down_tv;
            TextView countDownTv = rootView.findViewById(id);
            if (countDownTv == null) {
                break missingId;
            }

            id = R.id.make_sure_btn;
            TextView makeSureBtn = rootView.findViewById(id);
            if (makeSureBtn == null) {
                break missingId;
            }

            id = R.id.re_send_code_btn;
            TextView reSendCodeBtn = rootView.findViewById(id);
            if (reSendCodeBtn == null) {
                break missingId;
            }

            id = R.id.tel_num_tv;
            TextView telNumTv = rootView.findViewById(id);
            if (telNumTv == null) {
                break missingId;
            }

            return new ActivityVertifyCodeReceiveBinding((LinearLayout) rootView, codeEt,
                    countDownTv, makeSureBtn, reSendCodeBtn, telNumTv);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
