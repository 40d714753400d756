/*
 * Builds the screen for creating a new series from a title, an organizer or lecturer name, a
 * description and two optional images. Each text field updates a character counter as it is
 * edited. Tapping an image asks for storage and camera permission, opens a single-image picker
 * with cropping, previews the compressed result and starts its upload through the presenter.
 * Uploaded URLs come back through uploadSuccess and are kept until the action button checks the
 * three text fields and submits. On success the screen posts a refresh event and closes; on
 * failure it re-enables the action button.
 */
package com.galdarix.rendanheyi.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import butterknife.OnClick
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.contract.CourseCreateContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.CourseCreateModel
import com.galdarix.rendanheyi.presenter.CourseCreatePresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.android.synthetic.main.activity_class_schedule_edit.*
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * [系列] - 创建界面
 */
class CreateSeriesActivity : BaseActivity<CourseCreatePresenter>(), CourseCreateContract.View {

    /**
     * Local paths of the compressed images picked for the cover and the creator icon; both stay
     * null until a pick returns.
     */
    private var coverPath: String? = null
    private var iconPath: String? = null

    /**
     * Remote URLs reported by uploadSuccess. Each is reset to null whenever a new image of its
     * kind is picked, so it holds a URL only after the latest pick has uploaded.
     */
    private var coverNewPath: String? = null
    private var iconNewPath: String? = null

    companion object {
        /**
         * The cover request is 0x100 (256) and the icon request is 257; onActivityResult uses them
         * to tell which image came back.
         */
        private const val REQUEST_COVER_IMG = 0x100
        private const val REQUEST_ICON_IMG = REQUEST_COVER_IMG + 1

        @JvmStatic
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, CreateSeriesActivity::class.java)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_class_schedule_edit

    override fun getStatusBarLightMode() = true

    override fun initData(savedInstanceState: Bundle?) {

        Glide.with(this).load(CommonUtil.getUserInfo().headImg).apply(
            RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
        ).into(iv_creator_icon)

        // The presenter is created here rather than earlier, so no presenter call may run before
        // initData.
        mPresenter = CourseCreatePresenter(CourseCreateModel(), this)
        // Each watcher only refreshes its counter label, for example 12 characters shows "12/30";
        // the shown code does not limit input.
        et_class_schedule_title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tv_text_count.text = "${s?.length}/30"
            }

        })
        et_class_detail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tv_class_detail_text_count.text = "${s?.length}/350"
            }

        })
        et_creator.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tv_creator_count.text = "${s?.length}/11"
            }

        })
    }

    @OnClick(
        R.id.tv_action_text,
        R.id.iv_thumb,
        R.id.iv_creator_icon,
        R.id.iv_close
    )
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.tv_action_text -> {
                // The fields are checked in order (title, creator, description), and only the
                // first one that fails is reported. Trimming means a field holding only spaces
                // counts as empty.
                val title = et_class_schedule_title.text.toString()
                if (TextUtils.isEmpty(title.trim())) {
                    ToastUtils.showShort("标题不能为空")
                    return
                }

                val creator = et_creator.text.toString()
                if (TextUtils.isEmpty(creator.trim())) {
                    ToastUtils.showShort("主办方/主讲人不能为空")
                    return
                }
                val detail = et_class_detail.text.toString()
                if (TextUtils.isEmpty(detail.trim())) {
                    ToastUtils.showShort("课程简介不能为空")
                    return
                }


                // If no image was picked, both URLs are sent as null. Otherwise the uploaded URLs
                // are sent as they stand, for example a cover that uploaded with no icon gives
                // doSubmit(coverUrl, null).
                if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(iconPath)) {
                    doSubmit(null, null)
                } else {
                    doSubmit(coverNewPath, iconNewPath)
                }
            }
            R.id.iv_thumb -> openGallery(REQUEST_COVER_IMG)
            R.id.iv_creator_icon -> openGallery(REQUEST_ICON_IMG)
            R.id.iv_close -> finish()
        }
    }

    override fun doSubmit(coverUrl: String?, iconUrl: String?) {
        // The text is read again here and passed untrimmed; the trim above is used only for
        // validation.
        val title = et_class_schedule_title.text.toString()
        val creator = et_creator.text.toString()
        val detail = et_class_detail.text.toString()

        mPresenter.createSeries(title, creator, detail, coverUrl, iconUrl)
    }

    override fun doEdit(logo: String?, cover: String?) {
        TODO("Not yet implemented")
    }

    /**
     * The cover is cropped to 16:9 and the icon to 1:1. The request code decides the ratio and is
     * also passed through to onActivityResult.
     */
    private fun openGallery(requestCode: Int) {
        var ratioWidth = 1
        var ratioHeight = 1
        if (requestCode == REQUEST_COVER_IMG) {
            ratioWidth = 16
            ratioHeight = 9
        }
        // The picker opens only after both permission groups are granted.
        PermissionUtils.permission(
            "STORAGE",
            "CAMERA"
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                PictureSelector.create(this@CreateSeriesActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .withAspectRatio(ratioWidth, ratioHeight)
                    .maxSelectNum(1)
                    .forResult(requestCode)
            }

            override fun onDenied() {
            }

        })
            .request()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COVER_IMG && resultCode == RESULT_OK) {
            // Only the first selected item is read, which matches maxSelectNum(1). The compressed
            // file is used for both the preview and the upload.
            coverPath = PictureSelector.obtainMultipleResult(data)[0].compressPath
            // Clearing the old URL stops a URL from an earlier cover from being submitted with the
            // new pick.
            coverNewPath = null
            val bitmapTransform = RoundedCorners(
                resources
                    .getDimensionPixelSize(R.dimen.live_item_radius)
            )
            Glide.with(this).load(File(coverPath))
                .apply(RequestOptions.bitmapTransform(bitmapTransform)).into(iv_thumb)

            // The cover goes in the third argument and the icon slot is an empty string. The icon
            // upload below uses the opposite layout.
            mPresenter.uploadFileToOSS("api-ailive", "live/", coverPath, "")
        } else if (requestCode == REQUEST_ICON_IMG && resultCode == RESULT_OK) {
            iconPath = PictureSelector.obtainMultipleResult(data)[0].compressPath
            iconNewPath = null
            Glide.with(this).load(File(iconPath))
                .apply(
                    RequestOptions.circleCropTransform()
                ).into(iv_creator_icon)

            mPresenter.uploadFileToOSS("api-ailive", "live/", "", iconPath)
        }
    }

    /**
     * A type of "1" marks a cover. Any other value, including null, is stored as the icon URL.
     */
    override fun uploadSuccess(url: String?, type: String?) {
        if (type == "1") {
            coverNewPath = url
        } else {
            iconNewPath = url
        }
    }

    override fun editFailed() {
    }

    override fun editSeriesSuccess() {
    }

    override fun createSeriesSuccess() {
        ToastUtils.showShort("创建成功")
        // Listeners are told a series was created before this screen closes.
        EventBus.getDefault().post(EventBusEvent<Any>(EventBusEvent.CODE_REFRESH_SERIES, null))
        // Closes this screen through the normal back handling after the event is posted.
        onBackPressed()
    }

    override fun createSeriesFailed() {
        // Lets the user retry the submit.
        tv_action_text.isEnabled = true
    }

}
