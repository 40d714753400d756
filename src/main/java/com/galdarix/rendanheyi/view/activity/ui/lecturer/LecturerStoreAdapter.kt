/*
 * Fills each store row from the item layout by showing the entry's shop name. It also registers
 * the release button as a child click target, so taps on that button reach the adapter's
 * child-click listener instead of the row's item click.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.bean.LecturerStoreBean

class LecturerStoreAdapter(items: MutableList<LecturerStoreBean.LecturerStoreInfo>) : BaseQuickAdapter<LecturerStoreBean.LecturerStoreInfo, BaseViewHolder>(R.layout.fragment_lecturer_store_item, items) {
    override fun convert(helper: BaseViewHolder, item: LecturerStoreBean.LecturerStoreInfo) {
        helper.getView<TextView>(R.id.tv_name).text = item.shopName
        helper.addOnClickListener(R.id.tv_lecturer_release)
    }
}
