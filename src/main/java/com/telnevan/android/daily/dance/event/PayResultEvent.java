/*
 * Bundles two ints, a pay type and a status code, in public fields set by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class PayResultEvent {
    public int payType;//支付类型
    public int payStatus;//支付结果状态码

    public PayResultEvent(int payType, int payStatus) {
        this.payType = payType;
        this.payStatus = payStatus;
    }
}
