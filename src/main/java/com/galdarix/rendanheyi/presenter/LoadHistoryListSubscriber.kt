/*
 * Forwards each of the three result hooks of CommonDisposableSubscriber for a
 * PersionalLiveListBean page to a lambda given at construction, so the presenter can handle
 * history loading inline without subclassing.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.bean.PersionalLiveListBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

class LoadHistoryListSubscriber(private val success: (PersionalLiveListBean?) -> Unit, private val failure: (PersionalLiveListBean?) -> Unit, private val error: (Throwable?) -> Unit) : CommonDisposableSubscriber<PersionalLiveListBean>() {
    override fun onSuccess(bean: PersionalLiveListBean?) {
        success(bean)
    }

    override fun onFailure(bean: PersionalLiveListBean?) {
        failure(bean)
    }

    override fun onException(t: Throwable?) {
        error(t)
    }
}
