/*
 * Renders a pair of user action buttons by calling
 * PreferenceBreachContentKt.AnonymousUserActionButtons, passing BreachPrimaryAction and
 * BreachSecondaryAction as its two callbacks. One shared INSTANCE serves every caller. invoke
 * unboxes its three generic arguments and hands them to renderContent, which may return early
 * without drawing anything.
 */
package app.ui.composables;

final class BreachActionsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final BreachActionsContent INSTANCE = new BreachActionsContent();

    BreachActionsContent() {
        super(3);
    }

    public final void renderContent(v.i_2 $this$PreferenceBreachContent, s0.l_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
        // The early exit needs the masked flags to equal 16 and composer.k() to return true. For
        // example, changed 0x10 can skip, but 0x11 masks to 17 and draws.
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(-2109739607, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-8.<anonymous> (PreferenceBreachContent.kt:130)");
        }
        PreferenceBreachContentKt.AnonymousUserActionButtons(BreachPrimaryAction.INSTANCE, BreachSecondaryAction.INSTANCE, composer, 54);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((v.i_2) o, (s0.l_2) o1, ((Number) o2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
