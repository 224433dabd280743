/*
 * Lists coupon packs by city: a banner for the current city, a five-column grid of hot cities, and
 * the packs for the selected city. On setup it requests the banner and the hot cities at the same
 * time. The hot-city response selects the user's current city and loads its packs, and tapping
 * another city reloads the packs for that city. The lists are cleared and refilled in place, so
 * each adapter keeps the same list object. On destroy it reports the time spent on the screen to
 * the server.
 */
package com.lorvirex.rent.ui.activity.qb;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.qb.HotCityAdapter;
import com.lorvirex.rent.adapter.qb.QuanBaoAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.BannerBean;
import com.lorvirex.rent.bean.HotCityEntity;
import com.lorvirex.rent.bean.quanbao.QuanBaoEntity;
import com.lorvirex.rent.databinding.ActivityQbListBinding;
import com.lorvirex.rent.utils.BannerUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.GlideImageLoader;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class QbListActivity extends AppBindBaseActivity<ActivityQbListBinding> {
    /**
     * Banner type sent with every banner request, including the fallback one.
     */
    private static final String BANNER_TYPE = "app";
    /**
     * The two banner lists run in parallel: image i is the full URL of bean i, so a click at
     * position i jumps using bean i.
     */
    private final List<String> banner1Imgs = new ArrayList<>();
    private final List<BannerBean> banner1Beans = new ArrayList<>();
    private Banner banner;
    private HotCityAdapter hotCityAdapter;
    private QuanBaoAdapter quanBaoAdapter;
    /**
     * The adapters hold these exact list objects, so the responses clear and addAll into them
     * instead of assigning new lists.
     */
    private List<HotCityEntity> hotCityEntities = new ArrayList<>();
    private List<QuanBaoEntity> quanBaoEntities = new ArrayList<>();
    /**
     * Start of the stay, paired with the end time taken in userReside.
     */
    private String beginTime;

    @Override
    protected void onDoSelf() {
        setTitle("券包列表");
        beginTime = TimeUtils.getNowString();
        // The banner is looked up by id rather than through mBinding.
        banner = findViewById(R.id.banner);
        hotCityAdapter = new HotCityAdapter(hotCityEntities);
        mBinding.rvList.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        mBinding.rvList.setAdapter(hotCityAdapter);

        quanBaoAdapter = new QuanBaoAdapter(quanBaoEntities);
        mBinding.rvQbList.setAdapter(quanBaoAdapter);
        // Packs are loaded only after the hot-city response arrives, so the selected city is known
        // by then.
        loadBanner(DataUtils.getCityCode());
        getHotCities();
    }

    @Override
    protected void addListener() {
        hotCityAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The full refresh redraws both the old and the new highlighted cell before the packs
            // for the tapped city are requested.
            hotCityAdapter.setSelectedPos(i);
            hotCityAdapter.notifyDataSetChanged();
            quanBaoList(hotCityEntities.get(i).getCityCode());
        });
        quanBaoAdapter.addChildClickViewIds(R.id.tv_buy);
        // A row tap opens the detail in non-owner mode, which leaves the buy button visible.
        quanBaoAdapter.setOnItemClickListener((adapter, view, i) -> QuanBaoDetailActivity.start(quanBaoEntities.get(i), false));
    }

    @Override
    protected void onDestroy() {
        // Reported before super.onDestroy, so the end time is the moment the screen is destroyed.
        userReside();
        super.onDestroy();
    }

    private void loadBanner(String cityCode) {
        HttpUtils.getServices().homeBanners(BANNER_TYPE, "sy1", cityCode).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> banners) {
                banner1Beans.clear();
                banner1Imgs.clear();
                // A null response and an empty list act differently: an empty list hides the
                // banner and stops, while null retries once with 310100.
                if (banners != null) {
                    banner1Beans.addAll(banners);
                    for (BannerBean bean : banner1Beans) {
                        banner1Imgs.add(DataUtils.fullUrl(bean.getImgurl()));
                    }

                    // Visible only when at least one banner came back.
                    banner.setVisibility(banner1Beans.size() > 0 ? View.VISIBLE : View.GONE);
                    banner.setImages(banner1Imgs);
                    banner.setImageLoader(new GlideImageLoader());
                    // Position indexes banner1Beans, which lines up with banner1Imgs.
                    banner.setOnBannerListener(position -> BannerUtils.jump(banner1Beans.get(position)));
                    banner.start();
                } else {
                    // 当前城市无数据时回退到默认城市
                    if (!"310100".equals(cityCode)) {
                        // The equality check stops the recursion: a null response for 310100
                        // itself triggers no further retry, so there is at most one extra request.
                        loadBanner("310100");
                    }
                }
            }
        });

    }

    private void userReside() {
        // Sends the stay window with the same label that QbMyListActivity uses.
        String endTime = TimeUtils.getNowString();
        HttpUtils.getServices().userReside(beginTime, endTime, "券包列表").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<Object>() {
            @Override
            public void onSuccess(Object object) {
                LogUtils.d("券包列表");
            }
        });
    }

    private void getHotCities() {
        HttpUtils.getServices().getHotCities().compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<HotCityEntity>>() {
                    @Override
                    public void onSuccess(List<HotCityEntity> citiesEntity) {
                        hotCityEntities.clear();
                        if (citiesEntity != null) {
                            hotCityEntities.addAll(citiesEntity);
                        }

                        // Selects the first hot city whose code matches the current city; if none
                        // matches, the selected position is left as it was.
                        for (int i = 0; i < hotCityEntities.size(); i++) {
                            if (hotCityEntities.get(i).getCityCode().equals(DataUtils.getCityCode())) {
                                hotCityAdapter.setSelectedPos(i);
                                break;
                            }
                        }
                        hotCityAdapter.notifyDataSetChanged();
                        // Packs are requested for the current city code even if that city is not
                        // in the hot list.
                        quanBaoList(DataUtils.getCityCode());
                    }
                });
    }

    private void quanBaoList(String cityCode) {
        HttpUtils.getServices().quanBaoList(1, cityCode).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<QuanBaoEntity>>() {
            @Override
            public void onSuccess(List<QuanBaoEntity> quanBaos) {
                // A null response leaves the pack list empty and still refreshes the adapter.
                quanBaoEntities.clear();
                if (quanBaos != null) {
                    quanBaoEntities.addAll(quanBaos);
                }
                quanBaoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qb_list;
    }
}
