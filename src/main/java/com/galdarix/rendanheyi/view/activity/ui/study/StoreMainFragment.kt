/*
 * Shows one shop's home page. The shop id and name come from the launching intent, and a presenter
 * fetches the page. The result fills a banner in the list header and a flat list of course modules
 * grouped under title rows. initData wires the views and builds the list via initRv, then creates
 * the presenter and sends the first request; pull-to-refresh repeats that request. Both callbacks
 * stop the refresh spinner, and only success rebuilds the list.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyActivity
import com.galdarix.rendanheyi.bean.StoreHomeResponseBean
import com.galdarix.rendanheyi.bean.StoreInfoBean
import com.galdarix.rendanheyi.view.adapter.StoreBannerAdapter
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.store_main_fragment.*

class StoreMainFragment : LazyActivity<StoreMainPresenter>(), StoreMainContract.View {

    private lateinit var mHomePageAdapter: StoreHomePageAdapter

    private var mHomeBean: StoreHomeResponseBean? = null

    private lateinit var mHeadViewHolder: HeaderViewHolder
    private lateinit var mHeaderView: View

    private val mHomePageData = mutableListOf<StoreHomeResponseBean.CourseModule>()

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.store_main_fragment


    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(main_title_layout)
        // A missing shopId extra yields 0, which is still sent as the shop id.
        val storeId = intent.getIntExtra("shopId",0)
        text_store_name.text = intent.getStringExtra("shopName") ?: "人单合一"
        image_back.setOnClickListener { finish() }
        // The lambda reads mPresenter when a refresh fires, so it reaches the presenter assigned a
        // few lines below.
        refresh_layout.setOnRefreshListener {
            mPresenter?.getStoreMainPage(storeId)
        }
        initRv()
        // The presenter is created after initRv, so the header and adapter exist before any
        // response reaches prepareData.
        mPresenter = StoreMainPresenter(StoreMainModel(), this)
        mPresenter?.getStoreMainPage(storeId)

    }

    private fun initRv() {
        main_rv.layoutManager = LinearLayoutManager(this)
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_main_header_item, null, false)
        mHeadViewHolder = HeaderViewHolder(mHeaderView)
        mHeadViewHolder.mHeadRv.visibility = View.GONE
        mHomePageAdapter = StoreHomePageAdapter(mHomePageData)
        mHomePageAdapter.setEmptyView(R.layout.layout_base_empty, findViewById<ViewGroup>(R.id.main_rv))
        // emptyView is only non-null after setEmptyView, so this text must be set after that call.
        mHomePageAdapter.emptyView?.findViewById<TextView>(R.id.tv_empty)?.text = "啊哦，该店铺暂未上传课程，快去别的店铺看看吧。"
        mHomePageAdapter.addHeaderView(mHeaderView)
        mHomePageAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_main_bottom, null, false))
        main_rv.adapter = mHomePageAdapter
        initBanner()
    }

    override fun onGetStoreMainPage(homeResponseBean: StoreHomeResponseBean) {
        // The refresh state is cleared here and on failure, so the spinner stops whatever the
        // outcome.
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
        prepareData(homeResponseBean)
    }

    override fun onGetStoreMainPageFailed() {
        if (refresh_layout.isRefreshing) {
            refresh_layout.isRefreshing = false
        }
    }

    private fun initBanner() {
        val bannerView = mHeadViewHolder.bannerView
        bannerView.setAutoPlay(true)
        bannerView.setCanLoop(true)
        bannerView.setLifecycleRegistry(lifecycle)
        bannerView.setAdapter(StoreBannerAdapter())
    }

    private fun prepareData(bean: StoreHomeResponseBean?) {
        mHomeBean = bean

        mHeadViewHolder.bannerView.create(bean?.data?.shopInfo?.bannerList)

        // The list is rebuilt on every response, so a refresh replaces rows rather than appending;
        // with no data or no module list it stays empty.
        mHomePageData.clear()
        bean?.data?.let {
            val courseModuleList = it.courseModuleList
            if (courseModuleList != null) {
                // Modules are placed in type order 2, 3, 1, each after a title row, and other
                // types are never shown. Example: modules of types 1, 2 and 3, all with courses,
                // give [系列课 title, type 2, 录播课 title, type 3, 直播课 title, type 1].
                listOf(2, 3, 1).forEach { resultType ->
                    //标题项，放在每个有课程的模块前面
                    val titleModule = StoreHomeResponseBean.CourseModule().apply {
                        listTitle = when (resultType) {
                            2 -> "系列课"
                            3 -> "录播课"
                            1 -> "直播课"
                            else -> "直播课"
                        }
                        typeValue = 99
                    }
                    //再添加数据源
                    for (i in 0..courseModuleList.size - 1) {
                        if (courseModuleList[i].itemType.toInt() == resultType) {
                            // A module with no courses is dropped along with its title; two
                            // modules of one type each get the same title object placed before
                            // them.
                            if (!courseModuleList[i].courseList.isNullOrEmpty()) {
                                mHomePageData.add(titleModule)
                                mHomePageData.add(courseModuleList[i])
                            }
                        }
                    }
                }
            }
        }
        mHomePageAdapter.setNewData(mHomePageData)
    }

    class HeaderViewHolder(parentView: View) {
        var parentView: View = parentView
        var bannerView: BannerViewPager<StoreInfoBean.StoreBanner> = parentView.findViewById(R.id.banner_view)
        var mHeadRv: RecyclerView = parentView.findViewById<RecyclerView>(R.id.header_rv)
    }

}
