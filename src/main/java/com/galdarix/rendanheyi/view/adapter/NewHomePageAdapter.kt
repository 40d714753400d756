/*
 * Builds the home page as a multi-type list in which each HomeLiveBean's itemType picks a row
 * layout. Title rows only set text, and the free, hot and case rows each host a nested
 * RecyclerView with a new sub-adapter over the item's infoList. Taps in any nested list check for
 * a logged-in user, then open playback through goToPlay or send the user to login. goToPlay picks
 * a landscape or vertical live screen from liveScreenStatus and passes the course id, title and
 * status as extras.
 */
package com.galdarix.rendanheyi.view.adapter

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.NewHomeBean
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.MainGridItemDecoration
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LiveVerticalActivity

class NewHomePageAdapter(data: List<NewHomeBean.HomeLiveBean>) : BaseMultiItemQuickAdapter<NewHomeBean.HomeLiveBean, BaseViewHolder>(data) {

    /**
     * Types 2, 4 and 5 all use the same case layout, so the case rows differ only in the data they
     * bind.
     */
    init {
        // Item types: 0 title, 1 free, 2 case, 3 hot, 4 and 5 case cards
        addItemType(0, R.layout.layout_item_title)
        addItemType(1, R.layout.layout_main_rec_view)
        addItemType(2, R.layout.layout_main_case_view)
        addItemType(3, R.layout.layout_main_rank_view)
        addItemType(4, R.layout.layout_main_case_view)
        addItemType(5, R.layout.layout_main_case_view)
    }

    override fun convert(helper: BaseViewHolder?, item: NewHomeBean.HomeLiveBean?) {
        // Type 2 has a layout but no branch here, so it and any unknown type inflate with nothing
        // bound.
        when (item?.itemType) {
            1 -> {
                val data = item.infoList
                setFreeData(helper, data)
            }
            3 -> {
                val data = item.infoList
                setRankData(helper, data)
            }
            4, 5 -> {
                val data = item.infoList
                setCaseData(helper, data)
            }
            0 -> {
                helper?.setText(R.id.tv_title, item.title)
            }
        }
    }

    private fun setFreeData(helper: BaseViewHolder?, data: List<LiveBean>) {
        // A new sub-adapter is made on every bind, so a recycled row always shows the current
        // item's infoList and never an earlier one.
        val subAdapter = FreeDataAdapter(R.layout.layout_main_free_item)
        subAdapter.setNewData(data)
        // The position indexes data, the same list given to the sub-adapter, so it maps straight
        // to the tapped LiveBean. A null getUserInfo means no user is logged in.
        subAdapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.getUserInfo() != null) {
                goToPlay(mContext, data[position])
            }else{
                CommonUtil.goToLogin(mContext)
            }
        }
        helper?.getView<RecyclerView>(R.id.case_rv)?.let {
            // Two columns, so for example five entries fill three rows with the last one alone.
            it.layoutManager = GridLayoutManager(mContext, 2)
            // The view holder is reused across binds, and without this check each bind would add
            // one more decoration and widen the grid spacing every time.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(MainGridItemDecoration())
            }
            it.adapter = subAdapter
        }
    }

    private fun setRankData(helper: BaseViewHolder?, data: List<LiveBean>) {
        // The hot list is a single vertical column that binds data through the constructor rather
        // than setNewData.
        val subAdapter = RankSubAdapter(R.layout.layout_hot_sub_item, data)
        subAdapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.getUserInfo() != null) {
                goToPlay(mContext, data[position])
            }else{
                CommonUtil.goToLogin(mContext)
            }
        }

        helper?.getView<RecyclerView>(R.id.hot_rv)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = subAdapter
        }
    }

    private fun setCaseData(helper: BaseViewHolder?, data: List<LiveBean>) {
        val subAdapter = CaseSubAdapter(R.layout.layout_case_sub_item, data)
        subAdapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.getUserInfo() != null) {
                goToPlay(mContext, data[position])
            }else{
                CommonUtil.goToLogin(mContext)
            }
        }

        // The case layout uses the same case_rv id as the free layout, but here it gets a vertical
        // list with no decoration.
        helper?.getView<RecyclerView>(R.id.case_rv)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = subAdapter
        }
    }

    /**
     * liveScreenStatus 0 opens LiveActivity and 1 opens LiveVerticalActivity. Any other value
     * leaves intent null, and nothing is opened.
     */
    fun goToPlay(context: Context, bean: LiveBean) {
        val intent: Intent? = when (bean.liveScreenStatus) {
            0 -> {
                Intent(context, LiveActivity::class.java)
            }
            1 -> {
                Intent(context, LiveVerticalActivity::class.java)
            }
            else -> {
                null
            }
        }

        if (intent == null) return
        intent.apply {
            // Both the live id and the course id extras carry bizId, so the opened screen gets the
            // same value whichever key it reads.
            putExtra("key_live_id", bean.bizId)
            putExtra("key_course_id", bean.bizId)
            putExtra("key_live_name", bean.liveTitle)
            putExtra("key_live_status", bean.liveStatus)
        }

        // The context comes from the adapter, and it must be able to start an activity.
        context.startActivity(intent)
    }
}
