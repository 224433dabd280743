/*
 * Drives the order confirmation screen for a car rental. Callers put the pick-up and return
 * stores, cities, times and car model into static fields through start or reOrder, and onDoSelf
 * reads them to render the page and fire the loading requests. orderYhEnable's reply sets the
 * offer flags and calls getOrderPrice. Every later change to services, points, coupon, company
 * code or stores calls getOrderPrice again, and each price reply redraws the totals and the
 * pick-up and return blocks. Paying or bargaining fetches the pick-up store's config, checks its
 * offline window, validates the form, then posts order or reOrder.
 */
package com.lorvirex.rent.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.common.citypicker.model.City;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.BzfwAdapter;
import com.lorvirex.rent.adapter.YjAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.CityLimitEntity;
import com.lorvirex.rent.bean.CzrInfoEntity;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.StoreScopeEntity;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.bean.car.BzfwRequestId;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.car.RentProtocolEntity;
import com.lorvirex.rent.bean.car.StoreCertificateEntity;
import com.lorvirex.rent.bean.car.YjEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderPriceEntity;
import com.lorvirex.rent.bean.order.OrderYhEntity;
import com.lorvirex.rent.bean.request.CreateOrderRequest;
import com.lorvirex.rent.bean.store.StoreConfigEntity;
import com.lorvirex.rent.bean.yhq.YhqUserEntity;
import com.lorvirex.rent.databinding.ActivityOrderCreateBinding;
import com.lorvirex.rent.ui.KjOrderDetailActivity;
import com.lorvirex.rent.ui.activity.center.HelpCenterActivity;
import com.lorvirex.rent.ui.activity.center.UserAuthActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqActivity;
import com.lorvirex.rent.ui.activity.normal.WebContentViewActivity;
import com.lorvirex.rent.ui.activity.order.YjAlipayActivity;
import com.lorvirex.rent.ui.activity.zcr.CzrInfoActivity;
import com.lorvirex.rent.ui.dialog.OrderCreateFeeDetailPopup;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.ui.dialog.YhqJfPopup;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.common.DistanceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;
import com.lorvirex.rent.utils.net.OrderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCreateActivity extends AppBindBaseActivity<ActivityOrderCreateBinding> {

    /**
     * Value of yjXyPayType while the flAlipayXy option is selected; 0 means not selected. After a
     * non-bargain order is created, this value sends the user through YjAlipayActivity before the
     * pay screen.
     */
    public final static int YJ_XY_PAY_TYPE_ALIPAY = 1;
    /**
     * Launch parameters live in static fields so start and reOrder can hand them over without an
     * Intent. Every instance shares them, a later start call overwrites them, and onDestroy resets
     * them once a page finishes.
     */
    private static String getCarDate;
    private static String returnCarDate;
    private static StoreEntity getStoreEntity, returnStoreEntity;
    private static ModelEntity modelEntity;
    private static City cityGet, cityReturn;
    /**
     * Region list parsed once from DataUtils.getCitys() in getCountryAddress; getAllDistricts
     * filters it by parent code for the store pickers.
     */
    private final List<AddressBean> addressBeans = new ArrayList<>();

    /**
     * Backing list for bzfwAdapter. getBzfw clears and refills this same instance, so reassigning
     * it would leave the adapter showing the old list.
     */
    private final List<RentProtocolEntity> rentProtocolEntities = new ArrayList<>();
    /**
     * Backing list for yjAdapter, holding only the zcyj and wzyj entries kept by yjpz; getYjJe
     * sums it.
     */
    private final List<YjEntity> yjEntities = new ArrayList<>();
    private BzfwAdapter bzfwAdapter;
    private YjAdapter yjAdapter;
    /**
     * Toggled by imgAgreeProtocol; checkParamsAndPay refuses to place any order while it is false.
     */
    private boolean agreeProtocol;

    /**
     * Stores the launch parameters in the static fields and opens the page for a new order.
     * reOrder and orderId are not touched here; onDestroy resets them to false and 0 when a
     * finishing page is destroyed.
     */
    public static void start(StoreEntity getStoreEntity, City cityGet, StoreEntity returnStoreEntity, City cityReturn,
                             String getCarDate, String returnCarDate, ModelEntity modelEntity) {
        OrderCreateActivity.getStoreEntity = getStoreEntity;
        OrderCreateActivity.cityGet = cityGet;
        OrderCreateActivity.returnStoreEntity = returnStoreEntity;
        OrderCreateActivity.cityReturn = cityReturn;
        OrderCreateActivity.getCarDate = getCarDate;
        OrderCreateActivity.returnCarDate = returnCarDate;
        OrderCreateActivity.modelEntity = modelEntity;
        ActivityUtils.startActivity(OrderCreateActivity.class);
    }

    /**
     * Set only through reOrder. When true, checkParamsAndPay posts to the reOrder endpoint with
     * orderId instead of creating a new order.
     */
    private static boolean reOrder;
    private static long orderId;

    /**
     * Same hand-over as start, plus the flag and id that switch submission to the reOrder call for
     * an existing order.
     */
    public static void reOrder(StoreEntity getStoreEntity, City cityGet, StoreEntity returnStoreEntity, City cityReturn,
                               String getCarDate, String returnCarDate, ModelEntity modelEntity, boolean reOrder, long orderId) {
        OrderCreateActivity.getStoreEntity = getStoreEntity;
        OrderCreateActivity.cityGet = cityGet;
        OrderCreateActivity.returnStoreEntity = returnStoreEntity;
        OrderCreateActivity.cityReturn = cityReturn;
        OrderCreateActivity.getCarDate = getCarDate;
        OrderCreateActivity.returnCarDate = returnCarDate;
        OrderCreateActivity.modelEntity = modelEntity;
        OrderCreateActivity.reOrder = reOrder;
        OrderCreateActivity.orderId = orderId;
        ActivityUtils.startActivity(OrderCreateActivity.class);
    }

    /**
     * Time the page opened, captured in onDoSelf and sent together with the leave time by
     * userReside when the page is destroyed.
     */
    private String beginTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_create;
    }

    @Override
    protected void onDoSelf() {
        beginTime = TimeUtils.getNowString();
        setTitle("确认订单");
        mBinding.inTitle.tvSave.setText("订单规则");
        getCountryAddress();

        // Any change to a service selection in the adapter re-quotes the order through
        // getOrderPrice.
        bzfwAdapter = new BzfwAdapter(rentProtocolEntities, bzfw -> getOrderPrice());
        mBinding.rvBzfw.setAdapter(bzfwAdapter);
        yjAdapter = new YjAdapter(yjEntities);
        mBinding.rvYj.setAdapter(yjAdapter);

        if (modelEntity != null) {
            mBinding.tvCarName.setText(modelEntity.getName());
            // imgurls is parsed into a list and only its first entry is loaded; with no entries
            // the image is left as laid out.
            List<String> dpPaths = DataUtils.parseStrToList(modelEntity.getImgurls());
            if (dpPaths.size() > 0)
                PictureUtils.loadPicture(mBinding.imgCar, DataUtils.fullUrl(dpPaths.get(0)));
        }
        setGetReturnCarInfo();

        // Without either store the labels fall back to zero days; otherwise DataUtils.getRentDays
        // derives the count from the two date strings.
        if (getStoreEntity == null || returnStoreEntity == null) {
            mBinding.tvTotalRentDays.setText("租期0天");
            mBinding.tvTotalRentDays2.setText("租期0天");
        } else {
            mBinding.tvTotalRentDays.setText("租期" + DataUtils.getRentDays(getCarDate, returnCarDate) + "天");
            mBinding.tvTotalRentDays2.setText("租期" + DataUtils.getRentDays(getCarDate, returnCarDate) + "天");
        }

        loadOrderAuth();
        getCityLimit();
        getCzrInfos();

        // loadPriceEct reads modelEntity, getStoreEntity and returnStoreEntity without null
        // checks, so the page expects all three to have been passed in.
        loadPriceEct();

        loadUserInfo();
    }

    /**
     * Reloads everything that depends on model and stores: services, deposits, required documents
     * and the offer flags. The price itself follows from orderYhEnable's reply. Runs on open and
     * again after the user confirms a store change.
     */
    private void loadPriceEct() {
        getBzfw();
        yjpz();
        storeCertificate();
        orderYhEnable();
    }

    /**
     * Config of the pick-up store, fetched right before submission by getStoreConfig or
     * checkStore; checkStoreOffline reads its offline flag and window.
     */
    private StoreConfigEntity storeGetConfigEntity;


    /**
     * Fills the pick-up and return blocks from the committed stores; runs on open and after every
     * price reply. For an isSm store the fee uses the StoreScopeEntity price when present.
     * Otherwise it uses the matching fee record of the last price reply (smscf for pick-up, smqcf
     * for return), and it stays empty until a reply has arrived.
     */
    private void setGetReturnCarInfo() {
        if (getStoreEntity != null) {
            StoreScopeEntity gSsEntity = getStoreEntity.getStoreScopeEntity();
            if (getStoreEntity.isSm()) {
                mBinding.tvGetCarType.setText("取车:上门送车");
                mBinding.tvGetCarStore.setText(getStoreEntity.getSmAddress() + " " + DateUtils.strStandardDate2Custom(getCarDate, "MM-dd HH:mm"));
                mBinding.tvGetCarSmSpend.setVisibility(View.VISIBLE);
                // Distance from the store's coordinates to the isSm point, formatted by
                // DistanceUtils for the fee line.
                String km = DistanceUtils.getKmDistanceByKm(DistanceUtils.getDistance(getStoreEntity.getLng(), getStoreEntity.getLat(), getStoreEntity.getSmLng(), getStoreEntity.getSmLat()));
                String price = "";
                if (gSsEntity != null) {
                    price = StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(gSsEntity.getPrice());
                } else {
                    if (orderPriceEntity != null) {
                        List<FeesEntity> tjFeeEntities = orderPriceEntity.getRecords();
                        for (FeesEntity feesEntity : tjFeeEntities) {
                            if ("smscf".equals(feesEntity.getType())) {
                                price = StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(feesEntity.getPrice());
                                break;
                            }
                        }
                    }
                }
                mBinding.tvGetCarSmSpend.setText("门店距离送车地点" + km + ",上门送车费" + price);
                mBinding.tvSelectGetCarStore.setText(getStoreEntity.getSmAddress());
                mBinding.imgGetCarSm.setImageResource(R.mipmap.ic_menu_selected);
            } else {
                mBinding.tvGetCarType.setText("取车:门店取车");
                mBinding.tvGetCarStore.setText(getStoreEntity.getName() + " " + DateUtils.strStandardDate2Custom(getCarDate, "MM-dd HH:mm"));
                mBinding.tvGetCarSmSpend.setVisibility(View.GONE);

                mBinding.tvSelectGetCarStore.setText(getStoreEntity.getName());
                mBinding.imgGetCarSm.setImageResource(R.mipmap.ic_menu_unselect);
            }
            // cityGet is dereferenced whenever a pick-up store exists, so the two must be passed
            // together.
            mBinding.tvGetCarAddress.setText(cityGet.getName());
            mBinding.tvGetCarTime.setText(DateUtils.strStandardDate2Custom(getCarDate, "MM月dd日"));
            mBinding.tvGetCarWeek.setText(DateUtils.strStandardDate2Custom(getCarDate, "E HH:mm"));

            // This runs on every call, so each price reply also re-fetches the pick-up store's
            // info.
            getStoreInfo(getStoreEntity.getRealStoreid());
        }
        if (returnStoreEntity != null) {
            StoreScopeEntity rSsEntity = returnStoreEntity.getStoreScopeEntity();
            if (returnStoreEntity.isSm()) {
                mBinding.tvReturnCarType.setText("还车:上门取车");
                mBinding.tvReturnCarStore.setText(returnStoreEntity.getSmAddress() + " " + DateUtils.strStandardDate2Custom(returnCarDate, "MM-dd HH:mm"));
                mBinding.tvReturnCarSmSpend.setVisibility(View.VISIBLE);
                String km = DistanceUtils.getKmDistanceByKm(DistanceUtils.getDistance(returnStoreEntity.getLng(), returnStoreEntity.getLat(), returnStoreEntity.getSmLng(), returnStoreEntity.getSmLat()));
                String price = "";
                if (rSsEntity != null) {
                    price = StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(rSsEntity.getPrice());
                } else {
                    if (orderPriceEntity != null) {
                        List<FeesEntity> tjFeeEntities = orderPriceEntity.getRecords();
                        for (FeesEntity feesEntity : tjFeeEntities) {
                            if ("smqcf".equals(feesEntity.getType())) {
                                price = StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(feesEntity.getPrice());
                                break;
                            }
                        }
                    }
                }
                mBinding.tvReturnCarSmSpend.setText("门店距离送车地点" + km + ",上门送车费" + price);

                mBinding.tvSelectReturnCarStore.setText(returnStoreEntity.getSmAddress());
                mBinding.imgReturnCarSm.setImageResource(R.mipmap.ic_menu_selected);
            } else {
                mBinding.tvReturnCarType.setText("还车:门店还车");
                mBinding.tvReturnCarStore.setText(returnStoreEntity.getName() + " " + DateUtils.strStandardDate2Custom(returnCarDate, "MM-dd HH:mm"));
                mBinding.tvReturnCarSmSpend.setVisibility(View.GONE);

                mBinding.tvSelectReturnCarStore.setText(returnStoreEntity.getName());
                mBinding.imgReturnCarSm.setImageResource(R.mipmap.ic_menu_unselect);
            }
            // Same pairing rule on the return side: cityReturn must be present whenever
            // returnStoreEntity is.
            mBinding.tvReturnCarAddress.setText(cityReturn.getName());
            mBinding.tvReturnCarTime.setText(DateUtils.strStandardDate2Custom(returnCarDate, "MM月dd日"));
            mBinding.tvReturnCarWeek.setText(DateUtils.strStandardDate2Custom(returnCarDate, "E HH:mm"));
        }
    }

    /**
     * Updates only the selector row in the change-store panel for a picked but unconfirmed pick-up
     * store; the main blocks stay unchanged until tvVerifyUpdate commits the choice.
     */
    private void setCacheGetInfo(StoreEntity getStoreEntity) {
        if (getStoreEntity.isSm()) {
            mBinding.tvSelectGetCarStore.setText(getStoreEntity.getSmAddress());
            mBinding.imgGetCarSm.setImageResource(R.mipmap.ic_menu_selected);
        } else {
            mBinding.tvSelectGetCarStore.setText(getStoreEntity.getName());
            mBinding.imgGetCarSm.setImageResource(R.mipmap.ic_menu_unselect);
        }
    }

    /**
     * Return-side counterpart of setCacheGetInfo, showing the pending return store in the
     * change-store panel.
     */
    private void setCacheReturnInfo(StoreEntity returnStoreEntity) {
        if (returnStoreEntity.isSm()) {
            mBinding.tvSelectReturnCarStore.setText(returnStoreEntity.getSmAddress());
            mBinding.imgReturnCarSm.setImageResource(R.mipmap.ic_menu_selected);
        } else {
            mBinding.tvSelectReturnCarStore.setText(returnStoreEntity.getName());
            mBinding.imgReturnCarSm.setImageResource(R.mipmap.ic_menu_unselect);
        }
    }

    /**
     * First city limit entry for the pick-up store's city. It is kept from an earlier reply when a
     * later one comes back empty, and while it is null flCityLimit is hidden.
     */
    private CityLimitEntity cityLimitEntity;

    @Override
    protected void addListener() {
        mBinding.inTitle.tvSave.setOnClickListener(view -> HelpCenterActivity.start());
        mBinding.flCityLimit.setOnClickListener(v -> {
            if (cityLimitEntity != null)
                WebContentViewActivity.start("限行规则", cityLimitEntity.getContent());
        });
        // Picking a lessee replaces czrInfoEntity and refreshes its row and the auth flag; this
        // does not re-quote the price.
        mBinding.tvCzr.setOnClickListener(v -> CzrInfoActivity.start(czrInfoEntity -> {
            this.czrInfoEntity = czrInfoEntity;
            setCzrInfo();
        }));
        mBinding.tvZcbxHelp.setOnClickListener(view -> HelpCenterActivity.start());
        mBinding.tvYjHelp.setOnClickListener(view -> HelpCenterActivity.start());
        // Toggles the deposit option between YJ_XY_PAY_TYPE_ALIPAY and 0, keeping the background
        // and check mark in step with the value.
        mBinding.flAlipayXy.setOnClickListener(view -> {
            if (yjXyPayType == YJ_XY_PAY_TYPE_ALIPAY) {
                yjXyPayType = 0;
                mBinding.flAlipayXy.setBackgroundResource(R.drawable.shape_bg_yj_unselect);
                mBinding.imgAlipayXySelected.setVisibility(View.GONE);
            } else {
                yjXyPayType = YJ_XY_PAY_TYPE_ALIPAY;
                mBinding.flAlipayXy.setBackgroundResource(R.drawable.shape_bg_yj_selected);
                mBinding.imgAlipayXySelected.setVisibility(View.VISIBLE);
            }
        });

        mBinding.imgAgreeProtocol.setOnClickListener(view -> {
            agreeProtocol = !agreeProtocol;
            mBinding.imgAgreeProtocol.setImageResource(agreeProtocol ? R.mipmap.ic_menu_selected : R.mipmap.ic_menu_unselect);
        });

        // Fetches the protocol with the fixed type ht and hands the reply to
        // OrderCreateContractConsumer, which receives this activity.
        mBinding.tvUserProtocol.setOnClickListener(v -> HttpUtils.getServices().
                protocol("ht").
                compose(HttpUtils.schedulersTransformer()).
                subscribe(new OrderCreateContractConsumer(this)));

        // Pay submits a normal order and tvKj a bargain one. Both first fetch the pick-up store's
        // config, so nothing is posted until that reply arrives.
        mBinding.tvPay.setOnClickListener(view -> getGetStoreConfig(false));
        mBinding.tvKj.setOnClickListener(view -> getGetStoreConfig(true));
        // Points and coupons are blocked while a company user is active, since the requests built
        // below then carry only the company id in their place.
        mBinding.tvYhqJf.setOnClickListener(view -> {
            if (companyUser != null) {
                CToastUtils.showShort(R.string.company_yh_des);
                return;
            }
            new YhqJfPopup(this, integrate, request -> {
                // Type 1 is the points choice: the amount is kept and re-quoted only if
                // orderYhEntity allows points, otherwise integrate is reset to 0 without a
                // re-quote. Any other type opens coupon selection when coupons are allowed.
                if (request.getType() == 1) {
                    if (orderYhEntity.getScore()) {
                        integrate = request.getIntegrate();
                        getOrderPrice();
                    } else {
                        integrate = 0;
                        CToastUtils.showShort("积分不可用");

                    }
                } else {
                    if (orderYhEntity.getCoupon()) {
                        yhqSelect();
                    } else {
                        CToastUtils.showShort("优惠券不可用");
                    }
                }
            }).showPopup();
        });
        // Builds the fee list for the detail popup from the last price reply, as filtered by
        // DataUtils.getExcYjFees, then appends discount rows marked yh. With a company user only
        // the company row is added, else the points and coupon rows that apply. Example: price 500
        // with discount 0.8 adds a row of 500 × 0.2 = 100. Does nothing before the first price
        // reply.
        mBinding.tvFyDetail.setOnClickListener(view -> {
            if (orderPriceEntity != null) {
                List<FeesEntity> feesEntities = orderPriceEntity.getRecords();
                List<FeesEntity> fsFees = new ArrayList<>(DataUtils.getExcYjFees(feesEntities));
                if (companyUser != null) {
                    FeesEntity companyFee = new FeesEntity();
                    companyFee.setTitle("企业折扣");
                    companyFee.setYh(true);
                    companyFee.setPrice(orderPriceEntity.getPrice() * (1 - companyUser.getDiscount()));
                    fsFees.add(companyFee);
                } else {
                    if (integrate > 0) {
                        FeesEntity jfFee = new FeesEntity();
                        jfFee.setTitle("积分");
                        jfFee.setYh(true);
                        jfFee.setPrice(PriceUtils.jf2Money(integrate));
                        fsFees.add(jfFee);
                    }
                    if (yhqUserEntity != null) {
                        FeesEntity yhqFee = new FeesEntity();
                        yhqFee.setTitle("优惠券");
                        yhqFee.setYh(true);
                        yhqFee.setPrice(yhqUserEntity.getPrice());
                        fsFees.add(yhqFee);
                    }
                }
                // Popup status 1 submits a bargain order and 2 a normal one, through the same
                // store-config path as the buttons.
                new OrderCreateFeeDetailPopup(this, getTotalPrice(), fsFees, orderYhEntity.getBargain(), status -> {
                    if (status == 1) {
                        getGetStoreConfig(true);
                    } else if (status == 2) {
                        getGetStoreConfig(false);
                    }
                }).showPopup();
            }
        });

        mBinding.tvUnAddCzr.setOnClickListener(view -> {
            UserAuthActivity.start();
        });

        // flUpdateInfo is the change-store panel: tapping it hides it, and tapping llQhCarInfo
        // shows it.
        mBinding.flUpdateInfo.setOnClickListener(view -> mBinding.flUpdateInfo.setVisibility(View.GONE));
        mBinding.llQhCarInfo.setOnClickListener(view -> mBinding.flUpdateInfo.setVisibility(View.VISIBLE));
        // The return picker gets the pending pick-up store, the committed pick-up store's real id
        // and the return city's districts. Its choice is cached in returnCacheStoreEntity until
        // confirmed. getStoreEntity and cityReturn must be non-null here.
        mBinding.tvSelectReturnCarStore.setOnClickListener(view ->
                SelectStoreActivity.startUpdate(false, getCacheStoreEntity ,getStoreEntity.getRealStoreid(), cityReturn.getName(), cityReturn.getCode(), getAllDistricts(cityReturn.getCode()),
                        returnCacheStoreEntity -> {
                            this.returnCacheStoreEntity = returnCacheStoreEntity;
                            setCacheReturnInfo(returnCacheStoreEntity);
                        })
        );
        // The pick-up picker gets -1L as its id argument and the pick-up city's districts; the
        // result is cached, not committed.
        mBinding.tvSelectGetCarStore.setOnClickListener(view -> SelectStoreActivity.start(true, -1L, cityGet.getName(), cityGet.getCode(), getAllDistricts(cityGet.getCode()),
                getCacheStoreEntity -> {
                    this.getCacheStoreEntity = getCacheStoreEntity;
                    setCacheGetInfo(getCacheStoreEntity);
                }));
        // Commits pending stores into the static fields, redraws the blocks and reloads services,
        // deposits and offers, which in turn re-quote. The caches stay set, so a later confirm
        // applies them again.
        mBinding.tvVerifyUpdate.setOnClickListener(view -> {
            if (getCacheStoreEntity != null)
                getStoreEntity = getCacheStoreEntity;
            if (returnCacheStoreEntity != null)
                returnStoreEntity = returnCacheStoreEntity;
            setGetReturnCarInfo();
            loadPriceEct();
            mBinding.flUpdateInfo.setVisibility(View.GONE);
        });
        // The company code is looked up on the keyboard's search action; returning false leaves
        // the action unconsumed for the editor's default handling.
        mBinding.etCompanyCode.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchQyyh();
            }
            return false;
        });
        // Also looks up the code when the soft keyboard closes after having been open.
        // keyboardPopup records an open keyboard and is cleared once the lookup fires, so each
        // open-and-close pair triggers one lookup.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height <= 0) {
                if (keyboardPopup) {
                    searchQyyh();
                    keyboardPopup = false;
                }
            } else
                keyboardPopup = true;
        });
    }

    private boolean keyboardPopup;

    /**
     * Resolves the typed company code through the userInfo endpoint. Only a reply with a discount
     * above 0 becomes companyUser; any other reply, or an empty field, clears it. Both paths end
     * in setCompanyYh, which re-quotes.
     */
    private void searchQyyh() {
        String qyCode = mBinding.etCompanyCode.getText().toString().trim();
        if (!TextUtils.isEmpty(qyCode)) {
            HttpUtils.getServices().userInfo(qyCode).
                    compose(HttpUtils.schedulersTransformer()).
                    subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfoBean) {
                            if (userInfoBean != null && userInfoBean.getDiscount() > 0) {
                                companyUser = userInfoBean;
                            } else {
                                companyUser = null;
                            }
                            setCompanyYh();
                        }
                    });
        } else {
            companyUser = null;
            setCompanyYh();
        }
    }

    /**
     * Pending stores picked in the change-store panel; they replace getStoreEntity and
     * returnStoreEntity only when tvVerifyUpdate is tapped.
     */
    private StoreEntity getCacheStoreEntity, returnCacheStoreEntity;

    /**
     * Shows the discount line for an active company user, the no-discount line when a code was
     * typed but not accepted, and hides the line for an empty field. It always re-quotes
     * afterwards, because the company id changes what the price request carries.
     */
    public void setCompanyYh() {
        if (companyUser != null) {
            mBinding.tvQyNoZk.setVisibility(View.VISIBLE);
            mBinding.tvQyNoZk.setText("可享受" + companyUser.getDiscount() + "折优惠");
        } else {
            if (TextUtils.isEmpty(mBinding.etCompanyCode.getText().toString().trim()))
                mBinding.tvQyNoZk.setVisibility(View.GONE);
            else {
                mBinding.tvQyNoZk.setVisibility(View.VISIBLE);
                mBinding.tvQyNoZk.setText("无折扣优惠");
            }
        }
        getOrderPrice();
    }

    /**
     * Guards against a second create request while one is in flight. Set only on the new-order
     * path and cleared in onSuccess, dealSpecialCode and onError, so a failed attempt can be
     * retried.
     */
    private boolean orderCreating;

    /**
     * Blocks submission when the chosen period touches the pick-up store's offline window,
     * otherwise continues to checkParamsAndPay. Without a config, or with offline false, it goes
     * straight on. With offline true but an empty start or end it returns and nothing is
     * submitted. If a date fails to parse, the exception is printed and nothing is submitted
     * either.
     */
    private void checkStoreOffline(boolean bargain) {
        if (storeGetConfigEntity != null) {
            if (storeGetConfigEntity.getOffline()) {
                String start = storeGetConfigEntity.getOfflineBegin();
                String end = storeGetConfigEntity.getOfflineEnd();
                if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
                    return;
                try {
                    // All four strings must use the yyyy-MM-dd HH:mm:ss pattern. Example: a window
                    // of 10:00 to 18:00 on one day with pick-up at 12:00 that day makes
                    // currentCheck true. The toast then shows the window and the order is not
                    // placed.
                    long current = DateUtils.string2Date(getCarDate, "yyyy-MM-dd HH:mm:ss").getTime();
                    long back = DateUtils.string2Date(returnCarDate, "yyyy-MM-dd HH:mm:ss").getTime();
                    long startTime = DateUtils.string2Date(start, "yyyy-MM-dd HH:mm:ss").getTime();
                    long endTime = DateUtils.string2Date(end, "yyyy-MM-dd HH:mm:ss").getTime();
                    // pick-up time inside the offline period
                    boolean currentCheck = current < endTime && current > startTime;
                    // return time inside the offline period
                    boolean backCheck = back < endTime && back >= startTime;
                    if (currentCheck || backCheck) {
                        CToastUtils.showShort("【" + start + " - " + end + "】门店暂停服务，请重新选择");
                    } else
                        checkParamsAndPay(bargain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                checkParamsAndPay(bargain);
            }
        } else {
            checkParamsAndPay(bargain);
        }
    }

    /**
     * Checks run in a fixed order, and each failure returns with a message: contract agreement, a
     * lessee, identity auth when the server demands it, then no bargain for company users. After
     * that it assembles the CreateOrderRequest from the committed stores, model, times and lessee,
     * and posts it.
     */
    private void checkParamsAndPay(boolean bargain) {
        if (!agreeProtocol) {
            CToastUtils.showShort("请同意《租车服务合同》");
            return;
        }
        if (null == czrInfoEntity) {
            CToastUtils.showShort("请添加承租人");
            return;
        }

        // orderNeedAuth comes from loadOrderAuth and userAuthed from setCzrInfo; both start false.
        // The popup either opens auth or leaves the order flow through
        // OrderUtils.finishCreateOrderUi and finishes this page.
        if (orderNeedAuth) {
            if (!userAuthed) {
                new VerifyCancelPopup(this, "请先进行身份认证", "返回首页", "去认证", bool -> {
                    if (bool) {
                        UserAuthActivity.start();
                    } else {
                        OrderUtils.finishCreateOrderUi();
                        finish();
                    }
                }).showVerify();
                return;
            }
        }

        if (companyUser != null && bargain) {
            CToastUtils.showShort(R.string.company_yh_des);
            return;
        }
        // Only optional services the user ticked are sent, and required ones are left out of
        // bzIds. Here the field is set only when at least one id exists.
        List<RentProtocolEntity> bzfwEntities = bzfwAdapter.getData();
        List<BzfwRequestId> bzIds = new ArrayList<>();
        for (RentProtocolEntity pe : bzfwEntities) {
            if (!pe.getRequired()) {
                if (pe.isChecked()) {
                    bzIds.add(new BzfwRequestId(pe.getId()));
                }
            }
        }
        CreateOrderRequest request = new CreateOrderRequest();
        request.setBargain(bargain);
        if (bzIds.size() > 0)
            request.setBzIds(bzIds);
        // A company user sends only its qyId. Otherwise points and the coupon are sent, plus the
        // stored package id when the offer allows activities.
        if (companyUser != null) {
            request.setQyId(companyUser.getQyid());
        } else {
            if (DataUtils.getPackageId() != 0 && orderYhEntity.getActivity()) {
                request.setPackageId(DataUtils.getPackageId());
            }
            request.setIntegrate(integrate);
            if (yhqUserEntity != null)
                request.setCouponId(yhqUserEntity.getId());
        }

        // For an isSm pick-up the scope id and the isSm address and coordinates are sent;
        // otherwise the store's own address and coordinates go into the same fields. The return
        // side below mirrors this with the qc fields.
        request.setSmsc(getStoreEntity.isSm());
        if (getStoreEntity.isSm()) {
            request.setScopeId(getStoreEntity.getId());
            request.setSmscdz(getStoreEntity.getSmAddress());
            request.setSmsclat(getStoreEntity.getSmLat());
            request.setSmsclng(getStoreEntity.getSmLng());
        } else {
            request.setSmscdz(getStoreEntity.getAddress());
            request.setSmsclat(getStoreEntity.getLat());
            request.setSmsclng(getStoreEntity.getLng());
        }
        request.setQc(returnStoreEntity.isSm());
        if (returnStoreEntity.isSm()) {
            request.setBackscopeid(returnStoreEntity.getId());
            request.setQcdz(returnStoreEntity.getSmAddress());
            request.setQclat(returnStoreEntity.getSmLat());
            request.setQclng(returnStoreEntity.getSmLng());
        } else {
            request.setQcdz(returnStoreEntity.getAddress());
            request.setQclat(returnStoreEntity.getLat());
            request.setQclng(returnStoreEntity.getLng());
        }
        request.setDdly("yh");
        request.setModelId(modelEntity.getId());
        request.setExtraStoreuid(getStoreEntity.getRealStoreid());
        request.setExtraTime(getCarDate);
        request.setBackStoreuid(returnStoreEntity.getRealStoreid());
        request.setBackTime(returnCarDate);
        request.setCzrsfz(czrInfoEntity.getIdnum());
        request.setCzrsjh(czrInfoEntity.getMobile());
        request.setCzrxm(czrInfoEntity.getName());
        request.setJjlxr(czrInfoEntity.getJjlxr());
        request.setJjlxrdh(czrInfoEntity.getJjlxrdh());
        request.setUid(DataUtils.getUserId());
        // Resubmitting an existing order posts to reOrder with orderId; otherwise a new order is
        // created under the orderCreating guard. Both replies route the same way: bargain orders
        // open KjOrderDetailActivity, and others go through YjAlipayActivity first when that
        // deposit option is selected, then to PayActivity.
        if (reOrder) {
            HttpUtils.getServices().reOrder(orderId, request).compose(HttpUtils.schedulersTransformer()).
                    subscribe(new BaseConsumer<OrderEntity>() {
                        @Override
                        public void onSuccess(OrderEntity newOrderEntity) {
                            DataUtils.removePackageId();
                            if (bargain) {
                                KjOrderDetailActivity.start(newOrderEntity);
                                closeOrderCreatePage();
                            } else {
                                if (yjXyPayType == YJ_XY_PAY_TYPE_ALIPAY) {
                                    // The deposit screen gets the summed deposit and the new order
                                    // id; the pay screen opens only when it reports true,
                                    // otherwise this page stays open.
                                    YjAlipayActivity.start(getYjJe(), newOrderEntity.getId(), aBoolean -> {
                                        if (aBoolean) {
                                            goToPay(newOrderEntity);
                                        }
                                    });
                                } else
                                    goToPay(newOrderEntity);
                            }
                        }

                        @Override
                        public void onNotDo(String msg) {
                            super.onNotDo(msg);
                        }
                    });
        } else {
            if (orderCreating)
                return;
            orderCreating = true;
            HttpUtils.getServices().order(request).compose(HttpUtils.schedulersTransformer()).
                    subscribe(new BaseConsumer<OrderEntity>() {
                        @Override
                        public void onSuccess(OrderEntity orderEntity) {
                            orderCreating = false;
                            DataUtils.removePackageId();
                            if (bargain) {
                                KjOrderDetailActivity.start(orderEntity);
                                closeOrderCreatePage();
                            } else {
                                if (yjXyPayType == YJ_XY_PAY_TYPE_ALIPAY) {
                                    YjAlipayActivity.start(getYjJe(), orderEntity.getId(), aBoolean -> {
                                        if (aBoolean) {
                                            goToPay(orderEntity);
                                        }
                                    });
                                } else
                                    goToPay(orderEntity);
                            }
                        }

                        @Override
                        protected void dealSpecialCode(String code, String msg) {
                            super.dealSpecialCode(code, msg);
                            orderCreating = false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            orderCreating = false;
                        }
                    });
        }
    }

    /**
     * Sums the prices of zcyj and wzyj entries. yjpz keeps only those two types, so this is the
     * total of the list. Example: 3000 and 2000 give 5000; an empty list gives 0.
     */
    private double getYjJe() {
        double je = 0;
        for (YjEntity yjEntity : yjEntities) {
            if ("zcyj".equals(yjEntity.getType()) || "wzyj".equals(yjEntity.getType())) {
                je += yjEntity.getPrice();
            }
        }
        return je;
    }

    /**
     * Opens the pay screen for the created order and closes the ordering flow.
     */
    private void goToPay(OrderEntity newOrderEntity) {
        PayActivity.start(newOrderEntity);
        closeOrderCreatePage();
    }

    /**
     * Finishes SelectCarModelActivity and CarDetailActivity as well as this page, so back
     * navigation after ordering skips the selection screens.
     */
    private void closeOrderCreatePage() {
        ActivityUtils.finishActivity(SelectCarModelActivity.class);
        ActivityUtils.finishActivity(CarDetailActivity.class);
        finish();
    }

    /**
     * Needs getStoreEntity for its city code. When that is absent the request is skipped and
     * flCityLimit stays as laid out.
     */
    private void getCityLimit() {
        if (getStoreEntity != null) {
            HttpUtils.getServices().cityLimit(getStoreEntity.getCityCode()).
                    compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<CityLimitEntity>>() {
                @Override
                public void onSuccess(List<CityLimitEntity> cityLimitEntities) {
                    if (cityLimitEntities != null && cityLimitEntities.size() > 0) {
                        cityLimitEntity = cityLimitEntities.get(0);
                        mBinding.tvCityLimit.setText(cityLimitEntity.getTitle());
                    }
                    mBinding.flCityLimit.setVisibility(cityLimitEntity == null ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    private CzrInfoEntity czrInfoEntity;

    /**
     * Preselects the first lessee returned for the current user. With none, czrInfoEntity stays
     * null and checkParamsAndPay will ask for one.
     */
    private void getCzrInfos() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        HttpUtils.getServices().czrInfos(params).compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CzrInfoEntity>>() {
                    @Override
                    public void onSuccess(List<CzrInfoEntity> czrInfoEntities) {
                        if (czrInfoEntities != null && czrInfoEntities.size() > 0) {
                            OrderCreateActivity.this.czrInfoEntity = czrInfoEntities.get(0);
                            setCzrInfo();
                        }
                    }
                });
    }

    /**
     * Refills the service list for the current model and pick-up store; a null reply leaves it
     * empty. This reply does not call getOrderPrice itself.
     */
    private void getBzfw() {
        HttpUtils.getServices().bzfw(modelEntity.getId(), getStoreEntity.getRealStoreid()).
                compose(HttpUtils.schedulersTransformer()).
                subscribe(new BaseConsumer<List<RentProtocolEntity>>() {
                    @Override
                    public void onSuccess(List<RentProtocolEntity> rentProtocolEntityList) {
                        rentProtocolEntities.clear();
                        if (rentProtocolEntityList != null) {
                            rentProtocolEntities.addAll(rentProtocolEntityList);
                        }
                        bzfwAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Keeps only the zcyj and wzyj entries for the deposit list; entries of any other type are
     * dropped.
     */
    private void yjpz() {
        HttpUtils.getServices().yjpz(modelEntity.getId(), getStoreEntity.getRealStoreid(), 1).
                compose(HttpUtils.schedulersTransformer()).
                subscribe(new BaseConsumer<List<YjEntity>>() {
                    @Override
                    public void onSuccess(List<YjEntity> yjEntityList) {
                        yjEntities.clear();
                        if (yjEntityList != null) {
                            for (YjEntity yjEntity : yjEntityList) {
                                if ("zcyj".equals(yjEntity.getType())) {
                                    yjEntities.add(yjEntity);
                                } else if ("wzyj".equals(yjEntity.getType())) {
                                    yjEntities.add(yjEntity);
                                }
                            }
                        }
                        yjAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Shows the type of the first returned entry in tvQcInfo; an empty reply leaves the text
     * unchanged.
     */
    private void storeCertificate() {
        HttpUtils.getServices().storeCertificate(modelEntity.getId(), getStoreEntity.getRealStoreid(), 1).
                compose(HttpUtils.schedulersTransformer()).
                subscribe(new BaseConsumer<List<StoreCertificateEntity>>() {
                    @Override
                    public void onSuccess(List<StoreCertificateEntity> scEntities) {
                        if (scEntities != null && scEntities.size() > 0) {
                            mBinding.tvQcInfo.setText("取车相关证件: " + scEntities.get(0).getType());
                        }
                    }
                });
    }

    /**
     * Shows the lessee and derives userAuthed from the status of the cached login user via
     * AccountUtils, not from the lessee. When no cached user or info is stored, the flag and hint
     * keep their previous state. With no lessee, the hint shows and userAuthed is false.
     */
    private void setCzrInfo() {
        if (czrInfoEntity != null) {
            mBinding.tvCzr.setText(czrInfoEntity.getName() + czrInfoEntity.getMobile());
            LoginBean loginBean = DataUtils.getUserInfo();
            if (loginBean != null) {
                UserInfoBean userInfoBean = loginBean.getInfo();
                if (userInfoBean != null) {
                    int step = userInfoBean.getStatus();
                    if (AccountUtils.userAuthed(step)) {
                        mBinding.tvUnAddCzr.setVisibility(View.INVISIBLE);
                        userAuthed = true;
                    } else {
                        mBinding.tvUnAddCzr.setVisibility(View.VISIBLE);
                        userAuthed = false;
                    }
                }
            }
        } else {
            mBinding.tvUnAddCzr.setVisibility(View.VISIBLE);
            userAuthed = false;
        }
    }

    /**
     * Set by searchQyyh only when the code resolves to a user with a positive discount. While set,
     * requests carry its qyId instead of points, coupon or package id, and the total is the price
     * times its discount.
     */
    private UserInfoBean companyUser;
    private boolean userAuthed;

    /**
     * Coupon chosen in YhqActivity; its price is subtracted in getTotalPrice and its id is sent as
     * couponId.
     */
    private YhqUserEntity yhqUserEntity;

    /**
     * Last reply of orderPrice. It is null until the first reply arrives, and getTotalPrice and
     * calculateYhPrice require it.
     */
    private OrderPriceEntity orderPriceEntity;

    /**
     * Offer flags from orderYhEnable. It starts as an empty instance so the bargain, score, coupon
     * and activity checks can run before the reply, and each reply replaces it.
     */
    private OrderYhEntity orderYhEntity = new OrderYhEntity();

    /**
     * Builds a request from the committed stores, times, model, version, company or package id,
     * ticked optional services and lessee, and asks which offers apply. The reply shows or hides
     * tvKj by its bargain flag and then re-quotes, which is how the page gets its first price.
     */
    private void orderYhEnable() {
        CreateOrderRequest request = new CreateOrderRequest();
        request.setSmsc(getStoreEntity.isSm());
        if (getStoreEntity.isSm()) {
            request.setScopeId(getStoreEntity.getId());
            request.setSmscdz(getStoreEntity.getSmAddress());
            request.setSmsclat(getStoreEntity.getSmLat());
            request.setSmsclng(getStoreEntity.getSmLng());
        } else {
            request.setSmscdz(getStoreEntity.getAddress());
            request.setSmsclat(getStoreEntity.getLat());
            request.setSmsclng(getStoreEntity.getLng());
        }
        request.setQc(returnStoreEntity.isSm());
        if (returnStoreEntity.isSm()) {
            request.setBackscopeid(returnStoreEntity.getId());
            request.setQcdz(returnStoreEntity.getSmAddress());
            request.setQclat(returnStoreEntity.getSmLat());
            request.setQclng(returnStoreEntity.getSmLng());
        } else {
            request.setQcdz(returnStoreEntity.getAddress());
            request.setQclat(returnStoreEntity.getLat());
            request.setQclng(returnStoreEntity.getLng());
        }
        request.setBackStoreuid(returnStoreEntity.getRealStoreid());
        request.setBackTime(returnCarDate);
        request.setDdly("yh");
        request.setExtraStoreuid(getStoreEntity.getRealStoreid());
        request.setExtraTime(getCarDate);

        request.setModelId(modelEntity.getId());
        request.setVersion(getAppVersionName());
        if (companyUser != null) {
            request.setQyId(companyUser.getQyid());
        } else {
            if (DataUtils.getPackageId() != 0) {
                request.setPackageId(DataUtils.getPackageId());
            }
        }
        List<RentProtocolEntity> bzfwEntities = bzfwAdapter.getData();
        List<BzfwRequestId> bzIds = new ArrayList<>();
        for (RentProtocolEntity pe : bzfwEntities) {
            if (!pe.getRequired()) {
                if (pe.isChecked()) {
                    bzIds.add(new BzfwRequestId(pe.getId()));
                }
            }
        }
        request.setBzIds(bzIds);
        if (null != czrInfoEntity) {
            request.setCzrsfz(czrInfoEntity.getIdnum());
            request.setCzrsjh(czrInfoEntity.getMobile());
            request.setCzrxm(czrInfoEntity.getName());
            request.setJjlxr(czrInfoEntity.getJjlxr());
            request.setJjlxrdh(czrInfoEntity.getJjlxrdh());
        }
        HttpUtils.getServices().orderYhEnable(request).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderYhEntity>() {
            @Override
            public void onSuccess(OrderYhEntity orderYhEntity) {
                OrderCreateActivity.this.orderYhEntity = orderYhEntity;
                mBinding.tvKj.setVisibility(OrderCreateActivity.this.orderYhEntity.getBargain() ? View.VISIBLE : View.GONE);
                getOrderPrice();
            }
        });
    }

    /**
     * Builds the same request shape as getOrderPrice, minus the coupon, and hands it to
     * YhqActivity for choosing. The chosen coupon is stored and the order re-quoted.
     */
    private void yhqSelect() {
        CreateOrderRequest request = new CreateOrderRequest();
        request.setSmsc(getStoreEntity.isSm());
        if (getStoreEntity.isSm()) {
            request.setScopeId(getStoreEntity.getId());
            request.setSmscdz(getStoreEntity.getSmAddress());
            request.setSmsclat(getStoreEntity.getSmLat());
            request.setSmsclng(getStoreEntity.getSmLng());
        } else {
            request.setSmscdz(getStoreEntity.getAddress());
            request.setSmsclat(getStoreEntity.getLat());
            request.setSmsclng(getStoreEntity.getLng());
        }
        request.setQc(returnStoreEntity.isSm());
        if (returnStoreEntity.isSm()) {
            request.setBackscopeid(returnStoreEntity.getId());
            request.setQcdz(returnStoreEntity.getSmAddress());
            request.setQclat(returnStoreEntity.getSmLat());
            request.setQclng(returnStoreEntity.getSmLng());
        } else {
            request.setQcdz(returnStoreEntity.getAddress());
            request.setQclat(returnStoreEntity.getLat());
            request.setQclng(returnStoreEntity.getLng());
        }
        request.setBackStoreuid(returnStoreEntity.getRealStoreid());
        request.setBackTime(returnCarDate);
        request.setDdly("yh");
        request.setExtraStoreuid(getStoreEntity.getRealStoreid());
        request.setExtraTime(getCarDate);

        request.setModelId(modelEntity.getId());
        request.setVersion(getAppVersionName());
        if (companyUser != null) {
            request.setQyId(companyUser.getQyid());
        } else {
            if (DataUtils.getPackageId() != 0 && orderYhEntity.getActivity()) {
                request.setPackageId(DataUtils.getPackageId());
            }
            request.setIntegrate(integrate);
        }
        List<RentProtocolEntity> bzfwEntities = bzfwAdapter.getData();
        List<BzfwRequestId> bzIds = new ArrayList<>();
        for (RentProtocolEntity pe : bzfwEntities) {
            if (!pe.getRequired()) {
                if (pe.isChecked()) {
                    bzIds.add(new BzfwRequestId(pe.getId()));
                }
            }
        }
        request.setBzIds(bzIds);
        if (null != czrInfoEntity) {
            request.setCzrsfz(czrInfoEntity.getIdnum());
            request.setCzrsjh(czrInfoEntity.getMobile());
            request.setCzrxm(czrInfoEntity.getName());
            request.setJjlxr(czrInfoEntity.getJjlxr());
            request.setJjlxrdh(czrInfoEntity.getJjlxrdh());
        }
        YhqActivity.start(request, yhqUserEntity -> {
            OrderCreateActivity.this.yhqUserEntity = yhqUserEntity;
            getOrderPrice();
        });
    }

    /**
     * Drops everything from the first hyphen on, so a suffixed version name is sent as its base
     * part; a name without a hyphen is returned unchanged.
     */
    private String getAppVersionName() {
        String version = AppUtils.getAppVersionName();
        if (version.contains("-"))
            version = version.substring(0, version.indexOf("-"));
        return version;
    }

    /**
     * Re-quotes the order from the current state: committed stores and times, company id or
     * points, package and coupon, ticked optional services and lessee. The reply replaces
     * orderPriceEntity and redraws the totals. It also redraws the pick-up and return blocks so
     * the isSm fee lines can use the new fee records. Reads getStoreEntity, returnStoreEntity and
     * modelEntity without null checks.
     */
    private void getOrderPrice() {
        CreateOrderRequest request = new CreateOrderRequest();
        request.setSmsc(getStoreEntity.isSm());
        if (getStoreEntity.isSm()) {
            request.setScopeId(getStoreEntity.getId());
            request.setSmscdz(getStoreEntity.getSmAddress());
            request.setSmsclat(getStoreEntity.getSmLat());
            request.setSmsclng(getStoreEntity.getSmLng());
        } else {
            request.setSmscdz(getStoreEntity.getAddress());
            request.setSmsclat(getStoreEntity.getLat());
            request.setSmsclng(getStoreEntity.getLng());
        }
        request.setQc(returnStoreEntity.isSm());
        if (returnStoreEntity.isSm()) {
            request.setBackscopeid(returnStoreEntity.getId());
            request.setQcdz(returnStoreEntity.getSmAddress());
            request.setQclat(returnStoreEntity.getSmLat());
            request.setQclng(returnStoreEntity.getSmLng());
        } else {
            request.setQcdz(returnStoreEntity.getAddress());
            request.setQclat(returnStoreEntity.getLat());
            request.setQclng(returnStoreEntity.getLng());
        }
        request.setBackStoreuid(returnStoreEntity.getRealStoreid());
        request.setBackTime(returnCarDate);
        request.setDdly("yh");
        request.setExtraStoreuid(getStoreEntity.getRealStoreid());
        request.setExtraTime(getCarDate);
        if (companyUser != null) {
            request.setQyId(companyUser.getQyid());
        } else {
            request.setIntegrate(integrate);
            if (DataUtils.getPackageId() != 0 && orderYhEntity.getActivity()) {
                request.setPackageId(DataUtils.getPackageId());
            }
            if (yhqUserEntity != null)
                request.setCouponId(yhqUserEntity.getId());
        }

        request.setModelId(modelEntity.getId());
        request.setVersion(getAppVersionName());
        List<RentProtocolEntity> bzfwEntities = bzfwAdapter.getData();
        List<BzfwRequestId> bzIds = new ArrayList<>();
        for (RentProtocolEntity pe : bzfwEntities) {
            if (!pe.getRequired()) {
                if (pe.isChecked()) {
                    bzIds.add(new BzfwRequestId(pe.getId()));
                }
            }
        }
        request.setBzIds(bzIds);
        if (null != czrInfoEntity) {
            request.setCzrsfz(czrInfoEntity.getIdnum());
            request.setCzrsjh(czrInfoEntity.getMobile());
            request.setCzrxm(czrInfoEntity.getName());
            request.setJjlxr(czrInfoEntity.getJjlxr());
            request.setJjlxrdh(czrInfoEntity.getJjlxrdh());
        }
        HttpUtils.getServices().orderPrice(request).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderPriceEntity>() {
            @Override
            public void onSuccess(OrderPriceEntity orderEntity) {
                orderPriceEntity = orderEntity;
                showPayPrice();
                setGetReturnCarInfo();
            }
        });
    }


    /**
     * Set from the first entry returned by loadOrderAuth; when true, checkParamsAndPay requires
     * userAuthed.
     */
    private boolean orderNeedAuth = false;

    private boolean storeOffline = false;

    /**
     * Shows the payable total from getTotalPrice and the discount line; callable only once
     * orderPriceEntity is set.
     */
    private void showPayPrice() {
        mBinding.tvPrice.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(getTotalPrice()));
        calculateYhPrice();
    }


    /**
     * Adds up the company discount, the money value of points and the coupon price for the
     * discount line. Example: price 500 with discount 0.8 and no points or coupon gives 500 × 0.2
     * = 100.
     */
    private void calculateYhPrice() {
        double qyYh = 0;
        if (companyUser != null) {
            qyYh += orderPriceEntity.getPrice() * (1 - companyUser.getDiscount());
        }
        double jfYh = 0;
        if (integrate > 0) {
            jfYh = PriceUtils.jf2Money(integrate);
            qyYh += jfYh;
        }
        if (yhqUserEntity != null) {
            qyYh += yhqUserEntity.getPrice();
        }
        mBinding.tvYhPrice.setText("已优惠 " + StringUtils.getString(R.string.rmb) + " " + PriceUtils.getNotEndZeroNum(qyYh));
    }

    /**
     * With a company user the total is price × discount; otherwise the points' money value and the
     * coupon price are subtracted. A negative result is clamped to 0, so price 100 with a 120
     * coupon shows 0. Example: price 500 and discount 0.8 give 400.
     */
    private double getTotalPrice() {
        double total = 0;
        if (companyUser != null) {
            total = orderPriceEntity.getPrice() * companyUser.getDiscount();
        } else {
            total = orderPriceEntity.getPrice() - PriceUtils.jf2Money(integrate);
            if (yhqUserEntity != null) {
                double yhqPrice = yhqUserEntity.getPrice();
                total = total - yhqPrice;
            }
        }
        return total < 0 ? 0 : total;
    }

    /**
     * Points to redeem, set from YhqJfPopup; 0 means none. It is sent as integrate and converted
     * to money with PriceUtils.jf2Money.
     */
    private double integrate;

    /**
     * Refreshes the cached user info in DataUtils, which setCzrInfo reads for the auth status.
     */
    private void loadUserInfo() {
        HttpUtils.getServices().userInfo(DataUtils.getUserId()).
                compose(HttpUtils.schedulersTransformer()).
                subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(final UserInfoBean userInfoBean) {
                        DataUtils.setUserInfo(userInfoBean);
                    }
                });
    }

    /**
     * Shows the store's clxsfw text, or the fallback text when it is empty. Called from
     * setGetReturnCarInfo with the pick-up store's real id.
     */
    private void getStoreInfo(long storeId) {
        HttpUtils.getServices().storeInfo(storeId).
                compose(HttpUtils.schedulersTransformer()).
                subscribe(new BaseConsumer<StoreEntity>() {
                    @Override
                    public void onSuccess(StoreEntity scEntity) {
                        String clxsfw = scEntity.getClxsfw();
                        if (TextUtils.isEmpty(clxsfw))
                            mBinding.tvAreaInfo.setText("无");
                        else
                            mBinding.tvAreaInfo.setText(clxsfw);
                    }
                });
    }

    /**
     * Parses the cached JSON from DataUtils.getCitys() as a BaseResponse list. A null response or
     * null data leaves addressBeans empty, and the pickers then receive empty district lists.
     */
    private void getCountryAddress() {
        BaseResponse<List<AddressBean>> countryResponse = GsonUtils.fromJson(DataUtils.getCitys(), new TypeToken<BaseResponse<List<AddressBean>>>() {
        }.getType());
        if (countryResponse != null) {
            List<AddressBean> countryEntities = countryResponse.getData();
            if (countryEntities != null) {
                addressBeans.addAll(countryEntities);
            }
        }
    }

    /***
     * 获取区域信息，市级id获取地址下面的区域
     */
    private List<AddressBean> getAllDistricts(String parentCode) {
        // Linear scan keeping entries whose parent code equals parentCode. parentCode must be
        // non-null, and no match gives an empty list.
        List<AddressBean> addressEntities = new ArrayList<>();
        for (int i = 0; i < addressBeans.size(); i++) {
            AddressBean addressEntity = addressBeans.get(i);
            String pc = addressEntity.getParentCode();
            if (parentCode.equals(pc)) {
                addressEntities.add(addressEntity);
            }
        }
        return addressEntities;
    }

    @Override
    protected void onDestroy() {
        // The static launch data is cleared only when the page is finishing, so a destroy for a
        // configuration change keeps it for the recreated page. The stay time is reported on every
        // destroy.
        if (isFinishing()) {
            reOrder = false;
            orderId = 0;
            getStoreEntity = null;
            returnStoreEntity = null;
            getCarDate = null;
            returnCarDate = null;
            modelEntity = null;
            cityGet = null;
            cityReturn = null;
        }
        userReside();
        super.onDestroy();
    }


    /**
     * Reports the interval from beginTime to now for this page; the reply is only logged.
     */
    private void userReside() {
        String endTime = TimeUtils.getNowString();
        HttpUtils.getServices().
                userReside(beginTime, endTime, "确认订单页").
                compose(HttpUtils.schedulersTransformer()).
                subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        LogUtils.d("确认订单页");
                    }
                });
    }

    /**
     * Selected deposit option: 0 until flAlipayXy sets YJ_XY_PAY_TYPE_ALIPAY, and back to 0 when
     * it is toggled off.
     */
    private int yjXyPayType;

    /**
     * Reads the common setting of type xdsmjy and uses only the first entry's orderAuth(). An
     * empty or null reply leaves orderNeedAuth false.
     */
    private void loadOrderAuth() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "xdsmjy");
        HttpUtils.getServices().commons(params).
                compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CommonEntity>>() {
                    @Override
                    public void onSuccess(final List<CommonEntity> ses) {
                        if (null != ses) {
                            if (ses.size() > 0) {
                                orderNeedAuth = ses.get(0).orderAuth();
                            }
                        }
                    }
                });
    }

    /**
     * Submission entry point. A virtual pick-up store resolves its config through checkStore, and
     * others fetch it by real store id; with no pick-up store nothing happens.
     */
    private void getGetStoreConfig(boolean bargain) {
        if (getStoreEntity != null) {
            if (getStoreEntity.isVirtual()) {
                checkStore(bargain, getStoreEntity.getId(), getStoreEntity.getRealStoreid());
            } else
                getStoreConfig(bargain, getStoreEntity.getRealStoreid());
        }
    }

    /**
     * Stores the fetched config and continues to the offline check with the same bargain flag.
     */
    private void getStoreConfig(boolean bargain, final long storeRealId) {
        HttpUtils.getServices().storeConfig(storeRealId).
                compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StoreConfigEntity>() {
                    @Override
                    public void onSuccess(final StoreConfigEntity scEntity) {
                        storeGetConfigEntity = scEntity;
                        checkStoreOffline(bargain);
                    }
                });
    }

    /**
     * Looks up the used scope for the virtual store. The first scope's first config becomes
     * storeGetConfigEntity, and the scope's own offline start and end override the config's when
     * they are non-empty. No scope at all falls back to getStoreConfig by real id; a scope without
     * configs ends the flow without submitting.
     */
    private void checkStore(boolean bargain, long storeId, final long storeRealId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", storeId);
        params.put("storeid", storeRealId);
        params.put("used", true);
        HttpUtils.getServices().storeScope(params).
                compose(HttpUtils.schedulersTransformer()).
                subscribe(new BaseConsumer<List<StoreScopeEntity>>() {
                    @Override
                    public void onSuccess(List<StoreScopeEntity> sse) {
                        if (sse != null && sse.size() > 0) {
                            StoreScopeEntity singleSsEntity = sse.get(0);
                            List<StoreConfigEntity> storeConfigEntities = singleSsEntity.getConfig();
                            if (storeConfigEntities != null && storeConfigEntities.size() > 0) {
                                storeGetConfigEntity = storeConfigEntities.get(0);
                                if (!TextUtils.isEmpty(singleSsEntity.getOfflineBegin()))
                                    storeGetConfigEntity.setOfflineBegin(singleSsEntity.getOfflineBegin());
                                if (!TextUtils.isEmpty(singleSsEntity.getOfflineEnd()))
                                    storeGetConfigEntity.setOfflineEnd(singleSsEntity.getOfflineEnd());
                                checkStoreOffline(bargain);
                            }
                        } else {
                            getStoreConfig(bargain, storeRealId);
                        }
                    }
                });
    }
}
