/*
 * Draws one search result row in Jetpack Compose with ConstraintLayout: an image box at the
 * top-start corner, an optional tinted icon circle on that box's bottom-end corner, and a column
 * of kicker, headline and subheadline text to its right. SearchStoryItem first folds its $changed
 * and $default masks into $dirty and $dirty1 to decide whether it may skip, then fills in
 * defaults. It remembers a Measurer, a ConstraintLayoutScope and a Boolean state, which together
 * yield the measure policy. ContentBlock rebuilds the constraint references and emits the layout
 * nodes in a fixed order, and RestartBlock lets the runtime re-run the whole function with the
 * same arguments.
 */
package search2;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import androidx.compose.ui.layout.ContentScale;
import b2.LayoutKt;
import b2.MeasurePolicy;

import carousel.news.ScalableTextKt;

import com.sylavel.thedailytelegraph.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import androidx.compose.ui.draw.ClipKt;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.IconKt;

import androidx.compose.ui.graphics.painter.Painter;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import typography.TextStyleDefaults;
import theme.TextStyles;

import v.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import v.ColumnKt;
import v.ColumnScopeInstance;

import v2.TextAlign;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;

public abstract class SearchStoryItemKt {
   /**
    * $changed holds the change state of the first ten parameters in three-bit slots starting at
    * bit 1, with bit 0 as a force flag, and $changed1 holds the last five. $default has one bit
    * per parameter in declaration order, from 1 for modifier to 16384 for
    * attemptToUseDarkTextStyles, marking the ones the caller omitted.
    */
   public static final void SearchStoryItem(Modifier modifier, String imageUrl, boolean showIcon, int iconRes, long backgroundColor, String headline, String kicker, long iconTint, float imageAlpha, float cornerRadius, float imageHeight, int placeholderImageDrawable, int errorImageDrawable, String subheadline, boolean attemptToUseDarkTextStyles, Composer $composer, final int $changed, final int $changed1, final int $default) {
      int $dirty;
      int $dirty1;
      // Only imageUrl and headline are checked for null; kicker and subheadline may be null and
      // are later treated like blank text.
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(headline, "headline");
      // The restart group with a fixed key lets this call be recomposed on its own; both the skip
      // path and the drawing path reach endRestartGroup below.
      $composer = $composer.startRestartGroup(1325551277);
      // each argument owns a group of bits in $dirty / $dirty1 that records whether it changed
      if (($default & 1) != 0) {
         // An omitted modifier gets the slot code 6, so it never forces work. Otherwise the slot
         // holds 4 when the composer reports a change and 2 when it does not, and the caller's
         // bits are ORed back in.
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.changed(modifier)) ? 4 : 2;
         $dirty |= $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         // Worked example: imageUrl occupies bits 4 to 6 (mask 112), so a changed URL puts 32
         // there, an unchanged one 16, and an omitted one 48.
         $dirty |= ($composer.changed(imageUrl)) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= ($composer.changed(showIcon)) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= ($composer.changed(iconRes)) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= ($composer.changed(backgroundColor)) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= ($composer.changed(headline)) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= ($composer.changed(kicker)) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         $dirty |= ($composer.changed(iconTint)) ? 8388608 : 4194304;
      }

      if (($default & 256) != 0) {
         $dirty |= 100663296;
      } else if (($changed & 234881024) == 0) {
         $dirty |= ($composer.changed(imageAlpha)) ? 67108864 : 33554432;
      }

      if (($default & 512) != 0) {
         $dirty |= 805306368;
      } else if (($changed & 1879048192) == 0) {
         $dirty |= ($composer.changed(cornerRadius)) ? 536870912 : 268435456;
      }

      // imageHeight, the eleventh parameter, starts $dirty1 at the same low slot that modifier
      // uses in $dirty, with 1024 in $default marking it omitted.
      if (($default & 1024) != 0) {
         $dirty1 = $changed1 | 6;
      } else if (($changed1 & 14) == 0) {
         $dirty1 = ($composer.changed(imageHeight)) ? 4 : 2;
         $dirty1 |= $changed1;
      } else {
         $dirty1 = $changed1;
      }

