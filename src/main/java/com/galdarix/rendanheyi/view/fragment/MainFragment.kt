/*
 * Shows the home screen as a two-column grid, with a header holding a banner carousel and a
 * swipeable card stack, and a fixed footer. initData builds the header first in initBanner, then
 * the grid in initRv, then creates the presenter and requests data. The presenter answers through
 * updateView, which stops the refresh spinner and rebuilds mHomePageData in prepareData, or
 * through refreshComplete, which shows an error layout. Clicks on grid cells, cards and banner
 * pages send the user to login when no user info exists, and otherwise to playback, web or detail
 * screens.
 */
package com.galdarix.rendanheyi.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.OnClick
import com.blankj.utilcode.util.BarUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.bean.BannerBean
import com.galdarix.rendanheyi.bean.HomeResponseBean
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.NewHomeBean
import com.galdarix.rendanheyi.contract.HomeContract
import com.galdarix.rendanheyi.model.HomePageModel
import com.galdarix.rendanheyi.presenter.HomePagePresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.MainGridItemDecoration
import com.galdarix.rendanheyi.util.SwipeCardCallBack
import com.galdarix.rendanheyi.util.SwipeCardLayoutManager
import com.galdarix.rendanheyi.view.activity.BannerDetailActivity
import com.galdarix.rendanheyi.view.activity.SearchActivity
import com.galdarix.rendanheyi.view.activity.WebViewLiveActivity
import com.galdarix.rendanheyi.view.adapter.HomePageAdapter
import com.galdarix.rendanheyi.view.adapter.MainBannerAdapter
import com.galdarix.rendanheyi.view.adapter.SwipeCardAdapter
import com.galdarix.rendanheyi.view.widget.CustomerServicerDialog
import com.galdarix.rendanheyi.view.widget.DragFloatActionButton
import com.galdarix.rendanheyi.view.widget.MyGridLayoutManager
import com.zhpan.bannerview.BannerViewPager

