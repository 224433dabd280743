/*
 * Opens the first protocol returned for an order detail in a web content screen, using its title
 * and content.
 */
package com.lorvirex.rent.ui.activity.order;

import com.lorvirex.rent.bean.ProtocolBean;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.utils.net.BaseConsumer;

import java.util.List;

class OrderDetailContractConsumer extends BaseConsumer<List<ProtocolBean>> {
    final OrderDetailActivity activity;
    OrderDetailContractConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ProtocolBean> protocols) {
        // A null or empty list does nothing, and only the first entry is ever shown; any later
        // entries are ignored.
        if (protocols != null && protocols.size() > 0) {
            ProtocolBean protocolBean = protocols.get(0);
            WebContentViewActivity.start(protocolBean.getTitle(), protocolBean.getContent());
        }

    }
}
