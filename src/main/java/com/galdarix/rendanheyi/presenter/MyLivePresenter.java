/*
 * Serves the screen for the current user's live courses: it fetches their course list and creates
 * a course through either of two model endpoints. Each method subscribes a
 * CommonDisposableSubscriber and passes it to addDispose. The list fetch always ends with
 * finishRefresh and adds updateLiveList only on success. Both create methods report
 * createLiveSuccess with the returned course detail, or createLiveFaild for a failure bean or an
 * exception.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.MyLiveListBean;
import com.galdarix.rendanheyi.contract.MyLiveListContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;
import com.galdarix.rendanheyi.util.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MyLivePresenter extends BasePresenter<MyLiveListContract.Model, MyLiveListContract.View>
        implements MyLiveListContract.Presenter {

    public MyLivePresenter(MyLiveListContract.Model model, MyLiveListContract.View view) {
        super(model, view);
    }

    @Override
    public void getMyLiveList() {
        // The token is read from CommonUtil at the moment of the call, so the request carries
        // whatever token CommonUtil holds then.
        addDispose(mModel.getMyLiveList(CommonUtil.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new CommonDisposableSubscriber<MyLiveListBean>() {

                    @Override
                    protected void onSuccess(MyLiveListBean myLiveListBean) {
                        //更新我的直播课列表数据
                        mView.updateLiveList(myLiveListBean);
                        mView.finishRefresh();
                    }

                    // A failure or an exception leaves the list the view already shows in place
                    // and only stops the refresh.
                    @Override
                    protected void onFailure(MyLiveListBean myLiveListBean) {
                        //直播课列表刷新失败
                        mView.finishRefresh();
                    }

                    @Override
                    protected void onException(Throwable t) {
                        //直播课列表刷新失败
                        mView.finishRefresh();
                    }
                }));
    }

    /**
     * 创建直播课
     */

    @Override
    public void createLive(RequestBody json) {

        // The caller builds the JSON body and it is passed through untouched. Nothing here reloads
        // the course list after a creation, so a refresh is up to the view.
        addDispose(mModel.createLive(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    @Override
                    protected void onSuccess(CourseDetailResult courseDetailResult) {
                        mView.createLiveSuccess(courseDetailResult);
                    }

                    @Override
                    protected void onFailure(CourseDetailResult courseDetailResult) {
                        mView.createLiveFaild();
                    }

                    @Override
                    protected void onException(Throwable t) {
                        mView.createLiveFaild();
                    }
                }));
    }

    /**
     * 创建直播课
     */

    @Override
    public void createLive2(RequestBody json) {

        // This uses the model's second create endpoint but the same success callback as
        // createLive. A server failure and an exception both reach createLiveFaild.
        addDispose(mModel.createLive2(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    @Override
                    protected void onSuccess(CourseDetailResult createLiveBean) {
                        mView.createLiveSuccess(createLiveBean);
                    }

                    @Override
                    protected void onException(Throwable t) {
                        mView.createLiveFaild();
                    }

                    @Override
                    protected void onFailure(CourseDetailResult createLiveBean) {
                        mView.createLiveFaild();
                    }
                }));
    }
}
