/*
 * Drives the login screen. On first launch it shows a policy dialog and requests runtime
 * permissions, then it offers phone-number login or WeChat login through ShareSDK. Both login
 * buttons stay blocked until the privacy checkbox is ticked. For WeChat, the authorised profile is
 * stored in wxLoginBean, turned into JSON and handed to the presenter, which reports back through
 * updateLoginState or updateLoginFailed. A delayed runnable shows the loading view only if the
 * request runs past 800 ms, and the failure and cancel paths remove it and hide the view.
 */
package com.galdarix.rendanheyi.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import butterknife.OnClick

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.GuanHaiSts
import com.galdarix.rendanheyi.bean.LoginResultBean
import com.galdarix.rendanheyi.bean.SmsVercodeBean
import com.galdarix.rendanheyi.bean.WXLoginRequestBean
import com.galdarix.rendanheyi.contract.LoginContract
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.model.LoginModel
import com.galdarix.rendanheyi.presenter.LoginPresenter
import com.galdarix.rendanheyi.util.AssetsUtil
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.widget.UserPolicyDialog
import com.mob.MobSDK

import kotlinx.android.synthetic.main.activity_login.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity<LoginPresenter>(), LoginContract.View {

    /**
     * Last WeChat profile sent to the server. It is set in onComplete and reused by
     * updateLoginState when the account has no mobile number, so it is null until a WeChat
     * authorisation completes.
     */
    private var wxLoginBean: WXLoginRequestBean? = null

    /**
     * Posted with a delay rather than shown at once, so quick responses never flash the spinner;
     * failure paths cancel it with removeCallbacks.
     */
    private val showLoadingRunnable = Runnable { loading.visibility = View.VISIBLE }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun getStatusBarLightMode(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setUserPolicy()
        // The presenter is created after setUserPolicy, so the policy dialog code must not use
        // mPresenter.
        mPresenter = LoginPresenter(LoginModel(), this)

        var userPolicyStr = "登录代表你已同意《人单合一平台服务协议》《人单合一平台运营规范》《人单合一平台内容管理规定》《隐私政策》"
        val spanableInfo = SpannableString(userPolicyStr)
        // Span offsets count characters in userPolicyStr. The 8-character prefix ends at 8, and
        // the first two bracketed titles take 12 characters each (8–20, 20–32). The third takes 14
        // (32–46) and the last takes 6 (46–52, the full length). Any change to the text means
        // recomputing these offsets.
        spanableInfo.setSpan(
            MyClickableSpan(
                this,
                "http://www.policy.example/平台服务协议"
            ), 8, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableInfo.setSpan(
            MyClickableSpan(
                this,
                "http://www.policy.example/平台运营规范"
            ), 20, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableInfo.setSpan(
            MyClickableSpan(
                this,
                "http://www.policy.example/平台内容管理规定"
            ), 32, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableInfo.setSpan(
            MyClickableSpan(
                this,
                "http://www.policy.example/隐私协议"
            ), 46, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps never reach the spans' onClick; highlightColor sets the
        // colour shown while a link is pressed.
        tv_privacy.movementMethod = LinkMovementMethod.getInstance()
        tv_privacy.text = spanableInfo
        tv_privacy.highlightColor = ContextCompat.getColor(this, R.color.color_tab_text)
    }

    private fun setUserPolicy() {
        // Once the flag is true, later launches skip the dialog and only copy assets.
        if (SPUtils.getInstance().getBoolean("user_policy")) {
            AssetsUtil.copyAll(this)
            return
        }
        val policyDialog = UserPolicyDialog(this, R.style.MyDialogStyle)
        // The flag is written before the user answers, so the dialog appears on the first launch
        // only, whatever the user chooses.
        SPUtils.getInstance().put("user_policy", true)
        // Permissions are requested only after the user agrees. Assets are copied and notification
        // settings requested only when the permissions are granted.
        policyDialog.setAgreePolicyListener {
            PermissionUtils.permission(
                "STORAGE", "LOCATION",
                "PHONE", "CAMERA", "MICROPHONE"
            )
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        AssetsUtil.copyAll(this@LoginActivity)
                        CommonUtil.requestOpenNotify(this@LoginActivity)
                    }

                    override fun onDenied() {
                        ToastUtils.showShort("拒绝相关权限,可能会影响使用")
                    }
                }).request()
        }
        policyDialog.show()
    }

    /**
     * Called by the presenter after the server answers the WeChat login.
     */
    override fun updateLoginState(bean: LoginResultBean) {
        Log.i("LoginLog", "bean==" + bean.data.toString())
        //首先判断是否有手机号，无则跳转到手机号登录界面
        if (TextUtils.isEmpty(bean.data.mobile)) {
            goToLogin(wxLoginBean)
        } else {
            //保存用户信息至缓存
            CommonUtil.updateUserInfo(bean.data)
            CommonUtil.updateUserToken(bean.data.token)
            // Tells EventBus subscribers about the login with CODE_LOGIN and no payload.
            EventBus.getDefault().post(EventBusEvent<Any>(EventBusEvent.CODE_LOGIN, null))
            //跳转到推荐页面
            startActivity(Intent(this, ChooseGuessActivity::class.java))
            finish()
            //埋点信息
            val eventBean = GuanHaiSts.EventBean()
            eventBean.setEventId("5")
            eventBean.setUserId(bean.data.id.toString())
            eventBean.setAccount(bean.data.mobile)
            eventBean.setRegisterType("3")
            eventBean.setNickname(bean.data.username)
        }
    }

    override fun updateSmsVercode(bean: SmsVercodeBean) {
        //不实现
    }

    /**
     * Cancels the pending spinner so it cannot appear after the failure, then hides it in case it
     * was already shown.
     */
    override fun updateLoginFailed() {
        loading.removeCallbacks(showLoadingRunnable)
        loading.visibility = View.GONE
    }

    /**
     * ButterKnife binds these three view ids to this handler.
     */
    @OnClick(R.id.close_iv, R.id.login_code_tv, R.id.login_wechat_tv)
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.login_wechat_tv ->  // 微信授权登录
                loginWechat()
            R.id.login_code_tv ->  // 手机号登录
                goToTarget()
            R.id.close_iv ->  //关闭
                finish()
        }
    }

    private fun goToTarget() {
        // Phone login also requires the privacy checkbox; it opens the number input screen in
        // telephone mode.
        if (!check_privacy.isChecked) {
            ToastUtils.showShort("您需要先阅读并同意用户意思协议等相关内容。")
            return
        }
        val toLogin = Intent(this, InputTelNumActivity::class.java)
        toLogin.putExtra(KEY_LOGIN_TYPE, LOGIN_TYPE_TEL)
        startActivity(toLogin)
    }

    /**
     * Opens the same screen as goToTarget but in WeChat mode, passing the profile as a Parcelable;
     * the bean can be null here.
     */
    private fun goToLogin(wechatLoginRequestBean: WXLoginRequestBean?) {
        val toLogin = Intent(this, InputTelNumActivity::class.java)
        toLogin.putExtra(KEY_LOGIN_TYPE, LOGIN_TYPE_WECHAT)
        val bundle = Bundle()
        bundle.putParcelable(
            KEY_WECHAT_BEAN,
            wechatLoginRequestBean
        )
        toLogin.putExtras(bundle)
        startActivity(toLogin)
    }

    private fun loginWechat() {
        if (!check_privacy.isChecked) {
            ToastUtils.showShort("您需要先阅读并同意用户意思协议等相关内容。")
            return
        }
        // Reports policy consent to MobSDK before any ShareSDK platform is used.
        MobSDK.submitPolicyGrantResult(true, null);
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        // Clears any cached authorisation so that each attempt goes to WeChat again.
        wechat.removeAccount(true)
        wechat.SSOSetting(true)

        if (!wechat.isClientValid) {
            ToastUtils.showShort("未安装微信客户端")
            return
        }
        loading.postDelayed(showLoadingRunnable, 800)
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                val wechatLoginRequestBean = WXLoginRequestBean()
                wechatLoginRequestBean.headImg = platform.db.userIcon
                wechatLoginRequestBean.openid = platform.db.userId
                // unionid is read from the platform's stored data by key rather than through a
                // typed getter.
                wechatLoginRequestBean.unionid = platform.db.get("unionid")
                wechatLoginRequestBean.username = platform.db.userName
                wxLoginBean = wechatLoginRequestBean
                // The body is JSON built from wxLoginBean, the field assigned just above.
                val jsonRequestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    GsonUtils.toJson(wxLoginBean)
                )
                mPresenter?.wxLogin(jsonRequestBody)
            }

            // On error the cached account is removed again so the next tap starts fresh; unlike
            // onCancel, no toast is shown.
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                Log.e("GH", throwable.message)
                loading.removeCallbacks(showLoadingRunnable)
                loading.visibility = View.GONE
                wechat.removeAccount(true)
            }

            override fun onCancel(platform: Platform, i: Int) {
                ToastUtils.showShort("取消登录")
                loading.removeCallbacks(showLoadingRunnable)
                loading.visibility = View.GONE
            }
        }
        // showUser(null) starts the authorisation; the result arrives through the listener set
        // above.
        wechat.showUser(null)
    }

    /**
     * KEY_LOGIN_TYPE carries LOGIN_TYPE_TEL (0) or LOGIN_TYPE_WECHAT (1), and KEY_WECHAT_BEAN
     * carries the WeChat profile to InputTelNumActivity.
     */
    companion object {
        const val KEY_LOGIN_TYPE = "login_type"
        const val KEY_WECHAT_BEAN = "wx_data"
        const val LOGIN_TYPE_TEL = 0
        const val LOGIN_TYPE_WECHAT = 1
    }

    /**
     * Span that opens its url in UserPrivacyWebActivity under the extra "key_url".
     */
    class MyClickableSpan(private val activity: Activity, private val url: String) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, UserPrivacyWebActivity::class.java)
            intent.putExtra("key_url", url)
            activity.startActivity(intent)
        }

        /**
         * Applies the default link styling first, then overrides the colour and forces an
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(activity, R.color.color_tab_text_selected)
            ds.isUnderlineText = true
        }
    }
}
