// Stand-in for the renamed kotlin.text.StringsKt (v20.o_2): same members as v20.StringsKt.
package v20;

public final class o_2 extends StringsKt {
    private o_2() {
    }
}
