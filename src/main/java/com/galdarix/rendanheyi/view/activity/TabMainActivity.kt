/*
 * Runs a bottom-tab screen that swaps four fragments in one container. switchTab is the only path
 * that changes tabs: it hides every fragment it knows, then shows the chosen one or creates and
 * adds it, and sets the tv_home and tv_user highlights to match. Tab clicks, onNewIntent,
 * event-bus messages and switchMineFragment all route through it. Tab 2 picks between two profile
 * fragments using a stored teach-center flag. The activity also handles the first-run policy
 * dialog and permission request, logs into JMessage on resume until a login succeeds, and on
 * destroy logs out and sends a GuanHaiSts event.
 */
package com.galdarix.rendanheyi.view.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.bean.GuanHaiSts
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.util.AssetsUtil
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.NetWorkUtils
import com.galdarix.rendanheyi.util.SharedPreferenceUtils
import com.galdarix.rendanheyi.view.fragment.CreateCourseFragment
import com.galdarix.rendanheyi.view.fragment.MainFragment
import com.galdarix.rendanheyi.view.fragment.Mine3Fragment
import com.galdarix.rendanheyi.view.fragment.Mine3TeachFragment
import com.galdarix.rendanheyi.view.widget.UserPolicyDialog
import com.mob.MobSDK
import com.mob.OperationCallback
import com.mob.PrivacyPolicy
import kotlinx.android.synthetic.main.activity_main_new.*

class TabMainActivity : BaseActivity<IPresenter>() {
    // Used only to reset canQuite after the back-press window. It is created while the activity is
    // constructed on the main thread, so it posts to the main looper.
    private var quiteHandler = Handler()
    // True for 2000 ms after a first back press, and a second press in that window finishes the
    // activity.
    private var canQuite = false
    // Set to true only by a successful JMessage login callback, and cleared by logout or a failed
    // login, so onResume keeps retrying until it holds.
    private var hasLoginJiguang: Boolean = false
    // Taken from EXTRA_SKIP_CREATE in onNewIntent. While it is true, the next tv_user tap opens
    // CourseManageActivity once and then clears it.
    private var isSkipCreate = false
    // Each tab reference stays null until its tab is first shown or initData recovers it, and
    // hideFragment and switchTab read null as "not added yet".
    private var mHomeFragment: MainFragment? = null
    private var createCourseFragment: CreateCourseFragment? = null
    // The student and teacher profile fragments share tab 2 and the "mine" tag, so both can be
    // added at once, and both are hidden on every switch.
    private var mMine3Fragment : Fragment? = null
    private var mMine3TeachFragment: Fragment? = null


    /**
     * 跳转到个人中心
     */
     fun switchMineFragment(isTeachCenter :Boolean) {
        //isTeachCenter  true 讲师端  flase 学员端
        SharedPreferenceUtils.setIsTeachCenter(this, isTeachCenter)
        // The flag must be written before switching because switchTab reads it to choose which
        // profile fragment to show.
        switchTab(2)
    }


