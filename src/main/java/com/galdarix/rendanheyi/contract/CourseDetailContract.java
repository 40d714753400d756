/*
 * Contract for one course's detail: the presenter takes an int id and returns nothing, the model
 * returns a Flowable of CourseDetailResult for that id, and the view receives it through update.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.CourseDetailResult;

import io.reactivex.Flowable;

public interface CourseDetailContract {

    interface Presenter extends IPresenter{
        void getCourseDetail(int id);
    }

    interface View extends IView{
        void update(CourseDetailResult result);
    }

    interface Model extends IModel{
        Flowable<CourseDetailResult> getCourseDetail(int id);
    }
}
