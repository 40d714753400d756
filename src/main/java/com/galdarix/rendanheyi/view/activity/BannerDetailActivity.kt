/*
 * Shows the courses tied to one banner in a two-column grid, under a header that holds a one-page
 * banner carousel and sort radio buttons. Every load goes through the presenter. getDataBySearch
 * replaces the list through updateData. getMoreDataBySearch appends through addData, or closes
 * paging through onLoadMoreEnd or onLoadMoreFailed. A full reload runs at setup, on
 * pull-to-refresh, on a sort change and after a search result. bannerId, orderType and keyWords
 * are the filter state sent with each request, and bannerBean is saved by updateData and read by
 * the carousel click handler.
 */
package com.galdarix.rendanheyi.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseActivity
import com.galdarix.rendanheyi.bean.BannerBean
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.NewHomeBean
import com.galdarix.rendanheyi.contract.BannerDetailContract
import com.galdarix.rendanheyi.model.BannerDetailModel
import com.galdarix.rendanheyi.presenter.BannerDetailPresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.adapter.BannerDetailListAdapter
import com.galdarix.rendanheyi.view.adapter.MainBannerAdapter
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.activity_banner_detail_list.*

class BannerDetailActivity :
    BaseActivity<BannerDetailPresenter>(),
    BannerDetailContract.View {

    // Taken from the "banner_id" extra, or 0 when it is absent, and sent with every presenter
    // request.
    private var bannerId = 0
    private var bannerName: String? = null
    // Request code for the search screen; onActivityResult ignores results that carry any other
    // code.
    private val code = 1
    var mHeaderViewHolder: HeaderViewHolder? = null
    private var mAdapter: BannerDetailListAdapter? = null
    // Starts empty, is replaced by the search screen's result and is sent with every request.
    private var keyWords = ""
    // Starts at 1 to match the DF button, which initHeader checks.
    private var orderType = 1 //1 DF/UV   2 TIME
    // Stays null until the first updateData, so the carousel click handler does nothing before the
    // first full load arrives.
    private var bannerBean : BannerBean? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_banner_detail_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(title_bar) //title_bar设置topMargin为状态栏高度
        bannerId = intent.getIntExtra("banner_id", 0)
        bannerName = intent.getStringExtra("banner_name")
        title_tv.text = bannerName
        back_iv.setOnClickListener {
            finish()
        }
        // The presenter is built before initHeader, because checking the DF button there can run
        // the sort listener, and that listener calls the presenter.
        mPresenter = BannerDetailPresenter(BannerDetailModel(), this)

        list_rv.layoutManager = GridLayoutManager(this, 2)

        val headerView = initHeader()
        mAdapter = BannerDetailListAdapter(R.layout.layout_main_free_item, ArrayList())
        mAdapter?.addHeaderView(headerView)
        // Scrolling to the end calls getMoreDataBySearch with the same filters. The presenter
        // answers through addData, onLoadMoreEnd or onLoadMoreFailed.
        mAdapter?.setEnableLoadMore(true)
        mAdapter?.setEmptyView(R.layout.empty_banner_list, list_rv)
        mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mPresenter?.getMoreDataBySearch(bannerId, orderType, keyWords)
        },list_rv)
        // A user who is not logged in goes to login instead of the player.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.getUserInfo() == null) {
                CommonUtil.goToLogin(this)
            } else {
                // 点击进直播
                val data = mAdapter?.getItem(position)
                data?.let {
                    goToPlay(this, it)
                }
            }
        }
        list_rv.adapter = mAdapter
        swipe_layout.setOnRefreshListener {
            mPresenter?.getDataBySearch(bannerId, orderType, keyWords)
        }
        search_layout.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("keyword", keyWords)
            startActivityForResult(intent, code)
        }
        mPresenter?.getDataBySearch(bannerId, orderType, keyWords)
    }

    // Picks the player by liveScreenStatus: 0 opens LiveActivity, 1 opens LiveVerticalActivity,
    // and any other value returns without navigating. bizId is put into both the live id and the
    // course id extras.
    fun goToPlay(context: Context, bean: LiveBean) {
        var intent: Intent? = null
        var liveScreenStatus = bean.liveScreenStatus
        if (liveScreenStatus == 0) {
            intent = Intent(context, LiveActivity::class.java)
        } else if (liveScreenStatus == 1) {
            intent = Intent(context, LiveVerticalActivity::class.java)
        }
        if (intent == null) return
        intent.putExtra("key_live_id", bean.bizId)
        intent.putExtra("key_course_id", bean.bizId)
        intent.putExtra("key_live_name", bean.liveTitle)
        intent.putExtra("key_live_status", bean.liveStatus)
        context.startActivity(intent)
    }

    private fun initHeader(): View {
        var view: View =
            LayoutInflater.from(this).inflate(R.layout.layout_banner_detail_header, null, false)
        mHeaderViewHolder = HeaderViewHolder(view)
        // Highlights the checked button, resets the other two, sets orderType and reloads the list
        // from the start with the new sort.
        mHeaderViewHolder?.orderGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_df -> {
                    mHeaderViewHolder?.orderRadioDF?.setTextColor(ColorUtils.getColor(R.color.order_select_text_color))
                    mHeaderViewHolder?.orderRadioUv?.setTextColor(ColorUtils.getColor(R.color.order_normal_text_color))
                    mHeaderViewHolder?.orderRadioTime?.setTextColor(ColorUtils.getColor(R.color.order_normal_text_color))
                    orderType = 1
                }
                R.id.radio_uv -> {
                    mHeaderViewHolder?.orderRadioDF?.setTextColor(ColorUtils.getColor(R.color.order_normal_text_color))
                    mHeaderViewHolder?.orderRadioUv?.setTextColor(ColorUtils.getColor(R.color.order_select_text_color))
                    mHeaderViewHolder?.orderRadioTime?.setTextColor(ColorUtils.getColor(R.color.order_normal_text_color))
                    orderType = 1
                }
                R.id.radio_create_time -> {
                    mHeaderViewHolder?.orderRadioDF?.setTextColor(ColorUtils.getColor(R.color.order_normal_text_color))
                    mHeaderViewHolder?.orderRadioUv?.setTextColor(ColorUtils.getColor(R.color.order_normal_text_color))
                    mHeaderViewHolder?.orderRadioTime?.setTextColor(ColorUtils.getColor(R.color.order_select_text_color))
                    orderType = 2
                }
            }
            mPresenter?.getDataBySearch(bannerId, orderType, keyWords)
        }
        // When this changes the checked button, the listener above runs and requests data, in
        // addition to the request made at the end of initData.
        mHeaderViewHolder?.orderRadioDF?.isChecked = true

        mHeaderViewHolder?.bannerView?.run {
            setAutoPlay(true)
            setCanLoop(true)
            setAdapter(MainBannerAdapter(false))
            // Opens bannerBean.urlZq in the web screen. Nothing happens when the URL is empty or
            // bannerBean has not loaded yet.
            setOnPageClickListener { clickedView, position ->
                val url = bannerBean?.urlZq
                if (!TextUtils.isEmpty(url)) {
                    startActivity(
                        Intent(
                            this@BannerDetailActivity,
                            UserPrivacyWebActivity::class.java
                        ).apply {
                            putExtra("key_url", bannerBean?.urlZq)
                        })
                }
            }
        }
        return view
    }

    // Looks up the header views once, right after inflation. Each view is nullable because
    // findViewById returns null when the id is missing from the layout.
    class HeaderViewHolder(var parentView: View) {
        var orderRadioTime: RadioButton? = parentView.findViewById(R.id.radio_create_time)
        var orderRadioDF: RadioButton? = parentView.findViewById(R.id.radio_df)
        var orderRadioUv: RadioButton? = parentView.findViewById(R.id.radio_uv)
        var orderGroup: RadioGroup? = parentView.findViewById(R.id.radio_group)

        var bannerView: BannerViewPager<BannerBean>? = parentView.findViewById(R.id.banner_view)
    }

    // Stops the refresh spinner, replaces the whole list and rebuilds the carousel from the latest
    // bannerInfo.
    override fun updateData(data: NewHomeBean?) {
        if (swipe_layout.isRefreshing) {
            swipe_layout.isRefreshing = false
        }
        bannerBean = data?.data?.bannerInfo
        // The carousel always gets a single-element list, whose element is null when the response
        // has no bannerInfo.
        mHeaderViewHolder?.bannerView?.create(arrayListOf(bannerBean))
        mAdapter?.setNewData(data?.data?.coursePage?.records)
    }

    override fun addData(data: NewHomeBean?) {
        if (swipe_layout.isRefreshing) {
            swipe_layout.isRefreshing = false
        }
        // Completes the pending load-more before appending, so the adapter can ask for the next
        // page. Null records append nothing.
        mAdapter?.loadMoreComplete()
        data?.data?.coursePage?.records?.let {
            mAdapter?.addData(it)

        }
    }

    // Stops the spinner and puts the load-more footer into its failed state, so the user can retry
    // the same page.
    override fun onLoadMoreFailed() {
        if (swipe_layout.isRefreshing) {
            swipe_layout.isRefreshing = false
        }
        mAdapter?.loadMoreFail()

    }

    // Marks paging as finished, so the adapter stops asking for more pages.
    override fun onLoadMoreEnd() {
        if (swipe_layout.isRefreshing) {
            swipe_layout.isRefreshing = false
        }
        mAdapter?.loadMoreEnd()
    }

    // Only stops the spinner and leaves the list as it is.
    override fun refreshComplete() {
        if (swipe_layout.isRefreshing) {
            swipe_layout.isRefreshing = false
        }

    }

    override fun getStatusBarLightMode() = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a RESULT_OK from the search screen. It stores the keyword, shows it in the
        // search bar and reloads with the current sort.
        if (requestCode == code && resultCode == Activity.RESULT_OK) {
            keyWords = data?.getStringExtra("keyword").toString()
            search_keyword.text = keyWords
            mPresenter?.getDataBySearch(bannerId, orderType, keyWords)
        }
    }
}
