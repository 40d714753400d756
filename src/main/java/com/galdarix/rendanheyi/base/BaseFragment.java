/*
 * Registers the fragment with EventBus and binds ButterKnife views when its view is created, and
 * unbinds them in onDestroyView. The subclass supplies the layout through initView and fills it
 * through initData once the view exists. In onDestroy the fragment unregisters and destroys any
 * presenter a subclass stored in mPresenter. Each EventBusEvent arrives on the main thread and
 * goes to handleEventOnMainThread.
 */
package com.galdarix.rendanheyi.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdarix.rendanheyi.base.Interface.IFragment;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the Java-style fragments: the LazyFragment lifecycle (EventBus, ButterKnife, presenter
 * teardown) with the presenter and the context as plain fields, as its subclasses use them.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment {
    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again on the same instance when the view is rebuilt from the back
        // stack; this check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = initView(inflater, container, savedInstanceState);
        // Binding runs after initView returns, so ButterKnife fields are still unset inside
        // initView but are set by the time initData runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife hands back Unbinder.EMPTY when there was nothing to bind, and that needs no
        // unbind.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onDestroyView keeps events arriving while the fragment
        // is on the back stack without a view.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusEvent eventBusEvent) {
        handleEventOnMainThread(eventBusEvent);
    }

    /**
     * Hook for subclasses, called on the main thread. The default ignores the event.
     */
    public void handleEventOnMainThread(EventBusEvent busEvent) {
    }
}
