/*
 * Jetpack Compose UI functions, written directly against the Composer API, for a scrolling welcome
 * layout and five separate button groups. PreferenceBreachContent builds a vertically scrolling
 * column and resolves a default arrangement and title when the caller omits them. It then shows
 * the title and message through PreferenceWelcomeMessage and hands its column scope to the
 * caller's actionContent lambda. Each button group builds one column node, keeps a wrapper lambda
 * per click callback in the slot table, and emits filled or outlined buttons whose labels come
 * from ComposableSingletons4. Every function uses the same call order: startRestartGroup, compute
 * dirty flags, either skip or emit a node between startReusableNode and endNode, then
 * endRestartGroup and register a restart lambda that calls the same function again.
 */
package app.ui.composables;

import android.content.Context;

import compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import v.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import v.SpacerKt;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import e1.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import b2.MeasurePolicy;
import d2.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import g2.StringResources_androidKt;
import k2.TextStyle;
import v2.TextAlign;
import v2.TextDecoration;
import x2.Dp;

import com.sylavel.thedailytelegraph.R;

import carousel.news.PreferenceWelcomeMessageKt;
import carousel.news.PrimaryFilledButtonKt;
import carousel.news.PrimaryOutlinedButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.s0_2;

import theme.TextStyles;

/**
 * Holds only static composable functions; being abstract with no instance members, the class acts
 * as a namespace and is never instantiated.
 */
public abstract class PreferenceBreachContentKt {

