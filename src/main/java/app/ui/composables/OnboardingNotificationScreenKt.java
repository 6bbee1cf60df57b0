/*
 * Builds an onboarding screen about notifications as Compose composable functions.
 * OnboardingNotificationScreen lays out a root column holding a header column (spacer plus top
 * bar), then a content column holding the main body and the enable button. Callbacks travel down
 * as nullable Function0 values, and every click wrapper null-checks them, so a defaulted callback
 * leaves its control inert. Each function takes a composer and a change mask, plus a defaults mask
 * where callbacks are optional, and ends by handing a RestartScope to a(); that scope re-enters
 * the same function through the public wrappers at the bottom with the same arguments.
 */
package app.ui.composables;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import compose.foundation.ClickableKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentManager;

import app.peltavio.NotificationSettingsFragment;

import carousel.news.CupertinoTopBarKt;
import carousel.news.PrimaryFilledButtonKt;
import carousel.news.ScalableTextKt;

import com.sylavel.handset.BaseApplication;
import com.sylavel.thedailytelegraph.R;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import theme.Colors;
import theme.TextStyles;

import v.w0_2;

/**
 * Holds only static members; being abstract it cannot be instantiated itself.
 */
public abstract class OnboardingNotificationScreenKt {
   /**
    * Emits the primary button; bit 0 of defaults replaces onClick with null, which leaves the
    * button's click doing nothing.
    */
   private static final void ShowEnableNotificationButton(kotlin.jvm.functions.Function0 onClick, s0.l_2 parentComposer, int changed, int defaults) {
      s0.l_2 composer = parentComposer.j(-2092802503);
      int onClickDefaulted = defaults & 1;
      int dirty;
      // dirty records onClick in bits 1-3: 6 when defaulted, otherwise 4 if D(onClick) returns
      // true and 2 if false, unless the caller already set those bits in changed.
      if(onClickDefaulted != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composer.D(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // (dirty & 0xb) == 2 needs bit 1 set and bits 0 and 3 clear, so dirty 2 or 6 qualify while 3
      // or 4 do not; only then, and if k() returns true, is M() called instead of building the
      // button.
      if((dirty & 0xb) == 2 && composer.k()) {
         composer.M();
      } else {
         // Nulling happens before onClick is captured, so the click wrapper and the restart scope
         // both see null for a defaulted call.
         if(onClickDefaulted != 0) {
            onClick = null;
         }
         if(s0.o_2.H()) {
            s0.o_2.Q(-2092802503, dirty, -1,
                  "com.sylavel.handset.ui.composables.EnableNotificationButton (OnboardingNotificationScreen.kt:102)");
         }
         composer.W(-579236470);
         // Click bits of 4 force a new ClickAction; with 2, the object from B() is reused unless
         // it is s0.l_2.a.a() itself.
         int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object remembered = composer.B();
         if(onClickChanged != 0 || remembered == s0.l_2.a.a()) {
            kotlin.jvm.functions.Function0 clickTarget = onClick;
            // Gives the button a function even when onClick is null; in that case a click calls
            // nothing.
            final class ClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
               ClickAction() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  performClick();
                  return kotlin.Unit.INSTANCE;
               }

               public final void performClick() {
                  kotlin.jvm.functions.Function0 target = clickTarget;
                  if(target != null) {
                     target.invoke();
                  }
               }
            }
            remembered = new ClickAction();
            composer.t(remembered);
         }
         kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
         composer.Q();
         // Mask 12 sets bits 2 and 3, so the false and null passed third and fourth take their
         // defaults; the label comes from the shared lambda in OnboardingNotificationComposables.
         PrimaryFilledButtonKt.PrimaryFilledButton(clickAction, SizeKt.h(Modifier.Companion, 0.0F, 1, null), false,
               null, OnboardingNotificationComposables.INSTANCE.getNotificationButtonLambda(), composer, 24624, 12);
         if(s0.o_2.H()) {
            s0.o_2.P();
         }
      }
      // Runs after either branch: when o() returns a scope, a RestartScope is registered that
      // calls EnableNotificationButton again with the same onClick and defaults, and with changed
      // | 1 passed through h2_2.a.
      t2_2 scopeUpdater = composer.o();
      if(scopeUpdater != null) {
         kotlin.jvm.functions.Function0 restartOnClick = onClick;
         final class RestartScope extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RestartScope() {
               super(2);
            }

            public final void invoke(s0.l_2 restartComposer, int force) {
               OnboardingNotificationScreenKt.EnableNotificationButton(restartOnClick, restartComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((s0.l_2) o, ((Number) o1).intValue());
               return kotlin.Unit.INSTANCE;
            }
         }
         scopeUpdater.a(new RestartScope());
      }
   }

