/*
 * Builds the swipe-up onboarding dialog: a column sized from dialogWidth that holds a card playing
 * the swipe animation, then a title, a message and a button that reports dismissal through
 * onBoardingDismissed. Spacing comes from the window size class and the current Configuration. A
 * Coil ImageLoader with an animated-image decoder is created on every run of the body rather than
 * kept in the composer. The click handler is remembered, and after the body a restart lambda is
 * registered that calls the screen again with the same arguments.
 */
package app.ui.composables;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

import i0.t2_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.h2_2;
import s0.w3_2;

import theme.AppColors;
import theme.TextStyles;

import windowutils.WindowUtils;

public abstract class OnboardingSwipeUpScreenKt {
   public static final void OnboardingSwipeUpScreen(compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, Function3 onBoardingDismissed, s0.l_2 $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      Intrinsics.checkNotNullParameter(onBoardingDismissed, "onBoardingDismissed");
      s0.l_2 composer = $composer.j(1550099221);
      if (($changed & 0xe) == 0) {
         // The first slot (mask 0xe) becomes 4 when composer.V(windowSizeClass) returns true and 2
         // otherwise. For example, $changed 0 with a true result gives $dirty 4.
         $dirty = (composer.V(windowSizeClass) ? 4 : 2) | $changed;
      }
      // The second slot (mask 0x70) is filled the same way from composer.D(onBoardingDismissed),
      // 32 for true and 16 for false; a slot the caller already set is kept as given.
      int $dirty2 = ($changed & 0x70) == 0 ? $dirty | (composer.D(onBoardingDismissed) ? 32 : 16) : $dirty;
      // 0x5b is 91, and the first branch needs the masked value to be exactly 18, i.e. 2 in the
      // first slot and 16 in the second. $dirty2 18 qualifies, while 20 (first slot 4) masks to 16
      // and 34 (second slot 32) masks to 2, so both of those run the body.
      if (($dirty2 & 0x5b) == 18 && composer.k()) {
         composer.M();
      } else {
         if (s0.o_2.H()) {
            s0.o_2.Q(1550099221, $dirty2, -1,
                    "com.sylavel.handset.ui.composables.OnboardingSwipeUpScreen (OnboardingSwipeUpScreen.kt:53)");
         }
         Context context = (Context) composer.X(AndroidCompositionLocals_androidKt.getLocalContext());
         // The value is 420 when WindowUtils reports the class as expanded and 350 otherwise,
         // converted through x2.h_2.h before it feeds the root modifier.
         float dialogWidth = x2.h_2.h(WindowUtils.isExpanded(windowSizeClass) ? 420 : 350);
         Configuration configuration = (Configuration) composer.X(AndroidCompositionLocals_androidKt.getLocalConfiguration());
         boolean isLandscape = configuration.orientation == 2;
         int screenHeightDp = configuration.screenHeightDp;
         // In landscape the gaps follow the screen height, except for one height size class.
         int middleGap = isLandscape && !compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(windowSizeClass.getWidthSizeClass(), compose.material3.windowsizeclass.WindowWidthSizeClass.Companion.getCompact()) ? (int) (screenHeightDp * 0.08) : 80;
         int cardBottomGap = isLandscape && !compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(windowSizeClass.getWidthSizeClass(), compose.material3.windowsizeclass.WindowWidthSizeClass.Companion.getCompact()) ? (int) (screenHeightDp * 0.03) : 40;
         coil.ImageLoader.Builder imageLoaderBuilder = new coil.ImageLoader.Builder(context);
         coil.ComponentRegistry.Builder componentsBuilder = new coil.ComponentRegistry.Builder();
         // Animated images are decoded with the platform decoder on API 28+, otherwise with the fallback decoder.
         if (Build.VERSION.SDK_INT >= 28) {
            componentsBuilder.add(new coil.decode.ImageDecoderDecoder.Factory(false, 1, null));
         } else {
            componentsBuilder.add(new coil.decode.GifDecoder.Factory(false, 1, null));
         }
         coil.ImageLoader imageLoader = imageLoaderBuilder.components(componentsBuilder.build()).build();
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 rootModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.d(androidx.compose.foundation.layout.t_2.v(modifierCompanion,
                 dialogWidth), 0.0F, 1, null), AppColors.screenBackground(), null, 2, null);
         e1.c_2.a_2 alignment = e1.c_2.a;
         e1.c_2.b_2 horizontalAlignment = alignment.g();
         v.b_2 arrangement = v.b_2.a;
         b2.f0_2 columnMeasurePolicy = v.g_2.a(arrangement.b(), horizontalAlignment, composer, 54);
         int compositeKeyHash = s0.j_2.a(composer, 0);
         s0.x_2 localMap = composer.r();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, rootModifier);
         d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
         Function0 nodeFactory = nodeCompanion.a();
         // Each layout node is set up in the same order: the composer.n() check, J(), then
         // l(nodeFactory) or s() depending on h(), then updater writes for the measure policy,
         // local map, key hash and modifier. The card below repeats this sequence with its own
         // values.
         if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
         }
         composer.J();
         if (composer.h()) {
            composer.l(nodeFactory);
         } else {
            composer.s();
         }
         s0.l_2 updater = w3_2.a(composer);
         w3_2.c(updater, columnMeasurePolicy, nodeCompanion.e());
         w3_2.c(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // t and P run only when updater.h() is true or the value from B() differs from
         // compositeKeyHash, so an unchanged hash writes nothing.
         if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
         }
         w3_2.c(updater, materializedModifier, nodeCompanion.f());
         v.j_2 columnScope = v.j_2.a;
         // The card modifier takes the fixed values 240 and 425, cardBottomGap as its last padding
         // value, AppColors.cardBackground(), 2 with AppColors.cardBorder(), and 6 for a0.c_2.b.
         androidx.compose.ui.e_2 cardModifier = q.e_2.f(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(modifierCompanion,
                 x2.h_2.h(240)), x2.h_2.h(425)), 0.0F, 0.0F, 0.0F, x2.h_2.h(cardBottomGap), 7, null), AppColors.cardBackground(), null, 2, null),
                 x2.h_2.h(2), AppColors.cardBorder(), a0.g_2.b(a0.c_2.b(x2.h_2.h(6))));
         e1.c_2.b_2 cardAlignment = alignment.g();
         b2.f0_2 cardMeasurePolicy = v.g_2.a(arrangement.h(), cardAlignment, composer, 48);
         int cardKeyHash = s0.j_2.a(composer, 0);
         s0.x_2 cardLocalMap = composer.r();
         androidx.compose.ui.e_2 cardMaterializedModifier = androidx.compose.ui.c_2.e(composer, cardModifier);
         Function0 cardNodeFactory = nodeCompanion.a();
         if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
         }
         composer.J();
         if (composer.h()) {
            composer.l(cardNodeFactory);
         } else {
            composer.s();
         }
         s0.l_2 cardUpdater = w3_2.a(composer);
         w3_2.c(cardUpdater, cardMeasurePolicy, nodeCompanion.e());
         w3_2.c(cardUpdater, cardLocalMap, nodeCompanion.g());
         Function2 cardSetCompositeKeyHash = nodeCompanion.b();
         if (cardUpdater.h() || !Intrinsics.areEqual(cardUpdater.B(), cardKeyHash)) {
            cardUpdater.t(cardKeyHash);
            cardUpdater.P(cardKeyHash, cardSetCompositeKeyHash);
         }
         w3_2.c(cardUpdater, cardMaterializedModifier, nodeCompanion.f());
         // Size.ORIGINAL asks Coil for the drawable at its own dimensions. The request goes
         // through imageLoader, so the decoder chosen above handles the animation.
         coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context).data(R.drawable.swipe_animation);
         requestBuilder.size(coil.size.Size.ORIGINAL);
         coil.compose.AsyncImagePainter painter = c8.h_2.c(requestBuilder.build(), imageLoader, null, null, null, 0, null, composer, 72, 124);
         b2.h_2 contentScale = b2.h_2.a.d();
         q.f0_2.a(painter, null,
                 androidx.compose.foundation.layout.t_2.d(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1,
                 null), 0.0F, 1, null), null, contentScale, 0.0F, null, composer, 25008, 104);
         // This v() is the first after the card's node setup, so the image is the card's only
         // child; the title, message and button that follow sit directly in the column.
         composer.v();
         androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, x2.h_2.h(16),
                 7, null);
         k2.o0_2 titleStyle = k2.o0_2.c(TextStyles.title(), AppColors.accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                 null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         t2_2.b("Swipe up", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0,
                 65532);
         float horizontalPadding = 24;
         // 24 is applied on both horizontal sides and middleGap is the fourth value, so the
         // landscape scaling above only changes the space after the message.
         androidx.compose.ui.e_2 messageModifier = androidx.compose.foundation.layout.q_2.m(modifierCompanion, x2.h_2.h(horizontalPadding), 0.0F,
                 x2.h_2.h(horizontalPadding), x2.h_2.h(middleGap), 2, null);
         k2.o0_2 messageStyle = k2.o0_2.c(TextStyles.body(), AppColors.accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                 null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         t2_2.b("You can watch the next video lined up by swiping up on your device.", messageModifier, 0L, 0L, null, null, null,
                 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, 0, null, messageStyle, composer, 6, 0, 65020);
         composer.W(-19289238);
         // This is true only when the onBoardingDismissed slot of $dirty2 holds 32. That, or the
         // sentinel from s0.l_2.a.a() on first use, makes a new DismissOnboarding replace the
         // remembered one, so the handler captures the current callback.
         boolean callbackChanged = ($dirty2 & 0x70) == 32;
         Object rememberedOnClick = composer.B();
         if (callbackChanged || rememberedOnClick == s0.l_2.a.a()) {
            final class DismissOnboarding extends Lambda implements Function0 {
               DismissOnboarding() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  dismiss();
                  return Unit.INSTANCE;
               }

               public final void dismiss() {
                  // Every dismissal reports -1, Boolean.FALSE and the pair ("result", 1); nothing
                  // from the screen's state is included.
                  onBoardingDismissed.invoke(-1, Boolean.FALSE, new Pair("result", 1));
               }
            }
            rememberedOnClick = new DismissOnboarding();
            composer.t(rememberedOnClick);
         }
         Function0 onClick = (Function0) rememberedOnClick;
         composer.Q();
         androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(modifierCompanion,
                 0.0F, 1, null), null, false, 3, null);
         float buttonHorizontalPadding = 36;
         // The button takes the remembered onClick, 5 for a0.g_2.c, AppColors.accent() for
         // i0.j_2.a.a and its content from SwipeUpScreenComposables. It also gets 36 on both
         // horizontal sides, with 10 as the fourth value.
         i0.l_2.a(onClick,
                 androidx.compose.foundation.layout.q_2.m(buttonModifier, x2.h_2.h(buttonHorizontalPadding), 0.0F, x2.h_2.h(buttonHorizontalPadding), x2.h_2.h(10), 2,
                 null), false, null, null, a0.g_2.c(x2.h_2.h(5)), null,
                 i0.j_2.a.a(AppColors.accent(), 0L, 0L, 0L, composer, i0.j_2.l << 12, 14), null, SwipeUpScreenComposables.INSTANCE.getSwipeUpButtonLambda(), composer, 805306416, 348);
         composer.v();
         if (s0.o_2.H()) {
            s0.o_2.P();
         }
      }
      // When composer.o() returns null, no restart lambda is registered.
      s0.t2_2 scope = composer.o();
      if (scope != null) {
         final class RestartOnboardingSwipeUpScreen extends Lambda implements Function2 {
            RestartOnboardingSwipeUpScreen() {
               super(2);
            }

            public final void recompose(s0.l_2 $composer, int $force) {
               // The restart passes the captured arguments and $changed with its lowest bit set,
               // through h2_2.a, rather than the $dirty2 computed on this run.
               OnboardingSwipeUpScreenKt.OnboardingSwipeUpScreen(windowSizeClass, onBoardingDismissed, $composer, h2_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               recompose((s0.l_2) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartOnboardingSwipeUpScreen());
      }
   }
}
