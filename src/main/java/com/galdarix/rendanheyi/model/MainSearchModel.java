/*
 * Searches lives by keyword one page at a time through CommonService. keyWord and the page number
 * current are forwarded unchanged, with no trimming or empty-string check here.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.MainSearchResultBean;
import com.galdarix.rendanheyi.contract.MainSearchContract;

import io.reactivex.Flowable;

public class MainSearchModel extends BaseModel implements MainSearchContract.Model {
    @Override
    public Flowable<MainSearchResultBean> getLiveBySearch(String keyWord, int current) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getLiveBySearch(keyWord,current);
    }
}
