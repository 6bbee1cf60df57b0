// Stand-in for the renamed kotlin.enums.EnumEntriesKt (e20.b_2): a = enumEntries(values()).
package e20;

public final class b_2 {
    private b_2() {
    }

    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> a(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> enumEntries(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
