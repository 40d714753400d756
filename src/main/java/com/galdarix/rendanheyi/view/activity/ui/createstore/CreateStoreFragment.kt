/*
 * Screen for entering a store name that either creates a store or renames an existing one,
 * depending on whether a storeName extra arrives. Create mode sends the trimmed text through
 * CreateStorePresenter, and rename mode sends it through TrimStorePresenter's updateShopInfo. Each
 * presenter reports back through the callbacks of its own contract. A text watcher keeps the
 * button state and the length counter in step with the input.
 */
package com.galdarix.rendanheyi.view.activity.ui.createstore

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyActivity
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.view.activity.ui.trim.TrimStoreContract
import com.galdarix.rendanheyi.view.activity.ui.trim.TrimStoreModel
import com.galdarix.rendanheyi.view.activity.ui.trim.TrimStorePresenter

import kotlinx.android.synthetic.main.fragment_create_store.*

import org.greenrobot.eventbus.EventBus

class CreateStoreFragment: LazyActivity<CreateStorePresenter>(),
    CreateStoreContract.View, TrimStoreContract.View {
    /**
     * Second presenter, used only in rename mode; mPresenter handles creation.
     */
    lateinit var presenter: TrimStorePresenter
    private var storeName= ""

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_create_store
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra becomes an empty string, which selects create mode below.
        storeName = intent?.extras?.getString("storeName").orEmpty()

        mPresenter = CreateStorePresenter(CreateStoreModel(), this)

        presenter = TrimStorePresenter(TrimStoreModel(),this)

        image_back.setOnClickListener { finish() }

        // An empty name means create. Otherwise the title and button are relabelled and the field
        // is prefilled, so storeName "Shop" shows 4/20.
        if(storeName.isEmpty()) {
            text_size.text = "0/20"
            create_btn.setOnClickListener {
                mPresenter?.createStore(text_home.text.trim().toString())
            }
        }else{
            tv_title.text = "修改店铺名"
            text_size.text = "${storeName.length}/20"
            create_btn.text = "确认"
            text_home.setText(storeName)
            create_btn.setOnClickListener {
                presenter.updateShopInfo(text_home.text.trim().toString())
            }
        }



        text_home.addTextChangedListener(object : TextWatcher {
            // The button is disabled only for empty text, so text made only of spaces still
            // enables it. The counter shows the trimmed length: "  ab" shows 2/20, while the
            // 20-character check sees a length of 4.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    create_btn.isEnabled = false
                }else if(s.length == 20){
                    create_btn.isEnabled = true
                    ToastUtils.showShort("已到达输入的最大长度！")
                } else {
                    create_btn.isEnabled = true
                }
                text_size.text = "${s.trim().length}/20"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    override fun onCreateSuccess() {
        ToastUtils.showShort("创建成功！")
        finish()
        setResult(RESULT_CANCELED)
    }

    override fun onCreateFailed() {
        ToastUtils.showShort("创建失败！")
    }

    override fun onUpdateSuccess() {
        // Posts CODE_EDIT_STORE_NAME with an empty payload on the default EventBus before the
        // screen closes.
        EventBus.getDefault().post(EventBusEvent(EventBusEvent.CODE_EDIT_STORE_NAME,""))
        ToastUtils.showShort("修改成功！")
        finish()
    }

    override fun onUpdateFailed() {
        ToastUtils.showShort("修改失败！")
    }


}
