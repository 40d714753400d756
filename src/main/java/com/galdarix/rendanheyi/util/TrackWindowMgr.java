package com.galdarix.rendanheyi.util;

import android.view.View;
import android.view.ViewGroup;

import com.galdarix.rendanheyi.R;

/**
 * Keeps the co-host track windows (layouts user_tracks_view / user_tracks_view_full_screen) of a
 * live room in step with their users' state. Each window is a child of the container, tagged
 * with its user's id.
 */
public class TrackWindowMgr {
    private final ViewGroup mContainer;

    public TrackWindowMgr(ViewGroup container) {
        mContainer = container;
    }

    /**
     * The user switched their microphone: the window's muted-microphone mark is shown or hidden
     * in turn.
     */
    public void onTrackInfoMuted(String userId) {
        View window = userId == null ? null : mContainer.findViewWithTag(userId);
        if (window == null) {
            return;
        }
        View mark = window.findViewById(R.id.microphone_state_view);
        if (mark != null) {
            mark.setVisibility(mark.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
