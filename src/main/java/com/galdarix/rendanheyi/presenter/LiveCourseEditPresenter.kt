/*
 * Serves the edit screen of a live course: it submits edit requests, loads the series list and
 * uploads cover and icon images to OSS. initOSS creates the OSS client on an io thread, and
 * uploads are skipped until that client exists. A successful upload builds a public URL from a
 * fixed host, the directory and the object key. It stores the URL and passes it to the view.
 * Failures of edits and series queries produce no view callback.
 */
package com.galdarix.rendanheyi.presenter

import android.text.TextUtils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.LogUtils
import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.EditLiveCourseResult
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.contract.LiveCourseEditContract
import com.galdarix.rendanheyi.model.LiveCourseEditModel
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import com.galdarix.rendanheyi.util.CommonUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.RequestBody

/**
 * Description: 编辑房间Presenter
 */
class LiveCourseEditPresenter : BasePresenter<LiveCourseEditModel , LiveCourseEditContract.View> ,
                                LiveCourseEditContract.Presenter{

    /**
     * Created once by initOSS and reused by every later call and upload.
     */
    private var client : OSSClient? = null

    /**
     * Assigned only after a cover upload succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var coverUrl : String

    private lateinit var iconUrl : String

    constructor(view : LiveCourseEditContract.View) :super(null, view)
    constructor(editModel: LiveCourseEditModel, view: LiveCourseEditContract.View):super(editModel,view)


    /**
     * Only success reaches the view; exceptions and failure responses are swallowed.
     */
    override fun editLiveCourse(body: RequestBody) {
        addDispose(mModel.editLiveCourse(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<EditLiveCourseResult>(){
                    override fun onException(t: Throwable?) {
                    }

                    override fun onSuccess(t: EditLiveCourseResult?) {
                        mView.editLiveCourseSuccess()
                    }

                    override fun onFailure(t: EditLiveCourseResult?) {
                    }

                })
        )
    }

    fun initOSS(){
        // Runs on io, so a repeat call returns the existing client without calling the model.
        // Errors thrown while creating the client go to the error handler and are logged.
        addDispose(Single.create<OSSClient>{
            if (client == null){
                client = mModel.initOSS()
            }
            it.onSuccess(client!!)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    LogUtils.i("oss 初始化成功")
                }, { t -> LogUtils.e("initOSS failed: $t") })
        )

    }

    /**
     * Each non-empty path is uploaded independently. The cover path may be null, but the icon path
     * may not.
     */
    override fun uploadFileToOSS(bucket: String, ossDir: String, coverPath: String? , iconPath : String) {
        if (!TextUtils.isEmpty(coverPath)){
            uploadToOSS(coverPath!! , bucket , ossDir , true)
        }
        if (!TextUtils.isEmpty(iconPath)){
            uploadToOSS(iconPath , bucket , ossDir , false)
        }

    }

    fun uploadToOSS(path : String , bucket: String, ossDir: String  , isCover : Boolean ){
        var fileName = CommonUtil.filterChar(File(path).name)
        // The key is the user id and the current millis, with no file name or extension. For
        // example, user 42 at 1000 ms gives "42_1000".
        val cloudFilePath = "${CommonUtil.getUserInfo().id}_${System.currentTimeMillis()}"
        // The directory is prefixed directly, with no separator added.
        val put = PutObjectRequest(bucket, ossDir + cloudFilePath, path)
        // If initOSS has not finished or failed, nothing is uploaded and the view is not told.
        if (client != null) {
            client!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    if (isCover){
                        // The URL reuses exactly the directory and key that were sent in the put
                        // request.
                        coverUrl =  "https://media-bucket.example/" + ossDir + "" + cloudFilePath
                        mView.uploadCoverSuccess(coverUrl)
                    }else{
                        iconUrl =  "https://media-bucket.example/" + ossDir + "" + cloudFilePath
                        mView.uploadLogoSuccess(iconUrl)
                    }
                }

                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                    // Upload failures are only logged; the view gets no failure callback.
                    LogUtils.e("upload failure..." + clientException + ", " + serviceException?.message)
                }
            })
        }
    }

    /**
     * Same pattern as editLiveCourse, but on a different endpoint, and it reports the same success
     * callback.
     */
    override fun editLive(body: RequestBody) {
        addDispose(mModel.editLive(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>(){
                    override fun onSuccess(t: ResponseBean?) {
                        mView.editLiveCourseSuccess()
                    }

                    override fun onException(t: Throwable?) {
                    }

                    override fun onFailure(t: ResponseBean?) {
                    }

                })
        )
    }

    /**
     * Only the series data reaches the view; null if the result is null.
     */
    override fun querySeries() {
        addDispose(mModel.querySeries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<QuerySeriesResult>(){
                    override fun onSuccess(t: QuerySeriesResult?) {
                        mView.updateSeriesList(t?.data )
                    }

                    override fun onFailure(t: QuerySeriesResult?) {
                    }

                    override fun onException(t: Throwable?) {
                    }

                })
        )
    }

}
