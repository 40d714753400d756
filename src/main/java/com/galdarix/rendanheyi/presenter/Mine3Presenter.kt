/*
 * Fetches teaching-center counts and the user's auth state through Mine3Model and hands them to
 * the Mine3Contract view. Each request is subscribed on the io scheduler, observed on the Android
 * main thread, and registered with addDispose from BasePresenter. Both requests report failures
 * and exceptions through the same view failure callback.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.MyLiveListBean
import com.galdarix.rendanheyi.bean.TeachCenterResult
import com.galdarix.rendanheyi.bean.UserAuthEntityBean
import com.galdarix.rendanheyi.contract.Mine3Contract
import com.galdarix.rendanheyi.model.Mine3Model
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import com.galdarix.rendanheyi.util.CommonUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class Mine3Presenter: BasePresenter<Mine3Model, Mine3Contract.View>, Mine3Contract.Presenter {

    constructor(view: Mine3Contract.View): super(null, view)
    constructor(model: Mine3Model, view: Mine3Contract.View): super(model, view)

    override fun getTeachCenterData() {
        addDispose(
            mModel.getTeachCenterData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<TeachCenterResult>(){
                    override fun onSuccess(t: TeachCenterResult?) {
                        // Each missing level (null result, data or field) becomes 0, so a response
                        // whose data lacks seriesSize calls updateData(liveSize, totalCount, 0).
                        mView.updateData(t?.data?.liveSize?:0, t?.data?.totalCount?:0, t?.data?.seriesSize?:0)
                    }

                    // The view cannot tell this failure result apart from a thrown exception,
                    // since both call failure().
                    override fun onFailure(t: TeachCenterResult?) {
                        mView.failure()
                    }

                    override fun onException(t: Throwable?) {
                        mView.failure()
                    }
                })
        )
    }

    override fun getMyLiveList() {
        addDispose(
            mModel.getMyLiveList(CommonUtil.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<MyLiveListBean>(){
                    override fun onSuccess(t: MyLiveListBean?) {
                        // Only the auth entity is used from the live list response, and it is null
                        // if any level is missing.
                        val userAuthEntityBean: UserAuthEntityBean? = t?.data?.userAuthEntity
                        mView.updateAuthState(userAuthEntityBean)
                    }

                    override fun onFailure(t: MyLiveListBean?) {
                        mView.failure()
                    }

                    override fun onException(t: Throwable?) {
                        mView.failure()
                    }
                })
        )
    }


}
