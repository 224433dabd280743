/*
 * Shows the newest system message and the newest order message as previews; tapping a row opens
 * the full list for that type, and the platform image opens a contact screen. The previews are
 * fetched each time the fragment is reported visible, through two independent requests for the
 * types xt and dd, both sorted id-desc. loadData does nothing. Each reply fills only its own three
 * text views.
 */
package com.lorvirex.rent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lib.common.base.BaseBindFragment;
import com.lorvirex.rent.bean.MessageEntity;
import com.lorvirex.rent.databinding.FragmentMessageBinding;
import com.lorvirex.rent.ui.activity.message.MessageListActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.ThirdUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.List;

public class MessageFragment extends BaseBindFragment<FragmentMessageBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public FragmentMessageBinding onCreateBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void addListener() {
        mBinding.imgPlatform.setOnClickListener(view -> ThirdUtils.xcxContact(getContext()));
        // The type codes xt and dd match those used in getMessages, so each row opens the list its
        // preview came from.
        mBinding.clSys.setOnClickListener(view -> MessageListActivity.start("xt"));
        mBinding.clOrder.setOnClickListener(view -> MessageListActivity.start("dd"));
    }

    /**
     * Fetching here rather than in loadData refreshes the previews on each report of becoming
     * visible, not just the first time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            getMessages();
        }
    }

    private void getMessages() {
        HttpUtils.getServices().messages("xt", DataUtils.getUserId(), "id-desc")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MessageEntity>>() {
                    @Override
                    public void onSuccess(List<MessageEntity> datas) {
                        if (datas != null) {
                            // Only index 0 is used; with id-desc ordering, that is the entry with
                            // the highest id. An empty or null list leaves the previous preview
                            // text in place.
                            for (int i = 0; i < datas.size(); i++) {
                                MessageEntity messageEntity = datas.get(i);
                                if (i == 0) {
                                    mBinding.tvSysTitle.setText(messageEntity.getTitle());
                                    mBinding.tvSysMessage.setText(messageEntity.getContent());
                                    mBinding.tvSysTime.setText(messageEntity.getMsgTime());
                                }
                            }
                        }
                    }
                });
        // Runs alongside the system request; either reply may arrive first, since each writes to
        // separate views.
        HttpUtils.getServices().messages("dd", DataUtils.getUserId(), "id-desc")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MessageEntity>>() {
                    @Override
                    public void onSuccess(List<MessageEntity> datas) {
                        if (datas != null) {
                            for (int i = 0; i < datas.size(); i++) {
                                MessageEntity messageEntity = datas.get(i);
                                if (i == 0) {
                                    mBinding.tvOrderTitle.setText(messageEntity.getTitle());
                                    mBinding.tvOrderMessage.setText(messageEntity.getContent());
                                    mBinding.tvOrderTime.setText(messageEntity.getMsgTime());
                                }
                            }
                        }
                    }
                });
    }

}