class MainFragment : LazyFragment<HomeContract.Presenter>(), HomeContract.View {
    /**
     * Backing list for HomePageAdapter, shared by reference; prepareData rebuilds it in place, and
     * the grid click handler indexes it by position.
     */
    private val mHomePageData = ArrayList<LiveBean>()
    /**
     * Shared by reference with SwipeCardCallBack and read by the card click handler, so it is
     * refilled in place rather than replaced.
     */
    private val mSwipeRvData = ArrayList<LiveBean>()
    private lateinit var mHeadViewHolder: HeaderViewHolder
    private lateinit var mHomePageAdapter: HomePageAdapter
    private lateinit var mHeaderView: View
    private lateinit var mSwipeCardAdapter: SwipeCardAdapter
    private lateinit var mSwipeCardLayoutManager: SwipeCardLayoutManager
    /**
     * Holds the last response; banner clicks look up the page by position here. It is null before
     * the first load, so early banner clicks do nothing.
     */
    private var mHomeBean: HomeResponseBean? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater
            .inflate(R.layout.main_fragment, container, false)
    }

    /**
     * initBanner must run before initRv: initHeaderRv reads mHeadViewHolder and addHeaderView
     * reads mHeaderView, and both are lateinit fields set in initBanner.
     */
    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.main_title))
        initBanner()
        initRv()
        requireView().findViewById<DragFloatActionButton>(R.id.customer_service_img).setOnClickListener {
            CustomerServicerDialog(
                context,
                R.style.MyDialog
            ).show()
        }
        mPresenter = HomePagePresenter(HomePageModel(), this)
        mPresenter?.getHomePageData()
    }

    private fun initRv() {
        requireView().findViewById<RecyclerView>(R.id.main_rv).layoutManager =
            MyGridLayoutManager(context, SPAN_SIZE)
        requireView().findViewById<RecyclerView>(R.id.main_rv).addItemDecoration(MainGridItemDecoration())
        requireView().findViewById<RecyclerView>(R.id.main_rv).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll event hides the floating customer-service button unless it is
                // already hidden.
                if (!requireView().findViewById<DragFloatActionButton>(R.id.customer_service_img).isHide) {
                    requireView().findViewById<DragFloatActionButton>(R.id.customer_service_img).moveHide()
                }
            }
        })
        mHomePageAdapter = HomePageAdapter(mHomePageData)
        initHeaderRv()
        mHomePageAdapter.addHeaderView(mHeaderView)
        val footerView = LayoutInflater.from(context).inflate(R.layout.layout_main_bottom, null, false)
        mHomePageAdapter.addFooterView(footerView)
        // Full-width entries return 2 and half-width entries return 1 against the SPAN_SIZE grid.
        mHomePageAdapter.setSpanSizeLookup { gridLayoutManager, position -> mHomePageData[position].getSpanSize() }
        mHomePageAdapter.setOnItemClickListener { adapter, view, position ->
            if (null == CommonUtil.getUserInfo()) {
                CommonUtil.goToLogin(
                    context
                )
            }
            //这两个item类型不需要跳转
            else if (2 != mHomePageData[position].itemType
                && 5 != mHomePageData[position].itemType
            ) {
                // goToPlay receives the whole list plus the clicked position, not just the clicked
                // bean.
                CommonUtil.goToPlay(
                    context,
                    position,
                    mHomePageData
                )
            }
        }
        requireView().findViewById<RecyclerView>(R.id.main_rv).adapter = mHomePageAdapter
        // Pull-to-refresh repeats the initial request; the spinner is cleared later in updateView
        // or refreshComplete.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            mPresenter!!.getHomePageData()
        }
    }

    @OnClick(R.id.search_ll)
    fun searchClick() {
        val intent = Intent(context, SearchActivity::class.java)
        // Tags the search as coming from this screen, using CODE_SEARCH_MAIN (2).
        intent.putExtra("search_type", CODE_SEARCH_MAIN)
        startActivity(intent)
    }

    override fun updateView(bean: HomeResponseBean) {
        // The spinner is reset only when it is showing, so the first load, which had no pull
        // gesture, needs no special case.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }
        prepareData(bean)
    }

    private fun initHeaderRv() {
        mSwipeCardLayoutManager = SwipeCardLayoutManager(context)
        mHeadViewHolder.mHeadRv.layoutManager = mSwipeCardLayoutManager
        mSwipeCardAdapter = SwipeCardAdapter()
        mSwipeCardAdapter.setOnItemClickListener { adapter, view, position ->
            if (null != CommonUtil.getUserInfo()) {
                CommonUtil.goToPlay(
                    context,
                    position,
                    mSwipeRvData
                )
            } else {
                CommonUtil.goToLogin(context)
            }
        }
        // The swipe callback gets the same list, adapter and RecyclerView as the card stack, so a
        // swipe acts on the data the cards show.
        val callback: ItemTouchHelper.Callback =
            SwipeCardCallBack(mSwipeRvData, mSwipeCardAdapter, mHeadViewHolder.mHeadRv)
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(mHeadViewHolder.mHeadRv)
        mHeadViewHolder.mHeadRv.adapter = mSwipeCardAdapter
    }

    /**
     * Copies lovelyList and reverses the copy, so the response list itself is left in its original
     * order; for example, [A, B, C] becomes [C, B, A].
     */
    private fun updateSwipeData(bean: HomeResponseBean) {
        val tempData: ArrayList<LiveBean> = ArrayList<LiveBean>()
        tempData.addAll(bean.data.lovelyList)
        tempData.reverse()
        // Clears and refills the existing list instead of assigning a new one, because the swipe
        // callback holds a reference to this instance.
        mSwipeRvData.clear()
        mSwipeRvData.addAll(tempData)
        mSwipeCardAdapter.notifyDataSetChanged()
    }

    private fun initBanner() {
        mHeaderView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_main_header_item, null, false)
        mHeadViewHolder = HeaderViewHolder(mHeaderView)
        val bannerViewPager = mHeadViewHolder.bannerView;
        // Ties the carousel to the fragment lifecycle; onResume and onPause also start and stop
        // its auto-loop explicitly.
        bannerViewPager.setLifecycleRegistry(lifecycle)
        bannerViewPager.setAdapter(MainBannerAdapter(true))
        bannerViewPager.setOnPageClickListener { clickView, position ->
            val bean: BannerBean? = mHomeBean?.data?.banner?.get(position)
            onPageClick(bean)
        }
    }

    /**
     * A null bean is ignored. Web-view banners require login. Other banners open the detail screen
     * only when imgZq is non-empty.
     */
    private fun onPageClick(bean: BannerBean?) {
        if (null != bean) {
            if (bean.goToWebView()) {
                if (null != CommonUtil.getUserInfo()) {
                    val intent: Intent = Intent(context, WebViewLiveActivity::class.java)
                    intent.putExtra("url", bean.h5Url);
                    startActivity(intent)
                } else {
                    CommonUtil.goToLogin(context)
                }
                // Returning here keeps a web-view banner from also opening the detail screen.
                return
            }
            if (!TextUtils.isEmpty(bean.imgZq)) {
                val intent: Intent = Intent(context, BannerDetailActivity::class.java)
                intent.putExtra("banner_id", bean.id);
                intent.putExtra("banner_name", bean.name)
                startActivity(intent)
            }
        }
    }

    override fun refreshComplete() {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }
        // Sets the error layout as the grid's empty view after a failed or completed request.
        mHomePageAdapter.setEmptyView(R.layout.layout_error_rv, requireView().findViewById(R.id.main_rv))
    }

    private fun prepareData(bean: HomeResponseBean) {
        if (mHomePageData.size > 0) {
            mHomePageData.clear()
            mHomePageAdapter.notifyItemRangeRemoved(0, mHomePageData.size)
            mHeadViewHolder.parentView.visibility = View.INVISIBLE
        }
        mHomeBean = bean
        mHeadViewHolder.parentView.visibility = View.VISIBLE
        // The carousel is rebuilt from the new banner list on every load.
        mHeadViewHolder.bannerView.create(bean.data.banner) //刷新数据
        updateSwipeData(bean)
        // The course section is a full-width title (type 5, span 2) followed by each course as a
        // half-width type-7 cell; with 3 courses it adds 4 entries, and the courses fill two cells
        // per row.
        if (bean.data.courseList != null) {
            var itemBean: LiveBean? = LiveBean()
            itemBean?.spanSize = 2
            itemBean?.listTitle = "新课速递"
            itemBean?.itemViewType = 5
            mHomePageData.add(itemBean!!)
            var index = 0
            val size = bean.data.courseList.size
            while (index < size) {
                // Each course bean from the response is cast and changed in place, so the response
                // objects themselves carry the view type and span.
                itemBean = (bean.data.courseList[index]) as LiveBean
                itemBean.itemViewType = 7 //新课速递
                itemBean.spanSize = 1
                mHomePageData.add(itemBean)
                index++
            }
        }
        // Fixed sections always follow: the "本周热门" title, one full-width type-2 row carrying
        // topList, the "更多精选" title and one full-width type-3 row carrying caseList. With 3
        // courses, the list totals 4 + 4 = 8 entries.
        var listTitleBean: LiveBean? = LiveBean()
        listTitleBean?.listTitle = "本周热门"
        listTitleBean?.itemViewType = 5;
        listTitleBean?.spanSize = 2
        mHomePageData.add(listTitleBean!!)
        var hotNewsBean: LiveBean? = LiveBean()
        hotNewsBean?.spanSize = 2
        hotNewsBean?.itemViewType = 2
        hotNewsBean?.subLiveBeanList = bean.data.topList
        mHomePageData.add(hotNewsBean!!)
        listTitleBean = LiveBean()
        listTitleBean.listTitle = "更多精选"
        listTitleBean.itemViewType = 5;
        listTitleBean.spanSize = 2
        mHomePageData.add(listTitleBean)
        hotNewsBean = LiveBean()
        hotNewsBean.itemViewType = 3
        hotNewsBean.spanSize = 2
        hotNewsBean.subLiveBeanList = bean.data.caseList
        mHomePageData.add(hotNewsBean)
        // One full refresh after the whole list is built.
        mHomePageAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        mHeadViewHolder.bannerView.startLoop()
    }

    override fun onPause() {
        mHeadViewHolder.bannerView.stopLoop()
        super.onPause()
    }

    /**
     * NewHomeBean updates are accepted but ignored.
     */
    override fun updateNewHomeView(bean: NewHomeBean) {

    }

    /**
     * Looks up the header's banner and card RecyclerView once, for reuse on later loads and
     * lifecycle calls.
     */
    class HeaderViewHolder(parentView: View) {
        var parentView: View = parentView
        // 轮播图组件
        var bannerView: BannerViewPager<BannerBean> =
            parentView.findViewById(R.id.banner_view) as BannerViewPager<BannerBean>

        var mHeadRv: RecyclerView = parentView.findViewById(R.id.header_rv) as RecyclerView
    }


    companion object {
        const val CODE_SEARCH_MAIN = 2
        /**
         * Grid column count; entries span 1 or 2 of these columns.
         */
        private const val SPAN_SIZE = 2

        /**
         * 获取实例
         * @return [MainFragment]
         */
        @JvmStatic
        fun getInstance(): MainFragment {
            // Arguments are set to an empty bundle; nothing in this class reads them.
            val bundle = Bundle()
            val tabFragment =
                MainFragment()
            tabFragment.arguments = bundle
            return tabFragment
        }
    }
}
