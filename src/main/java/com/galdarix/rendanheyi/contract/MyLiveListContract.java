/*
 * Contract for the user's own live list and for creating lives. createLive and createLive2 each
 * take a RequestBody the caller builds and return CourseDetailResult. Both report to the same
 * createLiveSuccess and createLiveFaild, so the callback does not tell the view which one ran. The
 * list arrives through updateLiveList, and finishRefresh carries no data.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.MyLiveListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface MyLiveListContract {

    interface Model extends IModel {
        Flowable<CourseDetailResult> createLive(RequestBody requestBody);

        /**
         * The model takes the token, but the presenter's getMyLiveList takes nothing, so the presenter
         * must supply it.
         */
        Flowable<MyLiveListBean> getMyLiveList(String token);

        Flowable<CourseDetailResult> createLive2(RequestBody requestBody);
    }

    interface View extends IView {
        void updateLiveList(MyLiveListBean myLiveListBean);

        void createLiveSuccess(CourseDetailResult courseDetailResult);

        void createLiveFaild();

        void finishRefresh();
    }

    interface Presenter extends IPresenter {
        void createLive(RequestBody requestBody);

        void getMyLiveList();

        void createLive2(RequestBody requestBody);
    }
}