      if (($default & 2048) != 0) {
         $dirty1 |= 48;
      } else if (($changed1 & 112) == 0) {
         $dirty1 |= ($composer.changed(placeholderImageDrawable)) ? 32 : 16;
      }

      if (($default & 4096) != 0) {
         $dirty1 |= 384;
      } else if (($changed1 & 896) == 0) {
         $dirty1 |= ($composer.changed(errorImageDrawable)) ? 256 : 128;
      }

      if (($default & 8192) != 0) {
         $dirty1 |= 3072;
      } else if (($changed1 & 7168) == 0) {
         $dirty1 |= ($composer.changed(subheadline)) ? 2048 : 1024;
      }

      if (($default & 16384) != 0) {
         $dirty1 |= 24576;
      } else if (($changed1 & 57344) == 0) {
         $dirty1 |= ($composer.changed(attemptToUseDarkTextStyles)) ? 16384 : 8192;
      }

      // 306783378 is 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456, the code 2 in all
      // ten slots of $dirty, and 9362 is 2+16+128+1024+8192 for the five slots of $dirty1. Because
      // the mask also covers bit 0, a forced call never skips. A slot holding 4 (changed) also
      // fails the match, while 6 (omitted) passes. The composer must allow skipping as well.
      if (($dirty & 1533916891) == 306783378 && ($dirty1 & 46811) == 9362 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Defaults are filled only on this branch; a skipped call keeps the raw arguments, and
         // RestartBlock passes $default along so a later run fills them then.
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (($default & 8) != 0) {
            iconRes = R.drawable.play_sharp_filled;
         }

         if (($default & 16) != 0) {
            backgroundColor = Color.b.a();
         }

         if (($default & 128) != 0) {
            iconTint = Color.b.i();
         }

         if (($default & 256) != 0) {
            imageAlpha = 0.3F;
         }

         if (($default & 512) != 0) {
            cornerRadius = Dp.h(0);
         }

         if (($default & 1024) != 0) {
            imageHeight = Dp.h(0);
         }

         if (($default & 2048) != 0) {
            placeholderImageDrawable = R.drawable.background_temp_4_3;
         }

         if (($default & 4096) != 0) {
            errorImageDrawable = R.drawable.background_temp_4_3;
         }

         if (($default & 16384) != 0) {
            attemptToUseDarkTextStyles = false;
         }

         // Tracing is paired: traceEventEnd below runs under the same isTraceInProgress check.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1325551277, $dirty, $dirty1, "com.sylavel.handset.ui.composables.search.SearchStoryItem (SearchStoryItem.kt:64)");
         }

