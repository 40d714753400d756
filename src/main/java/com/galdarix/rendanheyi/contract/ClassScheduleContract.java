/*
 * Declares empty model, view and presenter roles, so implementations gain only what the base
 * IModel, IView and IPresenter interfaces require.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;

public interface ClassScheduleContract {

    interface Model extends IModel {

    }

    interface View extends IView {

    }

    interface Presenter extends IPresenter {

    }

}
