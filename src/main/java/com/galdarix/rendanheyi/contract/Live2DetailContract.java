/*
 * Contract for a running live session: editing its info and password, reading viewer count, ending
 * it, loading detail and fetching STS credentials. Each presenter call returns nothing, and
 * results reach the view through per-call callbacks. Several detail queries share
 * CourseDetailResult, so the callback name, not the type, tells which query answered.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveViewerNumBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface Live2DetailContract {

    interface Model extends IModel {
        Flowable<ResponseBean> updateLiveInfo(RequestBody body);

        Flowable<ResponseBean> updateLivePwd(RequestBody body);

        Flowable<LiveViewerNumBean> getLiveViewerNum(int liveId);

        Flowable<ResponseBean> endLive(int liveId);

        /**
         * Both take the live id first, then the course or rrd id. Both are int, so swapping them
         * still compiles.
         */
        Flowable<CourseDetailResult> getLiveCourseDetail(int liveId,int courseId);
        Flowable<CourseDetailResult> getLiveRRDDetail(int liveId,int rrdId );

        Flowable<CourseDetailResult> getCourseDetail(int liveId);

        Flowable<CourseDetailResult> getCourseStatusDetail(int liveId);

        Flowable<CourseDetailResult> getLiveDetailById(int liveId);

        /**
         * Takes no argument, so this signature does not scope the credentials to a live id.
         */
        Flowable<StsInfoBean> getStsInfo();
    }

    interface View extends IView {

        void updateLiveInfoSuccess(ResponseBean responseBean);

        void updateViewerNum(LiveViewerNumBean liveViewerNumBean);

        void endLiveSuccess();

        /**
         * Only the detail loads have failure callbacks (getLiveDetailFailed,
         * updateCourseDetailFailed, onPlayCourseFailed). The info, password, viewer-count and
         * end-live calls have success callbacks alone.
         */
        void getLiveDetailFailed();

        void getLiveDetailSuccess(CourseDetailResult courseDetailResult);

        void updateCourseDetail(CourseDetailResult courseDetailResult);

        void updateCourseDetailFailed();

        void updateCourseStatusDetail(CourseDetailResult courseDetailResult);
        void onPlayCourseDetail(CourseDetailResult courseDetailResult);

        void onPlayCourseFailed();


        void updateStsInfo(StsInfoBean stsInfoBean);

        void updateLivePwd(ResponseBean responseBean);
    }

    interface Presenter extends IPresenter {
        /**
         * updateLiveInfo and updateLivePwd both take a RequestBody the caller builds and go to
         * separate model calls, but both results come back as ResponseBean.
         */
        void updateLiveInfo(RequestBody liveInfo);

        void getLiveViewerNum(int liveId);

        void endLive(int liveId);

        void getCourseDetail(int liveId);

        void getCourseStatusDetail(int liveId);

        void getLiveDetailById(int id);


        void getStsInfo();

        void updateLivePwd(RequestBody requestBody);


    }
}
