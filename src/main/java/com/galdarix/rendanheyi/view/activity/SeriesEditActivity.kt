/*
 * Edits an existing series course whose LiveBean arrives through getCallingIntent, then sends the
 * changed fields to the server as JSON. Picking a cover or logo runs a gallery-and-crop flow. Its
 * result, in onActivityResult, is previewed and handed to the presenter for upload, and
 * uploadSuccess later stores the returned URL in coverNewPath or iconNewPath. The save tap checks
 * the three text fields, disables the save button and calls doEdit, which keeps the LiveBean's
 * current image for any URL that is empty. Only editSeriesSuccess or editFailed enables the button
 * again.
 */
package com.galdarix.rendanheyi.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import butterknife.OnClick
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.SeriesEditRequest
import com.galdarix.rendanheyi.contract.CourseCreateContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.CourseCreateModel
import com.galdarix.rendanheyi.presenter.CourseCreatePresenter
import com.galdarix.rendanheyi.view.widget.IconLabelImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class SeriesEditActivity : BaseActivity<CourseCreatePresenter>(), CourseCreateContract.View {

    /**
     * Local compressed file paths of the images picked on this screen; they stay null until a pick
     * succeeds, and saving only checks whether they are empty.
     */
    private var iconPath: String? = null
    private var coverPath: String? = null

    //系列课信息
    private var liveBean: LiveBean? = null

    /**
     * Upload URLs set by uploadSuccess; each new pick resets them to null, so a URL from an
     * earlier upload is not sent for a newer image.
     */
    private var coverNewPath: String? = null
    private var iconNewPath: String? = null


    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_class_schedule_edit

    override fun getStatusBarLightMode(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter is created here with this activity as its contract view.
        mPresenter = CourseCreatePresenter(CourseCreateModel(),this)
        findViewById<EditText>(R.id.et_class_schedule_title).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each counter shows the field's current length over a fixed number, e.g. 12
            // characters typed gives "12/30"; the watcher only displays the count.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val currentTextLeng = findViewById<EditText>(R.id.et_class_schedule_title).text.length
                findViewById<TextView>(R.id.tv_text_count).text = "$currentTextLeng/30"
            }

        })
        findViewById<EditText>(R.id.et_class_detail).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val currentTextLeng = findViewById<EditText>(R.id.et_class_detail).text.length
                findViewById<TextView>(R.id.tv_class_detail_text_count).text = "$currentTextLeng/350"
            }
        })
        findViewById<EditText>(R.id.et_creator).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val currentTextLeng = findViewById<EditText>(R.id.et_creator).text.length
                findViewById<TextView>(R.id.tv_creator_count).text = "$currentTextLeng/11"
            }
        })
        // If the extra is null or absent, every field and image below stays empty and doEdit would
        // send a null id.
        liveBean = intent?.getParcelableExtra(EXTRA_SERIES_ID)
        findViewById<EditText>(R.id.et_class_schedule_title).setText(liveBean?.liveTitle)
        findViewById<EditText>(R.id.et_class_detail).setText(liveBean?.liveDescription)
        findViewById<EditText>(R.id.et_creator).setText(liveBean?.liveLecturer)
        val corner = RoundedCorners(resources.getDimensionPixelSize(R.dimen.live_item_radius))
        // The cover gets rounded corners and the logo a circle crop; both show a default drawable
        // while loading and when the URL is null or the load fails.
        Glide.with(this)
            .load(liveBean?.liveImg)
            .apply(
                RequestOptions.bitmapTransform(corner)
                    .placeholder(R.drawable.ic_course_default_cover)
                    .error(R.drawable.ic_course_default_cover)
            )
            .into(findViewById<ImageView>(R.id.iv_thumb))
        Glide.with(this)
            .load(liveBean?.liveLogoImg)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
            )
            .into(findViewById<IconLabelImageView>(R.id.iv_creator_icon))
    }

    /**
     * Opens a single-image picker with compression and cropping, 16:9 for the cover and 1:1 for
     * the logo. The requestCode is passed through so onActivityResult can tell the two results
     * apart.
     */
    private fun openGallery(requestCode: Int) {
        var x = 1;
        var y = 1;
        if (requestCode == REQUEST_COVER_IMG) {
            x = 16;
            y = 9;
        }
        PermissionUtils
            .permission("STORAGE", "CAMERA")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    PictureSelector.create(this@SeriesEditActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .enableCrop(true)
                        .withAspectRatio(x, y)
                        .maxSelectNum(1)
                        .forResult(requestCode)
                }

                // If the permissions are refused, nothing happens and no picker opens.
                override fun onDenied() {
                }
            }).request()
    }

    @OnClick(
        R.id.iv_thumb, R.id.iv_creator_icon, R.id.tv_action_text
        , R.id.iv_back
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_creator_icon -> {
                openGallery(REQUEST_ICON_IMG)
            }
            R.id.iv_thumb -> {
                openGallery(REQUEST_COVER_IMG)
            }
            // Each field is trimmed only to test for blank input; doEdit reads and sends the
            // untrimmed text again.
            R.id.tv_action_text -> {
                //开始保存系列课程数据
                val schedule = findViewById<EditText>(R.id.et_class_schedule_title).text.toString()
                if (TextUtils.isEmpty(schedule.trim())) {
                    ToastUtils.showShort("标题不能为空")
                    return
                }
                val creator = findViewById<EditText>(R.id.et_creator).text.toString()
                if (TextUtils.isEmpty(creator.trim())) {
                    ToastUtils.showShort("主办方/主讲人不能为空")
                    return
                }
                val detail = findViewById<EditText>(R.id.et_class_detail).text.toString()
                if (TextUtils.isEmpty(detail.trim())) {
                    ToastUtils.showShort("请输入课程简介")
                    return
                }
                //数据提交
                findViewById<TextView>(R.id.tv_action_text).isEnabled = false
                // With no picked image both URLs are null, so the existing images are kept.
                // Otherwise whatever upload URLs have arrived are passed, and a null one again
                // falls back inside doEdit.
                if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(iconPath)) {
                    doEdit(null, null)
                } else {
                    doEdit(iconNewPath, coverNewPath)
                }
            }
        }
    }

    override fun doSubmit(logo: String?, cover: String?) {}

    override fun doEdit(logo: String?, cover: String?) {
        //数据提交
        var url = SeriesEditRequest().apply {
            id = liveBean?.id?.toString()
            liveDescription = findViewById<EditText>(R.id.et_class_detail).text.toString()
            liveLecturer = findViewById<EditText>(R.id.et_creator).text.toString()
            liveTitle = findViewById<EditText>(R.id.et_class_schedule_title).text.toString()
            // Example: if only a new cover was picked and uploaded, cover is its URL and logo is
            // null, so liveImg becomes the new URL while liveLogoImg keeps liveBean's value.
            liveImg = if (TextUtils.isEmpty(cover)) liveBean?.liveImg else cover
            liveLogoImg = if (TextUtils.isEmpty(logo)) liveBean?.liveLogoImg else logo
        }
        // Gson turns the request into a UTF-8 JSON body for updateLiveInfo.
        var body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtils.toJson(url)
        )
        mPresenter.updateLiveInfo(body)
    }

    //OSS 图片上传成功回调
    override fun uploadSuccess(url: String?, type: String?) {
        // Any type other than "1", including null, is treated as the logo upload.
        if(type == "1"){
            coverNewPath = url
        }else{
            iconNewPath = url
        }
    }

    //系列活动新建成功回调
    override fun createSeriesSuccess() {

    }

    //系列活动新建失败回调
    override fun createSeriesFailed() {

    }

    //系列活动数据修改成功回调
    override fun editSeriesSuccess() {
        // Re-enables the save button that onViewClicked disabled.
        findViewById<TextView>(R.id.tv_action_text).isEnabled = true
        ToastUtils.showShort("修改系列课成功")
        // EventBus subscribers are told before the screen closes.
        EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_SERIES_SUBS, null))
        onBackPressed()
    }

    //系列活动数据修改失败回调
    override fun editFailed() {
        // Only re-enables saving so the user can retry; the form keeps its content.
        findViewById<TextView>(R.id.tv_action_text).isEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COVER_IMG && resultCode == Activity.RESULT_OK) {
            // Only the first selected item's compressed path is used, which matches
            // maxSelectNum(1).
            coverPath = PictureSelector.obtainMultipleResult(data)
                .get(0).compressPath
            coverNewPath = null
            //UI显示
            //设置背景
            val corner = RoundedCorners(resources.getDimensionPixelSize(R.dimen.live_item_radius))
            // The local file is previewed at once, before its upload finishes.
            Glide.with(this)
                .load(File(coverPath))
                .apply(
                    RequestOptions.bitmapTransform(corner)
                )
                .into(findViewById<ImageView>(R.id.iv_thumb))
            //OSS 上传封面
            mPresenter.uploadFileToOSS("api-ailive", "live/", coverPath, "")
        } else if (requestCode == REQUEST_ICON_IMG && resultCode == Activity.RESULT_OK) {
            iconPath = PictureSelector.obtainMultipleResult(data)
                .get(0).compressPath
            iconNewPath = null
            //UI 显示
            //设置背景
            Glide.with(this)
                .load(File(iconPath))
                .apply(
                    RequestOptions.circleCropTransform()
                )
                .into(findViewById<IconLabelImageView>(R.id.iv_creator_icon))
            //OSS 上传 logo
            mPresenter.uploadFileToOSS("api-ailive", "live/", "", iconPath)
        }
    }

    companion object {

        /**
         * Extra key for the whole LiveBean parcelable.
         */
        private const val EXTRA_SERIES_ID = "SeriesId"

        /**
         * Request codes for the two picker results; REQUEST_COVER_IMG also selects the 16:9 crop.
         */
        private const val REQUEST_COVER_IMG = 256

        private const val REQUEST_ICON_IMG = 257

        /**
         * @param liveBean 系列课信息
         */
        @JvmStatic
        fun getCallingIntent(context: Context, liveBean: LiveBean?): Intent {
            // liveBean may be null; the intent then carries a null extra and the screen opens with
            // empty fields.
            val intent = Intent(context, SeriesEditActivity::class.java)
            intent.putExtra(EXTRA_SERIES_ID, liveBean)
            return intent
        }
    }
}
