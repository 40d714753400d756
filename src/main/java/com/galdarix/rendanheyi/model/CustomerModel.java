/*
 * Requests the complete customer list from CommonService with no paging or filter and returns the
 * Flowable unsubscribed, so the caller controls threads and errors.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.CustomerListBean;
import com.galdarix.rendanheyi.contract.CustomerContract;

import io.reactivex.Flowable;

public class CustomerModel extends BaseModel implements CustomerContract.Model {
    @Override
    public Flowable<CustomerListBean> getCustomerList() {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getAllCustomer();
    }
}
