/*
 * Fetches one page of studied-store courses by passing the page number and size straight to the
 * CommonService Retrofit endpoint, returning its Flowable unscheduled for the presenter.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import io.reactivex.Flowable

class StudyStoreModel : BaseModel(), StudyStoreContract.Model {

    override fun getStudyStore(current: Int, size: Int): Flowable<StoreCourseResultBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
                .getStudyStore(current, size)
    }
}
