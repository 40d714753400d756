/*
 * Hosts two child pages for creating live and video courses, switched by two tabs, above a
 * horizontal gallery of the user's existing lives. initData builds the presenter, selects the live
 * page and wires up the gallery. Each onResume asks the presenter for the live list, which comes
 * back through setGalleryList into the gallery adapter. switchPage reuses child fragments found by
 * tag, hides whichever exist, then shows or adds the requested one in a single transaction.
 * Tapping a gallery item opens the live screen when user info is present, and the login screen
 * otherwise.
 */
package com.galdarix.rendanheyi.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.BaseFragment
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.contract.CreateCourseContract
import com.galdarix.rendanheyi.model.CreateCourseModel
import com.galdarix.rendanheyi.presenter.CreateCoursePresenter
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.view.activity.LiveActivity
import com.galdarix.rendanheyi.view.activity.LoginActivity
import com.galdarix.rendanheyi.view.activity.UserPrivacyWebActivity
import com.galdarix.rendanheyi.view.adapter.MyLiveAdapter2
import com.galdarix.rendanheyi.view.widget.ScalableCardHelper

import kotlinx.android.synthetic.main.fragment_course_create.*

class CreateCourseFragment : BaseFragment<CreateCoursePresenter>(), CreateCourseContract.View {


    // Cached child pages, null until first shown or recovered by tag from childFragmentManager.
    private var createLiveFragment: CreateLiveFragment2?=null
    private var createVideoFragment: CreateVideoFragment?=null

    private var galleryAdapter:MyLiveAdapter2?=null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_course_create, container, false)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // onResume calls getMyLiveList on mPresenter, so it relies on this assignment having
        // already run.
        mPresenter= CreateCoursePresenter(CreateCourseModel(),this)

        initViewPager()
        initTab()

        initGalleryList()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the gallery on every resume, such as on returning from another screen; the
        // result arrives through setGalleryList.
        mPresenter.getMyLiveList()
    }


    companion object {

        @JvmStatic fun newInstance() = CreateCourseFragment()
    }


    @OnClick(R.id.live_tab, R.id.video_tab)
    fun onViewClicked(v: View) {
        when (v.getId()) {
            R.id.live_tab -> switchPage(0)
            R.id.video_tab -> switchPage(1)
        }
    }

    // Lets outside code select a page: 0 is live and 1 is video. Any other index hides both pages
    // and leaves every tab's selected state unchanged.
    fun skipPage(index:Int){


        switchPage(index)

    }

    private fun initTab(){
        switchPage(0)
    }


    private fun switchPage(index:Int){

        val ft=childFragmentManager.beginTransaction()

        // After the fragment is recreated these fields are null, but the child manager may still
        // hold the pages; recovering them by tag keeps a second copy from being added on top.
        createLiveFragment = createLiveFragment ?: childFragmentManager.findFragmentByTag("createLive") as? CreateLiveFragment2
        createVideoFragment = createVideoFragment ?: childFragmentManager.findFragmentByTag("createVideo") as? CreateVideoFragment

        // Hiding every existing page first means only the page chosen below is visible once the
        // transaction commits.
        hideFragment(ft)


        when(index){
            0->{
                // run returns the transaction from show, so the test is null only when no live
                // page exists yet; a new one is then added under the same tag the lookup above
                // uses.
                if(createLiveFragment?.run { ft.show(this) }==null){
                    createLiveFragment = CreateLiveFragment2.newInstance()
                    ft.add(R.id.root_frame,createLiveFragment!!,"createLive")
                }


                // The tab and its two labels are flagged together, so both labels follow the tab's
                // selected state.
                live_tab.setSelected(true)
                tv_live_title.setSelected(true)
                tv_live_des.setSelected(true)

                video_tab.setSelected(false)
                tv_video_title.setSelected(false)
                tv_video_des.setSelected(false)
            }
            1->{
                if(createVideoFragment?.run { ft.show(this) }==null){
                    createVideoFragment = CreateVideoFragment.newInstance()
                    ft.add(R.id.root_frame, createVideoFragment!!,"createVideo")
                }

                live_tab.setSelected(false)
                tv_live_title.setSelected(false)
                tv_live_des.setSelected(false)

                video_tab.setSelected(true)
                tv_video_title.setSelected(true)
                tv_video_des.setSelected(true)
            }
        }



        // commitAllowingStateLoss lets the switch go through even after state has been saved, but
        // the change may then be lost if the fragment is restored.
        ft.commitAllowingStateLoss()


    }

    private fun hideFragment(transaction: FragmentTransaction){
        if (createLiveFragment != null) {
            transaction.hide(createLiveFragment!!)
        }
        if (createVideoFragment != null) {
            transaction.hide(createVideoFragment!!)
        }

    }

    private fun initViewPager() {

        val liveFragment = CreateLiveFragment2.newInstance()
        val videoFragment = CreateVideoFragment.newInstance()

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(liveFragment)
        fragmentList.add(videoFragment)

    }

    private fun initGalleryList(){
        // The gallery scrolls horizontally, in normal item order.
        rv_gallery_list.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val snapHelper = ScalableCardHelper(null)
        galleryAdapter = MyLiveAdapter2(R.layout.layout_my_live_item2)


        rv_gallery_list.adapter = galleryAdapter


        // The empty layout appears when the adapter has no data; its help text opens a web guide
        // page passed under key_url.
        galleryAdapter?.setEmptyView(R.layout.layout_my_live_empty, rv_gallery_list)
        galleryAdapter?.emptyView?.findViewById<TextView>(R.id.live_help_tv)?.setOnClickListener {
            val intent = Intent(context, UserPrivacyWebActivity::class.java)
            intent.putExtra("key_url", "http://guide.example/人单合一直播使用指南/index.html")
            startActivity(intent)
        }

        galleryAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position]as LiveBean
            if (CommonUtil.getUserInfo() != null) {
                goToPushLive(bean)
            } else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        snapHelper.attachToRecyclerView(rv_gallery_list)
    }

    private fun goToPushLive(bean: LiveBean) {
        // The extras carry the tapped live's id, title and status, plus an edit flag set to true.
        val intent = Intent(context, LiveActivity::class.java)
        intent.putExtra("key_live_id",bean.id)
        intent.putExtra("key_live_name",bean.liveTitle)
        intent.putExtra("key_live_status",bean.liveStatus)
        // The whole bean goes along with the separate id, name and status extras.
        intent.putExtra("key_live_data",bean)
        intent.putExtra("key_live_edit",true)
        startActivity(intent)
    }

    // Called by the presenter with the fetched list. A null list is passed on unchanged, and the
    // adapter decides how to handle it.
    override fun setGalleryList(list: List<LiveBean>?) {
        galleryAdapter?.setNewData(list)
    }
}
