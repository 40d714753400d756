/*
 * Shows a pull-to-refresh list of announcements and opens a detail screen for a tapped item.
 * initData builds the RecyclerView and its adapter, then creates an AnnuncePresenter with this
 * fragment as its view and asks it for the list. The presenter answers through updateAnnunceList,
 * which swaps the new data into the adapter, and updateAnnonceListComplete, which ends the refresh
 * spinner. mTotalData and the adapter's list are set together, so a tapped position indexes the
 * same announcements that the detail screen receives.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.content.Intent;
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
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;
import com.galdarix.rendanheyi.contract.AnnunceContract;
import com.galdarix.rendanheyi.model.AnnunceModel;
import com.galdarix.rendanheyi.presenter.AnnuncePresenter;
import com.galdarix.rendanheyi.view.activity.AnnounceDetailActivity;
import com.galdarix.rendanheyi.view.adapter.AnnunceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvanceFragment extends BaseFragment<AnnuncePresenter> implements AnnunceContract.View {
    private static final int OFFSET = 50;
    @BindView(R.id.announce_view)
    RecyclerView announceView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts empty so the adapter can be built before any data arrives; each update replaces this
     * reference rather than filling the existing list.
     */
    private List<AnnounceResponseBean.AnnoListBean> mAnnunceList = new ArrayList<>();
    private AnnunceAdapter mAnnunceAdapter;
    private LinearLayoutManager mAnnunceLayoutManager;
    private LinearLayoutManager mDateLayoutManager;
    private ArrayList<Integer> dateItemTopList = new ArrayList<>();
    private Map<Integer, Integer> annItemTopList = new HashMap<>();
    /**
     * The whole last response, kept so a tap can hand it to the detail screen; it is null until
     * the first update.
     */
    private AnnounceResponseBean mTotalData;

    /**
     * 获取Fragment实例对象
     */
    public static AdvanceFragment getInstance() {
        // The arguments are empty; the factory only gives callers a fragment with a Bundle already
        // attached.
        Bundle args = new Bundle();
        AdvanceFragment fragment = new AdvanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advance_fragment, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before the presenter is asked for data, because updateAnnunceList
        // calls setNewData on it.
        initRv();
        mPresenter = new AnnuncePresenter(new AnnunceModel(), this);
        mPresenter.getAnnunceList();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        mAnnunceLayoutManager = new LinearLayoutManager(getContext());
        announceView.setLayoutManager(mAnnunceLayoutManager);
        mAnnunceAdapter = new AnnunceAdapter(R.layout.layout_annunce_item, mAnnunceList);

        announceView.setAdapter(mAnnunceAdapter);
        mAnnunceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), AnnounceDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen gets the full response plus the tapped position; for example,
                // position 2 means the third entry of getAnnoList().
                bundle.putParcelable("data", mTotalData);
                bundle.putInt("index", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //设置下拉刷新View
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reruns the same request, and the spinner is cleared in
                // updateAnnonceListComplete.
                mPresenter.getAnnunceList();
            }
        });
    }


    @Override
    public void updateAnnunceList(AnnounceResponseBean announceListData) {
        mTotalData = announceListData;
        mAnnunceList = announceListData.getAnnoList();
        mAnnunceAdapter.setNewData(mAnnunceList);
    }

    @Override
    public void updateAnnonceListComplete() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The error layout is attached only once a request has ended, so an empty list shows it
        // after a load rather than during the first one.
        mAnnunceAdapter.setEmptyView(R.layout.layout_error_rv, announceView);

    }


}
