/*
 * Declares the rental app's HTTP API as a Retrofit service interface. It covers sign-in and
 * accounts, address and store lookups, vehicle models and pricing, order creation and its cancel,
 * extension, early-return and other-store-return flows, invoices, coupons, coupon bundles,
 * membership cards and remote vehicle commands. Every method describes one request and returns an
 * RxJava Observable, and all of them except login wrap their payload in BaseResponse. Several
 * paths are reached through more than one method, sometimes with a different result type, so the
 * method chosen decides how that endpoint's JSON is read. Many flows pair a price or quote call
 * with the call that commits the change.
 */
package com.lorvirex.rent;

import com.lorvirex.rent.bean.ActivityPackageEntity;
import com.lorvirex.rent.bean.BannerBean;
import com.lorvirex.rent.bean.CityLimitEntity;
import com.lorvirex.rent.bean.CzrInfoEntity;
import com.lorvirex.rent.bean.HotCityEntity;
import com.lorvirex.rent.bean.IndexJgwEntity;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.MessageEntity;
import com.lorvirex.rent.bean.PlatformEntity;
import com.lorvirex.rent.bean.ProtocolBean;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.StoreScopeEntity;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.VersionBean;
import com.lorvirex.rent.bean.WjEntity;
import com.lorvirex.rent.bean.WzEntity;
import com.lorvirex.rent.bean.ZcGuideEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.bean.banner.LuodiEntity;
import com.lorvirex.rent.bean.car.CarPriceEntity;
import com.lorvirex.rent.bean.car.CertificateTypeEntity;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.bean.car.ModelEntity;
import com.lorvirex.rent.bean.car.RentProtocolEntity;
import com.lorvirex.rent.bean.car.StoreCertificateEntity;
import com.lorvirex.rent.bean.car.YjEntity;
import com.lorvirex.rent.bean.help.AboutEntity;
import com.lorvirex.rent.bean.help.HelpEntity;
import com.lorvirex.rent.bean.help.HelpTypeEntity;
import com.lorvirex.rent.bean.invoice.InvoiceInfoEntity;
import com.lorvirex.rent.bean.order.CancelOrderPriceEntity;
import com.lorvirex.rent.bean.order.DmfOrderEntity;
import com.lorvirex.rent.bean.order.KjInfoEntity;
import com.lorvirex.rent.bean.order.KjRecordEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.bean.order.OrderEvaEntity;
import com.lorvirex.rent.bean.order.OrderPriceEntity;
import com.lorvirex.rent.bean.order.OrderReplaceBackPriceEntity;
import com.lorvirex.rent.bean.order.OrderReplaceBackRecordEntity;
import com.lorvirex.rent.bean.order.OrderTqhcPriceEntity;
import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.bean.order.OrderYhEntity;
import com.lorvirex.rent.bean.order.OrderYhqInfoEntity;
import com.lorvirex.rent.bean.poster.PosterEntity;
import com.lorvirex.rent.bean.poster.PosterUserEntity;
import com.lorvirex.rent.bean.quanbao.HomeQuanBaoEntity;
import com.lorvirex.rent.bean.quanbao.MyQuanBaoEntity;
import com.lorvirex.rent.bean.quanbao.QuanBaoEntity;
import com.lorvirex.rent.bean.request.CreateOrderRequest;
import com.lorvirex.rent.bean.request.StoreQrRequest;
import com.lorvirex.rent.bean.request.WjAnswerRequest;
import com.lorvirex.rent.bean.scope.ScopeEntity;
import com.lorvirex.rent.bean.scope.ScopeLimitEntity;
import com.lorvirex.rent.bean.store.StoreConfigEntity;
import com.lorvirex.rent.bean.store.StoreMobileEntity;
import com.lorvirex.rent.bean.tesla.CommandResponseEntity;
import com.lorvirex.rent.bean.tesla.VehicleClimateEntity;
import com.lorvirex.rent.bean.tesla.VehicleDataEntity;
import com.lorvirex.rent.bean.tesla.VehicleTokenEntity;
import com.lorvirex.rent.bean.tesla.VehicleWakeUpResponseEntity;
import com.lorvirex.rent.bean.vip.UserVipEntity;
import com.lorvirex.rent.bean.vip.VipEntity;
import com.lorvirex.rent.bean.vip.VipUseDetailEntity;
import com.lorvirex.rent.bean.yhq.CouponEntity;
import com.lorvirex.rent.bean.yhq.YhqStatisticEntity;
import com.lorvirex.rent.bean.yhq.YhqUserEntity;
import com.lorvirex.rent.utils.net.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HttpServices {

    /**
     * 登录
     * @param map
     * @param requestBody
     * @return
     */
    @POST("oauth/token")
    Observable<LoginBean> login(@QueryMap Map<String, Object> map, @Body MultipartBody requestBody);

    /**
     * 轮播图
     * @param type             0:客户端,1:商家端,2:jgw端
     * @param location         0:首页,1:登录页
     * @param cityCode         城市编码
     * @return
     */
    @GET("api/banner")
    Observable<BaseResponse<List<BannerBean>>> homeBanners(@Query("type") String type,
                                                           @Query("location") String location,
                                                           @Query("cityCode") String cityCode);

    /**
     * 获取手机号验证码
     * @param mobile  手机号
     * @param type    接口类型 注册接口 REGISTER;登录接口 LOGIN;修改手机号接口 CHANGE_MOBILE;修改密码接口 PASSWORD;
     * @return
     */
    @FormUrlEncoded
    @POST("api/sms")
    Observable<BaseResponse<Object>> sendSms(@Field("mobile") String mobile,
                                             @Field("type") String type);

    /**
     * 注册
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseResponse<UserInfoBean>> register(@FieldMap Map<String, Object> fields);

    /**
     * 忘记密码
     * @param mobile             手机号
     * @param password           密码
     * @param smsCode            短信验证码
     * @return
     */
    @FormUrlEncoded
    @POST("api/reset-password")
    Observable<BaseResponse<Object>> resetPassword(@Field("mobile") String mobile,
                                                   @Field("password") String password,
                                                   @Field("smsCode") String  smsCode);


    /**
     * 获取版本信息
     * @param type
     * @param orderStr
     * @return
     */
    @GET("api/app-version")
    Observable<BaseResponse<List<VersionBean>>> version( @Query("type") String type, @Query("orderStr") String orderStr);

    /**
     * 获取用户信息
     * @return
     */
    @GET("api/web-user/{id}")
    Observable<BaseResponse<UserInfoBean>> userInfo(@Path("id") Object id);

    /**
     * 更新用户信息
     * @param id
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @PUT("api/web-user/{id}")
    Observable<BaseResponse<UserInfoBean>> updateUserInfo(@Path("id") Object id,
                                                          @FieldMap Map<String, Object> fields);

    /**
     * 修改手机号
     * @param mobile                 原手机号
     * @param smsCode                原手机号验证码
     * @param mobile1                新手机号
     * @param smsCode1               新手机号验证码
     * @return
     */
    @FormUrlEncoded
    @PUT("api/modify-mobile")
    Observable<BaseResponse<Object>> updateMobile(@Field("mobile") String mobile,
                                                  @Field("smsCode") String  smsCode,
                                                  @Field("mobile1") String mobile1,
                                                  @Field("smsCode1") String smsCode1);

    /**
     * 绑定手机号
     * @param fields
     * @return
     */
    @FormUrlEncoded
    @POST("api/bind-mobile")
    Observable<BaseResponse<UserInfoBean>> bindMobile(@FieldMap Map<String, Object> fields);

    /**
     * 获取平台信息
     * @return
     */
    @GET("api/platform-info")
    Observable<BaseResponse<List<PlatformEntity>>> platformInfo();

    /**
     * 获取订单列表
     * @return
     */
    @GET("api/order/page")
    Observable<BaseResponse<List<OrderEntity>>> orderList(@QueryMap Map<String, Object> fields);

    /**
     * 获取所有城市列表（三级）
     * @return
     */
    @GET("api/country-address")
    Observable<BaseResponse<List<AddressBean>>> getCountryAddress();

    /**
     * 获取省级列表
     * @return
     */
    @GET("api/country-address")
    Observable<BaseResponse<List<AddressBean>>> getProvinces(@Query("level") String level);

    /**
     * 根据父编码获取下级区域列表
     * @return
     */
    @GET("api/country-address")
    Observable<BaseResponse<List<AddressBean>>> getChildAreas(@Query("level") String level, @Query("parentCode") String parentCode);

    /**
     * 获取热门城市列表
     * @return
     */
    @GET("api/hot-city")
    Observable<BaseResponse<List<HotCityEntity>>> getHotCities();

    /**
     * 获取限购城市列表
     * @return
     */
    @GET("api/city-limit")
    Observable<BaseResponse<List<CityLimitEntity>>> cityLimit(@Query("cityCode") String cityCode);

    /**
     * 系统协议
     * @param type             0:用户服务协议与隐私协议 1:企业服务协议 2:积分规则
     * @return
     */
    @GET("api/prolicy")
    Observable<BaseResponse<List<ProtocolBean>>> protocol(@Query("type") String type);

    /**
     * 获取租赁门店
     * @param fields 条件
     * @return
     */
    @GET("api/store/distance")
    Observable<BaseResponse<List<StoreEntity>>> stores(@QueryMap Map<String, Object> fields);

    /**
     * 获取还车门店
     * @param fields 条件
     * @return
     */
    @GET("api/partner-store/all")
    Observable<BaseResponse<List<StoreEntity>>> returnStores(@QueryMap Map<String, Object> fields);

    /**
     * 用户停留记录
     * @param begin                  开始时间
     * @param end                    结束时间
     * @param pageView               页面
     * @return
     */
    @FormUrlEncoded
    @POST("api/user-reside")
    Observable<BaseResponse<Object>> userReside(@Field("begin") String begin,
                                                  @Field("end") String  end,
                                                  @Field("pageView") String pageView);

    /**
     * 关于我们
     * @return
     */
    @GET("api/gywm")
    Observable<BaseResponse<List<AboutEntity>>> about();

    /**
     * 帮助类型
     * @return
     */
    @GET("api/problem-type")
    Observable<BaseResponse<List<HelpTypeEntity>>> helps();

    /**
     * 消息通知
     * @return
     */
    @GET("api/user-message")
    Observable<BaseResponse<List<MessageEntity>>> messages(@Query("type") String type,
                                                           @Query("uid") Object uid,
                                                           @Query("orderStr") String orderStr);

    /**
     * 帮助内容列表
     * @return
     */
    @GET("api/problem")
    Observable<BaseResponse<List<HelpEntity>>> helpLists(@Query("typeId") Object typeId,
                                                         @Query("orderStr") String orderStr);

    /**
     * 反馈中心
     * @param fields 条件
     * @return
     */
    @FormUrlEncoded
    @POST("api/feed-back")
    Observable<BaseResponse<Object>> feedBack(@FieldMap Map<String, Object> fields);

    /**
     * 登出
     * @return
     */
    @POST("api/logoff")
    Observable<BaseResponse<Object>> logoff();

    /**
     * 获取积分数据信息
     * @param uid
     * @return
     */
    @GET("api/integrate-record")
    Observable<BaseResponse<List<ScopeEntity>>> scope(@Query("uid") Object uid);

    /**
     * 获取积分上限数据
     * @return
     */
    @GET("api/score-config")
    Observable<BaseResponse<ScopeLimitEntity>> scopeLimit();

    /**
     * 获取优惠券列表
     * @param type             1:可使用；2:已使用；3:已过期
     * @param uid              用户id
     * @param orderStr         排序
     * @return
     */
    @GET("api/user-coupon")
    Observable<BaseResponse<List<YhqUserEntity>>> userYhq(@Query("statuses") Object type,
                                                          @Query("uid") Object uid,
                                                          @Query("orderStr") Object orderStr);

    /**
     * 获取我的优惠券统计数据
     * @param uid
     * @return
     */
    @GET("api/user-coupon/statistics")
    Observable<BaseResponse<YhqStatisticEntity>> yhqStatistics(@Query("uid") Object uid);

    /**
     * 领取优惠券
     * @param ids                    优惠券id
     * @return
     */
    @FormUrlEncoded
    @POST("api/user-coupon/get")
    Observable<BaseResponse<Object>> couponGet(@Field("ids") Object ids);

    /**
     * 获取门店最新联系信息
     * @param storeid                门店id
     * @param pageSize               单页记录数
     * @param pageNum                页码
     * @return
     */
    @GET("api/store-fzr/page")
    Observable<BaseResponse<List<StoreMobileEntity>>> storeMobileList(@Query("storeid") Object storeid,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("pageNum") int pageNum);

    /**
     * 根据车辆类型id查询车型
     * @param id                 车辆类型id
     * @return
     */
    @GET("api/vehicle-mode/{id}")
    Observable<BaseResponse<ModelEntity>> model(@Path("id") Object id);

    /**
     * 根据条件查询车型
     * @param map                条件条件
     * @return
     */
    @GET("api/vehicle-mode/store")
    Observable<BaseResponse<List<ModelEntity>>> carModels(@QueryMap Map<String, Object> map);

    /**
     * 根据车型计算每天租金
     * @param map                入参
     * @return
     */
    @GET("api/order/mode-day-price")
    Observable<BaseResponse<CarPriceEntity>> carDayPrice(@QueryMap Map<String, Object> map);


    /**
     * 计算鉴权费
     * @param map                入参
     * @return
     */
    @FormUrlEncoded
    @POST("api/order-fee")
    Observable<BaseResponse<FeesEntity>> orderFee(@FieldMap Map<String, Object> map);

    /**
     * 获取厂家协议
     * @param modeId            车型id
     * @param storeid           门店id
     * @return
     */
    @GET("api/bzfw")
    Observable<BaseResponse<List<RentProtocolEntity>>> bzfw(@Query("modeId") Object modeId,
                                                            @Query("storeid") Object storeid);

    /**
     * 获取定金计算
     * @return
     */
    @GET("api/yjpz")
    Observable<BaseResponse<List<YjEntity>>> yjpz(@Query("modeId") Object modeId,
                                                  @Query("storeid") Object storeid,
                                                  @Query("enabled") Object enabled);

    /**
     * 证件类型
     * @return
     */
    @GET("api/certificate-type")
    Observable<BaseResponse<List<CertificateTypeEntity>>> certificateType();

    /**
     * 意外保险免赔险保额-免赔额计算获取
     * @return
     */
    @GET("api/store-certificate")
    Observable<BaseResponse<List<StoreCertificateEntity>>> storeCertificate(@Query("modeId") Object modeId,
                                                                            @Query("storeid") Object storeid,
                                                                            @Query("enabled") Object enabled);

    /**
     * 下单生成费用
     * @param createOrderRequest             条件
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("api/order")
    Observable<BaseResponse<OrderEntity>> order(@Body CreateOrderRequest createOrderRequest);

    /**
     * 获取下单时选择的优惠券
     * @param id                订单id
     * @return
     */
    @GET("api/order-coupon/{id}")
    Observable<BaseResponse<Object>> orderCoupon(@Path("id") Object id);

    /**
     * 获取优惠券列表
     * @param type                   类型
     * @param orderStr               排序
     * @param isReleasing            是否过滤
     * @return
     */
    @GET("api/coupon")
    Observable<BaseResponse<List<CouponEntity>>> coupons(@Query("type") Object type,
                                                         @Query("orderStr") Object orderStr,
                                                         @Query("releasing") boolean isReleasing);

    /**
     * 可以用的优惠券
     * @param createOrderRequest             条件
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/coupon-enable")
    Observable<BaseResponse<Boolean>> orderCouponEnable(@Body CreateOrderRequest createOrderRequest);

    /**
     * 获取下单可用优惠券信息
     * @param createOrderRequest             条件
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/coupon-info")
    Observable<BaseResponse<OrderYhqInfoEntity>> orderCouponInfo(@Body CreateOrderRequest createOrderRequest);

    /**
     * 生成支付二维码
     * @param createOrderRequest             条件
     * @return
     */
    @FormUrlEncoded
    @POST("api/pay/generate")
    Observable<BaseResponse<String>> orderPay(@FieldMap Map<String, Object> createOrderRequest);

    /**
     * 获取待支付订单算的数据
     * @param createOrderRequest             条件
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/price")
    Observable<BaseResponse<OrderPriceEntity>> orderPrice(@Body CreateOrderRequest
                                                                  createOrderRequest);

    /**
     * 获取取消订单费用
     * @param id                             订单id
     * @return
     */
    @FormUrlEncoded
    @PUT("api/order/cancel-price")
    Observable<BaseResponse<CancelOrderPriceEntity>> cancelOrderPrice(@Field("id") Object id);

    /**
     * 取消订单
     * @param id                             订单id
     * @param reason                         取消原因
     * @return
     */
    @FormUrlEncoded
    @PUT("api/order/cancel")
    Observable<BaseResponse<Object>> cancelOrder(@Field("id") Object id,
                                                 @Field("reason") String reason);

    /**
     * 续租
     * @param id                             订单id
     * @param createOrderRequest             条件
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/re-order")
    Observable<BaseResponse<OrderEntity>> reOrder(@Query("id") Object id,
                                                  @Body CreateOrderRequest createOrderRequest);

    /**
     * 获取可用优惠
     * @param createOrderRequest             条件
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("api/order/all-enable")
    Observable<BaseResponse<OrderYhEntity>> orderYhEnable(@Body CreateOrderRequest
                                                                  createOrderRequest);

    /**
     * 申请开票
     * @param fields                         条件
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/sqkp")
    Observable<BaseResponse<Object>> orderApplyInvoice(@FieldMap Map<String, Object> fields);

    /**
     * 获取发票抬头列表
     * @param uid                            用户id
     * @return
     */
    @GET("api/faptiaott")
    Observable<BaseResponse<List<InvoiceInfoEntity>>> invoiceTt(@Query("uid") Object uid);

    /**
     * 新增发票抬头
     * @param fields                         条件
     * @return
     */
    @FormUrlEncoded
    @POST("api/faptiaott")
    Observable<BaseResponse<InvoiceInfoEntity>> addInvoiceTt(@FieldMap Map<String, Object> fields);

    /**
     * 更新发票抬头
     * @param id                             抬头id
     * @param fields                         条件
     * @return
     */
    @FormUrlEncoded
    @PUT("api/faptiaott/{id}")
    Observable<BaseResponse<InvoiceInfoEntity>> updateInvoiceTt(@Path("id") Object id,
                                                                @FieldMap Map<String, Object> fields);

    /**
     * 删除发票抬头
     * @param id                             抬头id
     * @return
     */
    @DELETE("api/faptiaott/{id}")
    Observable<BaseResponse<InvoiceInfoEntity>> deleteInvoiceTt(@Path("id") Object id);

    /**
     * 砍价详情
     * @param oid                            订单id
     * @return
     */
    @GET("api/bargain")
    Observable<BaseResponse<KjInfoEntity>> kjDetail(@Query("oid") Object oid);

    /**
     * 砍价记录
     * @param oid                            订单id
     * @return
     */
    @GET("api/bargain-record")
    Observable<BaseResponse<List<KjRecordEntity>>> kjRecord(@Query("oid") Object oid);

    /**
     * 获取可用取车点
     * @param id                             订单id
     * @return
     */
    @GET("api/luodi")
    Observable<BaseResponse<List<LuodiEntity>>> luodis(@Query("id") Object id);

    /**
     * 车辆违章
     * @param uid                  用户id
     * @return
     */
    @GET("api/clwz")
    Observable<BaseResponse<List<WzEntity>>> clwz(@Query("uid") Object uid);

    /**
     * 获取车开启,关闭,温度
     * @param vehicleid                  车id
     * @return
     */
    @FormUrlEncoded
    @POST("api/tesla/auto_conditioning_start")
    Observable<BaseResponse<CommandResponseEntity>> conditioningStart( @Field("vehicleid") Object vehicleid);

    /**
     * Stops climate control for the vehicle given by vehicleid. It pairs with conditioningStart
     * above: both post one form field and return the same CommandResponseEntity wrapper, so one
     * reply handler can serve both. The javadoc above conditioningStart describes start, stop and
     * temperature together, and this method is the stop part. A null vehicleid is left out of the
     * form body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/tesla/auto_conditioning_stop")
    Observable<BaseResponse<CommandResponseEntity>> conditioningStop( @Field("vehicleid") Object vehicleid);

    /**
     * Sets cabin temperatures by sending driver_temp and passenger_temp as separate form fields,
     * each the toString of its argument. For example, passing 21.5 and 22 puts driver_temp=21.5
     * and passenger_temp=22 in the body. Either side may be null, and then that field is absent
     * from the request instead of carrying a value.
     */
    @FormUrlEncoded
    @POST("api/tesla/set-temp")
    Observable<BaseResponse<CommandResponseEntity>> conditioningTemperature(@Field("vehicleid") Object vehicleid,
                                                                            @Field("driver_temp") Object driverTemp,
                                                                            @Field("passenger_temp") Object passengerTemp);

    /**
     * 分享海报
     * @return
     */
    @GET("api/poster")
    Observable<BaseResponse<List<PosterEntity>>> poster();

    /**
     * 根据id 分享海报
     * @return
     */
    @GET("api/poster/{id}")
    Observable<BaseResponse<PosterEntity>> poster(@Path("id") Object id);

    /**
     * 我的推荐明细
     * @param puid                    用户id
     * @return
     */
    @GET("api/poster-user-record")
    Observable<BaseResponse<List<Object>>> posterUserRecords(@Query("puid") Object puid);

    /**
     * 我的推荐用户
     * @param uid                    用户id
     * @return
     */
    @GET("api/poster-user")
    Observable<BaseResponse<List<PosterUserEntity>>> productPoster(@Query("uid") Object uid);

    /**
     * 获取订单详情
     * @param id                    订单id
     * @return
     */
    @GET("api/order/{id}")
    Observable<BaseResponse<OrderEntity>> orderDetail(@Path("id") Object id);

    /**
     * 提交订单评价
     * @param map             条件
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/eva")
    Observable<BaseResponse<Object>> orderEva(@FieldMap Map<String, Object> map);

    /**
     * 获取评价信息
     * @param oid                    订单id
     * @return
     */
    @GET("api/order-eva")
    Observable<BaseResponse<List<OrderEvaEntity>>> orderEvaDetail(@Query("oid") Object oid);

    /**
     * 获取免鉴权费记录
     * @param oid                    订单id
     * @return
     */
    @GET("api/order-fee")
    Observable<BaseResponse<List<FeesEntity>>> orderSpends(@Query("oid") Object oid);

    /**
     * 获取评价列表
     * @param modeid             车型id
     * @param backuid            操作用户id
     * @return
     */
    @GET("api/order-eva")
    Observable<BaseResponse<List<OrderEvaEntity>>> orderEva(@Query("backuid") Object backuid,
                                                            @Query("modeid") Object modeid);

    /**
     * 提前还车
     * @param id             条件
     * @param backTime       还车时间
     * @param reason         原因
     * @return
     */
    @FormUrlEncoded
    @PUT("api/order/advance-order")
    Observable<BaseResponse<Object>> orderTqhc(@Field("id") Object id,
                                               @Field("backTime") String backTime,
                                               @Field("reason") String reason);

    /**
     * 提前还车费用计算
     * @param id             订单id
     * @param backTime       还车时间
     * @return
     */
    @FormUrlEncoded
    @PUT("api/order/advance-order-calc")
    Observable<BaseResponse<OrderTqhcPriceEntity>> orderTqhcPrice(@Field("id") Object id,
                                                                  @Field("backTime") String backTime);

    /**
     * 异地还车
     * @param oid            订单id
     * @param storeid        门店id
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/replace-back")
    Observable<BaseResponse<OrderReplaceBackPriceEntity>> replaceBack(@Field("oid") Object oid,
                                                                      @Field("storeid") Object storeid);

    /**
     * 异地还车费用计算
     * @param oid            订单id
     * @param storeid        门店id
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/replace-back-price")
    Observable<BaseResponse<OrderReplaceBackPriceEntity>> replaceBackPrice(@Field("oid") Object oid,
                                                                           @Field("storeid") Object storeid);

    /**
     * 异地还车记录
     * @param oid            订单id
     * @return
     */
    @GET("api/order-back-store-replace")
    Observable<BaseResponse<List<OrderReplaceBackRecordEntity>>> replaceBackRecord(@Query("oid") Object oid);

    /**
     * 处理异地还车申请
     * @param id             记录id
     * @param pass           是否通过
     * @return
     */
    @FormUrlEncoded
    @PUT("api/order-back-store-replace/{id}")
    Observable<BaseResponse<Object>> replaceBackCancel(@Path("id") Object id,
                                                       @Field("pass") boolean pass);

    /**
     * 获取续租订单信息
     * @param backTime       还车时间
     * @param id             订单id
     * @return
     */
    @GET("api/order/xz")
    Observable<BaseResponse<OrderXzEntity>> orderXz(@Query("backTime") String backTime,
                                               @Query("id") Object id);

    /**
     * 获取订单金额详细信息
     * @param id             订单id
     * @return
     */
    @GET("api/order/xz-price")
    Observable<BaseResponse<OrderPriceEntity>> orderXzPrice(@Query("backTime") String backTime,
                                                    @Query("id") Object id);

    /**
     * 续租列表
     * @param oid             订单id
     * @return
     */
    @GET("api/xzdd")
    Observable<BaseResponse<List<OrderXzEntity>>> orderXzList(@Query("oid") Object oid,
                                                    @Query("orderStr") String orderStr);

    /**
     * 取消续租
     * @param id             订单id
     * @return
     */
    @FormUrlEncoded
    @PUT("api/xzdd/cancel")
    Observable<BaseResponse<Object>> orderXzCancel(@Field("id") Object id);

    /**
     * 续租详情
     * @return
     */
    @GET("api/xzdd/{id}")
    Observable<BaseResponse<OrderXzEntity>> orderXzDetail(@Path("id") Object id);

    /**
     * 门店配置
     * @param storeid             门店id
     * @return
     */
    @GET("api/store-config/{storeid}")
    Observable<BaseResponse<StoreConfigEntity>> storeConfig(@Path("storeid") Object storeid);


    /**
     * 获取门店距离
     * @param map            参数
     * @return
     */
    @GET("api/store/distance-id")
    Observable<BaseResponse<StoreEntity>> storeDistance(@QueryMap Map<String, Object> map);

    /**
     * Fetches one store by the id placed in the path, so api/store/{storeid} called with 12
     * becomes api/store/12. Unlike storeDistance, which sends free-form criteria as query
     * parameters to api/store/distance-id, this call passes only the id. A null storeid throws
     * IllegalArgumentException when the call is built, before any request is made.
     */
    @GET("api/store/{storeid}")
    Observable<BaseResponse<StoreEntity>> storeInfo(@Path("storeid") Object storeid);

    /**
     * 通用接口分页
     * @param typeid            条件
     * @return
     */
    @GET("api/common-api/page")
    Observable<BaseResponse<List<CommonEntity>>> commonsPage(@QueryMap Map<String, Object> typeid);

    /**
     * 通用接口详情
     * @param id            类型id
     * @return
     */
    @GET("api/common-api/{id}")
    Observable<BaseResponse<CommonEntity>> common(@Path("id") Object id);

    /**
     * 通用接口列表
     * @param typeid            条件
     * @return
     */
    @GET("api/common-api")
    Observable<BaseResponse<List<CommonEntity>>> commons(@QueryMap Map<String, Object> typeid);

    /**
     * 问卷调查
     * @return
     */
    @GET("api/questionnaire")
    Observable<BaseResponse<List<WjEntity>>> dcwj();

    /**
     * 问卷调查
     * @param requests
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("api/questionnaire/answer-batch")
    Observable<BaseResponse<Object>> wjAnswer(@Body List<WjAnswerRequest> requests);

    /**
     * 车租用指南
     * @return
     */
    @GET("api/zczn")
    Observable<BaseResponse<ZcGuideEntity>> zcGuide();

    /**
     * 获取车开门关门
     * @param vehicleid           车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("api/tesla/door_lock")
    Observable<BaseResponse<CommandResponseEntity>> doorLock( @Field("vehicleid") Object vehicleid);

    /**
     * Unlocks the doors of the vehicle given by vehicleid and is the inverse of doorLock above.
     * The two post to sibling paths with the same single field and share the CommandResponseEntity
     * reply type. The javadoc on doorLock describes the pair, so this method has none of its own.
     */
    @FormUrlEncoded
    @POST("api/tesla/door_unlock")
    Observable<BaseResponse<CommandResponseEntity>> doorUnLock( @Field("vehicleid") Object vehicleid);

    /**
     * 开启,关闭车窗
     * @param vehicleid           车辆id
     * @param lat                 纬度
     * @param lon                 经度
     * @param command             指令 close,vent
     * @return
     */
    @FormUrlEncoded
    @POST("api/tesla/window_control")
    Observable<BaseResponse<CommandResponseEntity>> windowControl( @Field("vehicleid") Object vehicleid,
                                                                   @Field("lat") Object lat,
                                                                   @Field("lon") Object lon,
                                                                   @Field("command") Object command);

    /**
     * 后备箱
     * @param vehicleid             车辆id
     * @param trunk                 trunk 值
     * @return
     */
    @FormUrlEncoded
    @POST("api/tesla/trunk")
    Observable<BaseResponse<CommandResponseEntity>> trunk(@Field("vehicleid") Object vehicleid,
                                                          @Field("trunk") Object trunk);

    /**
     * 远程启动
     * @param vehicleid             车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("api/tesla/remote_start_drive")
    Observable<BaseResponse<CommandResponseEntity>> startDriver(@Field("vehicleid") Object vehicleid);

    /**
     * 鸣笛
     * @param vehicleid             车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("api/tesla/honk_horn")
    Observable<BaseResponse<CommandResponseEntity>> honkHorn(@Field("vehicleid") Object vehicleid);


    /**
     * 闪灯
     * @param vehicleid             车辆id
     * @return
     */
    @FormUrlEncoded
    @POST("api/tesla/flash_lights")
    Observable<BaseResponse<CommandResponseEntity>> flashLights(@Field("vehicleid") Object vehicleid);

    /**
     * 唤醒车辆
     * @return
     */
    @FormUrlEncoded
    @POST("api/tesla/wake-up")
    Observable<BaseResponse<VehicleWakeUpResponseEntity>> wakeUp(@Field("vehicleid") Object vehicleid);

    /**
     * 获取车辆数据
     * @return
     */
    @GET("api/tesla/vehicle_data")
    Observable<BaseResponse<VehicleDataEntity>> vehicleData(@Query("vehicleid") Object vehicleid);

    /**
     * 获取车辆空调状态
     * @return
     */
    @GET("api/tesla/climate-state")
    Observable<BaseResponse<VehicleClimateEntity>> climateState(@Query("vehicleid") Object vehicleid);

    /**
     * 获取车辆token
     * @return
     */
    @GET("api/tesla/token-id")
    Observable<BaseResponse<VehicleTokenEntity>> tokenId(@Query("vehicleid") Object vehicleid);

    /**
     * 押金支付宝冻结
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/alipay-freeze/merge")
    Observable<BaseResponse<String>> yjAplipay(@Field("id") Object id);

    /**
     * 获取用户会员计划
     * @param uid             条件
     * @return
     */
    @GET("api/user-vip-card")
    Observable<BaseResponse<List<UserVipEntity>>> userVips(@Query("uid") Object uid);

    /**
     * 获取用户会员计划推荐
     * @return
     */
    @GET("api/vip-card")
    Observable<BaseResponse<List<VipEntity>>> suggestionVip();

    /**
     * 购买会员计划
     * @param cardId              会员计划id
     * @return
     */
    @FormUrlEncoded
    @POST("api/user-vip-card/buy")
    Observable<BaseResponse<UserVipEntity>> vipBuy(@Field("cardId") Object cardId);

    /**
     * Lists activity packages. orderStr and status are Object query values sent in their text
     * form. A null for either drops that parameter from the URL, so activityPackage(null, null)
     * requests the bare api/activity-package path with no sort or status filter.
     */
    @GET("api/activity-package")
    Observable<BaseResponse<List<ActivityPackageEntity>>> activityPackage(@Query("orderStr") Object orderStr,
                                                                          @Query("status") Object status);

    @GET("api/store-scope")
    Observable<BaseResponse<List<StoreScopeEntity>>> storeScope(@QueryMap Map<String, Object> map);

    /**
     * Reads an order from GET api/order/hyk for the given order id and user card id, both sent as
     * query parameters and dropped when null. vipUseCheck below declares the identical request
     * with the same OrderEntity result, so for the same arguments the two methods send the same
     * URL and differ only in name.
     */
    @GET("api/order/hyk")
    Observable<BaseResponse<OrderEntity>> vipOrderInfo(@Query("id") Object id,
                                                           @Query("userCardId") Object userCardId);
    /**
     * Has the same path, parameters and OrderEntity result as vipOrderInfo. Retrofit treats the
     * two as independent methods, so a change to the hyk endpoint's parameters has to be made on
     * both declarations to keep them in step.
     */
    @GET("api/order/hyk")
    Observable<BaseResponse<OrderEntity>> vipUseCheck(@Query("id") Object id,
                                                           @Query("userCardId") Object userCardId);

    /**
     * Sends the same id and userCardId pair as the GET on api/order/hyk, but form-encoded to
     * api/order/xz-hyk, under the xz prefix that the extension calls above also use. It returns
     * the resulting OrderEntity. Here a null argument leaves the field out of the body rather than
     * out of the URL.
     */
    @FormUrlEncoded
    @POST("api/order/xz-hyk")
    Observable<BaseResponse<OrderEntity>> vipUseOrderXz(@Field("id") Object id,
                                                        @Field("userCardId") Object userCardId);

    /**
     * Lists card usage records for a user and card. uid and userCardId are both optional query
     * values that are dropped when null. Passing only uid therefore requests api/user-card-record
     * with just the uid filter and no card filter.
     */
    @GET("api/user-card-record")
    Observable<BaseResponse<List<VipUseDetailEntity>>> vipUseDetail(@Query("uid") Object uid,
                                                                    @Query("userCardId") Object userCardId);

    /**
     * Lists coupon bundles for a city from the paged coupon-combination path. sellContr is a
     * primitive int, so it is always sent, including 0 as sellContr=0. A null cityCode is dropped.
     * No page size or page number is passed by this method.
     */
    @GET("api/coupon-combination/page")
    Observable<BaseResponse<List<QuanBaoEntity>>> quanBaoList(@Query("sellContr") int sellContr,
                                                              @Query("cityCode") String cityCode);

    /**
     * Reads one coupon bundle by the id in the path. It is the single-item form of quanBaoList and
     * uses the same QuanBaoEntity type that quanBaoOrderCancel returns. A null id throws
     * IllegalArgumentException when the call is created.
     */
    @GET("api/coupon-combination/{id}")
    Observable<BaseResponse<QuanBaoEntity>> quanBaoDetail(@Path("id") Object id);

    /**
     * Uses the same api/common-api/page path as commonsPage, but with fixed pageSize, pageNum and
     * type parameters and IndexJgwEntity as the item type, so the converter reads that page into a
     * different bean. The arguments run pageSize, pageNum, type, and Retrofit appends queries in
     * that order. Calling it with 10, 1 and a type string yields pageSize=10&pageNum=1&type=… in
     * the URL.
     */
    @GET("api/common-api/page")
    Observable<BaseResponse<List<IndexJgwEntity>>> indexJgw(@Query("pageSize") int pageSize,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("type") String type);

    /**
     * A third reader of api/common-api/page, which parses items as HomeQuanBaoEntity. Its
     * parameters run type, pageSize, pageNum, unlike indexJgw, so moving a call between the two
     * needs the arguments reordered. The two int page values sit side by side, so passing them in
     * the wrong order still compiles and silently swaps page size with page number.
     */
    @GET("api/common-api/page")
    Observable<BaseResponse<List<HomeQuanBaoEntity>>> homeQuanBao(@Query("type") String type,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("pageNum") int pageNum);

    /**
     * Lists a user's coupon bundle orders with GET on the same path that quanBaoOrder posts to. A
     * null uid drops the query and requests the path with no user filter.
     */
    @GET("api/coupon-combination-order")
    Observable<BaseResponse<List<MyQuanBaoEntity>>> myQuanBaoList(@Query("uid") Object uid);

    /**
     * Creates a coupon bundle order from the bundle id and uid sent as form fields. It returns the
     * payload as a String rather than an entity, like orderPay, qrDmf and storeQr.
     */
    @FormUrlEncoded
    @POST("api/coupon-combination-order")
    Observable<BaseResponse<String>> quanBaoOrder(@Field("id") Object id,
                                                  @Field("uid") Object uid);

    /**
     * Cancels a bundle order by the id in the path. The PUT declares no body or fields, so
     * Retrofit sends an empty request body. The reply is parsed as the bundle's QuanBaoEntity
     * rather than as an order type.
     */
    @PUT("api/coupon-combination-order/cancel/{id}")
    Observable<BaseResponse<QuanBaoEntity>> quanBaoOrderCancel(@Path("id") Object id);

    /**
     * Posts a store QR payment built from free-form fields and returns the server's reply as a
     * String. qrDmfOrderStatus reads the same path with GET. Every map value must be non-null,
     * because a null entry makes Retrofit throw before the request is sent.
     */
    @FormUrlEncoded
    @POST("api/store-qr-pay")
    Observable<BaseResponse<String>> qrDmf(@FieldMap Map<String, Object> fields);

    /**
     * Queries store QR payments on the same path, sending the criteria as query parameters. The
     * reply is parsed as a list of DmfOrderEntity, so even a lookup meant for one payment comes
     * back as a list.
     */
    @GET("api/store-qr-pay")
    Observable<BaseResponse<List<DmfOrderEntity>>> qrDmfOrderStatus(@QueryMap Map<String, Object> fields);

    /**
     * Adds a record under api/czrxx from form fields. With updateCzrInfo and czrInfos below, it
     * gives create, update and list on the same resource path. Both writes return an untyped
     * Object payload, so only the list call yields CzrInfoEntity values.
     */
    @FormUrlEncoded
    @POST("api/czrxx")
    Observable<BaseResponse<Object>> addCzrInfo(@FieldMap Map<String, Object> fields);

    /**
     * Updates the czrxx record whose id is placed in the path, sending the changed values as form
     * fields. A null id throws. A null map value also throws rather than clearing that field on
     * the server.
     */
    @FormUrlEncoded
    @PUT("api/czrxx/{id}")
    Observable<BaseResponse<Object>> updateCzrInfo(@Path("id") Object id,
                                                  @FieldMap Map<String, Object> fields);

    /**
     * Lists czrxx records that match the given query map and parses them as CzrInfoEntity. An
     * empty map requests the bare path with no filters. A null value inside the map throws instead
     * of being ignored.
     */
    @GET("api/czrxx")
    Observable<BaseResponse<List<CzrInfoEntity>>> czrInfos(@QueryMap Map<String, Object> fields);

    @Headers("Content-Type:application/json")
    @POST("api/store/qr")
    Observable<BaseResponse<String>> storeQr(@Body StoreQrRequest request);

    /**
     * Lists orders with GET api/order and free-form query criteria. The path is shared with order,
     * which creates an order by POST, and differs from orderList, which reads api/order/page. Both
     * list methods take a map and return List<OrderEntity>, so only the path decides which listing
     * the server returns.
     */
    @GET("api/order")
    Observable<BaseResponse<List<OrderEntity>>> storeOrders(@QueryMap Map<String, Object> fields);
}
