/*
 * Builds JSON request bodies for the shop-update endpoint and returns the service call as a
 * Flowable for the presenter to subscribe to.
 */
package com.galdarix.rendanheyi.view.activity.ui.trim

import com.blankj.utilcode.util.GsonUtils
import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreInfoBean

import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.RequestBody

class TrimStoreModel : BaseModel(), TrimStoreContract.Model {
    override fun updateShopInfo(banners: List<StoreInfoBean.StoreBanner>): Flowable<ResponseBean> {
        // The banners are wrapped in an object; for example, one banner becomes
        // {"bannerList":[{...}]}. The list is always sent whole.
        val json = GsonUtils.toJson(banners)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"bannerList\":$json}")
        return mRetrofitManager.getRetrofitService(CommonService::class.java).updateShopInfo(body)
    }

    /**
     * A name containing a quote, such as Tom"s, is sent as {"name":"Tom\"s"}.
     */
    override fun updateShopInfo(name: String): Flowable<ResponseBean> {
        // Serialize the name so quotes and backslashes are escaped
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"name\":${GsonUtils.toJson(name)}}")
        // Both overloads call the same service method; only the body differs.
        return mRetrofitManager.getRetrofitService(CommonService::class.java).updateShopInfo(body)
    }

}
