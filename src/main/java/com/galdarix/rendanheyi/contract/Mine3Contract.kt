/*
 * MVP contract for the teacher center summary. The presenter fetches center data and the user's
 * live list. It passes three counts to updateData and the possibly null auth entity to
 * updateAuthState. The model's live list call needs a token, while the presenter's does not.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.MyLiveListBean
import com.galdarix.rendanheyi.bean.TeachCenterResult
import com.galdarix.rendanheyi.bean.UserAuthEntityBean
import io.reactivex.Flowable

interface Mine3Contract {
    interface  View :IView{
        /**
         * Counts of live courses, all courses and series.
         */
        fun updateData(liveCount: Int, totalCount: Int, seriesCount: Int)
        fun updateAuthState(data: UserAuthEntityBean?)
        fun failure()
    }

    interface  Presenter :IPresenter{
        fun getTeachCenterData()
        fun getMyLiveList()
    }

    interface  Model :IModel{
        fun getTeachCenterData():Flowable<TeachCenterResult>
        fun getMyLiveList(token :String):Flowable<MyLiveListBean>
    }

}
