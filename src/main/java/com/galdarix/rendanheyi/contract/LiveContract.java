/*
 * Contract for fetching one live session's detail by id. getLiveDetailById returns nothing, the
 * model's Flowable of CourseDetailResult reaches the view through getLiveDetailSuccess, and no
 * failure callback is declared.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.CourseDetailResult;

import io.reactivex.Flowable;

public interface LiveContract {

    interface Presenter extends IPresenter {
        void getLiveDetailById(int id);
    }

    interface View extends IView {
        void getLiveDetailSuccess(CourseDetailResult courseDetailResult);
    }

    interface Model extends IModel {
        /**
         * Keyed by the live id, as the presenter's getLiveDetailById is.
         */
        Flowable<CourseDetailResult> getLiveDetailById(int liveId);
    }

}