    // Runs when an existing instance is started again. A missing extra counts as false, so for
    // example true opens tab 1 and false or absent opens tab 0.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isSkipCreate = intent?.getBooleanExtra(EXTRA_SKIP_CREATE, false) ?: false
        if (isSkipCreate){
            tv_home.isSelected = false
            tv_user.isSelected = false
            switchTab(1)
        }else{
            tv_home.isSelected = true
            tv_user.isSelected = false
            switchTab(0)
        }
    }

    companion object {
        /**
         * 跳转到TabMainActivity
         */
        @JvmStatic
        fun getCallingIntent(context: Context, isSkipCreate : Boolean, index: Int): Intent {
            // The extra keys are private, so callers have to build the launch intent here to pass
            // the flags.
            return Intent(context, TabMainActivity::class.java).apply {
                putExtra(EXTRA_SKIP_CREATE, isSkipCreate)
                putExtra(EXTRA_CREATE_INDEX, index)
            }
        }

        private const val EXTRA_CREATE_INDEX = "CreateIndex"
        private const val EXTRA_SKIP_CREATE = "SkipCreate"
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main_new
    }

    override fun getStatusBarLightMode(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setUserPolicy()
        // Returning true consumes touches that reach the bar itself so they stop there, while
        // clickable children still receive their own.
        bottom_bar.setOnTouchListener { _, _ -> true }
        // After recreation the fragment manager already holds the tab fragments, so they are
        // picked up again instead of being added a second time.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is MainFragment -> mHomeFragment = it
                is CreateCourseFragment -> createCourseFragment = it
                is Mine3TeachFragment -> mMine3TeachFragment = it
                is Mine3Fragment -> mMine3Fragment = it
            }
        }
        initTab()
        tv_home.isSelected= true
        // Always starts on the home tab, whatever tab was showing before recreation.
        switchTab(0)
    }




    private fun initTab() {
        tv_home.setOnClickListener { switchTab(0) }
        v_home_add_button.setOnClickListener { switchTab(1) }
        tv_user.setOnClickListener {
            // When the skip flag is set, the tap launches CourseManageActivity and still switches
            // to tab 2 behind it.
            if (isSkipCreate) {
                startActivity(Intent(this, CourseManageActivity::class.java))
                isSkipCreate = false
            }
            switchTab(2)
        }
    }



    // The exit needs two presses. For example, presses at 0 ms and 1500 ms finish the activity,
    // but presses at 0 ms and 2500 ms only arm the exit again.
    override fun onBackPressed() {
        if (canQuite) {
            finish()
        } else {
            canQuite = true
            ToastUtils.showShort("再按一次退出")
            quiteHandler.postDelayed({
                canQuite = false
            }, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val packageManager : PackageManager = this.packageManager
    }
    // Everything happens in one transaction that is committed with state loss allowed, so a switch
    // after onSaveInstanceState doesn't throw. An index other than 0, 1 or 2 hides every fragment
    // and leaves the highlights unchanged.
    fun switchTab(index : Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragment(transaction)
        when (index) {
            0 -> {
                // The elvis branch runs only when the field is null, because show returns a
                // non-null transaction, so a fragment is never both shown and re-added.
                mHomeFragment?.let {
                    transaction.show(it)
                } ?: let {
                    mHomeFragment = MainFragment.getInstance()
                    transaction.add(R.id.fl_container_main, mHomeFragment!!, "home")
                }
                tv_home.isSelected = true
                tv_user.isSelected = false
            }
            1 -> {
                createCourseFragment?.let {
                    transaction.show(it)
                } ?: let {
                    createCourseFragment = CreateCourseFragment.newInstance()
                    transaction.add(R.id.fl_container_main, createCourseFragment!!, "live")
                }
                tv_home.isSelected = false
                tv_user.isSelected = false
            }
            2 -> {
                // The flag is read on every switch. After switchMineFragment flips it, tab 2 shows
                // the other profile fragment while the earlier one stays added but hidden.
                if (SharedPreferenceUtils.isTeachCenter(this)){
                    mMine3TeachFragment?.let {
                        transaction.show(it)
                    } ?: let {
                        mMine3TeachFragment = Mine3TeachFragment.newInstance()
                        transaction.add(R.id.fl_container_main, mMine3TeachFragment!!, "mine")
                    }
                }else{
                    mMine3Fragment?.let {
                        transaction.show(it)
                    } ?: let {
                        mMine3Fragment = Mine3Fragment.newInstance(0)
                        transaction.add(R.id.fl_container_main, mMine3Fragment!!, "mine")
                    }
                }
                tv_home.isSelected = false
                tv_user.isSelected = true
            }
        }
        transaction.commitAllowingStateLoss()
    }

    // The null checks skip fragments that were never created or recovered, so the same call works
    // both on first launch and after recreation.
    private fun hideFragment(transaction: FragmentTransaction) {
        if (null != mHomeFragment) {
            transaction.hide(mHomeFragment!!)
        }

        if (null != createCourseFragment) {
            transaction.hide(createCourseFragment!!)
        }

        if (null != mMine3Fragment) {
            transaction.hide(mMine3Fragment!!)
        }

        if (null != mMine3TeachFragment) {
            transaction.hide(mMine3TeachFragment!!)
        }
    }

    // On first launch the "user_policy" preference is false. Permissions for five groups are then
    // requested, the dialog is shown, and a grant result is sent to MobSDK. Every later launch
    // only copies assets and returns.
    private fun setUserPolicy() {
        //申请SD卡读写权限
        val isShowUserPolicy = SPUtils.getInstance().getBoolean("user_policy")
        if (isShowUserPolicy) {
            AssetsUtil.copyAll(this)
            return
        }
        val confirmPolicyDialog = UserPolicyDialog(this, R.style.MyDialogStyle)
        // The preference is stored before the user answers the dialog or the permission prompt, so
        // leaving now still skips this whole block next launch.
        SPUtils.getInstance().put("user_policy", true)
        PermissionUtils.permission(
            "STORAGE",
            "LOCATION",
            "PHONE",
            "CAMERA",
            "MICROPHONE"
        )
            .callback(object : PermissionUtils.SimpleCallback {
                // On a grant, assets are copied and the notification request runs. On a denial
                // only a toast appears, and copyAll waits for a later launch.
                override fun onGranted() {
                    AssetsUtil.copyAll(this@TabMainActivity)
                    CommonUtil.requestOpenNotify(this@TabMainActivity)
                }

                override fun onDenied() {
                    ToastUtils.showShort("拒绝相关权限,可能会影响使用")
                }

            }).request()
        confirmPolicyDialog.show()
        MobSDK.getPrivacyPolicyAsync(1, object : PrivacyPolicy.OnPolicyListener {
            override fun onComplete(privacyPolicy: PrivacyPolicy) {
                Log.i("devtag", "onComplete privacyPolicy==${privacyPolicy.content}")
            }

            override fun onFailure(throwable: Throwable) {
                Log.i("devtag", "onFailure privacyPolicy")
            }
        })
        // The grant is submitted as true right after the dialog is shown, without waiting for the
        // dialog.
        MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void>() {
            override fun onComplete(v: Void?) {
                Log.i("devtag", "onComplete")
            }

            override fun onFailure(throwable: Throwable) {
                Log.i("devtag", "onFailure")
            }
        })
    }

    // Does nothing when there is no user info or a login has already succeeded. The result arrives
    // in a callback, so two resumes before it returns can each start a login.
    private fun loginJiGuang() {
        val userInfo = CommonUtil.getUserInfo()
        userInfo?.let {
            if ( !hasLoginJiguang) {
                JMessageClient.login(it.getJmsgUser(), it.getJmsgPwd(), object : BasicCallback() {
                    override fun gotResult(responseCode: Int, responseMessage: String) {
                        // Only response code 0 counts as success. Any other code leaves the flag
                        // false so the next onResume tries again.
                        if (responseCode == 0) {
                            hasLoginJiguang = true
                            Log.i("devtag", "jMessage login success")
                        } else {
                            hasLoginJiguang = false
                            Log.i("devtag", "i==$responseCode, s==$responseMessage")
                        }
                    }
                })
            }
        }
    }

    private fun logoutJiGuang() {
        // The flag is cleared first so the next onResume logs in again.
        hasLoginJiguang = false
        JMessageClient.logout();
    }

    override fun onResume() {
        super.onResume()
        Log.i("devtag", "onResume")
        loginJiGuang()
    }

    // Runs on every destroy, including configuration recreation, after which the new instance's
    // onResume logs into JMessage again.
    override fun onDestroy() {
        super.onDestroy()
        logoutJiGuang();
        logoutGuanhai()
    }

    private fun logoutGuanhai(){
        // Returns early without user info. Otherwise it sends an EventBean carrying eventId "2"
        // and the user's id as text.
        val userInfo = CommonUtil.getUserInfo() ?: return
        val earlyWarning = GuanHaiSts.EventBean()
        earlyWarning.eventId = "2"
        earlyWarning.userId = userInfo.id.toString()
        NetWorkUtils.goGuanhaiSts(this, earlyWarning)
    }

    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>?) {
        super.handleEventOnMainThread(busEvent)
        // Logout only logs out of JMessage; because that clears hasLoginJiguang, the next
        // onResume logs in again if user info exists.
        if (busEvent != null && busEvent.code == EventBusEvent.CODE_CREATE_LIVE_TAB) {
            // This event shows tab 1. Codes other than this one and CODE_LOGOUT are left to the
            // base class.
            switchTab(1)
            tv_user.isSelected = false
            tv_home.isSelected = false
        } else if (busEvent != null && busEvent.code == EventBusEvent.CODE_LOGOUT) {
            logoutJiGuang()
        }
    }
}
