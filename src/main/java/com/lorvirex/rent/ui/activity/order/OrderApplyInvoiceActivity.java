/*
 * Shows an order's car, rental period and amounts, loads its fee breakdown, lets the user pick an
 * invoice title, and submits an invoice application for that order. The order arrives through a
 * static field that start sets before launching the screen. onDoSelf reads it to fill the header
 * and then requests the fees, while addListener wires the title picker and the submit button. The
 * static order is cleared in onDestroy only when the activity is really finishing.
 */
package com.lorvirex.rent.ui.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.SpendDetailAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.invoice.InvoiceInfoEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.databinding.ActivityOrderApplyInvoiceBinding;
import com.lorvirex.rent.ui.activity.invoice.InvoiceTtManagerActivity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderApplyInvoiceActivity extends AppBindBaseActivity<ActivityOrderApplyInvoiceBinding> {

    /**
     * Static so start can hand over the order without an Intent; it is shared across instances, so
     * a later start call replaces it.
     */
    public static OrderEntity orderEntity;
    /**
     * Stays null until a title is picked, and the submit button refuses to send while it is null.
     */
    private InvoiceInfoEntity invoiceInfoEntity;

    /**
     * Launching the activity any other way leaves orderEntity null, so onDoSelf skips the order
     * details and the fee request.
     */
    public static void start(OrderEntity orderEntity) {
        OrderApplyInvoiceActivity.orderEntity = orderEntity;
        ActivityUtils.startActivity(OrderApplyInvoiceActivity.class);
    }

    private SpendDetailAdapter spendDetailAdapter;
    /**
     * The adapter holds this same list, so fees are appended in place and the adapter is then
     * notified.
     */
    private final List<FeesEntity> feesEntities = new ArrayList<>();

    @Override
    protected void onDoSelf() {
        setTitle("发票信息");
        spendDetailAdapter = new SpendDetailAdapter(feesEntities);
        mBinding.rvSpendDetail.setAdapter(spendDetailAdapter);
        if (orderEntity != null) {
            // The invoice amount uses the paid price, while tvPrice below shows the order's total
            // price.
            mBinding.tvFpPrice.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(orderEntity.getPayPrice()));
            final var modelEntity = orderEntity.getMode();
            mBinding.tvModelName.setText(modelEntity.getName());
            mBinding.tvModelInfo.setText(modelEntity.getXhlc() + "公里 | " + modelEntity.getZws() + "座");
            mBinding.tvPrice.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice()));
            // The rental days are computed from the pickup time (extraTime) and the return time
            // (backTime).
            mBinding.tvRentDays.setText("租期" + DataUtils.getRentDays(orderEntity.getExtraTime(), orderEntity.getBackTime()) + "天");
            mBinding.tvRentGetInfo.setText("取车:" + DateUtils.strStandardDate2Custom(orderEntity.getExtraTime(), "MM月dd日 HH:mm ") + orderEntity.getExtraName());
            mBinding.tvRentReturnInfo.setText("还车:" + DateUtils.strStandardDate2Custom(orderEntity.getBackTime(), "MM月dd日 HH:mm ") + orderEntity.getBackName());

            // Only the first parsed image is shown; an empty list leaves the car image untouched.
            final var picList = DataUtils.parseStrToList(modelEntity.getImgurls());
            if (picList.size() > 0) {
                PictureUtils.loadPicture(mBinding.imgCar, DataUtils.fullUrl(picList.get(0)));
            }
        }
        // Called even without an order, because orderSpends does its own null check.
        orderSpends();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_apply_invoice;
    }

    @Override
    protected void addListener() {
        // The title manager calls back with the chosen title, which is stored, its section
        // revealed and its fields filled.
        mBinding.clSelectInvoiceTt.setOnClickListener(view -> InvoiceTtManagerActivity.start(invoiceInfoEntity -> {
            this.invoiceInfoEntity = invoiceInfoEntity;
            mBinding.llTtInfo.setVisibility(View.VISIBLE);
            setInvoiceTt();
        }));
        mBinding.tvVerify.setOnClickListener(view -> {
            if (invoiceInfoEntity == null) {
                CToastUtils.showShort("请选择发票抬头");
                return;
            }
            // Without an order there is nothing to apply for, so this returns without a toast.
            if (orderEntity == null) {
                return;
            }
            final Map<String, Object> map = new HashMap<>();
            map.put("id", orderEntity.getId());
            // The whole chosen title is sent as a JSON string under "fpxx", next to the order id.
            map.put("fpxx", GsonUtils.toJson(invoiceInfoEntity));
            HttpUtils.getServices().orderApplyInvoice(map)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Object>() {
                        @Override
                        public void onSuccess(Object datas) {
                            CToastUtils.showShort("申请成功");
                            // Finishing here lets onDestroy clear the static order.
                            finish();
                        }
                    });
        });
    }

    /**
     * Copies the chosen title into the fields and hides each address, phone and bank row whose
     * value is empty. llType1 shows only for a "pt" title that has an email, and llType2 only for
     * a "zz" title, so a "pt" title with no email hides both.
     */
    private void setInvoiceTt() {
        if (invoiceInfoEntity == null) {
            return;
        }
        mBinding.etInputTt.setText(invoiceInfoEntity.getTitle());
        mBinding.etInputSh.setText(invoiceInfoEntity.getShxydm());
        final var email = invoiceInfoEntity.getEmail();
        mBinding.etInputEmail.setText(email);

        mBinding.etInputZcdz.setText(invoiceInfoEntity.getFpAddress());
        mBinding.etInputZcdh.setText(invoiceInfoEntity.getZcdh());
        mBinding.etInputYhzh.setText(invoiceInfoEntity.getYhzh());
        mBinding.etInputKfyh.setText(invoiceInfoEntity.getKhyh());

        final var kind = invoiceInfoEntity.getType();
        boolean needEmail = !TextUtils.isEmpty(email);

        mBinding.llType1.setVisibility(("pt".equals(kind) && needEmail) ? View.VISIBLE : View.GONE);
        mBinding.llType2.setVisibility(("zz".equals(kind)) ? View.VISIBLE : View.GONE);
        mBinding.tvFpType.setText(DataUtils.getFpType(kind));
        mBinding.llZcdz.setVisibility(TextUtils.isEmpty(invoiceInfoEntity.getFpAddress()) ? View.GONE : View.VISIBLE);
        mBinding.llZcdh.setVisibility(TextUtils.isEmpty(invoiceInfoEntity.getZcdh()) ? View.GONE : View.VISIBLE);
        mBinding.llYhzh.setVisibility(TextUtils.isEmpty(invoiceInfoEntity.getYhzh()) ? View.GONE : View.VISIBLE);
        mBinding.llKhyh.setVisibility(TextUtils.isEmpty(invoiceInfoEntity.getKhyh()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fees for the order are passed through DataUtils.getExcYjFees and appended, not replaced. The
     * adapter is notified even when the response list is null.
     */
    private void orderSpends() {
        if (orderEntity != null) {
            HttpUtils.getServices().orderSpends(orderEntity.getId())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<FeesEntity>>() {
                        @Override
                        public void onSuccess(List<FeesEntity> datas) {
                            if (datas != null) {
                                final var list = DataUtils.getExcYjFees(datas);
                                feesEntities.addAll(list);
                            }
                            spendDetailAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed only to be recreated, such as on
        // rotation, so the new instance still finds the order.
        if (isFinishing()) orderEntity = null;
    }
}
