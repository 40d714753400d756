/*
 * Binds the activity_feed_back layout, a LinearLayout root, to two EditText inputs and two
 * TextViews. inflate builds the tree and gives its root to bind. bind looks up contact_et,
 * feedback_et, submit_btn and txt_tv in that order. It throws naming the first missing one, and
 * otherwise passes all four to the private constructor.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText contactEt;

    @NonNull
    public final EditText feedbackEt;

    /**
     * Typed TextView, so the submit_btn element may be a TextView or a subclass;
     * ActivityEditLiveBinding resolves the same ID name independently in its own layout.
     */
    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TextView txtTv;

    private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText contactEt,
            @NonNull EditText feedbackEt, @NonNull TextView submitBtn, @NonNull TextView txtTv) {
        this.rootView = rootView;
        this.contactEt = contactEt;
        this.feedbackEt = feedbackEt;
        this.submitBtn = submitBtn;
        this.txtTv = txtTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the return value; with attachToParent true,
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Any failed check breaks to the throw after this block, where id still holds the ID being
        // searched.
        missingId: {
            id = R.id.contact_et;
            EditText contactEt = (EditText) rootView.findViewById(id);
            if (contactEt == null) {
                break missingId;
            }

            id = R.id.feedback_et;
            EditText feedbackEt = (EditText) rootView.findViewById(id);
            if (feedbackEt == null) {
                break missingId;
            }

            // If contact_et and feedback_et are found but submit_btn is absent, the message names
            // submit_btn even when txt_tv is absent too.
            id = R.id.submit_btn;
            TextView submitBtn = (TextView) rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.txt_tv;
            TextView txtTv = (TextView) rootView.findViewById(id);
            if (txtTv == null) {
                break missingId;
            }

            return new ActivityFeedBackBinding((LinearLayout) rootView, contactEt, feedbackEt,
                    submitBtn, txtTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
