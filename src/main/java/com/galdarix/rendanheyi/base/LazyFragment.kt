/*
 * Base fragment that registers itself with the default EventBus when its view is created, binds
 * ButterKnife to the view returned by the subclass's initView, then runs initData once the view
 * exists. Teardown follows lifecycle order: the view binding is released in onDestroyView, and
 * onDestroy unregisters from EventBus and destroys the presenter. Events arrive on the main thread
 * through receiveEvent and pass to handleEventOnMainThread.
 */
package com.galdarix.rendanheyi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.galdarix.rendanheyi.base.Interface.IFragment
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment的基类
 */
abstract class LazyFragment<P : IPresenter> : Fragment(), IFragment {
    /**
     * onCreateView 传入的保存状态
     */
    private var mSavedInstanceState: Bundle? = null
    /**
     * Presenter
     */
    protected var mPresenter: P? = null
    private lateinit var unbinder: Unbinder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mSavedInstanceState = savedInstanceState
        // Registration lasts until onDestroy, so when the view is recreated from the back stack
        // this guard stops a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // initView must return a non-null view, because the binding below asserts it with !!.
        val view = initView(inflater, container, savedInstanceState)
        // 初始化ButterKnife
        unbinder = ButterKnife.bind(this, view!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // ButterKnife returns the shared Unbinder.EMPTY when it bound nothing, so there is nothing
        // of ours to release then.
        if(!unbinder.equals(Unbinder.EMPTY)) {
            unbinder.unbind()
        }
    }

    override fun onDestroy() {
        // Unregistering before the presenter is destroyed means no further event reaches a
        // subclass handler after mPresenter has been cleared.
        EventBus.getDefault().unregister(this)
        if (null != mPresenter) {
            mPresenter!!.onDestroy()
            mPresenter = null
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(eventBusEvent: EventBusEvent<*>) {
        handleEventOnMainThread(eventBusEvent)
    }

    /**
     * Receives every EventBusEvent posted while this fragment is registered, whatever its type
     * argument; the default does nothing.
     */
    open fun handleEventOnMainThread(busEvent: EventBusEvent<*>) {

    }
}
