/*
 * Drives the rental home screen: it shows up to four image carousels, a row of four shortcut
 * tiles, two optional buttons, and a form for pick-up and return city, store and time, ending in a
 * hand-off to SelectCarModelActivity. loadData binds the views, wires the listeners and starts the
 * network loads, and each load fills its own list pair before it restarts its carousel. Picker
 * screens report back through callbacks that write the shared selection fields; timeSelect and
 * checkChoiceCar read those fields. Location arrives later through setMapLocation, which is
 * matched against the cached address list to preselect a store. onDestroy reports how long the
 * page was open.
 */
package com.lorvirex.rent.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.common.base.BaseFragment;
import com.lib.common.citypicker.model.City;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.BannerBean;
import com.lorvirex.rent.bean.IndexJgwEntity;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.bean.quanbao.HomeQuanBaoEntity;
import com.lorvirex.rent.bean.quanbao.MyQuanBaoEntity;
import com.lorvirex.rent.ui.WjdcActivity;
import com.lorvirex.rent.ui.activity.SelectCarModelActivity;
import com.lorvirex.rent.ui.activity.SelectCityActivity;
import com.lorvirex.rent.ui.activity.SelectStartAndEndDateActivity;
import com.lorvirex.rent.ui.activity.SelectStoreActivity;
import com.lorvirex.rent.ui.activity.common.Pic2Activity;
import com.lorvirex.rent.ui.activity.qb.QbMyListActivity;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.BannerUtils;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.GlideImageLoader;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.ThirdUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class MainFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Toast prompts, one for each missing pick-up or return choice; timeSelect, checkChoiceCar,
     * the store pickers and onCheckedChanged show them before they return early.
     */
    private static final String PLEASE_CHOICE_GET_CITY = "请选择取车城市";
    private static final String PLEASE_CHOICE_GET_STORE = "请选择取车门店";
    private static final String PLEASE_CHOICE_GET_STORE_TIME = "请选择取车时间";
    private static final String PLEASE_CHOICE_RETURN_CITY = "请选择还车城市";
    private static final String PLEASE_CHOICE_RETURN_STORE = "请选择还车门店";
    private static final String PLEASE_CHOICE_RETURN_STORE_TIME = "请选择还车时间";
    //顶部轮播图
    private Banner banner;
    //中间轮播图
    private Banner banner2;
    /**
     * Third carousel; loadBanner3 fills it for the sy3 slot.
     */
    private Banner banner3;
    //全宝入口
    private Banner banner4;
    private View cl_get_car_time;
    private View cl_return_car_time;
    private TextView tv_select_get_car_store;
    private TextView tv_return_car_address;
    private TextView tv_select_return_car_store;
    private TextView tv_get_address_title;
    private CheckBox cb_kdhc;
    private ConstraintLayout cl_return_car_info;
    private TextView tv_get_car_address;
    private TextView tv_get_car_date;
    private TextView tv_get_car_time;
    private TextView tv_return_car_date;
    private TextView tv_return_car_time;
    private FrameLayout fl_banner2;
    private FrameLayout fl_banner3;
    private FrameLayout fl_banner4;
    /**
     * Each carousel keeps a bean list and a parallel list of image URLs, so slide index i maps to
     * bean i in the click listeners.
     */
    private final List<String> banner1Imgs = new ArrayList<String>();
    private final List<BannerBean> banner1Beans = new ArrayList<>();
    private final List<String> banner2Imgs = new ArrayList<String>();
    private final List<BannerBean> banner2Beans = new ArrayList<>();
    private final List<String> banner3Imgs = new ArrayList<String>();
    private final List<BannerBean> banner3Beans = new ArrayList<>();
    private final List<HomeQuanBaoEntity> banner4Beans = new ArrayList<>();
    private final List<String> banner4Imgs = new ArrayList<String>();
    private final List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * Set only by setMapLocation; while it is null, getCurCity and initSelectCity do nothing.
     */
    private AMapLocation mapLocation;
    /**
     * Default address, replaced when getCurCity finds an entry whose code matches the location's
     * ad code; its parent code feeds initSelectCity and getStores.
     */
    private AddressBean curLocationAddress = new AddressBean("Z", "310105", 41, "district", "上海市", "310100");
    /**
     * Pick-up and return cities start on the same default city, whose code 310100 is also the
     * banner fallback code.
     */
    private City selectGetCity = new City("上海市", "上海市", "", "310100");
    private City selectReturnCity = new City("上海市", "上海市", "", "310100");
    /**
     * Mirrors the cb_kdhc check box and is kept in step by onCheckedChanged; timeSelect tests this
     * field, not the box.
     */
    private boolean kdhc;
    /**
     * Null until a store is picked or getStores preselects one; choosing another pick-up city
     * resets it to null.
     */
    private StoreEntity selectedGetStore;
    private StoreEntity selectedReturnStore;
    //是否需要重新选择收还车时间
    private boolean reSelectTime;
    /**
     * Date strings in the format DateUtils.strStandardDate2Custom parses; both stay empty until
     * the date picker returns, which blocks checkChoiceCar.
     */
    private String getCarTime;
    private String returnCarTime;
    /**
     * Moment the page loaded; userReside sends it with the end time.
     */
    private String beginTime;
    private ImageView img_jgw1;
    private ImageView img_jgw2;
    private ImageView img_jgw3;
    private ImageView img_jgw4;
    private TextView tv_jgw1;
    private TextView tv_jgw2;
    private TextView tv_jgw3;
    private TextView tv_jgw4;
    private View ll_jgw;
    private View ll_jgw1;
    private View ll_jgw2;
    private View ll_jgw3;
    private View ll_jgw4;
    private View img_wjdc;
    private View img_contact;
    /**
     * Platform value sent as the first argument of every homeBanners request.
     */
    private static final String BANNER_TYPE = "app";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void loadData(View root) {
        // Recorded first so the stay reported by userReside covers the whole time the page is
        // open.
        beginTime = TimeUtils.getNowString();
        banner = root.findViewById(R.id.banner);
        banner2 = root.findViewById(R.id.banner2);
        banner3 = root.findViewById(R.id.banner3);
        banner4 = root.findViewById(R.id.banner4);
        cl_get_car_time = root.findViewById(R.id.cl_get_car_time);
        cl_return_car_time = root.findViewById(R.id.cl_return_car_time);
        tv_select_get_car_store = root.findViewById(R.id.tv_select_get_car_store);
        tv_return_car_address = root.findViewById(R.id.tv_return_car_address);
        tv_select_return_car_store = root.findViewById(R.id.tv_select_return_car_store);
        tv_get_address_title = root.findViewById(R.id.tv_get_address_title);
        cb_kdhc = root.findViewById(R.id.cb_kdhc);
        cl_return_car_info = root.findViewById(R.id.cl_return_car_info);
        tv_get_car_address = root.findViewById(R.id.tv_get_car_address);
        tv_get_car_date = root.findViewById(R.id.tv_get_car_date);
        tv_get_car_time = root.findViewById(R.id.tv_get_car_time);
        tv_return_car_date = root.findViewById(R.id.tv_return_car_date);
        tv_return_car_time = root.findViewById(R.id.tv_return_car_time);
        fl_banner2 = root.findViewById(R.id.fl_banner2);
        fl_banner3 = root.findViewById(R.id.fl_banner3);
        fl_banner4 = root.findViewById(R.id.fl_banner4);
        img_wjdc = root.findViewById(R.id.img_wjdc);
        img_contact = root.findViewById(R.id.img_contact);
        ll_jgw = root.findViewById(R.id.ll_jgw);
        ll_jgw1 = root.findViewById(R.id.ll_jgw1);
        ll_jgw2 = root.findViewById(R.id.ll_jgw2);
        ll_jgw3 = root.findViewById(R.id.ll_jgw3);
        ll_jgw4 = root.findViewById(R.id.ll_jgw4);
        img_jgw1 = root.findViewById(R.id.img_jgw1);
        img_jgw2 = root.findViewById(R.id.img_jgw2);
        img_jgw3 = root.findViewById(R.id.img_jgw3);
        img_jgw4 = root.findViewById(R.id.img_jgw4);
        tv_jgw1 = root.findViewById(R.id.tv_jgw1);
        tv_jgw2 = root.findViewById(R.id.tv_jgw2);
        tv_jgw3 = root.findViewById(R.id.tv_jgw3);
        tv_jgw4 = root.findViewById(R.id.tv_jgw4);
        // Listeners are wired only after every view field is bound, since the lambdas read those
        // fields.
        addListener(root);
        // Stores the default city code before the loads, matching the default selectGetCity.
        DataUtils.saveCityCode("310100");
        loadBanner1("310100");
        loadBanner2("310100");
        loadBanner3("310100");
        // The fourth carousel and the settings, address and tile loads run regardless of the city;
        // only the first three carousels depend on the city code.
        loadBanner4();
        loadPageSettings();
        // Parses the cached city list from storage on the main thread, then tries to match the
        // current location.
        getCountryAddress();
        loadJgw();
    }

    private void addListener(View root) {
        root.findViewById(R.id.tv_choice_car).setOnClickListener((v) -> checkChoiceCar());
        tv_select_get_car_store.setOnClickListener((v) -> selectGetCarStore());
        tv_select_return_car_store.setOnClickListener((v) -> selectReturnCarStore());
        cb_kdhc.setOnCheckedChangeListener(this);
        cl_get_car_time.setOnClickListener((v) -> timeSelect());
        cl_return_car_time.setOnClickListener((v) -> timeSelect());
        // On a new pick-up city, the pick-up store is cleared, the code is saved and the first
        // three carousels reload for that code.
        tv_get_car_address.setOnClickListener((v) -> SelectCityActivity.start(selectGetCity -> {
            this.selectGetCity = selectGetCity;
            tv_get_car_address.setText(selectGetCity.getName());
            selectedGetStore = null;
            tv_select_get_car_store.setText("选择取车门店");
            String code = selectGetCity.getCode();
            DataUtils.saveCityCode(code);
            loadBanner1(code);
            loadBanner2(code);
            loadBanner3(code);
        }));
        // Changing the return city clears only the return store; carousels stay tied to the
        // pick-up city.
        tv_return_car_address.setOnClickListener((v) -> SelectCityActivity.start(selectReturnCity -> {
            this.selectReturnCity = selectReturnCity;
            tv_return_car_address.setText(selectReturnCity.getName());
            selectedReturnStore = null;
            tv_select_return_car_store.setText("选择还车门店");
        }));
        img_wjdc.setOnClickListener((v) -> WjdcActivity.start());
        img_contact.setOnClickListener((v) -> ThirdUtils.xcxContact(getContext()));
    }

    /**
     * Opens the date picker only after login and a chosen pick-up city and store, plus the return
     * city and store when the box is checked; the checks run in that order and the first failure
     * shows its toast and stops.
     */
    private void timeSelect() {
        if (!DataUtils.isLogin()) {
            AccountUtils.goToLogin();
            return;
        }
        if (selectGetCity == null) {
            CToastUtils.showShort(PLEASE_CHOICE_GET_CITY);
            return;
        }
        if (selectedGetStore == null) {
            CToastUtils.showShort(PLEASE_CHOICE_GET_STORE);
            return;
        }
        if (cb_kdhc.isChecked()) {
            if (selectReturnCity == null) {
                CToastUtils.showShort(PLEASE_CHOICE_RETURN_CITY);
                return;
            }
            if (selectedReturnStore == null) {
                CToastUtils.showShort(PLEASE_CHOICE_RETURN_STORE);
                return;
            }
        }
        // The return store is kept only when one exists and the kdhc flag is set; in every other
        // case it becomes the pick-up store, so the picker always gets a non-null return store.
        if (selectedReturnStore != null && kdhc) {
            //do nothing
        } else {
            selectedReturnStore = selectedGetStore;
        }

        // Passes the current times so the picker can show them; its callback stores the new times,
        // fills the date and weekday-time labels and clears reSelectTime.
        SelectStartAndEndDateActivity.start(selectedGetStore, selectedReturnStore, getCarTime, returnCarTime, entity -> {
            getCarTime = entity.getStartDate();
            returnCarTime = entity.getEndDate();
            tv_get_car_date.setText(DateUtils.strStandardDate2Custom(getCarTime, "MM月dd日"));
            tv_get_car_time.setText(DateUtils.strStandardDate2Custom(getCarTime, "E HH:mm"));
            tv_return_car_date.setText(DateUtils.strStandardDate2Custom(returnCarTime, "MM月dd日"));
            tv_return_car_time.setText(DateUtils.strStandardDate2Custom(returnCarTime, "E HH:mm"));
            reSelectTime = false;
        });
    }

    /**
     * Validates in order login, pick-up store, return store (when the box is checked), city,
     * pick-up time, return time and the store-change flag, then opens car-model selection with all
     * six values.
     */
    private void checkChoiceCar() {
        if (!DataUtils.isLogin()) {
            AccountUtils.goToLogin();
            return;
        }
        if (selectedGetStore == null) {
            CToastUtils.showShort(PLEASE_CHOICE_GET_STORE);
            return;
        }
        if (cb_kdhc.isChecked()) {
            if (selectedReturnStore == null) {
                CToastUtils.showShort(PLEASE_CHOICE_RETURN_STORE);
                return;
            }
        } else {
            selectReturnCity = selectGetCity;
            selectedReturnStore = selectedGetStore;
        }
        // Rebuilds the city from the location only if it is null; with no location yet it stays
        // null.
        if (selectGetCity == null) {
            initSelectCity();
        }
        if (TextUtils.isEmpty(getCarTime)) {
            CToastUtils.showShort(PLEASE_CHOICE_GET_STORE_TIME);
            return;
        }
        if (TextUtils.isEmpty(returnCarTime)) {
            CToastUtils.showShort(PLEASE_CHOICE_RETURN_STORE_TIME);
            return;
        }
        // A store changed after the times were chosen, so the old times are rejected until
        // timeSelect runs again.
        if (reSelectTime) {
            CToastUtils.showShort("切换门店后需要重新选择取还车时间!");
            return;
        }
        SelectCarModelActivity.start(selectedGetStore, selectGetCity, selectedReturnStore, selectReturnCity, getCarTime, returnCarTime);
    }

    /**
     * Opens the store picker in pick-up mode with -1L as the store id, the city name and code, and
     * the districts whose parent code is that city code; the result updates the label and forces
     * times to be chosen again.
     */
    private void selectGetCarStore() {
        if (selectGetCity != null) {
            String code = selectGetCity.getCode();
            SelectStoreActivity.start(true, -1L, selectGetCity.getName(), code, getAllDistricts(code), selectedGetStore -> {
                this.selectedGetStore = selectedGetStore;
                // Stores flagged isSm are labelled by their sm address, the others by name; the
                // return picker does the same.
                if (selectedGetStore.isSm()) {
                    tv_select_get_car_store.setText(this.selectedGetStore.getSmAddress());
                } else {
                    tv_select_get_car_store.setText(this.selectedGetStore.getName());
                }
                reSelectTime = true;
            });
        } else {
            // With no city, it tries to derive one from the location but still shows the toast and
            // opens no picker.
            initSelectCity();
            CToastUtils.showShort(PLEASE_CHOICE_GET_CITY);
        }
    }

    /**
     * Needs a return city and a pick-up store; it opens the picker in return mode and passes the
     * pick-up store's real store id, where the pick-up picker passes -1L.
     */
    private void selectReturnCarStore() {
        if (selectReturnCity != null) {
            if (selectedGetStore == null) {
                CToastUtils.showShort(PLEASE_CHOICE_GET_STORE);
                return;
            }
            String code = selectReturnCity.getCode();
            SelectStoreActivity.start(false, selectedGetStore.getRealStoreid(), selectReturnCity.getName(), code, getAllDistricts(code), selectedReturnStore -> {
                this.selectedReturnStore = selectedReturnStore;
                if (selectedReturnStore.isSm()) {
                    tv_select_return_car_store.setText(this.selectedReturnStore.getSmAddress());
                } else {
                    tv_select_return_car_store.setText(this.selectedReturnStore.getName());
                }
                reSelectTime = true;
            });
        } else {
            // Shows the return-store prompt when the return city is missing.
            CToastUtils.showShort(PLEASE_CHOICE_RETURN_STORE);
        }
    }

    /**
     * Fetches the sy1 slot for a city: a null result for a non-default city retries once with
     * 310100, and an empty list hides the carousel.
     */
    private void loadBanner1(String cityCode) {                                     //获取首页banner图
        HttpUtils.getServices().homeBanners(BANNER_TYPE, "sy1", cityCode)
                .compose(HttpUtils.schedulersTransformer())                         //线程调度
                .subscribe(new BaseConsumer<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> datas) {
                        // Both lists are cleared before the null check, so a null result also
                        // empties the previous slides while the retry runs.
                        banner1Beans.clear();
                        banner1Imgs.clear();
                        if (datas != null) {
                            banner1Beans.addAll(datas);
                            for (BannerBean entity : banner1Beans) {
                                String imgUrl = entity.getImgurl();
                                banner1Imgs.add(DataUtils.fullUrl(imgUrl));
                            }
                            // Unlike the other carousels, the first one toggles the Banner view
                            // itself rather than a wrapping frame.
                            banner.setVisibility(banner1Beans.size() > 0 ? View.VISIBLE : View.GONE);
                            banner.setImages(banner1Imgs);
                            banner.setImageLoader(new GlideImageLoader());            //设置图片加载器
                            // Index i is the slide position, valid because banner1Imgs was built
                            // in the same order as banner1Beans.
                            banner.setOnBannerListener(i -> BannerUtils.jump(banner1Beans.get(i)));
                            banner.start();
                        } else if (!"310100".equals(cityCode)) {
                            loadBanner1("310100");
                        }
                    }
                });
    }

    /**
     * Same flow as loadBanner1 for the sy2 slot, but visibility is set on the fl_banner2 frame.
     */
    private void loadBanner2(String cityCode) {
        HttpUtils.getServices().homeBanners(BANNER_TYPE, "sy2", cityCode)
                .compose(HttpUtils.schedulersTransformer())                         //线程调度
                .subscribe(new BaseConsumer<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> datas) {
                        banner2Beans.clear();
                        banner2Imgs.clear();
                        if (datas != null) {
                            banner2Beans.addAll(datas);
                            for (BannerBean entity : banner2Beans) {
                                String imgUrl = entity.getImgurl();
                                banner2Imgs.add(DataUtils.fullUrl(imgUrl));
                            }
                            fl_banner2.setVisibility(banner2Beans.size() > 0 ? View.VISIBLE : View.GONE);
                            banner2.setImages(banner2Imgs);
                            banner2.setImageLoader(new GlideImageLoader());            //设置图片加载器
                            banner2.setOnBannerListener(i -> BannerUtils.jump(banner2Beans.get(i)));
                            banner2.start();
                        } else if (!"310100".equals(cityCode)) {
                            loadBanner2("310100");
                        }
                    }
                });
    }

    /**
     * Same flow as loadBanner1 for the sy3 slot, with visibility on the fl_banner3 frame.
     */
    private void loadBanner3(String cityCode) {
        HttpUtils.getServices().homeBanners(BANNER_TYPE, "sy3", cityCode)
                .compose(HttpUtils.schedulersTransformer())                         //线程调度
                .subscribe(new BaseConsumer<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> datas) {
                        banner3Beans.clear();
                        banner3Imgs.clear();
                        if (datas != null) {
                            banner3Beans.addAll(datas);
                            for (BannerBean entity : banner3Beans) {
                                String imgUrl = entity.getImgurl();
                                banner3Imgs.add(DataUtils.fullUrl(imgUrl));
                            }
                            fl_banner3.setVisibility(banner3Beans.size() > 0 ? View.VISIBLE : View.GONE);
                            banner3.setImages(banner3Imgs);
                            banner3.setImageLoader(new GlideImageLoader());            //设置图片加载器
                            banner3.setOnBannerListener(i -> BannerUtils.jump(banner3Beans.get(i)));
                            banner3.start();
                        } else if (!"310100".equals(cityCode)) {
                            loadBanner3("310100");
                        }
                    }
                });
    }

    /**
     * Makes two chained requests: the user's entries come first, and the carousel content is
     * fetched only if one entry is valid; otherwise the frame is hidden.
     */
    private void loadBanner4() {
        //人开启了全宝，有效 才显示banner
        HttpUtils.getServices().myQuanBaoList(DataUtils.getUserId())
                .compose(HttpUtils.schedulersTransformer())                         //线程调度
                .subscribe(new BaseConsumer<List<MyQuanBaoEntity>>() {
                    @Override
                    public void onSuccess(List<MyQuanBaoEntity> datas) {
                        // An empty or null list leaves valid false, so the frame is hidden.
                        boolean valid = false;
                        if (datas != null && datas.size() > 0) {
                            //状态为1或2时才显示banner
                            for (MyQuanBaoEntity entity : datas) {
                                int status = entity.getStatus();
                                // The first entry with status 1 or 2 is enough; the loop stops
                                // there.
                                if (status == 1 || status == 2) {
                                    valid = true;
                                    break;
                                }
                            }
                        }
                        if (valid) {
                            HttpUtils.getServices().homeQuanBao("quanbaorukou",1, 1)
                                    .compose(HttpUtils.schedulersTransformer())     //线程调度
                                    .subscribe(new BaseConsumer<List<HomeQuanBaoEntity>>() {
                                        @Override
                                        public void onSuccess(List<HomeQuanBaoEntity> datas) {
                                            banner4Beans.clear();
                                            banner4Imgs.clear();
                                            if (datas != null) {
                                                banner4Beans.addAll(datas);
                                                for (HomeQuanBaoEntity entity : banner4Beans) {
                                                    // Slide images come from each entity's content
                                                    // field, not an image field.
                                                    String imgUrl = entity.getContent();
                                                    banner4Imgs.add(DataUtils.fullUrl(imgUrl));
                                                }
                                                //仅仅在列表大于0的时候显示
                                                fl_banner4.setVisibility(banner4Beans.size() > 0 ? View.VISIBLE : View.GONE);
                                                banner4.setImages(banner4Imgs);
                                                banner4.setImageLoader(new GlideImageLoader());            //设置图片加载器
                                                // Every slide opens the same list screen, whatever
                                                // slide was tapped.
                                                banner4.setOnBannerListener(i -> ActivityUtils.startActivity(QbMyListActivity.class));
                                                banner4.start();
                                            }
                                        }
                                    });
                        } else {
                            fl_banner4.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fills the four shortcut tiles; fewer than four entries hide the row, and only the top four
     * after sorting are shown.
     */
    private void loadJgw() {
        HttpUtils.getServices().indexJgw(18, 1, "jingangwei")
                .compose(HttpUtils.schedulersTransformer())                         //线程调度
                .subscribe(new BaseConsumer<List<IndexJgwEntity>>() {
                    @Override
                    public void onSuccess(List<IndexJgwEntity> datas) {
                        if (datas == null || datas.size() < 4) {
                            ll_jgw.setVisibility(View.GONE);
                            return;
                        }
                        // Sorts by descending sort value, e.g. values 3, 9, 5, 1 become 9, 5, 3,
                        // 1, so the entry with 9 fills the first tile.
                        Collections.sort(datas, (o1, o2) -> o2.getSort() - o1.getSort());
                        ll_jgw.setVisibility(View.VISIBLE);
                        IndexJgwEntity entity0 = datas.get(0);
                        IndexJgwEntity entity1 = datas.get(1);
                        IndexJgwEntity entity2 = datas.get(2);
                        IndexJgwEntity entity3 = datas.get(3);
                        // The name field holds the image path for each tile.
                        PictureUtils.loadPicture(img_jgw1, DataUtils.fullUrl(entity0.getName()));
                        PictureUtils.loadPicture(img_jgw2, DataUtils.fullUrl(entity1.getName()));
                        PictureUtils.loadPicture(img_jgw3, DataUtils.fullUrl(entity2.getName()));
                        PictureUtils.loadPicture(img_jgw4, DataUtils.fullUrl(entity3.getName()));
                        tv_jgw1.setText(entity0.getTitle());
                        tv_jgw2.setText(entity1.getTitle());
                        tv_jgw3.setText(entity2.getTitle());
                        tv_jgw4.setText(entity3.getTitle());
                        // Only tiles one and four open content from their entry's col1; tiles two
                        // and three open fixed screens whatever the data says.
                        ll_jgw1.setOnClickListener(v -> Pic2Activity.detail(DataUtils.fullUrl(entity0.getCol1()), entity0.getTitle()));
                        ll_jgw2.setOnClickListener(v -> WjdcActivity.start());
                        ll_jgw3.setOnClickListener(v -> ActivityUtils.startActivity(QbMyListActivity.class));
                        ll_jgw4.setOnClickListener(v -> Pic2Activity.detail(DataUtils.fullUrl(entity3.getCol1()), entity3.getTitle()));
                    }
                });
    }

    /**
     * Shows the return section only while kdhc is set and refills its labels from the current
     * return selection; return stores are labelled by name here even if isSm.
     */
    private void setReturnCarInfo() {
        cl_return_car_info.setVisibility(kdhc ? View.VISIBLE : View.GONE);
        if (kdhc) {
            if (selectReturnCity != null) {
                tv_return_car_address.setText(selectReturnCity.getName());
            }
            if (selectedReturnStore != null) {
                tv_select_return_car_store.setText(selectedReturnStore.getName());
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        kdhc = isChecked;
        // The listener is detached while the box is changed in code, otherwise setChecked(false)
        // would call back into this method.
        cb_kdhc.setOnCheckedChangeListener(null);
        if (kdhc) {
            if (selectGetCity == null) {
                CToastUtils.showShort(PLEASE_CHOICE_GET_CITY);
                kdhc = false;
                // The check is undone and the listener reattached on every early return, so the
                // box stays unchecked and still responds.
                cb_kdhc.setChecked(false);
                cb_kdhc.setOnCheckedChangeListener(this);
                return;
            }
            if (selectedGetStore == null) {
                CToastUtils.showShort(PLEASE_CHOICE_GET_STORE);
                kdhc = false;
                cb_kdhc.setChecked(false);
                cb_kdhc.setOnCheckedChangeListener(this);
                return;
            }
            selectReturnCity = selectGetCity;
            selectedReturnStore = selectedGetStore;
        } else {
            selectReturnCity = null;
            selectedReturnStore = null;
        }
        setReturnCarInfo();
        cb_kdhc.setOnCheckedChangeListener(this);
    }

    /**
     * Receives the device location; it fills both city labels only when no pick-up city is set,
     * and rematches the address only when resumed with no current address.
     */
    public void setMapLocation(AMapLocation mapLocation) {
        this.mapLocation = mapLocation;
        if (selectGetCity == null) {
            tv_get_car_address.setText(mapLocation.getCity());
            tv_return_car_address.setText(mapLocation.getCity());
        }
        if (isResumed() && curLocationAddress == null) {
            getCurCity();
        }
    }

    /**
     * Appends the parsed cached list to addressBeans; a null response or a null data list leaves
     * it unchanged.
     */
    private void getCountryAddress() {
        String json = DataUtils.getCitys();
        BaseResponse<List<AddressBean>> baseResponse = GsonUtils.fromJson(json, new TypeToken<BaseResponse<List<AddressBean>>>() {
        }.getType());
        if (baseResponse != null) {
            List<AddressBean> data = baseResponse.getData();
            if (data != null) {
                addressBeans.addAll(data);
            }
        }
        getCurCity();
    }

    /**
     * Finds the address whose code equals the location's ad code; with no match,
     * curLocationAddress keeps its earlier value. It returns early until a location exists.
     */
    private void getCurCity() {
        if (mapLocation == null) {
            return;
        }
        for (int i = 0; i < addressBeans.size(); i++) {
            AddressBean addressBean = addressBeans.get(i);
            if (addressBean.getCode().equals(mapLocation.getAdCode())) {
                curLocationAddress = addressBean;
                break;
            }
        }
        if (selectGetCity == null) {
            initSelectCity();
        }
        // A store is fetched only when no pick-up store is chosen yet, so a user's pick is never
        // replaced.
        if (curLocationAddress != null) {
            if (selectedGetStore == null) {
                getStores();
            }
        }
    }

    /**
     * Sets both cities to the located city name with the current address's parent code; with no
     * location it leaves them unchanged.
     */
    private void initSelectCity() {
        if (mapLocation != null) {
            selectReturnCity = selectGetCity = new City(mapLocation.getCity(), mapLocation.getCity(), "", curLocationAddress.getParentCode());
        }
    }

    /**
     * Returns a new list of the cached addresses whose parent code equals cityCode, or an empty
     * list when none match; cityCode must not be null.
     */
    private List<AddressBean> getAllDistricts(String cityCode) {
        List<AddressBean> result = new ArrayList<>();
        for (int i = 0; i < addressBeans.size(); i++) {
            AddressBean addressBean = addressBeans.get(i);
            if (cityCode.equals(addressBean.getParentCode())) {
                result.add(addressBean);
            }
        }
        return result;
    }

    /**
     * Requests stores for the current address's parent code and the stored coordinates, and makes
     * the first returned store both the pick-up and the return choice.
     */
    private void getStores() {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cityCode", curLocationAddress.getParentCode());
        params.put("lat", DataUtils.getLat());
        params.put("lng", DataUtils.getLng());
        HttpUtils.getServices().stores(params)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<StoreEntity>>() {
                    @Override
                    public void onSuccess(List<StoreEntity> storeEntities) {
                        // A null or empty result leaves the current selection and labels
                        // unchanged.
                        if (storeEntities != null && storeEntities.size() > 0) {
                            StoreEntity currentNearbyStore = storeEntities.get(0);
                            selectedGetStore = selectedReturnStore = currentNearbyStore;
                            if (null != selectedGetStore) {
                                tv_select_get_car_store.setText(selectedGetStore.getName());
                                tv_select_return_car_store.setText(selectedReturnStore.getName());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        userReside();
        super.onDestroy();
    }

    /**
     * Sends the page's start and end times with the page label; the reply is only logged.
     */
    private void userReside() {
        String endTime = TimeUtils.getNowString();
        HttpUtils.getServices().userReside(beginTime, endTime, "首页")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        LogUtils.d("首页");
                    }
                });
    }

    /**
     * Two independent requests: the first entry of the wj settings decides the survey button and
     * the first entry of the kf settings decides the contact button. An empty reply leaves each
     * button as it is.
     */
    private void loadPageSettings() {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", "wj");
        HttpUtils.getServices().commons(params)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CommonEntity>>() {
                    @Override
                    public void onSuccess(List<CommonEntity> data) {
                        if (data != null && data.size() > 0) {
                            CommonEntity ces = data.get(0);
                            boolean wjButtonShow = ces.wjButtonShow();
                            img_wjdc.setVisibility(wjButtonShow ? View.VISIBLE : View.GONE);
                        }
                    }
                });
        Map<String, Object> params2 = new HashMap<String, Object>();
        params2.put("type", "kf");
        HttpUtils.getServices().commons(params2)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CommonEntity>>() {
                    @Override
                    public void onSuccess(List<CommonEntity> data) {
                        if (data != null && data.size() > 0) {
                            CommonEntity ces = data.get(0);
                            boolean contactButtonShow = ces.contactButtonShow();
                            img_contact.setVisibility(contactButtonShow ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

}
