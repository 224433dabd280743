/*
 * Shows one rental order's details. start() stashes an order id in a static field, onDoSelf copies
 * it into currOrderId, and every onResume reloads that order from the server. Each successful load
 * replaces orderEntity and runs setOrderInfo, which fills the header views and then starts
 * separate requests for protection services, deposit settings, city limit rules, fees, store
 * certificates, store area and evaluations. Each of those writes into its own adapter list or
 * views when it returns. showBtnControl sets which action buttons are visible from the order's
 * status and amounts, and the click listeners act on whatever orderEntity holds at click time.
 */
package com.lorvirex.rent.ui.activity.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.common.citypicker.model.City;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.BzfwAdapter;
import com.lorvirex.rent.adapter.OrderDetailYjAdapter;
import com.lorvirex.rent.adapter.order.SpendDetailAdapter;
import com.lorvirex.rent.adapter.pic.PicH77Adapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.CityLimitEntity;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.car.RentProtocolEntity;
import com.lorvirex.rent.bean.car.StoreCertificateEntity;
import com.lorvirex.rent.bean.car.YjEntity;
import com.lorvirex.rent.bean.date.SelectDateEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderEvaEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityOrderDetailBinding;
import com.lorvirex.rent.third.alipay.PayResult;
import com.lorvirex.rent.ui.KjOrderDetailActivity;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.center.HelpCenterActivity;
import com.lorvirex.rent.ui.activity.common.PicActivity;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.ui.dialog.DialogClient;
import com.lorvirex.rent.ui.dialog.MapNavPopup;
import com.lorvirex.rent.ui.dialog.OrderCancelPopup;
import com.lorvirex.rent.ui.dialog.OrderTqHcPopup;
import com.lorvirex.rent.ui.dialog.OrderUpdateTimePopup;
import com.lorvirex.rent.ui.dialog.OrderXzPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.ThirdUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Package com.lorvirex.rent.ui.activity.order
 * @Description: 订单详情
 */

public class OrderDetailActivity extends AppBindBaseActivity<ActivityOrderDetailBinding> {
    /**
     * Static hand-off slot between start() and onDoSelf. Each instance copies it once into
     * currOrderId, so later start() calls do not change the order an already-created screen keeps
     * loading.
     */
    private static long orderId;
    /**
     * Order id this screen reloads on every resume; it never changes after onDoSelf.
     */
    private long currOrderId;
    /**
     * Built on the first tvUpdateTime click and reused after that, so it keeps the orderEntity
     * reference it was built with even after later reloads replace the field.
     */
    private OrderUpdateTimePopup orderUpdateTimePopup;

    /**
     * 启动页面
     *
     * @param orderId 订单id
     */
    public static void start(long orderId) {
        // The id travels through the static field rather than an intent extra, because
        // ActivityUtils starts the class with no arguments.
        OrderDetailActivity.orderId = orderId;
        ActivityUtils.startActivity(OrderDetailActivity.class);
    }

