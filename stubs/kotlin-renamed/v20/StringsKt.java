// Adapter for kotlin.text.StringsKt's default-argument forms (package v20): javac cannot call the
// stdlib's own equals$default, replace$default, startsWith$default, contains$default, indexOf$default,
// split$default and substringAfterLast$default (they are synthetic), so these forward to the real
// functions. A $default mask bit set means "use the default".
package v20;

import java.util.List;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean equals$default(String first, String second, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.equals(first, second, (mask & 2) == 0 && ignoreCase);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean startsWith$default(CharSequence text, char prefix, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int indexOf$default(CharSequence text, String value, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.indexOf(text, value, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String substringAfterLast$default(String text, String delimiter, String missingDelimiterValue, int mask, Object unused) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }
}
