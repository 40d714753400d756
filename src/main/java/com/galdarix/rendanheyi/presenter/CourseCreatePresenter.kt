/*
 * Drives series creation and editing and uploads cover and icon images to an OSS bucket. New
 * series details are serialised into a JSON body, while edits are sent as a body the caller
 * builds. The OSS client is built on an IO thread on the first upload request and cached in
 * client, and later uploads go straight to it. Each upload gets an object key from the user id, a
 * timestamp and the file name. On completion the presenter stores the resulting URL and key and
 * passes the URL to the view.
 */
package com.galdarix.rendanheyi.presenter

import android.text.TextUtils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.CreateSeriesRequestParams
import com.galdarix.rendanheyi.bean.CreateSeriesResult
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.contract.CourseCreateContract
import com.galdarix.rendanheyi.model.CourseCreateModel
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import com.galdarix.rendanheyi.util.CommonUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class CourseCreatePresenter(
    model: CourseCreateModel?,
    view: CourseCreateContract.View?
) :
    BasePresenter<CourseCreateModel, CourseCreateContract.View>(model, view),
    CourseCreateContract.Presenter {

    /**
     * URL of the last uploaded cover; set only in the upload success callback, like iconUrl.
     */
    private var coverUrl: String? = null
    private var iconUrl: String? = null
    /**
     * Stays null until initOSS finishes; uploadFileToOSS checks it to decide whether the client
     * must be built first.
     */
    private var client: OSSClient? = null //oss客户端

    /**
     * Object keys (directory plus object name) of the last uploaded cover and icon, readable from
     * outside the presenter.
     */
    var coverFileName:String? = null
    var iconFileName:String? = null

    /**
     * Gives the base presenter a null model.
     */
    constructor(view: CourseCreateContract.View?) : this(null, view)

    override fun createSeries(
        title: String,
        lecturer: String,
        des: String,
        logo: String?,
        cover: String?
    ) {
        // These fields are serialised with GsonUtils into a request body with the media type
        // application/json; charset=utf-8.
        val params: CreateSeriesRequestParams = CreateSeriesRequestParams();
        params.liveTitle = title
        params.liveLecturer = lecturer
        params.liveLogoImg = cover
        params.liveImg = logo
        params.liveDescription = des

        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtils.toJson(params)
        );

        addDispose(mModel.createSeries(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<CreateSeriesResult>() {
                override fun onSuccess(t: CreateSeriesResult?) {
                    mView.createSeriesSuccess();
                }

                override fun onFailure(t: CreateSeriesResult?) {

                }

                override fun onException(t: Throwable?) {

                }

            })
        )
    }

    /**
     * 初始化oss客户端
     */
    private fun initOSS(bucket:String,ossDir:String,coverPath: String?,iconPath: String?){
        // The model's initOSS call runs on the IO scheduler and its result is cached in client
        // before the uploads start on the main thread; an error is only logged, and the uploads
        // requested in this call are not started.
        addDispose(
            Single.create<OSSClient> { emitter ->
                val ossClient = mModel.initOSS()
                client = ossClient
                emitter.onSuccess(ossClient!!)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ossClient ->
                    if (!TextUtils.isEmpty(coverPath)) {
                        // Null or empty paths are skipped, so either image can be uploaded alone;
                        // true marks the cover upload.
                        uploadToOSS(coverPath!!, bucket, ossDir, true)
                    }
                    if (!TextUtils.isEmpty(iconPath)) {
                        uploadToOSS(iconPath!!, bucket, ossDir, false)
                    }
                }, { t -> LogUtils.e("initOSS failed: $t") })
        )
    }

    /**
     * 上传文件至OSS
     */
    override fun uploadFileToOSS(bucket:String,ossDir:String,coverPath: String?, iconPath: String?) {
        // The first call goes through initOSS, which starts the uploads once the client exists;
        // later calls reuse the cached client directly.
        if (client == null)
            initOSS(bucket,ossDir,coverPath,iconPath)
        else {
            if (!TextUtils.isEmpty(coverPath)) {
                uploadToOSS(coverPath!!, bucket, ossDir, true)
            }
            if (!TextUtils.isEmpty(iconPath)) {
                uploadToOSS(iconPath!!, bucket, ossDir, false)
            }
        }
    }

    /**
     * The caller builds the body here, and both a failure and an exception report editFailed to
     * the view.
     */
    override fun updateLiveInfo(body: RequestBody) {
        addDispose(
            mModel.updateLiveInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                    override fun onSuccess(t: ResponseBean?) {
                        mView.editSeriesSuccess()
                    }

                    override fun onFailure(t: ResponseBean?) {
                        mView.editFailed()
                    }

                    override fun onException(t: Throwable?) {
                        mView.editFailed()
                    }

                })
        )
    }

    /**
     * @param path 文件路径
     * @param bucket bucket名
     * @param ossDir oss目录，需要/结尾
     * @param isCover 是否是封面图标志
     */
    private fun uploadToOSS(path: String, bucket:String,ossDir:String, isCover: Boolean) {
        // Only the file's name goes into the object key; the request itself uploads from the local
        // path.
        val file = File(path)
        val fileName = CommonUtil.filterChar(file.name)
        // Example: user id 42, time 1000 and a name of a.png after CommonUtil.filterChar give
        // 42_1000_a.png, so the timestamp separates repeated uploads of the same file.
        val objectName = CommonUtil.getUserInfo().id.toString() + "_" + System.currentTimeMillis() + "_" + fileName
        // 构造上传请求
        val put = PutObjectRequest(bucket, "$ossDir$objectName", path)

        // The upload is asynchronous, and if client is null nothing is sent and no callback runs;
        // these callbacks are not moved onto the main thread the way the Rx requests are.
        client?.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The stored URL is the fixed upload host followed by the same key sent to the
                // bucket, so ossDir must end with / as the parameter doc says; the view receives
                // "1" for a cover and "2" for an icon.
                if (isCover) {
                    coverUrl = "https://upload-store.example/$ossDir$objectName"
                    coverFileName = "$ossDir$objectName"
                    mView.uploadSuccess(coverUrl,"1")
                } else {
                    iconUrl = "https://upload-store.example/$ossDir$objectName"
                    iconFileName = "$ossDir$objectName"
                    mView.uploadSuccess(iconUrl,"2")
                }
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                // A failed upload is only logged and the view is not told; only the service
                // exception's message is included.
                LogUtils.e("upload failure..." + serviceException?.message)
            }
        })
    }
}
