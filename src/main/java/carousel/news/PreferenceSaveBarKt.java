/*
 * Builds a save bar for a preference screen: a container from o0.o_2.a holds a padded row with a
 * save button and a counter of selected items. PreferenceSaveBar resolves defaults and hands its
 * resolved arguments to nested lambda classes by capture, so each layer gets its values from the
 * layer above and none of them share mutable state. The row is composed under a right-to-left
 * layout direction, which puts the button to the right of the counter. The counter section
 * switches back to left-to-right so its badge and label read in normal order. Clicks reach the
 * caller's handler through a remembered SaveClickAction, which ignores a null handler.
 */
package carousel.news;

import compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import a0.RoundedCornerShapeKt;

import a1.JavaComposableLambda;
import a1.ComposableLambdaKt;

import b2.LayoutKt;
import b2.MeasurePolicy;

import com.sylavel.commonui.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.ColorResources_androidKt;

import k2.TextStyle;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.MaterialTheme;

import q.BorderKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import s0.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.Updater;

import v.Arrangement;
import v.ColumnScope;
import v.RowKt;
import v.RowScope;
import v.RowScopeInstance;

import kotlin.Unit;
import x2.Dp;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class PreferenceSaveBarKt {
   /**
    * $changed packs three-bit change slots per parameter: modifier in bits 1–3 (mask 14),
    * selectedCount 4–6 (112), countTextStyle 7–9 (896), buttonTextStyle 10–12 (7168) and
    * onSaveClick 13–15 (57344). $default has bits 1, 2, 4, 8 and 16 for the parameters in that
    * order.
    */
   public static final void PreferenceSaveBar(Modifier modifier, int selectedCount, TextStyle countTextStyle, TextStyle buttonTextStyle, Function0<Unit> onSaveClick, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      // This restart group must be closed by endRestartGroup below on every path, the skip path
      // included, or the composer's group stack is left unbalanced.
      Composer composer = $composer.startRestartGroup(-1592516795);
      // Collect the change flags of every parameter that is not left to its default
      int modifierDefault = $default & 1;
      Modifier currentModifier;
      // A defaulted modifier is marked 6, whose bits under the skip mask reduce to the unchanged
      // value 2, so it never prevents skipping. Otherwise the composer is asked only when the
      // caller left this slot empty.
      if (modifierDefault != 0) {
         dirty = $changed | 6;
         currentModifier = modifier;
      } else if (($changed & 14) == 0) {
         currentModifier = modifier;
         dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         currentModifier = modifier;
      }

      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 112) == 0) {
         // selectedCount is compared as a plain int, with 32 meaning changed and 16 unchanged.
         dirty |= composer.changed(selectedCount) ? 32 : 16;
      }

      int countStyleDefault = $default & 4;
      TextStyle currentCountStyle;
      if (countStyleDefault != 0) {
         dirty |= 384;
         currentCountStyle = countTextStyle;
      } else if (($changed & 896) == 0) {
         currentCountStyle = countTextStyle;
         dirty |= composer.changed(countTextStyle) ? 256 : 128;
      } else {
         currentCountStyle = countTextStyle;
      }

      int buttonStyleDefault = $default & 8;
      TextStyle currentButtonStyle;
      if (buttonStyleDefault != 0) {
         dirty |= 3072;
         currentButtonStyle = buttonTextStyle;
      } else if (($changed & 7168) == 0) {
         currentButtonStyle = buttonTextStyle;
         dirty |= composer.changed(buttonTextStyle) ? 2048 : 1024;
      } else {
         currentButtonStyle = buttonTextStyle;
      }

      int onSaveClickDefault = $default & 16;
      Function0 currentOnSaveClick;
      if (onSaveClickDefault != 0) {
         dirty |= 24576;
         currentOnSaveClick = onSaveClick;
      } else if (($changed & 57344) == 0) {
         currentOnSaveClick = onSaveClick;
         // changedInstance compares the handler by identity, so a caller that passes a new lambda
         // instance on each recomposition counts as a change.
         dirty |= composer.changedInstance(onSaveClick) ? 16384 : 8192;
      } else {
         currentOnSaveClick = onSaveClick;
      }

      // Skipping needs every slot at its unchanged value. Under the mask 46811, the sum 2 + 16 +
      // 128 + 1024 + 8192 = 9362 is reached only when no parameter changed, and the composer must
      // also report that skipping is allowed.
      if ((dirty & 46811) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are resolved only when the body runs. On the skip path currentModifier keeps
         // the passed value, and that is what the restart lambda captures.
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (countStyleDefault != 0) {
            currentCountStyle = TextStyle.d.a();
         }

         TextStyle buttonStyle = buttonStyleDefault != 0 ? TextStyle.d.a() : currentButtonStyle;
         // A defaulted handler becomes null. SaveClickAction checks for null, so clicks are then
         // ignored instead of failing.
         Function0 clickHandler = onSaveClickDefault != 0 ? null : currentOnSaveClick;
         // Trace events are emitted only while a trace is being recorded, and each start is
         // matched by traceEventEnd at the end of the same branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1592516795, dirty, -1, "com.sylavel.commonui.composables.PreferenceSaveBar (PreferenceSaveBar.kt:32)");
         }

         o0.n_2 elevation = o0.m_2.a.b(Dp.h(16), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, o0.m_2.b << 18 | 6, 62);
         Shape shape = RectangleShapeKt.getRectangleShape();
         // Copied into a local that is never reassigned so the local class below can capture it,
         // because currentCountStyle is reassigned above.
         TextStyle countStyle = currentCountStyle;

         // Content lambda of the outer container. It runs with ColumnScope as receiver and
         // composes the row under a right-to-left layout direction.
         final class CardContent extends Lambda implements Function3 {
            CardContent() {
               super(3);
            }

            public final void invoke(ColumnScope $this$Card, Composer contentComposer, int changed) {
               Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
               if ((changed & 81) == 16 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1789824951, changed, -1, "com.sylavel.commonui.composables.PreferenceSaveBar.<anonymous> (PreferenceSaveBar.kt:34)");
                  }

                  // The row lambda captures the resolved handler, both styles and selectedCount.
                  // Because the direction is Rtl, the row's first child, the save button, is laid
                  // out to the right of the counter.
                  CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl), (Function2) ComposableLambdaKt.b(contentComposer, 160412791, true, new SaveBarRow(clickHandler, buttonStyle, countStyle, selectedCount)), contentComposer, ProvidedValue.$stable | 48);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object receiver, Object contentComposer, Object changed) {
               invoke((ColumnScope) receiver, (Composer) contentComposer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }

         JavaComposableLambda content = ComposableLambdaKt.b(composer, 1789824951, true, new CardContent());
         // These reassignments happen before the restart lambda captures the current* locals, so a
         // rerun receives the resolved style and handler rather than the raw arguments.
         currentOnSaveClick = clickHandler;
         currentButtonStyle = buttonStyle;
         // The constant 0x30030 supplies fixed flags for the other arguments, while dirty & 14
         // forwards the modifier's own slot, from bits 1–3, unchanged.
         o0.o_2.a(currentModifier, shape, null, elevation, null, content, composer, 0x30030 | dirty & 14, 20);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns null when there is no scope to restart, and then no restart lambda
      // is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Separate copies are needed because the current* locals are reassigned, and local
         // classes may only capture variables that are never reassigned.
         Modifier restartModifier = currentModifier;
         TextStyle restartCountStyle = currentCountStyle;
         TextStyle restartButtonStyle = currentButtonStyle;
         Function0 restartOnSaveClick = currentOnSaveClick;

         // Recomposes this bar with the same arguments when its scope is invalidated
         final class RestartScope extends Lambda implements Function2 {
            RestartScope() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int force) {
               // $changed | 1 sets the force bit so the rerun recomposes instead of skipping.
               // Passing the same $default makes the rerun resolve defaults exactly as the first
               // run did.
               PreferenceSaveBarKt.PreferenceSaveBar(restartModifier, selectedCount, restartCountStyle, restartButtonStyle, restartOnSaveClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            @Override
            public Object invoke(Object restartComposer, Object force) {
               invoke((Composer) restartComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RestartScope());
      }

   }

   /**
    * Lays out the bar's row, with a background from R.color.background and padding of 16 and 12
    * dp. Its children are the save button followed by the counter section, in that order.
    */
   static final class SaveBarRow extends Lambda implements Function2 {
      final Function0 onSaveClick;
      final TextStyle buttonTextStyle;
      final TextStyle countTextStyle;
      final int selectedCount;

      SaveBarRow(Function0 onSaveClick, TextStyle buttonTextStyle, TextStyle countTextStyle, int selectedCount) {
         super(2);
         this.onSaveClick = onSaveClick;
         this.buttonTextStyle = buttonTextStyle;
         this.countTextStyle = countTextStyle;
         this.selectedCount = selectedCount;
      }

      public final void invoke(Composer composer, int changed) {
         if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(160412791, changed, -1, "com.sylavel.commonui.composables.PreferenceSaveBar.<anonymous>.<anonymous> (PreferenceSaveBar.kt:35)");
            }

            Modifier rowModifier = PaddingKt.j(SizeKt.h(BackgroundKt.d(Modifier.Companion, ColorResources_androidKt.colorResource(R.color.background, composer, 0), null, 2, null), 0.0F, 1, null), Dp.h(16), Dp.h(12));
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            Arrangement.f_2 horizontalArrangement = Arrangement.INSTANCE.e();
            Function0 saveClick = onSaveClick;
            TextStyle buttonStyle = buttonTextStyle;
            TextStyle countStyle = countTextStyle;
            int count = selectedCount;
            // The groups opened here close in reverse order at the end of the branch: endNode
            // closes the node, then the groups keyed 2058660585, -1323940314 and 693286680 close
            // in that order. An early return between them would unbalance the composer.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // The row emits a UI node, so the composer needs a matching Applier. Otherwise
            // invalidApplier reports the misuse.
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused and only updated.
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the stored value, which avoids redundant updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
               updater.updateRememberedValue(compositeKeyHash);
               updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            // rowModifier is applied only after the measure policy and composition locals have
            // been set on the node.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(1189405306);
            // The click wrapper is rebuilt only when saveClick changed or the stored slot equals
            // Composer.a.a(). Otherwise PrimaryFilledButton receives the same instance on every
            // recomposition.
            boolean clickChanged = composer.changed(saveClick);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Composer.a.a()) {
               remembered = new SaveClickAction(saveClick);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composer.endReplaceableGroup();
            // The button label is its own composable lambda, keyed 1317812186, which captures
            // buttonStyle.
            PrimaryFilledButtonKt.PrimaryFilledButton(onClick, null, false, null, ComposableLambdaKt.b(composer, 1317812186, true, new SaveButtonContent(buttonStyle)), composer, 24576, 14);
            // Switches back to left-to-right so the badge and label inside the counter keep normal
            // reading order, even though the enclosing row is right-to-left.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), (Function2) ComposableLambdaKt.b(composer, 864875931, true, new SelectedCountContent(countStyle, count)), composer, ProvidedValue.$stable | 48);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         invoke((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Serves as the button's onClick. It holds the caller's handler, which is null when onSaveClick
    * was left at its default.
    */
   static final class SaveClickAction extends Lambda implements Function0 {
      final Function0 onSaveClick;

      SaveClickAction(Function0 onSaveClick) {
         super(0);
         this.onSaveClick = onSaveClick;
      }

      @Override
      public Object invoke() {
         callOnSaveClick();
         return Unit.INSTANCE;
      }

      public final void callOnSaveClick() {
         Function0 action = onSaveClick;
         // A null handler is the defaulted case, and the click is then dropped without effect.
         if (action != null) {
            action.invoke();
         }
      }
   }

   /**
    * Button label: ScalableText draws the save_and_exit string resource with the caller's button
    * style and 4 dp of padding through PaddingKt.k.
    */
   static final class SaveButtonContent extends Lambda implements Function3 {
      final TextStyle buttonTextStyle;

      SaveButtonContent(TextStyle buttonTextStyle) {
         super(3);
         this.buttonTextStyle = buttonTextStyle;
      }

      public final void invoke(RowScope $this$PrimaryFilledButton, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
         if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1317812186, changed, -1, "com.sylavel.commonui.composables.PreferenceSaveBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PreferenceSaveBar.kt:44)");
            }

            ScalableTextKt.ScalableText(g2.i_2.a(R.string.save_and_exit, composer, 0), PaddingKt.k(Modifier.Companion, 0.0F, Dp.h(4), 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, buttonTextStyle, composer, 48, 3072, 24572);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      }

      @Override
      public Object invoke(Object receiver, Object composer, Object changed) {
         invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Counter section: a row with a bordered badge that shows selectedCount, followed by the
    * topics_selected string resource. Both are drawn with the count style.
    */
   static final class SelectedCountContent extends Lambda implements Function2 {
      final TextStyle countTextStyle;
      final int selectedCount;

      SelectedCountContent(TextStyle countTextStyle, int selectedCount) {
         super(2);
         this.countTextStyle = countTextStyle;
         this.selectedCount = selectedCount;
      }

      public final void invoke(Composer composer, int changed) {
         if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(864875931, changed, -1, "com.sylavel.commonui.composables.PreferenceSaveBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PreferenceSaveBar.kt:52)");
            }

            Alignment.a_2 alignment = Alignment.a;
            Alignment.Vertical verticalAlignment = alignment.i();
            TextStyle style = countTextStyle;
            int count = selectedCount;
            composer.startReplaceableGroup(693286680);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowConstructor = node.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(rowConstructor);
            } else {
               composer.useNode();
            }

            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
               rowUpdater.updateRememberedValue(rowKeyHash);
               rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }

            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The same 40 dp is passed to both SizeKt.v and SizeKt.i. The 2 dp border takes a
            // MaterialTheme color and RoundedCornerShape(100), so its corners are rounded to the
            // full 100 percent.
            float badgeSize = 40;
            Modifier badgeModifier = BorderKt.f(SizeKt.i(SizeKt.v(modifierCompanion, Dp.h(badgeSize)), Dp.h(badgeSize)), Dp.h(2), MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).I(), RoundedCornerShapeKt.RoundedCornerShape(100));
            Alignment center = alignment.e();
            // The badge box's groups and node close before the label is emitted. That makes the
            // label the row's second child rather than part of the badge.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 boxConstructor = node.getConstructor();
            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(badgeModifier);
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(boxConstructor);
            } else {
               composer.useNode();
            }

            Composer boxUpdater = Updater.a(composer);
            Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
               boxUpdater.updateRememberedValue(boxKeyHash);
               boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }

            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The count is shown as decimal text, so 3 becomes "3".
            ScalableTextKt.ScalableText(String.valueOf(count), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 0, 0, 32766);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The label follows the badge in the left-to-right row and is drawn with the same
            // style as the count, with 16 dp from PaddingKt.i.
            ScalableTextKt.ScalableText(g2.i_2.a(R.string.topics_selected, composer, 0), PaddingKt.i(modifierCompanion, Dp.h(16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 48, 0, 32764);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
      }

      @Override
      public Object invoke(Object composer, Object changed) {
         invoke((Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }
   }
}
