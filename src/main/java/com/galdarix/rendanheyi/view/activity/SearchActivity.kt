/*
 * Lets the user pick or type a search keyword, and keeps up to 20 past keywords on disk shown as
 * tags. In initData the history is read from the "search_history" disk cache and shown through
 * MyTagAdapter. It is saved again after each typed search that isn't already in it. A chosen
 * keyword opens MainSearchActivity when the intent's search_type is 2, and otherwise goes back to
 * the caller as an activity result. Either way, the screen then finishes.
 */
package com.galdarix.rendanheyi.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.bean.SearchHistoryBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchActivity : BaseActivity<IPresenter>() {

    //搜索类型
    var searchType: Int = 0

    /**
     * Built on the same list object held in searchHistoryBean.data, so the clear handler only
     * empties that list and then calls notifyDataChanged.
     */
    var mTagAdapter: MyTagAdapter<String>? = null

    /**
     * Never null after the first steps of initData, because a missing cache entry or a missing
     * data list is replaced by an empty list.
     */
    var searchHistoryBean: SearchHistoryBean? = null
    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.title_bar))
        val keyword = intent.getStringExtra("keyword")
        searchType = intent.getIntExtra("search_type", 0) //搜索类型
        findViewById<EditText>(R.id.search_et).setText(keyword)
        //获取缓存中的搜索历史信息
        searchHistoryBean = CacheDiskUtils.getInstance("search_history")
            .getParcelable<SearchHistoryBean>("search_history", SearchHistoryBean.CREATOR)
        if (searchHistoryBean == null || searchHistoryBean?.data == null) {
            searchHistoryBean = SearchHistoryBean(ArrayList<String>())
        }

        searchHistoryBean?.data?.let {
            mTagAdapter = MyTagAdapter(this, it)
        }
        //默认展示历史
        findViewById<TagFlowLayout>(R.id.search_history_tfl).adapter = mTagAdapter
        // Picking a history tag acts like submitting that keyword, but the history order and the
        // cache stay unchanged.
        findViewById<TagFlowLayout>(R.id.search_history_tfl).setOnTagClickListener { view, position, parent ->
            if (2 == searchType) {
                val intent = Intent(this, MainSearchActivity::class.java)
                intent.putExtra("keyword", searchHistoryBean?.data?.get(position))
                startActivity(intent)
            } else {
                val data = Intent()
                data.putExtra("keyword", searchHistoryBean?.data?.get(position))
                setResult(Activity.RESULT_OK, data)
            }
            finish()
            false
        }
        //搜索按钮点击事件
        findViewById<EditText>(R.id.search_et).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索
                KeyboardUtils.hideSoftInput(this@SearchActivity)
                //需要带回上一页
                val data = Intent()
                // An empty keyword is never stored, yet the code below still forwards it or
                // returns it as the result.
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.search_et).text.toString())) {
                    // Duplicates are skipped entirely, so a repeated keyword keeps its old
                    // position instead of moving to the front; the !! relies on data having been
                    // made non-null in initData.
                    if (!searchHistoryBean?.data?.contains(findViewById<EditText>(R.id.search_et).text.toString())!!) {
                        //将新数据添加至头部,并保存
                        if (searchHistoryBean?.data?.size!! < 20) {
                            searchHistoryBean?.data?.add(
                                0,
                                findViewById<EditText>(R.id.search_et).text.toString()
                            )
                        } else {
                            // At the 20-entry cap the last entry, index 19, is dropped before
                            // inserting at the front. For example, 20 entries become 19, then 20
                            // again with the new keyword first.
                            searchHistoryBean?.data?.removeAt(19)
                            searchHistoryBean?.data?.add(
                                0,
                                findViewById<EditText>(R.id.search_et).text.toString()
                            )
                        }
                        // The whole bean is rewritten on each addition; the tags on screen are not
                        // refreshed because the activity finishes a few steps below.
                        CacheDiskUtils.getInstance("search_history")
                            .put("search_history", searchHistoryBean)
                    }
                }
                data.putExtra("keyword", findViewById<EditText>(R.id.search_et).text.toString())
                // Same split as the tag click: type 2 starts a new MainSearchActivity, and any
                // other type hands the keyword back through setResult.
                if (2 == searchType) {
                    val intent = Intent(this@SearchActivity, MainSearchActivity::class.java)
                    intent.putExtra("keyword", findViewById<EditText>(R.id.search_et).text.toString())
                    startActivity(intent)
                } else {
                    setResult(Activity.RESULT_OK, data)
                }
                finish()
                // Returning true marks the search action as handled; any other editor action falls
                // through to false.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //清空历史记录数据
        findViewById<TextView>(R.id.clear_history_tv).setOnClickListener {
            searchHistoryBean?.data?.clear()
            mTagAdapter?.notifyDataChanged()
            // Clears every entry in the "search_history" disk cache instance, not only the key
            // written on search.
            CacheDiskUtils.getInstance("search_history").clear()
        }
        findViewById<TextView>(R.id.cancle_tv).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
    }

    override fun getStatusBarLightMode(): Boolean =true

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_search

    /**
     * Inflates one layout_search_history_item per tag and shows the item's toString(), so any T
     * can be displayed.
     */
    class MyTagAdapter<T>(ctx: Context, var data: List<T>) : TagAdapter<T>(data) {

        var context: Context

        init {
            context = ctx;
        }

        override fun getView(parent: FlowLayout?, position: Int, t: T): View {
            val inflate = LayoutInflater.from(
                context
            ).inflate(R.layout.layout_search_history_item, parent, false)
            inflate.findViewById<TextView>(R.id.text).text = t.toString()
            return inflate
        }
    }
}
