/*
 * Loads one course's details by integer id and passes the result to the view's update method. The
 * request runs on the IO scheduler, is observed on the Android main thread and is registered
 * through addDispose.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.contract.CourseDetailContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseDetailPresenter extends BasePresenter<CourseDetailContract.Model, CourseDetailContract.View>
        implements CourseDetailContract.Presenter  {

    public CourseDetailPresenter(CourseDetailContract.View rootView) {
        super(rootView);
    }

    public CourseDetailPresenter(CourseDetailContract.Model model, CourseDetailContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void getCourseDetail(int id) {
        addDispose(mModel.getCourseDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
            @Override
            protected void onSuccess(CourseDetailResult courseDetailResult) {
                mView.update(courseDetailResult);
            }

            @Override
            protected void onFailure(CourseDetailResult courseDetailResult) {

            }

            @Override
            protected void onException(Throwable e) {
                // An exception only prints a stack trace. The view gets no call, so it keeps
                // whatever it showed before.
                e.printStackTrace();
            }
        }));
    }
}
