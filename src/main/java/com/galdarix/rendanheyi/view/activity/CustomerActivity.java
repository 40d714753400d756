/*
 * Shows a grid of partner customers. initData sets the title and asks a CustomerPresenter for the
 * list, and the presenter answers through updateCustomList. That callback gives each item a span
 * size on a 6-column grid, then builds the adapter, the span lookup and the item decoration. A
 * null or empty list only shows a toast and leaves the grid untouched.
 */
package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.CustomerListBean;
import com.galdarix.rendanheyi.contract.CustomerContract;
import com.galdarix.rendanheyi.model.CustomerModel;
import com.galdarix.rendanheyi.presenter.CustomerPresenter;
import com.galdarix.rendanheyi.util.CustomerItemDecoration;
import com.galdarix.rendanheyi.view.adapter.CustomerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerActivity extends BaseActivity<CustomerPresenter> implements CustomerContract.View {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tb_tool_bar)
    RelativeLayout titleBar;
    @BindView(R.id.customer_rv)
    RecyclerView customerRv;


    private CustomerAdapter mAdapter;
    private List<CustomerListBean.ClientsEntityListBean> mCustomerList = new ArrayList<>();

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_customer;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("合作客户");
        // The presenter gets this activity as its view, so the request on the next line answers
        // through updateCustomList.
        mPresenter = new CustomerPresenter(new CustomerModel(),this);
        mPresenter.getCustomerList();

    }
    @Override
    public void updateCustomList(CustomerListBean bean) {
         if(bean==null||bean.getClientsEntityList()==null||bean.getClientsEntityList().size()==0){
             ToastUtils.showShort("数据获取失败");
             return;
         }

        mCustomerList = bean.getClientsEntityList();


        // On the 6-column grid, index 0 gets 6 (a full row), indexes 1 and 2 get 3 (two per row),
        // and every later index gets 2 (three per row); for example, 7 items fill rows of 1, 2, 3
        // and 1.
        for(int i = 0;i<mCustomerList.size();i++){
            if(i==0){
                mCustomerList.get(i).setSpanSize(6);
            }else if(i>0&&i<3){
                mCustomerList.get(i).setSpanSize(3);
            }else {
                mCustomerList.get(i).setSpanSize(2);
            }

        }

        GridLayoutManager manager = new GridLayoutManager(this,6);
        customerRv.setLayoutManager(manager);
        customerRv.setNestedScrollingEnabled(false);

        mAdapter = new CustomerAdapter(R.layout.layout_customer_item,mCustomerList);
        // The lookup reads the span stored on each item, so it depends on mCustomerList being the
        // same list, in the same order, that the adapter was given.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return mCustomerList.get(position).getSpanSize();
            }
        });
        customerRv.addItemDecoration(new CustomerItemDecoration());
        customerRv.setAdapter(mAdapter);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }
}
