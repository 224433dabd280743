/*
 * Shows the current user's coupon pack orders and handles the four child buttons on each row.
 * Detail fetches the full pack and opens the detail screen in owner mode. Cancel and refund both
 * confirm through a popup and call the same cancel endpoint, then reload the list. Pay builds an
 * OrderEntity and opens the payment screen. The time spent on the screen is reported on destroy.
 */
package com.lorvirex.rent.ui.activity.qb;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.qb.MyQuanBaoAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.quanbao.MyQuanBaoEntity;
import com.lorvirex.rent.bean.quanbao.QuanBaoEntity;
import com.lorvirex.rent.databinding.ActivityQbMyListBinding;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class QbMyListActivity extends AppBindBaseActivity<ActivityQbMyListBinding> {
    private MyQuanBaoAdapter myQuanBaoAdapter;
    /**
     * Shared with the adapter, so quanbaoList refills it in place.
     */
    private final List<MyQuanBaoEntity> quanBaoEntities = new ArrayList<>();
    private String beginTime;

    @Override
    protected void onDoSelf() {
        setTitle("券包列表");
        beginTime = TimeUtils.getNowString();
        myQuanBaoAdapter = new MyQuanBaoAdapter(quanBaoEntities);

        mBinding.rvList.setAdapter(myQuanBaoAdapter);
        quanbaoList();
    }

    @Override
    protected void addListener() {
        // The child click listener fires only for views whose ids are registered here.
        myQuanBaoAdapter.addChildClickViewIds(R.id.tv_detail, R.id.tv_cancel, R.id.tv_pay, R.id.tv_tuikuan);
        myQuanBaoAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The row entity is captured at tap time, so a confirmation that arrives after a
            // reload still acts on the row that was tapped.
            MyQuanBaoEntity entity = quanBaoEntities.get(i);
            int id = view.getId();
            if (id == R.id.tv_detail) {
                // Detail looks up the pack by getComId, while cancel and refund use the order
                // record's getId.
                HttpUtils.getServices().quanBaoDetail(entity.getComId()).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<QuanBaoEntity>() {
                    @Override
                    public void onSuccess(QuanBaoEntity quanBaoEntity) {
                        QuanBaoDetailActivity.start(quanBaoEntity, true);
                    }
                });
            } else if (id == R.id.tv_cancel) {
                // b is true only when the user confirms; declining makes no request.
                new VerifyCancelPopup(this, "是否确定取消？", b -> {
                    if (b) {
                        HttpUtils.getServices().quanBaoOrderCancel(entity.getId()).compose(HttpUtils.schedulersTransformer()).
                                subscribe(new BaseConsumer<QuanBaoEntity>() {
                                    @Override
                                    public void onSuccess(QuanBaoEntity quanBaoEntity) {
                                        CToastUtils.showShort("取消成功");
                                        quanbaoList();
                                    }
                                });
                    }
                }).showVerify();
            } else if (id == R.id.tv_pay) {
                // Builds the same minimal order that QuanBaoDetailActivity.order builds: order
                // number, status 1, the coupon-pack flag and the row's price.
                OrderEntity orderEntity = new OrderEntity();
                orderEntity.setOrdernum(entity.getOrdernum());
                orderEntity.setStatus(1);
                orderEntity.setQuanbaoBuy(true);
                orderEntity.setTotalPrice(entity.getPrice());
                PayActivity.start(orderEntity);
            } else if (id == R.id.tv_tuikuan) {
                new VerifyCancelPopup(this, "是否确定退款？", b -> {
                    if (b) {
                        // Refund uses the same cancel endpoint as tv_cancel; only the success
                        // toast differs.
                        HttpUtils.getServices().quanBaoOrderCancel(entity.getId()).compose(HttpUtils.schedulersTransformer()).
                                subscribe(new BaseConsumer<QuanBaoEntity>() {
                                    @Override
                                    public void onSuccess(QuanBaoEntity quanBaoEntity) {
                                        CToastUtils.showShort("退款成功");
                                        quanbaoList();
                                    }
                                });
                    }
                }).showVerify();
            }
        });
    }

    @Override
    protected void onDestroy() {
        userReside();
        super.onDestroy();
    }

    private void userReside() {
        String endTime = TimeUtils.getNowString();
        // Same label as the pack list screen, so stays on both screens are reported under one
        // name.
        HttpUtils.getServices().userReside(beginTime, endTime, "券包列表").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<Object>() {
            @Override
            public void onSuccess(Object object) {
                LogUtils.d("券包列表");
            }
        });
    }

    /**
     * Fetches the orders for the current user id and refreshes the adapter; a null response leaves
     * the list empty.
     */
    final void quanbaoList() {
        HttpUtils.getServices().myQuanBaoList(DataUtils.getUserId()).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<MyQuanBaoEntity>>() {
            @Override
            public void onSuccess(List<MyQuanBaoEntity> quanBaos) {
                quanBaoEntities.clear();
                if (quanBaos != null) {
                    quanBaoEntities.addAll(quanBaos);
                }
                myQuanBaoAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_qb_my_list;
    }
}
