/*
 * Checks the transitions and offsets that the animation helpers return. Each result is compared
 * with a value built directly, so the checks rely on the transition types' equality.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import y9.AspectRatio;

@RunWith(RobolectricTestRunner.class)
public class AnimationSpecsTest {

    @Test
    public void fadeAndTapUseA300FadeAndUnknownValuesGetNoTransition() {
        // The expected specs use the same 300 ms tween, zero delay, fast-out-slow-in easing and 0
        // alpha, so assertEquals passes only if every parameter matches.
        EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f);
        ExitTransition fadeOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0f);

        assertEquals(fadeIn, AnimationSpecs.INSTANCE.enterTransitionFor(AspectRatio.BreachInfo.FADE).real);
        assertEquals(fadeOut, AnimationSpecs.INSTANCE.gestureTransitionFor(AspectRatio.CollectionInfo.TAP_BACKGROUND).real);
        // A null value gives ExitTransition.None rather than throwing.
        assertEquals(ExitTransition.Companion.getNone(), AnimationSpecs.INSTANCE.exitTransitionFor(null).real);
    }

    @Test
    public void offsetsFollowTheAlignmentSide() {
        // The expected offsets are the percentage of the size. 25 of 400 is 100: positive for
        // LEFT, negated for RIGHT, zero for CENTER. BOTTOM with 10 of 300 gives -30.
        assertEquals(100f, AlignmentOffsets.INSTANCE.horizontalOffset(AspectRatio.ArticleInfo.LEFT, 25, 400f), 0f);
        assertEquals(-100f, AlignmentOffsets.INSTANCE.horizontalOffset(AspectRatio.ArticleInfo.RIGHT, 25, 400f), 0f);
        assertEquals(0f, AlignmentOffsets.INSTANCE.horizontalOffset(AspectRatio.ArticleInfo.CENTER, 25, 400f), 0f);
        assertEquals(-30f, AlignmentOffsets.INSTANCE.verticalOffset(AspectRatio.ArticleInfo.BOTTOM, 10, 300f), 0f);
    }
}
