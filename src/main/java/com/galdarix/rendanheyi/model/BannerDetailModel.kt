/*
 * Supplies banner-area data for the banner detail screen. Each method gets CommonService from the
 * shared Retrofit manager and returns its Flowable without subscribing, so the caller chooses
 * threads and handles errors. One call sends its paging and filter values as a JSON body, and the
 * other passes them as separate service arguments.
 */
package com.galdarix.rendanheyi.model

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.BannerDetailListBean
import com.galdarix.rendanheyi.bean.NewHomeBean
import com.galdarix.rendanheyi.contract.BannerDetailContract

import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class BannerDetailModel : BaseModel(), BannerDetailContract.Model {
    override fun getBannerPage(bannerId: Int, orderByType: Int, keyWord: String?, current: Int, size: Int): Flowable<NewHomeBean> {

        val jsonObject = JSONObject()
        jsonObject.put("bannerId", bannerId)
        jsonObject.put("orderByType", orderByType)
        jsonObject.put("current", current)
        jsonObject.put("size", size)
        // If keyWord is null, JSONObject.put removes the key, so the field is left out of the body
        // instead of being sent as null.
        jsonObject.put("keyWord", keyWord)
        // The paging values travel inside this JSON body, while getDataBySearch below passes its
        // values to the service as separate arguments.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())

        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .getBannerPage(body)
    }

    override fun getDataBySearch(current: Int, size: Int, bannerId: String?, keyword: String?,order: String?): Flowable<BannerDetailListBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).getSpecialAreaByPage(current, size, bannerId, keyword,order)
    }
}
