/*
 * Shows the invoice details of one order, which is handed in through a static field before the
 * screen opens. start stores the order and launches the screen. onDoSelf fills the header from
 * that order, parses the order's JSON invoice string into the form fields, and requests the
 * order's fee list from the server to fill the adapter. The download button fetches the invoice
 * file when the order has its URL. The stored order is cleared only when the screen is finishing.
 */
package com.lorvirex.rent.ui.activity.center;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.SpendDetailAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.invoice.InvoiceInfoEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.databinding.ActivityInvoiceDetailBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.DownloadUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：发票详情
 */

public class InvoiceDetailActivity extends AppBindBaseActivity<ActivityInvoiceDetailBinding> {
    /**
     * Static, so it is shared by all instances and must be set by start before launch. If it is
     * null, the header stays blank and no fees are requested.
     */
    public static OrderEntity orderEntity;
    private SpendDetailAdapter spendDetailAdapter;
    /**
     * The adapter keeps this same list. Fees are appended into it in place and then redrawn with
     * notifyDataSetChanged, so the reference must never be replaced.
     */
    private final List<FeesEntity> feesEntities = new ArrayList<>();
    public static void start(OrderEntity o){
        orderEntity = o;
        ActivityUtils.startActivity(InvoiceDetailActivity.class);
    }
    @Override
    protected void onDoSelf() {
        setTitle("发票信息");
        // The adapter is created before orderSpends runs, so the network callback always has an
        // adapter to refresh.
        spendDetailAdapter = new SpendDetailAdapter(feesEntities);
        mBinding.rvList .setAdapter(spendDetailAdapter);
        if (orderEntity != null){
            mBinding.tvInvoicePrice.setText(StringUtils.getString(R.string.rmb)+ PriceUtils.getNotEndZeroNum(orderEntity.getPayPrice()));
            ModelEntity mode = orderEntity.getMode();
            mBinding.tvOrderNum.setText("订单号:"+orderEntity.getShowordernum());
            mBinding.tvModelName.setText(mode.getName());
            mBinding.tvModelInfo.setText(mode.getXhlc()+"公里 | "+mode.getZws()+"座");
            mBinding.tvPrice.setText(StringUtils.getString(R.string.rmb)+PriceUtils.getNotEndZeroNum(orderEntity.getTotalPrice()));
            mBinding.tvRentDays.setText("租期"+DataUtils.getRentDays(orderEntity.getExtraTime(),orderEntity.getBackTime())+"天");
            mBinding.tvRentGetInfo.setText("取车:"+DateUtils.strStandardDate2Custom(orderEntity.getExtraTime(),"MM月dd日 HH:mm ")+orderEntity.getExtraName());
            mBinding.tvRentReturnInfo.setText("还车:"+ DateUtils.strStandardDate2Custom(orderEntity.getBackTime(),"MM月dd日 HH:mm " )+orderEntity.getBackName());
            // Only the first image is shown. An empty list leaves imgCar untouched.
            List<String> list = DataUtils.parseStrToList(mode.getImgurls());
            if (list.size()>0){
                PictureUtils.loadPicture(mBinding.imgCar,DataUtils.fullUrl(list.get(0)));
            }
            String fpxx = orderEntity.getFpxx();
            if (!TextUtils.isEmpty(fpxx)){
                // A malformed invoice string is caught and only logged. The form fields then stay
                // empty and the sections keep their layout visibility.
                try {
                    setInvoiceInfo(GsonUtils.fromJson(fpxx,InvoiceInfoEntity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        orderSpends();
    }
    private void setInvoiceInfo(InvoiceInfoEntity info){
        if (info != null){
            mBinding.etInputTt.setText(info.getTitle());
            mBinding.etInputSh.setText(info.getShxydm());
            String email = info.getEmail();
            mBinding.etInputEmail.setText(email);
            mBinding.etInputZcdz.setText(info.getFpAddress());
            mBinding.etInputZcdh.setText(info.getZcdh());
            mBinding.etInputYhzh.setText(info.getYhzh());
            mBinding.etInputKfyh.setText(info.getKhyh());
            String type = info.getType();
            // Despite its name, this is true when an email is present. The "pt" section is shown
            // only for type "pt" with a non-empty email.
            boolean emtyMail = !TextUtils.isEmpty(email);
            mBinding.llType1.setVisibility("pt".equals(type)&&emtyMail?View.VISIBLE:View.GONE);
            // A type other than "pt" or "zz" hides both sections.
            mBinding.llType2.setVisibility("zz".equals(type)?View.VISIBLE:View.GONE);

            mBinding.tvFpType.setText(DataUtils.getFpType(type));

            // Each optional row is hidden when its value is null or empty.
            mBinding.llZcdz.setVisibility(TextUtils.isEmpty(info.getFpAddress())?View.GONE:View.VISIBLE);
            mBinding.llZcdh.setVisibility(TextUtils.isEmpty(info.getZcdh())?View.GONE:View.VISIBLE);
            mBinding.llYhzh.setVisibility(TextUtils.isEmpty(info.getYhzh())?View.GONE:View.VISIBLE);
            mBinding.llKhyh.setVisibility(TextUtils.isEmpty(info.getKhyh())?View.GONE:View.VISIBLE);
        }
    }
    private void orderSpends() {
        // Without an order no request is sent, and the fee list stays empty.
        if (orderEntity == null)return;
        HttpUtils.getServices().orderSpends(orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<FeesEntity>>() {
                    @Override
                    public void onSuccess(List<FeesEntity> feeEntitys) {
                        // A null response adds nothing but still triggers a redraw.
                        if (feeEntitys != null){
                            feesEntities.addAll(DataUtils.getExcYjFees(feeEntitys));
                        }
                        spendDetailAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void addListener() {
        mBinding.tvDownload.setOnClickListener(v -> {
            if (orderEntity != null){
                String fpurl = orderEntity.getFpurl();
                if (!TextUtils.isEmpty(fpurl)){
                    // A null or empty URL shows the "not uploaded" toast instead of downloading.
                    DownloadUtils.downloadNOPrefixFile(fpurl);
                }else {
                    CToastUtils.showShort("未上传发票");
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The order is cleared only on a real finish, so a screen recreated after a configuration
        // change still finds its order. Clearing it on every destroy would leave such a screen
        // blank.
        if (isFinishing()) orderEntity = null;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_detail;
    }
}
