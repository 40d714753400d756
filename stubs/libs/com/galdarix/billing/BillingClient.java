// Stand-in for the app's payment (billing) service, which can't be had here. It takes no money
// and reaches no server: every purchase is answered "not paid", so a paid course stays locked.
package com.galdarix.billing;

public class BillingClient {

    /**
     * Answer to a purchase.
     */
    public interface PayListener {
        void onPayResult(boolean paid, String message);
    }

    /**
     * @param token the signed-in user's token, as the real service takes it (unused here)
     */
    public BillingClient(String token) {
    }

    /**
     * Asks to buy a course. Always answers, at once, not paid.
     */
    public void pay(int courseId, String courseType, PayListener listener) {
        listener.onPayResult(false, "支付服务暂不可用");
    }
}
