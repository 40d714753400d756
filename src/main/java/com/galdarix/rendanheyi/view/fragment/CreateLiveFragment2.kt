/*
 * Collects the settings for a new live session (title, horizontal or vertical screen, video or
 * other mode, start time, optional cover image) and submits them. Pressing the create button
 * disables it. It then uploads the cover to OSS through the file-upload presenter if one was
 * picked, and otherwise goes straight on. uploadOssSuccess or the no-cover path calls
 * doCreateLive, which posts a JSON LiveBean through the live presenter. Success opens LiveActivity
 * and resets the form 500 ms later. Failure re-enables the button. mStartTime and coverPath carry
 * the picker and gallery choices between these callbacks.
 */
package com.galdarix.rendanheyi.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import butterknife.OnClick

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseFragment
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.FileListBean
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.MyLiveListBean
import com.galdarix.rendanheyi.contract.FileUploadContract
import com.galdarix.rendanheyi.contract.MyLiveListContract
import com.galdarix.rendanheyi.model.FileUploadModel
import com.galdarix.rendanheyi.model.MyLiveContractModel
import com.galdarix.rendanheyi.presenter.FileUploadPresenter
import com.galdarix.rendanheyi.presenter.MyLivePresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LoginActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType
import okhttp3.RequestBody

class CreateLiveFragment2 : BaseFragment<MyLivePresenter>(),MyLiveListContract.View,FileUploadContract.View {

    private lateinit var mFileUploadPresenter: FileUploadPresenter
    /**
     * -1 means no start time was picked, so doCreateLive falls back to a default; otherwise it
     * holds epoch milliseconds from the time picker.
     */
    private var mStartTime: Long = -1
    /**
     * Local path of the compressed, cropped cover; null means no cover, so creation skips the OSS
     * upload.
     */
    private var coverPath:String? = null

    companion object{
        @JvmStatic
        fun newInstance(): CreateLiveFragment2 {
            return CreateLiveFragment2()
        }
    }
    /**
     * Request code that lets onActivityResult recognise the gallery picker's result.
     */
    private val REQUEST_COVER_CODE = 0x201

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_create_live2,container,false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The fragment is the view for both presenters, so live-creation and upload callbacks both
        // land in this class.
        mPresenter = MyLivePresenter(MyLiveContractModel(),this)
        mFileUploadPresenter = FileUploadPresenter(FileUploadModel(),this)

