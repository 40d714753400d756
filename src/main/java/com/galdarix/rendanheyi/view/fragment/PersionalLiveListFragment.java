/*
 * Shows the signed-in user's own live sessions in a two-column grid, loads them page by page
 * through PersionalLivePresenter, and lets the user open, play or delete each one. onResume and
 * pull-to-refresh reset mPage to 1, clear mLiveListdata and request page 1. Scrolling to the end
 * increments mPage and requests the next page, and getPersionalLiveSuccess appends each page while
 * mPage is within the reported page count. Deleting runs from a popup to a confirmation dialog to
 * the presenter, with mIndex carrying the tapped position until deleteLiveSuccess removes that
 * row.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.contract.PersionalLiveListContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.PersionalLiveModel;
import com.galdarix.rendanheyi.presenter.PersionalLivePresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.MyLiveItemDecoration;
import com.galdarix.rendanheyi.view.activity.PushLive2Activity;
import com.galdarix.rendanheyi.view.adapter.PersionalLiveAdapter;
import com.galdarix.rendanheyi.view.widget.PushLiveDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersionalLiveListFragment extends BaseFragment<PersionalLivePresenter> implements PersionalLiveListContract.View {

    /**
     * Assigned by PersionalLiveListFragment_ViewBinding from the inflated layout, and reset to
     * null by its unbind.
     */
    @BindView(R.id.persional_live_rv)
    RecyclerView persionalLiveRv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private PersionalLiveAdapter mAdapter;
    /**
     * One popup is created in initData and reused for every row; each time it opens, its click
     * listener is replaced.
     */
    private PopupWindow mDeleteWindow;


    /**
     * The adapter reads this list in place, so every clear, add or remove here is followed by a
     * notify call on mAdapter.
     */
    List<LiveBean> mLiveListdata = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public PersionalLiveListFragment() {
    }

    /**
     * Sets an empty Bundle as the arguments, so ARG_PARAM1 and ARG_PARAM2 are never filled from
     * here.
     */
    public static PersionalLiveListFragment newInstance() {
        PersionalLiveListFragment fragment = new PersionalLiveListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_persional_live_list,container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_delete, null, false);
        // With outside touch on, a tap elsewhere closes the popup.
        mDeleteWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDeleteWindow.setOutsideTouchable(true);
        // The presenter is created here, and the load-more, refresh, delete and onResume paths
        // below all call it.
        mPresenter = new PersionalLivePresenter(new PersionalLiveModel(),this);
        persionalLiveRv.setLayoutManager(new GridLayoutManager(getContext(),2));
        mAdapter = new PersionalLiveAdapter(R.layout.layout_persional_live_item, mLiveListdata);
        persionalLiveRv.addItemDecoration(new MyLiveItemDecoration());
        persionalLiveRv.setAdapter(mAdapter);

        // The adapter shows this view while mLiveListdata is empty; refreshFinish sets a new one
        // from the same layout id.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_history_empty,null,false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Review state is checked before live status, so a session that is pending review
                // or was rejected only shows a toast, whatever its status.
                if(mLiveListdata.get(position).isLiveDoAuth()) {
                    ToastUtils.showShort("您的作品尚未通过审核，请耐心等待");
                }else if(mLiveListdata.get(position).isLiveAuthFailed()) {
                    ToastUtils.showShort("您的作品未通过审核，请检查直播内容后重新上传");
                }else {
                    // Status 0 or 1 opens PushLive2Activity with the LiveBean under "key_data".
                    // Status 2 to 4 passes the whole list and the position to CommonUtil.goToPlay.
                    // Any other value does nothing.
                    switch (mLiveListdata.get(position).getLiveStatus()) {
                        case 0:
                        case 1:
                            Intent intent = new Intent(getContext(),PushLive2Activity.class);
                            intent.putExtra("key_data",mLiveListdata.get(position));
                            startActivity(intent);
                            break;
                        case 2:
                        case 3:
                        case 4:
                            CommonUtil.goToPlay(getContext(),position,mLiveListdata);
                            break;
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_layout) {
                    // The position is kept because the popup and dialog listeners run later and
                    // read mIndex rather than a captured value.
                    mIndex = position;
                    // Dismissing first means a popup opened from another row does not stay on
                    // screen while the new one is shown.
                    if (mDeleteWindow.isShowing()) mDeleteWindow.dismiss();
                    mDeleteWindow.getContentView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mDeleteWindow.isShowing()) mDeleteWindow.dismiss();
                            showDeleteDialog();
                        }
                    });
                    ImageView imageView = (ImageView) mAdapter.getViewByPosition(position, R.id.delete_img);
                    // Anchored below the row's delete_img and shifted left by 20dp converted to
                    // pixels.
                    mDeleteWindow.showAsDropDown(imageView, -SizeUtils.dp2px(20),0);
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPage is incremented before the request because getPersionalLiveSuccess compares
                // mPage against the page count to decide whether to append.
                mPage++;
                mPresenter.getPersionLive(mPage);
            }
        },persionalLiveRv);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no user info, no request is made and only the spinner is stopped. Otherwise
                // this performs the same reset as getMyLiveData.
                if(CommonUtil.getUserInfo() == null) {
                    refreshLayout.setRefreshing(false);
                }else {
                    mPage = 1;
                    mLiveListdata.clear();
                    mAdapter.notifyDataSetChanged();
                    mPresenter.getPersionLive(mPage);
                }
            }
        });
    }

    /**
     * Confirming asks the presenter to delete the item at mIndex by its id and closes the dialog.
     * The row itself is removed only later, in deleteLiveSuccess.
     */
    private void showDeleteDialog() {
        PushLiveDialog dialog = new PushLiveDialog(getContext());
        dialog.setContent("确定删除此记录？");
        dialog.setValue("删除后，记录不可恢复，请谨慎操作");
        dialog.setOk("确定");
        dialog.setCancle("取消");
        dialog.setDialogClickListener(new PushLiveDialog.DialogClickListener() {
            @Override
            public void cancel() {
                dialog.cancle();
            }

            @Override
            public void ok() {
                mPresenter.deleteLiveById(mLiveListdata.get(mIndex).getId());
                dialog.cancle();
            }
        });
        dialog.builder().showCanCancle();
    }

    /**
     * While signed in, every resume reloads from page 1. When signed out, the grid is emptied
     * instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CommonUtil.getUserInfo() != null) {
            getMyLiveData();
        }else {
            mLiveListdata.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets paging to page 1 and empties the grid before the request, so the response replaces
     * the old rows instead of adding to them.
     */
    public void getMyLiveData() {
        mPage = 1;
        mLiveListdata.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.getPersionLive(mPage);
    }

    /**
     * The 1-based page number of the most recent request.
     */
    private int mPage = 1;

    /**
     * The auth info is posted and stored before the page check, so it is updated even for a page
     * past the end. For example, with pages = 3, the responses for mPage 1 to 3 are appended; at
     * mPage 4 nothing is added and loadMoreEnd stops further paging. A null response or null data
     * changes nothing.
     */
    @Override
    public void getPersionalLiveSuccess(PersionalLiveListBean persionalLiveListBean) {
        if(persionalLiveListBean != null && persionalLiveListBean.getData() != null) {
            EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_REFRESH_AUTH,persionalLiveListBean.getData().getUserAuthVO()));
            CommonUtil.updateUserAuth(persionalLiveListBean.getData().getUserAuthVO());
            if (mPage <= persionalLiveListBean.getData().getPages()) {
                mLiveListdata.addAll(persionalLiveListBean.getData().getLivePersonalPageVOList());
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void refreshFinish() {
        if(refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // The empty view is set again after each load finishes.
        mAdapter.setEmptyView(R.layout.layout_history_empty,persionalLiveRv);
    }

    /**
     * Holds -1 until a delete icon is first tapped; deleteLiveSuccess removes a row only when
     * mIndex is 0 or more.
     */
    private int mIndex = -1;
    @Override
    public void deleteLiveSuccess() {
        ToastUtils.showShort("删除成功");
        if (mIndex >= 0) {
            mLiveListdata.remove(mIndex);
            // notifyItemRemoved updates only that row, and the positions of later rows shift down
            // by one.
            mAdapter.notifyItemRemoved(mIndex);
        }
    }
}
