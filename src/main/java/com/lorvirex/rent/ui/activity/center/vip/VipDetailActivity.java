/*
 * Shows a membership card's details and lets the user buy it. A caller hands over the card through
 * start, which stores it in a static field and then launches the screen. onDoSelf fills the views
 * from that field, and the buy button sends the card's id as a purchase request. A card priced
 * zero or less only gets a success toast; otherwise the reply's order number and price go to the
 * payment screen.
 */
package com.lorvirex.rent.ui.activity.center.vip;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.vip.UserVipEntity;
import com.lorvirex.rent.bean.vip.VipBuyEntity;
import com.lorvirex.rent.bean.vip.VipEntity;
import com.lorvirex.rent.databinding.ActivityVipDetailBinding;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

/**
 * 会员卡详情购买
 */
public class VipDetailActivity extends AppBindBaseActivity<ActivityVipDetailBinding> {
    /**
     * Static so the card survives from start() until setup reads it; every instance shares it, so
     * a later start() replaces it.
     */
    private static VipEntity vipEntity;

    public static void start(VipEntity vipEntity) {
        VipDetailActivity.vipEntity = vipEntity;
        ActivityUtils.startActivity(VipDetailActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("会员卡购买");
        if (vipEntity != null) {
            PictureUtils.loadPicture(mBinding.imgPic, DataUtils.fullUrl(vipEntity.getImgurl()));
            mBinding.tvType.setText(vipEntity.getTitle());
            // The price is prefixed with the currency string resource, for example that symbol
            // followed by 99.0.
            mBinding.tvPrice.setText(StringUtils.getString(R.string.rmb) + vipEntity.getSellPrice());
            mBinding.tvRule.setText("使用次数：" + vipEntity.getUseTimes() + "次 | 单次抵扣金额：" + vipEntity.getDkje() + "元");
            mBinding.tvEndDate.setText(vipEntity.getExpireDay() + "天");
            mBinding.tvContent.setText(vipEntity.getContent());
        }
    }

    @Override
    protected void addListener() {
        mBinding.tvBuy.setOnClickListener(v -> {
            // The price is read from the shown card at click time, not from the server reply, and
            // it picks the success branch.
            double sellPrice = vipEntity.getSellPrice();
            HttpUtils.getServices().vipBuy(vipEntity.getId())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserVipEntity>() {
                        @Override
                        public void onSuccess(UserVipEntity ses) {
                            if (sellPrice <= 0) {
                                CToastUtils.showShort("购买成功");
                            } else {
                                PayActivity.start(new VipBuyEntity(ses.getOrdernum(), ses.getSellPrice()));
                            }
                        }
                    });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only when the screen is really finishing, so a recreated instance,
        // as after rotation, still finds the card.
        if (isFinishing()) vipEntity = null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vip_detail;
    }
}
