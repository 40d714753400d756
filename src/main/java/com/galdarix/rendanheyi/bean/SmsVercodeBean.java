/*
 * Adds one int smsCode to ResponseBean; it reads 0 until setSmsCode is called.
 */
package com.galdarix.rendanheyi.bean;

public class SmsVercodeBean extends ResponseBean {
    private int smsCode;

    public int getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(int smsCode) {
        this.smsCode = smsCode;
    }
}
