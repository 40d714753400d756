/*
 * MVP contract that loads the user's live courses into a gallery. The model needs a token string,
 * whereas the presenter's getMyLiveList takes none, so the presenter supplies it.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.MyLiveListBean
import io.reactivex.Flowable

interface CreateCourseContract {
    interface  Model :IModel{
        fun getMyLiveList(token :String):Flowable<MyLiveListBean>
    }

    /**
     * setGalleryList accepts a null list.
     */
    interface  View :IView{
        fun setGalleryList(list:List<LiveBean>?)

    }

    interface  Presenter :IPresenter{
        fun getMyLiveList()
    }

}
