/*
 * Drives a screen where a signed-in user titles a video course, picks an optional series from a
 * dropdown popup, uploads one video and then creates the course. Clicks go through onViewClicked
 * to the presenter, which reports back through the View contract methods: upload progress, upload
 * success or failure, the series list and the outcome of creating the course. The fields
 * isFileUploaded and selectedSeries carry state between these callbacks. A course can be requested
 * only after uploadVideoSuccess sets the flag, and cleanPage clears both after creation succeeds.
 * The series list loads in initData and reloads when a series-refresh event arrives.
 */
package com.galdarix.rendanheyi.view.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseFragment
import com.galdarix.rendanheyi.bean.QuerySeriesResult.DataBean
import com.galdarix.rendanheyi.bean.UploadVideoResult
import com.galdarix.rendanheyi.contract.CreateVideoCourseContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.CreateVideoCourseModel
import com.galdarix.rendanheyi.presenter.CreateVideoCoursePresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.CreateSeriesActivity
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LoginActivity
import com.galdarix.rendanheyi.view.adapter.PopUpSeriesAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import kotlinx.android.synthetic.main.fragment_create_video_course.*

class CreateVideoFragment : BaseFragment<CreateVideoCoursePresenter>(), CreateVideoCourseContract.View {

    companion object {
        /**
         * Request code handed to the picker's forResult and matched in onActivityResult to
         * recognise the returned video pick.
         */
        private const val REQUEST_VIDEO_CODE = 0x101

        @JvmStatic
        fun newInstance(): CreateVideoFragment {
            return CreateVideoFragment()
        }
    }

    // Built on the first showSeriesPop call and then reused, so later calls only show or dismiss
    // it.
    private var popupWindow: PopupWindow? = null
    private var seriesAdapter: PopUpSeriesAdapter? = null
    // Series picked in the popup; null means none, which sends id 0 to requestUploadVideo and -1
    // to uploadVideo.
    private var selectedSeries: DataBean? = null
    // The adapter holds this same list, and updateSeriesList refills it in place so an existing
    // adapter sees the new rows.
    private val seriesList = ArrayList<DataBean>()

