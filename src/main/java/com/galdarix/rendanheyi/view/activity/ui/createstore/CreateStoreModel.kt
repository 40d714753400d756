/*
 * Builds the create-store request by putting the name in a JSON object under the key "name". It
 * sends that as a UTF-8 JSON body to CommonService.createShop and returns the Flowable for the
 * presenter to subscribe to.
 */
package com.galdarix.rendanheyi.view.activity.ui.createstore

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.ResponseBean

import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class CreateStoreModel: BaseModel(), CreateStoreContract.Model {
    override fun createStore(name: String): Flowable<ResponseBean> {
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject().put("name", name).toString())
        return mRetrofitManager.getRetrofitService(CommonService::class.java).createShop(requestBody)
    }
}
