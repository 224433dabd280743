/*
 * Shows a service questionnaire loaded from the server and posts the user's scores back. onDoSelf
 * binds the adapter to the shared wjEntities list and then fetches the questions into it. The
 * submit click reads the score stored on each entry, sends the scores only when every question has
 * one, and closes the screen on success.
 */
package com.lorvirex.rent.ui;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.WjAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.WjEntity;
import com.lorvirex.rent.bean.request.WjAnswerRequest;
import com.lorvirex.rent.databinding.ActivityWjdcBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务调查问卷
 */
public class WjdcActivity extends AppBindBaseActivity<ActivityWjdcBinding> {

    /**
     * Shared by reference with WjAdapter, so filling this list and notifying the adapter is enough
     * to redraw the questions.
     */
    private final List<WjEntity> wjEntities = new ArrayList<>();

    private WjAdapter wjAdapter;

    public static void start() {
        ActivityUtils.startActivity(WjdcActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("服务问卷");
        wjAdapter = new WjAdapter(wjEntities);
        mBinding.rvList.setAdapter(wjAdapter);
        loadQuestionnaire();
    }

    @Override
    protected void addListener() {
        mBinding.tvVerify.setOnClickListener(v -> {
            List<WjAnswerRequest> wjAns = new ArrayList<>();
            int doneCount = 0;
            for (WjEntity wjEntity : wjEntities) {
                // A score above zero counts as answered; for example, five questions with four
                // scored gives doneCount 4, which fails the check below.
                if (wjEntity.getScope() > 0) {
                    doneCount += 1;
                    wjAns.add(new WjAnswerRequest(wjEntity.getId(), wjEntity.getScope()));
                }
            }

            // An empty list passes this check and posts an empty answer list.
            if (doneCount < wjEntities.size()) {
                CToastUtils.showShort("请回答完整");
                return;
            }

            HttpUtils.getServices()
                    .<Object>wjAnswer(wjAns)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Object>() {
                        @Override
                        public void onSuccess(Object obj) {
                            CToastUtils.showShort("提交成功");
                            finish();
                        }
                    });
        });
    }

    private void loadQuestionnaire() {
        HttpUtils.getServices()
                .<List<WjEntity>>dcwj()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<WjEntity>>() {
                    @Override
                    public void onSuccess(List<WjEntity> datas) {
                        // A null response leaves the list as it was, but the adapter is still
                        // notified.
                        if (datas != null) {
                            wjEntities.addAll(datas);
                        }
                        wjAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wjdc;
    }
}
