/*
 * Serves a list of fragments to a ViewPager by position.
 */
package com.galdarix.rendanheyi.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;

    public CommonViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list yields no fragment here, and getCount reports 0 for it.
        return mList != null ? mList.get(position) : null;
    }


    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }


}
