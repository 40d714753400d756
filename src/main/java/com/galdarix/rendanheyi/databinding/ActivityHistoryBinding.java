/*
 * Binds the activity_history layout, a LinearLayout root, to two ImageViews, a
 * SwipeMenuRecyclerView from com.yanzhenjie.recyclerview.swipe, a RelativeLayout and a TextView.
 * inflate builds the tree and gives its root to bind. bind finds the five IDs in order and throws
 * naming the first one missing. Otherwise it passes them all to the private constructor to be kept
 * in final fields.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView funcImg;

    /**
     * Must be a SwipeMenuRecyclerView or subclass; a plain RecyclerView in the layout fails the
     * cast in bind.
     */
    @NonNull
    public final SwipeMenuRecyclerView historyRv;

    /**
     * The root is a LinearLayout, so the title_bar element must be a RelativeLayout below the
     * root, not the root itself, for the cast to pass.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView titleTv;

    private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull ImageView funcImg, @NonNull SwipeMenuRecyclerView historyRv,
            @NonNull RelativeLayout titleBar, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.funcImg = funcImg;
        this.historyRv = historyRv;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflate returns the layout root; when attaching, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out to the throw after this block, where id still names the
        // lookup that failed.
        missingId: {
            // Order fixes the report: with back_iv present but history_rv and title_tv missing,
            // the message names history_rv.
            id = R.id.back_iv;
            ImageView backIv = (ImageView) rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.func_img;
            ImageView funcImg = (ImageView) rootView.findViewById(id);
            if (funcImg == null) {
                break missingId;
            }

            id = R.id.history_rv;
            SwipeMenuRecyclerView historyRv = (SwipeMenuRecyclerView) rootView.findViewById(id);
            if (historyRv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = (TextView) rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new ActivityHistoryBinding((LinearLayout) rootView, backIv, funcImg, historyRv,
                    titleBar, titleTv);
        }
        // getResourceName gives the package:type/entry form, so in that case the message ends in
        // id/history_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
