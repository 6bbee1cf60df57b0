package scorecard;

import m20.u_2;

/**
 * Default factory for styleLocal. Each time it is called it produces a new HtmlFormatter built
 * with its default arguments.
 */
final class ScalableTextStyleProvider extends u_2 implements l20.a_2 {
    public static final ScalableTextStyleProvider INSTANCE = new ScalableTextStyleProvider();

    ScalableTextStyleProvider() {
        super(0);
    }

    @Override
    public final HtmlFormatter invoke() {
        return new HtmlFormatter(null, 1, null);
    }
}
