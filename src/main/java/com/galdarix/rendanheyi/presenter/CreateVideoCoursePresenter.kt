/*
 * Drives creation of a video course in three steps: it loads the series list, asks the server for
 * upload credentials for a local video, then uploads the file with the VOD client and reports
 * progress to the view. The server request sends the path and title as JSON, and its response
 * supplies the auth, address and videoId that the upload callbacks use. After a successful upload
 * the videoId is stored, and requestUploadVideo sends it with the title and series. For this
 * reason requestUploadVideo depends on an earlier successful upload. The isFileUploading flag is
 * set by the upload callbacks, and pause, resume and cancel act only while it is true.
 */
package com.galdarix.rendanheyi.presenter

import android.util.Log

import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.blankj.utilcode.util.GsonUtils
import com.galdarix.rendanheyi.base.BaseApplication
import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.UploadVideoRequest
import com.galdarix.rendanheyi.bean.UploadVideoResult
import com.galdarix.rendanheyi.bean.VODUploadPerResult
import com.galdarix.rendanheyi.contract.CreateVideoCourseContract
import com.galdarix.rendanheyi.model.CreateVideoCourseModel
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class CreateVideoCoursePresenter : BasePresenter<CreateVideoCourseModel , CreateVideoCourseContract.View> ,
                                    CreateVideoCourseContract.Presenter {

    /**
     * Set true on start, retry and retry-resume. Cleared on success, failure, token expiry and
     * cancel.
     */
    private var isFileUploading: Boolean = false

    /**
     * Holds at most one client; uploadFileByVOD stops the current one before replacing it.
     */
    private var uploadClient: VODUploadClientImpl? = null

    /**
     * Null until an upload succeeds; cancelUpload does not clear it.
     */
    private var videoId: String? = null

    constructor(view : CreateVideoCourseContract.View):super(null, view)
    constructor(model: CreateVideoCourseModel, view: CreateVideoCourseContract.View):super(model,view)

    override fun querySeries() {
        addDispose(mModel.querySeries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object:CommonDisposableSubscriber<QuerySeriesResult>(){
                override fun onSuccess(t: QuerySeriesResult?) {
                    mView.updateSeriesList(t?.data )
                }

                override fun onFailure(t: QuerySeriesResult?) {
                    // Failures are only logged; the view gets no callback.
                    Log.e("GH" , "ggg")
                }

                override fun onException(t: Throwable?) {
                    Log.e("GH" , "ggg")
                }

            })
        )
    }

    /**
     * The JSON body carries the full local path as fileName. The upload starts only when the
     * response and its data are non-null.
     */
    override fun uploadVideo(videoPath : String,title: String,series:Long) {
        // 获取视频发点播上传地址以及上传凭证
        var body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8") ,
                GsonUtils.toJson(mapOf("fileName" to videoPath, "title" to title)))
        addDispose(mModel.getVodUploadPermission(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<VODUploadPerResult>(){
                    override fun onException(t: Throwable?) {
                        mView.uploadVideoFailed()
                    }

                    override fun onFailure(t: VODUploadPerResult?) {
                        mView.uploadVideoFailed()
                    }

                    override fun onSuccess(t: VODUploadPerResult?) {
                        // A null result or null data ends here without calling the view.
                        t?.let {
                            it.data?.let {
                                uploadFileByVOD(videoPath  , it, title, series)
                            }

                        }

                    }
                })
        )
    }

    /**
     * 上传文件至点播
     */
    private fun  uploadFileByVOD(path: String,data: VODUploadPerResult.DataBean,title :String,series: Long) {
        // 上次计算网速的时间
        var lastTimeMillis = System.currentTimeMillis()
        // 上次计算网速时已上传的大小
        var lastUploadedSize = 0L
        // Each call builds a fresh client and fresh speed baselines, so a restart after token
        // expiry measures speed from zero again.
        uploadClient?.stop()
        uploadClient = VODUploadClientImpl(BaseApplication.getContext())
        var callback = object : VODUploadCallback {
            override fun onUploadTokenExpired() {
                isFileUploading = false
                // Re-runs the whole flow: new credentials, new client, and this client is stopped
                // in the process.
                uploadVideo(path , title,series)
            }

            override fun onUploadSucceed(info: UploadFileInfo?) {
                OSSLog.logInfo("onUploadSucceed")
                isFileUploading = false
                // The id comes from the permission response, not from the upload info.
                videoId = data.videoId
                mView.uploadVideoSuccess()
            }

            override fun onUploadStarted(info: UploadFileInfo?) {
                OSSLog.logError("onUploadStarted ------------- ")
                isFileUploading = true
                val file = File(path)
                mView.showUploadProgress(file.name)
                // 设置上传地址和凭证
                uploadClient?.setUploadAuthAndAddress(info , data.uploadAuth , data.uploadAddress )
            }

            override fun onUploadRetry(code: String?, message: String?) {
                isFileUploading = true
            }

            override fun onUploadRetryResume() {
                isFileUploading = true
            }

            override fun onUploadProgress(info: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
                OSSLog.logInfo("uploadedSize:" + uploadedSize + ",totalSize:" + totalSize)
                Log.i("chason", Thread.currentThread().name)
                // Example: 5,242,880 of 20,971,520 bytes gives 25.
                val percent = (uploadedSize.toFloat() / totalSize.toFloat()) * 100f
                val curTimeMillis = System.currentTimeMillis() - lastTimeMillis
                // Progress events less than 1000 ms after the last forwarded one are dropped, so
                // the view updates about once a second.
                if (curTimeMillis>=1000) {
                    // Bytes per millisecond divided by 1024 and multiplied by 1000 gives KiB/s.
                    // For example, 2,048,000 bytes in 2000 ms gives 1024 / 1024 * 1000 = 1000.
                    val  speed =   ((uploadedSize -lastUploadedSize)/(curTimeMillis.toFloat())/1024*1000  )
                    Log.i("chason", "spreed=" + speed)
                    // Resets the baselines so the next speed covers only the following interval.
                    lastUploadedSize = uploadedSize
                    lastTimeMillis = System.currentTimeMillis()

                    // 页面更新进度
                    mView.updateUploadProgress(percent , speed, uploadedSize, totalSize)
                }
            }

            override fun onUploadFailed(info: UploadFileInfo?, code: String?, message: String?) {
                OSSLog.logError("onUploadFailed, code:" + code + ",message:" + message)
                isFileUploading = false
                mView.uploadVideoFailed()
            }
        }

        // The callback must be registered before addFile and start.
        uploadClient?.init(callback)
        var info = VodInfo()
        info.title = title
        info.desc = ""
        // The category id, empty description and empty tag list are the same for every upload.
        info.cateId = 19
        info.tags = ArrayList<String>()
        uploadClient?.addFile(path , info)
        uploadClient?.start()
    }

    /**
     * The videoId comes from the last successful upload; without one it is null in the request.
     */
    override fun requestUploadVideo(title: String, series: Long) {
        val uploadBody = UploadVideoRequest()
        uploadBody.liveTitle = title
        uploadBody.liveSeries = series
        uploadBody.videoId = videoId
        var body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8") ,
                GsonUtils.toJson(uploadBody))
        addDispose(mModel.submitUploadVideoInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object:CommonDisposableSubscriber<UploadVideoResult>(){
                    override fun onSuccess(t: UploadVideoResult?) {
                        mView.createCourseSuccess(t)
                    }

                    override fun onFailure(t: UploadVideoResult?) {
                        mView.createCourseFailed()
                    }

                    override fun onException(t: Throwable?) {
                        mView.createCourseFailed()
                    }

                })
        )
    }

    override fun isUploading() :Boolean{
        return  isFileUploading
    }

    /**
     * Does nothing unless an upload is in progress.
     */
    override fun pauseUpload() {
        if (isFileUploading){
            uploadClient?.pause()
        }
    }

    override fun resumeUpload() {
        if (isFileUploading){
            uploadClient?.resume()
        }
    }

    /**
     * Index 0 is the single file that uploadFileByVOD adds. Clearing the flag makes later pause
     * and resume calls do nothing.
     */
    override fun cancelUpload() {
        if (isFileUploading){
            uploadClient?.stop()
            uploadClient?.deleteFile(0)
            isFileUploading = false
        }
    }
}
