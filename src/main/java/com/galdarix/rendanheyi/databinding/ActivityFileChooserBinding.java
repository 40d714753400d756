/*
 * Binds the activity_file_chooser layout, a LinearLayout root, to an AVLoadingIndicatorView from
 * com.wang.avi and a RecyclerView. inflate builds the tree and hands its root to bind. bind finds
 * avi, then file_rv, and throws with the first missing resource name; otherwise it wraps root and
 * both views.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityFileChooserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The avi element must be an AVLoadingIndicatorView or subclass, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final RecyclerView fileRv;

    private ActivityFileChooserBinding(@NonNull LinearLayout rootView,
            @NonNull AVLoadingIndicatorView avi, @NonNull RecyclerView fileRv) {
        this.rootView = rootView;
        this.avi = avi;
        this.fileRv = fileRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root comes back; a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.activity_file_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileChooserBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.avi;
            AVLoadingIndicatorView avi = (AVLoadingIndicatorView) rootView.findViewById(id);
            if (avi == null) {
                break missingId;
            }

            // Checked after avi, so when both are missing, the message names avi, not file_rv.
            id = R.id.file_rv;
            RecyclerView fileRv = (RecyclerView) rootView.findViewById(id);
            if (fileRv == null) {
                break missingId;
            }

            // Reached only with both views found; the root cast requires a LinearLayout top
            // element.
            return new ActivityFileChooserBinding((LinearLayout) rootView, avi, fileRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
