/*
 * Shows the signed-in user's header and live-auth state, pages between two child lists, and sends
 * the user to login whenever an action needs one. initData builds the MyLivePresenter and wires
 * the tab group and the pager so that each follows the other. Each onResume redraws the header
 * from the user that CommonUtil has stored and, when someone is signed in, asks the presenter for
 * the live list. The answer arrives in updateLiveList and sets mAuthBean, which onAuthClicked then
 * uses to choose between the auth forms and a toast.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.MyLiveListBean;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;
import com.galdarix.rendanheyi.contract.MyLiveListContract;
import com.galdarix.rendanheyi.databinding.FragmentMine2Binding;
import com.galdarix.rendanheyi.model.MyLiveContractModel;
import com.galdarix.rendanheyi.presenter.MyLivePresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.EditUserInfoActivity;
import com.galdarix.rendanheyi.view.activity.LiveAuthActivity;
import com.galdarix.rendanheyi.view.activity.LoginActivity;
import com.galdarix.rendanheyi.view.activity.SettingActivity;
import com.galdarix.rendanheyi.view.activity.TabMainActivity;
import com.galdarix.rendanheyi.view.adapter.CommonViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal page of SecondActivity: user header, live-auth state, settings and "create", and two
 * tabs — watch history (MyHistoryFragment) and my lives (PersionalLiveListFragment).
 */
public class Mine2Fragment extends BaseFragment<MyLivePresenter> implements MyLiveListContract.View {

    /**
     * Pager indices. They match the order in which initData adds the pages.
     */
    private static final int PAGE_HISTORY = 0;
    private static final int PAGE_MY_LIST = 1;

    private FragmentMine2Binding mBinding;
    // Live-auth state from api/firstPage; null until it arrives.
    private UserAuthEntityBean mAuthBean;

    public static Mine2Fragment newInstance() {
        Mine2Fragment fragment = new Mine2Fragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMine2Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onResume calls getMyLiveList on this presenter, so the presenter has to exist by then.
        mPresenter = new MyLivePresenter(new MyLiveContractModel(), this);
        List<Fragment> pages = new ArrayList<>();
        pages.add(new MyHistoryFragment());
        pages.add(PersionalLiveListFragment.newInstance());
        mBinding.viewpager.setAdapter(new CommonViewPagerAdapter(getChildFragmentManager(), pages));
        // Pager and tabs follow each other both ways. A swipe checks the matching tab, and that
        // check's listener then asks the pager for the page it already shows.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.check(position == PAGE_HISTORY ? R.id.tab_my_history : R.id.tab_my_list);
            }
        });
        mBinding.tabLayout.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_my_history) {
                mBinding.viewpager.setCurrentItem(PAGE_HISTORY);
            } else if (checkedId == R.id.tab_my_list) {
                mBinding.viewpager.setCurrentItem(PAGE_MY_LIST);
            }
        });
        // Checking the first tab runs the checked-change listener above, which puts the pager on
        // the history page.
        mBinding.tabLayout.check(R.id.tab_my_history);

        // Profile editing opens only for a signed-in user; goToTarget sends anyone else to login.
        mBinding.userHeadImg.setOnClickListener(v -> goToTarget(EditUserInfoActivity.class));
        mBinding.userNameTv.setOnClickListener(v -> goToTarget(EditUserInfoActivity.class));
        mBinding.settingBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), SettingActivity.class)));
        mBinding.authLayout.setOnClickListener(v -> onAuthClicked());
        mBinding.createLiveBtn.setOnClickListener(v -> {
            // With no stored user the button opens login; otherwise it opens the main screen.
            if (CommonUtil.getUserInfo() == null) {
                goToTarget(LoginActivity.class);
            } else {
                // The create tab of the main screen.
                startActivity(TabMainActivity.getCallingIntent(getContext(), true, 0));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from login or profile editing shows the change.
        LoginResultBean.DataBean user = CommonUtil.getUserInfo();
        // The head is circle-cropped, and the default head shows both while loading and when
        // loading fails.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_mine_default_head)
                .error(R.drawable.ic_mine_default_head);
        if (user == null) {
            mBinding.userNameTv.setText("点击登录");
            mBinding.authStateTv.setText("");
            Glide.with(this).load(R.drawable.ic_mine_default_head).apply(options).into(mBinding.userHeadImg);
        } else {
            mBinding.userNameTv.setText(user.getUsername());
            Glide.with(this).load(user.getHeadImg()).apply(options).into(mBinding.userHeadImg);
            mPresenter.getMyLiveList();
        }
    }

    private void goToTarget(Class<?> target) {
        // Any target is replaced by LoginActivity when no user is stored.
        Class<?> to = CommonUtil.getUserInfo() == null ? LoginActivity.class : target;
        startActivity(new Intent(getContext(), to));
    }

    /**
     * Not applied (0) or rejected (2) opens the auth forms; other states only show their label.
     */
    private void onAuthClicked() {
        if (CommonUtil.getUserInfo() == null) {
            goToTarget(LoginActivity.class);
            return;
        }
        // No auth state yet counts as not applied. The current bean, which may be null, goes to
        // the form as "cur_auth". For example, a status of 1 only shows its label as a toast.
        if (mAuthBean == null || mAuthBean.getAuthStatus() == 0 || mAuthBean.getAuthStatus() == 2) {
            Intent intent = new Intent(getContext(), LiveAuthActivity.class);
            intent.putExtra("cur_auth", mAuthBean);
            startActivity(intent);
        } else {
            ToastUtils.showShort(mAuthBean.getAuthStateStr());
        }
    }

    @Override
    public void updateLiveList(MyLiveListBean myLiveListBean) {
        // A reply without data leaves the previous auth state and label as they were.
        if (myLiveListBean.getData() == null) {
            return;
        }
        mAuthBean = myLiveListBean.getData().getUserAuthEntity();
        // The stored auth is replaced by the reply's entity, or by null when the reply carries
        // none; in that case the label reads "未认证".
        CommonUtil.updateUserAuth(mAuthBean);
        mBinding.authStateTv.setText(mAuthBean != null ? mAuthBean.getAuthStateStr() : "未认证");
    }

    /**
     * Required by the contract; this page does nothing here.
     */
    @Override
    public void finishRefresh() {
    }

    @Override
    public void createLiveSuccess(CourseDetailResult courseDetailResult) {
    }

    @Override
    public void createLiveFaild() {
    }
}
