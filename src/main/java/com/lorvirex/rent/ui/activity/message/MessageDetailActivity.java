/*
 * Shows one message handed over through a static field by start, using its title as the screen
 * title and its content as the body; with a null message the screen keeps its layout defaults.
 */
package com.lorvirex.rent.ui.activity.message;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.MessageEntity;
import com.lorvirex.rent.databinding.ActivityMessageDetailBinding;

public class MessageDetailActivity extends AppBindBaseActivity<ActivityMessageDetailBinding> {
    /**
     * Set by start and holds the last message opened, until the next start call.
     */
    private static MessageEntity messageEntity;

    public static void start(MessageEntity messageEntity) {
        MessageDetailActivity.messageEntity = messageEntity;
        ActivityUtils.startActivity(MessageDetailActivity.class);
    }

    @Override
    protected void onDoSelf() {
        if (messageEntity != null) {
            setTitle(messageEntity.getTitle());
            mBinding.tvContent.setText(messageEntity.getContent());
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_detail;
    }
}
