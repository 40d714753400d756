/*
 * Binds each banner to a row showing its rounded-corner image, a title numbered from its position
 * and a delete icon. The position is looked up in the adapter's data both when a row is bound and
 * when the icon is tapped. The tap goes to listener, which does the actual removal.
 */
package com.galdarix.rendanheyi.view.activity.ui.trim

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.StoreInfoBean

class TrimBannerAdapter (items: MutableList<StoreInfoBean.StoreBanner>) : BaseQuickAdapter<StoreInfoBean.StoreBanner, BaseViewHolder>(
        R.layout.fragment_trim_store_banner_item, items){

    var listener: IOnBannerDeleteClickListener?      = null

    override fun convert(helper: BaseViewHolder, item: StoreInfoBean.StoreBanner) {
        // Corners are rounded by 14dp. The placeholder shows while the image loads, and the error
        // image shows if the load fails.
        val options =  RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(14f)))
        Glide.with(mContext).load(item.url)
                .apply(options.placeholder(R.drawable.ic_default_banner)
                        .error(R.drawable.image_cover_default)).into(helper.getView<ImageView>(R.id.live_cover_img))
        helper.getView<TextView>(R.id.banner_text).text = "BANNER ${data.indexOf(item) + 1}"
        // The first banner gets no delete icon, so it cannot be removed from its row.
        helper.getView<ImageView>(R.id.image_del).visibility = if (data.indexOf(item) > 0) View.VISIBLE else View.GONE
        helper.getView<ImageView>(R.id.image_del).setOnClickListener {
            // The index is read at tap time, so it reflects the list as it stands then.
            listener?.onDelete(data.indexOf(item))
        }
    }

    interface IOnBannerDeleteClickListener{
        fun onDelete(position: Int)
    }
}
