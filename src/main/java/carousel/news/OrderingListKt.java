/*
 * Shows a vertically scrolling list that the user reorders by dragging after a long press.
 * OrderingList resolves defaults, creates a reorder state, remembers a move callback that forwards
 * to onMove, and passes both to the LazyColumn's modifier. The LazyColumn uses the state's list
 * state, so scrolling and dragging share one state. On each content pass the list lambda copies
 * itemsToOrder into a snapshot that OrderingListKeyLookup, OrderingListTypeLookup and
 * OrderingListItemContent all index. A restart lambda lets the function recompose itself with its
 * resolved arguments.
 */
package carousel.news;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import g2.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.sylavel.commonui.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class OrderingListKt {

    /**
     * i2 holds three change bits per parameter from bit 1 plus force bit 0; i3 has one bit per
     * omitted argument (1 modifier, 2 itemsToOrder, 4 onMove, 8 textStyle, 16 icon, 32 tint).
     */
    public static final void OrderingList(Modifier modifier, final Function0 function0, final Function2 function2, TextStyle textStyle, int i, long j, Composer composer, final int i2, final int i3) {
        int i4 = i2;
        Intrinsics.checkNotNullParameter(function0, "itemsToOrder");
        Intrinsics.checkNotNullParameter(function2, "onMove");
        Composer startRestartGroup = composer.startRestartGroup(84523446);
        Modifier modifier3 = modifier;
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = i2 | (startRestartGroup.changed(modifier3) ? 4 : 2);
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            // Lambdas are compared by instance, so a new lambda object counts as changed even when
            // it behaves the same.
            i4 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= startRestartGroup.changedInstance(function2) ? 256 : 128;
        }
        TextStyle textStyle2 = textStyle;
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 7168) == 0) {
            i4 |= startRestartGroup.changed(textStyle2) ? 2048 : 1024;
        }
        // icon and tint are checked whether or not they were omitted; omitted ones are written as
        // unchanged here and cleared below, because their defaults come from resources.
        if ((57344 & i2) == 0) {
            i4 |= ((i3 & 16) == 0 && startRestartGroup.changed(i)) ? 16384 : 8192;
        }
        if ((458752 & i2) == 0) {
            i4 |= ((i3 & 32) == 0 && startRestartGroup.changed(j)) ? 131072 : 65536;
        }
        // The body is skipped only when every slot reads unchanged or omitted and the force bit is
        // clear; a changed onMove (256 in bits 7–9) leaves bit 7 unset, so i4 & 374491 differs
        // from 74898 and the body runs.
        if ((374491 & i4) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the stored defaults are kept and the icon
            // and tint slots are cleared (57344 and 458752 cover bits 13–15 and 16–18), just as on
            // the fresh path.
            if ((i2 & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i3 & 16) != 0) {
                    i4 &= -57345;
                }
                if ((i3 & 32) != 0) {
                    i4 &= -458753;
                }
            } else {
                if ((i3 & 1) != 0) {
                    modifier3 = Modifier.Companion;
                }
                if ((i3 & 8) != 0) {
                    textStyle2 = TextStyle.Companion.getDefault();
                }
                if ((i3 & 16) != 0) {
                    // Omitted icon and tint resolve to R.drawable.ic_handle and the
                    // color_gray_shade_2 colour resource; an omitted textStyle becomes TextStyle's
                    // default.
                    i = R.drawable.ic_handle;
                    i4 &= -57345;
                }
                if ((i3 & 32) != 0) {
                    j = ColorResources_androidKt.colorResource(R.color.color_gray_shade_2, startRestartGroup, 0);
                    i4 &= -458753;
                }
            }
            final TextStyle textStyle3 = textStyle2;
            final int icon = i;
            final long tint = j;
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(84523446, i4, -1, "com.sylavel.commonui.composables.OrderingList (OrderingList.kt:36)");
            }
            // One remembered reorder state feeds the drag modifier, the long-press detector, the
            // LazyColumn's list state and each row's offset.
            final org.burnoutcrew.reorderable.ReorderableState reorderState = org.burnoutcrew.reorderable.ReorderableStateKt.rememberReorderState(null, startRestartGroup, 0, 1);
            startRestartGroup.startReplaceableGroup(-480269967);
            // the remembered move callback is rebuilt only when onMove changed
            boolean changed = (i4 & 896) == 256;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that was never written, so the first
            // composition always builds the wrapper; with onMove unchanged (128 in bits 7–9),
            // later passes reuse the stored one.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class OnMoveLambda extends Lambda implements Function2 {
                    OnMoveLambda() {
                        super(2);
                    }

                    /**
                     * Null positions fail the checks; otherwise both positions go straight to the
                     * caller's onMove, and the visible order only changes once itemsToOrder
                     * returns a reordered collection on a later pass.
                     */
                    public final void invoke(org.burnoutcrew.reorderable.ItemPosition fromPos, org.burnoutcrew.reorderable.ItemPosition toPos) {
                        Intrinsics.checkNotNullParameter(fromPos, "fromPos");
                        Intrinsics.checkNotNullParameter(toPos, "toPos");
                        function2.invoke(fromPos, toPos);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((org.burnoutcrew.reorderable.ItemPosition) o, (org.burnoutcrew.reorderable.ItemPosition) o1);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new OnMoveLambda();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function2 onMove = (Function2) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            final class ListContent extends Lambda implements Function1 {
                ListContent() {
                    super(1);
                }

                /**
                 * Runs on each content pass; copying itemsToOrder() with toList gives the key,
                 * type and row lambdas one fixed snapshot, so the count passed to items() matches
                 * every index they read.
                 */
                public final void invoke(LazyListScope lazyListScope) {
                    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                    List list = kotlin.collections.CollectionsKt.toList((Iterable) function0.invoke());
                    OrderingListKeySelector keySelector = OrderingListKeySelector.keySelector;
                    OrderingListTypeSelector typeSelector = OrderingListTypeSelector.typeSelector;
                    // The row content is wrapped with key -632812321 and tracking on, the same
                    // number the row uses as its trace key.
                    lazyListScope.items(list.size(), keySelector != null ? new OrderingListKeyLookup(keySelector, list) : null, new OrderingListTypeLookup(typeSelector, list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new OrderingListItemContent(list, reorderState, textStyle3, icon, tint)));
                }

                @Override
                public Object invoke(Object o) {
                    invoke((LazyListScope) o);
                    return Unit.INSTANCE;
                }
            }
            // The reorder modifier (c40.h_2.g with the state and the remembered onMove) wraps
            // modifier3 first, then detectReorderAfterLongPress wraps the result; 508 marks the
            // LazyColumn arguments not listed here as omitted.
            LazyDslKt.LazyColumn(org.burnoutcrew.reorderable.DetectReorderKt.detectReorderAfterLongPress(c40.h_2.g(modifier3, reorderState, onMove, null, null, null, 0.0f, 60, null), reorderState), reorderState.getListState(), null, false, null, null, null, false, null, new ListContent(), startRestartGroup, 0, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved arguments, so a restart passes this pass's values while i3
            // still records which were omitted.
            final Modifier modifier8 = modifier3;
            final TextStyle textStyle6 = textStyle2;
            final int i6 = i;
            final long j6 = j;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    // i2 | 1 sets the force bit so the rerun does not skip and keeps the defaults
                    // already resolved.
                    OrderingListKt.OrderingList(modifier8, function0, function2, textStyle6, i6, j6, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
