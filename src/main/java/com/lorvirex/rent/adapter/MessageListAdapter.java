/*
 * Binds each message entry's title and time string to a list row; the time string is shown as
 * received, with no formatting.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.MessageEntity;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

    public MessageListAdapter(List<MessageEntity> messageEntities) {
        super(R.layout.item_message, messageEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageEntity item) {
        holder.setText(R.id.tv_content, item.getTitle())
                .setText(R.id.tv_date, item.getMsgTime());
    }
}
