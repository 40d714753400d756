package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;
import com.galdarix.rendanheyi.databinding.ActivityLiveAuthBinding;
import com.galdarix.rendanheyi.view.adapter.CommonViewPagerAdapter;
import com.galdarix.rendanheyi.view.fragment.CompanyAuthFragment;
import com.galdarix.rendanheyi.view.fragment.PersionalAuthFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Live-streaming authentication: the personal form (page 0) and the company form (page 1), each
 * filled from the current application in the extra "cur_auth" (may be absent). Opens on the page
 * of the earlier application's type. The forms submit and close this screen themselves.
 */
public class LiveAuthActivity extends BaseActivity<IPresenter> {

    public static final String KEY_CUR_AUTH = "cur_auth";

    private ActivityLiveAuthBinding mBinding;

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
        mBinding = ActivityLiveAuthBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        UserAuthEntityBean curAuth = getIntent().getParcelableExtra(KEY_CUR_AUTH);
        List<Fragment> pages = new ArrayList<>();
        pages.add(PersionalAuthFragment.newInstance(curAuth));
        pages.add(CompanyAuthFragment.newInstance(curAuth));
        mBinding.authViewpager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), pages));
        // authType: 0 personal, 1 company.
        mBinding.authViewpager.setCurrentItem(curAuth != null && curAuth.getAuthType() == 1 ? 1 : 0);
    }
}
