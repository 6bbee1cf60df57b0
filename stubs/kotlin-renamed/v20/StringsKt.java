// Stand-in for the renamed kotlin.text.StringsKt (package v20; also v20.o_2). Renamed members forward to
// the real functions: w = equals(ignoreCase), x = equals$default, F = replace$default, J = startsWith(ignoreCase),
// L = startsWith$default, O = contains(ignoreCase), Q = contains$default, c0 = indexOf$default,
// E0 = split$default, P0 = substringAfterLast$default, b1 = trim, f0 = isBlank. A $default mask bit set means "use the default". The real
// names of the $default forms (replace$default, split$default, ...) are here too: javac can't see Kotlin's.
package v20;

import java.util.List;

public class StringsKt {
    protected StringsKt() {
    }

    public static boolean w(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean x(String first, String second, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.equals(first, second, (mask & 2) == 0 && ignoreCase);
    }

    public static String F(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean J(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean L(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean O(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean Q(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int c0(CharSequence text, String value, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.indexOf(text, value, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static List<String> E0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String P0(String text, String delimiter, String missingDelimiterValue, int mask, Object unused) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static CharSequence b1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean f0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return F(text, oldValue, newValue, ignoreCase, mask, unused);
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return E0(text, delimiters, ignoreCase, limit, mask, unused);
    }

    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return Q(text, other, ignoreCase, mask, unused);
    }

    public static String substringAfterLast$default(String text, String delimiter, String missingDelimiterValue, int mask, Object unused) {
        return P0(text, delimiter, missingDelimiterValue, mask, unused);
    }

    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return L(text, prefix, ignoreCase, mask, unused);
    }

    public static boolean startsWith$default(CharSequence text, char prefix, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static int getLastIndex(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
