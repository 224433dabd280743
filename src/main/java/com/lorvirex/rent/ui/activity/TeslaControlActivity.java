/*
 * Runs a remote-key screen for a rented car: it gets a vehicle token, keeps the car awake, polls
 * its data, and sends lock, trunk, window, light, horn, start and climate commands through
 * HttpUtils services keyed by the static vehicleId. Startup fetches the token, and a non-null
 * token starts the wake-up loop and the order heartbeat. The first successful wake-up starts the
 * vehicle-data loop, and each data response becomes the cached vehicleDataEntity that setCarInfo
 * renders into two mirrored panels. Command callbacks patch that cache and the boolean flags and
 * then re-render, so the screen changes before the next poll. All timers are Handler posts removed
 * in onDestroy, and the order heartbeat is also stopped in onPause and restarted in onResume.
 */
package com.lorvirex.rent.ui.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.tesla.ClimateEntity;
import com.lorvirex.rent.bean.tesla.CommandResponseEntity;
import com.lorvirex.rent.bean.tesla.VehicleClimateEntity;
import com.lorvirex.rent.bean.tesla.VehicleDataEntity;
import com.lorvirex.rent.bean.tesla.VehicleTokenEntity;
import com.lorvirex.rent.bean.tesla.VehicleWakeUpResponseEntity;
import com.lorvirex.rent.databinding.ActivityTeslaControlBinding;
import com.lorvirex.rent.other.CHandler;
import com.lorvirex.rent.ui.dialog.LoadingPopup;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One onClick serves every view registered in addListener and dispatches on the view id; the rest
 * of the work runs in HttpUtils callbacks and Handler posts.
 */
public class TeslaControlActivity extends AppBindBaseActivity<ActivityTeslaControlBinding> implements View.OnClickListener {

    /**
     * Delays in milliseconds for Handler.postDelayed: the order heartbeat every 5 s, a single
     * climate re-read 10 s after a temperature change, vehicle data every 30 s and wake-up every
     * 110 s.
     */
    public static final int REFRESH_ORDER_STATUS = 5 * 1000;
    public static final int REFRESH_CLIMATE_TIME = 10 * 1000;
    public static final int REFRESH_VEHICLE_DATA_TIME = 30 * 1000;
    public static final int REFRESH_WAKE_UP_TIME = 110 * 1000;
    /**
     * Bounds checked against the current setpoint before a one-degree step, so plus sends only
     * while the setpoint is below 27 and minus only while it is above 16.
     */
    private static final int MAX_DRIVE_TEMP = 27;
    private static final int MIN_DRIVE_TEMP = 16;

    /**
     * True while the control panel is shown instead of the info panel; onBackPressed uses it to
     * switch back instead of closing.
     */
    private boolean carControl = false;
    /**
     * Local mirror of the cached vehicle state, rebuilt by setCarInfo and flipped by command
     * callbacks; it chooses the prompt text and whether lock or unlock, close or vent is sent.
     */
    private boolean doorOpen = false, hbxOpen = false, qbxOpen = false, windowOpen = false;
    /**
     * Latest full vehicle data; null until the first successful fetch, and every reader in this
     * class checks for null first.
     */
    private VehicleDataEntity vehicleDataEntity;
    private LoadingPopup loadingPopupView;
    /**
     * Each loop has its own handler so removeCallbacks can cancel one loop without touching the
     * others.
     */
    private final Handler climateHandler = new CHandler();
    private final Handler vehicleDataHandler = new CHandler();
    private final Handler wakeUpHandler = new CHandler();
    /**
     * Not final because onDestroy sets it to null, and getTokenId checks for that so a late token
     * response cannot start the heartbeat.
     */
    private Handler orderRefreshHandler = new CHandler();
    /**
     * Static, so start must set it before the activity launches, and every open instance shares
     * it; a second start call replaces it for any screen still open.
     */
    private static long vehicleId;
    /**
     * Kept as fields so the same Runnable instance is both posted and later passed to
     * removeCallbacks.
     */
    private final Runnable refreshClimateRunnable = this::climateState;
    private final Runnable refreshVehicleDataRunnable = this::refreshVehicleData;
    private final Runnable refreshWakeUpRunnable = this::wakeUpAgain;
    /**
     * Lets orderStatusRefresh send a new order query only after the previous one has answered.
     */
    private boolean orderCanRefresh = true;

