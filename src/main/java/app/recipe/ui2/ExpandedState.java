/*
 * Stateless initializer lambda shared as INSTANCE; invoke calls g3_2.i(false, null, 2, null), and
 * RecipeNotes passes it to b_2.c to seed readMoreState.
 */
package app.recipe.ui2;

import kotlin.jvm.internal.Lambda;

import s0.g3_2;
import s0.q1_2;

final class ExpandedState extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ExpandedState INSTANCE = new ExpandedState();

    ExpandedState() {
        super(0);
    }

    @Override
    public final q1_2 invoke() {
        return g3_2.i(false, null, 2, null);
    }
}
