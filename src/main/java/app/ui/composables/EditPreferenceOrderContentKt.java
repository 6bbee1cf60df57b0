/*
 * Builds a screen for reordering preferences. A themed column with 42 dp of top padding holds an
 * inner padded column, followed by a save bar. The inner column contains a top bar with a close
 * action, a fixed message, a 32 dp gap and a reorderable list. The four callbacks arrive as
 * lambdas, and each is wrapped in a remembered adapter that is rebuilt only when that parameter's
 * change slot marks it as different, so the children otherwise keep receiving the same object.
 * Both composables register a restart lambda that calls them again with the captured arguments.
 */
package app.ui.composables;

import android.content.Context;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.MeasurePolicy;

import carousel.news.OrderingListKt;

import com.sylavel.thedailytelegraph.R;

import d2.ComposeUiNode;

import e1.Alignment;

import java.util.List;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.MaterialTheme;
import o0.TextKt;

import theme.TextStyles;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.SpacerKt;

import v2.TextAlign;

import kotlin.Unit;
import x2.Dp;

public abstract class EditPreferenceOrderContentKt {
    /**
     * Change tracking packs three bits per parameter into one int: onMove uses bits 1-3 (mask
     * 0xe), itemsToOrder bits 4-6 (0x70), onSavePressed bits 7-9 (0x380) and onCloseButtonPressed
     * bits 10-12 (0x1c00); slots the caller already filled are kept, and empty ones are filled
     * from a D check on the lambda.
     */
    public static final void EditPreferenceOrderContent(Function2 onMove, Function0 itemsToOrder,
            Function0 onSavePressed, Function0 onCloseButtonPressed, Composer composer, int changed) {
        int partialDirty = changed;
        // A null lambda throws here, before any composition work starts.
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        Intrinsics.checkNotNullParameter(itemsToOrder, "itemsToOrder");
        Intrinsics.checkNotNullParameter(onSavePressed, "onSavePressed");
        Intrinsics.checkNotNullParameter(onCloseButtonPressed, "onCloseButtonPressed");
        Composer restartComposer = composer.j(1359608689);
        if ((changed & 0xe) == 0) {
            // For an empty slot, a true D result stores 4 and a false one stores 2 in bits 1-3;
            // later parameters use the same pattern shifted by 3 (32/16, 256/128, 2048/1024).
            partialDirty = (restartComposer.D(onMove) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            partialDirty |= restartComposer.D(itemsToOrder) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            partialDirty |= restartComposer.D(onSavePressed) ? 256 : 128;
        }
        int dirty = (changed & 0x1c00) == 0
                ? partialDirty | (restartComposer.D(onCloseButtonPressed) ? 2048 : 1024)
                : partialDirty;
        // Nothing changed and skipping is allowed: reuse the previous output
        if ((dirty & 0x16db) == 1170 && restartComposer.k()) {
            // Mask 0x16db keeps bit 0 and the lowest and highest bit of each slot, so the test
            // above holds only when bit 0 is clear and every slot reads 2: 2 + 16 + 128 + 1024 =
            // 1170; a slot holding 4 masks to 0 and forces recomposition.
            restartComposer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1359608689, dirty, -1,
                        "com.sylavel.handset.ui.composables.EditPreferenceOrderContent (EditPreferenceOrderContent.kt:26)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // Only the top edge is padded, by 42 dp; start, end and bottom are 0.
            Modifier paddedModifier = PaddingKt.m(companion, 0.0F, Dp.h(42), 0.0F, 0.0F, 13, null);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // The outer background takes the a() entry of the current MaterialTheme palette, so it
            // follows the theme rather than a fixed colour.
            Modifier outerModifier = BackgroundKt.d(paddedModifier, theme.a(restartComposer, themeStable).a(), null, 2,
                    null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.m_2 outerArrangement = arrangement.h();
            Alignment.a_2 alignment = Alignment.a;
            MeasurePolicy outerPolicy = ColumnKt.a(outerArrangement, alignment.k(), restartComposer, 0);
            int outerKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap outerLocals = restartComposer.r();
            Modifier outerMaterialized = ComposedModifierKt.e(restartComposer, outerModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
            Function0 outerFactory = uiNode.a();
            // The same Applier check guards every node opened in this file; ComposablesKt.c is
            // called when the current applier is of another type.
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            // h() chooses between handing outerFactory to l and calling s; the same split repeats
            // for every node below.
            if (restartComposer.h()) {
                restartComposer.l(outerFactory);
            } else {
                restartComposer.s();
            }
            Composer outerUpdater = Updater.a(restartComposer);
            Updater.c(outerUpdater, outerPolicy, uiNode.e());
            Updater.c(outerUpdater, outerLocals, uiNode.g());
            Function2 outerSetKeyHash = uiNode.b();
            // The key hash is written only when h() is true or the stored value differs, so an
            // unchanged hash skips the P call.
            if (outerUpdater.h() || !Intrinsics.areEqual(outerUpdater.B(), outerKeyHash)) {
                outerUpdater.t(outerKeyHash);
                outerUpdater.P(outerKeyHash, outerSetKeyHash);
            }
            Updater.c(outerUpdater, outerMaterialized, uiNode.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // innerModifier adds 16 dp through PaddingKt.k and passes 1.0F and false to v.i_2.b in
            // the outer column scope; the save bar is placed outside this inner column.
            Modifier innerModifier = v.i_2.b(columnScope, PaddingKt.k(companion, Dp.h(16), 0.0F, 2, null), 1.0F,
                    false, 2, null);
            MeasurePolicy innerPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int innerKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap innerLocals = restartComposer.r();
            Modifier innerMaterialized = ComposedModifierKt.e(restartComposer, innerModifier);
            Function0 innerFactory = uiNode.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(innerFactory);
            } else {
                restartComposer.s();
            }
            Composer innerUpdater = Updater.a(restartComposer);
            Updater.c(innerUpdater, innerPolicy, uiNode.e());
            Updater.c(innerUpdater, innerLocals, uiNode.g());
            Function2 innerSetKeyHash = uiNode.b();
            if (innerUpdater.h() || !Intrinsics.areEqual(innerUpdater.B(), innerKeyHash)) {
                innerUpdater.t(innerKeyHash);
                innerUpdater.P(innerKeyHash, innerSetKeyHash);
            }
            Updater.c(innerUpdater, innerMaterialized, uiNode.f());
            // The title comes from string resources through the Context held in a composition
            // local, not from a parameter.
            String title = ((Context) restartComposer.X(AndroidCompositionLocals_androidKt.g()))
                    .getString(R.string.ordering_title);
            // Fails at once if getString returned null.
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // Title and close icon read the same s() palette entry, so they always share a colour.
            long titleColor = theme.a(restartComposer, themeStable).s();
            long closeIconColor = theme.a(restartComposer, themeStable).s();

            // Remembered callbacks are recreated only when their source lambda changed
            restartComposer.W(246852779);
            // The close callback counts as changed only when its slot holds exactly 2048; a slot
            // of 1024, or any other caller-supplied value, keeps the cached wrapper.
            int closeChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object closeCached = restartComposer.B();
            // A new wrapper is built when the flag is set or when the value B returned equals
            // Composer.a.a(); it is then stored with t so later passes can return the same
            // instance.
            if (closeChanged != 0 || closeCached == Composer.a.a()) {
                final class CloseClick extends Lambda implements Function0 {
                    CloseClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Each click forwards to the onCloseButtonPressed captured when this
                        // wrapper was built, which is why a changed lambda needs a new wrapper.
                        onClose();
                        return Unit.INSTANCE;
                    }

                    public final void onClose() {
                        onCloseButtonPressed.invoke();
                    }
                }
                closeCached = new CloseClick();
                restartComposer.t(closeCached);
            }
            Function0 onClose = (Function0) closeCached;
            restartComposer.Q();
            TopBarWithCloseButtonKt.TopBarWithCloseButton(title, titleColor, closeIconColor, onClose, restartComposer,
                    0, 0);
            // The message is called with changed 0, the only value its own skip test accepts.
            OrderingMessage(restartComposer, 0);
            // A fixed 32 dp gap separates the message from the list.
            SpacerKt.a(SizeKt.i(companion, Dp.h(32)), restartComposer, 6);
            // Unlike the top bar and the message, the list gets the 1.0F factor of v.i_2.b within
            // the inner column.
            Modifier listModifier = v.i_2.b(columnScope, companion, 1.0F, false, 2, null);
            restartComposer.W(246859690);
            // itemsToOrder counts as changed only when its slot holds 32.
            int itemsChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object itemsCached = restartComposer.B();
            if (itemsChanged != 0 || itemsCached == Composer.a.a()) {
                final class ItemsProvider extends Lambda implements Function0 {
                    ItemsProvider() {
                        super(0);
                    }

                    @Override
                    public final List invoke() {
                        // The supplier runs each time the wrapper is invoked, so the list is read
                        // on demand rather than once during composition.
                        return (List) itemsToOrder.invoke();
                    }
                }
                itemsCached = new ItemsProvider();
                restartComposer.t(itemsCached);
            }
            Function0 items = (Function0) itemsCached;
            restartComposer.Q();
            restartComposer.W(246861373);
            // onMove counts as changed only when its slot holds 4.
            int moveChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object moveCached = restartComposer.B();
            if (moveChanged != 0 || moveCached == Composer.a.a()) {
                final class MoveHandler extends Lambda implements Function2 {
                    MoveHandler() {
                        super(2);
                    }

                    public final void invoke(org.burnoutcrew.reorderable.ItemPosition fromPos, org.burnoutcrew.reorderable.ItemPosition toPos) {
                        // Null positions throw before onMove sees them.
                        Intrinsics.checkNotNullParameter(fromPos, "fromPos");
                        Intrinsics.checkNotNullParameter(toPos, "toPos");
                        onMove.invoke(fromPos, toPos);
                    }

                    @Override
                    public Object invoke(Object fromArg, Object toArg) {
                        invoke((org.burnoutcrew.reorderable.ItemPosition) fromArg, (org.burnoutcrew.reorderable.ItemPosition) toArg);
                        return Unit.INSTANCE;
                    }
                }
                moveCached = new MoveHandler();
                restartComposer.t(moveCached);
            }
            Function2 moveHandler = (Function2) moveCached;
            restartComposer.Q();
            // Item text uses the orderingItem style, recoloured with the same s() palette entry as
            // the title.
            OrderingListKt.OrderingList(listModifier, items, moveHandler,
                    TextStyle.c(TextStyles.orderingItem(), theme.a(restartComposer, themeStable).s(), 0L, null, null,
                            null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                            0, 0, null, 16777214, null).real,
                    0, 0L, restartComposer, 0, 48);
            // This v() pairs with the second J() above, so the save bar that follows is added to
            // the outer column below the padded inner one.
            restartComposer.v();
            restartComposer.W(-2062832148);
            // onSavePressed counts as changed only when its slot holds 256.
            int saveChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object saveCached = restartComposer.B();
            if (saveChanged != 0 || saveCached == Composer.a.a()) {
                final class SaveClick extends Lambda implements Function0 {
                    SaveClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onSave();
                        return Unit.INSTANCE;
                    }

                    public final void onSave() {
                        onSavePressed.invoke();
                    }
                }
                saveCached = new SaveClick();
                restartComposer.t(saveCached);
            }
            Function0 onSave = (Function0) saveCached;
            restartComposer.Q();
            // The save bar receives false as its first argument, together with the cached save
            // wrapper.
            SaveBarKt.saveBar(false, onSave, restartComposer, 0, 1);
            restartComposer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // A restart lambda is registered only when o() returns a scope.
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // Recomposes this content with the same arguments
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The call receives the original changed value with bit 0 set and passed
                    // through RecomposeScopeImplKt.a, not the computed dirty flags, so every empty
                    // slot is checked again.
                    EditPreferenceOrderContentKt.EditPreferenceOrderContent(onMove, itemsToOrder, onSavePressed,
                            onCloseButtonPressed, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * With no parameters, the skip decision rests only on changed being 0 and on k().
     */
    public static final void OrderingMessage(Composer composer, int changed) {
        Composer restartComposer = composer.j(-612075968);
        if (changed == 0 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-612075968, changed, -1,
                        "com.sylavel.handset.ui.composables.OrderingMessage (EditPreferenceOrderContent.kt:55)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            Modifier columnModifier = SizeKt.h(companion, 0.0F, 1, null);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), restartComposer, 0);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.r();
            Modifier materialized = ComposedModifierKt.e(restartComposer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
            Function0 factory = uiNode.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(factory);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, columnPolicy, uiNode.e());
            Updater.c(updater, locals, uiNode.g());
            Function2 setKeyHash = uiNode.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), keyHash)) {
                updater.t(keyHash);
                updater.P(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, uiNode.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Like the title, the message text comes from string resources through the
            // composition-local Context.
            String message = ((Context) restartComposer.X(AndroidCompositionLocals_androidKt.g()))
                    .getString(R.string.order_change_message);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // The message strip uses the E() palette entry, a different entry from the a() used
            // for the outer background.
            Modifier backgroundModifier = SizeKt.h(BackgroundKt.d(companion,
                    theme.a(restartComposer, themeStable).E(), null, 2, null), 0.0F, 1, null);
            float verticalPadding = Dp.h(8);
            // PaddingKt.j receives 32 dp and the 8 dp held in verticalPadding.
            Modifier textModifier = PaddingKt.j(backgroundModifier, Dp.h(32), verticalPadding);
            TextStyle messageStyle = TextStyle.c(TextStyles.orderingMessage(),
                    theme.a(restartComposer, themeStable).s(), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int textAlign = TextAlign.b.a();
            // Throws if getString returned null.
            Intrinsics.checkNotNull(message);
            TextKt.b(message, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false,
                    0, 0, null, messageStyle, restartComposer, 0, 0, 65020);
            restartComposer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // Recomposes the message with the same arguments
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Restarts with changed plus bit 0, passed through RecomposeScopeImplKt.a.
                    EditPreferenceOrderContentKt.OrderingMessage(nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartGroup());
        }
    }
}