    /**
     * The required entry point: the activity reads vehicleId from this static field, not from the
     * launch intent.
     */
    public static void start(long vehicleId) {
        TeslaControlActivity.vehicleId = vehicleId;
        ActivityUtils.startActivity(TeslaControlActivity.class);
    }

    /**
     * Shows the nickname on both panels when a stored login carries user info, sets the parked
     * text, opens the loading popup and starts the chain with getTokenId; the popup stays up until
     * vehicle data arrives or a call reports a special code.
     */
    @Override
    protected void onDoSelf() {
        setTitle("手机钥匙");
        LoginBean loginBean = DataUtils.getUserInfo();
        if (loginBean != null) {
            UserInfoBean bean = loginBean.getInfo();
            if (bean != null) {
                mBinding.tvName.setText(bean.getNickname());
                mBinding.tvNameControl.setText(bean.getNickname());
            }
        }
        mBinding.tvStatus.setText("已驻车");
        mBinding.tvStatusControl.setText("已驻车");
        loadingPopupView = new LoadingPopup(this);
        loadingPopupView.showLoading();
        getTokenId();
    }

    /**
     * Door and front-trunk icons exist on both panels; the rear trunk, window, light, horn and
     * start icons exist only on the control panel.
     */
    @Override
    protected void addListener() {
        mBinding.imgDoor.setOnClickListener(this);
        mBinding.imgDoorControl.setOnClickListener(this);
        mBinding.imgQbx.setOnClickListener(this);
        mBinding.imgQbxControl.setOnClickListener(this);
        mBinding.imgHbxControl.setOnClickListener(this);
        mBinding.clSjys.setOnClickListener(this);
        mBinding.clControlMore.setOnClickListener(this);

        mBinding.flReduce.setOnClickListener(this);
        mBinding.flPlus.setOnClickListener(this);

        mBinding.imgDaFlashControl.setOnClickListener(this);
        mBinding.imgMdControl.setOnClickListener(this);
        mBinding.imgStartCarControl.setOnClickListener(this);
        mBinding.imgWindowsControl.setOnClickListener(this);
    }

    /**
     * Gates everything else: only a non-null token, while the activity has not been destroyed,
     * starts the wake-up loop and schedules the first heartbeat 5 s later.
     */
    private void getTokenId() {
        HttpUtils.getServices().tokenId(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<VehicleTokenEntity>() {
            @Override
            public void onSuccess(VehicleTokenEntity vte) {
                if (vte != null && orderRefreshHandler != null) {
                    wakeUpAgain();
                    orderRefreshHandler.postDelayed(heartBeatRunnable, REFRESH_ORDER_STATUS);
                }
            }
        });
    }

    /**
     * A successful wake-up fetches data only while nothing is cached, so the first one starts the
     * 30-second data loop and later ones only keep the car awake. On a special code the loading
     * popup is closed so the screen is not left blocked.
     */
    private void wakeUp() {
        HttpUtils.getServices().wakeUp(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<VehicleWakeUpResponseEntity>() {
            @Override
            public void onSuccess(VehicleWakeUpResponseEntity ce) {
                if (ce != null && vehicleDataEntity == null) {
                    refreshVehicleData();
                }
            }

            @Override
            protected void dealSpecialCode(String code, String message) {
                super.dealSpecialCode(code, message);
                dismissLoading();
            }
        });
    }

    /**
     * Self-scheduling loop: it fetches now and re-posts itself, so data is read at 0, 30, 60 s and
     * onward until onDestroy removes the runnable.
     */
    private void refreshVehicleData() {
        vehicleData();
        vehicleDataHandler.postDelayed(refreshVehicleDataRunnable, REFRESH_VEHICLE_DATA_TIME);
    }

