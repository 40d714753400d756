/*
 * Binds the activity_webview_live layout to a single WebView field named webview. inflate builds
 * the view tree from the layout resource and passes its root to bind, which finds the view with ID
 * webview. The binding is created only if that view exists. The root must be a LinearLayout.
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
 * activity_webview_live.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class ActivityWebviewLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after construction, because bind throws before calling the constructor if the
     * webview ID is absent.
     */
    @NonNull
    public final WebView webview;

    private ActivityWebviewLiveBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it; false leaves
     * the root unattached.
     */
    @NonNull
    public static ActivityWebviewLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns this layout's root, which bind
        // needs to search and cast.
        View root = inflater.inflate(R.layout.activity_webview_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewLiveBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // Throws ClassCastException instead of the missing-view error if the root element is
            // not a LinearLayout.
            return new ActivityWebviewLiveBinding((LinearLayout) rootView, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
