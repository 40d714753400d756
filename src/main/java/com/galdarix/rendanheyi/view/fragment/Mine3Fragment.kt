/*
 * Renders the user's "mine" page: a profile header styled by an integer type passed through
 * newInstance, with a child course-list fragment hosted below it. initData creates the presenter,
 * applies the styling, attaches the child and wires pull-to-refresh. After that, requestState
 * reloads the header on every resume, each unhide and each refresh. requestState asks the
 * presenter for data only when a user is logged in. The view callbacks updateAuthState and
 * failure, like the logged-out branch, stop the refresh spinner. Clicks open settings, identity
 * switching or profile editing, and send logged-out users to login instead.
 */
package com.galdarix.rendanheyi.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.galdarix.rendanheyi.view.activity.SettingActivity
import com.galdarix.rendanheyi.view.activity.SwitchGuessActivity
import com.galdarix.rendanheyi.view.activity.ui.mine.PersonalCourseListFragment
import kotlinx.android.synthetic.main.fragment_mine_user.*

class Mine3Fragment : BaseFragment<Mine3Presenter>(), Mine3Contract.View {

    // Latest auth record handed to updateAuthState; it stays null until the first one arrives, and
    // setAuthState reads it.
    private var userAuthEntityBean: UserAuthEntityBean? = null
    // Child course list, found or created once in switchPage and then reused so that
    // pull-to-refresh can reach it.
    private var myLean: PersonalCourseListFragment? = null

    companion object {
        private const val EXTRA_TYPE = "mineType"
        @JvmStatic
        fun newInstance(type : Int): Mine3Fragment {
            return Mine3Fragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, type)
                }
            }
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?,
                          savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mine_user, container, false)
    }

    override fun updateData(liveCount: Int, totalCount: Int, seriesCount: Int) {

    }

    override fun updateAuthState(data: UserAuthEntityBean?) {
        this.userAuthEntityBean = data
        setAuthState()
        // The load may have come from onResume or an unhide, when no spinner is running, so the
        // spinner is only cleared if it is active.
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    override fun failure() {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = Mine3Presenter(Mine3Model(), this)
        // A missing bundle or key falls back to 0, so any value but 1, including 0, gets the
        // default gold styling.
        val userType = arguments?.getInt(EXTRA_TYPE, 0) ?: 0
        frame_layout.setBackgroundResource(
            if (userType == 1) R.drawable.ic_mine_top_bg_student else R.drawable.ic_mine_top_frame_bg
        )
        tv_user_name.setTextColor(if (userType == 1) ContextCompat.getColor(
            requireContext(),
            R.color.color33
        ) else ContextCompat.getColor(requireContext(), R.color.color_gold))
        ll_switch_path.text =if (userType == 1) "切换至讲师或者机构" else "切换至学习者或者讲师"
        tv_user_info.setTextColor(if (userType == 1) ContextCompat.getColor(
            requireContext(),
            R.color.color7f
        ) else ContextCompat.getColor(requireContext(), R.color.color_gold))

        switchPage()

        // A pull refreshes both the child list and the header; in this fragment the spinner is
        // stopped only on the header path.
        refresh_layout.setOnRefreshListener {
            myLean?.onRefresh()
            requestState()
        }
    }

    // Shows the certification badge matching the current auth status
    private fun setAuthState() {
        // Status 0 or 2 shows the plain flag and 1 the in-progress flag; 3 or 4 shows the
        // certified flag and hides the info link. A null record or any other status leaves the
        // badge as it was.
        if (userAuthEntityBean?.authStatus == 0 || userAuthEntityBean?.authStatus == 2) {
            iv_attestation_flag.setImageResource(R.drawable.ic_attestation_flag)
            tv_user_info.visibility = View.VISIBLE
        } else if (userAuthEntityBean?.authStatus == 1) {
            iv_attestation_flag.setImageResource(R.drawable.ic_attestation_ing)
            tv_user_info.visibility = View.VISIBLE
        } else if (userAuthEntityBean?.authStatus in 3..4) {
            tv_user_info.visibility = View.GONE
            iv_attestation_flag.setImageResource(R.drawable.ic_attestation)
        }
    }

    // Show and hide transactions do not trigger onResume, so reloading here keeps the header
    // current when this fragment is switched back into view.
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

    private fun requestState() {
        // Logged-out users get a default name and avatar; no presenter call is made, so the
        // spinner is stopped here directly.
        if (CommonUtil.getUserInfo() != null) {
            Glide.with(requireActivity())
                .load(CommonUtil.getUserInfo().headImg)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_default_avatar)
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

    private fun switchPage() {
        val ft = childFragmentManager.beginTransaction()
        if (myLean == null) {
            // After recreation the fragment manager may already hold the child under this tag, so
            // looking it up first avoids adding a second copy.
            myLean = childFragmentManager.findFragmentByTag("lean") as? PersonalCourseListFragment
        }
        if (myLean == null) {
            myLean = PersonalCourseListFragment()
            if (myLean != null) {
                ft.add(R.id.root_frame, myLean!!, "lean")
            }
        } else {
            myLean?.let { ft.show(it) }
        }
        // The commit is allowed even after state was saved, accepting that the transaction may be
        // lost in that case.
        ft.commitAllowingStateLoss()
    }

    @OnClick(
        R.id.iv_user_settings, R.id.ll_switch_identity, R.id.ll_switch_path, R.id.cl_my_info,
        R.id.tv_user_info
    )
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_user_settings -> {
                startActivity(Intent(context, SettingActivity::class.java))
            }
            // Both switch entries require login; the current user guess value is passed to the
            // next screen as the "guess_cur" extra.
            R.id.ll_switch_identity, R.id.ll_switch_path -> {
                if (CommonUtil.getUserInfo() == null) {
                    CommonUtil.goToLogin(requireContext())
                } else {
                    val intent = Intent(context, SwitchGuessActivity::class.java)
                    intent.putExtra("guess_cur", CommonUtil.getUserGuess())
                    startActivity(intent)
                }
            }
            R.id.tv_user_info -> {
                if (CommonUtil.getUserInfo() != null) {
                    startActivity(Intent(context, EditUserInfoActivity::class.java))
                } else {
                    CommonUtil.goToLogin(requireContext())
                }
            }
        }
    }


}