    /**
     * Same self-scheduling pattern, waking the car every 110 s.
     */
    private void wakeUpAgain() {
        wakeUp();
        wakeUpHandler.postDelayed(refreshWakeUpRunnable, REFRESH_WAKE_UP_TIME);
    }

    /**
     * Each response replaces the whole cache, so values patched by command callbacks are
     * overwritten by what the car reports. The first response also closes the loading popup.
     */
    private void vehicleData() {
        HttpUtils.getServices().vehicleData(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<VehicleDataEntity>() {
            @Override
            public void onSuccess(VehicleDataEntity ce) {
                if (ce != null) {
                    vehicleDataEntity = ce;
                    dismissLoading();
                    setCarInfo();
                }
            }

            @Override
            protected void dealSpecialCode(String code, String message) {
                super.dealSpecialCode(code, message);
                dismissLoading();
            }
        });
    }

    /**
     * One-shot read scheduled after a temperature change. It updates both temperature labels and
     * copies the values into the cached climate state, so the next setCarInfo keeps them.
     */
    private void climateState() {
        HttpUtils.getServices().climateState(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<VehicleClimateEntity>() {
            @Override
            public void onSuccess(VehicleClimateEntity ce) {
                if (ce != null) {
                    Double insideTemp = ce.getResponse().getInsideTemp();
                    mBinding.tvInnerWd.setText("内部" + insideTemp + "℃");
                    Double outsideTemp = ce.getResponse().getOutsideTemp();
                    mBinding.tvOuterWd.setText("外部" + outsideTemp + "℃");
                    if (vehicleDataEntity != null) {
                        ClimateEntity climateState = vehicleDataEntity.getResponse().getClimateState();
                        climateState.setInsideTemp(insideTemp);
                        climateState.setOutsideTemp(outsideTemp);
                    }
                }
            }
        });
    }

    /**
     * Renders the cache into both panels and recomputes the four flags. Windows count as open if
     * any of the four window values is nonzero, a trunk is open when rt or ft is nonzero, and the
     * door flag is the inverse of locked. The charging icon appears only when the charging state
     * is exactly the string Charging.
     */
    private void setCarInfo() {
        if (vehicleDataEntity != null) {
            VehicleDataEntity.ResponseInner response = vehicleDataEntity.getResponse();
            VehicleDataEntity.ResponseInner.ChargeStateInner chargeState = response.getChargeState();
            VehicleDataEntity.ResponseInner.VehicleStateInner vehicleState = response.getVehicleState();
            ClimateEntity climateState = response.getClimateState();

            mBinding.tvDlPercent.setText(chargeState.getBatteryLevel() + "%");
            mBinding.tvDlPercentControl.setText(chargeState.getBatteryLevel() + "%");//电池电量

            mBinding.tvTotalYjLc.setText(kmLc(chargeState.getIdealBatteryRange()) + "km");//总续航

            mBinding.tvInnerWd.setText("内部" + climateState.getInsideTemp() + "℃");//内部温度
            mBinding.tvOuterWd.setText("外部" + climateState.getOutsideTemp() + "℃");//外部温度

            setDriverTempShow();

            mBinding.tvLc.setText(String.valueOf(kmLc(vehicleState.getOdometer())));//里程
            mBinding.tvLcControl.setText(String.valueOf(kmLc(vehicleState.getOdometer())));//里程
            windowOpen = vehicleState.getFdWindow() != 0 || vehicleState.getRdWindow() != 0 ||
                    vehicleState.getFpWindow() != 0 || vehicleState.getRpWindow() != 0;
            hbxOpen = vehicleState.getRt() != 0;
            qbxOpen = vehicleState.getFt() != 0;
            doorOpen = !vehicleState.getLocked();

            // String comparison is case-sensitive, and a null charging state gives false without
            // throwing.
            boolean equals = "Charging".equals(chargeState.getChargingState());
            mBinding.imgBattery.setImageResource(equals ? R.drawable.ic_battery_charging : R.mipmap.ic_battery);//电池状态
            mBinding.imgBatteryControl.setImageResource(equals ? R.drawable.ic_battery_charging : R.mipmap.ic_battery);//电池状态

            mBinding.imgDoor.setImageResource(doorOpen ? R.mipmap.ic_door_lock_unlock : R.mipmap.ic_door_lock_locked);//车门状态
            mBinding.imgDoorControl.setImageResource(doorOpen ? R.mipmap.ic_door_lock_unlock : R.mipmap.ic_door_lock_locked);//车门状态

            mBinding.imgQbx.setImageResource(qbxOpen ? R.mipmap.ic_qbx_lock_unlock : R.mipmap.ic_qbx_lock_locked);//前备箱状态
            mBinding.imgQbxControl.setImageResource(qbxOpen ? R.mipmap.ic_qbx_lock_unlock : R.mipmap.ic_qbx_lock_locked);//前备箱状态

            mBinding.imgHbxControl.setImageResource(hbxOpen ? R.mipmap.ic_hbx_control_lock_unlock : R.mipmap.ic_hbx_control_lock_locked);//后备箱状态

            mBinding.imgWindowsControl.setImageResource(windowOpen ? R.mipmap.ic_windows_control_lock_unlock : R.mipmap.ic_windows_control_lock_locked);//窗户状态
        }
    }

