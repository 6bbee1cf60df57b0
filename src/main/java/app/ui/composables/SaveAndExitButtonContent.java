package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

final class SaveAndExitButtonContent extends m20.u_2 implements l20.q_2 {
    public static final SaveAndExitButtonContent INSTANCE = new SaveAndExitButtonContent();

    SaveAndExitButtonContent() {
        super(3);
    }

    public final void renderContent(v.u0_2 $this$PrimaryFilledButton, s0.l_2 composer, int changed) {
        m20.t_2.g($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
        if ((changed & 0x51) == 16 && composer.k()) {
            composer.M();
            return;
        }
        if (s0.o_2.H()) {
            s0.o_2.Q(1077288864, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$SaveBarKt.lambda-1.<anonymous> (SaveBar.kt:38)");
        }
        Context context = (Context) composer.X(AndroidCompositionLocals_androidKt.g());
        // String read from the context each run; the check below treats a null result as an error.
        String string = context.getString(R.string.save_and_exit);
        m20.t_2.f(string, "getString(...)");
        DefaultButtonText.Show(
                string,
                androidx.compose.foundation.layout.q_2.k(androidx.compose.ui.e_2.a_5, x2.h_2.h(34), 0.0F, 2, null),
                0L,
                composer,
                48,
                4
        );
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderContent((v.u0_2) o, (s0.l_2) o1, ((Number) o2).intValue());
        return x10.i0_2.a;
    }
}
