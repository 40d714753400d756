/*
 * Binds the privacy web layout. inflate builds the view tree from the layout resource and passes
 * its root to bind, which looks up the single WebView and constructs the binding only if it
 * exists. The root must be a LinearLayout.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * A view binding class for the layout:
 * activity_user_privacy_web.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class ActivityUserPrivacyWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null after construction, because bind throws before building the binding when web_view
     * is absent.
     */
    @NonNull
    public final WebView webView;

    private ActivityUserPrivacyWebBinding(@NonNull LinearLayout rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root rather than parent;
        // attaching, when requested, is done by addView below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_privacy_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserPrivacyWebBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error if the layout's root
            // element is another type.
            return new ActivityUserPrivacyWebBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
