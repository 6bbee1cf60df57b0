/*
 * Supplies enter, exit and gesture transitions from three fixed tables built once in the static
 * initializer, keyed by BreachInfo direction or CollectionInfo gesture. Every entry starts from
 * the same j_2.l(300, 0, null, 6, null) value. Each entry then passes that value either to a g_2
 * factory together with a sign-flipping or identity offset lambda, or to a fade factory. A lookup
 * returns the table entry, or the i_2 or k_2 default a.a() when the key has no entry.
 */
package app.animation;

import androidx.compose.animation.i_2;
import androidx.compose.animation.k_2;

import java.util.Map;

import p.j_2;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import y9.AspectRatio;

public final class AnimationSpecs {

  public static final AnimationSpecs INSTANCE = new AnimationSpecs();

  private static final Map enterSpecs;

  private static final Map exitSpecs;

  private static final Map gestureSpecs;

  private AnimationSpecs() {
  }

  /**
   * The table covers LEFT, RIGHT, TOP, BOTTOM and FADE; any other BreachInfo gets i_2.a.a().
   */
  public final i_2 enterTransitionFor(AspectRatio.BreachInfo animation) {

    i_2 enterTransition = (i_2) enterSpecs.get(animation);

    return enterTransition != null ? enterTransition : i_2.a.a();
  }

  public final k_2 exitTransitionFor(AspectRatio.BreachInfo animation) {

    k_2 exitTransition = (k_2) exitSpecs.get(animation);

    return exitTransition != null ? exitTransition : k_2.a.a();
  }

  /**
   * Returns the same k_2 type as exitTransitionFor and shares its default, but reads its own table
   * keyed by gesture.
   */
  public final k_2 gestureTransitionFor(AspectRatio.CollectionInfo gesture) {

    k_2 exitTransition = (k_2) gestureSpecs.get(gesture);

    return exitTransition != null ? exitTransition : k_2.a.a();
  }

  static {
    // Both arrays hold five pairs, one for each BreachInfo key, in the order LEFT, RIGHT, TOP,
    // BOTTOM, FADE.
    Pair[] exitPairs = new Pair[5];
    Pair[] enterPairs = new Pair[5];
    AspectRatio.BreachInfo left = AspectRatio.BreachInfo.LEFT;
    // LEFT and RIGHT use g_2.A, while TOP and BOTTOM use g_2.B. LEFT's lambda negates its input,
    // so 200 becomes -200, and RIGHT's keeps it at 200.
    enterPairs[0] = TuplesKt.to(left, androidx.compose.animation.g_2.A(j_2.l(300, 0, null, 6, null), EnterLeftOffset.INSTANCE));
    AspectRatio.BreachInfo right = AspectRatio.BreachInfo.RIGHT;
    enterPairs[1] = TuplesKt.to(right, androidx.compose.animation.g_2.A(j_2.l(300, 0, null, 6, null), EnterRightOffset.INSTANCE));
    AspectRatio.BreachInfo top = AspectRatio.BreachInfo.TOP;
    enterPairs[2] = TuplesKt.to(top, androidx.compose.animation.g_2.B(j_2.l(300, 0, null, 6, null), EnterTopOffset.INSTANCE));
    AspectRatio.BreachInfo bottom = AspectRatio.BreachInfo.BOTTOM;
    enterPairs[3] = TuplesKt.to(bottom, androidx.compose.animation.g_2.B(j_2.l(300, 0, null, 6, null), EnterBottomOffset.INSTANCE));
    AspectRatio.BreachInfo fade = AspectRatio.BreachInfo.FADE;
    enterPairs[4] = TuplesKt.to(fade, androidx.compose.animation.g_2.o(j_2.l(300, 0, null, 6, null), 0.0F, 2, null));
    enterSpecs = MapsKt.mapOf(enterPairs);
    // The exit entries follow the enter ones, with g_2.D for LEFT and RIGHT and g_2.E for TOP and
    // BOTTOM. Left and top offsets are negated, right and bottom offsets are kept.
    exitPairs[0] = TuplesKt.to(left, androidx.compose.animation.g_2.D(j_2.l(300, 0, null, 6, null), ExitLeftOffset.INSTANCE));
    exitPairs[1] = TuplesKt.to(right, androidx.compose.animation.g_2.D(j_2.l(300, 0, null, 6, null), ExitRightOffset.INSTANCE));
    exitPairs[2] = TuplesKt.to(top, androidx.compose.animation.g_2.E(j_2.l(300, 0, null, 6, null), ExitTopOffset.INSTANCE));
    exitPairs[3] = TuplesKt.to(bottom, androidx.compose.animation.g_2.E(j_2.l(300, 0, null, 6, null), ExitBottomOffset.INSTANCE));
    exitPairs[4] = TuplesKt.to(fade, androidx.compose.animation.g_2.q(j_2.l(300, 0, null, 6, null), 0.0F, 2, null));
    exitSpecs = MapsKt.mapOf(exitPairs);
    // SWIPE_UP and SWIPE_LEFT negate the offset and SWIPE_DOWN and SWIPE_RIGHT keep it.
    // TAP_BACKGROUND uses the same fade factory q as the FADE exit.
    gestureSpecs = MapsKt.mapOf(
            TuplesKt.to(AspectRatio.CollectionInfo.SWIPE_UP,
                    androidx.compose.animation.g_2.E(j_2.l(300, 0, null, 6, null), SwipeUpOffset.INSTANCE)),
            TuplesKt.to(AspectRatio.CollectionInfo.SWIPE_DOWN,
                    androidx.compose.animation.g_2.E(j_2.l(300, 0, null, 6, null), SwipeDownOffset.INSTANCE)),
            TuplesKt.to(AspectRatio.CollectionInfo.SWIPE_LEFT,
                    androidx.compose.animation.g_2.D(j_2.l(300, 0, null, 6, null), SwipeLeftOffset.INSTANCE)),
            TuplesKt.to(AspectRatio.CollectionInfo.SWIPE_RIGHT,
                    androidx.compose.animation.g_2.D(j_2.l(300, 0, null, 6, null), SwipeRightOffset.INSTANCE)),
            TuplesKt.to(AspectRatio.CollectionInfo.TAP_BACKGROUND,
                    androidx.compose.animation.g_2.q(j_2.l(300, 0, null, 6, null), 0.0F, 2, null)));
  }
}
