/*
 * Holds base host and path-prefix string constants for the payment HTTP endpoints; the hosts have
 * no trailing slash, and the two pay v1 paths end with one.
 */
package com.kf.universal.base.http.api;

public class ApiUrls {

    public static final String COMMON_HOST = "https://common.ridepay.example";

    public static final String PAY_HOST = "https://pay.ridepay.example";

    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";

    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";

    public static final String WALLET_PAY_PATH = "/web_wallet/passenger/pay";
}
