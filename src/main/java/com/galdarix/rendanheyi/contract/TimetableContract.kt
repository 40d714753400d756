/*
 * MVP contract for the timetable with empty Model, View and Presenter interfaces, so each carries
 * only the base IModel, IView and IPresenter members.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView

interface TimetableContract {

    interface Model : IModel {

    }

    interface View : IView {

    }

    interface Presenter : IPresenter {

    }

}
