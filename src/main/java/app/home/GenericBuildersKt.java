/*
 * Renders home blocks, each inside ContainerBuildersKt.storyWidthWrapper with a width fraction
 * that defaults to 0.95: the content from GenericBuildersSingletons.getBannerAdSlot(), a divider,
 * an image, a weather row and a web view. Each builder turns its block's data into content lambdas
 * and passes the caller's change code for fraction down to the wrapper. Each one ends by
 * registering a Restart that calls the same builder with the same block, resolved fraction,
 * callback and $default. Only toAdvertisement and toDivider build a $dirty value and can bypass
 * their body; the other three run it on every call.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.layout.q_2;

import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.thedailytelegraph.R;

import d2.g_2;

import app.article2.DateFormatter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.DividerKt;

import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.s0_2;
import v.v0_2;

import app.location.WeatherIconMapper;

import app.compose.webview.GenericWebViewKt;

import app.ui.composables.WeatherBlockItemKt;

import kotlin.Unit;

public abstract class GenericBuildersKt {
   /**
    * $default bit 1 marks fraction as omitted, and $changed bits 1-3 hold fraction's change code.
    */
   public static final void toAdvertisement(float fraction, l_2 $composer, int $changed, int $default) {
      l_2 composer = $composer.j(1554246366);
      int fractionDefault = $default & 1;
      int $dirty;
      if (fractionDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         // composer.b(fraction) picks code 4 or 2 only when the caller left fraction's slot at
         // zero.
         $dirty = (composer.b(fraction) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Mask 0xb keeps bit 0 plus the two low bits of fraction's slot. Example: $changed 0 and
      // composer.b false give $dirty 2, and 2 & 0xb == 2, so with composer.k() true the wrapper is
      // not called.
      if (($dirty & 0xb) == 2 && composer.k()) {
         composer.M();
      } else {
         if (fractionDefault != 0) {
            // The 0.95 default is applied after the bypass test, because only the body uses it.
            fraction = 0.95F;
         }

         if (o_2.H()) {
            o_2.Q(1554246366, $dirty, -1, "com.sylavel.handset.ui.screens.home.ToAdvertisement (GenericBuilders.kt:92)");
         }

         // ($dirty & 0xe) hands fraction's code to the wrapper's first slot, and 0x30 puts code 6
         // in the content argument's slot.
         ContainerBuildersKt.storyWidthWrapper(fraction, GenericBuildersSingletons.INSTANCE.getBannerAdSlot(), composer, $dirty & 0xe | 0x30, 0);
         if (o_2.H()) {
            o_2.P();
         }
      }

      t2_2 scope = composer.o();
      if (scope != null) {
         // restartFraction captures the value after defaulting. Because $default is forwarded too,
         // an omitted fraction resolves to 0.95 again on the rerun.
         float restartFraction = fraction;
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
               GenericBuildersKt.toAdvertisement(restartFraction, restartComposer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * The receiver block takes slot bits 1-3 and fraction bits 4-6. Fraction's omission is $default
    * bit 1, while the receiver's slot is forced to 6 only when the top bit of $default is set.
    */
   public static final void toDivider(HomeView.UiBlock.Divider $this$ToDivider, float fraction, l_2 $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter($this$ToDivider, "<this>");
      l_2 composer = $composer.j(127300605);
      int $dirty;
      if ((0x80000000 & $default) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = (composer.V($this$ToDivider) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      int fractionDefault = $default & 1;
      if (fractionDefault != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         $dirty |= composer.b(fraction) ? 32 : 16;
      }

      // 0x5b covers bit 0 and the low bits of both slots, and 18 means both hold code 2. Example:
      // V false gives 2 and b false gives 16, which sum to 18.
      if (($dirty & 0x5b) == 18 && composer.k()) {
         composer.M();
      } else {
         if (fractionDefault != 0) {
            fraction = 0.95F;
         }

         if (o_2.H()) {
            o_2.Q(127300605, $dirty, -1, "com.sylavel.handset.ui.screens.home.ToDivider (GenericBuilders.kt:102)");
         }

         final class DividerContent extends Lambda implements Function2 {
            DividerContent() {
               super(2);
            }

            public final void invoke(l_2 contentComposer, int force) {
               if ((force & 0xb) == 2 && contentComposer.k()) {
                  contentComposer.M();
               } else {
                  if (o_2.H()) {
                     o_2.Q(97165644, force, -1, "com.sylavel.handset.ui.screens.home.ToDivider.<anonymous> (GenericBuilders.kt:104)");
                  }

                  // Thickness and the colour resource id are read from the receiver on each
                  // content run; the id is resolved through g2.b_2.a with contentComposer.
                  DividerKt.a(null, $this$ToDivider.getThickness_D9Ej5fM(), g2.b_2.a($this$ToDivider.getColorResId(), contentComposer, 0), contentComposer, 0, 1);
                  if (o_2.H()) {
                     o_2.P();
                  }
               }

            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         // $dirty >> 3 & 0xe moves fraction's code from bits 4-6 into the wrapper's bits 1-3. For
         // example, code 16 becomes 2, and with 0x30 the wrapper receives 0x32. The key 97165644
         // given to a1.c_2.e is the same one used in the content's o_2.Q call.
         ContainerBuildersKt.storyWidthWrapper(fraction, a1.c_2.e(97165644, true, new DividerContent(), composer, 54), composer, $dirty >> 3 & 0xe | 0x30, 0);
         if (o_2.H()) {
            o_2.P();
         }
      }

      t2_2 scope = composer.o();
      if (scope != null) {
         float restartFraction = fraction;
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
               GenericBuildersKt.toDivider($this$ToDivider, restartFraction, restartComposer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * No $dirty is built here and there is no bypass: the body runs on each call, and $changed goes
    * to the wrapper and to Restart unaltered.
    */
   public static final void toImageWidget(HomeView.UiBlock.ImageWidget $this$ToImageWidget, float fraction, Function2 onUrlClick, l_2 $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter($this$ToImageWidget, "<this>");
      l_2 composer = $composer.j(-947165545);
      // Omitted arguments resolve here: bit 1 gives fraction 0.95 and bit 2 a null handler. These
      // resolved values are what Restart captures.
      float actualFraction = ($default & 1) != 0 ? 0.95F : fraction;
      Function2 urlHandler = ($default & 2) != 0 ? null : onUrlClick;
      if (o_2.H()) {
         o_2.Q(-947165545, $changed, -1, "com.sylavel.handset.ui.screens.home.ToImageWidget (GenericBuilders.kt:78)");
      }

      final class ImageContent extends Lambda implements Function2 {
         ImageContent() {
            super(2);
         }

         public final void invoke(l_2 contentComposer, int force) {
            if ((force & 0xb) == 2 && contentComposer.k()) {
               contentComposer.M();
            } else {
               if (o_2.H()) {
                  o_2.Q(-1954382298, force, -1, "com.sylavel.handset.ui.screens.home.ToImageWidget.<anonymous> (GenericBuilders.kt:80)");
               }

               // imageUrl is read on every content run and passed to c8.t_2.c as it is.
               String url = $this$ToImageWidget.getData().imageUrl;
               b2.h_2 contentScale = b2.h_2.a.d();
               // A new ImageWidgetClickAction is made on each content run rather than cached, and
               // it reads the widget's data only when invoked.
               c8.t_2.c(url, null,
                     androidx.compose.foundation.d_2.d(q_2.m(androidx.compose.ui.e_2.a_5, 0.0F, 0.0F, 0.0F,
                     x2.h_2.h(32), 7, null), false, null, null, new ImageWidgetClickAction(urlHandler, $this$ToImageWidget), 7, null), null, null, null,
                     contentScale, 0.0F, null, 0, false, null, contentComposer, 1572912, 0, 4024);
               if (o_2.H()) {
                  o_2.P();
               }
            }

         }

         @Override
         public Object invoke(Object composerArg, Object forceArg) {
            this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
            return Unit.INSTANCE;
         }
      }
      // This is the same shift as in toDivider but applied to $changed: the caller's fraction code
      // moves from bits 4-6 to bits 1-3 for the wrapper.
      ContainerBuildersKt.storyWidthWrapper(actualFraction, a1.c_2.e(-1954382298, true, new ImageContent(), composer, 54), composer, $changed >> 3 & 0xe | 0x30, 0);
      if (o_2.H()) {
         o_2.P();
      }

      t2_2 scope = composer.o();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
               GenericBuildersKt.toImageWidget($this$ToImageWidget, actualFraction, urlHandler, restartComposer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Follows the same defaulting and no-bypass shape as toImageWidget, but with a zero-argument
    * click callback instead of a URL handler.
    */
   public static final void toWeatherBlock(HomeView.UiBlock.WeatherBlock $this$ToWeatherBlock, float fraction, kotlin.jvm.functions.Function0 onClick, l_2 $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter($this$ToWeatherBlock, "<this>");
      l_2 composer = $composer.j(932086697);
      float actualFraction = ($default & 1) != 0 ? 0.95F : fraction;
      kotlin.jvm.functions.Function0 clickHandler = ($default & 2) != 0 ? null : onClick;
      if (o_2.H()) {
         o_2.Q(932086697, $changed, -1, "com.sylavel.handset.ui.screens.home.ToWeatherBlock (GenericBuilders.kt:28)");
      }

      final class WeatherContent extends Lambda implements Function2 {
         WeatherContent() {
            super(2);
         }

         public final void invoke(l_2 contentComposer, int force) {
            if ((force & 0xb) == 2 && contentComposer.k()) {
               contentComposer.M();
            } else {
               if (o_2.H()) {
                  o_2.Q(-635571336, force, -1, "com.sylavel.handset.ui.screens.home.ToWeatherBlock.<anonymous> (GenericBuilders.kt:30)");
               }

               androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
               androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null);
               v.b_2.f_2 horizontalArrangement = v.b_2.a.b();
               kotlin.jvm.functions.Function0 rowClickHandler = clickHandler;
               HomeView.UiBlock.WeatherBlock block = $this$ToWeatherBlock;
               // The row's measure policy comes from s0_2.b with the arrangement and e1.c_2.a.l().
               // The emission steps that follow repeat the node pattern in ErrorScreen.
               b2.f0_2 measurePolicy = s0_2.b(horizontalArrangement, e1.c_2.a.l(), contentComposer, 6);
               int compositeKeyHash = s0.j_2.a(contentComposer, 0);
               x_2 localMap = contentComposer.r();
               androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(contentComposer, rowModifier);
               g_2.a_2 node = g_2.i3;
               kotlin.jvm.functions.Function0 factory = node.a();
               if (!(contentComposer.n() instanceof s0.f_2)) {
                  s0.j_2.c();
               }

               contentComposer.J();
               if (contentComposer.h()) {
                  contentComposer.l(factory);
               } else {
                  contentComposer.s();
               }

               l_2 updater = w3_2.a(contentComposer);
               w3_2.c(updater, measurePolicy, node.e());
               w3_2.c(updater, localMap, node.g());
               Function2 setKeyHash = node.b();
               if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                  updater.t(compositeKeyHash);
                  updater.P(compositeKeyHash, setKeyHash);
               }

               w3_2.c(updater, materialized, node.f());
               v0_2 rowScope = v0_2.a;
               androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null);
               contentComposer.W(252611604);
               // The cached callback is keyed on contentComposer.V(rowClickHandler) directly
               // rather than on change bits.
               boolean handlerChanged = contentComposer.V(rowClickHandler);
               Object remembered = contentComposer.B();
               if (handlerChanged || remembered == l_2.a.a()) {
                  // WeatherClickAction wraps the possibly null handler, so a missing onClick still
                  // yields a non-null callback that does nothing.
                  remembered = new WeatherClickAction(rowClickHandler);
                  contentComposer.t(remembered);
               }

               kotlin.jvm.functions.Function0 itemClick = (kotlin.jvm.functions.Function0) remembered;
               contentComposer.Q();
               androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.d(itemModifier, false, null, null, itemClick, 7,
                     null);
               // The current temperature is formatted through R.string.weather_degree_format_f
               // with one argument, while min and max only go through String.valueOf.
               String currentTemperature = g2.i_2.b(R.string.weather_degree_format_f,
                     new Object[]{block.getWeatherData().getCurrentTemperature()}, contentComposer, 70);
               String minTemperature = String.valueOf(block.getWeatherData().getMinTemperature());
               String maxTemperature = String.valueOf(block.getWeatherData().getMaxTemperature());
               // The date comes from DateFormatter.todayLongDate() rather than from the weather
               // data, and the check throws NullPointerException if it returns null.
               String date = DateFormatter.todayLongDate();
               Intrinsics.checkNotNullExpressionValue(date, "getWeatherRowDate(...)");
               // The icon is chosen from the weather status with a second argument of 0.
               WeatherBlockItemKt.WeatherBlockItem(clickableModifier, currentTemperature, minTemperature, maxTemperature, date, WeatherIconMapper.iconForDescription(block.getWeatherData().getWeatherStatus(), 0), contentComposer, 0, 0);
               contentComposer.v();
               if (o_2.H()) {
                  o_2.P();
               }
            }

         }

         @Override
         public Object invoke(Object composerArg, Object forceArg) {
            this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
            return Unit.INSTANCE;
         }
      }
      // Key -635571336 matches the key in the content's o_2.Q call, and fraction's code is shifted
      // as in toImageWidget.
      ContainerBuildersKt.storyWidthWrapper(actualFraction, a1.c_2.e(-635571336, true, new WeatherContent(), composer, 54), composer, $changed >> 3 & 0xe | 0x30, 0);
      if (o_2.H()) {
         o_2.P();
      }

      t2_2 scope = composer.o();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
               GenericBuildersKt.toWeatherBlock($this$ToWeatherBlock, actualFraction, clickHandler, restartComposer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }

   /**
    * Uses the same defaulting shape as the other builders; inside the wrapper nothing is emitted
    * when webContentUrl is null.
    */
   public static final void toWebViewBlock(HomeView.UiBlock.WebViewBlock $this$ToWebViewBlock, float fraction, Function2 onUrlClick, l_2 $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter($this$ToWebViewBlock, "<this>");
      l_2 composer = $composer.j(1410006219);
      float actualFraction = ($default & 1) != 0 ? 0.95F : fraction;
      Function2 urlHandler = ($default & 2) != 0 ? null : onUrlClick;
      if (o_2.H()) {
         o_2.Q(1410006219, $changed, -1, "com.sylavel.handset.ui.screens.home.ToWebViewBlock (GenericBuilders.kt:52)");
      }

      final class WebViewContent extends Lambda implements Function2 {
         WebViewContent() {
            super(2);
         }

         // On touch release, reports the block's click URL and then performs the view's click
         private static final boolean handleTouch(HomeView.UiBlock.WebViewBlock $this_ToWebViewBlock, Function2 $onUrlClick, View v,
               MotionEvent event) {
            Intrinsics.checkNotNullParameter($this_ToWebViewBlock, "$this_ToWebViewBlock");
            boolean performClick;
            // Action code 1 is MotionEvent.ACTION_UP. Every other action returns false, so down
            // and move events are left unconsumed.
            if (event.getAction() == 1) {
               // The handler runs only when both clickUrl and the handler are present, and
               // performClick still runs on each release. Once clickUrl is present, a null openIn
               // throws NullPointerException before the handler runs.
               if ($this_ToWebViewBlock.getData().clickUrl != null && $onUrlClick != null) {
                  String clickUrl = $this_ToWebViewBlock.getData().clickUrl;
                  Intrinsics.checkNotNullExpressionValue(clickUrl, "clickUrl");
                  String openIn = $this_ToWebViewBlock.getData().openIn;
                  Intrinsics.checkNotNullExpressionValue(openIn, "openIn");
                  $onUrlClick.invoke(clickUrl, openIn);
               }

               performClick = v.performClick();
            } else {
               performClick = false;
            }

            return performClick;
         }

         public final void invoke(l_2 contentComposer, int force) {
            if ((force & 0xb) == 2 && contentComposer.k()) {
               contentComposer.M();
            } else {
               if (o_2.H()) {
                  o_2.Q(-157651814, force, -1, "com.sylavel.handset.ui.screens.home.ToWebViewBlock.<anonymous> (GenericBuilders.kt:54)");
               }

               String url = $this$ToWebViewBlock.getData().webContentUrl;
               if (url != null) {
                  HomeView.UiBlock.WebViewBlock block = $this$ToWebViewBlock;
                  // The lambda captures the block and urlHandler, so each touch reads the block's
                  // click data at that moment.
                  View.OnTouchListener listener = (view, event) -> handleTouch(block, urlHandler, view, event);
                  // The third argument is true only when openInnerLinksInSameWebView is exactly
                  // Boolean.FALSE; TRUE or null gives false.
                  GenericWebViewKt.GenericWebView(null, url, Intrinsics.areEqual(block.getData().openInnerLinksInSameWebView, Boolean.FALSE),
                        listener, contentComposer, 4096, 1);
               }

               if (o_2.H()) {
                  o_2.P();
               }
            }

         }

         @Override
         public Object invoke(Object composerArg, Object forceArg) {
            this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
            return Unit.INSTANCE;
         }
      }
      ContainerBuildersKt.storyWidthWrapper(actualFraction, a1.c_2.e(-157651814, true, new WebViewContent(), composer, 54), composer, $changed >> 3 & 0xe | 0x30, 0);
      if (o_2.H()) {
         o_2.P();
      }

      t2_2 scope = composer.o();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
               // Restart forwards the resolved fraction and handler plus $default, so omitted
               // arguments resolve the same way on the rerun.
               GenericBuildersKt.toWebViewBlock($this$ToWebViewBlock, actualFraction, urlHandler, restartComposer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               this.invoke((l_2) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }
}
