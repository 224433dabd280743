/*
 * Binds each StoreMobileEntity to an item_store_mobile row and shows only its fzrdh value in
 * tv_mobile.
 */
package com.lorvirex.rent.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvirex.rent.R
import com.lorvirex.rent.bean.store.StoreMobileEntity

class StoreMobileListAdapter(data: ArrayList<StoreMobileEntity>) : BaseQuickAdapter<StoreMobileEntity, BaseViewHolder>(R.layout.item_store_mobile, data) {

    override fun convert(holder: BaseViewHolder, item: StoreMobileEntity) {

        // Other fields, such as fzr, are not displayed in the row.
        holder.setText(R.id.tv_mobile, item.fzrdh)

    }

}
