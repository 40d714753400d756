/*
 * Binds the activity_faq layout, which exposes no child views, so the binding holds only its
 * FrameLayout root; inflate builds the tree and bind wraps it.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityFaqBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityFaqBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        // With no IDs to look up, this check is the only validation, and a null root fails with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast still needs a FrameLayout root; any other root class throws ClassCastException.
        return new ActivityFaqBinding((FrameLayout) rootView);
    }
}
