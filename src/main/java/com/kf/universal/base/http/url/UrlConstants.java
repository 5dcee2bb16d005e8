/*
 * Defines fixed strings for payment endpoints: two HTTPS hosts and three path prefixes. The client
 * and gateway paths end in a slash, while the web wallet path does not.
 */
package com.kf.universal.base.http.url;

public class UrlConstants {

    public final static String WEB_WALLET_PAY_PATH = "/web_wallet/passenger/pay";


    public static final String COMMON_HOST = "https://common.ridepay.example";
    //支付通道域名
    public static final String PAY_HOST = "https://pay.ridepay.example";


    //client接口路径
    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";
    //DiDiPay网关接口
    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";



}
