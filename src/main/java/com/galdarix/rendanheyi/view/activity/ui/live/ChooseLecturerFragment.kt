/*
 * Lets the user choose whether the live session in `liveBean` is run by the current user or by a
 * bound lecturer, sends that choice to `LiveLecturerPresenter`, and follows up with dialogs.
 * `initData` wires the listeners and asks the presenter for the lecturer list and the course
 * detail. The presenter answers through the `LiveLecturerContract.View` callbacks. `lecturerList`
 * and `selectedLecturer` are shared between those callbacks, the popup and the go-live button. The
 * two radios, `choose_default` and `choose_spinner`, decide which id `setLiveLecturer` receives
 * and which dialog follows success.
 */
package com.galdarix.rendanheyi.view.activity.ui.live

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import java.net.URLEncoder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.LecturerBean
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.LecturerTabActivity
import com.galdarix.rendanheyi.view.activity.ui.lecturer.StoreLecturerFragment
import com.galdarix.rendanheyi.view.widget.VIewTipDialog

import kotlinx.android.synthetic.main.fragment_course_choose_lecturer.*

class ChooseLecturerFragment : LazyFragment<LiveLecturerPresenter>(), LiveLecturerContract.View {

  // Argument keys shared by `newInstance`, which writes them, and `initData`, which reads them
  // back.
  companion object {
    private const val KEY_LIVE_ID = "key_live_id"
    private const val KEY_LIVE_DATA = "key_live_data"

    @JvmStatic
    fun newInstance(mLiveId: Int, liveData: LiveBean?) =
      ChooseLecturerFragment().apply {
        arguments = Bundle().apply {
          putInt(KEY_LIVE_ID, mLiveId)
          putParcelable(KEY_LIVE_DATA, liveData)
        }
      }
  }

  // Assigned in `initData` before any listener can fire, then read by `showLiveLecturerTip`,
  // `goToWX` and `onGetLecturerSuccess`.
  private lateinit var liveBean: LiveBean

  // Built on the first `showSeriesPop` call and reused afterwards.
  private var popupWindow: PopupWindow? = null

  // Null means no lecturer is picked, so `showLiveLecturerTip` shows a toast instead of calling
  // the presenter; checking `choose_default` resets it to null.
  private var selectedLecturer: LecturerBean.Lecturer? = null
  // Refilled in place with `clear` and `addAll`, so it stays the same list object that was handed
  // to the adapter.
  private val lecturerList: MutableList<LecturerBean.Lecturer> = mutableListOf()
  private lateinit var lecturerAdapter: PopUpLecturerAdapter


