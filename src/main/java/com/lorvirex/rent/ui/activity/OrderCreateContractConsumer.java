/*
 * Turns a protocol list response into a page: the first entry's title and content open in the web
 * content screen, and a null or empty list opens nothing.
 */
package com.lorvirex.rent.ui.activity;

import com.lorvirex.rent.bean.ProtocolBean;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.utils.net.BaseConsumer;

import java.util.List;

class OrderCreateContractConsumer extends BaseConsumer<List<ProtocolBean>> {

    OrderCreateContractConsumer(final OrderCreateActivity orderCreateActivity) {

    }

    @Override
    public void onSuccess(List<ProtocolBean> protocols) {
        // Only the first protocol is shown; any other entries are ignored.
        if (protocols != null && protocols.size() > 0) {
            ProtocolBean bean = protocols.get(0);
            WebContentViewActivity.start(bean.getTitle(), bean.getContent());
        }
    }
}
