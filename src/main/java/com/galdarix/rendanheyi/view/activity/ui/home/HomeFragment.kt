/*
 * Home tab that uses the child fragment manager to host StoreHomeFragment in its fragment_home
 * container.
 */
package com.galdarix.rendanheyi.view.activity.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.LazyFragment

class HomeFragment: LazyFragment<IPresenter>() {


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return  inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val fragmentManager = childFragmentManager
        // The tag lookup stops a second StoreHomeFragment from being added when initData runs
        // again, for example after child fragments are restored from saved state.
        if (fragmentManager.findFragmentByTag("StoreHomeFragment") == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.fragment_home, StoreHomeFragment(),"StoreHomeFragment")
            transaction.commit()
        }
    }

}
