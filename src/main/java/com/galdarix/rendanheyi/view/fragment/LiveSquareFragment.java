/*
 * Builds a two-tab screen under a header that shows today's date. initData formats the date text,
 * then fills mFragmentList in the same order as TITLES. It hands both to SlidingTabLayout together
 * with the ViewPager, then selects the first tab.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.view.widget.SlidingTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LiveSquareFragment extends BaseFragment {

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles, matched by index to the pages added to mFragmentList in initData.
     */
    private final static String[] TITLES = {"预告", "直播"};

    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.top_view)
    RelativeLayout topView;


    public static LiveSquareFragment getInstance() {
        Bundle bundle = new Bundle();
        LiveSquareFragment fragment = new LiveSquareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_square, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Date nowDate = TimeUtils.getNowDate();
        // The pattern gives month and day as two digits joined by a middle dot; a space and the
        // Chinese weekday name follow.
        String data = TimeUtils.date2String(nowDate, new SimpleDateFormat("MM·dd"));
        String week = TimeUtils.getChineseWeek(nowDate);
        dateTv.setText(data + " " + week);
        // Page order must match TITLES: index 0 pairs with the first title and index 1 with the
        // second.
        mFragmentList.add(AdvanceFragment.getInstance());
        mFragmentList.add(LiveAndPlayBackFragment.newInstance());
        slidingTab.setViewPager(viewpager, TITLES, getActivity(), mFragmentList);
        // Selecting index 0 opens the screen on the first title's page.
        slidingTab.setCurrentTab(0);
    }
}
