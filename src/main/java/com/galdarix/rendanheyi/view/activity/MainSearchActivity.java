/*
 * Runs a paged keyword search through MainSearchPresenter and lists the live results it returns.
 * initData wires up the views, pull-to-refresh, the keyboard search key, load-more and item
 * clicks, then searches with the intent keyword. search resets the page and the list. The
 * presenter answers through getLiveBySearchSuccess, which adds records and decides whether more
 * pages remain, and through refreshComplete, which stops the spinner and rolls back a failed
 * load-more page. mPage, mLoadingMore and mResults are shared by these callbacks.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.MainSearchResultBean;
import com.galdarix.rendanheyi.contract.MainSearchContract;
import com.galdarix.rendanheyi.databinding.ActivityMainSearchBinding;
import com.galdarix.rendanheyi.model.MainSearchModel;
import com.galdarix.rendanheyi.presenter.MainSearchPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.adapter.MainSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of the home search (opened by SearchActivity with the extra "keyword"), one page
 * at a time with load-more and pull-to-refresh. A new keyword can be searched from search_et; an
 * empty one is refused.
 */
public class MainSearchActivity extends BaseActivity<MainSearchPresenter> implements MainSearchContract.View {

    public static final String KEY_KEYWORD = "keyword";

    private ActivityMainSearchBinding mBinding;
    /**
     * Handed to the adapter at construction; item clicks index into it and its emptiness picks the
     * empty view.
     */
    private final List<LiveBean> mResults = new ArrayList<>();
    private MainSearchAdapter mAdapter;
    private String mKeyword;
    // Page asked for last; pages count from 1.
    private int mPage = 1;
    // True while a load-more page is on its way.
    private boolean mLoadingMore;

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
        mBinding = ActivityMainSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPresenter = new MainSearchPresenter(new MainSearchModel(), this);

        mAdapter = new MainSearchAdapter(R.layout.layout_main_search_item, mResults);
        mBinding.searchMainList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchMainList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            mLoadingMore = true;
            // The page is raised before the request; refreshComplete lowers it again if this page
            // fails.
            mPage++;
            mPresenter.getLiveBySearch(mKeyword, mPage);
        }, mBinding.searchMainList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> goToPlay(mResults.get(position)));

        mBinding.swipeLayout.setOnRefreshListener(() -> {
            // With no keyword searched yet, refreshing only stops the spinner.
            if (TextUtils.isEmpty(mKeyword)) {
                mBinding.swipeLayout.setRefreshing(false);
                return;
            }
            search(mKeyword);
        });
        mBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other editor actions leaves them to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            KeyboardUtils.hideSoftInput(this);
            search(mBinding.searchEt.getText().toString().trim());
            return true;
        });
        mBinding.backIv.setOnClickListener(v -> finish());
        mBinding.cancleTv.setOnClickListener(v -> finish());

        String keyword = getIntent().getStringExtra(KEY_KEYWORD);
        mBinding.searchEt.setText(keyword);
        // A missing extra becomes "", which search refuses with a toast and the empty view.
        search(keyword == null ? "" : keyword.trim());
    }

    /**
     * Starts a new search from page 1; an empty keyword is refused and shows the empty view.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入搜索内容");
            showEmpty(mResults.isEmpty());
            return;
        }
        mKeyword = keyword;
        mPage = 1;
        mLoadingMore = false;
        // Old results are dropped before the page-1 request so they never mix with the new
        // search's rows.
        mResults.clear();
        mAdapter.notifyDataSetChanged();
        mBinding.swipeLayout.setRefreshing(true);
        mPresenter.getLiveBySearch(mKeyword, mPage);
    }

    @Override
    public void getLiveBySearchSuccess(MainSearchResultBean resultBean) {
        // Cleared first, so a refreshComplete that follows this request does not roll the page
        // back.
        mLoadingMore = false;
        MainSearchResultBean.DataBean data = resultBean.getData();
        List<LiveBean> records = data != null ? data.getRecords() : null;
        if (records != null && !records.isEmpty()) {
            mAdapter.addData(records);
        }
        int pages = data != null ? data.getPages() : 0;
        // Example: with 3 pages and mPage 3, loading ends; with mPage 2 and 10 records,
        // loadMoreComplete lets scrolling ask for page 3. Missing data gives pages 0, which ends
        // loading, and so does an empty page.
        if (mPage >= pages || records == null || records.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        showEmpty(mResults.isEmpty());
    }

    @Override
    public void refreshComplete() {
        mBinding.swipeLayout.setRefreshing(false);
        // A failed page can be asked for again by scrolling.
        if (mLoadingMore) {
            mLoadingMore = false;
            // Example: if page 2 fails, mPage goes back to 1, so the next scroll asks for page 2
            // again.
            mPage--;
            mAdapter.loadMoreFail();
        }
        showEmpty(mResults.isEmpty());
    }

    private void showEmpty(boolean empty) {
        // The list and the empty layout are never shown together.
        mBinding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.searchMainList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the course player (vertical screen for liveScreenStatus 1); playing needs a login.
     */
    private void goToPlay(LiveBean bean) {
        // Without a stored user, the login screen opens and no player is started.
        if (CommonUtil.getUserInfo() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(this, bean.getLiveScreenStatus() == 1 ? LiveVerticalActivity.class : LiveActivity.class);
        intent.putExtra("key_live_id", bean.getId());
        intent.putExtra("key_course_id", bean.getIdByType());
        intent.putExtra("key_live_name", bean.getLiveTitle());
        intent.putExtra("key_live_status", bean.getLiveStatus());
        startActivity(intent);
    }
}