        view?.findViewById<EditText>(R.id.et_class_title)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the length from the field rather than from s; the counter shows the
                // current length against 30 after every edit.
                val index = view!!.findViewById<EditText>(R.id.et_class_title).text.length
                view!!.findViewById<TextView>(R.id.tv_text_count).text = "$index/30"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Pre-fills a default title built from the username only when a user is logged in.
        if (CommonUtil.getUserInfo()!=null){
            view?.findViewById<EditText>(R.id.et_class_title)?.setText("${CommonUtil.getUserInfo()!!.username}的直播课")
        }
        // Horizontal screen and video mode are the defaults; clearConfig restores the same pair.
        view?.findViewById<RadioButton>(R.id.rb_horizontal)?.isChecked = true
        view?.findViewById<RadioButton>(R.id.rb_video)?.isChecked = true

    }

    override fun createLiveSuccess(it: CourseDetailResult?) {

        // A null result still reaches the delayed block below, so the button is re-enabled and the
        // form is reset either way.
        if (it!=null) {
            goToPushLive(it.data.liveEntity)

        }
        // After 500 ms the button is re-enabled and the form is cleared, so the next creation
        // starts from defaults.
        view?.findViewById<TextView>(R.id.create_live_btn)?.postDelayed(Runnable {
            view?.findViewById<TextView>(R.id.create_live_btn)?.isEnabled = true
            clearConfig()
        },500)
    }

    override fun createLiveFaild() {
        view?.findViewById<TextView>(R.id.create_live_btn)?.isEnabled = true
        ToastUtils.showShort("创建直播失败，请稍后重试")

    }


    /**
     * Passes the whole bean plus its id, title and status as separate extras, and sets the edit
     * flag to true.
     */
    private fun goToPushLive(liveBean: LiveBean) {
        val intent = Intent(context, LiveActivity::class.java)
        intent.putExtra("key_live_data", liveBean)
        intent.putExtra("key_live_id", liveBean.id)
        intent.putExtra("key_live_edit", true)
        intent.putExtra("key_live_name", liveBean.liveTitle)
        intent.putExtra("key_live_status", liveBean.liveStatus)
        startActivity(intent)
    }

    private fun doCreateLive(img:String?) {

        // An empty title falls back to the username plus a fixed suffix; the click handler has
        // usually filled the field already.
        var title = view!!.findViewById<EditText>(R.id.et_class_title).text.toString()
        if (TextUtils.isEmpty(title)){
            title = "${CommonUtil.getUserInfo()!!.username}的直播间"
        }

        val liveBean = LiveBean()


        if (mStartTime<0){
            // 2*60*1000 = 120000 ms, matching the earliest time the picker allows.
            liveBean.liveBeginTime =  Date().time + 2*60*1000 //默认创建时间两分钟之后
        }else{
            liveBean.liveBeginTime =  mStartTime
        }

        liveBean.liveTitle = title
        // 0 when horizontal is checked, 1 otherwise; liveMode below follows the same pattern with
        // the video button.
        liveBean.liveScreenStatus = if (!view!!.findViewById<RadioButton>(R.id.rb_horizontal).isChecked) 1 else 0
        liveBean.liveImg = img
        liveBean.liveMode = if (!view!!.findViewById<RadioButton>(R.id.rb_video).isChecked) 1 else 0
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(liveBean))
        mPresenter.createLive(body)
        // Keeps the button disabled until createLiveSuccess or createLiveFaild re-enables it.
        view?.findViewById<TextView>(R.id.create_live_btn)?.isEnabled = false
    }


    /**
     * These contract callbacks are not used by this screen and do nothing.
     */
    override fun uploadSuccess(fileListBean: FileListBean?) {

    }

    override fun finishRefresh() {

    }

    override fun getFileListSuccess(mFileLists: FileListBean?) {

    }

    override fun updateLiveList(liveListBean: MyLiveListBean?) {

    }

    override fun deleteLiveFileSuccess() {

    }

    /**
     * ButterKnife routes clicks on the three bound ids here, and the when dispatches on the
     * clicked view's id.
     */
    @OnClick(R.id.create_live_btn,R.id.btn_select_pic,R.id.live_time_spinner)
    fun onViewClicked(v: View) {
        when (v.id) {

            R.id.btn_select_pic -> {
                openGallery()
            }
            R.id.create_live_btn -> {
                if (CommonUtil.getUserInfo()!=null){
                    if (TextUtils.isEmpty(this.view!!.findViewById<EditText>(R.id.et_class_title).text.toString())){
                        // Writes the fallback title into the field so the user sees the title that
                        // will be sent.
                        view?.findViewById<EditText>(R.id.et_class_title)?.setText("${CommonUtil.getUserInfo()!!.username}的直播间")
                    }
                    // Disabled before the upload starts, so repeated taps can't start a second
                    // upload or creation; each success or failure path turns it back on.
                    view?.findViewById<TextView>(R.id.create_live_btn)?.isEnabled = false
                    uploadLiveImgFile(coverPath)
                }else {
                    // Without a logged-in user nothing is uploaded or created; the login screen
                    // opens instead.
                    startActivity(Intent(activity,LoginActivity::class.java))
                }
            }

            R.id.live_time_spinner->{
                // Hides the keyboard and clears the title's focus before the picker opens over the
                // form.
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                view?.findViewById<EditText>(R.id.et_class_title)?.clearFocus()
                showTimePickerDialog()
            }
        }
    }

    private fun openGallery() {
        // The gallery opens only once both permission groups are granted; denial does nothing.
        PermissionUtils.permission("STORAGE", "CAMERA")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {

                    // One image, cropped to 16:9 and compressed; the result returns to
                    // onActivityResult under REQUEST_COVER_CODE.
                    PictureSelector.create(this@CreateLiveFragment2)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .enableCrop(true)
                        .withAspectRatio(16,9)
                        .maxSelectNum(1)
                        .forResult(REQUEST_COVER_CODE)

                }

                override fun onDenied() {

                }
            }).request()
    }

    private fun uploadLiveImgFile(path: String?) {
        Log.d("GH", "path$path")
        if (!TextUtils.isEmpty(path)) {
            // The result comes back asynchronously through uploadOssSuccess or uploadOssFailed.
            mFileUploadPresenter.uploadFileToOss("api-ailive", "live/", path)
        } else {
            doCreateLive(null)
        }
    }

    override fun uploadOssSuccess(fileName: String) {
        // The uploaded file name becomes the bean's liveImg.
        doCreateLive(fileName)
    }

    override fun uploadOssFailed(path:String,clientExcepion: ClientException?, serviceException: ServiceException?) {
        // post queues the change on the button's UI thread, so the button state and the toast are
        // updated there whatever thread the callback arrives on.
        view?.findViewById<TextView>(R.id.create_live_btn)?.post {
            view?.findViewById<TextView>(R.id.create_live_btn)?.isEnabled = true
            ToastUtils.showShort("创建直播失败，请稍后重试")
        }
    }

    /**
     * Upload progress is not shown.
     */
    override fun uploadOssPregress(currentSize: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_COVER_CODE -> {
                    if (resultCode == Activity.RESULT_OK) { // 图片选择结果回调
                        val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                        // maxSelectNum(1) limits the selection to one item, so the first entry is
                        // the chosen cover; its path is kept until the next creation.
                        coverPath = selectList[0].compressPath
                        // Corner radius comes from the live_item_radius dimension, so the preview
                        // matches that dimension.
                        val cornerTransform = RoundedCorners(resources.getDimensionPixelSize(R.dimen.live_item_radius))
                        Glide.with(this)
                            .load(File(coverPath))
                            .apply(RequestOptions.bitmapTransform(cornerTransform))
                            .into(view!!.findViewById<ImageView>(R.id.iv_upload_live_cover))
                    }

            }
        }
    }


    /**
     * Clearing mStartTime and coverPath makes the next creation use the two-minute default and
     * skip the upload.
     */
    private fun clearConfig() {
        view?.findViewById<RadioButton>(R.id.rb_horizontal)?.isChecked = true
        view?.findViewById<RadioButton>(R.id.rb_video)?.isChecked = true
        mStartTime = -1
        coverPath = null
        resetView()
    }

    private fun resetView() {
        view?.findViewById<EditText>(R.id.et_class_title)?.setText("${CommonUtil.getUserInfo()!!.username}的直播课")
        view?.findViewById<TextView>(R.id.tv_live_select_time)?.text = "请选择时间"
        view?.findViewById<ImageView>(R.id.iv_upload_live_cover)?.setImageResource(R.drawable.ic_upload_live_cover)
    }

    /**
     * 选择开播时间
     */
    private fun showTimePickerDialog() {
        //时间选择器
        val selectedDate = Calendar.getInstance() //系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar's lenient default rolls minute overflow into the hour, e.g. 10:59 + 2 becomes
        // 11:01.
        selectedDate.set(
            selectedDate[Calendar.YEAR],
            selectedDate[Calendar.MONTH],
            selectedDate[Calendar.DAY_OF_MONTH],
            selectedDate[Calendar.HOUR_OF_DAY],
            selectedDate[Calendar.MINUTE] +2
        ) //系统当前时间两分钟后

        selectedDate[Calendar.SECOND] = 0
        // Month index 11 is December, so the end of the range is 31 December of next year.
        startDate[selectedDate[Calendar.YEAR] + 1, 11] = 31 //截止时间
        val pvTime = TimePickerBuilder(
            context
        ) { date: Date?, _: View? ->
            if (date!!.time - selectedDate.timeInMillis/1000*1000<0){
                ToastUtils.showShort("选择时间不能小于当前时间")
            }else{
                // Stored in milliseconds for doCreateLive; the label shows the same date down to
                // the minute.
                mStartTime =  date!!.time
                view?.findViewById<TextView>(R.id.tv_live_select_time)?.text =
                    TimeUtils.date2String(
                        date,
                        SimpleDateFormat("yyyy-MM-dd HH:mm")
                    )
                view?.findViewById<TextView>(R.id.tv_live_select_time)?.requestFocus()
            }
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(selectedDate, startDate).build()
        pvTime.show()
    }
}
