/*
 * Binds the live square screen: a LinearLayout root holding a top RelativeLayout, a date TextView,
 * a SlidingTabLayout and a ViewPager. Either inflate overload ends in bind, which resolves those
 * four views in order and stops at the first one absent. A binding that is returned therefore
 * holds all four references.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.SlidingTabLayout;

public final class FragmentLiveSquareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final SlidingTabLayout slidingTab;

    @NonNull
    public final RelativeLayout topView;

    @NonNull
    public final ViewPager viewpager;

    private FragmentLiveSquareBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
            @NonNull SlidingTabLayout slidingTab, @NonNull RelativeLayout topView,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.slidingTab = slidingTab;
        this.topView = topView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent or attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater returns the layout root. A true attachToParent is
        // handled by addView below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_live_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveSquareBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is date_tv, sliding_tab, top_view, viewpager. id is assigned before each
        // search, so a break leaves the first missing one in id.
        missingId: {
            id = R.id.date_tv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.sliding_tab;
            // The generic findViewById takes its type from this variable, so a view with this ID
            // of another class throws ClassCastException.
            SlidingTabLayout slidingTab = rootView.findViewById(id);
            if (slidingTab == null) {
                break missingId;
            }

            id = R.id.top_view;
            RelativeLayout topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentLiveSquareBinding((LinearLayout) rootView, dateTv, slidingTab,
                    topView, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
