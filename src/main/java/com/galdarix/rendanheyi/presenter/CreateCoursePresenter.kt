/*
 * Loads the user's live list using the stored token. On success it refreshes the cached user
 * authorization, broadcasts it over EventBus, and then hands the first-page live items to the
 * view.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.MyLiveListBean
import com.galdarix.rendanheyi.contract.CreateCourseContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.CreateCourseModel
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import com.galdarix.rendanheyi.util.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class CreateCoursePresenter : BasePresenter<CreateCourseModel, CreateCourseContract.View>
    , CreateCourseContract.Presenter {
    constructor(view: CreateCourseContract.View) : super(null, view)
    constructor(model: CreateCourseModel, view: CreateCourseContract.View) : super(model, view)

    override fun getMyLiveList() {
        addDispose(mModel.getMyLiveList(CommonUtil.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<MyLiveListBean>() {
                    override fun onSuccess(t: MyLiveListBean?) {
                        // The auth entity may be null if the response or its data is missing. It
                        // is stored and posted as is.
                        val userAuth = t?.data?.userAuthEntity
                        CommonUtil.updateUserAuth(userAuth)
                        // Other screens subscribed to CODE_REFRESH_AUTH receive the same auth
                        // object that was just saved through CommonUtil.
                        EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_REFRESH_AUTH, userAuth))

                        // The gallery is only filled after the auth update and broadcast above
                        // have run.
                        mView.setGalleryList(t?.data?.liveFirstPageVOList)
                    }

                    override fun onFailure(t: MyLiveListBean?) {

                    }

                    override fun onException(t: Throwable?) {

                    }
                }))
    }
}
