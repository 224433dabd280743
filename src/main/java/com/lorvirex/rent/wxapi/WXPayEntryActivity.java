package com.lorvirex.rent.wxapi;

/**
 * 微信回调页（微信 SDK 要求的 包名.wxapi.WXPayEntryActivity）：收到微信支付的结果后交给 WeChatUtils 并关闭，
 * 与 WXEntryActivity 的处理相同。
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
