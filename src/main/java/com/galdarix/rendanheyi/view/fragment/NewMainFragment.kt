/*
 * Builds the home screen: a header with a banner pager and a swipeable card stack sits above a
 * list of titled sections, and all of it is filled from one NewHomeBean that the presenter returns
 * through updateNewHomeView. initData needs a fixed order: initBanner creates mHeaderView and
 * mHeadViewHolder, then initRv adds that header and creates mSwipeCardAdapter, and only then is
 * the presenter created and asked for data. mNewHomePageData and mSwipeRvData are the same list
 * objects that the adapters hold, so they are cleared and refilled in place. Every click first
 * checks CommonUtil.getUserInfo and opens login when it is null.
 */
package com.galdarix.rendanheyi.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.galdarix.rendanheyi.bean.NewHomeBean.HomeLiveBean
import com.galdarix.rendanheyi.contract.HomeContract
import com.galdarix.rendanheyi.model.HomePageModel
import com.galdarix.rendanheyi.presenter.HomePagePresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.SwipeCardCallBack
import com.galdarix.rendanheyi.util.SwipeCardLayoutManager
import com.galdarix.rendanheyi.view.activity.BannerDetailActivity
import com.galdarix.rendanheyi.view.activity.SearchActivity
import com.galdarix.rendanheyi.view.activity.WebViewLiveActivity
import com.galdarix.rendanheyi.view.adapter.MainBannerAdapter
import com.galdarix.rendanheyi.view.adapter.NewHomePageAdapter
import com.galdarix.rendanheyi.view.adapter.SwipeCardAdapter
import com.galdarix.rendanheyi.view.widget.CustomerServicerDialog
import com.galdarix.rendanheyi.view.widget.DragFloatActionButton
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.main_fragment.*

class NewMainFragment : LazyFragment<HomeContract.Presenter>(), HomeContract.View {


