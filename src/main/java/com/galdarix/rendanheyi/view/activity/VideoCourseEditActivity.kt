/*
 * Lets the user edit an existing video course's title, password protection and series, then sends
 * the changes as a JSON request. The course bean comes in through the intent built by
 * getCallingIntent, and initData uses it to fill the form. Each onResume asks the presenter for
 * the series list. The reply arrives in updateSeriesList, which fills seriesList and the spinner
 * in the same order. doSubmit checks the form, builds an EditLiveCourseRequest and hands a JSON
 * body to the presenter, and editSuccess posts an EventBus event and closes the page.
 */
package com.galdarix.rendanheyi.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import butterknife.OnClick

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.EditLiveCourseRequest
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.contract.CourseEditContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.CourseEditModel
import com.galdarix.rendanheyi.presenter.CourseEditPresenter

import kotlinx.android.synthetic.main.activity_course_edit.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * description 视频课修改页面
 */
class VideoCourseEditActivity : BaseActivity<CourseEditPresenter>(), CourseEditContract.View {
    /**
     * Course being edited, read once from the intent; its id, liveType, livePassword and
     * liveSeries fill the form and the request.
     */
    private var dataBean: CourseDetailResult.DataBean.LiveListBean? = null
    private var spinnerAdapter: ArrayAdapter<String>? = null
    /**
     * Kept across series reloads so a choice made here survives onResume; it stays null until a
     * reply matches a series or the user picks one.
     */
    private var selectedSeries: QuerySeriesResult.DataBean? = null  //  选中的课程系列
    /**
     * Filled in the same order as the spinner's entries, so a spinner position indexes straight
     * into this list.
     */
    private val seriesList: MutableList<QuerySeriesResult.DataBean> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = CourseEditPresenter(CourseEditModel(), this)
        et_class_title.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the whole field rather than using the change arguments, so a 12-character
                // title shows "12/30".
                val length = et_class_title.text.length
                tv_text_count.text = "$length/30"
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

        })
        // A missing extra leaves dataBean null; the form then starts empty and the later safe
        // calls all see null.
        dataBean = intent?.getParcelableExtra(EXTRA_DATA)
        et_class_title.setText(dataBean?.liveTitle)
        // liveType 1 means password protected; doSubmit writes the same flag back as "1" or "0".
        password_toggle.isSelected = dataBean?.liveType == 1
        if (password_toggle.isSelected) {
            et_class_password.setText(dataBean?.livePassword)
        }
        // The eye starts unselected, so the first tap in onViewClicked switches the password field
        // to plain text.
        iv_pwd_eye.isSelected = false
        initSpinner()
    }

    override fun onResume() {
        super.onResume()
        //  获取系列课列表
        mPresenter.querySeries()
    }

    private fun initSpinner() {
        val strList: MutableList<String?> = arrayListOf()
        //下拉框偏移:屏幕宽度的92%再取12%
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // For a display 1080 px wide, 1080 × 0.92 is 993.6, truncated to 993, and 993 × 0.12 is
        // 119.16, which is stored as 119 px on the next use.
        val dropDownOffset = ((windowManager.defaultDisplay.width) * 0.92).toInt() * 0.12
        // Starts empty; updateSeriesList fills it after the presenter replies.
        spinnerAdapter = ArrayAdapter(this, R.layout.layout_spinner_item, strList)
        spinnerAdapter?.setDropDownViewResource(R.layout.layout_spinner_drop_down_item)
        class_set_spinner.dropDownVerticalOffset = dropDownOffset.toInt()
        class_set_spinner.adapter = spinnerAdapter
        class_set_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position is valid for seriesList because both lists are filled in the same order
                // in updateSeriesList.
                selectedSeries = seriesList[position]
            }

        }

    }

    @OnClick(R.id.iv_back, R.id.btn_submit, R.id.password_toggle, R.id.iv_pwd_eye)
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            // Only flips the flag; doSubmit reads it to decide whether a password is required and
            // sent.
            R.id.password_toggle -> password_toggle.isSelected = !password_toggle.isSelected
            R.id.iv_pwd_eye -> {
                iv_pwd_eye.isSelected = !iv_pwd_eye.isSelected
                // Assigning inputType replaces the whole type, so both the class and the variation
                // are given each time.
                if (iv_pwd_eye.isSelected) {
                    //显示为明文
                    et_class_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    //显示为密文
                    et_class_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            R.id.btn_submit -> doSubmit()
        }
    }

    private fun doSubmit() {
        // The title must be non-empty, and so must the password when protection is on; each failed
        // check shows a toast and sends nothing.
        if (TextUtils.isEmpty(et_class_title.text.toString())) {
            ToastUtils.showShort("请输入课程名称")
            return
        }
        if (password_toggle.isSelected && TextUtils.isEmpty(et_class_password.text.toString())) {
            ToastUtils.showShort("请输入密码")
            return
        }

        val editLiveCourseRequest = EditLiveCourseRequest()
        // In Kotlin, toString on a null value yields the text "null", which is what id and
        // liveSeries carry when dataBean or selectedSeries is null.
        editLiveCourseRequest.id = dataBean?.id.toString()
        editLiveCourseRequest.liveTitle = et_class_title.text.toString()
        editLiveCourseRequest.liveSeries = selectedSeries?.id.toString()
        editLiveCourseRequest.liveType = if (password_toggle.isSelected) "1" else "0"

        // The password is set only when protection is on; otherwise livePassword keeps whatever
        // EditLiveCourseRequest holds by default.
        if (password_toggle.isSelected) {
            editLiveCourseRequest.livePassword = et_class_password.text.toString()
        }

        // Gson serialises the request, and it is wrapped as a UTF-8 JSON body before the presenter
        // receives it.
        val json = GsonUtils.toJson(editLiveCourseRequest)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        mPresenter.editLiveCourse(body)
    }

    override fun editSuccess() {
        ToastUtils.showShort("修改成功")
        // The event is posted only after a successful edit, before this page closes.
        EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_SERIES_SUBS, null))
        this.onBackPressed()
    }

    override fun getStatusBarLightMode(): Boolean = true

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_edit
    }

    override fun querySeriesFailed() {
        // Leaves the spinner's previous entries and seriesList as they were.
        spinnerAdapter?.notifyDataSetChanged()

    }

    override fun updateSeriesList(data: List<QuerySeriesResult.DataBean>?) {
        // A null or empty reply keeps the earlier series and selection instead of clearing them.
        if (data.isNullOrEmpty()) {
            spinnerAdapter?.notifyDataSetChanged()
            return
        }
        seriesList.clear()
        seriesList.addAll(data)
        spinnerAdapter?.clear()
        // Stays -1 when no series id equals the current selection, or the course's liveSeries when
        // nothing is selected yet. selectedSeries is set in the same pass, so submit can send it
        // before the spinner reports a selection.
        val keepId = selectedSeries?.id
        var selectedPos = -1
        data.indices.forEach {
            spinnerAdapter?.add(data[it].liveTitle)
            val seriesLiveId = data[it].id
            // With dataBean.liveSeries 7 and ids 3, 7, 9, the first load selects position 1. On a
            // later resume keepId takes precedence, so a series the user picked stays chosen even
            // if it differs from the saved one.
            if ((keepId != null && seriesLiveId == keepId) || (keepId == null && seriesLiveId == dataBean?.liveSeries)) {
                selectedSeries = data[it]
                selectedPos = it
            }
        }
        spinnerAdapter?.notifyDataSetChanged()
        class_set_spinner.setSelection(selectedPos, true)
    }

    companion object {
        private const val EXTRA_DATA = "data"

        @JvmStatic
        fun getCallingIntent(context: Context, bean: CourseDetailResult.DataBean.LiveListBean): Intent {
            // The bean is stored under EXTRA_DATA and read back with getParcelableExtra in
            // initData.
            val intent = Intent(context, VideoCourseEditActivity::class.java)
            intent.putExtra(EXTRA_DATA, bean)
            return intent
        }
    }
}
