/*
 * Stateless initializer lambda shared as INSTANCE, making the same g3_2.i(false, null, 2, null)
 * call as ExpandedState; RecipeNotes uses it to seed expandedState.
 */
package app.recipe.ui2;

import kotlin.jvm.internal.Lambda;

import s0.g3_2;
import s0.q1_2;

final class ShouldShowState extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ShouldShowState INSTANCE = new ShouldShowState();

    ShouldShowState() {
        super(0);
    }

    @Override
    public final q1_2 invoke() {
        return g3_2.i(false, null, 2, null);
    }
}
