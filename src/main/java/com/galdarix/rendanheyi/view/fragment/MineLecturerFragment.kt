/*
 * Shows the lecturer's profile tab: avatar, name and an authentication badge, with taps leading to
 * settings, login, profile editing and identity switching. A Mine3Presenter built in initData
 * loads the data, and its callbacks updateAuthState and failure store the auth bean, redraw the
 * badge and stop the pull-to-refresh spinner. requestState runs on each resume and each time the
 * hidden fragment is shown again. It reads the cached user info and either asks the presenter for
 * fresh data or shows signed-out defaults. requestState and the refresh listener both use
 * mPresenter, which this class assigns only in initData.
 */
package com.galdarix.rendanheyi.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseFragment
import com.galdarix.rendanheyi.bean.UserAuthEntityBean
import com.galdarix.rendanheyi.contract.Mine3Contract
import com.galdarix.rendanheyi.model.Mine3Model
import com.galdarix.rendanheyi.presenter.Mine3Presenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.EditUserInfoActivity
import com.galdarix.rendanheyi.view.activity.LoginActivity
import com.galdarix.rendanheyi.view.activity.SettingActivity
import com.galdarix.rendanheyi.view.activity.SwitchGuessActivity
import com.galdarix.rendanheyi.view.activity.ui.lecturer.LecturerStoreFragment
import com.galdarix.rendanheyi.view.activity.ui.mine.PersonalCourseListFragment

import kotlinx.android.synthetic.main.fragment_mine_lecturer.*

import kotlin.jvm.JvmStatic

class MineLecturerFragment : BaseFragment<Mine3Presenter>(), Mine3Contract.View {


    /**
     * Last auth bean from the presenter; it stays null until the first updateAuthState, and
     * setAuthState then matches no branch.
     */
    private var userAuthEntityBean: UserAuthEntityBean? = null


    companion object {
        @JvmStatic
        fun newInstance() = MineLecturerFragment()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_mine_lecturer, container, false)

    override fun updateAuthState(data: UserAuthEntityBean?) {
        userAuthEntityBean = data
        setAuthState()
        // Stops the spinner started by a pull on refresh_layout; updates that arrive after a
        // resume find it already idle.
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    override fun updateData(liveCount: Int, totalCount: Int, seriesCount: Int) {

    }

    /**
     * Only ends the spinner; the badge, name and avatar keep whatever they last showed.
     */
    override fun failure() {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    private var myLean: PersonalCourseListFragment? = null

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = Mine3Presenter(Mine3Model(), this)
        //region 刷新数据
        refresh_layout.setOnRefreshListener {
            myLean?.onRefresh()
            // A pull reloads the lecturer data; the spinner stops only when updateAuthState or
            // failure is called back.
            mPresenter.getMyLiveList()
        }
        //endregion
    }

    /**
     * 认证状态 0：未认证、1：认证中、2审核未通过、3已认证
     */
    private fun setAuthState() {
        // Example: authStatus 1 shows the in-progress badge and keeps tv_user_info visible, while
        // 3 or 4 hides tv_user_info and shows the certified badge. A null bean or any other value
        // leaves both views unchanged.
        when (userAuthEntityBean?.authStatus) {
            0, 2 -> {
                iv_attestation_flag.setImageResource(R.drawable.ic_attestation_flag)
                tv_user_info.visibility = View.VISIBLE
            }
            1 -> {
                iv_attestation_flag.setImageResource(R.drawable.ic_attestation_ing)
                tv_user_info.visibility = View.VISIBLE
            }
            3, 4 -> {
                tv_user_info.visibility = View.GONE
                iv_attestation_flag.setImageResource(R.drawable.ic_attestation)
            }
        }
    }


    //刷新页面
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only on the hidden-to-shown change, because show/hide switching of fragments
        // does not call onResume.
        if (!hidden) {
            requestState()
        }
    }

    override fun onResume() {
        super.onResume()
        requestState()
    }

    private fun requestState() {
        // A signed-in user gets the avatar cropped to a circle, with the default avatar as
        // placeholder and on error, followed by a data request. A signed-out user gets the default
        // avatar and welcome text and no request, so any running spinner is stopped here.
        if (CommonUtil.getUserInfo() != null) {
            Glide.with(requireActivity()).load(CommonUtil.getUserInfo().headImg).apply(
                RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
            )
                .into(user_avatar_img)
            tv_user_name.text = CommonUtil.getUserInfo().username
            mPresenter.getMyLiveList()
        } else {
            tv_user_name.text = "人单合一欢迎您"
            user_avatar_img.setImageResource(R.drawable.ic_default_avatar)
            if (refresh_layout.isRefreshing) {
                refresh_layout.isRefreshing = false
            }
        }
    }


    //region 跳转页面
    @OnClick(R.id.iv_user_settings, R.id.tv_user_name, R.id.user_avatar_img, R.id.ll_lecturer_store, R.id.my_lean_more, R.id.ll_switch_identity,R.id.ll_my_data)
    fun onViewClicked(v: View) {
        // The settings, name and avatar taps open LoginActivity when no user info is cached; the
        // store, identity and data entries open without that check.
        when (v.id) {
            R.id.ll_lecturer_store -> {
                val intent = Intent(requireContext(), LecturerStoreFragment::class.java)
                startActivity(intent)
            }

            R.id.iv_user_settings -> {
                if (CommonUtil.getUserInfo() != null) {
                    startActivity(Intent(context, SettingActivity::class.java))
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            R.id.tv_user_name, R.id.user_avatar_img -> {
                if (CommonUtil.getUserInfo() != null) {
                    startActivity(Intent(context, EditUserInfoActivity::class.java))
                } else {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            R.id.ll_switch_identity, R.id.ll_my_data -> {
                val intent = Intent(context, SwitchGuessActivity::class.java)
                // Hands over the value from CommonUtil.getUserGuess under the "guess_cur" extra
                // key.
                intent.putExtra("guess_cur", CommonUtil.getUserGuess())
                startActivity(intent)
            }
        }
    }

    //endregion

}
