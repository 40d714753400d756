/*
 * Passes the success, failure and exception hooks of CommonDisposableSubscriber for an OrderBean
 * response straight to three constructor lambdas, letting the presenter handle order pages inline.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.bean.OrderBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

class LoadOrderListSubscriber(private val success: (OrderBean?) -> Unit, private val failure: (OrderBean?) -> Unit, private val error: (Throwable?) -> Unit) : CommonDisposableSubscriber<OrderBean>() {
    override fun onSuccess(bean: OrderBean?) {
        success(bean)
    }

    override fun onFailure(bean: OrderBean?) {
        failure(bean)
    }

    override fun onException(t: Throwable?) {
        error(t)
    }
}
