/*
 * Hosts the app's four tabs in a view pager that a bottom radio group drives, and on start runs
 * location, the update check and the user-info refresh. Every tab except home needs a login;
 * without one, the user is sent to the login screen and the bar snaps back to home. Startup builds
 * the fragments first, then configures and starts the AMap location client, asks for location
 * permission if needed, and checks the server version. That check shows either the update dialog
 * or, failing that, the new-user coupon popup, never both. Each location fix, with a fixed
 * fallback city when the city is empty, goes to the home fragment and into DataUtils
 * latitude/longitude.
 */
package com.lorvirex.rent.ui.activity;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lorvirex.rent.App;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.VersionBean;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.yhq.CouponEntity;
import com.lorvirex.rent.common.PageAdapter;
import com.lorvirex.rent.constants.CommonConstants;
import com.lorvirex.rent.databinding.ActivityMainBinding;
import com.lorvirex.rent.third.event.RentAgainEvent;
import com.lorvirex.rent.ui.dialog.AppVersionDialog;
import com.lorvirex.rent.ui.dialog.NewUserCouponPopup;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.ui.fragment.CenterFragment;
import com.lorvirex.rent.ui.fragment.MainFragment;
import com.lorvirex.rent.ui.fragment.MessageFragment;
import com.lorvirex.rent.ui.fragment.OrderFragment;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends AppBindBaseActivity<ActivityMainBinding> implements AMapLocationListener {
	/**
	 * Latest fix as delivered to onLocationChanged, after the empty-city fallback has been
	 * applied.
	 */
	private AMapLocation mapLocation;
	/**
	 * Kept so location callbacks can push each fix into the home page; assigned in onDoSelf before
	 * the location client is created.
	 */
	private MainFragment mainFragment;
	private OrderFragment orderFragment;

	@Override
	protected int getLayout() {
		return R.layout.activity_main;
	}

	//声明AMapLocationClient类对象
	private AMapLocationClient mLocationClient = null;
	//声明AMapLocationClientOption对象
	private AMapLocationClientOption mLocationOption = null;
	/**
	 * List order fixes the pager indices 0 to 3 that the radio handler passes to setCurrentItem:
	 * home, orders, messages, personal center.
	 */
	private final List<Fragment> fragments = new ArrayList<>();

	@Override
	protected boolean userEventBus() {
		return true;
	}

	@Override
	protected void onDoSelf() {
		fragments.add(mainFragment = new MainFragment());
		fragments.add(orderFragment = new OrderFragment());
		fragments.add(new MessageFragment());
		fragments.add(new CenterFragment());

		PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), fragments);
		// With the limit equal to the fragment count (4), every page stays alive, so switching
		// tabs keeps each fragment's state.
		mBinding.vPager.setOffscreenPageLimit(fragments.size());
		mBinding.vPager.setAdapter(adapter);

		// Location setup failures are only printed, so the update check and user-info load below
		// still run.
		try {
			initLocation();
			location();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The coupon popup comes only through this check's fallbacks, which keeps it from stacking
		// on the update dialog.
		checkUpdate();

		loadUserInfo();
	}

	@Override
	protected void addListener() {
		// Each branch records the chosen page on App and switches the pager without animation;
		// guarded tabs fall back to goLoginAndChangeMain when not logged in.
		mBinding.rgMenu.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.rb_index:
					((App) App.getApplication()).setIndexSelectedPage(0);
					mBinding.vPager.setCurrentItem(0, false);
					break;
				case R.id.rb_order:
					if (DataUtils.isLogin()) {
						((App) App.getApplication()).setIndexSelectedPage(1);
						mBinding.vPager.setCurrentItem(1, false);

						if (orderFragment != null) {
							// The order list is reloaded every time this tab is chosen, not only
							// on first display.
							orderFragment.refreshOrderList();
						}
					} else {
						goLoginAndChangeMain();
					}
					break;
				case R.id.rb_message:
					if (DataUtils.isLogin()) {
						((App) App.getApplication()).setIndexSelectedPage(2);
						mBinding.vPager.setCurrentItem(2, false);
					} else {
						goLoginAndChangeMain();
					}
					break;
				case R.id.rb_mine:
					if (DataUtils.isLogin()) {
						((App) App.getApplication()).setIndexSelectedPage(3);
						mBinding.vPager.setCurrentItem(3, false);
					} else {
						goLoginAndChangeMain();
					}
					break;
				// The car button has no page of its own: it returns the bar to home, loads page 1
				// of the user's status-3 orders sorted id-desc, and opens vehicle control for the
				// first one.
				case R.id.rb_car:
					if (DataUtils.isLogin()) {
						((App) App.getApplication()).setIndexSelectedPage(0);
						mBinding.vPager.setCurrentItem(0, false);
						mBinding.rgMenu.check(R.id.rb_index);

						Map<String, Object> map = new HashMap<>();
						map.put("uid", DataUtils.getUserId());
						map.put("orderStr", "id-desc");
						map.put("status", 3);
						map.put("pageNum", 1);
						HttpUtils.getServices().orderList(map)
								.compose(HttpUtils.schedulersTransformer())
								.subscribe(new BaseConsumer<List<OrderEntity>>() {
									@Override
									public void onSuccess(List<OrderEntity> datas) {
										if (datas == null || datas.size() <= 0) {
											CToastUtils.showShort("您当前暂无在租车辆，不能使用！");
										} else {
											// Only the first order counts; with id-desc sorting
											// that is the one with the highest id. A vehicle id of
											// 0 means no linked vehicle.
											long vehicelId = datas.get(0).getVehicelId();
											if (vehicelId == 0) {
												CToastUtils.showShort("当前车辆账号未连通，请联系客服！");
											} else {
												TeslaControlActivity.start(vehicelId);
											}
										}
									}
								});
					} else {
						goLoginAndChangeMain();
					}
					break;
			}
		});
	}

	/**
	 * Resets pager and radio group to home before opening login, so a guarded tab is never left
	 * selected while logged out.
	 */
	private void goLoginAndChangeMain() {
		((App) App.getApplication()).setIndexSelectedPage(0);
		mBinding.vPager.setCurrentItem(0, false);
		mBinding.rgMenu.check(R.id.rb_index);
		AccountUtils.goToLogin();
	}

	/**
	 * Compares the newest server version to the installed one by major, then minor, then patch.
	 * Example: server "2.3.1" against local "2.3.0-beta" becomes [2,3,1] vs [2,3,0]; major and
	 * minor match and 1 > 0, so the update dialog shows.
	 */
	private void checkUpdate() {
		HttpUtils.getServices().version("android","id-desc").compose(HttpUtils.schedulersTransformer()).subscribe(
				new BaseConsumer<List<VersionBean>>() {
					@Override
					public void onSuccess(List<VersionBean> versionBeans) {
						if (versionBeans == null || versionBeans.size() <= 0) {
							newUserCoupons();
						} else {
							VersionBean bean = versionBeans.get(0);
							// A missing download URL or a false getGx() is treated as "no update",
							// moving straight to the coupon check.
							if (TextUtils.isEmpty(bean.getDownurl()) || !bean.getGx()) {
								newUserCoupons();
								return;
							}
							
							String new_version_str = bean.getVersion();
							if (TextUtils.isEmpty(new_version_str)) {
								newUserCoupons();
							} else {
								try {
									// Dots are swapped for commas before splitting because
									// String.split takes a regex, where "." would match every
									// character.
									String new_version_str_n = new_version_str.replace(".", ",");
									String[] n_v_s = new_version_str_n.split(",");
									String old_version_str = AppUtils.getAppVersionName();
									
									// Drops any build suffix after "-" so only the numeric dotted
									// part is compared.
									if (old_version_str.contains("-")) {
										old_version_str = old_version_str.substring(0, old_version_str.indexOf("-"));
									}
									
									old_version_str = old_version_str.replace(".", ",");
									String[] o_v_s = old_version_str.split(",");
									// Fewer than three parts on either side skips the comparison
									// and goes to coupons.
									if (o_v_s.length < 3 || n_v_s.length < 3) {
										newUserCoupons();
										return;
									}

									int newMajor = Integer.parseInt(n_v_s[0]);
									int oldMajor = Integer.parseInt(o_v_s[0]);
									int newMinor = Integer.parseInt(n_v_s[1]);
									int oldMinor = Integer.parseInt(o_v_s[1]);
									if (newMajor > oldMajor) {
										showNewVersion(bean);
									} else if (newMajor == oldMajor && newMinor > oldMinor) {
										showNewVersion(bean);
									} else if (newMajor == oldMajor && newMinor == oldMinor
											&& Integer.parseInt(n_v_s[2]) > Integer.parseInt(o_v_s[2])) {
										showNewVersion(bean);
									} else {
										newUserCoupons();
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
				});
	}

	/**
	 * Runs only for a logged-in user. It fetches coupons and shows the popup when at least one
	 * passes the filter below.
	 */
	private void newUserCoupons() {
		if (!DataUtils.isLogin()) return;
		HttpUtils.getServices().coupons("1", "id-desc", true)
				.compose(HttpUtils.schedulersTransformer())
				.subscribe(new BaseConsumer<List<CouponEntity>>() {
					@Override
					public void onSuccess(List<CouponEntity> list) {
						if (list != null && list.size() > 0) {
							List<CouponEntity> couponEntities = new ArrayList<>();
							//只保留创建时间不晚于用户注册时间且未领取过的优惠券
							String registerTime;
							// If the stored user info or any nested part is missing, the exception
							// is caught and a fixed registration time is used instead.
							try {
								registerTime = DataUtils.getUserInfo().getInfo().getRegisterTime();
							} catch (Exception e) {
								e.printStackTrace();
								registerTime = "2022-01-01 00:00:00";
							}
							for (CouponEntity entity : list) {
								// Both times are parsed with the same pattern. A coupon created
								// earlier than, or at the same moment as, the registration time
								// passes; one created a minute after registration fails.
								boolean isCreatedBeforeRegister =
										DateUtils.string2Date(registerTime, "yyyy-MM-dd HH:mm:ss").getTime()
												>= DateUtils.string2Date(entity.getCreatetime(), "yyyy-MM-dd HH:mm:ss").getTime();

								// Entries for which DataUtils.alreadyGetYhq reports true on their
								// use/get count are dropped even if the date check passes.
								if (!DataUtils.alreadyGetYhq(entity.getUseGetCount()) && isCreatedBeforeRegister) {
									couponEntities.add(entity);
								}
							}

							if (couponEntities.size() > 0) {
								new NewUserCouponPopup(MainActivity.this, couponEntities).showNewUserCoupon();
							}
						}
					}
				});
	}

	private void showNewVersion(VersionBean newVersion) {
		new AppVersionDialog(this, newVersion).showUpdate();
	}

	/**
	 * 用户再次租赁
	 *
	 * @param event EventBus事件
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void rentAgain(RentAgainEvent event) {
		// Removing the sticky event stops it from being delivered again on the next registration,
		// which would otherwise jump back to home.
		EventBus.getDefault().removeStickyEvent(event);

		((App) App.getApplication()).setIndexSelectedPage(0);
		mBinding.vPager.setCurrentItem(0, false);
		mBinding.rgMenu.check(R.id.rb_index);
	}


	/**
	 * 高德地图定位
	 *
	 * @throws Exception e
	 */
	private void initLocation() throws Exception {
		// Privacy display and consent flags are set before the client is constructed, as the AMap
		// SDK expects.
		AMapLocationClient.updatePrivacyShow(this, true, true);
		AMapLocationClient.updatePrivacyAgree(this, true);

		//初始化定位
		mLocationClient = new AMapLocationClient(getApplicationContext());
		//设置定位回调监听
		mLocationClient.setLocationListener(this);
		//初始化AMapLocationClientOption对象
		mLocationOption = new AMapLocationClientOption();
		//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
		// 设置定位时间间隔
		mLocationOption.setInterval(CommonConstants.LOCATION_INTERVAL_TIME);

		//设置返回地址信息
		mLocationOption.setNeedAddress(true);
		//设置不允许模拟位置
		mLocationOption.setMockEnable(false);

		//关闭定位缓存机制
		mLocationOption.setLocationCacheEnable(false);
		mLocationOption.setOnceLocationLatest(true);

		//设置定位参数
		if (null != mLocationClient) {
			mLocationClient.setLocationOption(mLocationOption);

			// Location is started here even before the permission check in location(), which
			// restarts it once permission is granted.
			reStartLocation();
		}
	}

	/**
	 * With fine location already granted, this just restarts location. Otherwise it shows an
	 * explanation popup; on confirm it requests fine and coarse location, re-asks after a
	 * rationale, and opens app settings if any permission was denied forever. Cancelling does
	 * nothing.
	 */
	public void location() {
		if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
			reStartLocation();
		} else {
			VerifyCancelPopup verifyCancelPopup = new VerifyCancelPopup(MainActivity.this,
					getString(R.string.please_agree_location_permission),
					data -> {
						if (data) {
							PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION,
											Manifest.permission.ACCESS_COARSE_LOCATION)
									.rationale((activity, request) -> request.again(true))
									.callback(new PermissionUtils.FullCallback() {

										@Override
										public void onGranted(List<String> permissionsGranted) {
											reStartLocation();
										}

										@Override
										public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
											if (!permissionsDeniedForever.isEmpty()) {
												PermissionUtils.launchAppDetailsSettings();
											}
										}

									})
									.request();
						}
					});
			verifyCancelPopup.showVerify();
		}
	}

	/**
	 * Stopping before starting makes the client restart with the current options and permissions
	 * instead of ignoring a second start.
	 */
	private void reStartLocation() {
		mLocationClient.stopLocation();
		mLocationClient.startLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// An empty city, as in a failed or address-less fix, is replaced with a fixed city, codes
		// and coordinates, so downstream code always gets a city.
		if (TextUtils.isEmpty(amapLocation.getCity())) {
			amapLocation.setCity("上海市");
			amapLocation.setCityCode("021");
			amapLocation.setAdCode("310100");
			amapLocation.setLatitude(31.231706);
			amapLocation.setLongitude(121.472644);
		}

		mapLocation = amapLocation;
		// The fix goes to the home page and is saved as global latitude/longitude for later
		// requests.
		mainFragment.setMapLocation(amapLocation);
		DataUtils.setLat(amapLocation.getLatitude());
		DataUtils.setLng(amapLocation.getLongitude());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//销毁定位服务
		if (mLocationClient != null) {
			// Releases the location client's resources; the null check covers the case where
			// initLocation threw before creating it.
			mLocationClient.onDestroy();
		}
	}

	/**
	 * Refreshes the stored user info, which newUserCoupons later reads for the registration time;
	 * skipped when logged out.
	 */
	private void loadUserInfo() {
		if (!DataUtils.isLogin()) return;

		HttpUtils.getServices().userInfo(DataUtils.getUserId()).compose(HttpUtils.schedulersTransformer())
				.subscribe(new BaseConsumer<UserInfoBean>() {
					@Override
					public void onSuccess(UserInfoBean userInfoBean) {
						DataUtils.setUserInfo(userInfoBean);
					}
				});
	}
}
