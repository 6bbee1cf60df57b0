/*
 * Renders a column that holds a top app bar, with a navigation row and an animated title, followed
 * by a divider; both are emitted only when showDivider is true. TorviTecTopAppBar first folds each
 * argument into a three-bit slot of one of three dirty words, either taken from the caller's
 * changed words or found by asking the composer. It skips the body when nothing changed, and
 * otherwise fills in defaults for the arguments flagged in defaultsChanged, many of them read from
 * the design token composition local. The body builds the column node and passes two remembered
 * slot lambdas, TitleLambda and NavigationIconLambda, to o0.e_2.a. Both read the resolved
 * arguments through captured finals. RestartLambda re-invokes the function with those same
 * resolved values whenever the composer restarts the group.
 */
package ui.component;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.torvitec.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.s1_2;

import o0.m2_2;
import o0.q0_2;

import p2.a0_2;

import s0.w3_2;

import x2.h_2;

/**
 * Abstract holder for the single static composable below; the shown code only calls it statically.
 */
public abstract class TorviTecTopAppBarKt {
   /**
    * Takes 23 UI arguments plus the composer and four bit words. changed, changed1 and changed2
    * carry the caller's per-argument state in three-bit slots: ten, ten and three arguments, in
    * parameter order. Each bit of defaultsChanged, from 1 up to 4194304, marks an argument left at
    * its default, with modifier first and scrollEnabled last.
    */
   public static final void TorviTecTopAppBar(Modifier modifier, String title, String subtitle, long titleColor, a0_2 titleFontWeight, FontFamily titleFontFamily, long titleFontSize, long subtitleColor, TextStyle subtitleTextStyle, a0_2 subtitleFontWeight, FontFamily subtitleFontFamily, long subtitleFontSize, int navigationIconId, String navigationIconDescription, long navigationIconTint, TopAppBarColors colors, Function0 navigationIconClick, boolean inset, boolean enabled, long dividerColor, boolean showDivider, androidx.compose.ui.graphics.Color windowInsets, boolean scrollEnabled, Composer composer, int changed, int changed1, int changed2, int defaultsChanged) {
      // The key matches the one given to traceEventStart; the group opened here is closed by
      // endRestartGroup at the end of the method, which every path, skipped or not, must reach.
      Composer $composer = composer.startRestartGroup(-1905429285);
      // The dirty words start as copies of the caller's words, and the checks below fill in only
      // the slots the caller left at zero.
      int $dirty = changed;
      int $dirty1 = changed1;
      int $dirty2 = changed2;
      // A defaulted modifier gets the fixed slot value 6 without asking the composer. Otherwise,
      // if the caller left its slot (mask 14) at zero, the composer compares it with the stored
      // value and writes 4 when it changed or 2 when it is the same.
      if ((defaultsChanged & 1) != 0) {
         $dirty |= 6;
      } else if ((changed & 14) == 0) {
         $dirty |= $composer.changed(modifier) ? 4 : 2;
      }

      // Slots advance by three bits, so every code is the modifier code shifted left by 3: for
      // title's slot (mask 112), 48 marks a default, 32 a change and 16 no change.
      if ((defaultsChanged & 2) != 0) {
         $dirty |= 48;
      } else if ((changed & 112) == 0) {
         $dirty |= $composer.changed(title) ? 32 : 16;
      }

      // Arguments whose default is computed at composition time get no fixed default code: when
      // defaulted, the && short-circuits and writes 128, and their slot is cleared again in the
      // defaults block below.
      if ((changed & 896) == 0) {
         $dirty |= ((defaultsChanged & 4) == 0 && $composer.changed(subtitle) ? 256 : 128);
      }

      if ((changed & 7168) == 0) {
         $dirty |= ((defaultsChanged & 8) == 0 && $composer.changed(titleColor) ? 2048 : 1024);
      }

      // titleFontWeight has a fixed default, so its slot gets the constant 24576 in the same way
      // modifier gets 6.
      if ((defaultsChanged & 16) != 0) {
         $dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         $dirty |= $composer.changed(titleFontWeight) ? 16384 : 8192;
      }

      if ((changed & 458752) == 0) {
         $dirty |= ((defaultsChanged & 32) == 0 && $composer.changed(titleFontFamily) ? 131072 : 65536);
      }

      if ((defaultsChanged & 64) != 0) {
         $dirty |= 1572864;
      } else if ((changed & 3670016) == 0) {
         $dirty |= $composer.changed(titleFontSize) ? 1048576 : 524288;
      }

      if ((changed & 29360128) == 0) {
         $dirty |= ((defaultsChanged & 128) == 0 && $composer.changed(subtitleColor) ? 8388608 : 4194304);
      }

      if ((changed & 234881024) == 0) {
         $dirty |= ((defaultsChanged & 256) == 0 && $composer.changed(subtitleTextStyle) ? 67108864 : 33554432);
      }

      if ((defaultsChanged & 512) != 0) {
         $dirty |= 805306368;
      } else if ((changed & 1879048192) == 0) {
         $dirty |= $composer.changed(subtitleFontWeight) ? 536870912 : 268435456;
      }

      // The second word restarts at the lowest slot (mask 14) with subtitleFontFamily, while its
      // defaults bit, 1024, continues the count from the first word.
      if ((changed1 & 14) == 0) {
         $dirty1 |= ((defaultsChanged & 1024) == 0 && $composer.changed(subtitleFontFamily) ? 4 : 2);
      }

      if ((defaultsChanged & 2048) != 0) {
         $dirty1 |= 48;
      } else if ((changed1 & 112) == 0) {
         $dirty1 |= $composer.changed(subtitleFontSize) ? 32 : 16;
      }

      if ((changed1 & 896) == 0) {
         $dirty1 |= ((defaultsChanged & 4096) == 0 && $composer.changed(navigationIconId) ? 256 : 128);
      }

      if ((defaultsChanged & 8192) != 0) {
         $dirty1 |= 3072;
      } else if ((changed1 & 7168) == 0) {
         $dirty1 |= $composer.changed(navigationIconDescription) ? 2048 : 1024;
      }

      if ((changed1 & 57344) == 0) {
         $dirty1 |= ((defaultsChanged & 16384) == 0 && $composer.changed(navigationIconTint) ? 16384 : 8192);
      }

      if ((changed1 & 458752) == 0) {
         $dirty1 |= ((defaultsChanged & '耀') == 0 && $composer.changed(colors) ? 131072 : 65536);
      }

      if ((defaultsChanged & 65536) != 0) {
         $dirty1 |= 1572864;
      } else if ((changed1 & 3670016) == 0) {
         // The click is compared with changedInstance. Its default is the shared
         // NoOpAction.INSTANCE, so a defaulted click stays the same object from one composition to
         // the next.
         $dirty1 |= $composer.changedInstance(navigationIconClick) ? 1048576 : 524288;
      }

      if ((defaultsChanged & 131072) != 0) {
         $dirty1 |= 12582912;
      } else if ((changed1 & 29360128) == 0) {
         $dirty1 |= $composer.changed(inset) ? 8388608 : 4194304;
      }

      if ((defaultsChanged & 262144) != 0) {
         $dirty1 |= 100663296;
      } else if ((changed1 & 234881024) == 0) {
         $dirty1 |= $composer.changed(enabled) ? 67108864 : 33554432;
      }

      if ((changed1 & 1879048192) == 0) {
         $dirty1 |= ((defaultsChanged & 524288) == 0 && $composer.changed(dividerColor) ? 536870912 : 268435456);
      }

      // The third word holds only three slots: showDivider, windowInsets and scrollEnabled.
      if ((defaultsChanged & 1048576) != 0) {
         $dirty2 |= 6;
      } else if ((changed2 & 14) == 0) {
         $dirty2 |= $composer.changed(showDivider) ? 4 : 2;
      }

      if ((defaultsChanged & 2097152) != 0) {
         $dirty2 |= 48;
      } else if ((changed2 & 112) == 0) {
         $dirty2 |= $composer.changed(windowInsets) ? 32 : 16;
      }

      if ((defaultsChanged & 4194304) != 0) {
         $dirty2 |= 384;
      } else if ((changed2 & 896) == 0) {
         $dirty2 |= $composer.changed(scrollEnabled) ? 256 : 128;
      }

      // Nothing changed since the last composition: skip the whole body
      if ((1533916891 & $dirty) == 306783378 && (1533916891 & $dirty1) == 306783378 && ($dirty2 & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // startDefaults and endDefaults bracket the default computation, so the composer can
         // reuse the stored defaults instead of evaluating them again.
         $composer.startDefaults();
         // Bit 0 of changed forces this path. RestartLambda passes changed | 1, so on a restart
         // with valid defaults the stored values are reused and the arguments already hold the
         // values resolved last time.
         if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            // These clears mirror the ones in the else branch, so each dirty word has the same
            // slot content whichever branch runs.
            if ((defaultsChanged & 4) != 0) {
               // -897 is the complement of 896, so the AND zeroes exactly subtitle's slot; each
               // negative mask below zeroes its own argument's slot in the same way.
               $dirty &= -897;
            }

            if ((defaultsChanged & 8) != 0) {
               $dirty &= -7169;
            }

            if ((defaultsChanged & 32) != 0) {
               $dirty &= -458753;
            }

            if ((defaultsChanged & 128) != 0) {
               $dirty &= -29360129;
            }

            if ((defaultsChanged & 256) != 0) {
               $dirty &= -234881025;
            }

            if ((defaultsChanged & 1024) != 0) {
               $dirty1 &= -15;
            }

            if ((defaultsChanged & 4096) != 0) {
               $dirty1 &= -897;
            }

            if ((defaultsChanged & 16384) != 0) {
               $dirty1 &= -57345;
            }

            if ((defaultsChanged & '耀') != 0) {
               $dirty1 &= -458753;
            }

            if ((defaultsChanged & 524288) != 0) {
               $dirty1 &= -1879048193;
            }
         } else {
            if ((defaultsChanged & 1) != 0) {
               modifier = Modifier.Companion;
            }

            if ((defaultsChanged & 2) != 0) {
               // A defaulted title is null and is passed on as it is to TitleContentLambda; only
               // the navigation label gets a null check.
               title = null;
            }

            if ((defaultsChanged & 4) != 0) {
               // subtitle defaults to the R.string.back resource, and the navigation row shows it
               // as its label.
               subtitle = StringResources_androidKt.stringResource(R.string.back, $composer, 0);
               $dirty &= -897;
            }

            if ((defaultsChanged & 8) != 0) {
               // titleColor and subtitleColor share the same default, getTextColorPrimary of the
               // design token consumed from AppThemeLocals.getLocalDesignToken().
               titleColor = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(s0.Composer.of($composer), 0);
               $dirty &= -7169;
            }

            if ((defaultsChanged & 16) != 0) {
               titleFontWeight = a0_2.e.d();
            }

            if ((defaultsChanged & 32) != 0) {
               // The title family defaults to the token's secondary family, and subtitleFontFamily
               // further down defaults to the primary family.
               titleFontFamily = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary().real;
               $dirty &= -458753;
            }

            if ((defaultsChanged & 64) != 0) {
               // titleFontSize defaults to 14 sp and subtitleFontSize to 18 sp. Because the
               // styling is swapped in use, the navigation label gets 14 sp and the title content
               // gets 18 sp.
               titleFontSize = TextUnitKt.getSp(14);
            }

            if ((defaultsChanged & 128) != 0) {
               subtitleColor = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(s0.Composer.of($composer), 0);
               $dirty &= -29360129;
            }

            if ((defaultsChanged & 256) != 0) {
               // subtitleTextStyle falls back to the material3 LocalTextStyle that is current at
               // this point in the composition.
               subtitleTextStyle = $composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
               $dirty &= -234881025;
            }

            if ((defaultsChanged & 512) != 0) {
               subtitleFontWeight = a0_2.e.a();
            }

            if ((defaultsChanged & 1024) != 0) {
               subtitleFontFamily = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary().real;
               $dirty1 &= -15;
            }

            if ((defaultsChanged & 2048) != 0) {
               subtitleFontSize = TextUnitKt.getSp(18);
            }

            if ((defaultsChanged & 4096) != 0) {
               // The icon defaults to R.drawable.ic_chevronleft with the literal description
               // "Back", which is separate from the string resource used for subtitle.
               navigationIconId = R.drawable.ic_chevronleft;
               $dirty1 &= -897;
            }

            if ((defaultsChanged & 8192) != 0) {
               navigationIconDescription = "Back";
            }

            if ((defaultsChanged & 16384) != 0) {
               navigationIconTint = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getImageTintColor(s0.Composer.of($composer), 0);
               $dirty1 &= -57345;
            }

            if ((defaultsChanged & '耀') != 0) {
               // Default bar colors come from TopAppBarDefaults.topAppBarColors and are later
               // forwarded, together with their dirty slot, to o0.e_2.a.
               colors = TopAppBarDefaults.INSTANCE.topAppBarColors($composer, TopAppBarDefaults.$stable);
               $dirty1 &= -458753;
            }

            if ((defaultsChanged & 65536) != 0) {
               navigationIconClick = NoOpAction.INSTANCE;
            }

            if ((defaultsChanged & 131072) != 0) {
               // inset and enabled both default to false, so by default the title stays hidden
               // (enabled drives its visibility) and the navigation row gets the narrower value 8.
               inset = false;
            }

            if ((defaultsChanged & 262144) != 0) {
               enabled = false;
            }

            if ((defaultsChanged & 524288) != 0) {
               dividerColor = ((TorviTecDesignToken) $composer.consume(AppThemeLocals.getLocalDesignToken())).getDividerColor(s0.Composer.of($composer), 0);
               $dirty1 &= -1879048193;
            }

            if ((defaultsChanged & 1048576) != 0) {
               // showDivider defaults to true; when it is false, neither the bar nor the divider
               // is emitted.
               showDivider = true;
            }

            if ((defaultsChanged & 2097152) != 0) {
               // windowInsets and scrollEnabled are only forwarded to TitleContentLambda.
               windowInsets = (androidx.compose.ui.graphics.Color) s1_2.k(s1_2.b.h());
            }

            if ((defaultsChanged & 4194304) != 0) {
               scrollEnabled = false;
            }
         }

         $composer.endDefaults();
         // The trace call gets the resolved dirty words, so it reflects the state after the
         // defaults were applied.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1905429285, $dirty, $dirty1, "com.sylavel.torvitec.ui.component.TorviTecTopAppBar (TorviTecTopAppBar.kt:68)");
         }

         // Column hosting the top app bar and the divider below it
         Modifier.Companion modifierCompanion = Modifier.Companion;
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         // The column is materialized from the bare Modifier.Companion; the caller's modifier is
         // applied to the bar inside it instead.
         Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.getConstructor();
         // Checks that the composer's applier is an Applier before any node is created or reused.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // On first insertion a new node is built from the constructor; on recomposition the
         // existing node is reused, and only the setters below update it.
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         Composer columnUpdater = w3_2.a($composer);
         w3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         w3_2.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is pushed only when inserting or when it differs from the
         // remembered one, so an unchanged hash is not applied again on every recomposition.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         w3_2.c(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         // The replace group wraps the conditional, so the slot structure stays consistent when
         // showDivider flips between compositions.
         $composer.startReplaceGroup(1270222103);
         if (showDivider) {
            // barModifier is built from the caller's modifier, so whatever the caller passes in
            // reaches the bar rather than the column.
            Modifier barModifier = androidx.compose.foundation.layout.t_2.h(modifier, 0.0F, 1, null);
            // Copies the resolved values, after defaults, into finals that the local lambda
            // classes capture; TitleLambda and NavigationIconLambda read them only through these
            // copies.
            final boolean capturedEnabled = enabled;
            final boolean capturedScrollEnabled = scrollEnabled;
            final String capturedTitle = title;
            final boolean capturedInset = inset;
            final long capturedSubtitleColor = subtitleColor;
            final long capturedSubtitleFontSize = subtitleFontSize;
            final a0_2 capturedSubtitleFontWeight = subtitleFontWeight;
            final FontFamily capturedSubtitleFontFamily = subtitleFontFamily;
            final TextStyle capturedSubtitleTextStyle = subtitleTextStyle;
            final androidx.compose.ui.graphics.Color capturedWindowInsets = windowInsets;
            final Function0 capturedNavigationIconClick = navigationIconClick;
            final int capturedNavigationIconId = navigationIconId;
            final String capturedNavigationIconDescription = navigationIconDescription;
            final long capturedNavigationIconTint = navigationIconTint;
            final String capturedSubtitle = subtitle;
            final long capturedTitleColor = titleColor;
            final long capturedTitleFontSize = titleFontSize;
            final a0_2 capturedTitleFontWeight = titleFontWeight;
            final FontFamily capturedTitleFontFamily = titleFontFamily;

            // Title slot: fades the title in and out
            final class TitleLambda extends Lambda implements Function2 {
               TitleLambda() {
                  super(2);
               }

               /**
                * When the composer passes the unchanged pattern (the masked value 2) and is
                * skipping, the previous content of the slot is kept as it is.
                */
               public final void invoke(Composer lambdaComposer, int lambdaChanged) {
                  if ((lambdaChanged & 11) == 2 && lambdaComposer.getSkipping()) {
                     lambdaComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1441710821, lambdaChanged, -1, "com.sylavel.torvitec.ui.component.TorviTecTopAppBar.<anonymous>.<anonymous> (TorviTecTopAppBar.kt:73)");
                     }

                     // Enter and exit are built from identical spec calls, so showing and hiding
                     // the title use the same timing arguments.
                     ExitTransition exit = androidx.compose.animation.g_2.q(p.j_2.l(500, 0, null, 6, null), 0.0F, 2, null).real;
                     EnterTransition enter = androidx.compose.animation.g_2.o(p.j_2.l(500, 0, null, 6, null), 0.0F, 2, null).real;
                     // Visibility follows capturedEnabled, so toggling enabled animates the title
                     // in or out. TitleContentLambda receives title along with the
                     // subtitle-prefixed styling, scrollEnabled, inset and windowInsets. The
                     // lambda is remembered under key 935547661 and reused across recompositions.
                     AnimatedVisibilityKt.AnimatedVisibility(columnScope, capturedEnabled, null, enter, exit, null,
                           (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(935547661, true, new TitleContentLambda(capturedScrollEnabled, capturedTitle, capturedInset, capturedSubtitleColor, capturedSubtitleFontSize, capturedSubtitleFontWeight, capturedSubtitleFontFamily, capturedSubtitleTextStyle, capturedWindowInsets), lambdaComposer, 54),
                           lambdaComposer, 1600512, 18);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  // This bridge unboxes the changed flag and returns Unit, as Function2 requires;
                  // all the work is done in the typed invoke.
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }
            }

            // Navigation slot: clickable row with the back icon and its label
            final class NavigationIconLambda extends Lambda implements Function2 {
               NavigationIconLambda() {
                  super(2);
               }

               public final void invoke(Composer lambdaComposer, int lambdaChanged) {
                  if ((lambdaChanged & 11) == 2 && lambdaComposer.getSkipping()) {
                     lambdaComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-621211613, lambdaChanged, -1, "com.sylavel.torvitec.ui.component.TorviTecTopAppBar.<anonymous>.<anonymous> (TorviTecTopAppBar.kt:99)");
                     }

                     // The label shown here is subtitle, and its color, size, weight and family
                     // come from the title-prefixed arguments: the two sets of styling are crossed
                     // over.
                     Function0 click = capturedNavigationIconClick;
                     boolean insetValue = capturedInset;
                     int iconId = capturedNavigationIconId;
                     String iconDescription = capturedNavigationIconDescription;
                     long iconTint = capturedNavigationIconTint;
                     String label = capturedSubtitle;
                     long labelColor = capturedTitleColor;
                     long labelFontSize = capturedTitleFontSize;
                     a0_2 labelFontWeight = capturedTitleFontWeight;
                     FontFamily labelFontFamily = capturedTitleFontFamily;
                     Modifier.Companion innerModifierCompanion = Modifier.Companion;
                     Alignment.Companion alignmentCompanion = Alignment.Companion;
                     MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                     int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(lambdaComposer, 0);
                     CompositionLocalMap boxLocals = lambdaComposer.getCurrentCompositionLocalMap();
                     Modifier boxModifier = ComposedModifierKt.materializeModifier(lambdaComposer, innerModifierCompanion);
                     ComposeUiNode.Companion innerNodeCompanion = ComposeUiNode.Companion;
                     Function0 boxFactory = innerNodeCompanion.getConstructor();
                     if (!(lambdaComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     // Builds a box node with the same insert-or-reuse sequence as the column; the
                     // row is then nested inside it.
                     lambdaComposer.startReusableNode();
                     if (lambdaComposer.getInserting()) {
                        lambdaComposer.createNode(boxFactory);
                     } else {
                        lambdaComposer.useNode();
                     }

                     Composer boxUpdater = w3_2.a(lambdaComposer);
                     w3_2.c(boxUpdater, boxMeasurePolicy, innerNodeCompanion.getSetMeasurePolicy());
                     w3_2.c(boxUpdater, boxLocals, innerNodeCompanion.getSetResolvedCompositionLocals());
                     Function2 boxSetKeyHash = innerNodeCompanion.getSetCompositeKeyHash();
                     if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                        boxUpdater.updateRememberedValue(boxKeyHash);
                        boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                     }

                     w3_2.c(boxUpdater, boxModifier, innerNodeCompanion.getSetModifier());
                     BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                     Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
                     lambdaComposer.startReplaceGroup(-774652773);
                     // The click wrapper is remembered and rebuilt only when click changes or
                     // nothing is stored yet, so the row modifier gets the same onClick object
                     // across recompositions.
                     boolean clickChanged = lambdaComposer.changed(click);
                     Object remembered = lambdaComposer.rememberedValue();
                     if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationClickLambda(click);
                        lambdaComposer.updateRememberedValue(remembered);
                     }

                     Function0 onClick = (Function0) remembered;
                     lambdaComposer.endReplaceGroup();
                     // The clickable modifier built from onClick is passed on with h_2.h(16) when
                     // insetValue is true and h_2.h(8) otherwise.
                     Modifier rowModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.d_2.d(innerModifierCompanion,
                           false, null, null, onClick, 7, null), h_2.h(insetValue ? (float) 16 : 8), 0.0F, 0.0F, 0.0F,
                           14, null);
                     // The row starts its children at the start edge and centers them vertically,
                     // so the icon and label line up on one axis.
                     MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, lambdaComposer, 48);
                     int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(lambdaComposer, 0);
                     CompositionLocalMap rowLocals = lambdaComposer.getCurrentCompositionLocalMap();
                     Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(lambdaComposer, rowModifier);
                     Function0 rowFactory = innerNodeCompanion.getConstructor();
                     if (!(lambdaComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     lambdaComposer.startReusableNode();
                     if (lambdaComposer.getInserting()) {
                        lambdaComposer.createNode(rowFactory);
                     } else {
                        lambdaComposer.useNode();
                     }

                     Composer rowUpdater = w3_2.a(lambdaComposer);
                     w3_2.c(rowUpdater, rowMeasurePolicy, innerNodeCompanion.getSetMeasurePolicy());
                     w3_2.c(rowUpdater, rowLocals, innerNodeCompanion.getSetResolvedCompositionLocals());
                     Function2 rowSetKeyHash = innerNodeCompanion.getSetCompositeKeyHash();
                     if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                     }

                     w3_2.c(rowUpdater, materializedRowModifier, innerNodeCompanion.getSetModifier());
                     RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                     // The painter loaded from iconId, together with iconDescription and iconTint,
                     // is passed to q0_2.a.
                     q0_2.a(PainterResources_androidKt.painterResource(iconId, lambdaComposer, 0), iconDescription, null, iconTint, lambdaComposer, 8, 4);
                     // A null label is replaced with the empty string before it reaches m2_2.b,
                     // together with labelColor, labelFontSize, labelFontWeight and
                     // labelFontFamily.
                     m2_2.b(label == null ? "" : label,
                           androidx.compose.foundation.layout.q_2.m(innerModifierCompanion, h_2.h(4), 0.0F, h_2.h(16),
                           0.0F, 10, null), labelColor, labelFontSize, null, labelFontWeight, labelFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                           null, lambdaComposer, 48, 0, 130960);
                     // The two endNode calls close the row and then the box, in reverse order of
                     // their startReusableNode calls.
                     lambdaComposer.endNode();
                     lambdaComposer.endNode();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }
            }

