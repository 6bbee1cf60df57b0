/*
 * Single-argument function object that turns a map entry into "key=value". AdUrlBuilder passes it
 * to joinToString to build cust_params. invoke only casts its argument and delegates to
 * formatEntry.
 */
package app.player;

import java.util.Map;

final class ParamFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParamFormatter instance = new ParamFormatter();

    ParamFormatter() {
        super(1);
    }

    public final CharSequence formatEntry(Map.Entry it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getKey() + "=" + it.getValue();
    }

    @Override
    public Object invoke(Object obj) {
        return formatEntry((Map.Entry) obj);
    }
}
