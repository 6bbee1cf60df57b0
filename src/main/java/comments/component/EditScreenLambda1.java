/*
 * Composable body, wrapped as lambda1, that loads the platform close-and-cancel drawable through
 * g2.e_2.c and passes it to e1_2.a together with the .s() value of the s0_2 theme object.
 */
package comments.component;

import i0.e1_2;

import o0.s0_2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EditScreenLambda1 extends Lambda implements Function2 {
    public static final EditScreenLambda1 INSTANCE = new EditScreenLambda1();

    EditScreenLambda1() {
        super(2);
    }

    public final void Content(Composer composer, int i) {
        // The body runs unless i & 11 equals 2 and composer.k() is true. For i = 0 it always runs;
        // for i = 2 it depends on k().
        if ((i & 11) != 2 || !composer.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(91758437, i, -1, "com.sylavel.comments.component.ComposableSingletons$EditSceeenKt.lambda-1.<anonymous> (EditSceeen.kt:83)");
            }
            e1_2.a(g2.e_2.c(android.R.drawable.ic_menu_close_clear_cancel, composer, 6), null, null, s0_2.a.a(composer, s0_2.b).s(), composer, 56, 4);
            if (ComposerKt.H()) {
                ComposerKt.P();
                return;
            }
            return;
        }
        composer.M();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A non-Number second argument throws ClassCastException in this cast, before Content
        // runs.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
