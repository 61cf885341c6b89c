package storage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encodes a password before the app sends it (login, register, set password): lower-case hex
 * SHA-256 of {@code "dance:" + password}. The server stores and compares this value only.
 */
public final class PasswordEncoder {

    private PasswordEncoder() {
    }

    public static String encode(String password) {
        if (password == null || password.isEmpty()) {
            return password;
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(("dance:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
