/*
 * Screen (an activity, though named as a fragment) that lists the lecturers bound to the current
 * store, invites new ones through a share popup and unbinds existing ones after a confirmation
 * dialog. initData creates the presenter, sets up the list, the clickable empty-state hint and
 * pull-to-refresh, then starts the first fetch. The presenter answers through the onGet…,
 * onRelease… and onInvitation… callbacks, which update the adapter and the count in the title. The
 * adapter's data is the only local copy of the lecturers: addLecturer reads it to enforce the
 * limit, and onReleaseSuccess recounts it after a removal.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyActivity
import com.galdarix.rendanheyi.bean.LecturerBean
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.widget.SharePopupWindow
import com.galdarix.rendanheyi.view.widget.VIewTipDialog

class StoreLecturerFragment : LazyActivity<StoreLecturerPresenter>(),
    StoreLecturerContract.View {

    /**
     * Created in initData; every later use goes through a safe call, so callbacks before that
     * point do nothing.
     */
    var adapter: StoreLecturerAdapter? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_course_lecturer
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must be assigned before the fetch below and before any click handler can call the
        // presenter.
        mPresenter = StoreLecturerPresenter(
            StoreLecturerModel(),
            this
        )
        val recycler = findViewById<RecyclerView>(R.id.v_tab_frame)
        recycler.layoutManager = LinearLayoutManager(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The title shows a count of 0 until the first fetch reports the real size.
        findViewById<TextView>(R.id.tv_title).text = String.format(getString(R.string.lecturer_manage), 0)
        findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            addLecturer()
        }

        adapter = StoreLecturerAdapter(arrayListOf())
        // Only the unbind button in a row reacts; its position travels through the dialog and the
        // presenter back to onReleaseSuccess, which removes that row.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_lecturer_release) {
                showDeleteTipView(position)
            }
        }
        // The empty view has to be attached first because the next line reads it back from the
        // adapter to style its text.
        adapter?.setEmptyView(R.layout.layout_lecturer_empty, recycler)
        val emptyText = adapter?.emptyView?.findViewById<TextView>(R.id.tv_empty)
        if (emptyText != null) {
            // The span set below covers offsets 14 to 18 of this literal, so editing the text
            // means moving those offsets with it.
            val style = SpannableString("您还未绑定讲师，请点击右上角\"添加\"，来绑定讲师吧~")
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    addLecturer()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        this@StoreLecturerFragment,
                        R.color.color_tab_text_selected
                    )
                    ds.isUnderlineText = true

                }
            }
            // Make the quoted "添加" part of the hint clickable
            style.setSpan(span, 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the ClickableSpan is drawn but never receives taps.
            emptyText.movementMethod = LinkMovementMethod.getInstance()
            emptyText.text = style
            emptyText.highlightColor = ContextCompat.getColor(this, R.color.color_tab_text)
        }

        recycler.adapter = adapter

        // The arguments go unchanged through the presenter and model to the service:
        // invitationStatus 1, noPage true, current 0, size 0; pull-to-refresh repeats the same
        // call.
        mPresenter?.getStoreLecturer(1, true, 0, 0)
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener {
                mPresenter?.getStoreLecturer(1, true, 0, 0)
            }


    }

    /**
     * Below the limit it asks the presenter for an invitation, whose id later reaches
     * onInvitationSuccess and opens the share popup; for example with 2 rows 2 < 3 so an
     * invitation is requested, with 3 rows the limit dialog is shown instead.
     */
    private fun addLecturer() {
        // At most 3 lecturers can be bound to a store
        if (adapter?.data.isNullOrEmpty() || adapter!!.data.size < 3) {
            mPresenter?.invitationStoreLecturer()
        } else {
            showTipView()
        }
    }

    /**
     * The row is looked up only when the user confirms, and a null item sends nothing; its
     * invitationId and the same position go to releaseStoreLecturer.
     */
    private fun showDeleteTipView(position: Int) {
        val viewTipDialog = VIewTipDialog(
            this,
            "是否解除绑定",
            "您是否确认解除该讲师的绑定，解除后讲师将无法为店铺讲课。"
        )
        viewTipDialog.setConfirmListener(object : VIewTipDialog.IOnOkClickListener {
            override fun onConfirm() {
                adapter?.let {
                    it.getItem(position)?.let { bean ->
                        val id = bean.invitationId
                        (mPresenter as StoreLecturerPresenter?)?.releaseStoreLecturer(id, position)
                    }
                }
            }
        })
        // Lets the user back out here; the limit dialog in showTipView leaves this unset.
        viewTipDialog.isShowCancel = true
        viewTipDialog.show()
    }

    private fun showTipView() {
        val viewTipDialog = VIewTipDialog(
            this,
            "讲师绑定数量超限",
            "普通版每个店铺最多只能绑定3位讲师，您可解除讲师绑定，添加新的讲师。"
        )
        viewTipDialog.show()
    }

    /**
     * Anchored to the add button, the popup shows the shop name and the current username as title
     * and text; "copy link" puts the url on the clipboard as plain text labelled "h5", while the
     * stream copy hook does nothing.
     */
    private fun showAddLecturerView(url: String) {
        val popupWindow = SharePopupWindow(this, R.layout.layout_share_pop_lecturer, false)
        popupWindow.setClipboardListener(object : SharePopupWindow.ClipboardListener {
            override fun doCopyLinkToClipboard() {
                val clipboardManager = ContextCompat.getSystemService(this@StoreLecturerFragment, ClipboardManager::class.java)
                val clip = ClipData.newPlainText("h5", url)
                clipboardManager?.setPrimaryClip(clip)
                ToastUtils.showShort("已复制到剪切板")
            }

            override fun doCopyStreamToClipboard() {

            }

        })
        popupWindow.showShare(
            findViewById(R.id.iv_add), CommonUtil.getShopInfo().data.name,
            "\"" + CommonUtil.getUserInfo().username + "\"邀请您成为店铺讲师",
            R.drawable.icon_store_default, url
        )
    }

    /**
     * Stops the refresh spinner if it is running, replaces the whole list and writes the new count
     * into the title.
     */
    override fun onGetLecturerSuccess(lecturers: List<LecturerBean.Lecturer>) {
        if (findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }
        adapter?.setNewData(lecturers)

        // Both branches give lecturers.size, so an empty list shows 0.
        val size = if (lecturers.isEmpty()) 0 else lecturers.size
        findViewById<TextView>(R.id.tv_title).text = String.format(getString(R.string.lecturer_manage), size)
    }

    /**
     * Rows already shown are kept on failure; only an empty list is reset with null so the empty
     * view appears.
     */
    override fun onGetLecturerFailed() {
        if (findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }

        if (adapter?.data.isNullOrEmpty()) {
            adapter?.setNewData(null)
        }
    }

    /**
     * The index is the position captured when unbinding was confirmed; the title is then recounted
     * from what remains in the adapter.
     */
    override fun onReleaseSuccess(index: Int) {
        adapter?.remove(index)
        findViewById<TextView>(R.id.tv_title).text =
            String.format(getString(R.string.lecturer_manage),
                adapter?.data?.size ?: 0)

    }

    override fun onReleaseFailed() {
        ToastUtils.showShort("操作失败！")
    }

    override fun onInvitationSuccess(invitationId: Int) {
        // The invitation id returned by the server is embedded in the link that the popup shares
        // and copies.
        showAddLecturerView("http://lecturer.example/h5/lecturer?invitationId=$invitationId")
    }

    override fun onInvitationFailed() {
        ToastUtils.showShort("发起邀请失败！")
    }

}
