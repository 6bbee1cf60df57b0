/*
 * Composes one row of the reorderable list. For index i it takes the item from the captured list
 * and builds a modifier that is also given the reorder state's offset for that item's key and the
 * background colour resource. It then lays out a Row with the item's title in style, followed by
 * the icon in tint. OrderingList creates one instance per LazyColumn content pass, sharing the
 * list snapshot, state, style, icon and tint, and wraps it as the lazy items' composable content.
 */
package carousel.news;

import compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import s0.SkippableUpdater;
import s0.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import b2.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import g2.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import x2.Dp;

import app.model.OrderingListItem;

import com.sylavel.commonui.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderingListItemContent extends Lambda implements Function4 {
    /**
     * Snapshot of the items taken when the list content was built; index i from the lazy list
     * addresses it directly, so it must have the size given to items().
     */
    final List list;
    final org.burnoutcrew.reorderable.ReorderableState state;
    final TextStyle style;
    final long tint;
    final int icon;

    public OrderingListItemContent(List list, org.burnoutcrew.reorderable.ReorderableState reorderState, TextStyle textStyle, int i, long j) {
        super(4);
        this.list = list;
        this.state = reorderState;
        this.style = textStyle;
        this.icon = i;
        this.tint = j;
    }

    /**
     * i2 packs three change bits per argument from bit 1 plus force bit 0; only the scope (bits
     * 1–3) and index (bits 4–6) are compared here, while bits 7–9 come only from the caller.
     */
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        if ((i2 & 14) == 0) {
            i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The row is composed unless all three slots read unchanged and the force bit is clear:
        // 731 keeps bit 0 and the outer bits of each slot, and 146 = 2 + 16 + 128; for example, i3
        // = 18 gives 18 & 731 = 18 ≠ 146, so the row is drawn.
        if ((i3 & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // offsetByKey is looked up with the same key that OrderingListKeySelector supplies to
            // the lazy list for this index.
            OrderingListItem orderingListItem = (OrderingListItem) this.list.get(i);
            composer.startReplaceableGroup(-381495642);
            Modifier background = BackgroundKt.d(c40.c_2.b(SizeKt.h(Modifier.Companion, 0.0f, 1, null), this.state.offsetByKey(orderingListItem.getKey()), null, 2, null), ColorResources_androidKt.colorResource(R.color.background, composer, 0), null, 2, null);
            float h1 = Dp.h(12);
            Modifier padding = PaddingKt.j(background, Dp.h(8), h1);
            Arrangement.Horizontal horizontal = v.Arrangement.a.e();
            Alignment.Vertical vertical = e1.Alignment.a.i();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.d(padding);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created on first insertion; later passes reuse it and only
            // update what changed.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is stored in the slot and sent to the node only when inserting or when
            // it differs from the remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // 65534 sets default bits 1–15, so the title takes defaults for all of those
            // parameters, while its text and style are passed explicitly.
            o0.m2_2.b(orderingListItem.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, composer, 0, 0, 65534);
            // The drawable is loaded from the icon resource id and drawn with tint and the fixed
            // description "Order icon"; 56 is its change-flag word.
            o0.q0_2.a(PainterResources_androidKt.painterResource(this.icon, composer, 0), "Order icon", null, this.tint, composer, 56, 4);
            // Closes the row content, the node and the groups -1323940314, 693286680 and
            // -381495642, in reverse order of their starts.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the row's stored group is kept as is.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Unboxes the generic arguments, calls the typed invoke and always returns Unit.
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
