/*
 * Binds each MenuItem to the fragment_store_menu_item layout, setting the icon from iconId and the
 * label from name; the caller registers the item-click listener.
 */
package com.galdarix.rendanheyi.view.activity.ui.home

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galdarix.rendanheyi.R

class StoreMenuAdapter(items: MutableList<MenuItem>) :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(
        R.layout.fragment_store_menu_item,
        items
    ) {
    override fun convert(helper: BaseViewHolder, item: MenuItem) {
        helper.getView<ImageView>(R.id.menu_image).setImageResource(item.iconId)
        helper.getView<TextView>(R.id.menu_text).setText(item.name)
    }

}
