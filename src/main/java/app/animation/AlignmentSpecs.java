/*
 * Maps alignment values to e1.c_2.c_3 specs through fixed tables filled once in the static
 * initializer; specFor reads only the vertical table, which is keyed by TOP, BOTTOM and CENTER.
 */
package app.animation;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import y9.AspectRatio;

public final class AlignmentSpecs {

  public static final AlignmentSpecs INSTANCE = new AlignmentSpecs();

  private static final Map verticalSpecs;

  private static final Map horizontalSpecs;

  private AlignmentSpecs() {
  }

  public final e1.c_2.c_3 specFor(AspectRatio.ArticleInfo alignment) {

    e1.c_2.c_3 spec = (e1.c_2.c_3) verticalSpecs.get(alignment);
    // A key with no entry, such as LEFT or RIGHT, falls back to a.i(), the same call that fills
    // the CENTER entry, so those values act like CENTER.
    return spec != null ? spec : e1.c_2.a.i();
  }

  static {
    Pair[] verticalPairs = new Pair[3];
    AspectRatio.ArticleInfo top = AspectRatio.ArticleInfo.TOP;
    e1.c_2.a_2 alignments = e1.c_2.a;
    verticalPairs[0] = TuplesKt.to(top, alignments.l());
    verticalPairs[1] = TuplesKt.to(AspectRatio.ArticleInfo.BOTTOM, alignments.a());
    AspectRatio.ArticleInfo center = AspectRatio.ArticleInfo.CENTER;
    verticalPairs[2] = TuplesKt.to(center, alignments.i());
    verticalSpecs = MapsKt.mapOf(verticalPairs);
    // Keyed LEFT, RIGHT and CENTER, filled from k(), j() and g().
    horizontalSpecs = MapsKt.mapOf(TuplesKt.to(AspectRatio.ArticleInfo.LEFT, alignments.k()),
            TuplesKt.to(AspectRatio.ArticleInfo.RIGHT, alignments.j()), TuplesKt.to(center, alignments.g()));
  }
}