   //<editor-fold desc="AnonymousUserActionButtons">
   public static final void AnonymousUserActionButtons(final Function0 onLoginClick, final Function0 onSubscribeClick, Composer parentComposer, final int changed) {
      // dirty starts as the caller's changed mask. The first parameter's 3-bit slot (bits 1-3,
      // mask 0xe) is computed here only when the caller left it at 0, that is, when the caller did
      // not report whether onLoginClick changed.
      int dirtyFlags = changed;
      Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
      Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
      // The restart group spans the whole body so this call can be re-run on its own during
      // recomposition; it is closed by endRestartGroup on both the skip path and the emit path.
      Composer composer = parentComposer.startRestartGroup(-2089995689);
      if ((changed & 0xe) == 0) {
         // changedInstance compares by identity against the value stored on the previous pass: 4
         // in the first slot means onLoginClick is different, 2 means it is the same.
         dirtyFlags = (composer.changedInstance(onLoginClick) ? 4 : 2) | changed;
      }
      // The second slot (bits 4-6, mask 0x70) for onSubscribeClick is filled the same way, 32 for
      // different and 16 for same, unless the caller already supplied it.
      int dirty = (changed & 0x70) == 0 ? dirtyFlags | (composer.changedInstance(onSubscribeClick) ? 32 : 16) : dirtyFlags;
      // The masked value is 18 (2 + 16) only when the force bit 0 is clear and both slots report
      // same. Example: a new onSubscribeClick yields 32, so bit 4 is clear, the masked value drops
      // to 2, and the body runs. The composer must also report that it is skipping.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // traceEventStart and traceEventEnd are paired and both run only while a trace is active,
         // so the end call after endNode matches this start.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2089995689, dirty, -1,
                    "com.sylavel.handset.ui.composables.AnonymousUserActionButtons (PreferenceBreachContent.kt:52)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The column modifier sets only one of the four padding values, 94 dp in the last
         // position; the other three are left at zero.
         Modifier columnModifier = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.h(94), 7, null);
         // The measure policy is built before the node exists so it can be pushed into the node
         // right after the node is created or reused.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(v.Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer, 0);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         // The modifier is materialized in the current composition context before it is assigned
         // to the node further down.
         Modifier materializedModifier = ComposedModifierKt.materialize(composer, columnModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
         // The node can only be emitted through an Applier; any other applier triggers
         // invalidApplier before a node is created.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         // On the first composition (inserting) a new UI node is built from the factory
         // constructor. Later passes reuse the node already in the slot table, so the node keeps
         // its identity across recompositions.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Composer updater = Updater.a(composer);
         Updater.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         // The key hash is pushed to the node only on insert or when it differs from the
         // remembered value, so an unchanged hash costs no node update. The remembered value is
         // updated first so the next pass compares against the new hash.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }
         Updater.c(updater, materializedModifier, nodeFactory.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The click wrapper is recreated only when the callback instance changes.
         composer.W(-816309109);
         // True only when the onSubscribeClick slot reads 32 (different). In that case a new
         // wrapper is built even though one is already stored.
         int subscribeChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object rememberedSubscribe = composer.rememberedValue();
         // A wrapper is also built on the first pass, while the slot still holds the Empty marker.
         // Otherwise the stored wrapper is reused, so the button receives the same Function0
         // instance for as long as the callback is reported unchanged.
         if (subscribeChanged != 0 || rememberedSubscribe == Composer.Companion.getEmpty()) {
            final class SubscribeClickLambda extends Lambda implements Function0 {
               SubscribeClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  // Forwards to the onSubscribeClick captured from the call that created this
                  // wrapper; a callback reported as changed gets a new wrapper, so clicks reach
                  // the newer instance.
                  onSubscribeClick.invoke();
                  return Unit.INSTANCE;
               }
            }
            rememberedSubscribe = new SubscribeClickLambda();
            composer.updateRememberedValue(rememberedSubscribe);
         }
         // The slot read here is written only by the branch above, with a SubscribeClickLambda.
         Function0 subscribeAction = (Function0) rememberedSubscribe;
         composer.Q();
         Modifier buttonModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
         ComposableSingletons4 singletons = ComposableSingletons4.INSTANCE;
         // The filled button with the start-trial label comes first, then an 8 dp spacer, then the
         // outlined button; the column stacks them in that order.
         PrimaryFilledButtonKt.PrimaryFilledButton(subscribeAction, buttonModifier, false, null, singletons.getStartTrialButton(), composer, 24624, 12);
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(8)), composer, 6);
         composer.W(-816299513);
         // Tests the first slot: a value of 4 means onLoginClick was reported as different, which
         // rebuilds its wrapper.
         int loginChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object rememberedLogin = composer.rememberedValue();
         if (loginChanged != 0 || rememberedLogin == Composer.Companion.getEmpty()) {
            final class LoginClickLambda extends Lambda implements Function0 {
               LoginClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onLoginClick.invoke();
                  return Unit.INSTANCE;
               }
            }
            rememberedLogin = new LoginClickLambda();
            composer.updateRememberedValue(rememberedLogin);
         }
         Function0 loginAction = (Function0) rememberedLogin;
         composer.Q();
         // The outlined button takes the remembered login wrapper and the already-subscriber label
         // singleton.
         PrimaryOutlinedButtonKt.PrimaryOutlinedButton(loginAction, SizeKt.h(modifierCompanion, 0.0F, 1, null), null, null, singletons.getAlreadySubscriberButton(), composer,
                 24624, 12);
         // Closes the column node opened by startReusableNode; the two buttons and the spacer
         // emitted in between become its children.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // endRestartGroup returns null when there is no scope to restart; a restart lambda is
      // registered only when a scope exists.
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               // A restart calls the function again with the same captured callbacks. changed | 1
               // sets the force bit, and updateChangedFlags converts the original flags for the
               // new call.
               PreferenceBreachContentKt.AnonymousUserActionButtons(onLoginClick, onSubscribeClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               // The generic Function2 entry point unboxes the Integer argument and forwards it to
               // the typed invoke.
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdateScope.a(new RestartLambda());
      }
   }
   //</editor-fold>

   //<editor-fold desc="AuthSubWithEmptyPreferenceActionButtons">
   public static final void AuthSubWithEmptyPreferenceActionButtons(final Function0 onSetupMyNewsClick, final Function0 onAddMyLocationClick, Composer parentComposer, final int changed) {
      int dirtyFlags = changed;
      Intrinsics.checkNotNullParameter(onSetupMyNewsClick, "onSetupMyNewsClick");
      Intrinsics.checkNotNullParameter(onAddMyLocationClick, "onAddMyLocationClick");
      // Same structure as AnonymousUserActionButtons, with onSetupMyNewsClick in the first flag
      // slot and onAddMyLocationClick in the second.
      Composer composer = parentComposer.startRestartGroup(1085483749);
      if ((changed & 0xe) == 0) {
         dirtyFlags = (composer.changedInstance(onSetupMyNewsClick) ? 4 : 2) | changed;
      }
      int dirty = (changed & 0x70) == 0 ? dirtyFlags | (composer.changedInstance(onAddMyLocationClick) ? 32 : 16) : dirtyFlags;
      // Skips only at 18, when onSetupMyNewsClick reads 2, onAddMyLocationClick reads 16 and the
      // force bit is clear.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1085483749, dirty, -1,
                    "com.sylavel.handset.ui.composables.AuthSubWithEmptyPreferenceActionButtons (PreferenceBreachContent.kt:84)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // This column gets the same 94 dp padding as the anonymous group.
         Modifier columnModifier = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.h(94), 7, null);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(v.Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer, 0);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materialize(composer, columnModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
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
         Updater.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }
         Updater.c(updater, materializedModifier, nodeFactory.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // A 64 dp spacer opens this column, so its buttons sit lower than in the anonymous group,
         // which starts directly with its filled button.
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(64)), composer, 6);
         composer.W(1291960181);
         // A first-slot value of 4 (onSetupMyNewsClick different) forces a new setup wrapper;
         // otherwise the stored one is reused.
         int setupChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object rememberedSetup = composer.rememberedValue();
         if (setupChanged != 0 || rememberedSetup == Composer.Companion.getEmpty()) {
            final class SetupMyNewsClickLambda extends Lambda implements Function0 {
               SetupMyNewsClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onSetupMyNewsClick.invoke();
                  return Unit.INSTANCE;
               }
            }
            rememberedSetup = new SetupMyNewsClickLambda();
            composer.updateRememberedValue(rememberedSetup);
         }
         Function0 setupAction = (Function0) rememberedSetup;
         composer.Q();
         Modifier buttonModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
         ComposableSingletons4 singletons = ComposableSingletons4.INSTANCE;
         // Filled setup button first, then an 8 dp gap, then the outlined add-location button.
         PrimaryFilledButtonKt.PrimaryFilledButton(setupAction, buttonModifier, false, null, singletons.getSetupNewsButton(), composer, 24624, 12);
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(8)), composer, 6);
         composer.W(1291967671);
         // Keyed on the second slot: 32 means onAddMyLocationClick was reported as different.
         int locationChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object rememberedLocation = composer.rememberedValue();
         if (locationChanged != 0 || rememberedLocation == Composer.Companion.getEmpty()) {
            final class AddMyLocationClickLambda extends Lambda implements Function0 {
               AddMyLocationClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onAddMyLocationClick.invoke();
                  return Unit.INSTANCE;
               }
            }
            rememberedLocation = new AddMyLocationClickLambda();
            composer.updateRememberedValue(rememberedLocation);
         }
         Function0 locationAction = (Function0) rememberedLocation;
         composer.Q();
         // The outlined button uses getAddLocationOutlinedButton, a different singleton from the
         // getAddLocationButton used by EmptyLocationActionButtons.
         PrimaryOutlinedButtonKt.PrimaryOutlinedButton(locationAction, SizeKt.h(modifierCompanion, 0.0F, 1, null), null, null, singletons.getAddLocationOutlinedButton(), composer,
                 24624, 12);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               // Restart re-enters with both captured callbacks and the force bit set.
               PreferenceBreachContentKt.AuthSubWithEmptyPreferenceActionButtons(onSetupMyNewsClick, onAddMyLocationClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdateScope.a(new RestartLambda());
      }
   }
   //</editor-fold>

   //<editor-fold desc="ConnectAccountActionButtons">
   public static final void ConnectAccountActionButtons(final Function0 onSetupMyNewsClick, final Function0 onNoThanksClick, Composer parentComposer, final int changed) {
      int dirtyFlags = changed;
      Intrinsics.checkNotNullParameter(onSetupMyNewsClick, "onSetupMyNewsClick");
      Intrinsics.checkNotNullParameter(onNoThanksClick, "onNoThanksClick");
      // onSetupMyNewsClick takes the first flag slot (mask 0xe) and onNoThanksClick the second
      // (mask 0x70).
      Composer composer = parentComposer.startRestartGroup(-789323714);
      if ((changed & 0xe) == 0) {
         dirtyFlags = (composer.changedInstance(onSetupMyNewsClick) ? 4 : 2) | changed;
      }
      int dirty = (changed & 0x70) == 0 ? dirtyFlags | (composer.changedInstance(onNoThanksClick) ? 32 : 16) : dirtyFlags;
      // The body is skipped only when both callbacks read same (2 and 16) and no force is
      // requested.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-789323714, dirty, -1,
                    "com.sylavel.handset.ui.composables.ConnectAccountActionButtons (PreferenceBreachContent.kt:101)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier columnModifier = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.h(94), 7, null);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(v.Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer, 0);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materialize(composer, columnModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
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
         Updater.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }
         Updater.c(updater, materializedModifier, nodeFactory.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Like the authenticated group, this column starts with a 64 dp spacer under its 94 dp
         // bottom padding.
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(64)), composer, 6);
         composer.W(-337326148);
         // Rebuilds the setup wrapper only when the first slot reads 4 or no wrapper has been
         // stored yet.
         int setupChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object rememberedSetup = composer.rememberedValue();
         if (setupChanged != 0 || rememberedSetup == Composer.Companion.getEmpty()) {
            final class SetupMyNewsClickLambda extends Lambda implements Function0 {
               SetupMyNewsClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onSetupMyNewsClick.invoke();
                  return Unit.INSTANCE;
               }
            }
            rememberedSetup = new SetupMyNewsClickLambda();
            composer.updateRememberedValue(rememberedSetup);
         }
         Function0 setupAction = (Function0) rememberedSetup;
         composer.Q();
         // The filled button is labelled with the getAlreadySubscriberOutlinedButton singleton.
         PrimaryFilledButtonKt.PrimaryFilledButton(setupAction, SizeKt.h(modifierCompanion, 0.0F, 1, null), false, null,
                 ComposableSingletons4.INSTANCE.getAlreadySubscriberOutlinedButton(), composer, 24624, 12);
         // A 16 dp gap separates the filled button from the text below it, wider than the 8 dp gap
         // used between buttons in the other groups.
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(16)), composer, 6);
         // The text is read through stringResource on every run of the body and is not remembered,
         // so it reflects the resources current at that pass.
         String noThanksText = StringResources_androidKt.stringResource(R.string.connect_journey_no_thanks, composer, 6);
         composer.W(-337315271);
         // Second slot 32 means onNoThanksClick was reported as different, which forces a new
         // wrapper.
         int noThanksChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object rememberedNoThanks = composer.rememberedValue();
         if (noThanksChanged != 0 || rememberedNoThanks == Composer.Companion.getEmpty()) {
            final class NoThanksClickLambda extends Lambda implements Function0 {
               NoThanksClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onNoThanksClick.invoke();
                  return Unit.INSTANCE;
               }
            }
            rememberedNoThanks = new NoThanksClickLambda();
            composer.updateRememberedValue(rememberedNoThanks);
         }
         Function0 noThanksAction = (Function0) rememberedNoThanks;
         composer.Q();
         // Instead of a button, this choice is a text element. The remembered noThanksAction goes
         // into its modifier chain together with an 8 dp padding and a size modifier. Its style is
         // derived from the body style and a TextStyle whose only explicit field is a
         // TextDecoration.
         m2_2.b(noThanksText,
                 SizeKt.h(PaddingKt.i(ClickableKt.d(modifierCompanion, false, null, null, noThanksAction, 7, null), Dp.h(8)), 0.0F, 1, null),
                 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null,
                 TextStyles.getBody().I(new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.d(), null,
                         null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null)), composer, 0, 0, 65020);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               // Restart re-enters with both captured callbacks and the force bit set.
               PreferenceBreachContentKt.ConnectAccountActionButtons(onSetupMyNewsClick, onNoThanksClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdateScope.a(new RestartLambda());
      }
   }
   //</editor-fold>

   //<editor-fold desc="EmptyLocationActionButtons">
   public static final void EmptyLocationActionButtons(final Function0 onAddMyLocationClick, Composer parentComposer, final int changed) {
      // Single-parameter variant: only the first flag slot (mask 0xe) is used, for
      // onAddMyLocationClick.
      Intrinsics.checkNotNullParameter(onAddMyLocationClick, "onAddMyLocationClick");
      Composer composer = parentComposer.startRestartGroup(604487533);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changedInstance(onAddMyLocationClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // With one parameter, the mask 0xb covers the force bit and bits 1 and 3. It equals 2 only
      // when the callback reads same and no force is set; a different callback gives 4, so bit 1
      // is clear and the body runs.
      if ((dirty & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(604487533, dirty, -1,
                    "com.sylavel.handset.ui.composables.EmptyLocationActionButtons (PreferenceBreachContent.kt:65)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Arrangement.Vertical arrangement = v.Arrangement.INSTANCE.h();
         Alignment.Horizontal alignment = Alignment.Companion.k();
         // Plain 0 used as the false value for the change test below.
         int unchanged = 0;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         // Unlike the other groups, this column materializes the bare Modifier, so it has no
         // bottom padding.
         Modifier materializedModifier = ComposedModifierKt.materialize(composer, modifierCompanion);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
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
         Updater.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }
         Updater.c(updater, materializedModifier, nodeFactory.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The column holds only a 64 dp spacer followed by one outlined button.
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(64)), composer, 6);
         composer.W(-421742395);
         // Evaluates to 1 only when the slot reads 4; a value of 2 or 6 keeps the stored wrapper.
         int locationChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
         Object rememberedLocation = composer.rememberedValue();
         if (locationChanged != 0 || rememberedLocation == Composer.Companion.getEmpty()) {
            final class AddMyLocationClickLambda extends Lambda implements Function0 {
               AddMyLocationClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onAddMyLocationClick.invoke();
                  return Unit.INSTANCE;
               }
            }
            rememberedLocation = new AddMyLocationClickLambda();
            composer.updateRememberedValue(rememberedLocation);
         }
         Function0 locationAction = (Function0) rememberedLocation;
         composer.Q();
         PrimaryOutlinedButtonKt.PrimaryOutlinedButton(locationAction, SizeKt.h(modifierCompanion, 0.0F, 1, null), null, null,
                 ComposableSingletons4.INSTANCE.getAddLocationButton(), composer, 24624, 12);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               // Restart re-enters with the captured callback and the force bit set.
               PreferenceBreachContentKt.EmptyLocationActionButtons(onAddMyLocationClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdateScope.a(new RestartLambda());
      }
   }
   //</editor-fold>

   //<editor-fold desc="LoggedInNonSubscriberActionButtons">
   public static final void LoggedInNonSubscriberActionButtons(final Function0 onSubscribeClick, Composer parentComposer, final int changed) {
      // Single-parameter variant for onSubscribeClick, using the same 0xe slot and 0xb skip mask
      // as EmptyLocationActionButtons.
      Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
      Composer composer = parentComposer.startRestartGroup(-106240167);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changedInstance(onSubscribeClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((dirty & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-106240167, dirty, -1,
                    "com.sylavel.handset.ui.composables.LoggedInNonSubscriberActionButtons (PreferenceBreachContent.kt:75)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Keeps the 94 dp bottom padding used by the two-button groups.
         Modifier columnModifier = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.h(94), 7, null);
         Arrangement.Vertical arrangement = v.Arrangement.INSTANCE.h();
         Alignment.Horizontal alignment = Alignment.Companion.k();
         int unchanged = 0;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materialize(composer, columnModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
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
         Updater.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }
         Updater.c(updater, materializedModifier, nodeFactory.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // There is no spacer here, so the subscribe button is the column's first and only child.
         composer.W(1804516469);
         // A first-slot value of 4 (onSubscribeClick different) rebuilds the wrapper; otherwise
         // the stored wrapper is reused.
         int subscribeChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
         Object rememberedSubscribe = composer.rememberedValue();
         if (subscribeChanged != 0 || rememberedSubscribe == Composer.Companion.getEmpty()) {
            final class SubscribeClickLambda extends Lambda implements Function0 {
               SubscribeClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onSubscribeClick.invoke();
                  return Unit.INSTANCE;
               }
            }
            rememberedSubscribe = new SubscribeClickLambda();
            composer.updateRememberedValue(rememberedSubscribe);
         }
         Function0 subscribeAction = (Function0) rememberedSubscribe;
         composer.Q();
         // Emits a single full-width filled button with the subscribe label singleton.
         PrimaryFilledButtonKt.PrimaryFilledButton(subscribeAction, SizeKt.h(modifierCompanion, 0.0F, 1, null), false, null,
                 ComposableSingletons4.INSTANCE.getSubscribeButton(), composer, 24624, 12);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               // Restart re-enters with the captured callback and the force bit set.
               PreferenceBreachContentKt.LoggedInNonSubscriberActionButtons(onSubscribeClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdateScope.a(new RestartLambda());
      }
   }
   //</editor-fold>

   //<editor-fold desc="PreferenceBreachContent">
   /**
    * Shared layout for preference-breach content: a title, a message and the
    * action buttons supplied by the caller through {@code actionContent}.
    * When no title is given, the "welcome to my news" string is used.
    */
   public static final void PreferenceBreachContent(final String message, Arrangement.Vertical verticalArrangement, String title, final Function3 actionContent, Composer parentComposer, final int changed, final int defaults) {
      // dirty packs four 3-bit slots: message in bits 1-3 (0xe), verticalArrangement in bits 4-6
      // (0x70), title in bits 7-9 (0x380) and actionContent in bits 10-12 (0x1c00).
      int dirty = changed;
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(actionContent, "actionContent");
      Composer composer = parentComposer.startRestartGroup(-1555951758);
      // Bit 1 of defaults marks message as defaulted; its slot is then set to 6 without a
      // comparison.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         // When the caller gave no information, message is compared by value with changed(), not
         // by identity, giving 4 for different or 2 for same.
         dirty = (composer.changed(message) ? 4 : 2) | changed;
      }
      // Bit 2 of defaults means verticalArrangement was omitted. Its slot becomes 0x30 (48), and
      // the real default is assigned later inside the defaults group.
      int arrangementDefault = defaults & 2;
      Arrangement.Vertical arrangement;
      if (arrangementDefault != 0) {
         dirty |= 0x30;
         arrangement = verticalArrangement;
      } else if ((changed & 0x70) == 0) {
         arrangement = verticalArrangement;
         dirty |= composer.changed(verticalArrangement) ? 32 : 16;
      } else {
         arrangement = verticalArrangement;
      }
      String resolvedTitle;
      // The title slot is computed only when the caller left bits 7-9 at 0. A defaulted title
      // (defaults bit 4) is recorded as 128 (same) here because its value is computed later from
      // resources, and the slot is cleared at that point.
      if ((changed & 0x380) == 0) {
         int titleFlag;
         if ((defaults & 4) == 0) {
            resolvedTitle = title;
            if (composer.changed(title)) {
               titleFlag = 256;
            } else {
               titleFlag = 128;
            }
         } else {
            resolvedTitle = title;
            titleFlag = 128;
         }
         dirty |= titleFlag;
      } else {
         resolvedTitle = title;
      }
      // A defaulted actionContent gets 0xc00 (3072). Otherwise the lambda is compared by identity:
      // 2048 for different, 1024 for same.
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(actionContent) ? 2048 : 1024;
      }
      // Skipping needs 1170 = 2 + 16 + 128 + 1024, meaning all four slots read same and the force
      // bit is clear. Example: a changed message sets bit 2 instead of bit 1, the masked value
      // becomes 1168, and the body runs.
      if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are resolved inside their own group. On a restart whose stored defaults are
         // still valid, that group is skipped and the values already resolved are kept.
         composer.startDefaults();
         // Bit 0 of changed is set by the restart lambda, whose arguments already carry the
         // resolved arrangement and title. Clearing the title slot marks that value as uncertain
         // for downstream flags.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirty &= ~0x380;
            }
         } else {
            if (arrangementDefault != 0) {
               // Used only when the caller omitted verticalArrangement; an explicit arrangement is
               // left untouched.
               arrangement = v.Arrangement.INSTANCE.h();
            }
            if ((defaults & 4) != 0) {
               // The default title is read from the Context provided by LocalContext. The Kotlin
               // intrinsic check throws if getString returns null, so resolvedTitle is non-null
               // from here on.
               resolvedTitle = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                       .getString(R.string.welcome_to_my_news);
               Intrinsics.checkNotNullExpressionValue(resolvedTitle, "getString(...)");
               // The freshly computed title was not supplied by the caller, so its slot is cleared
               // to 0 (uncertain) rather than kept at 128.
               dirty &= ~0x380;
            }
         }
         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1555951758, dirty, -1,
                    "com.sylavel.handset.ui.composables.PreferenceBreachContent (PreferenceBreachContent.kt:33)");
         }
         // The column gets a 56 dp padding and a size modifier, then a vertical scroll that is
         // enabled, uses no custom fling behavior and does not reverse. rememberScrollState(0)
         // starts at the top and keeps the position across recompositions.
         Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.f(PaddingKt.k(Modifier.Companion,
                 Dp.h(56), 0.0F, 2, null), 0.0F, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1),
                 true, null, false);
         int arrangementBits = dirty & 0x70;
         Alignment.Horizontal alignment = Alignment.Companion.k();
         // Shifting right by 3 moves the arrangement slot into the first slot expected by
         // columnMeasurePolicy; for example a changed arrangement, 32, becomes 4.
         int shiftedArrangementBits = arrangementBits >> 3;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, shiftedArrangementBits & 0x70 | shiftedArrangementBits & 0xe);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materialize(composer, columnModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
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
         Updater.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }
         Updater.c(updater, materializedModifier, nodeFactory.getSetModifier());
         v.ColumnScopeOf columnScope = new v.ColumnScopeOf(ColumnScopeInstance.INSTANCE);
         TextStyle titleStyle = TextStyles.getHeading();
         TextStyle messageStyle = s0_2.a.c(composer, s0_2.b).a();
         int shiftedDirty = dirty >> 6;
         // The flags are re-packed for PreferenceWelcomeMessage, whose first slot is the title and
         // second the message. dirty >> 6 brings the title bits 7-9 down to bits 1-3, and dirty <<
         // 3 lifts the message bits 1-3 to bits 4-6. Example: a changed title, 256, becomes 4; a
         // changed message, 4, becomes 32.
         PreferenceWelcomeMessageKt.PreferenceWelcomeMessage(resolvedTitle, message, titleStyle, messageStyle, composer, shiftedDirty & 0xe | dirty << 3 & 0x70, 0);
         // actionContent receives the column scope with first-slot value 6, plus its own slot
         // moved from bits 10-12 to bits 4-6 by the shift of 6 (2048 becomes 32). It runs after
         // the welcome message, so whatever it emits appears below it in the same scrolling
         // column.
         actionContent.invoke(columnScope, composer, (arrangementBits >> 6 & 0x70 | 6) & 0xe | shiftedDirty & 0x70);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         // The resolved arrangement and title are captured so a restart passes them back in
         // explicitly. Together with the force bit, this lets the defaults group be skipped
         // instead of computing the defaults again; defaults itself is passed through unchanged.
         final Arrangement.Vertical usedArrangement = arrangement;
         final String usedTitle = resolvedTitle;
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
               PreferenceBreachContentKt.PreferenceBreachContent(message, usedArrangement, usedTitle, actionContent, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               // Unboxes the Integer argument and forwards it to the typed invoke, which re-enters
               // PreferenceBreachContent.
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scopeUpdateScope.a(new RestartLambda());
      }
   }
   //</editor-fold>

}
