/*
 * Contract for applying for a live session and loading the location list. The presenter methods
 * return nothing, so the results reach the view only through applyLiveResult and
 * updateLocationList. The application goes out as an OkHttp RequestBody that the caller builds, so
 * the caller controls its format.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.LocationBean;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ApplyLiveContract {

    interface Model extends IModel {

        Flowable<ResponseBean> applyLive(RequestBody body);

        Flowable<LocationBean> getLocationList();
    }

    interface View extends IView {
        void applyLiveResult(ResponseBean responseBean);

        void updateLocationList(LocationBean locationBean);
    }

    interface Presenter extends IPresenter {
        void applyLive(RequestBody body);

        void getLocationList();
    }
}
