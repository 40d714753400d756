/*
 * Binding for the live progress layout that exposes just its LinearLayout root; with no child IDs
 * to resolve, bind is a null check followed by a cast.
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

public final class FragmentLiveProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentLiveProgressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation rather than passed through, so the view
        // returned here is the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_live_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveProgressBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a binding from holding a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentLiveProgressBinding((LinearLayout) rootView);
    }
}
