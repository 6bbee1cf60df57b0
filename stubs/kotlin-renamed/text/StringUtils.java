// Stands for kotlin.text.StringsKt under the renamed name text.StringUtils (equals with ignoreCase).
package text;

public final class StringUtils {
    private StringUtils() {}

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
