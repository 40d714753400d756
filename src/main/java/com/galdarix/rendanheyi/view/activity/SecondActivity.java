/*
 * Shows two fragments, LiveSquareFragment2 and Mine2Fragment, in a ViewPager and keeps a
 * two-button RadioGroup in step with it both ways. Swiping checks the matching tab, and checking a
 * tab moves the pager. The starting page comes from the tab_index intent extra, read in initData.
 * The back image finishes the activity, and finish applies a custom transition.
 */
package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.view.adapter.CommonViewPagerAdapter;
import com.galdarix.rendanheyi.view.fragment.LiveSquareFragment2;
import com.galdarix.rendanheyi.view.fragment.Mine2Fragment;

import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tab_list)
    RadioButton tabList;
    @BindView(R.id.tab_mine)
    RadioButton tabMine;
    @BindView(R.id.tab_layout)
    RadioGroup tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    /**
     * Intent extra key for the starting page. A missing extra or 0 opens the first page, and any
     * other value checks the second tab.
     */
    public static final String KEY_TAB_INDEX = "tab_index";
    private int mTabIndex;
    /**
     * The order of this list fixes the page indexes both listeners use: 0 for LiveSquareFragment2,
     * 1 for Mine2Fragment.
     */
    List<Fragment> fragmentList;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTabIndex = getIntent().getIntExtra(KEY_TAB_INDEX, 0);
        fragmentList = new ArrayList<>();
        fragmentList.add(LiveSquareFragment2.newInstance());
        fragmentList.add(Mine2Fragment.newInstance());
        CommonViewPagerAdapter viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Any position other than 0 checks tab_mine. Checking fires onCheckedChanged, which
            // calls setCurrentItem on the page that is already current. ViewPager does not
            // re-dispatch onPageSelected for that, so the two listeners settle instead of looping.
            @Override
            public void onPageSelected(int position) {
                // viewPager选择listener中更新TabItem select状态
                if (position == 0) {
                    tabLayout.check(R.id.tab_list);
                } else {
                    tabLayout.check(R.id.tab_mine);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two tabs fall through the switch and leave the page
                // unchanged.
                switch (checkedId) {
                    case R.id.tab_list:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.tab_mine:
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        // Both listeners are registered first, so this check can reach them. RadioGroup.check
        // notifies only when the checked id actually changes, so it may not move the pager. The
        // setCurrentItem below sets the page either way; for example, an extra of 1 checks
        // tab_mine and shows page 1.
        if (mTabIndex == 0) {
            tabLayout.check(R.id.tab_list);
        } else {
            tabLayout.check(R.id.tab_mine);
        }
        viewPager.setCurrentItem(mTabIndex);
    }

    @Override
    public boolean getStatusBarLightMode() {
        return false;
    }

    @Override
    public void finish() {
        // The pending transition is set right after super.finish so it replaces the default exit
        // animation for this close.
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_sclient, R.anim.activity_bottom_out);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only back_iv is bound to this method, so it takes no view argument and simply closes the
     * screen.
     */
    @OnClick({R.id.back_iv})
    public void onViewClicked() {
        finish();
    }
}