  override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_course_choose_lecturer, container, false)
  }

  override fun initData(savedInstanceState: Bundle?) {
    // Must come first, since the click listeners below read `liveBean`.
    liveBean = arguments?.getParcelable(KEY_LIVE_DATA) ?: LiveBean()
    mPresenter = LiveLecturerPresenter(LiveLecturerModel(), this)
    choose_lecturer_spinner.setOnClickListener {
      if (choose_spinner.isChecked) {
        showSeriesPop()
      }
    }
    go_live.setOnClickListener {
      checkLiveStatus()
    }
    // Checked before its listener is attached, so the listener does not run here; the button text
    // is therefore set by hand just below.
    choose_default.isChecked = true
    choose_default.setOnCheckedChangeListener { buttonView, isChecked ->
      go_live.text = if (isChecked) {
        "去直播"
      } else "去邀请"
      if (isChecked) {
        selectedLecturer = null
        choose_lecturer_spinner.hint = "选择讲师"
      }
    }
    go_live.text = if (choose_default.isChecked) {
      "去直播"
    } else "去邀请"
    choose_spinner.setOnClickListener {
      // A user-triggered load passes `isInit` false, so its result goes through the empty-list and
      // live-status checks in `onGetLecturerSuccess`.
      mPresenter?.getStoreLecturer(false, 1, true, 0, 0)
    }
    // The initial load passes `isInit` true and only fills `lecturerList`; the course detail
    // request falls back to id 0 when the argument is missing.
    mPresenter?.getStoreLecturer(true, 1, true, 0, 0)
    mPresenter?.getCourseDetail(arguments?.getInt(KEY_LIVE_ID) ?: 0)
  }

  private fun showNoLecturerTip() {
    VIewTipDialog(requireContext()).apply {
      titleStr = "您还未绑定讲师"
      tipStr = "绑定讲师后，才能邀请讲来进行直播哦"
      okStr = "去绑定"
      isShowCancel = true
      // The radio buttons are the fragment's: inside the dialog's apply block a bare name would be
      // looked up in the dialog.
      setCancelListener(object : VIewTipDialog.IOnCancelClickListener {
        override fun onCancel() {
          this@ChooseLecturerFragment.choose_spinner.isChecked = false
          this@ChooseLecturerFragment.choose_default.isChecked = true
        }
      })
      setConfirmListener(object : VIewTipDialog.IOnOkClickListener {
        override fun onConfirm() {
          this@ChooseLecturerFragment.choose_spinner.isChecked = false
          this@ChooseLecturerFragment.choose_default.isChecked = true
          startActivity(Intent(requireContext(), StoreLecturerFragment::class.java))
        }
      })
      show()
    }
  }

  // Runs `confirm` only on OK, while cancel restores the default radio; `isShowCel` overrides the
  // earlier `isShowCancel` assignment.
  private fun checkLiveStatus(isShowCel: Boolean, confirm: () -> Unit) {
    VIewTipDialog(requireContext()).apply {
      isShowCancel = true
      titleStr = "直播已开始"
      tipStr = "此时更换讲师，摄像内容将会发生变化，请确认是否更换讲师"
      okStr = "确认"
      isShowCancel = isShowCel
      // Named through the fragment, as in showNoLecturerTip.
      setCancelListener(object : VIewTipDialog.IOnCancelClickListener {
        override fun onCancel() {
          this@ChooseLecturerFragment.choose_spinner.isChecked = false
          this@ChooseLecturerFragment.choose_default.isChecked = true
        }
      })
      setConfirmListener(object : VIewTipDialog.IOnOkClickListener {
        override fun onConfirm() {
          confirm()
        }
      })
      show()
    }

  }

  private fun checkLiveStatus() {
    showLiveLecturerTip()
  }


  private fun showLiveLecturerTip() {
    // When neither radio is checked, nothing is sent.
    if (choose_default.isChecked) {
      mPresenter?.setLiveLecturer(liveBean.id, CommonUtil.getUserInfo().id)
    } else if (choose_spinner.isChecked) {
      if (selectedLecturer == null) {
        ToastUtils.showShort("请先选择讲师~")
      } else {
        // This is the id taken either from the popup or from the placeholder built in
        // `updateCourseDetail`.
        mPresenter?.setLiveLecturer(liveBean.id, selectedLecturer!!.lecturerUserId)
      }

    }
  }


  private fun dialogShow() {
    VIewTipDialog(requireContext()).apply {
      isShowCancel = true
      titleStr = "发送邀请，邀请讲师讲课"
      tipStr = "发送直播提示，邀请讲师到APP中进行直播"
      okStr = "去邀请"
      setConfirmListener(object : VIewTipDialog.IOnOkClickListener {
        override fun onConfirm() {
          goToWX()
        }
      })
      show()
    }
  }

  private fun switchIn() {
    CommonUtil.updateUserGuess(3)
    startActivity(Intent(requireContext(), LecturerTabActivity::class.java))
  }

  private fun showSeriesPop() {
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.layout_select_lecturer_popup, null, false)
    // The popup is as wide as the spinner it drops under.
    val width = choose_lecturer_spinner.measuredWidth
    if (null == popupWindow) {
      popupWindow = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT)
      popupWindow!!.isOutsideTouchable = true

      val listView = view.findViewById(R.id.rv_series_list) as RecyclerView
      listView.layoutManager = LinearLayoutManager(context)
      lecturerAdapter = PopUpLecturerAdapter(R.layout.layout_select_series_popup_item, lecturerList)
      listView.adapter = lecturerAdapter
      // Stores the tapped lecturer, shows its name in the spinner and closes the popup.
      lecturerAdapter.setOnItemClickListener { adapter, view, position ->
        this@ChooseLecturerFragment.selectedLecturer = lecturerList[position]
        choose_lecturer_spinner.text = lecturerList[position].name
        popupWindow?.dismiss()
      }
    } else {
      // The popup already exists: refresh it with the refilled list and dismiss it if open, so
      // `showAsDropDown` below reopens it in place.
      lecturerAdapter.setNewData(lecturerList)
      if (popupWindow!!.isShowing) {
        popupWindow?.dismiss()
      }
    }
    popupWindow?.showAsDropDown(this.view?.findViewById(R.id.choose_lecturer_spinner), 0, 0)

  }

  override fun onGetLecturerSuccess(isInit: Boolean, lecturers: List<LecturerBean.Lecturer>) {
    // The initial load only fills the list; a user-triggered load also handles empty results and running lives
    if (isInit) {
      lecturerList.clear()
      lecturerList.addAll(lecturers)
    } else if (lecturers.isEmpty()) {
      showNoLecturerTip()
    } else {
      lecturerList.clear()
      lecturerList.addAll(lecturers)
      // When `liveStatus` is 1, the switch to the spinner radio happens only if the dialog is
      // confirmed; cancelling restores the default radio.
      if (liveBean.liveStatus == 1) {
        checkLiveStatus(true) {
          choose_spinner.isChecked = true
          choose_default.isChecked = false
        }
      }
    }
  }

  override fun onGetLecturerFailed() {
    // A failed load reverts to the default radio, so the user cannot stay on an empty lecturer
    // choice.
    choose_spinner.isChecked = false
    choose_default.isChecked = true
    ToastUtils.showShort("获取讲师列表失败~")
  }

  override fun onSetLecturerSuccess() {
    // This branches on the radio checked when the response arrives, not when the request was sent.
    if (choose_default.isChecked) {
      VIewTipDialog(requireContext()).apply {
        isShowCancel = true
        titleStr = "您即将切换为讲师身份"
        tipStr = "切换身份后即可直播，您可以在个人中心处，切换回教学机构身份"
        okStr = "去直播"
        setConfirmListener(object : VIewTipDialog.IOnOkClickListener {
          override fun onConfirm() {
            switchIn()
          }
        })
        show()
      }
    } else {
      dialogShow()
    }
  }

  private fun goToWX() {
    // The shop name and live title are UTF-8 URL-encoded; `liveBeginTime` is appended as it is.
    val url =
      "http://app.example/h5/classBegin?shopName=" + URLEncoder.encode(CommonUtil.getShopInfo().data.name.toString(), "UTF-8") + "&liveName=" + URLEncoder.encode(liveBean.liveTitle.toString(), "UTF-8") + "&liveBeginTime=" + liveBean.liveBeginTime
    // Shares a webpage card through ShareSDK's WeChat friends platform, using the round launcher
    // icon as a bitmap thumbnail.
    val plat = ShareSDK.getPlatform(Wechat.NAME)
    val sp = Platform.ShareParams()
    sp.title = liveBean.liveTitle
    sp.shareType = Platform.SHARE_WEBPAGE
    sp.setText(CommonUtil.getShopInfo().data.name + "邀请您去上课啦")
    sp.setUrl(url)
    sp.imageData = ImageUtils.drawable2Bitmap(
      ContextCompat.getDrawable(requireContext(), R.drawable.ic_launcher_round_goose)
    )
    plat.share(sp)
  }

  override fun onSetLecturerFailed() {
    ToastUtils.showShort("切换讲师失败~")
  }

  override fun updateCourseDetail(bean: CourseDetailResult?) {
    // Preselects the lecturer only when the course has one who is not the current user. Example:
    // `lecturerId` 5 and user id 7 checks the spinner, shows the name and builds a placeholder
    // `Lecturer` carrying only `lecturerUserId` 5, which is enough for `setLiveLecturer`.
    if (bean?.data?.lecturerInfo != null && bean.data?.lecturerInfo?.lecturerId != CommonUtil.getUserInfo().id) {
      choose_spinner.isChecked = true
      choose_default.isChecked = false
      choose_lecturer_spinner.text = bean.data?.lecturerInfo?.lecturerName
      selectedLecturer = LecturerBean.Lecturer()
      selectedLecturer?.lecturerUserId = bean.data?.lecturerInfo?.lecturerId ?: 0
    }
  }

  override fun updateCourseDetailFailed() {

  }

}
