/*
 * Turns the three result hooks of CommonDisposableSubscriber for a PersionalLiveListBean into
 * calls on constructor lambdas, so the presenter supplies personal live list handling inline; each
 * hook passes its argument through unchanged.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.bean.PersionalLiveListBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

class LoadPersinalLiveListSubscriber(private val success: (PersionalLiveListBean?) -> Unit, private val failure: (PersionalLiveListBean?) -> Unit, private val error: (Throwable?) -> Unit) : CommonDisposableSubscriber<PersionalLiveListBean>() {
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