         // baseModifier is derived from the caller's modifier and imageHeight, and becomes the
         // root layout's modifier once semantics are added.
         Modifier baseModifier = androidx.compose.foundation.layout.t_2.b(androidx.compose.foundation.layout.t_2.h(modifier, 0.0F, 1, null), 0.0F, imageHeight, 1, null);
         // Each remembered object sits in its own group with a fixed key, so on recomposition
         // rememberedValue reads back the same slot. Composer.Empty marks the first composition,
         // when the object is created and stored.
         $composer.startReplaceableGroup(-270267499);
         $composer.startReplaceableGroup(-3687241);
         Object remembered = $composer.rememberedValue();
         if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new Measurer();
            $composer.updateRememberedValue(remembered);
         }

         $composer.endReplaceableGroup();
         // The same Measurer instance is also given to the semantics block as its design info
         // provider.
         final Measurer measurer = (Measurer)remembered;
         $composer.startReplaceableGroup(-3687241);
         remembered = $composer.rememberedValue();
         if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ConstraintLayoutScope();
            $composer.updateRememberedValue(remembered);
         }

         $composer.endReplaceableGroup();
         // The scope survives recompositions; ContentBlock resets and refills it on every run
         // instead of creating a new one.
         final ConstraintLayoutScope scope = (ConstraintLayoutScope)remembered;
         $composer.startReplaceableGroup(-3687241);
         remembered = $composer.rememberedValue();
         if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // This Boolean state starts false and is used only as an input to the measure policy
            // factory.
            remembered = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            $composer.updateRememberedValue(remembered);
         }

         $composer.endReplaceableGroup();
         // The pair holds the MeasurePolicy for the root layout and onRecompose, a callback that
         // ContentBlock calls when the constraint helpers change between runs.
         final Pair constraints = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState)remembered, measurer, $composer, 4544);
         final MeasurePolicy measurePolicy = (MeasurePolicy)constraints.component1();
         final Function0 onRecompose = (Function0)constraints.component2();

         // Adds the Measurer to the root node's semantics; capturing measurer is why that local is
         // final.
         final class SemanticsBlock extends Lambda implements Function1 {
            SemanticsBlock() {
               super(1);
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
            }

            @Override
            public Object invoke(Object receiver) {
               invoke((SemanticsPropertyReceiver)receiver);
               return Unit.INSTANCE;
            }
         }

         final Modifier semanticsModifier = SemanticsModifierKt.d(baseModifier, false, new SemanticsBlock(), 1, null);
         // Reassigned parameters are not effectively final, so they are copied into final locals
         // that the local classes can capture. imageUrl, showIcon, headline, kicker and
         // subheadline are never reassigned and are read directly.
         final float cornerRadiusValue = cornerRadius;
         final long backgroundColorValue = backgroundColor;
         final float imageAlphaValue = imageAlpha;
         final int placeholderValue = placeholderImageDrawable;
         final int dirty1Value = $dirty1;
         final int errorValue = errorImageDrawable;
         final int dirtyValue = $dirty;
         final int iconResValue = iconRes;
         final long iconTintValue = iconTint;
         final boolean darkStylesValue = attemptToUseDarkTextStyles;

         // Content of the constraint layout. It emits the image box, the optional icon box, and
         // then an outer and an inner column for the texts, all declared against the shared scope.
         final class ContentBlock extends Lambda implements Function2 {
            ContentBlock() {
               super(2);
            }

            public final void invoke(Composer $composer, int $changed) {
               // The mask 11 keeps bits 0, 1 and 3, so the lambda skips only when exactly bit 1 is
               // set among them and the composer allows skipping.
               if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  // The hash is read before reset so that the end of this block can tell whether
                  // the rebuilt helpers differ from the previous run's.
                  int helpersHashCode = scope.getHelpersHashCode();
                  // reset clears what the previous run declared, so this run's references and
                  // constraints start over instead of piling up.
                  scope.reset();
                  $composer.startReplaceGroup(1454381740);
                  // Six references are created but only the first three are used: the image box
                  // (named parent), the icon circle and the text column. The rest are read and
                  // dropped.
                  ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                  ConstrainedLayoutReference parent = refs.component1();
                  ConstrainedLayoutReference top = refs.component2();
                  ConstrainedLayoutReference details = refs.component3();
                  refs.component4();
                  refs.component5();
                  refs.component6();
                  Modifier imageRowModifier = androidx.compose.foundation.layout.t_2.B(Modifier.Companion, null, false, 3, null);
                  // The image box gets the top-start constraints and is clipped to a shape built
                  // from cornerRadiusValue.
                  Modifier imageCircleModifier = scope.constrainAs(imageRowModifier, parent, ParentConstraints.INSTANCE);
                  imageCircleModifier = ClipKt.clip(imageCircleModifier, RoundedCornerShapeKt.c(cornerRadiusValue));
                  androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                  MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.getTopStart(), false);
                  // The same emission steps repeat for every node: capture the composite key hash
                  // and composition locals, materialize the modifier, then create the node on
                  // first composition or reuse the existing one.
                  int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                  Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, imageCircleModifier);
                  ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                  Function0 factory = nodeCompanion.getConstructor();
                  // Emitting a node needs the composer's applier to be an Applier; otherwise
                  // invalidApplier is called first.
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(factory);
                  } else {
                     $composer.useNode();
                  }

                  Composer imageUpdater = Updater.a($composer);
                  Updater.c(imageUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                  Updater.c(imageUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  // The key hash is written only on insert or when it differs from the stored
                  // value, so an unchanged node is not touched again.
                  if (imageUpdater.getInserting() || !Intrinsics.areEqual(imageUpdater.rememberedValue(), compoundKeyHash)) {
                     imageUpdater.updateRememberedValue(compoundKeyHash);
                     imageUpdater.apply(compoundKeyHash, setCompositeKeyHash);
                  }

                  Updater.c(imageUpdater, materializedModifier, nodeCompanion.getSetModifier());
                  BoxScope boxScope = BoxScopeInstance.INSTANCE;
                  // The float passed to SizeKt.fillMaxWidth is a width fraction, so
                  // imageAlphaValue sizes the image: with the default 0.3 it takes 30% of the
                  // available width.
                  Modifier imageModifier = androidx.compose.foundation.layout.t_2.B(SizeKt.fillMaxWidth(Modifier.Companion, imageAlphaValue), null, false, 3, null);
                  ContentScale contentScale = ContentScale.Companion.getCrop();
                  // The shift moves each drawable's change bits into the first-argument slot; for
                  // example, a changed placeholder (32 in $dirty1) gives 32 >> 3 & 14 = 4.
                  Painter placeHolder = g2.e_2.c(placeholderValue, $composer, dirty1Value >> 3 & 14);
                  Painter painterImage = g2.e_2.c(errorValue, $composer, dirty1Value >> 6 & 14);
                  // imageUrl goes first, with its change bits moved from bits 4 to 6 down to the
                  // first slot, together with both painters and the crop content scale.
                  c8.t_2.b(imageUrl, null, imageModifier, placeHolder, painterImage, null, null, null, null, null, contentScale, 0.0F, null, 0, false, null, $composer, dirtyValue >> 3 & 14 | 36912, 6, 64480);
                  // The image box closes before the icon, so the icon node is a sibling in the
                  // constraint layout rather than a child of the image.
                  $composer.endNode();
                  // This replace group lets the icon node appear or disappear when showIcon flips,
                  // without disturbing the slots of the nodes after it.
                  $composer.startReplaceGroup(-922890687);
                  if (showIcon) {
                     $composer.startReplaceGroup(-922887425);
                     // The icon constraints are remembered and rebuilt only when the composer
                     // reports a change in the image reference; otherwise the stored
                     // TopConstraints is reused.
                     boolean parentChanged = $composer.changed(parent);
                     Object iconRemembered = $composer.rememberedValue();
                     if (parentChanged || iconRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        iconRemembered = new TopConstraints(parent);
                        $composer.updateRememberedValue(iconRemembered);
                     }

                     Function1 iconConstraints = (Function1)iconRemembered;
                     $composer.endReplaceGroup();
                     Modifier circleModifier = scope.constrainAs(Modifier.Companion, top, iconConstraints);
                     circleModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.q(circleModifier, Dp.h(32)), backgroundColorValue, null, 2, null);
                     MeasurePolicy iconBoxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.getTopStart(), false);
                     int iconKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                     CompositionLocalMap iconLocalMap = $composer.getCurrentCompositionLocalMap();
                     Modifier materializedCircleModifier = ComposedModifierKt.materializeModifier($composer, circleModifier);
                     Function0 iconFactory = nodeCompanion.getConstructor();
                     if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     $composer.startReusableNode();
                     if ($composer.getInserting()) {
                        $composer.createNode(iconFactory);
                     } else {
                        $composer.useNode();
                     }

                     Composer iconUpdater = Updater.a($composer);
                     Updater.c(iconUpdater, iconBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                     Updater.c(iconUpdater, iconLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                     Function2 setIconKeyHash = nodeCompanion.getSetCompositeKeyHash();
                     if (iconUpdater.getInserting() || !Intrinsics.areEqual(iconUpdater.rememberedValue(), iconKeyHash)) {
                        iconUpdater.updateRememberedValue(iconKeyHash);
                        iconUpdater.apply(iconKeyHash, setIconKeyHash);
                     }

                     Updater.c(iconUpdater, materializedCircleModifier, nodeCompanion.getSetModifier());
                     // The icon is centred inside the circle through the box scope's align
                     // modifier.
                     Modifier alignModifier = boxScope.align(Modifier.Companion, alignment.getCenter());
                     // iconRes bits 10 to 12 reach the first slot through >> 9 & 14. iconTint bits
                     // 22 to 24 move by 12 into 7168, the slot of the fourth argument, which
                     // receives iconTintValue.
                     IconKt.a(g2.e_2.c(iconResValue, $composer, dirtyValue >> 9 & 14), null, alignModifier, iconTintValue, $composer, dirtyValue >> 12 & 7168 | 56, 0);
                     $composer.endNode();
                  }

                  $composer.endReplaceGroup();
                  $composer.startReplaceGroup(-922867061);
                  // This uses the same remember-by-reference pattern as the icon, but sits outside
                  // the showIcon branch because the text column is always emitted.
                  boolean parentChanged = $composer.changed(parent);
                  Object detailsRemembered = $composer.rememberedValue();
                  if (parentChanged || detailsRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                     detailsRemembered = new DetailsConstraints(parent);
                     $composer.updateRememberedValue(detailsRemembered);
                  }

                  Function1 detailsConstraints = (Function1)detailsRemembered;
                  $composer.endReplaceGroup();
                  Modifier detailsModifier = scope.constrainAs(Modifier.Companion, details, detailsConstraints);
                  androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                  // The outer column uses top arrangement and holds only the inner column, which
                  // uses center arrangement and a plain modifier.
                  MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 6);
                  int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                  Modifier materializedDetailsModifier = ComposedModifierKt.materializeModifier($composer, detailsModifier);
                  Function0 columnFactory = nodeCompanion.getConstructor();
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(columnFactory);
                  } else {
                     $composer.useNode();
                  }

                  Composer columnUpdater = Updater.a($composer);
                  Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                  Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                     columnUpdater.updateRememberedValue(columnKeyHash);
                     columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                  }

                  Updater.c(columnUpdater, materializedDetailsModifier, nodeCompanion.getSetModifier());
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  MeasurePolicy innerColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getStart(), $composer, 0);
                  int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
                  Modifier materializedInnerModifier = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
                  Function0 innerFactory = nodeCompanion.getConstructor();
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(innerFactory);
                  } else {
                     $composer.useNode();
                  }

                  Composer innerUpdater = Updater.a($composer);
                  Updater.c(innerUpdater, innerColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                  Updater.c(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                  Function2 setInnerKeyHash = nodeCompanion.getSetCompositeKeyHash();
                  if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                     innerUpdater.updateRememberedValue(innerKeyHash);
                     innerUpdater.apply(innerKeyHash, setInnerKeyHash);
                  }

                  Updater.c(innerUpdater, materializedInnerModifier, nodeCompanion.getSetModifier());
                  // blank texts are not shown
                  String kickerText = kicker == null || StringsKt.isBlank(kicker) ? null : kicker;
                  $composer.startReplaceGroup(1748803759);
                  // A kicker that is null, empty or whitespace skips this block, and the replace
                  // group keeps the later text slots stable when that happens.
                  if (kickerText != null) {
                     // Uses the dark caption when darkStylesValue is true and the regular caption
                     // otherwise, merged with a TextStyle whose color comes from
                     // TextStyleDefaults.getDefault().
                     TextStyle kickerStyle = (darkStylesValue ? TextStyles.getCaptionDark() : TextStyles.getCaption()).merge(new TextStyle(TextStyleDefaults.getDefault(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
                     int textAlign = TextAlign.b.f();
                     // Kicker change bits at 19 to 21 move to the first slot through >> 18 & 14.
                     ScalableTextKt.ScalableText(kicker, null, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, null, kickerStyle, $composer, dirtyValue >> 18 & 14, 0, 32254);
                  }

                  $composer.endReplaceGroup();
                  // headline is non-null after the entry check, so only blankness decides.
                  String headlineText = StringsKt.isBlank(headline) ? null : headline;
                  $composer.startReplaceGroup(1748814568);
                  if (headlineText != null) {
                     Modifier headlineModifier = androidx.compose.foundation.layout.q_2.m(Modifier.Companion, 0.0F, Dp.h(2), 0.0F, 0.0F, 13, null);
                     // The headline color is read from the design token provided through
                     // AppThemeLocals, so it follows whatever token the surrounding theme
                     // supplies.
                     TextStyle style = (darkStylesValue ? TextStyles.getHeadlineDark() : TextStyles.getHeadline()).merge(new TextStyle(((TorviTecDesignToken)$composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorDefault($composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
                     int textAlign = TextAlign.b.f();
                     // Headline bits 16 to 18 move down by 15, and 48, the code 6 placed in the
                     // second slot, covers headlineModifier, which is built here from constants.
                     ScalableTextKt.ScalableText(headline, headlineModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, true, 2, null, style, $composer, dirtyValue >> 15 & 14 | 48, 3456, 19964);
                  }

                  $composer.endReplaceGroup();
                  String subheadlineText = subheadline == null || StringsKt.isBlank(subheadline) ? null : subheadline;
                  $composer.startReplaceGroup(1748830970);
                  if (subheadlineText != null) {
                     Modifier subheadlineModifier = androidx.compose.foundation.layout.q_2.m(Modifier.Companion, 0.0F, Dp.h(8), 0.0F, 0.0F, 13, null);
                     // Same caption styles as the kicker, but colored with the token's secondary
                     // text color.
                     TextStyle style = (darkStylesValue ? TextStyles.getCaptionDark() : TextStyles.getCaption()).merge(new TextStyle(((TorviTecDesignToken)$composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary($composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
                     int textAlign = TextAlign.b.f();
                     // subheadline sits at bits 10 to 12 of $dirty1, hence >> 9 & 14.
                     ScalableTextKt.ScalableText(subheadline, subheadlineModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, null, style, $composer, dirty1Value >> 9 & 14 | 48, 0, 32252);
                  }

                  $composer.endReplaceGroup();
                  // These two endNode calls close the inner column and then the outer one,
                  // matching the two startReusableNode calls above.
                  $composer.endNode();
                  $composer.endNode();
                  $composer.endReplaceGroup();
                  // When the rebuilt constraints change the helpers hash, onRecompose is invoked
                  // so the measure policy picks up the new constraint set.
                  if (scope.getHelpersHashCode() != helpersHashCode) {
                     onRecompose.invoke();
                  }
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // LayoutKt.a receives semanticsModifier, ContentBlock under a fixed key, and
         // measurePolicy; the replaceable group opened before the remembers closes right after.
         LayoutKt.a(semanticsModifier, ComposableLambdaKt.b($composer, -819893854, true, new ContentBlock()), measurePolicy, $composer, 48, 0);
         $composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null result means there is no scope to update, so no restart block is registered.
      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         // These final copies of the reassigned parameters are taken after the default filling, so
         // a restart reuses the same values.
         final Modifier modifierArg = modifier;
         final int iconResArg = iconRes;
         final long backgroundColorArg = backgroundColor;
         final long iconTintArg = iconTint;
         final float imageAlphaArg = imageAlpha;
         final float cornerRadiusArg = cornerRadius;
         final float imageHeightArg = imageHeight;
         final int placeholderArg = placeholderImageDrawable;
         final int errorArg = errorImageDrawable;
         final boolean darkStylesArg = attemptToUseDarkTextStyles;

         final class RestartBlock extends Lambda implements Function2 {
            RestartBlock() {
               super(2);
            }

            public final void invoke(Composer $composer, int $force) {
               // Re-runs the whole function with bit 0 of $changed set, which the skip check
               // treats as forcing, and passes $default unchanged so the same parameters still
               // count as omitted.
               SearchStoryItemKt.SearchStoryItem(modifierArg, imageUrl, showIcon, iconResArg, backgroundColorArg, headline, kicker, iconTintArg, imageAlphaArg, cornerRadiusArg, imageHeightArg, placeholderArg, errorArg, subheadline, darkStylesArg, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer)composer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }

         endRestartGroup.updateScope(new RestartBlock());
      }

   }
}
