/* Stand-in for the OpenInstall SDK, which is not served (short name as R8 gave it): the device
 * identifiers the app may hand over (it passes blanks): a = OAID, b = MAC address, c = IMEI,
 * d = serial number. Only kept; never sent anywhere. */
package io.openinstall.sdk;

public final class ga_2 {
    private static String oaid;
    private static String macAddress;
    private static String imei;
    private static String serialNumber;

    private ga_2() {
    }

    public static void a(String value) {
        oaid = value;
    }

    public static void b(String value) {
        macAddress = value;
    }

    public static void c(String value) {
        imei = value;
    }

    public static void d(String value) {
        serialNumber = value;
    }
}
