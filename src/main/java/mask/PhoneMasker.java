package mask;

/**
 * Hides the middle of a phone number for display: "13812345678" becomes "138****5678". Anything
 * shorter than 7 characters is returned as it is (null as "").
 */
public final class PhoneMasker {

    private PhoneMasker() {
    }

    public static CharSequence mask(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
