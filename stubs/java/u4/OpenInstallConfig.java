/* Stand-in for the OpenInstall SDK's configuration (R8 moved it into this short package): the
   device identifiers the app hands it, all left blank by the app. */
package u4;

public class OpenInstallConfig {

    public static class Builder {
        public String macAddress;
        public String oaid;
        public String androidId;
        public String imei;
        public String serialNumber;
        public String carrier;
    }

    public final Builder builder;

    public OpenInstallConfig(Builder builder, Object unused) {
        this.builder = builder;
    }
}
