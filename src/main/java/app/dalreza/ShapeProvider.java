/*
 * A three-string callback for url, width and height that returns Unit without using them.
 * checkNotNullParameter rejects a null url or width, but height is not checked and may be null.
 */
package app.dalreza;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShapeProvider extends Lambda<Unit> implements kotlin.jvm.functions.Function3<String, String, String, Unit> {
    public static final ShapeProvider INSTANCE = new ShapeProvider();

    ShapeProvider() {
        super(3);
    }

    public final Unit invoke(String url, String width, String height) {
        Intrinsics.checkNotNullParameter(url, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(width, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