   /**
    * Lays out the body column: title, 24-unit spacer, summary, another 24-unit spacer, then the
    * settings fragment; no branch here calls M(), so the whole body runs on every call.
    */
   private static final void ShowMainBody(v.i_2 columnScope, FragmentManager fragmentManager, s0.l_2 parentComposer, int changed) {
      s0.l_2 composer = parentComposer.j(1512716841);
      if(s0.o_2.H()) {
         s0.o_2.Q(1512716841, changed, -1,
               "com.sylavel.handset.ui.composables.MainBody (OnboardingNotificationScreen.kt:77)");
      }
      e1.c_2.b_2 horizontalAlignment = e1.c_2.a.g();
      Modifier.Companion companion = Modifier.Companion;
      Modifier modifier = v.i_2.b(columnScope, companion, 1.0F, false, 2, null);
      b2.f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), horizontalAlignment, composer, 48);
      int compositeKeyHash = s0.j_2.a(composer, 0);
      s0.x_2 localMap = composer.r();
      Modifier materialized = ComposedModifierKt.e(composer, modifier);
      d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
      kotlin.jvm.functions.Function0 constructor = nodeCompanion.a();
      // s0.j_2.c() is called first whenever n() is not an s0.f_2; the same check precedes every
      // node set up in this file.
      if(!(composer.n() instanceof s0.f_2)) {
         s0.j_2.c();
      }
      composer.J();
      // h() decides between l(), which gets the node companion's factory, and s().
      if(composer.h()) {
         composer.l(constructor);
      } else {
         composer.s();
      }
      s0.l_2 updater = w3_2.a(composer);
      w3_2.c(updater, measurePolicy, nodeCompanion.e());
      w3_2.c(updater, localMap, nodeCompanion.g());
      kotlin.jvm.functions.Function2 keyHashSetter = nodeCompanion.b();
      // The key hash goes through t() and P() with the companion's setter only when h() is true or
      // B() holds a different value; the policy, locals and modifier are each passed to w3_2.c
      // instead.
      if(updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
         updater.t(compositeKeyHash);
         updater.P(compositeKeyHash, keyHashSetter);
      }
      w3_2.c(updater, materialized, nodeCompanion.f());
      v.j_2 columnInstance = v.j_2.a;
      String title = g2.i_2.a(R.string.onboarding_notification_title, composer, 6);
      // The copy takes the headline style with its first parameter taken from o0.s0_2; 16777214 is
      // 0xFFFFFE, bit 0 clear, so only that first of 24 parameters is supplied and the other 23
      // keep defaults.
      k2.o0_2 titleStyle = k2.o0_2.c(TextStyles.getHeadline(), o0.s0_2.a.a(composer, o0.s0_2.b).s(), 0L, null, null, null, null, null, 0L, null,
            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      v2.j_2.a_2 textAlignCompanion = v2.j_2.b;
      // Mask 32254 is 0x7DFE: bits 0 and 9 are clear and bit 15 lies outside it, so the text, the
      // text alignment and the style are supplied while every other parameter takes its default.
      ScalableTextKt.ScalableText(title, null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, null, titleStyle, composer, 0, 0,
            32254);
      // Shared by both gaps; the second spacer rebuilds the same modifier inline.
      float spacing = 24;
      Modifier spacerModifier = SizeKt.i(companion, x2.h_2.h(spacing));
      w0_2.a(spacerModifier, composer, 6);
      String summary = g2.i_2.a(R.string.onboarding_notification_summary, composer, 6);
      // A new k2.o0_2 with only Colors.getPrimaryText() supplied (same 16777214 mask) is passed to
      // I() on the body style.
      k2.o0_2 summaryStyle = TextStyles.getBody()
            .I(new k2.o0_2(Colors.getPrimaryText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
      ScalableTextKt.ScalableText(summary, null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, null, summaryStyle, composer, 0, 0,
            32254);
      w0_2.a(SizeKt.i(companion, x2.h_2.h(spacing)), composer, 6);
      NotificationSettingsFragment settingsFragment = NotificationSettingsFragment.newInstance(false);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(settingsFragment, "newInstance(...)");
      // Mask 9 sets bits 0 and 3, so the first and fourth arguments take defaults; the constant
      // 576 is passed as the change value.
      FragmentContainerKt.fragmentContainer(null, fragmentManager, settingsFragment, null, composer, 576, 9);
      composer.v();
      if(s0.o_2.H()) {
         s0.o_2.P();
      }
      // Registers a RestartScope that calls MainBody with the same column scope and
      // fragmentManager.
      t2_2 scopeUpdater = composer.o();
      if(scopeUpdater != null) {
         final class RestartScope extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RestartScope() {
               super(2);
            }

            public final void invoke(s0.l_2 restartComposer, int force) {
               OnboardingNotificationScreenKt.MainBody(columnScope, fragmentManager, restartComposer, h2_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((s0.l_2) o, ((Number) o1).intValue());
               return kotlin.Unit.INSTANCE;
            }
         }
         scopeUpdater.a(new RestartScope());
      }
   }

   /**
    * Public entry: fragmentManager must not be null, while bits 2 and 4 of defaults drop onSkip
    * and onEnableNotifications to null; defaults = 6, for example, leaves both the skip label and
    * the button calling nothing.
    */
   public static final void OnboardingNotificationScreen(FragmentManager fragmentManager, kotlin.jvm.functions.Function0 onSkip, kotlin.jvm.functions.Function0 onEnableNotifications, s0.l_2 parentComposer, int changed, int defaults) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      s0.l_2 composer = parentComposer.j(1022969416);
      // Starts null and takes onEnableNotifications only when bit 4 of defaults is clear.
      kotlin.jvm.functions.Function0 enableAction = null;
      kotlin.jvm.functions.Function0 skipAction;
      if((defaults & 2) != 0) {
         skipAction = null;
      } else {
         skipAction = onSkip;
      }
      if((defaults & 4) == 0) {
         enableAction = onEnableNotifications;
      }
      if(s0.o_2.H()) {
         s0.o_2.Q(1022969416, changed, -1,
               "com.sylavel.handset.ui.composables.OnboardingNotificationScreen (OnboardingNotificationScreen.kt:32)");
      }
      v.b_2 arrangement = v.b_2.a;
      v.b_2.f_2 centerArrangement = arrangement.e();
      e1.c_2.a_2 alignment = e1.c_2.a;
      e1.c_2.b_2 centerHorizontally = alignment.g();
      Modifier.Companion companion = Modifier.Companion;
      // Root column from arrangement e() and alignment g() with flag value 54; the content column
      // below reuses the same pair.
      b2.f0_2 rootPolicy = v.g_2.a(centerArrangement, centerHorizontally, composer, 54);
      int rootKeyHash = s0.j_2.a(composer, 0);
      s0.x_2 rootLocals = composer.r();
      Modifier rootModifier = ComposedModifierKt.e(composer, companion);
      d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
      kotlin.jvm.functions.Function0 rootConstructor = nodeCompanion.a();
      if(!(composer.n() instanceof s0.f_2)) {
         s0.j_2.c();
      }
      composer.J();
      if(composer.h()) {
         composer.l(rootConstructor);
      } else {
         composer.s();
      }
      s0.l_2 rootUpdater = w3_2.a(composer);
      w3_2.c(rootUpdater, rootPolicy, nodeCompanion.e());
      w3_2.c(rootUpdater, rootLocals, nodeCompanion.g());
      kotlin.jvm.functions.Function2 rootKeyHashSetter = nodeCompanion.b();
      if(rootUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rootUpdater.B(), rootKeyHash)) {
         rootUpdater.t(rootKeyHash);
         rootUpdater.P(rootKeyHash, rootKeyHashSetter);
      }
      w3_2.c(rootUpdater, rootModifier, nodeCompanion.f());
      v.j_2 columnInstance = v.j_2.a;
      // Header column, built from h() and k(), holds a 40-unit spacer and then the top bar.
      b2.f0_2 headerPolicy = v.g_2.a(arrangement.h(), alignment.k(), composer, 0);
      int headerKeyHash = s0.j_2.a(composer, 0);
      s0.x_2 headerLocals = composer.r();
      Modifier headerModifier = ComposedModifierKt.e(composer, companion);
      kotlin.jvm.functions.Function0 headerConstructor = nodeCompanion.a();
      if(!(composer.n() instanceof s0.f_2)) {
         s0.j_2.c();
      }
      composer.J();
      if(composer.h()) {
         composer.l(headerConstructor);
      } else {
         composer.s();
      }
      s0.l_2 headerUpdater = w3_2.a(composer);
      w3_2.c(headerUpdater, headerPolicy, nodeCompanion.e());
      w3_2.c(headerUpdater, headerLocals, nodeCompanion.g());
      kotlin.jvm.functions.Function2 headerKeyHashSetter = nodeCompanion.b();
      if(headerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(headerUpdater.B(), headerKeyHash)) {
         headerUpdater.t(headerKeyHash);
         headerUpdater.P(headerKeyHash, headerKeyHashSetter);
      }
      w3_2.c(headerUpdater, headerModifier, nodeCompanion.f());
      w0_2.a(SizeKt.i(companion, x2.h_2.h(40)), composer, 6);
      // Bits 4-6 of the change mask belong to onSkip.
      ShowTopBar(skipAction, composer, changed >> 3 & 0xe, 0);
      // Balances the header column's J() before the content column starts its own.
      composer.v();
      // Width fraction is 0.6 when isTablet() returns true and 0.8 otherwise; padding mask 7
      // defaults the first three values, so only the fourth, 48, is set.
      Modifier contentModifier = v.i_2.b(columnInstance,
            SizeKt.g(PaddingKt.m(companion, 0.0F, 0.0F, 0.0F,
            x2.h_2.h(48), 7, null), BaseApplication.isTablet() ? 0.6F : 0.8F), 1.0F, false, 2, null);
      b2.f0_2 contentPolicy = v.g_2.a(arrangement.e(), alignment.g(), composer, 54);
      int contentKeyHash = s0.j_2.a(composer, 0);
      s0.x_2 contentLocals = composer.r();
      Modifier contentMaterialized = ComposedModifierKt.e(composer, contentModifier);
      kotlin.jvm.functions.Function0 contentConstructor = nodeCompanion.a();
      if(!(composer.n() instanceof s0.f_2)) {
         s0.j_2.c();
      }
      composer.J();
      if(composer.h()) {
         composer.l(contentConstructor);
      } else {
         composer.s();
      }
      s0.l_2 contentUpdater = w3_2.a(composer);
      w3_2.c(contentUpdater, contentPolicy, nodeCompanion.e());
      w3_2.c(contentUpdater, contentLocals, nodeCompanion.g());
      kotlin.jvm.functions.Function2 contentKeyHashSetter = nodeCompanion.b();
      if(contentUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(contentUpdater.B(), contentKeyHash)) {
         contentUpdater.t(contentKeyHash);
         contentUpdater.P(contentKeyHash, contentKeyHashSetter);
      }
      w3_2.c(contentUpdater, contentMaterialized, nodeCompanion.f());
      // Body comes first and the button second inside the content column.
      ShowMainBody(columnInstance, fragmentManager, composer, 70);
      // Bits 7-9 of the change mask belong to onEnableNotifications.
      ShowEnableNotificationButton(enableAction, composer, changed >> 6 & 0xe, 0);
      // These two v() calls balance the content column's J() and then the root column's.
      composer.v();
      composer.v();
      if(s0.o_2.H()) {
         s0.o_2.P();
      }
      // Captures the callbacks after defaulting, so a restart passes the same nulls together with
      // the unchanged defaults.
      t2_2 scopeUpdater = composer.o();
      if(scopeUpdater != null) {
         kotlin.jvm.functions.Function0 restartSkip = skipAction;
         kotlin.jvm.functions.Function0 restartEnable = enableAction;
         final class RestartScope extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RestartScope() {
               super(2);
            }

            public final void invoke(s0.l_2 restartComposer, int force) {
               OnboardingNotificationScreenKt.OnboardingNotificationScreen(fragmentManager, restartSkip, restartEnable, restartComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((s0.l_2) o, ((Number) o1).intValue());
               return kotlin.Unit.INSTANCE;
            }
         }
         scopeUpdater.a(new RestartScope());
      }
   }

   /**
    * Emits the top bar through two slot lambdas: one shows a back button wired to the back-press
    * dispatcher, the other shows the skip label; bit 0 of defaults nulls onSkip.
    */
   private static final void ShowTopBar(kotlin.jvm.functions.Function0 onSkip, s0.l_2 parentComposer, int changed, int defaults) {
      s0.l_2 composer = parentComposer.j(464307287);
      int onSkipDefaulted = defaults & 1;
      int dirty;
      // Uses the same 6, 4 or 2 encoding in bits 1-3 as the button above.
      if(onSkipDefaulted != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composer.D(onSkip) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if((dirty & 0xb) == 2 && composer.k()) {
         composer.M();
      } else {
         if(onSkipDefaulted != 0) {
            onSkip = null;
         }
         if(s0.o_2.H()) {
            s0.o_2.Q(464307287, dirty, -1,
                  "com.sylavel.handset.ui.composables.TopBar (OnboardingNotificationScreen.kt:56)");
         }
         // The owner may be null; the back button's BackPressedAction then receives null and does
         // nothing.
         OnBackPressedDispatcherOwner dispatcherOwner = b.g_2.a_5.a(composer, b.g_2.c);
         OnBackPressedDispatcher dispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
         kotlin.jvm.functions.Function0 skipAction = onSkip;
         // Its Q() key 677206853 is the same key given to a1.c_2.e for this slot below.
         final class NavigationContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            NavigationContent() {
               super(2);
            }

            public final void invoke(s0.l_2 slotComposer, int slotChanged) {
               if((slotChanged & 0xb) == 2 && slotComposer.k()) {
                  slotComposer.M();
               } else {
                  if(s0.o_2.H()) {
                     s0.o_2.Q(677206853, slotChanged, -1,
                           "com.sylavel.handset.ui.composables.TopBar.<anonymous> (OnboardingNotificationScreen.kt:61)");
                  }
                  // A new BackPressedAction is built each time this slot runs, holding the
                  // dispatcher found when the enclosing body ran.
                  CupertinoTopBarKt.DefaultCupertinoBackButton(o0.s0_2.a.a(slotComposer, o0.s0_2.b).s(), new BackPressedAction(dispatcher), slotComposer, 0, 0);
                  if(s0.o_2.H()) {
                     s0.o_2.P();
                  }
               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((s0.l_2) o, ((Number) o1).intValue());
               return kotlin.Unit.INSTANCE;
            }
         }
         final class ActionContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            ActionContent() {
               super(2);
            }

            public final void invoke(s0.l_2 slotComposer, int slotChanged) {
               if((slotChanged & 0xb) == 2 && slotComposer.k()) {
                  slotComposer.M();
               } else {
                  if(s0.o_2.H()) {
                     s0.o_2.Q(-1823575098, slotChanged, -1,
                           "com.sylavel.handset.ui.composables.TopBar.<anonymous> (OnboardingNotificationScreen.kt:67)");
                  }
                  Modifier.Companion companion = Modifier.Companion;
                  slotComposer.W(751548121);
                  // V(skipAction) returning true, or B() returning s0.l_2.a.a(), builds a new
                  // SkipAction; otherwise the earlier one is reused.
                  boolean skipChanged = slotComposer.V(skipAction);
                  kotlin.jvm.functions.Function0 capturedSkip = skipAction;
                  Object remembered = slotComposer.B();
                  if(skipChanged || remembered == s0.l_2.a.a()) {
                     remembered = new SkipAction(capturedSkip);
                     slotComposer.t(remembered);
                  }
                  kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
                  slotComposer.Q();
                  // Mask 7 defaults the first three arguments (false, null, null), so only
                  // clickAction is supplied.
                  Modifier clickableModifier = ClickableKt.d(companion, false, null, null, clickAction, 7,
                        null);
                  String skipText = g2.i_2.a(R.string.skip, slotComposer, 6);
                  k2.o0_2 skipStyle = k2.o0_2.c(TextStyles.getLabel(), o0.s0_2.a.a(slotComposer, o0.s0_2.b).s(), 0L, null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                        null, 16777214, null);
                  // 32252 differs from the body text's 32254 only in bit 1, so here the clickable
                  // modifier is supplied as well.
                  ScalableTextKt.ScalableText(skipText, clickableModifier, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0,
                        null, skipStyle, slotComposer, 0, 0, 32252);
                  if(s0.o_2.H()) {
                     s0.o_2.P();
                  }
               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((s0.l_2) o, ((Number) o1).intValue());
               return kotlin.Unit.INSTANCE;
            }
         }
         // Both PaddingKt.k and the bar use mask 2, which defaults their second argument; the key
         // each slot gets from a1.c_2.e matches the key its Q() call uses.
         CupertinoTopBarKt.CupertinoTopBar(PaddingKt.k(Modifier.Companion, x2.h_2.h(16), 0.0F, 2, null),
               null, a1.c_2.e(677206853, true, new NavigationContent(), composer, 54), a1.c_2.e(-1823575098, true, new ActionContent(), composer, 54),
               composer, 3462, 2);
         if(s0.o_2.H()) {
            s0.o_2.P();
         }
      }
      // Registers a RestartScope that calls TopBar again with the captured onSkip and the same
      // defaults.
      t2_2 scopeUpdater = composer.o();
      if(scopeUpdater != null) {
         kotlin.jvm.functions.Function0 restartSkip = onSkip;
         final class RestartScope extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RestartScope() {
               super(2);
            }

            public final void invoke(s0.l_2 restartComposer, int force) {
               OnboardingNotificationScreenKt.TopBar(restartSkip, restartComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((s0.l_2) o, ((Number) o1).intValue());
               return kotlin.Unit.INSTANCE;
            }
         }
         scopeUpdater.a(new RestartScope());
      }
   }

   // Entry points used by the restart scopes to recompose the private composables.
   public static final void EnableNotificationButton(kotlin.jvm.functions.Function0 onClick, s0.l_2 composer, int changed, int defaults) {
      ShowEnableNotificationButton(onClick, composer, changed, defaults);
   }

   /**
    * The RestartScope in ShowMainBody re-enters here with the column scope and manager it
    * captured.
    */
   public static final void MainBody(v.i_2 columnScope, FragmentManager manager, s0.l_2 composer, int changed) {
      ShowMainBody(columnScope, manager, composer, changed);
   }

   public static final void TopBar(kotlin.jvm.functions.Function0 onSkip, s0.l_2 composer, int changed, int defaults) {
      ShowTopBar(onSkip, composer, changed, defaults);
   }
}
