package com.galdarix.rendanheyi.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Home page data (api/ad/block/app/index) and one page of a banner's courses
 * (api/ad/block/app/index/banner). Kotlin, because HomeLiveBean is built with named and default
 * constructor arguments.
 */
class NewHomeBean : ResponseBean() {

    var data: DataBean? = null

    class DataBean {
        /**
         * Banners of the home page header.
         */
        var bannerList: List<BannerBean>? = null

        /**
         * Course blocks by key: 1 free, 2 swipe cards, 3 hot, 4 more, 5 rank.
         */
        var blockListMap: Map<Int, List<LiveBean>>? = null

        /**
         * The banner whose course page this is (banner page only).
         */
        var bannerInfo: BannerBean? = null

        /**
         * One page of the banner's courses (banner page only).
         */
        var coursePage: CoursePageBean? = null
    }

    class CoursePageBean {
        var total: Int = 0
        var records: List<LiveBean>? = null
    }

    /**
     * One row of the home list: a title row (type 0, with title) or a course block (type = the
     * blockListMap key, with infoList). The type is the adapter item type.
     */
    class HomeLiveBean(
        var type: Int = 0,
        var title: String? = null,
        var infoList: List<LiveBean> = emptyList()
    ) : MultiItemEntity {

        override fun getItemType(): Int = type
    }
}