            // Passes TitleLambda, barModifier, NavigationIconLambda and colors to o0.e_2.a. The
            // expression $dirty1 << 3 & 3670016 moves colors' slot from mask 458752 to mask
            // 3670016; for example, a changed value of 131072 becomes 1048576, which is then
            // combined with the fixed 390.
            o0.e_2.a(ComposableLambdaKt.rememberComposableLambda(1441710821, true, new TitleLambda(), $composer, 54), barModifier,
                  ComposableLambdaKt.rememberComposableLambda(-621211613, true, new NavigationIconLambda(), $composer, 54), null, 0.0F, null, colors, null, $composer,
                  $dirty1 << 3 & 3670016 | 390, 184);
            // The divider gets h_2.h(1) and dividerColor. The expression $dirty1 >> 21 & 896 moves
            // dividerColor's slot from mask 1879048192 down to 896; for example, a changed value
            // of 536870912 becomes 256.
            o0.DividerKt.a(null, h_2.h(1), dividerColor, $composer, $dirty1 >> 21 & 896 | 48, 1);
         }

         // The replace group is closed before endNode closes the column, matching the order in
         // which they were opened.
         $composer.endReplaceGroup();
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null scope means no restart is registered, and then no RestartLambda is created.
      ScopeUpdateScope endScope = $composer.endRestartGroup();
      if (endScope != null) {
         // These captures hold the arguments after defaults were applied, so a restart replays the
         // resolved values, not the raw ones from the caller.
         final Modifier capturedModifier = modifier;
         final String capturedTitle = title;
         final String capturedSubtitle = subtitle;
         final long capturedTitleColor = titleColor;
         final a0_2 capturedTitleFontWeight = titleFontWeight;
         final FontFamily capturedTitleFontFamily = titleFontFamily;
         final long capturedTitleFontSize = titleFontSize;
         final long capturedSubtitleColor = subtitleColor;
         final TextStyle capturedSubtitleTextStyle = subtitleTextStyle;
         final a0_2 capturedSubtitleFontWeight = subtitleFontWeight;
         final FontFamily capturedSubtitleFontFamily = subtitleFontFamily;
         final long capturedSubtitleFontSize = subtitleFontSize;
         final int capturedNavigationIconId = navigationIconId;
         final String capturedNavigationIconDescription = navigationIconDescription;
         final long capturedNavigationIconTint = navigationIconTint;
         final TopAppBarColors capturedColors = colors;
         final Function0 capturedNavigationIconClick = navigationIconClick;
         final boolean capturedInset = inset;
         final boolean capturedEnabled = enabled;
         final long capturedDividerColor = dividerColor;
         final boolean capturedShowDivider = showDivider;
         final androidx.compose.ui.graphics.Color capturedWindowInsets = windowInsets;
         final boolean capturedScrollEnabled = scrollEnabled;

         // Recomposes this function with the same arguments
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer lambdaComposer, int lambdaChanged) {
               // changed | 1 sets the force bit so the restart takes the reuse-defaults branch,
               // and each word passes through RecomposeScopeImplKt.updateChangedFlags.
               // defaultsChanged is passed unchanged, so arguments that were defaulted are still
               // treated as defaulted.
               TorviTecTopAppBarKt.TorviTecTopAppBar(capturedModifier, capturedTitle, capturedSubtitle, capturedTitleColor, capturedTitleFontWeight, capturedTitleFontFamily, capturedTitleFontSize, capturedSubtitleColor, capturedSubtitleTextStyle, capturedSubtitleFontWeight, capturedSubtitleFontFamily, capturedSubtitleFontSize, capturedNavigationIconId, capturedNavigationIconDescription, capturedNavigationIconTint, capturedColors, capturedNavigationIconClick, capturedInset, capturedEnabled, capturedDividerColor, capturedShowDivider, capturedWindowInsets, capturedScrollEnabled, lambdaComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                     RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaultsChanged);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }

         // Registers the lambda so the composer can call it with a fresh composer when this group
         // is invalidated.
         endScope.updateScope(new RestartLambda());
      }
   }
}
