/*
 * Binds the activity_virtual_diaplay layout, exposing a SlidingTabLayout and a ViewPager as final
 * fields. inflate builds the view tree and hands its root to bind, which finds both views by ID
 * and then constructs the binding. If either view is missing, bind throws NullPointerException
 * naming its ID. The root must be a LinearLayout.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdarix.rendanheyi.R;

/**
 * A view binding class for the layout:
 * activity_virtual_diaplay.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class ActivityVirtualDiaplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once constructed, since bind stops at a missing stl_tab before the constructor
     * runs.
     */
    @NonNull
    public final SlidingTabLayout stlTab;

    /**
     * Non-null for the same reason, checked by bind after stl_tab.
     */
    @NonNull
    public final ViewPager vpVirtual;

    private ActivityVirtualDiaplayBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout stlTab, @NonNull ViewPager vpVirtual) {
        this.rootView = rootView;
        this.stlTab = stlTab;
        this.vpVirtual = vpVirtual;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVirtualDiaplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation and, when attachToParent is true, as
     * the target of addView, so it must then be non-null.
     */
    @NonNull
    public static ActivityVirtualDiaplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_virtual_diaplay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVirtualDiaplayBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        // stl_tab is checked before vp_virtual, so when both are absent the exception names
        // stl_tab.
        missingId: {
            id = R.id.stl_tab;
            SlidingTabLayout stlTab = rootView.findViewById(id);
            if (stlTab == null) {
                break missingId;
            }

            id = R.id.vp_virtual;
            ViewPager vpVirtual = rootView.findViewById(id);
            if (vpVirtual == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityVirtualDiaplayBinding((LinearLayout) rootView, stlTab, vpVirtual);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
