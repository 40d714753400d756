/*
 * Binds the advance_fragment layout to a RecyclerView and a SwipeRefreshLayout. inflate inflates
 * the layout and passes its root to bind, which finds both views by ID and only then builds the
 * binding. A missing view makes bind throw NullPointerException with that view's resource name.
 * The root must be a LinearLayout.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * A view binding class for the layout:
 * advance_fragment.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class AdvanceFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after construction; bind checks announce_view first.
     */
    @NonNull
    public final RecyclerView announceView;

    /**
     * Non-null after construction; bind checks swipe_layout second.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private AdvanceFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView announceView, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.announceView = announceView;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false, so the result is
     * unattached.
     */
    @NonNull
    public static AdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning this layout's root, not parent, so bind searches and casts
        // the right view.
        View root = inflater.inflate(R.layout.advance_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvanceFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // findViewById searches the whole subtree, so the check passes whether announce_view sits
        // directly under the root or inside swipe_layout; the lookup order only decides which ID
        // is reported when both are missing.
        missingId: {
            id = R.id.announce_view;
            RecyclerView announceView = rootView.findViewById(id);
            if (announceView == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new AdvanceFragmentBinding((LinearLayout) rootView, announceView, swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