    private lateinit var mNewHomePageAdapter: NewHomePageAdapter    // Adapter
    private var mNewHomeBean: NewHomeBean? = null    // 新版首页数据
    // NewHomePageAdapter holds this exact list, so it must be cleared and refilled, never
    // reassigned.
    private val mNewHomePageData: MutableList<HomeLiveBean> = ArrayList()   // Adapter数据源
    // Cards taken from block key 2; shared with SwipeCardAdapter, SwipeCardCallBack and the card
    // click handler.
    private val mSwipeRvData: MutableList<LiveBean> = ArrayList()
    private lateinit var mHeaderView :View // HeaderView
    // Set in initBanner; onResume, onPause and the data callbacks all dereference it.
    private lateinit var mHeadViewHolder:HeaderViewHolder // 带有轮播图的头部视图

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.main_fragment, container, false)
    }


    // initBanner must run before initRv, because initRv adds mHeaderView as the list header and
    // initHeaderRv reads mHeadViewHolder.
    override fun initData(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(main_title)
        initBanner()
        initRv()
        customer_service_img.setOnClickListener { CustomerServicerDialog(context, R.style.MyDialog).show() }
        mPresenter = HomePagePresenter(HomePageModel(), this)
        // The result arrives in updateNewHomeView, which fills the banner, the cards and the
        // sections.
        mPresenter?.getNewHomePageData() // 获取新版首页数据

    }


    @OnClick(R.id.search_img)
    fun searchClick() {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("search_type", CODE_SEARCH_MAIN)
        startActivity(intent)
    }

    /**
     * 更新新版首页数据
     */
    override fun updateNewHomeView(bean: NewHomeBean) {
        // Stops the pull-to-refresh spinner when this data answers a refresh.
        if (refresh_layout.isRefreshing) refresh_layout.isRefreshing = false
        prepareNewHomeData(bean)
    }

    /**
     * 处理新首页数据
     */
    private fun prepareNewHomeData(newHomeBean: NewHomeBean) {
        // Cached so onPageClick can map a banner position back to its bannerList item.
        mNewHomeBean = newHomeBean // 数据缓存
        mHeadViewHolder.bannerView.create(newHomeBean.data?.bannerList)// 更新轮播图
        // Without this, each refresh would append a second copy of every section.
        mNewHomePageData.clear()   // 防止下拉刷新重复加入数据

        updateSwipeData(newHomeBean)

        mNewHomeBean!!.data?.blockListMap?.let {
            // Keys are visited in this fixed order, and key 2 is left to updateSwipeData. For
            // example, {1:[a,b], 3:[], 5:[c]} yields title 1, the section [a,b], title 5 and the
            // section [c]; key 3 adds nothing because its list is empty.
            for (key in listOf(1, 3, 4, 5)) {   // 按key 1 3 4 5的顺序添加title和liveBean
                val title = when (key) {
                    1 -> "新课免费听"
                    3 -> "本周热门"
                    4 -> "更多精选"
                    5 -> "热度榜"
                    else -> ""
                }

                // Each non-empty block adds two entries: this title-only item, then an item that
                // carries the key and the block's list.
                val bean = HomeLiveBean(title = title) // 标题项
                // Scans every map entry for each key; the matching entry's value is the section
                // list.
                for (map in it) {
                    if (map.key == key ) {
                        if(map.value.isNotEmpty()){ // 跳过空数据
                            mNewHomePageData.add(bean)
                            mNewHomePageData.add(HomeLiveBean(map.key, infoList = map.value))
                        }
                    }
                }
            }
            // Hands back the same list instance so that the adapter redraws from the refilled
            // data.
            mNewHomePageAdapter.setNewData(mNewHomePageData)
        }
    }

    // Called from initRv after initBanner, so mHeadViewHolder already exists; it also sets
    // mSwipeCardAdapter before any data can arrive.
    private fun initHeaderRv() {
        mSwipeCardLayoutManager = SwipeCardLayoutManager(context)
        mHeadViewHolder.mHeadRv.layoutManager = mSwipeCardLayoutManager
        mSwipeCardAdapter = SwipeCardAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if(CommonUtil.getUserInfo()!=null){
                    // position indexes mSwipeRvData directly, so this list must match what the
                    // adapter shows.
                    mNewHomePageAdapter.goToPlay(requireContext(),mSwipeRvData[position])
                } else CommonUtil.goToLogin(context)
            }
        }
        // The callback gets the same list and adapter, so swipes change the data that the click
        // handler reads.
        val swipeCardCallBack = SwipeCardCallBack(mSwipeRvData, mSwipeCardAdapter, mHeadViewHolder.mHeadRv)
        val itemTouchHelper = ItemTouchHelper(swipeCardCallBack)
        itemTouchHelper.attachToRecyclerView(mHeadViewHolder.mHeadRv)
        mHeadViewHolder.mHeadRv.adapter = mSwipeCardAdapter


    }

    // Only the entry with key 2 is used. If key 2 is missing, the previous cards and their
    // visibility stay as they were.
    private fun updateSwipeData(newHomeBean: NewHomeBean) {

        newHomeBean.data?.blockListMap?.let {
            for (map in it) {
                when (map.key) {
                    2 -> {
                        mSwipeRvData.clear()
                        mSwipeRvData.addAll(map.value)
                        // An empty key-2 block hides the whole card stack instead of showing an
                        // empty area.
                        mHeadViewHolder.mHeadRv.visibility =  if(mSwipeRvData.isEmpty()) View.GONE else View.VISIBLE
                        mSwipeCardAdapter.setNewData(mSwipeRvData)
                    }
                }

            }
        }

    }


    /**
     * 生成轮播图和卡片轮播view
     */
    private fun initBanner(){
        // Inflated without a parent because the list adapter attaches it later as a header.
        mHeaderView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_main_header_item, null, false)
        mHeadViewHolder = HeaderViewHolder(mHeaderView)
        mHeadViewHolder.apply {
            this.bannerView.apply {
                // Ties the banner to this fragment's lifecycle.
                this.lifecycleRegistry = lifecycle
                this.setAdapter(MainBannerAdapter(homeBanner = true))
                this.setOnPageClickListener { _, position ->
                    onPageClick(position)
                }
            }
        }
    }

    private fun onPageClick(position: Int) {

        // Nothing happens until data has arrived and bannerList is non-null; position is used as
        // the index into that list.
        mNewHomeBean?.data?.bannerList?.let {
            // goToWebView() picks the branch. The web page needs a logged-in user, but the detail
            // screen does not.
            if (it[position].goToWebView()) {
                if (CommonUtil.getUserInfo() != null) {
                    val intent = Intent(context, WebViewLiveActivity::class.java).apply {
                        putExtra("url", it[position].h5Url)
                    }
                    startActivity(intent)
                } else CommonUtil.goToLogin(context)
            } else {
                val imgZq = it[position].imgZq
                // Banners with an empty imgZq are not clickable.
                if (imgZq.isEmpty()) return

                val intent = Intent(context, BannerDetailActivity::class.java).apply {
                    putExtra("banner_id", it[position].id)
                    putExtra("banner_name", it[position].name)
                }
                startActivity(intent)
            }
        }

    }


    private fun initRv() {

        main_rv.layoutManager = LinearLayoutManager(context)
        // Any scroll of the list hides the floating customer-service button unless it is already
        // hidden.
        main_rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {   // 滚动时隐藏客服按钮
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!customer_service_img.isHide)
                customer_service_img.moveHide()
            }
        })

        mNewHomePageAdapter = NewHomePageAdapter(mNewHomePageData).apply {

            this.addHeaderView(mHeaderView)
            // Shown while mNewHomePageData is empty, for example before the first response.
            this.setEmptyView(R.layout.layout_error_rv, main_rv)
            this.addFooterView(LayoutInflater.from(context).inflate(R.layout.layout_main_bottom, null, false))
            this.setOnItemClickListener { adapter, view, position ->

                val userInfo = CommonUtil.getUserInfo()
                if (userInfo == null)
                    CommonUtil.goToLogin(context)      // 判断用户登录状态并跳转页面
                else {
                    // Items with itemType 0 are ignored, and other items open playback with their
                    // infoList.
                    if (mNewHomePageData[position].itemType != 0) {
                        CommonUtil.goToPlay(context, position, mNewHomePageData[position].infoList)
                    }
                }
            }
        }

        // Creates mSwipeCardAdapter before any data arrives, because updateSwipeData uses that
        // lateinit field.
        initHeaderRv()
        main_rv.adapter = mNewHomePageAdapter

        // 刷新函数
        refresh_layout.setOnRefreshListener {
            // Repeats the initial request; updateNewHomeView or refreshComplete then stops the
            // spinner.
            if (mPresenter != null) mPresenter!!.getNewHomePageData()
        }
    }

    // Left as a no-op; this screen reads only NewHomeBean data.
    override fun updateView(bean: HomeResponseBean) {}


    // Lets the presenter end the refresh animation even when no data update follows.
    override fun refreshComplete() {
        if (refresh_layout.isRefreshing) refresh_layout.isRefreshing = false
    }



    override fun onResume() {
        super.onResume()
        // The banner auto-scrolls only while the fragment is resumed.
        mHeadViewHolder.bannerView.startLoop()
    }

    override fun onPause() {
        // Stops the loop before the superclass pauses.
        mHeadViewHolder.bannerView.stopLoop()
        super.onPause()
    }


    companion object {

        /**
         * Passed as the "search_type" extra by searchClick.
         */
        const val CODE_SEARCH_MAIN = 2

        @JvmStatic
        fun getInstance(): NewMainFragment {
            val args = Bundle()
            val fragment = NewMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Looks up the banner pager and the card RecyclerView once in the inflated header.
    class HeaderViewHolder(var parentView: View) {
        var bannerView: BannerViewPager<BannerBean> = parentView.findViewById(R.id.banner_view)
        var mHeadRv : RecyclerView = parentView.findViewById(R.id.header_rv)
    }

    // Assigned in initHeaderRv and used by the card click listener and updateSwipeData.
    private lateinit var mSwipeCardAdapter : SwipeCardAdapter
    // Assigned in initHeaderRv and read nowhere else in this class.
    private var mSwipeCardLayoutManager : SwipeCardLayoutManager? = null



}
