package com.galdarix.rendanheyi.util;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A link span whose tap goes to a listener instead of opening the URL in a browser.
 */
public class CustomClickUrlSpan extends URLSpan {

    public interface OnLinkClickListener {
        void onLinkClick(View widget);
    }

    private final OnLinkClickListener mListener;

    public CustomClickUrlSpan(String url, OnLinkClickListener listener) {
        super(url);
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (mListener != null) {
            mListener.onLinkClick(widget);
        }
    }
}
