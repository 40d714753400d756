/*
 * Shows a paged list of live square entries, loaded through LiveSquarePresenter, with
 * pull-to-refresh and load-more. mPage holds the page last requested: initData asks for page 1,
 * load-more raises it, and refresh resets it to 1 and clears the list. The presenter answers
 * through updateLiveSquareList and finishRefresh. Tapping an item passes its position and the
 * whole list to CommonUtil.goToPlay.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LiveSquareBean;
import com.galdarix.rendanheyi.contract.LiveSquareContract;
import com.galdarix.rendanheyi.model.LiveSquareModel;
import com.galdarix.rendanheyi.presenter.LiveSquarePresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.adapter.LiveSquareAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveSquareFragment2 extends BaseFragment<LiveSquarePresenter> implements LiveSquareContract.View {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.square_list_rv)
    RecyclerView squareListRv;
    @BindView(R.id.swipe_content)
    SwipeRefreshLayout swipeContent;
    private LiveSquareAdapter mAdapter;
    private List<LiveBean> mListData = new ArrayList<>();
    /**
     * One-based number of the page last requested; updateLiveSquareList compares it with the
     * server's page count.
     */
    private int mPage = 1;

    public static LiveSquareFragment2 newInstance() {
        LiveSquareFragment2 fragment = new LiveSquareFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_square_fragment2, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter must exist before the first request at the end of this method and before
        // any listener fires.
        mPresenter = new LiveSquarePresenter(new LiveSquareModel() ,this);
        squareListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LiveSquareAdapter(R.layout.layout_live_square2_item,mListData);
        // Shown whenever mListData is empty, for example after a refresh whose response has no
        // pages.
        mAdapter.setEmptyView(R.layout.layout_history_empty, squareListRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonUtil.goToPlay(getContext(), position, mListData);
            }
        });
        squareListRv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so the response is checked against the page that was
                // asked for.
                mPage++;
               mPresenter.getLiveSquareList(mPage);
            }
        }, squareListRv);
        swipeContent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and empties the list before requesting, so the response refills
                // the list instead of adding to old items.
                mPage = 1;
                mListData.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.getLiveSquareList(mPage);
            }
        });
        mPresenter.getLiveSquareList(mPage);
    }

    @Override
    public void updateLiveSquareList(LiveSquareBean data) {
        // Example with pages = 3: responses for pages 1, 2 and 3 are appended and mark loading
        // complete. Page 4 appends nothing and ends load-more. If pages is 0, page 1 already ends
        // loading and the empty view stays.
        if (mPage <= data.getData().getPages()) {
            mListData.addAll(data.getData().getLiveSquareVOList());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void finishRefresh() {
        // Only stops the spinner when it is showing, so calls that follow a load-more leave the
        // layout as it is.
        if (swipeContent.isRefreshing()) {
            swipeContent.setRefreshing(false);
        }
    }
}
