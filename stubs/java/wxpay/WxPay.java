// Stand-in for the WeChat payment service: never reports paid.
package wxpay;

public class WxPay {

    public static boolean pay(String appId, String orderNo, String amount) {
        return false;
    }
}
