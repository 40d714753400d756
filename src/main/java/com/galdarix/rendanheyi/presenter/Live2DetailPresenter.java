/*
 * Backs a live detail screen through the model. It loads live and course details, edits a live's
 * password and info, ends a live, reads viewer counts and fetches STS info. Every request
 * subscribes on the io scheduler, observes on the main thread and passes its disposable to
 * addDispose, so view callbacks run on the main thread. Several methods share one model call and
 * differ only in which view callbacks they hit: getCourseDetail, playCourseDetail and
 * getCourseStatusDetail all call the model's getCourseDetail. The password, info, end,
 * viewer-count and STS requests give no callback on failure, while the detail loads report it.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveViewerNumBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;
import com.galdarix.rendanheyi.contract.Live2DetailContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class Live2DetailPresenter extends BasePresenter<Live2DetailContract.Model, Live2DetailContract.View> implements Live2DetailContract.Presenter {
    public Live2DetailPresenter(Live2DetailContract.Model model, Live2DetailContract.View view) {
        super(model, view);
    }

    @Override
    public void getLiveDetailById(int liveId) {
        // Both failure paths go to getLiveDetailFailed, so the view gets one signal whether the
        // server refused or the request threw.
        Flowable<CourseDetailResult> flowable = mModel.getLiveDetailById(liveId);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    @Override
                    protected void onSuccess(CourseDetailResult courseDetailResult) {
                        mView.getLiveDetailSuccess(courseDetailResult);
                    }

                    @Override
                    protected void onFailure(CourseDetailResult courseDetailResult) {
                        mView.getLiveDetailFailed();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.getLiveDetailFailed();
                    }
                }));
    }

    @Override
    public void updateLivePwd(RequestBody body) {
        // The request body is built by the caller and passed to the model untouched; the presenter
        // never inspects it.
        Flowable<ResponseBean> flowable = mModel.updateLivePwd(body);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // The whole ResponseBean goes to the view, so any status or message inside
                        // it is the view's to read.
                        mView.updateLivePwd(responseBean);
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void updateLiveInfo(RequestBody body) {
        // Same shape as updateLivePwd but routed to updateLiveInfoSuccess; failure and exception
        // give no callback.
        Flowable<ResponseBean> flowable = mModel.updateLiveInfo(body);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.updateLiveInfoSuccess(responseBean);
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void endLive(int id) {
        // Only success is signalled, through endLiveSuccess with no payload; if ending fails the
        // view receives no callback at all.
        Flowable<ResponseBean> flowable = mModel.endLive(id);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.endLiveSuccess();
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void getLiveViewerNum(int liveId) {
        // Viewer counts go to updateViewerNum, and a failed lookup fires no view callback.
        Flowable<LiveViewerNumBean> flowable = mModel.getLiveViewerNum(liveId);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<LiveViewerNumBean>() {
                    @Override
                    protected void onSuccess(LiveViewerNumBean liveViewerNumBean) {
                        mView.updateViewerNum(liveViewerNumBean);
                    }

                    @Override
                    protected void onFailure(LiveViewerNumBean liveViewerNumBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void getCourseDetail(int courseId) {
        // Fetches by course id and routes to updateCourseDetail or updateCourseDetailFailed, the
        // same pair used by getLiveCourseDetail and getLiveRRDDetail.
        Flowable<CourseDetailResult> flowable = mModel.getCourseDetail(courseId);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    @Override
                    protected void onSuccess(CourseDetailResult courseDetailResult) {
                        mView.updateCourseDetail(courseDetailResult);
                    }

                    @Override
                    protected void onFailure(CourseDetailResult courseDetailResult) {
                        mView.updateCourseDetailFailed();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.updateCourseDetailFailed();
                    }
                }));
    }

    public void playCourseDetail(int courseId) {
        // Uses the same model call as getCourseDetail but reports to onPlayCourseDetail and
        // onPlayCourseFailed, which lets the view tell a play request apart from a plain detail
        // load.
        Flowable<CourseDetailResult> flowable = mModel.getCourseDetail(courseId);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    @Override
                    protected void onSuccess(CourseDetailResult courseDetailResult) {
                        mView.onPlayCourseDetail(courseDetailResult);
                    }

                    @Override
                    protected void onFailure(CourseDetailResult courseDetailResult) {
                        mView.onPlayCourseFailed();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.onPlayCourseFailed();
                    }
                }));
    }

    public void getLiveCourseDetail(int liveId, int courseId) {
        // Passes both ids to the model, but the result shares getCourseDetail's view callbacks, so
        // the view cannot tell which of the three lookups answered.
        Flowable<CourseDetailResult> flowable = mModel.getLiveCourseDetail(liveId,courseId);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    @Override
                    protected void onSuccess(CourseDetailResult responseBean) {
                        mView.updateCourseDetail(responseBean);
                    }

                    @Override
                    protected void onFailure(CourseDetailResult responseBean) {
                        mView.updateCourseDetailFailed();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.updateCourseDetailFailed();
                    }
                }));
    }

    public void getLiveRRDDetail(int liveId, int rrdId) {
        // rrdId is passed through as given alongside liveId; outcome handling matches
        // getLiveCourseDetail.
        Flowable<CourseDetailResult> flowable = mModel.getLiveRRDDetail(liveId,rrdId);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    @Override
                    protected void onSuccess(CourseDetailResult responseBean) {
                        mView.updateCourseDetail(responseBean);
                    }

                    @Override
                    protected void onFailure(CourseDetailResult responseBean) {
                        mView.updateCourseDetailFailed();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.updateCourseDetailFailed();
                    }
                }));
    }

    @Override
    public void getCourseStatusDetail(int liveId) {
        // The liveId parameter goes to the model's getCourseDetail in the course id position.
        Flowable<CourseDetailResult> flowable = mModel.getCourseDetail(liveId);
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    @Override
                    protected void onSuccess(CourseDetailResult courseDetailResult) {
                        mView.updateCourseStatusDetail(courseDetailResult);
                    }

                    // Unlike the other detail loads, a failure response here fires no callback;
                    // only an exception reports updateCourseDetailFailed.
                    @Override
                    protected void onFailure(CourseDetailResult courseDetailResult) {
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.updateCourseDetailFailed();
                    }
                }));
    }

    @Override
    public void getStsInfo() {
        // Fetched with no arguments and handed to updateStsInfo; failure and exception give no
        // callback.
        Flowable<StsInfoBean> flowable = mModel.getStsInfo();
        addDispose(flowable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CommonDisposableSubscriber<StsInfoBean>() {
                    @Override
                    protected void onSuccess(StsInfoBean responseBean) {
                        mView.updateStsInfo(responseBean);
                    }

                    @Override
                    protected void onFailure(StsInfoBean responseBean) {
                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }
}
