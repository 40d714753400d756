package com.galdarix.rendanheyi.rxjava;

import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber of every API call: a response with ResponseBean.SUCCESS goes to onSuccess, any other
 * code to onFailure, and a transport or parse error to onException.
 * Code 601 also goes to onSuccess: the screens that receive it check for it themselves.
 */
public abstract class CommonDisposableSubscriber<T extends ResponseBean> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        if (t.getCode() == ResponseBean.SUCCESS || t.getCode() == 601) {
            onSuccess(t);
        } else {
            onFailure(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        onException(t);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(T t);

    protected abstract void onException(Throwable t);
}
