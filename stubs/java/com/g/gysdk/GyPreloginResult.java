/* Stand-in for the GeYan (Getui) one-click login SDK, which is not served: a pre-login result.
 * The carrier is told from the number's first three digits (mainland China number ranges); its
 * terms page is "about:blank" unless the system property gysdk.privacyUrl names one (no outside
 * host is opened by default). */
package com.g.gysdk;

public class GyPreloginResult {
    private static final String MOBILE = ",134,135,136,137,138,139,147,148,150,151,152,157,158,159,"
            + "172,178,182,183,184,187,188,195,197,198,";
    private static final String UNICOM = ",130,131,132,145,146,155,156,166,167,171,175,176,185,186,196,";

    private final String phone;
    private final long time;
    private final String operatorType;

    GyPreloginResult(String phone, long time) {
        this.phone = phone;
        this.time = time;
        String prefix = "," + phone.substring(0, 3) + ",";
        this.operatorType = MOBILE.contains(prefix) ? "CM" : UNICOM.contains(prefix) ? "CU" : "CT";
    }

    String getPhone() {
        return phone;
    }

    long getTime() {
        return time;
    }

    /** CM (China Mobile), CU (China Unicom) or CT (China Telecom). */
    public String getOperatorType() {
        return operatorType;
    }

    public String getOperatorName() {
        return "CM".equals(operatorType) ? "中国移动" : "CU".equals(operatorType) ? "中国联通" : "中国电信";
    }

    /** e.g. 138****8000 */
    public String getMaskedNumber() {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public String getPrivacyName() {
        return "《" + getOperatorName() + "认证服务条款》";
    }

    public String getPrivacyUrl() {
        return System.getProperty("gysdk.privacyUrl", "about:blank");
    }
}
