/*
 * Shows the teaching-side personal center: avatar, name, three counters and an authentication
 * badge. Resuming, becoming visible again or pull-to-refresh all run requestState, which reads the
 * cached user info and, when someone is logged in, asks the presenter for teaching-center data and
 * the live list. Results arrive through the View callbacks: updateData fills the counters,
 * updateAuthState stores and shows the authentication status, and updateData and failure stop the
 * refresh spinner. The stored status is read again later by the authentication button. Clicks open
 * other screens, sending logged-out users to login first.
 */
package com.galdarix.rendanheyi.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chaychan.library.UIUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseApplication
import com.galdarix.rendanheyi.base.BaseFragment
import com.galdarix.rendanheyi.bean.UserAuthEntityBean
import com.galdarix.rendanheyi.contract.Mine3Contract
import com.galdarix.rendanheyi.model.Mine3Model
import com.galdarix.rendanheyi.presenter.Mine3Presenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.CourseManageActivity
import com.galdarix.rendanheyi.view.activity.CreateSeriesActivity
import com.galdarix.rendanheyi.view.activity.EditUserInfoActivity
import com.galdarix.rendanheyi.view.activity.LiveAuthActivity
import com.galdarix.rendanheyi.view.activity.LoginActivity
import com.galdarix.rendanheyi.view.activity.SettingActivity
import com.galdarix.rendanheyi.view.activity.TabMainActivity

import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_mine3_teach.*

/**
 * @desc 描述：主页教授方的个人中心
 */
class Mine3TeachFragment : BaseFragment<Mine3Presenter>(), Mine3Contract.View {

    // Stays null until updateAuthState delivers a value, so the authentication button can tell
    // "status not loaded yet" apart from a real status.
    private var userAuthEntityBean: UserAuthEntityBean? = null


