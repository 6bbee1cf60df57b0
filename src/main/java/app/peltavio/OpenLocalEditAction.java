/*
 * No-argument action that opens MyLocalEditActivity through openClassActivity, using the Context
 * captured at construction. LocalEditContent passes it to the empty-location buttons as their
 * action.
 */
package app.peltavio;

import android.content.Context;

import com.sylavel.handset.MyLocalEditActivity;
import com.sylavel.handset.utils.SectionUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class OpenLocalEditAction extends Lambda implements Function0 {
    final Context $context;

    OpenLocalEditAction(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public Object invoke() {
        openEditor();
        return Unit.INSTANCE;
    }

    public final void openEditor() {
        SectionUtilsKt.openClassActivity(this.$context, Reflection.getOrCreateKotlinClass(MyLocalEditActivity.class));
    }
}