    // Set only by uploadVideoSuccess and cleared by cancel and cleanPage; the create button checks
    // it first.
    private var isFileUploaded = false

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_create_video_course, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {

        tv_link_frame.text = "http://www.course-portal.example/lecture/upload/"

        // The presenter must exist before querySeries below and before any click handler uses
        // mPresenter.
        mPresenter = CreateVideoCoursePresenter(CreateVideoCourseModel(), this)

        et_class_title.addTextChangedListener(object : TextWatcher{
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
                // Reads the field's whole length after each change, so 12 characters shows 12/30;
                // the 30 is only displayed and is not enforced here.
                val curSize = et_class_title.text.length
                tv_text_count.text = "$curSize/30"
            }

        })
        // First series load; the result arrives through updateSeriesList or querySeriesFailed.
        mPresenter.querySeries()
    }

    /***
     * 开课成功后进入课程页面
     */
    override fun createCourseSuccess(data: UploadVideoResult?) {
        ToastUtils.showShort("课程创建成功")
        val intent = Intent(context, LiveActivity::class.java)
        // Series values win over the response: with a series picked, key_live_id carries the
        // series id and key_new_id the response id; with none, both come from the response.
        intent.putExtra("key_live_id", selectedSeries?.id ?: data?.data?.id)
        intent.putExtra("key_new_id", data?.data?.id)
        intent.putExtra("key_live_edit", true)
        intent.putExtra("key_live_name", selectedSeries?.liveTitle ?: data?.data?.liveTitle)
        intent.putExtra("key_live_status", selectedSeries?.liveStatus ?: data?.data?.liveStatus)
        // The reset runs after the extras have read selectedSeries and before startActivity, so
        // the form is blank when the user comes back.
        cleanPage()
        startActivity(intent)
    }

    override fun createCourseFailed() {
        // Turns the button back on after the submit handler turned it off, so the user can retry.
        create_course_btn.isEnabled = true
    }

    /**
     * 显示选择系列课弹窗
     */
    private fun showSeriesPop() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_series_popup, null, false)
        // The popup spans the screen width minus 30dp; for example, 1080px at density 3 gives 1080
        // - 90 = 990px.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        // On later calls the existing popup is toggled: dismissed if it is showing, otherwise
        // shown again under the spinner.
        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            } else {
                popupWindow?.showAsDropDown(class_set_spinner, 0, 0)
            }
            return
        }
        popupWindow = PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A touch outside the popup dismisses it.
        popupWindow?.isOutsideTouchable = true
        val rvSeriesList = contentView.findViewById<RecyclerView>(R.id.rv_series_list)
        val addSeries = contentView.findViewById<TextView>(R.id.createSer)
        rvSeriesList.layoutManager = LinearLayoutManager(mContext)
        // The adapter wraps seriesList itself, so notifyDataSetChanged in updateSeriesList
        // refreshes the open popup.
        seriesAdapter = PopUpSeriesAdapter(R.layout.layout_select_series_popup_item, seriesList)
        addSeries.setOnClickListener {
            // Opens series creation; a CODE_REFRESH_SERIES event, when received, reloads the list
            // so a new series can appear here.
            startActivity(CreateSeriesActivity.getCallingIntent(mContext))
        }
        rvSeriesList.adapter = seriesAdapter
        // Tapping a row stores that series, shows its title on the spinner and closes the popup.
        seriesAdapter?.setOnItemClickListener { adapter, view, position ->
            selectedSeries = seriesList[position]
            class_set_spinner.text = seriesList[position].liveTitle
            popupWindow?.dismiss()
        }
        popupWindow?.showAsDropDown(class_set_spinner, 0, 0)
    }

    /***
     * 课程创建成功后清空界面
     */
    private fun cleanPage() {
        // Puts the form back in its starting state: empty title, no series, upload widgets reset
        // and creation enabled again.
        et_class_title.setText("")
        selectedSeries = null
        isFileUploaded = false
        upload_progress_bar.progress = 0
        upload_btn_group.visibility = View.VISIBLE
        cur_size_tv.text = ""
        total_size_tv.text = ""
        upload_spreed_tv.text = ""
        upload_progress.visibility = View.GONE
        class_set_spinner.text = "请选择系列课"
        create_course_btn.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the popup does not stay over a screen that is no longer in front.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
    }

    // One ButterKnife handler serves all six views and picks the branch by view id.
    @OnClick(R.id.bt_copy, R.id.create_course_btn, R.id.v_upload_button,R.id.iv_upload_control,R.id.iv_cancel_upload, R.id.class_set_spinner)
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.bt_copy -> {
                //获取剪贴板管理器：
                val cm = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText(null, tv_link_frame.text)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                ToastUtils.showShort("已成功复制到剪贴板")
            }
            R.id.create_course_btn -> {
                // Checks run in order: the upload must be finished, then the user must be logged
                // in, then the title must not be blank.
                if(!isFileUploaded) {
                    ToastUtils.showShort("请先上传视频")
                    return
                }
                if(CommonUtil.getUserInfo() != null) {
                    if (TextUtils.isEmpty(et_class_title.text.toString().trim())) {
                        ToastUtils.showShort("课程标题不能为空")
                    } else {
                        // Stays off until createCourseFailed or cleanPage turns it back on, which
                        // blocks duplicate submissions.
                        create_course_btn.isEnabled = false
                        // Sends the untrimmed title; with no series the id is 0.
                        mPresenter.requestUploadVideo(et_class_title.text.toString(),selectedSeries?.id?.toLong() ?: 0L)
                    }
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            R.id.class_set_spinner -> {
                if (CommonUtil.getUserInfo() != null) {
                    //显示系列课
                    showSeriesPop()
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            R.id.v_upload_button -> {
                if (CommonUtil.getUserInfo() != null) {
                    // A title is needed before picking, because onActivityResult passes it to
                    // uploadVideo.
                    if (TextUtils.isEmpty(et_class_title.text.toString().trim())) {
                        ToastUtils.showShort("请输入课程标题")
                    } else {
                        // Storage and camera permissions are requested first; on denial nothing
                        // happens.
                        PermissionUtils.permission(*arrayOf(PermissionConstants.STORAGE, PermissionConstants.CAMERA))
                            .callback(object : PermissionUtils.SimpleCallback{
                                override fun onGranted() {
                                    // Opens a single-video gallery picker without camera capture;
                                    // the chosen file comes back through onActivityResult.
                                    PictureSelector.create(this@CreateVideoFragment)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .previewVideo(true)
                                        .isCamera(false)
                                        .compress(true)
                                        .enableCrop(true)
                                        .maxSelectNum(1)
                                        .forResult(REQUEST_VIDEO_CODE)
                                }

                                override fun onDenied() {
                                }
                            }).request()
                    }
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            R.id.iv_upload_control -> {
                // Selected means paused: a tap while selected resumes, otherwise it pauses.
                if(iv_upload_control.isSelected) {
                    iv_upload_control.isSelected = false
                    mPresenter.resumeUpload()
                } else {
                    iv_upload_control.isSelected = true
                    mPresenter.pauseUpload()
                }
            }
            R.id.iv_cancel_upload -> {
                // Cancels the upload and returns the upload widgets to their pre-upload state,
                // clearing isFileUploaded but keeping the title and series.
                mPresenter.cancelUpload()
                iv_upload_control.isSelected = false
                upload_progress_bar.progress = 0
                upload_btn_group.visibility = View.VISIBLE
                cur_size_tv.text = ""
                total_size_tv.text = ""
                upload_spreed_tv.text = ""
                isFileUploaded = false
                upload_progress.visibility = View.GONE
            }
        }
    }

    override fun showUploadProgress(fileName: String) {
        // Posting to the view's queue runs these changes on the UI thread, whichever thread calls
        // this.
        upload_progress.post {
            upload_btn_group.visibility = View.GONE
            upload_progress.visibility = View.VISIBLE
            iv_upload_control.visibility = View.VISIBLE
            tv_file_name.text = fileName
        }
    }

    override fun updateUploadProgress(percent: Float, spreed: Float, curSize: Long, total: Long) {
        upload_progress.post {
            // The fraction is cut off, so 42.9 percent shows as 42.
            upload_progress_bar.progress = percent.toInt()
            cur_size_tv.text = CommonUtil.byte2FitMemorySize(curSize)
            // With the slash prefix, the two text views read as current/total next to each other.
            total_size_tv.text = "/"+CommonUtil.byte2FitMemorySize(total)
            upload_spreed_tv.visibility = View.VISIBLE
            upload_spreed_tv.text = CommonUtil.netWorkSpreed(spreed.toInt())
        }
    }

    override fun uploadVideoSuccess() {
        ToastUtils.showShort("上传成功")
        isFileUploaded = true
        // Marks completion at 100 and hides the speed and pause control, while the panel with the
        // file name stays visible.
        upload_progress_bar.progress = 100
        upload_spreed_tv.post {
            upload_spreed_tv.visibility = View.INVISIBLE
            iv_upload_control.visibility = View.INVISIBLE
        }
    }

    override fun uploadVideoFailed() {
        ToastUtils.showShort("上传失败，请稍后重试")
        // Only the speed text is hidden; isFileUploaded stays as it was and the progress panel
        // stays on screen.
        upload_spreed_tv.post {
            upload_spreed_tv.visibility = View.INVISIBLE
        }
    }

    override fun querySeriesFailed() {
        ToastUtils.showShort("获取系列课失败")
    }

    override fun updateSeriesList(data: List<DataBean>?) {
        // A null list leaves seriesList empty; the adapter is null until the popup is first built,
        // and then it reads this list directly.
        seriesList.clear()
        data?.let {
            it -> seriesList.addAll(it)
        }
        seriesAdapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful pick for this fragment's request; the first item's path is
        // uploaded with the current title and the series id, or -1 when no series is picked.
        if(requestCode == REQUEST_VIDEO_CODE && resultCode == Activity.RESULT_OK) {
            val result = PictureSelector.obtainMultipleResult(data)
            val videoPath = result[0].path
            mPresenter.uploadVideo(videoPath, et_class_title.text.toString(), selectedSeries?.id?.toLong() ?: -1L)
        }
    }

    // Besides the base handling, a CODE_REFRESH_SERIES event asks the presenter to query the
    // series again.
    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>?) {
        super.handleEventOnMainThread(busEvent)
        busEvent?.run {
            when(this.code) {
                // The reloaded series list reaches the popup through updateSeriesList.
                EventBusEvent.CODE_REFRESH_SERIES -> {
                    //刷新系列课数据
                    mPresenter.querySeries()
                }
            }
        }
    }
}