    companion object {
        @JvmStatic
        fun newInstance() = Mine3TeachFragment()
    }

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_mine3_teach, container, false)

    override fun initData(savedInstanceState: Bundle?) {

        // requestState calls mPresenter, so it has to be assigned before the first refresh, resume
        // or visibility change reaches that method.
        mPresenter = Mine3Presenter(Mine3Model(), this)

        // Pull-to-refresh reuses the same path as resume, so the spinner is stopped only by
        // updateData, failure or the logged-out branch.
        refresh_layout.setOnRefreshListener { requestState() }

    }

    // A fragment toggled with show/hide gets no onResume, so coming back into view has to trigger
    // the refresh here.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestState()
        }
    }

    override fun onResume() {
        super.onResume()
        requestState()
    }


    /**
     * 从服务器请求数据 包括用户信息和课程信息
     */
    private fun requestState() {

        //加载头像昵称
        val userInfo = CommonUtil.getUserInfo()
        if (null != userInfo) {
            // The user info is fetched again rather than reusing userInfo; the avatar is
            // circle-cropped with the default avatar as both placeholder and error image.
            Glide.with(requireContext()).load(CommonUtil.getUserInfo().headImg)
                .apply(
                    RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar)
                ).into(user_avatar_img)


            tv_user_name.text = CommonUtil.getUserInfo().username

            // Both requests answer asynchronously through the View callbacks rather than returning
            // data here.
            mPresenter.getTeachCenterData()
            mPresenter.getMyLiveList()
        } else {
            // With no logged-in user no request is sent, so no callback will arrive; this branch
            // resets the header and badge and stops the spinner itself.
            tv_user_name.text = "人单合一欢迎您"
            user_avatar_img.setImageResource(R.drawable.ic_default_avatar)

            //未登录的时候
            iv_attestation_flag.setImageResource(R.drawable.ic_attestation_flag)
            if (refresh_layout.isRefreshing) {
                refresh_layout.isRefreshing = false
            }

        }

    }

    // Each count goes through numberFormat, so values of 10000 or more are shown in units of ten
    // thousand with a "w" suffix.
    override fun updateData(liveCount: Int, totalCount: Int, seriesCount: Int) {

        tv_live_class_count.text = numberFormat(liveCount)
        tv_total_watch_count.text = numberFormat(totalCount)
        tv_class_set_count.text = numberFormat(seriesCount)

        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    /**
     * 保存认证信息并刷新认证状态的显示
     */
    override fun updateAuthState(data: UserAuthEntityBean?) {

        this.userAuthEntityBean = data
        setAuthState()

    }

    override fun failure() {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    /**
     * 设置认证的状态
     */
    private fun setAuthState() {

        // authStatus is nullable here; a null status, or one outside 0..4, matches no branch and
        // leaves the badge and info text as they were.
        val authStatus = userAuthEntityBean?.authStatus

        when (authStatus) {
            in 0..2 -> {
                //未认证
                iv_attestation_flag.setImageResource(R.drawable.ic_attestation_flag)
                tv_user_info.visibility = View.VISIBLE
            }
            in 3..4 -> {
                //已认证
                tv_user_info.visibility = View.GONE
                iv_attestation_flag.setImageResource(R.drawable.ic_attestation)
            }
        }
    }

    /*** 数字格式化 */
    private fun numberFormat(num: Int): CharSequence {
        // Below 10000 the plain number is returned. For example, 123456 becomes 12.3456, which the
        // pattern rounds to "12.35", shown as "12.35w".
        if (num < 10000) return num.toString()

        val value = DecimalFormat("######.00").format(num / 10000f)

        val ss = "${value}w"
        val handleValueStyle = SpannableStringBuilder(ss)
        // Only the "w" suffix, from its index to the end, is sized to 14sp; the digits keep the
        // TextView's own size.
        handleValueStyle.setSpan(
            AbsoluteSizeSpan(UIUtils.sp2px(BaseApplication.getContext(), 14f)),
            ss.indexOf("w"),
            handleValueStyle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return handleValueStyle
    }

    @OnClick(
        R.id.rv_auth_mine_btn,
        R.id.tv_user_name,
        R.id.tv_course_manage,
        R.id.iv_user_settings,
        R.id.tv_switch_identity,
        R.id.iv_switch_identity,
        R.id.tv_create_class_set,
        R.id.tv_create_new_course
    )
    // Every branch except identity switching checks for a logged-in user before opening its
    // screen, and a logged-out user is sent to login.
    fun onViewClicked(view: View) {
        when (view.id) {

            //昵称 - 编辑用户信息页面
            R.id.tv_user_name -> {
                if (null != CommonUtil.getUserInfo()) {
                    startActivity(Intent(context, EditUserInfoActivity::class.java))
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }

            R.id.tv_course_manage -> {
                val fragmentActivity = activity ?: return
                if (null != CommonUtil.getUserInfo()) {
                    startActivity(CourseManageActivity.getCallingIntent(fragmentActivity, 101))
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }

            R.id.iv_user_settings -> {
                if (null != CommonUtil.getUserInfo()) {
                    startActivity(Intent(context, SettingActivity::class.java))
                    return
                }
                startActivity(Intent(context, LoginActivity::class.java))
            }

            R.id.iv_switch_identity, R.id.tv_switch_identity -> {
                val mainActivity = this.activity
                // Switching identity is possible only when the host is TabMainActivity; with any
                // other host the click does nothing.
                if (null == mainActivity || mainActivity !is TabMainActivity) return
                mainActivity.switchMineFragment(false)
            }

            R.id.tv_create_class_set -> {
                val fragmentActivity = activity ?: return

                if (null == CommonUtil.getUserInfo()) {
                    startActivity(Intent(context, LoginActivity::class.java))
                    return
                }

                startActivity(CreateSeriesActivity.getCallingIntent(fragmentActivity))
            }

            R.id.tv_create_new_course -> {
                if (null == CommonUtil.getUserInfo()) {
                    startActivity(Intent(context, LoginActivity::class.java))
                    return
                }

                val tabMainActivity = activity as TabMainActivity
                // Creating a course does not open a new activity; it switches the host activity to
                // tab index 1.
                tabMainActivity.switchTab(1)

            }

            R.id.rv_auth_mine_btn -> {
                if (null == CommonUtil.getUserInfo()) {
                    CommonUtil.goToLogin(context)
                    return
                }

                // The authentication status is requested on every refresh, so a click before the
                // first updateAuthState only shows a wait message.
                if (null == userAuthEntityBean) {
                    ToastUtils.showShort("正在更新认证状态，请稍后重试")
                    return
                }

                // Only statuses 0 and 2 open the authentication form, which receives the current
                // bean under "cur_auth". Any other status, including 1, which the badge still
                // shows as unauthenticated, only shows its status text.
                if (0 == userAuthEntityBean!!.authStatus || 2 == userAuthEntityBean!!.authStatus) {
                    startActivity(Intent(context, LiveAuthActivity::class.java).apply {
                        putExtra("cur_auth", userAuthEntityBean)
                    })
                } else {
                    ToastUtils.showShort(userAuthEntityBean!!.authStateStr)
                }

            }
        }
    }


}
