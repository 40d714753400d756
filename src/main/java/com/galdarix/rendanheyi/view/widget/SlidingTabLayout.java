/*
 * Keeps a horizontal row of text tabs and a ViewPager in step. setViewPager installs a fragment
 * adapter, registers this view as the pager's page listener and builds one tab per title. From
 * then on mCurrentTab is the shared selection, changed by a tab tap through setCurrentTab or by
 * the pager through onPageSelected. Each change restyles the tabs, scrolls the selected one
 * towards the middle and redraws, and onDraw paints the indicator under whichever tab mCurrentTab
 * names.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Scrollable row of text tabs bound to a ViewPager: tapping a tab shows its page, and a page
 * change selects its tab and moves the indicator under it.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Also the indicator colour, set in init.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");

    private LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    /**
     * Index into mTabsContainer's children; when it names no child, as before any tab exists,
     * scrolling and the indicator are skipped.
     */
    private int mCurrentTab;
    /**
     * Pixels per dp, multiplied into every size this class draws or pads.
     */
    private float mDensity;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();

    public SlidingTabLayout(Context context) {
        super(context);
        init(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        // Stretches the single container to at least the view's width, so a short row still spans
        // the whole strip.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // The indicator is drawn in onDraw.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(COLOR_SELECTED);
    }

    /**
     * Puts the fragments into the pager (titles[i] names fragments.get(i)) and builds one tab per
     * title.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        mViewPager = viewPager;
        mViewPager.setAdapter(new InnerPagerAdapter(activity.getSupportFragmentManager(), fragments, titles));
        // Removing first means a repeated setViewPager call still leaves just one registration, so
        // onPageSelected runs once per change.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        // Read before buildTabs so the first styling pass marks the page the pager already shows.
        mCurrentTab = mViewPager.getCurrentItem();
        buildTabs(titles);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            // When the page really changes the pager also calls onPageSelected with this index;
            // without a pager only the tab styling changes.
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection();
    }

    private void buildTabs(String[] titles) {
        mTabsContainer.removeAllViews();
        // 15dp of side padding, e.g. 45px at density 3.
        int padding = (int) (15 * mDensity);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(padding, 0, padding, 0);
            // Each listener captures its own index, so a tap selects exactly the tab that was
            // tapped.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabSelection();
    }

    private void updateTabSelection() {
        // Every tab is restyled, so the previous selection loses its bold face and dark colour;
        // the cast holds because buildTabs adds only TextViews.
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        scrollToCurrentTab();
        // Forces onDraw so the indicator moves to the new tab.
        invalidate();
    }

    /**
     * The target is the tab's left edge minus half the spare width: a 100px tab at left 400 in a
     * 300px view gives 400 - 100 = 300; targets below zero or past the end are held in range by
     * the scroll view.
     */
    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // Keeps the selected tab roughly centred when the row is wider than the view.
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // A short bar centred under the selected tab; the canvas is already in scrolled content
        // coordinates.
        float width = 16 * mDensity;
        float height = 3 * mDensity;
        // At density 2 the bar is 32px by 6px; a tab at left 100 and 80 wide gives centerX 140, so
        // the bar spans 124 to 156 and ends 4px above the bottom.
        float centerX = tab.getLeft() + tab.getWidth() / 2f;
        float bottom = getHeight() - 2 * mDensity;
        mIndicatorRect.set(centerX - width / 2, bottom - height, centerX + width / 2, bottom);
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(mIndicatorRect, height / 2, height / 2, mIndicatorPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tab positions are only known after layout.
        if (changed) {
            scrollToCurrentTab();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Called for swipes and for setCurrentItem, so the tab row follows the pager whichever
        // side started the change.
        mCurrentTab = position;
        updateTabSelection();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The page count comes from the fragment list, so titles needs at least as many entries or
     * getPageTitle fails for the extra pages; both are held as passed in.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {

        private final ArrayList<Fragment> mFragments;
        private final String[] mTitles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            // With this behaviour only the current fragment is resumed; the other loaded pages
            // stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
