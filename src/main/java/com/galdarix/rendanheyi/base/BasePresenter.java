package com.galdarix.rendanheyi.base;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the model and the view, and disposes every request it started
 * when the screen goes away.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this(null, view);
    }

    public BasePresenter(M model, V view) {
        mModel = model;
        mView = view;
    }

    public void addDispose(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
        if (mModel != null) {
            mModel.onDestroy();
        }
    }
}