    /**
     * Latest order from orderDetail. It is null until the first response arrives, which is why
     * several listeners check it before use.
     */
    OrderEntity orderEntity;
    /**
     * Start stamp for the stay-time report. userReside sends it with an end stamp when the
     * activity is destroyed.
     */
    private String beginTime;
    /**
     * Taken from orderEntity.getMode() in setOrderInfo. tvUserIntroduce fetches the model by id
     * only while this is still null.
     */
    private ModelEntity modelEntity;
    private BzfwAdapter bzfwAdapter;
    /**
     * Backing list of bzfwAdapter. It is final so the adapter keeps seeing the same list while
     * getBzfw clears and refills it; yjEntities and feesEntities follow the same pattern.
     */
    private final List<RentProtocolEntity> zcbzfwSpends = new ArrayList<>();
    private OrderDetailYjAdapter yjAdapter;
    private final List<YjEntity> yjEntities = new ArrayList<>();
    private final List<FeesEntity> feesEntities = new ArrayList<>();
    /**
     * First rule returned for the pickup city. getCityLimit only assigns it when the response is
     * non-empty, so once set it survives later reloads.
     */
    private CityLimitEntity cityLimitEntity;
    private SpendDetailAdapter spendDetailAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }


    /**
     * Runs once per instance. The spend adapter is attached here because orderSpends only refills
     * feesEntities and notifies; it never creates an adapter.
     */
    @Override
    protected void onDoSelf() {
        beginTime = TimeUtils.getNowString();
        currOrderId = orderId;
        setTitle("订单详情");
        spendDetailAdapter = new SpendDetailAdapter(feesEntities);
        mBinding.rvSpendDetail.setAdapter(spendDetailAdapter);
    }

    @Override
    protected void addListener() {
        // Opens the rule page only after getCityLimit has stored a rule; before that, a click does
        // nothing.
        mBinding.flCityLimit.setOnClickListener(view -> {
            if (cityLimitEntity != null) {
                WebContentViewActivity.start("限行规则", cityLimitEntity.getContent());
            }
        });
        mBinding.tvZcbxHelp.setOnClickListener(view -> {
            HelpCenterActivity.start();
        });
        mBinding.tvYjHelp.setOnClickListener(view -> {
            HelpCenterActivity.start();
        });
        mBinding.tvSpendDetailHelp.setOnClickListener(view -> {
            HelpCenterActivity.start();
        });
        // The pickup store uses the order's extra* uid and name, and the return store below uses
        // the back* fields.
        mBinding.imgCallGetStore.setOnClickListener(view -> {
            StoreMobileListActivity.start(orderEntity.getExtraStoreuid(),orderEntity.getExtraName());
        });
        mBinding.imgCallReturnStore.setOnClickListener(view -> {
            StoreMobileListActivity.start(orderEntity.getBackStoreuid(),orderEntity.getBackName());
        });
        mBinding.imgContact.setOnClickListener(view -> {
            ThirdUtils.xcxContact(OrderDetailActivity.this);
        });
        // PayActivity receives the whole order entity, not just its id.
        mBinding.tvPay.setOnClickListener(view -> {
            if (orderEntity != null) {
                PayActivity.start(orderEntity);
            }
        });
        mBinding.tvMyKj.setOnClickListener(view -> {
            KjOrderDetailActivity.start(orderEntity);
        });
        mBinding.tvUserProtocol.setOnClickListener(view -> {
            // Requests the protocol for key "ht" on each click; OrderDetailContractConsumer
            // receives the response.
            HttpUtils.getServices().protocol("ht").compose(HttpUtils.schedulersTransformer())
                    .subscribe(new OrderDetailContractConsumer(OrderDetailActivity.this));
        });
        mBinding.imgNavGetStore.setOnClickListener(view -> {
            // Bottom popup with navigation to the pickup store's coordinates, with drag disabled;
            // the return-store button below does the same with the back* coordinates.
            MapNavPopup popup = new MapNavPopup(OrderDetailActivity.this, orderEntity.getExtraLat(), orderEntity.getExtraLng(), orderEntity.getExtraName());
            new XPopup.Builder(OrderDetailActivity.this)
                    .enableDrag(false)
                    .autoDismiss(true)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(popup).show();
        });
        mBinding.imgNavReturnStore.setOnClickListener(view -> {
            MapNavPopup popup = new MapNavPopup(OrderDetailActivity.this, orderEntity.getBackLat(), orderEntity.getBackLng(), orderEntity.getBackName());
            new XPopup.Builder(OrderDetailActivity.this)
                    .enableDrag(false)
                    .autoDismiss(true)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(popup).show();
        });
        // storeInfo fetches the store by uid and opens StoreLyActivity. This differs from
        // getStoreInfo, which only fills tvAreaInfo.
        mBinding.tvGetLy.setOnClickListener(view -> {
            if (orderEntity != null) {
                storeInfo(orderEntity.getExtraStoreuid());
            }

        });
        mBinding.tvReturnLy.setOnClickListener(view -> {
            if (orderEntity != null) {
                storeInfo(orderEntity.getBackStoreuid());
            }
        });
        mBinding.tvUserIntroduce.setOnClickListener(view -> {
            if (orderEntity == null) {
                return;
            }
            // Uses the model cached by setOrderInfo when present. Otherwise it fetches the model
            // by id and shows it without storing it, because the callback parameter shadows the
            // field, so every such click fetches again.
            if (modelEntity == null) {
                HttpUtils.getServices().model(orderEntity.getModelId()).compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<ModelEntity>() {
                            @Override
                            public void onSuccess(ModelEntity modelEntity) {
                                // The model's content string is split by DataUtils into the list
                                // of entries that PicActivity shows.
                                List<String> list = DataUtils.parseStrToList(modelEntity.getContent());
                                PicActivity.detail(list, "车辆使用说明");
                            }
                        });
            } else {
                List<String> list = DataUtils.parseStrToList(modelEntity.getContent());
                PicActivity.detail(list, "车辆使用说明");
            }

        });
        mBinding.tvCancelOrder.setOnClickListener(view -> {
            // Status 9 blocks a second cancel request. showBtnControl still shows this button for
            // status 9, relabelled, so a click then does nothing.
            if (orderEntity != null && orderEntity.getStatus() != 9) {
                // The popup hands back the entered reason as message, which is sent with the order
                // id to cancelOrder.
                OrderCancelPopup popup = new OrderCancelPopup(OrderDetailActivity.this, message -> {
                    HttpUtils.getServices().cancelOrder(orderEntity.getId(), message).compose(HttpUtils.schedulersTransformer())
                            .subscribe(new OrderCancelConsumer(OrderDetailActivity.this));
                }, orderEntity);
                new XPopup.Builder(OrderDetailActivity.this)
                        .enableDrag(false)
                        .autoDismiss(true)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(popup).show();
            }


        });
        mBinding.tvWzyjYsq.setOnClickListener(view -> {
            // Requests a signed order string for the outstanding deposit and passes it to
            // alipay(). The button is visible only while the two unpaid deposit amounts sum above
            // zero.
            HttpUtils.getServices().yjAplipay(orderEntity.getId()).compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<String>() {
                        @Override
                        public void onSuccess(String datas) {
                            alipay(datas);
                        }
                    });
        });
        mBinding.tvXz.setOnClickListener(view -> {
            // Asks for the order's list sorted by "id-desc" and hands the response to
            // OrderXzListConsumer.
            HttpUtils.getServices().orderXzList(orderEntity.getId(), "id-desc").
                    compose(HttpUtils.schedulersTransformer())
                    .subscribe(new OrderXzListConsumer(OrderDetailActivity.this));
        });
        mBinding.tvTqHc.setOnClickListener(view -> {
            // The popup's callback ignores its result.
            OrderTqHcPopup orderTqHcPopup = new OrderTqHcPopup(OrderDetailActivity.this, orderEntity, object -> {
            });
            orderTqHcPopup.showPopup();

        });
        mBinding.bvUpdateReturnHcAddress.setOnClickListener(view -> {
            OrderUpdateReturnAddressActivity.start(orderEntity);
        });
        mBinding.tvXzRecord.setOnClickListener(view -> {
            OrderXzRecordActivity.start(orderEntity);
        });
        mBinding.tvUpdateTime.setOnClickListener(view -> {
            if (orderUpdateTimePopup == null) {
                // The dates chosen in the popup go to reOrder together with the current
                // orderEntity field, not the order the popup was built with.
                orderUpdateTimePopup = new OrderUpdateTimePopup(OrderDetailActivity.this, orderEntity, new SimpleCallBack<SelectDateEntity>() {
                    @Override
                    public void callBack(SelectDateEntity t) {
                        reOrder(orderEntity, t);
                    }
                });
            }
            orderUpdateTimePopup.showPopup();
        });
    }

    /**
     * Builds a new OrderXzPopup for the given order on every call instead of reusing one.
     */
    public void showXzPopup(OrderEntity orderEntity) {
        OrderXzPopup orderXzPopup = new OrderXzPopup(OrderDetailActivity.this, orderEntity);
        orderXzPopup.showPopup();
    }

    /**
     * Called from onResume, so coming back from payment, cancel or any other screen refreshes
     * everything. Each response fully replaces orderEntity before setOrderInfo runs again.
     */
    private void orderDetail() {
        HttpUtils.getServices().orderDetail(currOrderId)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity ses) {
                        orderEntity = ses;
                        setOrderInfo();
                    }
                });
    }

    /**
     * Needs orderEntity and its model to be non-null. It rebuilds the protection and deposit
     * adapters on every call and then starts all the secondary requests, whose responses can
     * arrive in any order; each touches only its own list or views.
     */
    private void setOrderInfo() {
        mBinding.tvOrderNum.setText("订单号：" + orderEntity.getShowordernum());
        mBinding.tvOrderTime.setText(orderEntity.getCreateTime());
        modelEntity = orderEntity.getMode();
        mBinding.tvModelName.setText(modelEntity.getMode());
        // Both price views show the same total, prefixed with the currency symbol resource and
        // formatted by PriceUtils.getNotEndZeroNum.
        mBinding.tvPrice.setText(StringUtils.getString(R.string.rmb) + "" + PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice()));
        mBinding.tvOrderPrice.setText(StringUtils.getString(R.string.rmb) + "" + PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice()));
        mBinding.tvModelInfo.setText(modelEntity.getXhlc() + "公里" + " | " + modelEntity.getZws() + "座");
        // Standard date strings are reformatted to "MM-dd HH:mm" for display.
        mBinding.tvGetTime.setText("取车: " + DateUtils.strStandardDate2Custom(orderEntity.getExtraTime(), "MM-dd HH:mm"));
        // When getSmsc() is true, getSmscdz() is shown unless it is empty, in which case the
        // pickup store name is used. The return side below applies the same rule with getQc() and
        // getQcdz().
        if (orderEntity.getSmsc()) {
            String smscdz = orderEntity.getSmscdz();
            if (TextUtils.isEmpty(smscdz)) {
                mBinding.tvGetAddress.setText(orderEntity.getExtraName());
            } else {
                mBinding.tvGetAddress.setText(smscdz);
            }
        } else {
            mBinding.tvGetAddress.setText(orderEntity.getExtraName());
        }
        mBinding.tvReturnTime.setText("还车: " + DateUtils.strStandardDate2Custom(orderEntity.getBackTime(), "MM-dd HH:mm"));
        if (orderEntity.getQc()) {
            String qcdz = orderEntity.getQcdz();
            if (TextUtils.isEmpty(qcdz)) {
                mBinding.tvReturnAddress.setText(orderEntity.getBackName());
            } else {
                mBinding.tvReturnAddress.setText(qcdz);
            }
        } else {
            mBinding.tvReturnAddress.setText(orderEntity.getBackName());
        }
        mBinding.tvCzrInfo.setText("姓   名：" + orderEntity.getCzrxm() + "\n手机号：" + orderEntity.getCzrsjh());
        /*zc押金*/
        mBinding.tvYjPayType.setText("支付方式:" + DataUtils.getZcyjPayType(orderEntity.getYjpaytype()));
        mBinding.tvYjPayStatus.setText(DataUtils.getZcyjPayStatus(orderEntity.getYjzt()));
        /*车辆图片*/
        List<String> list = DataUtils.parseStrToList(modelEntity.getImgurls());
        // Only the first image is loaded; with no images, imgCar keeps whatever it showed before.
        if (list.size() > 0) {
            PictureUtils.loadPicture(mBinding.imgCar, DataUtils.fullUrl(list.get(0)));
        }
        //车辆保障
        bzfwAdapter = new BzfwAdapter(zcbzfwSpends, null);
        // Selection is turned off, so the list only displays the order's items.
        bzfwAdapter.setShowSelect(false);
        mBinding.rvBzfw.setAdapter(bzfwAdapter);
        // getBzfw fills zcbzfwSpends asynchronously and then notifies bzfwAdapter, so the adapter
        // has to be attached first; yjpz below relies on yjAdapter in the same way.
        getBzfw();
        //企业
        mBinding.llCompanyCode.setVisibility(orderEntity.getQyid() != 0 ? View.VISIBLE : View.GONE);
        mBinding.etCompanyCode.setText(orderEntity.getQyid() + "");
        //押金
        yjAdapter = new OrderDetailYjAdapter(yjEntities);
        mBinding.rvYj.setAdapter(yjAdapter);
        yjpz();
        showBtnControl();
        getCityLimit();
        orderSpends();
        storeCertificate();
        getStoreInfo(orderEntity.getExtraStoreuid());
        mBinding.llEva.setVisibility(orderEntity.getEva() ? View.VISIBLE : View.GONE);
        // The evaluation list is reversed and its first entry shown, which is the last element the
        // server returned. An empty list leaves the evaluation views as they were.
        if (orderEntity.getEva()) {
            HttpUtils.getServices().orderEvaDetail(currOrderId).compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<OrderEvaEntity>>() {
                        @Override
                        public void onSuccess(List<OrderEvaEntity> datas) {
                            if (datas != null) {
                                Collections.reverse(datas);
                                if (datas.size() > 0) {
                                    OrderEvaEntity evaEntity = datas.get(0);
                                    mBinding.tvEvaName.setText(evaEntity.getNickname());
                                    mBinding.tvEveContent.setText(evaEntity.getContent());
                                    mBinding.tvEvaTime.setText(evaEntity.getCreatetime());
                                    PictureUtils.loadPicture(mBinding.imgEvaHeader, DataUtils.fullUrl(evaEntity.getImgurl()));
                                    // getPj values 2 and 3 select the middle and low label and
                                    // icon; any other value, including 0, gets the positive one.
                                    mBinding.tvEva.setText(getEva(evaEntity.getPj()));
                                    mBinding.imgEvaLevel.setImageResource(getEvaImg(evaEntity.getPj()));
                                    PicH77Adapter picH77Adapter = new PicH77Adapter(DataUtils.parseStrToList(evaEntity.getImgurls()));
                                    mBinding.rvEvaPics.setAdapter(picH77Adapter);
                                }

                            }
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        // Reloading here rather than in onDoSelf makes every return to this screen fetch fresh
        // data and rebuild the views.
        super.onResume();
        orderDetail();
    }

    /**
     * 门店详情
     */
    private void storeInfo(long storeId) {
        HttpUtils.getServices().storeInfo(storeId).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity scEntity) {
                        StoreLyActivity.start(scEntity);
                    }
                });
    }

    /**
     * 门店详情
     */
    private void getStoreInfo(long storeId) {
        // Always called with the pickup store. An empty range string is shown as "无".
        HttpUtils.getServices().storeInfo(storeId).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity scEntity) {
                        String clxsfw = scEntity.getClxsfw();
                        if (TextUtils.isEmpty(clxsfw)) {
                            mBinding.tvAreaInfo.setText("无");
                        } else {
                            mBinding.tvAreaInfo.setText(clxsfw);
                        }
                    }
                });
    }

    /**
     * 控制按钮
     */
    final void showBtnControl() {
        // Does nothing until an order has been loaded.
        if (orderEntity != null) {
            Integer status = this.orderEntity.getStatus();
            mBinding.tvUpdateTime.setVisibility(showUpdateTime(status) ? View.VISIBLE : View.GONE);
            mBinding.tvPay.setVisibility(showPay(status, orderEntity.getWfk()) ? View.VISIBLE : View.GONE);
            mBinding.tvMyKj.setVisibility(showMykj(status, orderEntity.getBargain()) ? View.VISIBLE : View.GONE);
            mBinding.tvCancelOrder.setVisibility(showCancelOrder(status) ? View.VISIBLE : View.GONE);
            // Status 9 changes the label and widens the button to 81dp for the longer text. Any
            // other status restores 71dp, so a later reload with a new status resizes it back.
            if (status == 9) {
                mBinding.tvCancelOrder.setText("取消申请中");
                ViewGroup.LayoutParams linearParams = mBinding.tvCancelOrder.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = SizeUtils.dp2px(81);// 控件的宽强制设成81dp
                mBinding.tvCancelOrder.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            } else {
                mBinding.tvCancelOrder.setText("取消订单");
                ViewGroup.LayoutParams linearParams = mBinding.tvCancelOrder.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = SizeUtils.dp2px(71);// 控件的宽强制设成71dp
                mBinding.tvCancelOrder.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            }
            //需要支付就显示
            //未支付违章押金
            double unPayWzYj = orderEntity.getUnPayWzYjJe() + orderEntity.getUnPayYjJe();
            mBinding.tvWzyjYsq.setVisibility(unPayWzYj > 0 && !orderEntity.orderInvalid() ? View.VISIBLE : View.GONE);
            mBinding.tvXz.setVisibility(showXz(status) ? View.VISIBLE : View.GONE);
            mBinding.tvTqHc.setVisibility(showTqhc(status, orderEntity.getAdvanceStatus()) ? View.VISIBLE : View.GONE);
            // The return-address button is shown only for status 3.
            mBinding.bvUpdateReturnHcAddress.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
            mBinding.tvXzRecord.setVisibility(orderEntity.getRenew() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 限行
     */
    private void getCityLimit() {
        // Queries by pickup city code. If the response is empty, visibility still follows any rule
        // kept from an earlier load.
        if (orderEntity != null) {
            HttpUtils.getServices().cityLimit(orderEntity.getQcCityCode())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<CityLimitEntity>>() {
                        @Override
                        public void onSuccess(List<CityLimitEntity> datas) {
                            if (datas != null && datas.size() > 0) {
                                cityLimitEntity = datas.get(0);
                                mBinding.tvCityLimit.setText(cityLimitEntity.getTitle());
                            }
                            mBinding.flCityLimit.setVisibility(cityLimitEntity == null ? View.GONE : View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Keeps only services whose id appears in the order's bzids, compared as strings and kept in
     * bzids order. For example, ids ["3","1"] against data ids 1, 2, 3 yield [3, 1], and an id
     * listed twice adds the entity twice.
     */
    private void getBzfw() {
        if (orderEntity != null) {
            ModelEntity mode = orderEntity.getMode();
            List<String> bzfwIds = DataUtils.parseStrToList(orderEntity.getBzids());
            HttpUtils.getServices().bzfw(mode.getId(), orderEntity.getExtraStoreuid())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<RentProtocolEntity>>() {
                        @Override
                        public void onSuccess(List<RentProtocolEntity> datas) {
                            // Cleared before the refill so reloads on resume do not stack entries.
                            // The adapter is notified even when datas is null, leaving the list
                            // empty.
                            zcbzfwSpends.clear();
                            if (datas != null) {
                                for (String id : bzfwIds) {
                                    for (RentProtocolEntity entity : datas) {
                                        if (id.equals(String.valueOf(entity.getId()))) {
                                            zcbzfwSpends.add(entity);
                                        }
                                    }
                                }

                            }
                            bzfwAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * 押金配置
     */
    private void yjpz() {
        if (orderEntity != null) {
            ModelEntity mode = orderEntity.getMode();
            HttpUtils.getServices().yjpz(mode.getId(), orderEntity.getExtraStoreuid(), 1)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<YjEntity>>() {
                        @Override
                        public void onSuccess(List<YjEntity> datas) {
                            yjEntities.clear();
                            if (datas != null) {
                                // Server rows supply the type and display fields only. For zcyj,
                                // status, price and pay type are overwritten from the order's
                                // yjzt, yj and yjpaytype; for wzyj, from the wzyj fields. Rows of
                                // any other type are dropped.
                                for (YjEntity entity : datas) {
                                    String type = entity.getType();
                                    if ("zcyj".equals(type)) {
                                        entity.setStatus(orderEntity.getYjzt());
                                        entity.setPrice(orderEntity.getYj());
                                        entity.setYjpaytype(orderEntity.getYjpaytype());
                                        yjEntities.add(entity);
                                    } else if ("wzyj".equals(type)) {
                                        entity.setStatus(orderEntity.getWzyjzt());
                                        entity.setPrice(orderEntity.getWzyj());
                                        entity.setYjpaytype(orderEntity.getWzyjpaytype());
                                        yjEntities.add(entity);
                                    }
                                }
                            }
                            yjAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * 相关证件
     */
    private void storeCertificate() {
        // Shows only the first certificate's type; an empty or null list leaves tvQcInfo
        // unchanged.
        if (orderEntity != null) {
            ModelEntity mode = orderEntity.getMode();
            HttpUtils.getServices().storeCertificate(mode.getId(), orderEntity.getExtraStoreuid(), 1)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<StoreCertificateEntity>>() {
                        @Override
                        public void onSuccess(List<StoreCertificateEntity> datas) {
                            if (datas != null && datas.size() > 0) {
                                mBinding.tvQcInfo.setText("取车相关证件: " + datas.get(0).getType());
                            }
                        }
                    });
        }
    }

    /**
     * Shows a dialog that cannot be cancelled by back or outside touch. Confirming calls contact,
     * which dismisses the dialog only when the call can actually start.
     */
    public void call(String strContact) {
        new DialogClient.Builder(OrderDetailActivity.this)
                .setContent(DataUtils.getSafeString(strContact))
                .setLeftText(StringUtils.getString(R.string.cancel))
                .setRightText(StringUtils.getString(R.string.verify))
                .setCancelable(false)
                .setLeftListener(view -> {
                    DialogClient.getDialog().dismiss();
                })
                .setRightlListener(view -> {
                    contact(strContact);
                }).build();
    }

    private void contact(String serviceTel) {
        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
            DialogClient.getDialog().dismiss();
            PhoneUtils.call(serviceTel);
        } else {
            // The rationale always asks again. A permanent denial opens the app's settings page,
            // while a plain denial does nothing and leaves the dialog open.
            PermissionUtils.permission(PermissionConstants.PHONE)
                    .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            DialogClient.getDialog().dismiss();
                            PhoneUtils.call(serviceTel);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            if (!permissionsDeniedForever.isEmpty()) {
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        }
                    }).request();
        }
    }

    /**
     * The fees are run through DataUtils.getExcYjFees and only what it returns is shown. The list
     * is cleared first, so each resume replaces the fees instead of appending.
     */
    private void orderSpends() {
        if (orderEntity != null) {
            HttpUtils.getServices().orderSpends(orderEntity.getId())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<FeesEntity>>() {
                        @Override
                        public void onSuccess(List<FeesEntity> datas) {
                            feesEntities.clear();
                            if (datas != null) {
                                List<FeesEntity> list = DataUtils.getExcYjFees(datas);
                                feesEntities.addAll(list);
                            }
                            spendDetailAdapter.notifyDataSetChanged();
                        }
                    });

        }
    }

    /**
     * 是否显示违章押金预授权按钮
     *
     * @param wjyjzt 违章押金状态
     */
    private boolean showWzyjYsq(int status, int wjyjzt, String backTime) {
        // All three conditions must hold: status 3, today's date equal to the return date when
        // both are reformatted to yyyy-MM-dd, and DataUtils.yjPay reporting wjyjzt as not paid.
        boolean c1 = (status == 3);
        String nowDate = DateUtils.strStandardDate2Custom(TimeUtils.getNowString(), "yyyy-MM-dd");
        String backDate = DateUtils.strStandardDate2Custom(backTime, "yyyy-MM-dd");
        boolean c2 = nowDate.equals(backDate);
        boolean c3 = !DataUtils.yjPay(wjyjzt);
        return c1 && c2 && c3;
    }

    /**
     * 是否显示我的砍价按钮
     */
    private boolean showMykj(int status, boolean bargain) {
        return status == 1 && bargain;
    }

    /**
     * 是否显示取消
     */
    private boolean showCancelOrder(int status) {
        // Status 9 stays in this set, so the relabelled button remains visible while cancellation
        // is pending.
        return status == 1 || status == 2 || status == 9 || status == 10;
    }

    /**
     * 是否显示支付
     */
    private boolean showPay(int status, double wfk) {
        // Status 1 or 8 always shows it; any other status except 5 shows it when wfk is positive.
        // For example, status 3 with wfk 50.0 shows it, but status 5 with wfk 50.0 does not.
        return status == 1 || status == 8 || (status != 5 && wfk > 0);
    }

    /**
     * 是否显示续租
     */
    private boolean showXz(int status) {
        return status == 3 || status == 6;
    }

    /**
     * 是否显示提前还车
     *
     * @param status         状态
     * @param advanceStatus 提前还车状态
     */
    private boolean showTqhc(int status, int advanceStatus) {
        // Only status 3, and hidden when advanceStatus is 2 or 3. For example, status 3 with
        // advanceStatus 0 shows the button.
        return status == 3 && advanceStatus != 2 && advanceStatus != 3;

    }

    /**
     * 是否显示修改订单时间
     *
     * @param status 状态
     * @return true显示，false不显示
     */
    private boolean showUpdateTime(int status) {
        return status == 1;
    }

    @Override
    protected void onDestroy() {
        // The stay-time report is sent before super.onDestroy; its success handler only logs.
        userReside();
        super.onDestroy();
    }

    /**
     * 停留时长
     */
    private void userReside() {
        String endTime = TimeUtils.getNowString();
        HttpUtils.getServices().userReside(beginTime, endTime, "订单详情页").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<Object>() {
            @Override
            public void onSuccess(Object o) {
                LogUtils.d("订单详情页");
            }
        });
    }

    /**
     * Looks up the pickup store first and starts the return-store lookup inside that success
     * callback, so both store entities exist when OrderCreateActivity.reOrder runs. "v" is true
     * whenever the order has a non-zero scope id.
     */
    private void reOrder(OrderEntity currOrder, SelectDateEntity selectDateEntity) {
        Map<String, Object> extraParmas = new HashMap<>();
        extraParmas.put("id", currOrder.getExtraStoreuid());
        extraParmas.put("lat", DataUtils.getLat());
        extraParmas.put("lng", DataUtils.getLng());
        extraParmas.put("v", currOrder.getScopeId() != 0);
        HttpUtils.getServices().storeDistance(extraParmas)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity storeGetEntity) {
                        Map<String, Object> backParmas = new HashMap<>();
                        backParmas.put("id", currOrder.getBackStoreuid());
                        backParmas.put("lat", DataUtils.getLat());
                        backParmas.put("lng", DataUtils.getLng());
                        backParmas.put("v", currOrder.getScopeId() != 0);
                        HttpUtils.getServices().storeDistance(backParmas)
                                .compose(HttpUtils.schedulersTransformer())
                                .subscribe(new BaseConsumer<StoreEntity>() {
                                    @Override
                                    public void onSuccess(StoreEntity storeReturnEntity) {
                                        City extraCity = getCityByCode(currOrder.getQcCityCode());
                                        City backCity = getCityByCode(currOrder.getHcCityCode());
                                        // Passes both stores, their cities, the newly chosen
                                        // dates, the order's model, true and the current order id.
                                        OrderCreateActivity.reOrder(storeGetEntity, extraCity, storeReturnEntity, backCity,
                                                selectDateEntity.getStartDate(),
                                                selectDateEntity.getEndDate(),
                                                currOrder.getMode(),
                                                true,currOrder.getId()
                                        );
                                    }
                                });
                    }
                });
    }

    /**
     * 根据城市编码获取城市详细信息
     *
     * @param cityCode 城市编码
     * @return 城市
     */
    private City getCityByCode(String cityCode) {
        // The name starts empty and is filled from the cached city list only when a code matches;
        // with no match, the returned City carries just the code.
        String currCityCode = cityCode;
        City city = new City("", "", "", currCityCode);
        List<AddressBean> addressBeans = new ArrayList<>();
        //获取城市列表
        String cityData = DataUtils.getCitys();
        BaseResponse<List<AddressBean>> allCity = GsonUtils.fromJson(cityData, new TypeToken<BaseResponse<List<AddressBean>>>() {
        }.getType());
        if (allCity != null) {
            List<AddressBean> datas = allCity.getData();
            if (datas != null) {
                addressBeans.addAll(datas);
            }
        }
        for (int i = 0; i < addressBeans.size(); i++) {
            AddressBean addressBean = addressBeans.get(i);
            // The first entry with an equal code wins, and the loop stops there.
            if (addressBean.getCode().equals(currCityCode)) {
                city.setName(addressBean.getName());
                break;
            }
        }
        return city;
    }

    /**
     * The what value that mHandler recognises as a payment result.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * got payment signature from server
     */
    private void alipay(final String orderInfo) {
        Log.e("orderInfo", orderInfo);
        // payV2 blocks, so it runs on a new thread, and the result map returns to the main thread
        // through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(OrderDetailActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // A result status of 9000 hides the pre-authorisation button; any other status
                    // shows the SDK memo as a toast.
                    if (TextUtils.equals(resultStatus, String.valueOf(9000))) {
                        mBinding.tvWzyjYsq.setVisibility(View.GONE);
                    } else {
                        CToastUtils.showShort(payResult.getMemo());
                    }
                    // Drops any other pending messages and callbacks once a result has been
                    // handled.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 好评，中评，差评
     */
    private String getEva(int evaType) {
        // Any value other than 2 or 3 falls through to the positive label; getEvaImg below maps
        // the same values to icons.
        if (evaType == 2) {
            return "中评";
        }
        if (evaType == 3) {
            return "差评";
        }
        return "好评";
    }

    /**
     * 好评，中评，差评图片
     */
    private int getEvaImg(int evaType) {
        if (evaType == 2) {
            return R.drawable.ic_eva_middle_checked;
        }
        if (evaType == 3) {
            return R.drawable.ic_eva_low_checked;
        }
        return R.drawable.ic_eva_haopin_checked;
    }
}
