/*
 * MVP contract for a banner's detail list, searchable by keyword and ordered by a numeric order
 * type. The presenter takes the banner id and order as ints, while the model's getDataBySearch
 * takes them as strings. Results reach the view either through updateData, which replaces the
 * list, or through addData, which appends to it. Refresh and load-more outcomes are reported
 * separately.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.BannerDetailListBean
import com.galdarix.rendanheyi.bean.NewHomeBean
import io.reactivex.Flowable

interface BannerDetailContract {

    interface  Model: IModel{
        fun getBannerPage(bannerId: Int, orderByType: Int, keyWord: String?, current: Int, size: Int): Flowable<NewHomeBean>
        fun getDataBySearch(current: Int, size: Int, bannerId : String?, keyword :String?, order :String?):Flowable<BannerDetailListBean>
    }

    interface  View: IView{
        fun addData(data: NewHomeBean?)
        fun updateData(data: NewHomeBean?)
        fun refreshComplete()
        fun onLoadMoreEnd()
        fun onLoadMoreFailed()
    }

    interface  Presenter : IPresenter {
        /**
         * Pairs with the view's addData, onLoadMoreEnd and onLoadMoreFailed, while getDataBySearch
         * pairs with updateData and refreshComplete.
         */
        fun getMoreDataBySearch(bannerId: Int, order: Int, keyword:String?)
        fun getDataBySearch(bannerId : Int, order: Int, keyword :String?)
    }
}
