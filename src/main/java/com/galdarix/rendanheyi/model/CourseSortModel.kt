/*
 * Sends a course ordering to the server. The caller either passes a prebuilt body, or passes a
 * list of StoreCourse entries that is turned into a JSON body of their courseIds, kept in list
 * order.
 */
package com.galdarix.rendanheyi.model

import com.blankj.utilcode.util.GsonUtils
import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.contract.CourseSortContract

import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.RequestBody

class CourseSortModel:BaseModel(),CourseSortContract.Model {
    override fun courseSort(body: RequestBody): Flowable<ResponseBean> {
        return  mRetrofitManager.getRetrofitService(CommonService::class.java).courseSort(body)
    }

    override fun courseSortByList(list: List<StoreCourseResultBean.StoreCourse>): Flowable<ResponseBean> {
        val idList:MutableList<Int> =  ArrayList<Int>()
        // List position becomes sort position, so ids are appended in the same order. For example,
        // courses with ids 7, 3, 9 produce idList [7,3,9], and an empty list sends an empty idList
        // array.
        for (i in 0..list.size - 1){
            idList.add(list.get(i).courseId)
        }

        // GsonUtils serialises the MutableList<Int> to a bare JSON array, which is then wrapped by
        // hand into the idList object.
        val idListStr : String =  GsonUtils.toJson(idList)

        // idList is sent as a raw JSON array
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"idList\":" + idListStr + "}")


        return  mRetrofitManager.getRetrofitService(CommonService::class.java).courseSortByList(body)
    }
}
