/*
 * Shows the signed-in user's history as a two-column grid that is loaded page by page through
 * HistoryPresenter. onResume and pull-to-refresh both reset mPage to 1 and clear the list before
 * requesting. Load-more raises mPage, and updateHistoryList appends a page only while mPage is
 * within the server's page count. Deleting takes three steps: tapping an item's delete area shows
 * a popup, tapping the popup opens a confirm dialog, and confirming sends the delete for the item
 * at mCurentPos. deleteHistorySuccess then removes that same position from the list.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.PopupMenu;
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
import com.galdarix.rendanheyi.contract.HistoryContract;
import com.galdarix.rendanheyi.model.HistoryModel;
import com.galdarix.rendanheyi.presenter.HistoryPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.MyLiveItemDecoration;
import com.galdarix.rendanheyi.view.adapter.PersionalLiveAdapter;
import com.galdarix.rendanheyi.view.widget.PushLiveDialog;

import java.util.ArrayList;
import java.util.List;

public class MyHistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryContract.View {
    @BindView(R.id.history_rv)
    RecyclerView historyRv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    PopupMenu menu;
    //历史记录数据集
    private List<LiveBean> mHistoryList = new ArrayList<>();
    //数据适配器
    private PersionalLiveAdapter mAdapter;
    /**
     * Created once in initData and reused for every item; its content click listener is replaced
     * on each show so it acts on the latest tapped item.
     */
    private PopupWindow mDeleteWindow;
    //当前要删除的位置
    private int mCurentPos;
    //请求回来的page
    private int mPage=1;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_history, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Inflated with a null parent because the popup's own wrap-content size is applied when
        // the PopupWindow is built below.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_delete, null, false);
        mDeleteWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mDeleteWindow.setOutsideTouchable(true);
        // The presenter must exist before the refresh, load-more, delete and onResume paths run,
        // because each of them calls it.
        mPresenter=new HistoryPresenter(new HistoryModel(),this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        historyRv.setLayoutManager(layoutManager);
        MyLiveItemDecoration decoration = new MyLiveItemDecoration();
        historyRv.addItemDecoration(decoration);
        // The adapter wraps mHistoryList itself, so every clear, addAll or remove on the list is
        // followed by a notify call elsewhere in this class.
        mAdapter = new PersionalLiveAdapter(R.layout.layout_persional_live_item, mHistoryList);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_history_empty, null, false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //处理点击操作 跳转播放页面
                if (mHistoryList.get(position)!=null){
                    //作品审核中
                    if (mHistoryList.get(position).isLiveDoAuth()){
                        ToastUtils.showShort("您的作品尚未通过审核，请耐心等待");
                        return;
                    }
                    //作品审核未通过
                    if (mHistoryList.get(position).isLiveAuthFailed()){
                        ToastUtils.showShort("您的作品未通过审核，请检查直播内容后重新上传");
                        return;
                    }
                    int liveStatus = mHistoryList.get(position).getLiveStatus();
                    //只有这些直播状态的作品可以播放
                    if (liveStatus==1|| liveStatus==2||
                            liveStatus==3||liveStatus==4)
                    CommonUtil.goToPlay(getContext(), position, mHistoryList);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.delete_layout){
                    // Saved for later use: the dialog's ok() and deleteHistorySuccess both read
                    // this index.
                    mCurentPos=position;
                    // Dismissed first so that a tap on another item re-anchors the popup under the
                    // new item instead of leaving it on the old one.
                    if (mDeleteWindow.isShowing()) {
                        mDeleteWindow.dismiss();
                    }
                    mDeleteWindow.getContentView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mDeleteWindow.isShowing()) {
                                mDeleteWindow.dismiss();
                            }
                            showDeleteDialog();
                        }
                    });
                    ImageView imageView = (ImageView) mAdapter.getViewByPosition(position, R.id.delete_img);
                    // Drops the popup below the item's delete image, shifted 20dp to the left.
                    mDeleteWindow.showAsDropDown(imageView, -SizeUtils.dp2px(20), 0);
                }
            }
        });
        historyRv.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no logged-in user there is nothing to load, so the spinner is stopped here
                // because finishRefresh will never be called.
                if (CommonUtil.getUserInfo()==null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // Clearing before the request means page 1 results are not appended after stale
                // items.
                mPage=1;
                mHistoryList.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.getHistoryList(mPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; updateHistoryList compares it with the total. For
                // example, with pages = 3, the fourth load-more sends mPage = 4, 4 > 3 is true,
                // and loadMoreEnd is called.
                mPage++;
                mPresenter.getHistoryList(mPage);
            }
        },historyRv);
    }

    /**
     * 显示删除对话框
     */
    private void showDeleteDialog(){
        final PushLiveDialog dialog = new PushLiveDialog(getContext());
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
                // Deletes the item at the position saved when the popup opened; the id is turned
                // into a string by concatenation.
                mPresenter.deleteHistoryById(mHistoryList.get(mCurentPos).getId()+"");
                dialog.cancle();
            }
        });
        dialog.builder().showCanCancle();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, or empties the grid when the user is logged out.
        if (CommonUtil.getUserInfo()!=null){
            getMyHistoryData();
        }else {
            mHistoryList.clear();
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 获取历史纪录
     */
    public void getMyHistoryData() {
        mPage = 1;
        mHistoryList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.getHistoryList(mPage);
    }

    @Override
    public void updateHistoryList(PersionalLiveListBean data) {
        // A null response or null payload returns early, which leaves the list and the load-more
        // state untouched.
        if (data==null||data.getData()==null) {
            return;
        }
        // A page within range is appended and load-more continues; a page past the last one only
        // ends load-more and adds nothing.
        if (mPage<=data.getData().getPages()){
            mHistoryList.addAll(data.getData().getLivePersonalPageVOList());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        }else {
            mAdapter.loadMoreEnd();
        }



    }

    @Override
    public void deleteHistorySuccess() {
        if (mDeleteWindow.isShowing()){
            mDeleteWindow.dismiss();
        }
        ToastUtils.showShort("删除成功");
        // notifyItemRemoved is used in place of a full refresh, so only that cell animates out.
        mHistoryList.remove(mCurentPos);
        mAdapter.notifyItemRemoved(mCurentPos);
    }

    @Override
    public void finishRefresh() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The empty view is set again after each refresh so it shows whenever the list comes back
        // empty.
        mAdapter.setEmptyView(R.layout.layout_history_empty,historyRv);
    }


}
