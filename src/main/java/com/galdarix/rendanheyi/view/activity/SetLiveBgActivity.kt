/*
 * Lets the user pick, crop and compress one image, previews it, uploads it to OSS and then asks
 * for it to become the background of a live session. Control runs from the picker result into
 * mPath, then the submit button calls upLoadPresenter.uploadFileToOss, uploadOssSuccess passes the
 * stored file name to mPresenter.changeLiveBg, and changeLiveBgSuccess returns RESULT_OK and
 * closes. Both presenters are created in initData, so these callbacks rely on it having run first.
 */
package com.galdarix.rendanheyi.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.FileListBean
import com.galdarix.rendanheyi.contract.ChangeLiveBackgroundContract
import com.galdarix.rendanheyi.contract.FileUploadContract
import com.galdarix.rendanheyi.model.ChangeLiveBgModel
import com.galdarix.rendanheyi.model.FileUploadModel
import com.galdarix.rendanheyi.presenter.ChangeLiveBgPresenter
import com.galdarix.rendanheyi.presenter.FileUploadPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.android.synthetic.main.activity_set_live_bg.*

import java.io.File

//设置直播背景图
class SetLiveBgActivity : BaseActivity<ChangeLiveBgPresenter>(), ChangeLiveBackgroundContract.View, FileUploadContract.View {
    /**
     * Id of the live session whose background is changed; it stays 0 when the starting intent has
     * no "id" extra.
     */
    private var mLiveId = 0
    private var mLiveBg: String? = null
    /**
     * Local path of the compressed pick. It is empty until onActivityResult fills it, and the
     * submit button checks it before uploading.
     */
    private var mPath = ""
    private var upLoadPresenter: FileUploadPresenter?=null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_live_bg
    }

    override fun initData(savedInstanceState: Bundle?) {
        val view: View = title_bar
        BarUtils.addMarginTopEqualStatusBarHeight(view)
        title_tv.text = "直播背景图示例"
        back_iv.setOnClickListener { finish() }

        mLiveId = intent.getIntExtra("id", 0)
        mLiveBg = intent.getStringExtra("live_bg")
        // Shows the current background, if the caller passed one, until a new image is chosen.
        if (!TextUtils.isEmpty(mLiveBg)) {
            Glide.with(this).load(mLiveBg).into(live_bg_img)
        }

        mPresenter = ChangeLiveBgPresenter(ChangeLiveBgModel(), this)
        upLoadPresenter = FileUploadPresenter(FileUploadModel(),this)

        preview_btn.setOnClickListener {
            openGallery()
        }
        submit_btn.setOnClickListener {
            if (TextUtils.isEmpty(mPath)) {
                ToastUtils.showShort("请选择图片")
            } else {
                // This only starts the upload; the background change is sent later from
                // uploadOssSuccess.
                upLoadPresenter?.uploadFileToOss("api-ailive", "live/", mPath)

            }
        }
    }

    private fun openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .withAspectRatio(resources.getDimensionPixelSize(R.dimen.live_bg_preview_width),
                        resources.getDimensionPixelSize(R.dimen.live_bg_preview_height))
                .enableCrop(true)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val list = PictureSelector.obtainMultipleResult(data)
                // maxSelectNum(1) allows only one item, so the first entry is the pick.
                // compressPath is read because compress(true) was requested, and a later pick
                // overwrites the earlier path.
                mPath = list[0].compressPath
                Glide.with(this).load(File(mPath)).into(live_bg_img)
            }
        }
    }

    override fun changeLiveBgSuccess() {
        ToastUtils.showShort("更换背景成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getStatusBarLightMode(): Boolean = true

    override fun uploadSuccess(fileListBean: FileListBean?) {

    }
    /**
     * Receives the name the upload stored the file under and sends it with mLiveId in the
     * background-change request.
     */
    override fun uploadOssSuccess(fileName: String?) {
        Log.i("upload_debug", "fileName==" + fileName)
        mPresenter?.changeLiveBg(mLiveId, fileName)
    }

    /**
     * mPath is kept on failure, so tapping submit again retries the same image.
     */
    override fun uploadOssFailed(path: String?, clientExcepion: ClientException?, serviceException: ServiceException?) {
        ToastUtils.showShort("图片上传失败，请重试")
    }

    override fun uploadOssPregress(currentPresent: Int) {
    }

    override fun getFileListSuccess(bean: FileListBean?) {
    }

    override fun deleteLiveFileSuccess() {
    }

}
