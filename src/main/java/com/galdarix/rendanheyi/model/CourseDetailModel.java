/*
 * Fetches a course's detail by numeric id from CommonService and returns the Flowable for the
 * caller to subscribe to. Nothing is cached between calls.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.contract.CourseDetailContract;

import io.reactivex.Flowable;

public class CourseDetailModel extends BaseModel implements CourseDetailContract.Model {
    @Override
    public Flowable<CourseDetailResult> getCourseDetail(int id) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getCourseDetail(id);
    }
}
