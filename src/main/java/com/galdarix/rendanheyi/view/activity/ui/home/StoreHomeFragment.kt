/*
 * Shows the store dashboard. initData creates an InstitutionsHomePresenter, requests store info
 * and wires up sharing, name editing, pull-to-refresh and a four-column menu grid. The presenter
 * answers through onGetStoreInfoSuccess or onGetStoreInfoFailed, and both stop the refresh
 * spinner. Success caches the bean in curShopInfoBean and fills the name and statistics views,
 * while failure opens the store-creation screen. The share popup and the name-edit screen read
 * curShopInfoBean, so before the first successful load they get a null name and URL.
 */
package com.galdarix.rendanheyi.view.activity.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyFragment
import com.galdarix.rendanheyi.bean.StoreInfoBean
import com.galdarix.rendanheyi.eventbus.EventBusEvent
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.ui.course.CourseHomeFragment
import com.galdarix.rendanheyi.view.activity.ui.createstore.CreateStoreFragment
import com.galdarix.rendanheyi.view.activity.ui.lecturer.StoreLecturerFragment
import com.galdarix.rendanheyi.view.activity.ui.trim.StoreTrimFragment
import com.galdarix.rendanheyi.view.widget.SharePopupWindow

class StoreHomeFragment :
    LazyFragment<InstitutionsContract.Presenter>(),
    InstitutionsContract.View {
    /**
     * Holds the latest store info from the presenter; it stays null until the first successful
     * load and is replaced on each later success.
     */
    var curShopInfoBean: StoreInfoBean? = null
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_store_home, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must be assigned before any getStoreInfo call; the refresh and bus-event handlers use
        // safe calls, so they do nothing while it is null.
        mPresenter = InstitutionsHomePresenter(InstitutionsHomeModel(), this)
        mPresenter?.getStoreInfo()
        view!!.findViewById<ImageView>(R.id.image_store_share).setOnClickListener {
            showStoreShareView()
        }
        view!!.findViewById<ImageView>(R.id.image_store_name_edite).setOnClickListener {
            showCreateStoreActivity()
        }
        view!!.findViewById<RecyclerView>(R.id.store_menu).layoutManager =
            GridLayoutManager(context, 4)
        // The click handler below maps tiles by list position (0, 1, 2), not by MenuItem id (1, 2,
        // 3), so reordering this list changes which screen each tile opens.
        val menus: MutableList<MenuItem> = mutableListOf()
        menus.add(MenuItem(1, "店铺装修", R.drawable.image_store_menu_1))
        menus.add(MenuItem(2, "课程管理", R.drawable.image_store_menu_2))
        menus.add(MenuItem(3, "讲师管理", R.drawable.image_store_menu_3))
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener {
                mPresenter?.getStoreInfo()
            }
        val adapter = StoreMenuAdapter(menus)
        // Positions outside 0 to 2 fall through the when and do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    startActivity(Intent(requireContext(), StoreTrimFragment::class.java))
                }

                1 -> {
                    startActivity(Intent(requireContext(), CourseHomeFragment::class.java))
                }

                2 -> {
                    startActivity(Intent(requireContext(), StoreLecturerFragment::class.java))
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.store_menu).adapter = adapter
    }

    private fun showCreateStoreActivity() {
        val intent = Intent(requireContext(), CreateStoreFragment::class.java)
        // Passes the cached store name so the editor can prefill it; this is null if store info
        // has not loaded yet.
        intent.putExtra("storeName", curShopInfoBean?.data?.name)
        startActivity(intent)
    }

    /**
     * Shows the fragment in R.id.fragment_home of the parent manager, reusing one already
     * registered under its tag (or class name when untagged) rather than adding a duplicate. The
     * back-stack entry is named by this fragment's tag, falling back to the transaction's class
     * name.
     */
    fun showFragment(fragment: Fragment) {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.addToBackStack(this.tag ?: transaction::class.qualifiedName)
        val fTag = fragment.tag ?: fragment::class.qualifiedName
        val f = parentFragmentManager.findFragmentByTag(fTag)
        if (f != null) {
            transaction.show(f)
        } else {
            transaction.add(
                R.id.fragment_home,
                fragment,
                fTag
            )
        }
        transaction.commit()
    }

    private fun showStoreShareView() {
        val sharePopupWindow =
            SharePopupWindow(requireContext(), R.layout.layout_share_pop_store, false)
        sharePopupWindow.setClipboardListener(object : SharePopupWindow.ClipboardListener {
            override fun doCopyLinkToClipboard() {
                val clipboardManager = ContextCompat.getSystemService(
                    context!!,
                    ClipboardManager::class.java
                )
                // Copies the cached store's shareUrl as plain text under the label "h5".
                val clip: ClipData = ClipData.newPlainText(
                    "h5",
                    curShopInfoBean?.data?.shareUrl
                )
                clipboardManager?.setPrimaryClip(clip)
                ToastUtils.showShort("已复制到剪切板")
            }

            override fun doCopyStreamToClipboard() {

            }

        })
        // Anchors the popup to the share icon; the title and link come from the cached store info,
        // alongside a fixed description and icon.
        sharePopupWindow.showShare(
            view!!.findViewById(R.id.image_store_share),
            curShopInfoBean?.data?.name,
            "更多优质知识店铺，更丰富的知识内容，尽在人单合一知识平台",
            R.drawable.ic_launcher_round_goose,
            curShopInfoBean?.data?.shareUrl
        )
    }

    override fun onGetStoreInfoSuccess(infoBean: StoreInfoBean) {
        CommonUtil.updateShopInfo(infoBean)
        val refreshLayout =
            view?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // Only pull-to-refresh turns the spinner on, so it is cleared only when it is showing.
        if (refreshLayout!!.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        this.curShopInfoBean = infoBean
        view!!.findViewById<TextView>(R.id.text_store_name).text = infoBean.data.name
        // Missing statistics fall back to 0; for example, null statistics renders all three
        // counters as 0.
        view!!.findViewById<TextView>(R.id.text_visit_today).text =
            String.format(getString(R.string.text_store_visit), infoBean.data.statistics?.visitorToday ?: 0)
        view!!.findViewById<TextView>(R.id.text_count).text =
            String.format(getString(R.string.text_store_count), infoBean.data.statistics?.courseTotal ?: 0)
        view!!.findViewById<TextView>(R.id.text_visit_total).text =
            String.format(getString(R.string.text_store_visit_total), infoBean.data.statistics?.visitorTotal ?: 0)
    }

    override fun handleEventOnMainThread(busEvent: EventBusEvent<*>) {
        // Only CODE_EDIT_STORE_NAME triggers a reload; others are ignored.
        if (busEvent?.code == EventBusEvent.CODE_EDIT_STORE_NAME) {
            mPresenter?.getStoreInfo()
        }
    }

    override fun onGetStoreInfoFailed() {
        val refreshLayout =
            view?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        if (refreshLayout!!.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        // Treats a failed lookup as having no store yet and opens the creation screen without a
        // storeName extra, unlike the edit path.
        startActivity(Intent(requireContext(), CreateStoreFragment::class.java))
    }
}
