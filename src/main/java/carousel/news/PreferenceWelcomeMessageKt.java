/*
 * Shows a title above a message in a column that has extra space above it.
 * PreferenceWelcomeMessage records which of its four parameters changed and resolves any style
 * left at its default from LocalTextStyle inside a defaults group. It then emits the column node
 * and draws both strings with TextKt.b. When its scope is invalidated, a restart lambda calls it
 * again with the same strings and the styles it already resolved.
 */
package carousel.news;

import compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import b2.LayoutKt;
import b2.MeasurePolicy;

import d2.ComposeUiNode;

import e1.Alignment;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.TextKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;

import kotlin.Unit;
import x2.Dp;

public abstract class PreferenceWelcomeMessageKt {
   /**
    * $changed packs three-bit slots: title in bits 1–3, message 4–6, titleStyle 7–9 and
    * messageStyle 10–12. $default has bits 1, 2, 4 and 8 for the four parameters in that order.
    */
   public static final void PreferenceWelcomeMessage(String title, String message, TextStyle titleStyle, TextStyle messageStyle, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      // Both strings are checked before the restart group opens, so a null throws while the
      // composer is still balanced.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      Composer composer = $composer.startRestartGroup(1251959775);
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 112) == 0) {
         dirty |= composer.changed(message) ? 32 : 16;
      }

      TextStyle currentTitleStyle;
      // Style slots are filled even for defaulted styles, with 128 or 1024 meaning unchanged,
      // because their actual value is decided later inside the defaults group.
      if (($changed & 896) == 0) {
         int styleFlag;
         if (($default & 4) == 0) {
            currentTitleStyle = titleStyle;
            if (composer.changed(titleStyle)) {
               styleFlag = 256;
            } else {
               styleFlag = 128;
            }
         } else {
            currentTitleStyle = titleStyle;
            styleFlag = 128;
         }

         dirty |= styleFlag;
      } else {
         currentTitleStyle = titleStyle;
      }

      TextStyle currentMessageStyle;
      if (($changed & 7168) == 0) {
         int styleFlag;
         if (($default & 8) == 0) {
            currentMessageStyle = messageStyle;
            if (composer.changed(messageStyle)) {
               styleFlag = 2048;
            } else {
               styleFlag = 1024;
            }
         } else {
            currentMessageStyle = messageStyle;
            styleFlag = 1024;
         }

         dirty |= styleFlag;
      } else {
         currentMessageStyle = messageStyle;
      }

      // Under the mask 5851, skipping needs every slot at its unchanged value, which sums to 2 +
      // 16 + 128 + 1024 = 1170.
      if ((dirty & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // Bit 1 of $changed is set by the restart lambda. If the defaults group is still valid,
         // it is skipped and the styles passed by the restart, resolved on the earlier run, are
         // kept.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 4) != 0) {
               // -897 equals ~896, so this clears the title-style slot to 0 and no stale change
               // flag is forwarded for the resolved style.
               dirty &= -897;
            }

            if (($default & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            // Styles left to their default come from the surrounding text style
            if (($default & 4) != 0) {
               currentTitleStyle = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
               dirty &= -897;
            }

            if (($default & 8) != 0) {
               currentMessageStyle = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
               dirty &= -7169;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1251959775, dirty, -1, "com.sylavel.commonui.composables.PreferenceWelcomeMessage (PreferenceWelcomeMessage.kt:19)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The column is padded 64 dp through PaddingKt.m, and the message below gets 16 dp
         // through the same call.
         Modifier columnModifier = PaddingKt.m(modifierCompanion, 0.0F, Dp.h(64), 0.0F, 0.0F, 13, null);
         composer.startReplaceableGroup(-483455358);
         // The groups and node opened from here close in reverse order after both texts have been
         // drawn.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.a(composer);
         Updater.c(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.c(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // dirty & 14 forwards the title's slot as is. dirty << 12 & 3670016 moves the title-style
         // slot from bits 7–9 to bits 19–21, since 896 << 12 = 3670016.
         TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentTitleStyle, composer, dirty & 14, dirty << 12 & 3670016, 65534);
         // dirty >> 3 & 14 shifts the message slot from bits 4–6 into bits 1–3, and 48 marks the
         // padded modifier argument. dirty << 9 & 3670016 moves the message-style slot from bits
         // 10–12 to bits 19–21, since 7168 << 9 = 3670016.
         TextKt.b(message, PaddingKt.m(modifierCompanion, 0.0F, Dp.h(16), 0.0F, 0.0F, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentMessageStyle, composer, dirty >> 3 & 14 | 48, dirty << 9 & 3670016, 65532);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The resolved styles are captured so a rerun that skips the defaults group still draws
         // with them.
         TextStyle restartTitleStyle = currentTitleStyle;
         TextStyle restartMessageStyle = currentMessageStyle;

         // Recomposes this message with the same arguments when its scope is invalidated
         final class RestartScope extends Lambda implements Function2 {
            RestartScope() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int force) {
               PreferenceWelcomeMessageKt.PreferenceWelcomeMessage(title, message, restartTitleStyle, restartMessageStyle, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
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
}
