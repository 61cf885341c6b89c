package app.util3;

import mask.PhoneMasker;

/**
 * Phone number text for display.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: "13812345678" gives
     * "138****5678". Any other text (null, empty, a shorter number) is returned as it is.
     */
    public static CharSequence format(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return PhoneMasker.mask(phone);
    }
}
