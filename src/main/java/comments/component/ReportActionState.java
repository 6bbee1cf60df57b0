/*
 * Factory that returns a new mutable state holding false. ReportComment uses its single instance
 * to create the isFlagged state, which is reassigned on every composition.
 */
package comments.component;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import s0.MutableState;
import s0.SnapshotStateKt;

final class ReportActionState extends Lambda implements Function0 {
    public static final ReportActionState INSTANCE = new ReportActionState();

    ReportActionState() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }
}
