/*
 * Supplies the pages of a bannerview pager: each page inflates layout_banner_holder, and Glide
 * loads the banner's url into its RCImageView.
 */
package com.galdarix.rendanheyi.view.adapter

import com.bumptech.glide.Glide
import com.gcssloop.widget.RCImageView
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.StoreInfoBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class StoreBannerAdapter : BaseBannerAdapter<StoreInfoBean.StoreBanner>() {

    override fun bindData(holder: BaseViewHolder<StoreInfoBean.StoreBanner>, data: StoreInfoBean.StoreBanner, position: Int, pageSize: Int) {
        val bannerIv: RCImageView = holder.findViewById(R.id.banner_item_img)
        // Passing the view to Glide.with ties the load to that view's lifecycle.
        Glide.with(bannerIv).load(data.url).into(bannerIv)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_banner_holder
    }
}
