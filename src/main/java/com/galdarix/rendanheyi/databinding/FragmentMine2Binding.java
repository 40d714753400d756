/*
 * Binds the mine screen layout, rooted at a CoordinatorLayout with an app bar, a collapsing
 * toolbar, a user header, an auth row, a RadioGroup with two tab buttons, an indicator view and a
 * ViewPager. Both inflate overloads end in bind, which finds all fifteen child views in a fixed
 * order. The first missing ID aborts with a NullPointerException naming it, so a returned binding
 * has every field filled and callers read the fields instead of calling findViewById again.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdarix.rendanheyi.R;

public final class FragmentMine2Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RelativeLayout authLayout;

    @NonNull
    public final TextView authStateTv;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final TextView createLiveBtn;

    /**
     * Typed as a plain View, so the lookup below accepts a view of any class with this ID.
     */
    @NonNull
    public final View indicatorView;

    /**
     * Also a plain View; only its presence is checked.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView settingBtn;

    @NonNull
    public final TextView solganTv;

    /**
     * The two RadioButton fields below are looked up on their own, independently of this group.
     */
    @NonNull
    public final RadioGroup tabLayout;

    @NonNull
    public final RadioButton tabMyHistory;

    @NonNull
    public final RadioButton tabMyList;

    @NonNull
    public final ImageView userHeadImg;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The constructor only stores references. It is private, so instances come only from bind
     * after every lookup has succeeded.
     */
    private FragmentMine2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull RelativeLayout authLayout,
            @NonNull TextView authStateTv,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull TextView createLiveBtn, @NonNull View indicatorView, @NonNull View line,
            @NonNull TextView settingBtn, @NonNull TextView solganTv, @NonNull RadioGroup tabLayout,
            @NonNull RadioButton tabMyHistory, @NonNull RadioButton tabMyList,
            @NonNull ImageView userHeadImg, @NonNull TextView userNameTv,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.authLayout = authLayout;
        this.authStateTv = authStateTv;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.createLiveBtn = createLiveBtn;
        this.indicatorView = indicatorView;
        this.line = line;
        this.settingBtn = settingBtn;
        this.solganTv = solganTv;
        this.tabLayout = tabLayout;
        this.tabMyHistory = tabMyHistory;
        this.tabMyList = tabMyList;
        this.userHeadImg = userHeadImg;
        this.userNameTv = userNameTv;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call so root stays the layout root for bind. A
        // true flag then calls addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_mine2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMine2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run from app_bar through viewpager in the order shown, with id reassigned before
        // each. A break therefore leaves id set to the first absent view, and the views after it
        // are not searched.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.auth_layout;
            RelativeLayout authLayout = rootView.findViewById(id);
            if (authLayout == null) {
                break missingId;
            }

            id = R.id.auth_state_tv;
            TextView authStateTv = rootView.findViewById(id);
            if (authStateTv == null) {
                break missingId;
            }

            // This ID mixes snake case with a capital L, so the layout must declare exactly
            // collapsing_toolbarLayout.
            id = R.id.collapsing_toolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.create_live_btn;
            TextView createLiveBtn = rootView.findViewById(id);
            if (createLiveBtn == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            // A plain View target means nothing is checked here beyond the result being non-null.
            View indicatorView = rootView.findViewById(id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.setting_btn;
            TextView settingBtn = rootView.findViewById(id);
            if (settingBtn == null) {
                break missingId;
            }

            id = R.id.solgan_tv;
            TextView solganTv = rootView.findViewById(id);
            if (solganTv == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            RadioGroup tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_my_history;
            RadioButton tabMyHistory = rootView.findViewById(id);
            if (tabMyHistory == null) {
                break missingId;
            }

            id = R.id.tab_my_list;
            RadioButton tabMyList = rootView.findViewById(id);
            if (tabMyList == null) {
                break missingId;
            }

            id = R.id.user_head_img;
            ImageView userHeadImg = rootView.findViewById(id);
            if (userHeadImg == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            // The live square layout uses the same viewpager ID name, but each lookup searches
            // only under this root, so the two do not clash.
            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Arguments of the same
            // type, such as the TextViews or the two RadioButtons, would be silently swapped if
            // two were exchanged.
            return new FragmentMine2Binding((CoordinatorLayout) rootView, appBar, authLayout,
                    authStateTv, collapsingToolbarLayout, createLiveBtn, indicatorView, line,
                    settingBtn, solganTv, tabLayout, tabMyHistory, tabMyList, userHeadImg,
                    userNameTv, viewpager);
        }
        // For example, a layout that lacks tab_my_list but has every earlier view gives a message
        // ending in id/tab_my_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
