/*
 * Builds the network calls that fetch the personal course list by page number and page size, and
 * that delete courses, all through CommonService. Delete requests carry a JSON body built by
 * string templating: the id list is serialized with GsonUtils and placed next to bizType. Each
 * method only returns the Flowable; the presenter chooses the threads and subscribes.
 */
package com.galdarix.rendanheyi.view.activity.ui.mine

import com.blankj.utilcode.util.GsonUtils
import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.PersonalCourseBean
import com.galdarix.rendanheyi.bean.ResponseBean

import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.RequestBody

class PersonalModel : BaseModel(), PersonalContract.Model {
    override fun getPersonalCourseList(current: Int, size: Int): Flowable<PersonalCourseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .getPersonalCourseList(current, size)
    }

    /**
     * For ids [3, 7] and bizType 1 the request body is {"liveIds":[3,7],"bizType":1}.
     */
    override fun deletePersonalCourseList(courseIds: MutableList<Int>, bizType: Int): Flowable<ResponseBean> {
        val courseIdStr = GsonUtils.toJson(courseIds)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"liveIds\":${courseIdStr},\"bizType\":${bizType}}")
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .deletePersonalCourseList(body)
    }

    /**
     * The service call receives courseId and bizType directly as arguments.
     */
    override fun deletePersonalCourseSingle(courseId: Int, bizType: Int): Flowable<ResponseBean> {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"liveId\":${courseId},\"bizType\":${bizType}}")
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .deletePersonalCourseSingle(courseId, bizType)
    }

}