    /**
     * Shows the manual setpoint from the cache, or 0 when nothing is cached yet.
     */
    private void setDriverTempShow() {
        mBinding.tvDriverTemp.setText("手动" + getDriverTempSetting() + "℃");
    }

    /**
     * With no cache it returns 0. The minus button then sends nothing because 0 is not above 16,
     * and the plus button returns before it reaches this call.
     */
    private double getDriverTempSetting() {
        if (vehicleDataEntity != null) {
            ClimateEntity climateState = vehicleDataEntity.getResponse().getClimateState();
            return climateState.getDriverTempSetting();
        }
        return 0;
    }

    /**
     * Steps by one degree and truncates toward zero: a setpoint of 22.5 with add sends (int) 23.5
     * = 23, and 17 without add sends 16. At 27 with add, or 16 without, nothing is sent.
     */
    private void checkAndSetDriverTempRange(boolean add) {
        double driverTempSetting = getDriverTempSetting();
        if (add) {
            if (driverTempSetting < MAX_DRIVE_TEMP) {
                conditioningTemperature((int) (driverTempSetting + 1));
            }
        } else {
            if (driverTempSetting > MIN_DRIVE_TEMP) {
                conditioningTemperature((int) (driverTempSetting - 1));
            }
        }
    }

    /**
     * Multiplies miles by 1.609344 to get kilometres and rounds half up to one decimal: 100 gives
     * 160.9344, then 160.9. The product goes through String.valueOf so BigDecimal gets the short
     * decimal text instead of the exact binary value of the double.
     */
    private float kmLc(double llc) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(llc * 1.609344));
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Back from the control panel returns to the info panel; back from the info panel closes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (carControl) {
            carControl = false;
            mBinding.clCarControl.setVisibility(View.GONE);
            mBinding.clCarInfo.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Door, trunk, light, horn, window and start actions go through a confirmation popup and run
     * only when it reports true; the temperature buttons act at once.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        //手机钥匙
        if (id == R.id.cl_sjys) {
        }
        //跳转到主页控制信息
        else if (id == R.id.cl_control_more) {
            carControl = true;
            mBinding.clCarControl.setVisibility(View.VISIBLE);
            mBinding.clCarInfo.setVisibility(View.GONE);
        }
        //开关车门
        else if (id == R.id.img_door || id == R.id.img_door_control) {
            // Prompt text follows doorOpen when shown, while doorControl reads the flag again on
            // confirm, so a data refresh in between decides which command is sent.
            new VerifyCancelPopup(this, doorOpen ? "确认锁定车门？" : "确认解锁车门？", aBoolean -> {
                if (aBoolean) {
                    doorControl();
                }
            }).showVerify();
        }
        //开关前备箱
        else if (id == R.id.img_qbx || id == R.id.img_qbx_control) {
            // true selects the front trunk in trunkControl; the rear-trunk branch below passes
            // false.
            new VerifyCancelPopup(this, "确认打开前备箱？", aBoolean -> {
                if (aBoolean) {
                    trunkControl(true);
                }
            }).showVerify();
        }
        //开关后备箱
        else if (id == R.id.img_hbx_control) {
            new VerifyCancelPopup(this, "确认打开后备箱？", aBoolean -> {
                if (aBoolean) {
                    trunkControl(false);
                }
            }).showVerify();
        }
        //温度减
        else if (id == R.id.fl_reduce) {
            // If the climate is off, a tap only starts conditioning and marks it on, so a second
            // tap is needed to change the setpoint. With no cached data this calls the step
            // method, which then sends nothing.
            if (vehicleDataEntity == null || vehicleDataEntity.getResponse().getClimateState().getIsClimateOn()) {
                checkAndSetDriverTempRange(false);
            } else {
                conditioningControl(true);
            }
        }
        //温度加
        else if (id == R.id.fl_plus) {
            // Unlike minus, plus does nothing at all until data is cached.
            if (vehicleDataEntity == null) {
                return;
            }
            if (vehicleDataEntity.getResponse().getClimateState().getIsClimateOn()) {
                checkAndSetDriverTempRange(true);
            } else {
                conditioningControl(true);
            }
        }
        //大灯闪烁
        else if (id == R.id.img_da_flash_control) {
            new VerifyCancelPopup(this, "确认闪烁大灯？", aBoolean -> {
                if (aBoolean) {
                    daFlash();
                }
            }).showVerify();
        }
        //鸣笛
        else if (id == R.id.img_md_control) {
            new VerifyCancelPopup(this, "确认鸣笛？", aBoolean -> {
                if (aBoolean) {
                    honkHorn();
                }
            }).showVerify();
        }
        //开关窗户
        else if (id == R.id.img_windows_control) {
            new VerifyCancelPopup(this, windowOpen ? "确认关闭窗户？" : "确认打开窗户？", aBoolean -> {
                if (aBoolean) {
                    windowControl();
                }
            }).showVerify();
        }
        //启动车辆
        else if (id == R.id.img_start_car_control) {
            new VerifyCancelPopup(this, "确认启动车辆？", aBoolean -> {
                if (aBoolean) {
                    startCar();
                }
            }).showVerify();
        }
    }

    /**
     * On success sets the cached isClimateOn, so the next temperature tap steps the setpoint
     * instead of starting conditioning again.
     */
    private void conditioningControl(boolean start) {
        if (start) {
            HttpUtils.getServices().conditioningStart(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
                @Override
                public void onSuccess(CommandResponseEntity vte) {
                    if (vehicleDataEntity != null) {
                        vehicleDataEntity.getResponse().getClimateState().setIsClimateOn(true);
                    }
                }
            });
        } else {
            HttpUtils.getServices().conditioningStop(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
                @Override
                public void onSuccess(CommandResponseEntity vte) {
                    if (vehicleDataEntity != null) {
                        vehicleDataEntity.getResponse().getClimateState().setIsClimateOn(false);
                    }
                }
            });
        }
    }

    /**
     * Sends the same value for driver and passenger. On success it mirrors both into the cache,
     * refreshes the label and queues one climate read 10 s later, so each successful tap queues
     * one more read.
     */
    private void conditioningTemperature(int wd) {
        HttpUtils.getServices().conditioningTemperature(vehicleId, wd, wd).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
            @Override
            public void onSuccess(CommandResponseEntity vte) {
                if (vehicleDataEntity != null) {
                    ClimateEntity climateState = vehicleDataEntity.getResponse().getClimateState();
                    climateState.setDriverTempSetting((double) wd);
                    climateState.setPassengerTempSetting((double) wd);
                }
                setDriverTempShow();
                climateHandler.postDelayed(refreshClimateRunnable, REFRESH_CLIMATE_TIME);
            }
        });
    }

    /**
     * No code in this class reacts to the result of this command or of honkHorn; neither changes
     * any state.
     */
    private void daFlash() {
        HttpUtils.getServices().flashLights(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
            @Override
            public void onSuccess(CommandResponseEntity vte) {
            }
        });
    }

    private void honkHorn() {
        HttpUtils.getServices().honkHorn(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
            @Override
            public void onSuccess(CommandResponseEntity vte) {
            }
        });
    }

    /**
     * Sends lock or unlock depending on doorOpen. On success it flips the flag, stores locked as
     * its inverse so setCarInfo derives the same value, re-renders and shows a toast.
     */
    private void doorControl() {
        if (doorOpen) {
            HttpUtils.getServices().doorLock(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
                @Override
                public void onSuccess(CommandResponseEntity vte) {
                    doorOpen = false;
                    if (vehicleDataEntity != null) {
                        vehicleDataEntity.getResponse().getVehicleState().setLocked(!doorOpen);
                    }
                    setCarInfo();
                    CToastUtils.showShort("锁定车门成功");
                }
            });
        } else {
            HttpUtils.getServices().doorUnLock(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
                @Override
                public void onSuccess(CommandResponseEntity vte) {
                    doorOpen = true;
                    if (vehicleDataEntity != null) {
                        vehicleDataEntity.getResponse().getVehicleState().setLocked(!doorOpen);
                    }
                    setCarInfo();
                    CToastUtils.showShort("解锁车门成功");
                }
            });
        }
    }

    /**
     * Sends close or vent along with the device latitude and longitude from DataUtils. On success
     * it sets all four window values to 0 or 1, so setCarInfo computes the same flag the callback
     * just set.
     */
    private void windowControl() {
        if (windowOpen) {
            HttpUtils.getServices().windowControl(vehicleId, DataUtils.getLat(), DataUtils.getLng(), "close").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
                @Override
                public void onSuccess(CommandResponseEntity vte) {
                    windowOpen = false;
                    if (vehicleDataEntity != null) {
                        VehicleDataEntity.ResponseInner.VehicleStateInner vehicleState = vehicleDataEntity.getResponse().getVehicleState();
                        vehicleState.setFdWindow(0);
                        vehicleState.setFpWindow(0);
                        vehicleState.setRdWindow(0);
                        vehicleState.setRpWindow(0);
                    }
                    setCarInfo();
                    CToastUtils.showShort("关闭窗户成功");
                }
            });
        } else {
            HttpUtils.getServices().windowControl(vehicleId, DataUtils.getLat(), DataUtils.getLng(), "vent").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
                @Override
                public void onSuccess(CommandResponseEntity vte) {
                    windowOpen = true;
                    if (vehicleDataEntity != null) {
                        VehicleDataEntity.ResponseInner.VehicleStateInner vehicleState = vehicleDataEntity.getResponse().getVehicleState();
                        vehicleState.setFdWindow(1);
                        vehicleState.setFpWindow(1);
                        vehicleState.setRdWindow(1);
                        vehicleState.setRpWindow(1);
                    }
                    setCarInfo();
                    CToastUtils.showShort("打开窗户成功");
                }
            });
        }
    }

    /**
     * The trunk command carries no open or close direction, so success toggles the local flag and
     * sets the cached ft or rt to match it.
     */
    private void trunkControl(boolean qbx) {
        if (qbx) {
            HttpUtils.getServices().trunk(vehicleId, "front").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
                @Override
                public void onSuccess(CommandResponseEntity vte) {
                    qbxOpen = !qbxOpen;
                    if (vehicleDataEntity != null) {
                        vehicleDataEntity.getResponse().getVehicleState().setFt(qbxOpen ? 1 : 0);
                    }
                    setCarInfo();
                    CToastUtils.showShort(qbxOpen ? "前备箱打开成功" : "前备箱关闭成功");
                }
            });
        } else {
            HttpUtils.getServices().trunk(vehicleId, "rear").compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
                @Override
                public void onSuccess(CommandResponseEntity vte) {
                    hbxOpen = !hbxOpen;
                    if (vehicleDataEntity != null) {
                        vehicleDataEntity.getResponse().getVehicleState().setRt(hbxOpen ? 1 : 0);
                    }
                    setCarInfo();
                    CToastUtils.showShort(hbxOpen ? "后备箱打开成功" : "后备箱关闭成功");
                }
            });
        }
    }

    /**
     * Only success is handled, with a toast; no state changes.
     */
    private void startCar() {
        HttpUtils.getServices().startDriver(vehicleId).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<CommandResponseEntity>() {
            @Override
            public void onSuccess(CommandResponseEntity vte) {
                CToastUtils.showShort("启动车辆成功");
            }
        });
    }


    /**
     * Requests page 1 of this user's orders with status 3, highest id first, and checks only the
     * first one. A null or empty list, or a first order whose vehicle id is 0, shows a toast and
     * closes the screen. The guard is cleared right after subscribing and set again in either
     * callback, so ticks that fire while a query is pending are skipped.
     */
    private void orderStatusRefresh() {
        if (orderCanRefresh) {
            Map<String, Object> ma = new HashMap<>();
            ma.put("uid", DataUtils.getUserId());
            ma.put("orderStr", "id-desc");
            ma.put("status", 3);
            ma.put("pageNum", 1);
            HttpUtils.getServices().orderList(ma).compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<OrderEntity>>() {
                        @Override
                        public void onSuccess(List<OrderEntity> datas) {
                            if (datas != null && datas.size() > 0) {
                                if (datas.get(0).getVehicelId() == 0) {
                                    CToastUtils.showShort("当前车辆账号未连通，请联系客服！");
                                    finish();
                                }
                            } else {
                                CToastUtils.showShort("您当前暂无在租车辆，不能使用！");
                                finish();
                            }
                            orderCanRefresh = true;
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            orderCanRefresh = true;
                        }
                    });
            orderCanRefresh = false;
        }
    }

    /**
     * Removes every pending runnable so no loop fires after destruction, then sets the order
     * handler to null; that comes after removeCallbacks because the call still needs the handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderRefreshHandler.removeCallbacks(heartBeatRunnable);
        climateHandler.removeCallbacks(refreshClimateRunnable);
        vehicleDataHandler.removeCallbacks(refreshVehicleDataRunnable);
        wakeUpHandler.removeCallbacks(refreshWakeUpRunnable);
        orderRefreshHandler = null;
    }

    /**
     * Checks for a missing popup and catches any exception from dismiss, logging it, so a failed
     * dismiss does not interrupt the data callback that called it.
     */
    private void dismissLoading() {
        if (loadingPopupView != null) {
            try {
                loadingPopupView.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-posts itself before querying, so the next 5-second tick is queued whatever the query
     * does; orderStatusRefresh skips while an earlier query is pending.
     */
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            orderRefreshHandler.postDelayed(this, REFRESH_ORDER_STATUS);
            orderStatusRefresh();
        }
    };

    /**
     * Only the heartbeat stops while the screen is hidden; the wake-up, data and climate posts
     * keep running until onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        orderRefreshHandler.removeCallbacks(heartBeatRunnable);
    }

    /**
     * Posts a tick at once, so returning to the screen checks the order straight away; on first
     * launch this runs alongside the delayed tick from getTokenId.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orderRefreshHandler.post(heartBeatRunnable);
    }

    /**
     * Layout inflated by the base activity into mBinding.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_tesla_control;
    }
}
