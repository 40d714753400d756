/*
 * Gathers the live-detail requests on CommonService: live, course and RRD details, a course status
 * poll, viewer count, STS info, password and info updates, and ending a live. The five detail
 * lookups all return CourseDetailResult. Each method only forwards its arguments and returns the
 * Flowable, so call order, repeat polling and threading belong to the caller.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveViewerNumBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;
import com.galdarix.rendanheyi.contract.Live2DetailContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class Live2DetailModel extends BaseModel implements Live2DetailContract.Model {
    @Override
    public Flowable<CourseDetailResult> getLiveDetailById(int id) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getLiveDetailById(id);
    }

    @Override
    public Flowable<ResponseBean> updateLivePwd(RequestBody requestBody) {
        // updateLivePwd maps to the service's setLivePwd, and the password content travels in the
        // body.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .setLivePwd(requestBody);
    }

    @Override
    public Flowable<ResponseBean> updateLiveInfo(RequestBody requestBody) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .updateLiveInfo(requestBody);
    }

    @Override
    public Flowable<ResponseBean> endLive(int liveId) {
        // endLive maps to the service's stopLive and reports back only a ResponseBean.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .stopLive(liveId);
    }

    @Override
    public Flowable<LiveViewerNumBean> getLiveViewerNum(int liveId) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getLiveViewerNum(liveId);
    }

    @Override
    public Flowable<CourseDetailResult> getCourseDetail(int id) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getCourseDetail(id);
    }

    @Override
    public Flowable<CourseDetailResult> getLiveCourseDetail(int liveId, int courseId) {
        // The argument order flips here: the service takes courseId first and liveId second. Keep
        // that order when editing either side.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getLiveCourseDetail(courseId, liveId);
    }

    @Override
    public Flowable<CourseDetailResult> getLiveRRDDetail(int liveId, int rrdId) {
        // The same flip applies here, with rrdId placed before liveId in the service call.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getLiveRRDDetail(rrdId, liveId);
    }

    @Override
    public Flowable<CourseDetailResult> getCourseStatusDetail(int courseId) {
        // Maps to getCoursePollingDetail. Nothing is retained, so a caller wanting fresh status
        // must call it again.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getCoursePollingDetail(courseId);
    }

    @Override
    public Flowable<StsInfoBean> getStsInfo() {
        // STS info is fetched through the app's own service here rather than through an OSS auth
        // provider.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getStsInfo();
    }
}
