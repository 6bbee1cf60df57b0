// Stands for androidx.activity.compose.LocalOnBackPressedDispatcherOwner under its renamed name (b.g_2):
// a_5 is the object, a(composer, changed) its current value, read from the composition's context
// (the activity hosting the ComposeView, or null when none owns a dispatcher).
package b;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class g_2 {
    public static final g_2 a_5 = new g_2();
    public static final int c = 0;

    private g_2() {}

    public OnBackPressedDispatcherOwner a(Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context != null) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
