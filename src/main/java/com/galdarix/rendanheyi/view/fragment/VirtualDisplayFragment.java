/*
 * Lists virtual display cases in a vertical list, loaded page by page through
 * VirtualDisplayPresenter. initData creates the presenter and adapter, then requests page 1. Each
 * load-more increments mPageNum and requests the next page of mPageLimit items, and
 * updateVirtualDisplayList appends that page while mPageNum is within the reported total,
 * otherwise ending load-more. mCaseList is shared with the adapter, which reads it in place.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.VirtualDispalyBean;
import com.galdarix.rendanheyi.contract.VirtualDisplayContract;
import com.galdarix.rendanheyi.model.VirtualDisplayModel;
import com.galdarix.rendanheyi.presenter.VirtualDisplayPresenter;
import com.galdarix.rendanheyi.view.adapter.VirtualDiaplayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualDisplayFragment extends BaseFragment<VirtualDisplayPresenter> implements VirtualDisplayContract.View {

    @BindView(R.id.virtual_rv)
    RecyclerView virtualRv;
    /**
     * 1-based and only ever incremented; nothing in this class resets it to 1.
     */
    private int mPageNum = 1;
    private int mPageLimit = 10;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_virtual_dispaly ,null);
    }

    private List<VirtualDispalyBean.PageBean.ListBean> mCaseList = new ArrayList<>();
    private VirtualDiaplayAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter = new VirtualDisplayPresenter(new VirtualDisplayModel(),this);
        virtualRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new VirtualDiaplayAdapter(R.layout.layout_virtual_display_item, mCaseList);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPageNum++;
                getData(mPageNum);
            }
        },virtualRv);
        virtualRv.setAdapter(mAdapter);
        // The first request is sent only after the adapter is attached, so the first response has
        // a list to fill.
        getData(mPageNum);
    }

    /**
     * Sends both values as strings; for example, page 2 becomes {"page": "2", "limit": "10"}.
     */
    private void getData(int pageNum) {
        Map<String, String> parms = new HashMap<>();
        parms.put("page", pageNum + "");
        parms.put("limit", (mPageLimit) + "");
        mPresenter.getVirtualDisplay(parms);
    }

    /**
     * For example, with totalPage 2, pages 1 and 2 are appended. The load-more request for page 3
     * then calls loadMoreEnd and adds no rows.
     */
    @Override
    public void updateVirtualDisplayList(VirtualDispalyBean data) {
        if (mPageNum <= data.getPage().getTotalPage()) {
            mCaseList.addAll(data.getPage().getList());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
