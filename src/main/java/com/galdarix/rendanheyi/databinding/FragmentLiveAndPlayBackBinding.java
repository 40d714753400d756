/*
 * Binds the live and playback list screen, whose root is a SwipeRefreshLayout holding a
 * RecyclerView. Inflation funnels into bind, which looks up only the list by ID. The swipe layout
 * needs no lookup because it is the root, so getRoot and swipeLayout return the same object.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentLiveAndPlayBackBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView liveListRv;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private FragmentLiveAndPlayBackBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView liveListRv, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.liveListRv = liveListRv;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveAndPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveAndPlayBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root so bind can cast it. A true
        // attachToParent then adds it manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_and_play_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveAndPlayBackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If live_list_rv is absent, the break skips construction and id still names it for
            // the message below.
            id = R.id.live_list_rv;
            RecyclerView liveListRv = rootView.findViewById(id);
            if (liveListRv == null) {
                break missingId;
            }

            // The root itself is the swipe layout.
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

            // The cast above already throws ClassCastException when the root is not a
            // SwipeRefreshLayout, so this repeated cast cannot fail.
            return new FragmentLiveAndPlayBackBinding((SwipeRefreshLayout) rootView, liveListRv,
                    swipeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
