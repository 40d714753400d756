/*
 * Lets the user pick a role (institution, student or lecturer) and routes to that role's home
 * screen. Student and lecturer picks save the role code through CommonUtil.updateUserGuess, open
 * their tab screen and close the chooser at once. The institution pick first asks the presenter
 * for store info and waits for its callback. A positive shopId opens the institution tabs, while
 * no store or a failed lookup shows a prompt and starts store creation for result.
 * onActivityResult then handles the return from store creation.
 */
package com.galdarix.rendanheyi.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.StoreInfoBean
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.ui.createstore.CreateStoreFragment
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsContract
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsHomeModel
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsHomePresenter

class ChooseGuessActivity : BaseActivity<InstitutionsContract.Presenter>(),InstitutionsContract.View{
    /**
     * Role codes handed to CommonUtil.updateUserGuess, one per card.
     */
    companion object {
        const val USER_GUESS_INSTITUTIONS:Int=1//机构
        const val USER_GUESS_STUDENT:Int=2//学员
        const val USER_GUESS_LECTURER:Int=3//讲师
    }
    override fun getStatusBarLightMode(): Boolean =true
    override fun getLayoutId(savedInstanceState: Bundle?): Int =R.layout.activity_choose_guess
    override fun initData(savedInstanceState: Bundle?) {
         // The click handler dereferences mPresenter with !!, so this must run before any card can
         // be clicked.
         mPresenter=InstitutionsHomePresenter(InstitutionsHomeModel(),this)
    }
    @OnClick(R.id.card_institutions, R.id.card_lecturer, R.id.card_student,)
    fun onViewClicked(view: View) {
        when(view.id){
            R.id.card_institutions->{
                // No role is saved here; it is saved in onGetStoreInfoSuccess or showCreateStore
                // once the lookup answers.
                mPresenter!!.getStoreInfo()
            }
            R.id.card_student->{
                CommonUtil.updateUserGuess(USER_GUESS_STUDENT)
                startActivity(Intent(this,StudentTabActivity::class.java))
                finish()
            }
            R.id.card_lecturer->{
                CommonUtil.updateUserGuess(USER_GUESS_LECTURER)
                startActivity(Intent(this,LecturerTabActivity::class.java))
                finish()
            }
        }
    }

    override fun onGetStoreInfoSuccess(infoBean: StoreInfoBean) {
        CommonUtil.updateUserGuess(USER_GUESS_INSTITUTIONS)
        // A shopId of 0 or less counts as no store; for example 0 leads to the creation screen and
        // 12 to the institution tabs.
        if(infoBean.data.shopId>0){
            startActivity(Intent(this,InstitutionsTabActivity::class.java))
            finish()
        }else{
            showCreateStore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the store-creation screen started in showCreateStore. RESULT_CANCELED
        // opens the institution home and closes this chooser.
        if(requestCode==1&&resultCode==RESULT_CANCELED){
            startActivity(Intent(this,InstitutionsTabActivity::class.java))
            finish()
        }

    }

    private fun showCreateStore() {
        ToastUtils.showShort("您还未创建店铺，请先创建店铺~")
        // The failure path reaches here without saving the role, so it is saved here too; on the
        // success path it was already saved just before.
        CommonUtil.updateUserGuess(USER_GUESS_INSTITUTIONS)
        // The chooser stays open under the creation screen; request code 1 must match the check in
        // onActivityResult.
        startActivityForResult(Intent(this, CreateStoreFragment::class.java), 1)

    }

    /**
     * A failed lookup is handled exactly like a missing store.
     */
    override fun onGetStoreInfoFailed() {
        showCreateStore()
    }

}
