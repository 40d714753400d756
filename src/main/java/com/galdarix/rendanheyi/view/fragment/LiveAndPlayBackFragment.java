/*
 * Shows a refreshable list of live items fetched through a presenter and opens a tapped item in
 * either a web view screen or the native live screen. initData builds the presenter, attaches the
 * adapter to mList and requests the list, and pull-to-refresh repeats that request. The presenter
 * answers through getLiveListSuccess, which swaps in the new items, and refreshComplete, which
 * stops the spinner. Both open paths send a user with no stored user info to login instead.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdarix.rendanheyi.bean.LiveListBean;
import com.galdarix.rendanheyi.contract.LiveListContract;
import com.galdarix.rendanheyi.model.LiveListModel;
import com.galdarix.rendanheyi.presenter.LiveListPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.galdarix.rendanheyi.view.activity.WebViewLiveActivity;
import com.galdarix.rendanheyi.view.adapter.LiveListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveAndPlayBackFragment extends BaseFragment<LiveListContract.Presenter> implements LiveListContract.View {

    @BindView(R.id.live_list_rv)
    RecyclerView liveListRv;
    @BindView(R.id.mSwipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private LiveListAdapter mAdapter;

    /**
     * Starts empty so the adapter has data before the first response arrives; the click handler
     * indexes this list, so it must always be the list the adapter shows.
     */
    private List<LiveListBean.DataBean> mList = new ArrayList<>();

    /**
     * Arguments are an empty bundle; nothing in this class reads them back.
     */
    public static LiveAndPlayBackFragment newInstance(){
        LiveAndPlayBackFragment fragment = new LiveAndPlayBackFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_and_play_back,container,false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter exists only from here on, so the refresh listener and the first
        // getLiveList call both depend on this line running first.
        mPresenter = new LiveListPresenter(new LiveListModel(),this);

        liveListRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LiveListAdapter(R.layout.layout_livelist_item,mList);
        liveListRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList, which getLiveListSuccess sets to the same list handed to
                // the adapter, keeping rows and data aligned.
                LiveListBean.DataBean dataBean = mList.get(position);

                // The item's H5 flag alone chooses the screen: true opens the web view with its
                // URL, false opens the native player.
                if (dataBean.getIsH5()){
                    goToWebLiveActivity(dataBean);
                }else{
                    goToLiveActivity(dataBean);
                }
            }
        });

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLiveList();
            }
        });

        mPresenter.getLiveList();

    }

    private void goToWebLiveActivity(LiveListBean.DataBean dataBean){
        if(CommonUtil.getUserInfo()!=null) {
            Intent intent = new Intent(getContext(), WebViewLiveActivity.class);
            // The web screen receives only the item's URL under the "url" key.
            intent.putExtra("url",dataBean.getH5Url());
            startActivity(intent);
        }else{
            CommonUtil.goToLogin(getContext());
        }
    }

    private void goToLiveActivity(LiveListBean.DataBean dataBean){
        if(CommonUtil.getUserInfo()!=null) {
            Intent intent = new Intent(getContext(), LiveActivity.class);
            // These key strings must match the ones the live screen reads.
            intent.putExtra("key_stream_id", dataBean.getLiveStreamId());
            intent.putExtra("key_background", dataBean.getLiveImg());
            intent.putExtra("key_live_status", dataBean.getLiveStatus());
            intent.putExtra("key_live_name", dataBean.getLiveName());
            // Only live type 2 sends a password; for any other type the key_live_pwd extra is
            // absent.
            if (dataBean.getLiveType() == 2) {
                intent.putExtra("key_live_pwd", dataBean.getLivePassword());
            }
            // share fields fall back to defaults when the live item has none
            if (TextUtils.isEmpty(dataBean.getWechatLinkUrl())) {
                intent.putExtra("key_share_link", "http://www.share-host.example:19006/");
            } else {
                intent.putExtra("key_share_link", dataBean.getWechatLinkUrl());
            }
            // Example: with an empty share image and title, a live item named "Demo" shares its
            // cover image under the title "Demo".
            if (TextUtils.isEmpty(dataBean.getWechatImgUrl())) {
                intent.putExtra("key_share_img", dataBean.getLiveImg());
            } else {
                intent.putExtra("key_share_img", dataBean.getWechatImgUrl());
            }
            if (TextUtils.isEmpty(dataBean.getWechatTitle())) {
                intent.putExtra("key_share_title", dataBean.getLiveName());
            } else {
                intent.putExtra("key_share_title", dataBean.getWechatTitle());
            }
            if (TextUtils.isEmpty(dataBean.getWechatContent())) {
                // The default share text is the live name followed by a fixed sentence.
                intent.putExtra("key_share_content", dataBean.getLiveName() + "正在直播，由“人单合一”平台提供直播技术服务");
            } else {
                intent.putExtra("key_share_content", dataBean.getWechatContent());
            }
            startActivity(intent);
        }else{
            CommonUtil.goToLogin(getContext());
        }
    }

    @Override
    public void getLiveListSuccess(LiveListBean data) {
        // mList is replaced before the adapter so that a tap on a new row reads the matching item.
        mList = data.getData();
        mAdapter.setNewData(data.getData());
    }

    @Override
    public void refreshComplete() {
        // The check makes this a no-op when no pull-to-refresh is running, so it can be called
        // after any load.
        if (mSwipeLayout.isRefreshing()){
            mSwipeLayout.setRefreshing(false);
        }
    }
}
