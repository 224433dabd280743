/*
 * Shows the user's messages of one type and opens MessageDetailActivity for a tapped row. start
 * passes the type through a static field. onDoSelf sets the title from that type, attaches the
 * adapter and loads the list once. The request passes the type, the user id and the "id-desc"
 * ordering argument.
 */
package com.lorvirex.rent.ui.activity.message;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.MessageListAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.MessageEntity;
import com.lorvirex.rent.databinding.ActivityMessageListBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends AppBindBaseActivity<ActivityMessageListBinding> {
    /**
     * Values meant for start; any other type gets an empty title but is still sent to the server
     * unchanged.
     */
    public static final String TYPE_SYSTEM = "xt";
    public static final String TYPE_ORDER = "dd";
    private static String type;
    private final List<MessageEntity> messageEntities = new ArrayList<>();
    private MessageListAdapter messageListAdapter;

    public static void start(String type) {
        MessageListActivity.type = type;
        ActivityUtils.startActivity(MessageListActivity.class);
    }

    @Override
    protected void onDoSelf() {
        if (TYPE_SYSTEM.equals(type)) {
            setTitle("系统公告");
        } else if (TYPE_ORDER.equals(type)) {
            setTitle("订单消息");
        } else {
            setTitle("");
        }
        messageListAdapter = new MessageListAdapter(messageEntities);
        mBinding.rvList.setAdapter(messageListAdapter);
        // Loaded only here, once per activity creation, so the list does not refresh when the user
        // comes back from a detail screen.
        messages();
    }

    @Override
    protected void addListener() {
        messageListAdapter.setOnItemClickListener((adapter, view, position) -> MessageDetailActivity.start(messageEntities.get(position)));
    }

    private void messages() {
        HttpUtils.getServices().messages(type, DataUtils.getUserId(),"id-desc")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MessageEntity>>() {
                    @Override
                    public void onSuccess(List<MessageEntity> datas) {
                        // Rows are appended without clearing, which relies on messages() running
                        // once per activity instance; a null response leaves the list as it was.
                        if (datas != null) {
                            messageEntities.addAll(datas);
                        }
                        messageListAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_list;
    }
}
