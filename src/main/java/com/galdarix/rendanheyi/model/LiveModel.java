/*
 * Loads one live's detail by id through the same CommonService endpoint that Live2DetailModel uses
 * and returns CourseDetailResult as an unsubscribed Flowable.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.contract.LiveContract;

import io.reactivex.Flowable;

public class LiveModel extends BaseModel implements LiveContract.Model {
    @Override
    public Flowable<CourseDetailResult> getLiveDetailById(int liveId) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getLiveDetailById(liveId);
    }
}
