/*
 * Renders a search row: a RoundedTextField backed by a remembered text state, followed by a cancel
 * action. Typing goes through UpdateQuery, which writes the new text into that state and then
 * forwards it to onValueChange. The cancel action's ClearQuery empties the state, forwards an
 * empty string and hides the keyboard when a controller is present. Both handlers are remembered
 * in the composer and rebuilt when their keys change, and a restart lambda registered at the end
 * calls the function again with the same arguments.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.i3_2;

import com.sylavel.thedailytelegraph.R;

import carousel.news.RoundedTextFieldKt;
import carousel.news.ScalableTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.s1_2;

import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;

import theme.TextStyles;

import v.u0_2;
import v.v0_2;

public abstract class PreferenceSearchBoxKt {
   public static final void PreferenceSearchBox(Function1 onValueChange, String searchQuery, int placeholder, s0.Composer $composer, int $changed, int $default) {
      // $dirty has one slot per parameter: mask 0xe for onValueChange, 0x70 for searchQuery and
      // 0x380 for placeholder. A defaulted parameter fills its slot with 6, 0x30 or 0x180.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
      Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
      s0.l_2 composer = $composer.j(726504580);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         // Otherwise the slot becomes 4 when composer.D(onValueChange) returns true and 2 if not.
         // searchQuery and placeholder get 32 or 16, and 256 or 128, the same way from V and d.
         $dirty = (composer.D(onValueChange) ? 4 : 2) | $changed;
      }
      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         $dirty |= composer.V(searchQuery) ? 32 : 16;
      }
      int placeholderDefault = $default & 4;
      if (placeholderDefault != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x380) == 0) {
         $dirty |= composer.d(placeholder) ? 256 : 128;
      }
      // 0x2db is 731, and the first branch needs exactly 146, which is 2 + 16 + 128. A placeholder
      // slot of 256 masks to 18 and runs the body, while a defaulted slot of 0x180 masks to 128,
      // the same as an unchanged slot.
      if (($dirty & 0x2db) == 146 && composer.k()) {
         composer.M();
      } else {
         if (placeholderDefault != 0) {
            // Substitution happens only when the body runs. Since $default is passed on unchanged,
            // every run with bit 4 set, restarts included, uses R.string.search_for_topics.
            placeholder = R.string.search_for_topics;
         }
         if (s0.o_2.H()) {
            s0.o_2.Q(726504580, $dirty, -1,
                    "com.sylavel.handset.ui.composables.PreferenceSearchBox (PreferenceSearchBox.kt:35)");
         }
         e1.c_2.c_3 verticalAlignment = e1.c_2.a.i();
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         b2.f0_2 rowMeasurePolicy = v.s0_2.b(v.b_2.a.g(), verticalAlignment, composer, 48);
         int compositeKeyHash = s0.j_2.a(composer, 0);
         s0.x_2 localMap = composer.r();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, modifierCompanion);
         d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
         Function0 nodeFactory = nodeCompanion.a();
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
         w3_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
         w3_2.c(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
         }
         w3_2.c(updater, materializedModifier, nodeCompanion.f());
         v0_2 rowScope = v0_2.a;
         composer.W(583379347);
         Object rememberedQuery = composer.B();
         s0.Composer.Empty composerCompanion = s0.l_2.a;
         // Only the sentinel from composerCompanion.a() triggers creation, so later searchQuery
         // values never reset the field text; after that, only UpdateQuery and ClearQuery write
         // queryState.
         if (rememberedQuery == composerCompanion.a()) {
            // The field keeps its own text state, created once from the initial searchQuery.
            rememberedQuery = g3_2.i(new q2.p0_2(searchQuery, 0L, null, 6, null), null, 2, null);
            composer.t(rememberedQuery);
         }
         q1_2 queryState = (q1_2) rememberedQuery;
         composer.Q();
         // ClearQuery stores whatever g1_2.o() yields here and checks it for null before hiding.
         i3_2 keyboardController = (i3_2) composer.X(g1_2.o());
         q2.p0_2 queryValue = getQueryValue(queryState);
         androidx.compose.ui.e_2 fieldModifier = u0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
         long background = g2.b_2.a(R.color.my_news_search_bog_bg_color, composer, 6);
         // $dirty >> 6 & 0xe moves the placeholder slot into the first-slot position. For example,
         // 0x180 >> 6 is 6 and 256 >> 6 is 4.
         String placeholderText = g2.i_2.a(placeholder, composer, $dirty >> 6 & 0xe);
         s1_2.a_2 colorCompanion;
         // Field text, placeholder and fieldColor all use the single colour colorCompanion.i(),
         // and both text styles are merged over TextStyles.defaultSearchStyle() through I.
         k2.o0_2 textStyle = TextStyles.defaultSearchStyle()
                 .I(new k2.o0_2((colorCompanion = s1_2.b).i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                 null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
         k2.o0_2 placeholderStyle = TextStyles.defaultSearchStyle()
                 .I(new k2.o0_2(colorCompanion.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
         long fieldColor = colorCompanion.i();
         Function2 leadingIcon = PreferenceSearchBoxSingletons.INSTANCE.getSearchIconLambda();
         composer.W(583404607);
         // This is true only when the onValueChange slot holds 4. Then, or on first use, a new
         // UpdateQuery replaces the remembered one, so it captures the current callback and
         // queryState.
         boolean onValueChangeChanged = ($dirty & 0xe) == 4;
         Object rememberedOnChange = composer.B();
         if (onValueChangeChanged || rememberedOnChange == composerCompanion.a()) {
            final class UpdateQuery extends Lambda implements Function1 {
               UpdateQuery() {
                  super(1);
               }

               public final void onChange(String it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // The state is written before onValueChange runs, so queryState already holds
                  // the typed text when the listener is called.
                  PreferenceSearchBoxKt.updateQueryValue(queryState, new q2.p0_2(it, 0L, null, 6, null));
                  onValueChange.invoke(it);
               }

               @Override
               public Object invoke(Object value) {
                  onChange((String) value);
                  return Unit.INSTANCE;
               }
            }
            rememberedOnChange = new UpdateQuery();
            composer.t(rememberedOnChange);
         }
         Function1 onQueryChange = (Function1) rememberedOnChange;
         composer.Q();
         RoundedTextFieldKt.RoundedTextField(queryValue, fieldModifier, background, placeholderText, textStyle, placeholderStyle, leadingIcon, fieldColor, onQueryChange, composer, 14155776, 0);
         final class CancelAction extends Lambda implements Function3 {
            CancelAction() {
               super(3);
            }

            public final void content(o.e_2 $this$AnimatedVisibility, s0.l_2 $composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
               if (s0.o_2.H()) {
                  s0.o_2.Q(-787034688, $changed, -1,
                          "com.sylavel.handset.ui.composables.PreferenceSearchBox.<anonymous>.<anonymous> (PreferenceSearchBox.kt:60)");
               }
               String string = ((Context) $composer.X(AndroidCompositionLocals_androidKt.getLocalContext()))
                       .getString(com.sollario.reader_sdk.R.string.cancel);
               Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
               androidx.compose.ui.e_2 cancelModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5,
                       x2.h_2.h(16), 0.0F, 0.0F, 0.0F, 14, null);
               $composer.W(1309074985);
               // Either V check returning true, or the sentinel on first use, rebuilds ClearQuery.
               // queryState is not checked because it is the same remembered object on each pass.
               boolean invalid = $composer.V(onValueChange) | $composer.V(keyboardController);
               Object rememberedOnCancel = $composer.B();
               if (invalid || rememberedOnCancel == s0.l_2.a.a()) {
                  rememberedOnCancel = new ClearQuery(onValueChange, keyboardController, queryState);
                  $composer.t(rememberedOnCancel);
               }
               Function0 onCancel = (Function0) rememberedOnCancel;
               $composer.Q();
               // onCancel goes to the modifier wrapping the cancel text, whose style uses
               // s1_2.b.i(), the same colour as the field text.
               ScalableTextKt.ScalableText(string, androidx.compose.foundation.d_2.d(cancelModifier, false, null, null, onCancel, 7, null), 0L, 0L,
                       null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                       TextStyles.defaultSearchStyle()
                       .I(new k2.o0_2(s1_2.b.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                       null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), $composer, 0, 0, 32764);
               if (s0.o_2.H()) {
                  s0.o_2.P();
               }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
               content((o.e_2) o1, (s0.l_2) o2, ((Number) o3).intValue());
               return Unit.INSTANCE;
            }
         }
         // The cancel action is shown only while the query is not empty.
         o.d_2.f(rowScope, searchQuery.length() > 0, null, null, null, null, a1.c_2.e(-787034688, true, new CancelAction(), composer, 54), composer,
                 1572870, 30);
         composer.v();
         if (s0.o_2.H()) {
            s0.o_2.P();
         }
      }
      t2_2 scope = composer.o();
      if (scope != null) {
         // placeholder is reassigned above, so it is copied into a local that the restart class
         // can capture. With the default bit set it holds the resource id, which the restart
         // replaces again.
         int placeholderValue = placeholder;
         final class RestartPreferenceSearchBox extends Lambda implements Function2 {
            RestartPreferenceSearchBox() {
               super(2);
            }

            public final void recompose(s0.l_2 $composer, int $force) {
               // $changed gets its lowest bit set before h2_2.a, and the original $default mask is
               // reused.
               PreferenceSearchBoxKt.PreferenceSearchBox(onValueChange, searchQuery, placeholderValue, $composer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               recompose((s0.l_2) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartPreferenceSearchBox());
      }
   }

   private static final q2.p0_2 getQueryValue(q1_2 queryState) {
      return (q2.p0_2) queryState.getValue();
   }

   private static final void setQueryValue(q1_2 queryState, q2.p0_2 value) {
      queryState.setValue(value);
   }

   public static final void updateQueryValue(q1_2 queryState, q2.p0_2 value) {
      setQueryValue(queryState, value);
   }

   // Clears the query, notifies the listener and hides the soft keyboard.
   static final class ClearQuery extends Lambda implements Function0 {
      /**
       * These are captured at construction, so a new onValueChange or controller only takes effect
       * through the rebuild in CancelAction.
       */
      final Function1 onValueChange;
      final i3_2 keyboardController;
      final q1_2 queryState;

      ClearQuery(Function1 onValueChange, i3_2 keyboardController, q1_2 queryState) {
         super(0);
         this.onValueChange = onValueChange;
         this.keyboardController = keyboardController;
         this.queryState = queryState;
      }

      @Override
      public Object invoke() {
         clear();
         return Unit.INSTANCE;
      }

      public final void clear() {
         // The steps run in this order: reset the state, notify with an empty string, then hide
         // the keyboard. A null controller skips only the last step.
         PreferenceSearchBoxKt.updateQueryValue(queryState, new q2.p0_2("", 0L, null, 6, null));
         onValueChange.invoke("");
         i3_2 controller = keyboardController;
         if (controller != null) {
            controller.hide();
         }
      }
   }
}
