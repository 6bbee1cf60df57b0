/*
 * Zero-argument function object whose invoke builds a new HtmlFormatter(null, 1, null) on each
 * call. ScalableTextKt hands INSTANCE to w_2.d when creating styleLocal.
 */
package scorecard;

import kotlin.jvm.internal.Lambda;

final class ScalableTextStyleProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ScalableTextStyleProvider INSTANCE = new ScalableTextStyleProvider();

    ScalableTextStyleProvider() {
        super(0);
    }

    @Override
    public final HtmlFormatter invoke() {
        return new HtmlFormatter(null, 1, null);
    }
}
