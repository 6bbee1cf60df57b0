/*
 * Maps alignment values to v.b_2.e_2 specs from two tables filled once in the static initializer;
 * specFor reads only the horizontal table, which is keyed by LEFT, RIGHT and CENTER.
 */
package app.animation;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import y9.AspectRatio;

public final class HorizontalAlignmentSpecs {

    public static final HorizontalAlignmentSpecs INSTANCE = new HorizontalAlignmentSpecs();

    private static final Map horizontalSpecs;

    private static final Map verticalSpecs;

    private HorizontalAlignmentSpecs() {
    }

    public final v.b_2.e_2 specFor(AspectRatio.ArticleInfo alignment) {
        v.b_2.e_2 spec = (v.b_2.e_2) horizontalSpecs.get(alignment);
        // TOP, BOTTOM or any other key missing from the horizontal table gets b(), the same call
        // that fills the CENTER entry, so those keys resolve like CENTER.
        if (spec == null) {
            spec = v.b_2.a.b();
        }

        return spec;
    }

    static {
        Pair[] horizontalPairs = new Pair[3];
        AspectRatio.ArticleInfo left = AspectRatio.ArticleInfo.LEFT;
        v.b_2 arrangements = v.b_2.a;
        horizontalPairs[0] = TuplesKt.to(left, arrangements.g());
        horizontalPairs[1] = TuplesKt.to(AspectRatio.ArticleInfo.RIGHT, arrangements.c());
        AspectRatio.ArticleInfo center = AspectRatio.ArticleInfo.CENTER;
        horizontalPairs[2] = TuplesKt.to(center, arrangements.b());
        horizontalSpecs = MapsKt.mapOf(horizontalPairs);
        // Keyed TOP, BOTTOM and CENTER, filled from h(), a() and b(). CENTER uses the same b()
        // call here as in the horizontal table.
        verticalSpecs = MapsKt.mapOf(TuplesKt.to(AspectRatio.ArticleInfo.TOP, arrangements.h()),
                TuplesKt.to(AspectRatio.ArticleInfo.BOTTOM, arrangements.a()), TuplesKt.to(center, arrangements.b()));
    }
}
