/*
 * Supplies banner pages, each of which loads one BannerBean image into an RCImageView. The
 * homeBanner flag passed at construction decides which of the bean's two image fields every page
 * uses.
 */
package com.galdarix.rendanheyi.view.adapter

import com.bumptech.glide.Glide
import com.gcssloop.widget.RCImageView
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MainBannerAdapter(var homeBanner: Boolean) : BaseBannerAdapter<BannerBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_banner_holder
    }

    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean, position: Int, pageSize: Int) {
        val banner = holder.findViewById<RCImageView>(R.id.banner_item_img)
        // Glide.with(banner) ties the request to the view's lifecycle. When homeBanner is true the
        // page loads imgSy, and when it is false it loads imgZq. Since homeBanner is a var,
        // changing it affects only pages bound later.
        Glide.with(banner).load(if (homeBanner) data.imgSy else data.imgZq).into(banner)
    }
}
