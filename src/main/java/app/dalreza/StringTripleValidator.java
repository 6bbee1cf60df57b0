/*
 * Supplies the default videoCallback for HorizontalCalviNexValsaRaItem: a three-argument lambda
 * that casts each argument to String, requires only the first two to be non-null, and returns
 * Unit.
 */
package app.dalreza;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
final class StringTripleValidator extends Lambda implements Function3 {
    /**
     * The lambda holds no fields, so this one shared INSTANCE serves every item.
     */
    public static final StringTripleValidator INSTANCE = new StringTripleValidator();

    StringTripleValidator() {
        super(3);
    }

    public final void validateStrings(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        validateStrings((String) obj, (String) obj2, (String) obj3);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
