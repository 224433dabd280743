/*
 * Shows the user's held membership cards and a list of suggested cards to buy, and reloads both
 * lists from the server on every resume. The static fields set by start carry the "use card" mode
 * and the result callback into the new instance. Buying a card calls vipBuy. A free card shows a
 * toast and reloads the held list, while a priced card opens PayActivity with the returned order
 * number and price. In use mode, tapping a held card asks for confirmation, hands that card to the
 * callback and closes the screen. The suggestion filter reads the held list as it stands when its
 * own request completes.
 */
package com.lorvirex.rent.ui.activity.center.vip;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.vip.SuggestVipAdapter;
import com.lorvirex.rent.adapter.vip.UserVipAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.vip.UserVipEntity;
import com.lorvirex.rent.bean.vip.VipBuyEntity;
import com.lorvirex.rent.bean.vip.VipEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityVipBuyBinding;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡购买Activity
 */
public class VipBuyActivity extends AppBindBaseActivity<ActivityVipBuyBinding> {
    /**
     * Both adapters wrap the final lists below, so the lists are changed in place and the adapters
     * are notified after each change.
     */
    private SuggestVipAdapter suggestVipAdapter;
    private UserVipAdapter userVipAdapter;
    private final List<UserVipEntity> userVipEntities = new ArrayList<>();
    private final List<VipEntity> vipEntities = new ArrayList<>();

    /**
     * These are static so that start can hand them to the instance ActivityUtils creates; they
     * keep the values from the latest start call.
     */
    private static boolean useVip;
    private static SimpleCallBack<UserVipEntity> simpleCallBack;

    public static void start(boolean useVip, SimpleCallBack<UserVipEntity> simpleCallBack) {
        VipBuyActivity.useVip = useVip;
        VipBuyActivity.simpleCallBack = simpleCallBack;
        ActivityUtils.startActivity(VipBuyActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("我的会员卡");

        suggestVipAdapter = new SuggestVipAdapter(vipEntities);
        mBinding.rvSuggests.setAdapter(suggestVipAdapter);

        userVipAdapter = new UserVipAdapter(userVipEntities);
        mBinding.rvMyVips.setAdapter(userVipAdapter);
    }

    @Override
    protected void addListener() {
        suggestVipAdapter.addChildClickViewIds(R.id.tv_buy);
        suggestVipAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VipEntity vipEntity = vipEntities.get(position);
            // The branch below uses the listed card's price captured here, but payment uses the
            // price in the server's response. For example, a price of 0 shows a toast and reloads,
            // while a price of 30 opens PayActivity.
            double sellPrice = vipEntity.getSellPrice();
            HttpUtils.getServices().vipBuy(vipEntity.getId()).compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserVipEntity>() {
                        @Override
                        public void onSuccess(UserVipEntity ses) {
                            if (sellPrice <= 0) {
                                CToastUtils.showShort("购买成功");
                                // Reloading the held cards makes the free card appear right away,
                                // without waiting for the next resume.
                                useVips();
                            } else {
                                PayActivity.start(new VipBuyEntity(ses.getOrdernum(), ses.getSellPrice()));
                            }
                        }
                    });

        });
        suggestVipAdapter.setOnItemClickListener((adapter, view, position) ->
                VipDetailActivity.start(vipEntities.get(position)));

        userVipAdapter.addChildClickViewIds(R.id.tv_use_detail);
        userVipAdapter.setOnItemChildClickListener((adapter, view, position) -> VipUseDetailActivity
                .start(userVipEntities.get(position).getCardId()));

        userVipAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserVipEntity data = userVipEntities.get(position);
            // When start was called with false, tapping a held card does nothing; only the detail
            // link reacts.
            if(useVip){
                new VerifyCancelPopup(this, "确认使用该会员卡支付？", confirm -> {
                    if (confirm) {
                        // The callback may be null if start was given null; the screen still
                        // closes after confirmation.
                        if (simpleCallBack != null) {
                            simpleCallBack.callBack(data);
                        }
                        finish();
                    }
                }).showVerify();

            }
        });
    }

    public void useVips() {
        HttpUtils.getServices().userVips(DataUtils.getUserId()).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<UserVipEntity>>() {
                    @Override
                    public void onSuccess(List<UserVipEntity> ses) {
                        // The list is cleared first so the reload on each resume replaces the
                        // entries instead of appending duplicates.
                        userVipEntities.clear();
                        if (ses != null) {
                            for (UserVipEntity entity : ses) {
                                // Entries whose status is 1 are left out of the held list.
                                if (entity.getStatus() != 1) {
                                    userVipEntities.add(entity);
                                }
                            }
                        }

                        userVipAdapter.notifyDataSetChanged();
                        // Exactly one of the held-card section and the empty hint is shown. An
                        // empty result hides the section and shows the hint.
                        boolean visible = userVipEntities.size() > 0;
                        mBinding.llUserVip.setVisibility(visible ? View.VISIBLE : View.GONE);
                        mBinding.tvNoVip.setVisibility(visible ? View.GONE : View.VISIBLE);
                    }
                });
    }

    public void suggestVips() {
        HttpUtils.getServices().suggestionVip().compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<VipEntity>>() {
                    @Override
                    public void onSuccess(List<VipEntity> ses) {
                        vipEntities.clear();
                        if (ses != null) {
                            // only suggest cards the user does not already hold
                            for (VipEntity vipEntity : ses) {
                                // For example, if the held cards have cardId 5 and the suggestions
                                // have ids 5 and 7, only 7 is kept. The match is made against
                                // whatever useVips has loaded by the time this response arrives.
                                if (userVipEntities.stream().noneMatch(userVipEntity -> vipEntity.getId() == userVipEntity.getCardId())) {
                                    vipEntities.add(vipEntity);
                                }
                            }
                        }
                        suggestVipAdapter.notifyDataSetChanged();
                        mBinding.llSuggestVip.setVisibility(vipEntities.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume also runs on return from PayActivity or VipDetailActivity, so purchases made
        // there show up in both lists.
        useVips();
        suggestVips();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_buy;
    }
}
