// Stand-in for the file-downloader library's utilities (renamed uo.f_2): o = format a string,
// P = the MD5 of a string as lower-case hex.
package uo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class f_2 {
    private f_2() {
    }

    public static String o(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public static String P(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
