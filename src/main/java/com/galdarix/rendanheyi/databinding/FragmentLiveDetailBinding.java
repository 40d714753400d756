/*
 * Wraps the live detail layout, whose root is a LinearLayout with no child views referenced, so
 * bind performs no lookups and only checks and casts the root.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentLiveDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentLiveDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. It is done by addView afterwards, which
        // fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store a null root, so this explicit check is what rejects
        // it, with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentLiveDetailBinding((LinearLayout) rootView);
    }
}
