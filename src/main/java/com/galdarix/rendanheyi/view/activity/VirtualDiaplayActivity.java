package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.databinding.ActivityVirtualDiaplayBinding;
import com.galdarix.rendanheyi.view.adapter.CommonViewPagerAdapter;
import com.galdarix.rendanheyi.view.fragment.VirtualDisplayFragment;
import com.galdarix.rendanheyi.view.fragment.VirturlDispalyCaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * "Virtual display" cases under a sliding tab bar: the paged case list (VirtualDisplayFragment,
 * which loads through VirtualDisplayPresenter) and the case page.
 */
public class VirtualDiaplayActivity extends BaseActivity<IPresenter> {

    private static final String[] TITLES = {"虚拟展示", "案例展示"};

    private ActivityVirtualDiaplayBinding mBinding;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // The binding sets the content in initData.
        return 0;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityVirtualDiaplayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        List<Fragment> pages = new ArrayList<>();
        pages.add(new VirtualDisplayFragment());
        pages.add(new VirturlDispalyCaseFragment());
        mBinding.vpVirtual.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), pages));
        // The titles go with the pages in order.
        mBinding.stlTab.setViewPager(mBinding.vpVirtual, TITLES);
    }
}
