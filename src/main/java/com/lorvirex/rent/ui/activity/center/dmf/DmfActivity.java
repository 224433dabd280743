/*
 * Collects a payment amount for an in-person payment and, depending on the checked pay-type radio
 * button, gathers either a store order plus charge items or a third-party platform, charge items
 * and tenant name, then calls the server and opens PayQrActivity on success. The store id comes in
 * through a static field that start() sets before launching, so start() must be the entry point.
 * The platform list is fetched once at creation and handed to DmfThirdPlatformActivity. Charge
 * items, platform and order come back through callbacks from the picker activities, which write
 * straight into this activity's fields. A banner is loaded for the current city code, with one
 * retry on a fixed fallback code.
 */
package com.lorvirex.rent.ui.activity.center.dmf;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.BannerBean;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.databinding.ActivityDmfBinding;
import com.lorvirex.rent.ui.activity.PayQrActivity;
import com.lorvirex.rent.ui.activity.order.SelectOrderActivity;
import com.lorvirex.rent.utils.BannerUtils;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.GlideImageLoader;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DmfActivity extends AppBindBaseActivity<ActivityDmfBinding> {

    private static final String BANNER_TYPE = "app";
    /**
     * Static because start() assigns it before the activity instance exists; it is sent as storeid
     * in the third-party request and passed to SelectOrderActivity.
     */
    private static long storeId;

    public static void start(long _storeId) {
        storeId = _storeId;
        ActivityUtils.startActivity(DmfActivity.class);
    }

    private final List<String> bannerImgs = new ArrayList<>();
    private final List<BannerBean> bannerBeans = new ArrayList<>();
    /**
     * Filled by getThirdPlatforms; it stays empty until that response arrives, so opening the
     * platform picker earlier passes an empty list.
     */
    private final List<CommonEntity> platforms = new ArrayList<>();
    /**
     * Charge items chosen in DmfSfxActivity; each callback replaces the whole list, and both pay
     * branches refuse to continue while it is empty.
     */
    private final List<CommonEntity> sfxms = new ArrayList<>();
    /**
     * Required only by the third-party branch, just as selectOrder is required only by the order
     * branch.
     */
    private CommonEntity selectPlatform;
    OrderEntity selectOrder;

    @Override
    protected int getLayout() {
        return R.layout.activity_dmf;
    }

    @Override
    protected void onDoSelf() {
        setTitle("当面付");
        getThirdPlatforms();
        loadBanner(DataUtils.getCityCode());
    }

    @Override
    protected void addListener() {
        mBinding.tvVerify.setOnClickListener(v -> {
            // Kept as text because it is sent unchanged as the price parameter and parsed again
            // inside the success callbacks.
            String strPrice = mBinding.etPrice.getText().toString().trim();
            String name = mBinding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(strPrice)) {
                CToastUtils.showShort("请输入金额");
                return;
            }

            // Unparseable input falls back to 0 so the check below rejects it: "abc" becomes 0 and
            // is refused, "-5" is refused, "12.5" passes.
            double price;
            try {
                price = Double.parseDouble(strPrice);
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (price <= 0) {
                CToastUtils.showShort("请输入正确的金额");
                return;
            }
            // The branch follows the checked radio button; if neither is checked, a valid amount
            // leads to no request at all.
            if(mBinding.rgPayType.getCheckedRadioButtonId()==R.id.rb_lorvirex){
                if(selectOrder==null){
                    CToastUtils.showShort("请选择订单");
                    return;
                }
                if(sfxms.size()<=0){
                    CToastUtils.showShort("请选择收费项目");
                    return;
                }
                Map<String, Object> qrParams = new HashMap<>();
                qrParams.put("oid", selectOrder.getId());
                qrParams.put("price", strPrice);
                qrParams.put("quality", 1);
                List<String> sfxmNames=new ArrayList<>();
                for (CommonEntity sfxm : sfxms) {
                    sfxmNames.add(sfxm.getTitle());
                }
                // All chosen item titles are joined by DataUtils.parseListToStr into the single
                // title parameter.
                qrParams.put("title", DataUtils.parseListToStr(sfxmNames));
                qrParams.put("type", "qt");
                HttpUtils.getServices().orderFee(qrParams).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<FeesEntity>() {
                    @Override
                    public void onSuccess(FeesEntity data) {
                        // Passes the order number, the order id and true, whereas the third-party
                        // branch passes the server string, -1 and false.
                        PayQrActivity.start(Double.parseDouble(strPrice),selectOrder.getOrdernum(),selectOrder.getId(),true);
                    }
                });
            }else if(mBinding.rgPayType.getCheckedRadioButtonId()==R.id.rb_third){
                if(selectPlatform==null){
                    CToastUtils.showShort("请选择第三方平台");
                    return;
                }
                if(sfxms.size()<=0){
                    CToastUtils.showShort("请选择收费项目");
                    return;
                }
                // The name is checked only here because clName is hidden for the order pay type.
                if(TextUtils.isEmpty(name)){
                    CToastUtils.showShort("请输入承租人姓名");
                    return;
                }
                Map<String,Object> qrParams=new HashMap<>();
                qrParams.put("price",strPrice);
                // Built from the displayed texts, e.g. platform "X", items "Y" and name "Z" give
                // "X--Y--Z".
                qrParams.put("mark",mBinding.tvPlatform.getText().toString()+"--"+mBinding.tvSfx.getText().toString()+"--"+name);
                qrParams.put("storeid",storeId);
                HttpUtils.getServices().qrDmf(qrParams).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String data) {
                         PayQrActivity.start(Double.parseDouble(strPrice),data,-1,false);
                    }
                });
            }
        });

        // The lambda parameter shadows the field of the same name, hence the explicit
        // DmfActivity.this.
        mBinding.clPlatform.setOnClickListener(v -> DmfThirdPlatformActivity.start(platforms, selectPlatform -> {
            DmfActivity.this.selectPlatform = selectPlatform;
            mBinding.tvPlatform.setText(DmfActivity.this.selectPlatform.getTitle());
        }));

        mBinding.clSfx.setOnClickListener(v -> DmfSfxActivity.start(data -> {
            // Clearing first means a second pick replaces the earlier items instead of adding to
            // them.
            sfxms.clear();
            sfxms.addAll(data);
            List<String> items = new ArrayList<>();
            for (CommonEntity item : data) {
                items.add(item.getTitle());
            }
            mBinding.tvSfx.setText(DataUtils.parseListToStr(items));
        }));
        mBinding.clMdOrder.setOnClickListener(v -> SelectOrderActivity.start(storeId,selectOrder -> {
            DmfActivity.this.selectOrder = selectOrder;
            mBinding.tvOrder.setText(DmfActivity.this.selectOrder.getShowordernum());
        }));
        // Only the platform, name and order rows toggle; the charge item row stays visible because
        // both branches need it.
        mBinding.rgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_lorvirex) {
                mBinding.clPlatform.setVisibility(View.GONE);
                mBinding.clName.setVisibility(View.GONE);
                mBinding.clMdOrder.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_third) {
                mBinding.clPlatform.setVisibility(View.VISIBLE);
                mBinding.clName.setVisibility(View.VISIBLE);
                mBinding.clMdOrder.setVisibility(View.GONE);
            }
        });
    }

    private void getThirdPlatforms() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "ota");
        HttpUtils.getServices().commons(params).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<CommonEntity>>() {
            @Override
            public void onSuccess(List<CommonEntity> data) {
                if (data != null) {
                    platforms.addAll(data);
                }
            }
        });
    }
    private void loadBanner(String cityCode) {
        HttpUtils.getServices().homeBanners(BANNER_TYPE,"dmf",cityCode).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> datas) {
                bannerBeans.clear();
                bannerImgs.clear();
                if (datas != null) {
                    bannerBeans.addAll(datas);
                    for (BannerBean banner : bannerBeans) {
                        bannerImgs.add(DataUtils.fullUrl(banner.getImgurl()));
                    }
                    // A non-null but empty list hides the banner frame, while the images are still
                    // set.
                    mBinding.flBanner.setVisibility(bannerBeans.size() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.banner.setImages(bannerImgs);
                    mBinding.banner.setImageLoader(new GlideImageLoader());
                    mBinding.banner.start();
                    // The position indexes bannerBeans, which lines up with bannerImgs because
                    // both are filled in the same loop.
                    mBinding.banner.setOnBannerListener(position -> BannerUtils.jump(bannerBeans.get(position)));
                } else {
                    // no banners for this city: retry once with the default city code
                    if (!"310100".equals(cityCode)){
                        // The guard stops the recursion when the fallback code itself returns no
                        // list.
                        loadBanner("310100");
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the picked platform and order when the screen closes.
        selectPlatform = null;
        selectOrder=null;
    }
}
