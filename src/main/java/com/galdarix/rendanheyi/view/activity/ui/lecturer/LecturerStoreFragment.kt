/*
 * Activity screen that shows the current user's lecturer stores in a pull-to-refresh list and lets
 * the user release a store or bind a WeChat account. initData wires the presenter, list adapter
 * and empty view, then asks the presenter for the list. The presenter answers through the View
 * callbacks below, which fill the adapter and stop the refresh spinner. A release tap sends the
 * row's invitationId to the presenter. When the stored user has no unionid, the empty view carries
 * a link that runs WeChat authorization through ShareSDK and posts the resulting profile to the
 * presenter for binding.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyActivity
import com.galdarix.rendanheyi.bean.LecturerStoreBean
import com.galdarix.rendanheyi.bean.WXLoginRequestBean
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.widget.VIewTipDialog

import kotlinx.android.synthetic.main.fragment_lecturer_store.*

import okhttp3.MediaType
import okhttp3.RequestBody

class LecturerStoreFragment : LazyActivity<LecturerStorePresenter>(), LecturerStoreContract.View {

    var adapter: LecturerStoreAdapter? = null

    /**
     * Held so bindWeChatSuccess can replace the prompt after a bind without looking the view up
     * again.
     */
    private var emptyTextView: TextView? = null

    /**
     * Filled in onComplete of the WeChat authorization and serialized as the bind request body.
     */
    private var wxLoginBean: WXLoginRequestBean? = null


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_lecturer_store
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Created first, since every later step and callback reaches the server through
        // mPresenter.
        mPresenter = LecturerStorePresenter(LecturerStoreModel(), this)

        iv_back.setOnClickListener {
            finish()
        }

        v_tab_frame.layoutManager = LinearLayoutManager(this)

        //适配器
        adapter = LecturerStoreAdapter(arrayListOf())
        // setEmptyView inflates the layout into the adapter, so its tv_empty can be looked up on
        // the next lines.
        adapter?.setEmptyView(R.layout.layout_lecturer_empty, v_tab_frame)
        val emptyView = adapter?.emptyView
        emptyTextView = emptyView?.findViewById(R.id.tv_empty) as TextView?

        if (CommonUtil.getUserInfo().unionid.isNullOrEmpty()) {
            // With no unionid on the stored user, the empty view offers a bind link instead of the
            // plain message used in the else branch.
            emptyTextView?.apply {
                val style = SpannableString("绑定微信，同步更多课程")
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        bindWX()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(this@LecturerStoreFragment, R.color.color_tab_text_selected)
                        ds.isUnderlineText = true
                    }
                }
                // Only characters 0 to 3 (end index 4 is exclusive), the 绑定微信 part, are clickable;
                // the rest stays plain text.
                style.setSpan(clickableSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
                text = style
                highlightColor = ContextCompat.getColor(this@LecturerStoreFragment, R.color.color_tab_text)
            }
        } else {
            emptyTextView?.apply {
                text = "未绑定店铺"
            }
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_lecturer_release -> {
                    val item = adapter?.getItem(position)
                    // Rows with a null invitationId are ignored. A successful release reloads the
                    // list, since the position may hold another store by the time it answers.
                    item?.invitationId?.let { mPresenter?.releaseLecturerStore(it, position) }
                }
            }
        }
        v_tab_frame.adapter = adapter

        // Initial load: status 1 with noPage true, so current and size are passed as 0.
        mPresenter?.getLecturerStore(1, true, 0, 0)

        // Pull-to-refresh repeats the same query; both result callbacks turn the spinner off.
        refresh_layout.setOnRefreshListener {
            mPresenter?.getLecturerStore(1, true, 0, 0)
        }
    }

    /**
     * Clears any cached WeChat authorization, then asks ShareSDK for the user's profile; the
     * outcome arrives through the listener, which is set before showUser so no result is missed.
     */
    private fun bindWX() {
        val plat = ShareSDK.getPlatform(Wechat.NAME)
        // Drops the stored authorization so the user authorizes again instead of reusing an old
        // account.
        plat.removeAccount(true)
        plat.SSOSetting(true)
        //判断客户端是否有效，如未安装客户端则直接返回false
        if (!plat.isClientValid) {
            ToastUtils.showShort("未安装微信客户端")
            return
        }
        plat.platformActionListener = object : PlatformActionListener {

            override fun onError(platform: Platform, action: Int, t: Throwable) {
                // Clears the account again so a later attempt starts clean; no message is shown
                // for errors.
                plat.removeAccount(true)
            }

            override fun onCancel(platform: Platform, action: Int) {
                ToastUtils.showShort("取消登录")
            }

            override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
                // Profile fields are read from the platform's local db, which the completed
                // authorization has filled.
                val openid = platform.db.userId
                val unionId = platform.db.get("unionid")
                val headImg = platform.db.userIcon
                val username = platform.db.userName
                wxLoginBean = WXLoginRequestBean().apply {
                    this.headImg = headImg
                    this.openid = openid
                    this.unionid = unionId
                    this.username = username
                }
                // The bean is sent as a UTF-8 JSON body; the presenter reports back through
                // bindWeChatSuccess or bindWeChatFailed.
                val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(wxLoginBean))
                mPresenter?.bindWeChat(body)
            }

        }
        plat.showUser(null)
    }

    /**
     * Replaces the clickable prompt with the plain message the else branch of initData uses; the
     * list itself is not reloaded.
     */
    override fun bindWeChatSuccess() {
        ToastUtils.showShort("绑定成功~")
        emptyTextView?.apply {
            text = "未绑定店铺"
        }

    }

    override fun bindWeChatFailed() {
        ToastUtils.showShort("绑定失败~")
    }

    /**
     * Asks for confirmation before releasing the row at position, through the same presenter call
     * as the row button.
     */
    private fun showDeleteTipView(position: Int) {
        val tipDialog = VIewTipDialog(this, "确定要解除绑定", "普通版每个店铺最多只能绑定3位讲师，您可解除讲师绑定，添加新的讲师。")
        tipDialog.setConfirmListener(object : VIewTipDialog.IOnOkClickListener {
            override fun onConfirm() {
                val item = adapter?.getItem(position)
                item?.invitationId?.let { mPresenter?.releaseLecturerStore(it, position) }
            }
        })
        tipDialog.show()
    }

    /**
     * A null list is passed straight to setNewData.
     */
    override fun onGetLecturerStoreSuccess(stores: List<LecturerStoreBean.LecturerStoreInfo>?) {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
        adapter?.setNewData(stores)
    }

    /**
     * Rows already shown are kept on failure; only an empty or null list is reset, so the empty
     * view stays in place.
     */
    override fun onGetLecturerStoreFailed() {
        val refreshing = refresh_layout.isRefreshing
        if (refreshing) refresh_layout.isRefreshing = false

        val data = adapter?.data
        if (data.isNullOrEmpty()) {
            adapter?.setNewData(null)
        }
    }

    override fun onReleaseSuccess(index: Int) {
        // Reloads instead of removing the row at index, the position captured when the release
        // was requested, which may hold another store by now.
        mPresenter?.getLecturerStore(1, true, 0, 0)
    }

    /**
     * Reached when the server answers false as well as on request errors.
     */
    override fun onReleaseFailed() {
        ToastUtils.showShort("操作失败！")
    }


}
