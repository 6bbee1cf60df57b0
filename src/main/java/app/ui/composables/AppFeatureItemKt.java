/*
 * Draws one feature entry as a row: an icon tinted with iconTint inside a box, a spacer, then a
 * column holding the feature's title and description drawn through ScalableText. appFeatureItem
 * first folds the caller's changed and defaults bit masks into a dirty mask. It skips the body
 * when that mask matches 146 under mask 731 and composer.k() holds, and otherwise fills any
 * omitted colours from o0.s0_2 and emits the row, box and column nodes in nested open/close order.
 * Afterwards, if composer.o() returns a scope, it hands that scope a lambda which calls
 * appFeatureItem again with the resolved colours.
 */
package app.ui.composables;

import com.sylavel.handset.BaseApplication;

import carousel.news.ScalableTextKt;

import theme.Colors;
import theme.TextStyles;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import v.v0_2;
import v.w0_2;

import app.home.model.AppFeature;

public abstract class AppFeatureItemKt {
   /**
    * In changed, each argument owns a three-bit slot: feature uses mask 14 (bits 1-3), iconTint
    * uses mask 112 (bits 4-6) and titleColor uses mask 896 (bits 7-9), while bit 0 is a separate
    * flag; in defaults, bits 1, 2 and 4 mark feature, iconTint and titleColor as omitted.
    */
   public static final void appFeatureItem(AppFeature feature, long iconTint, long titleColor, s0.l_2 outerComposer, int changed, int defaults) {
      int dirty = changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feature, "feature");
      s0.l_2 composer = outerComposer.j(952206170);
      // When defaults bit 1 is set, feature's slot is forced to 6 and composer.V is never asked;
      // otherwise it is asked only if the caller left the slot at 0, adding 4 or 2.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composer.V(feature) ? 4 : 2) | changed;
      }

      // A colour slot gets 32 (or 256 for titleColor) only when that colour is not defaulted and
      // composer.e returns true for it; in every other case it gets 16 (or 128).
      if ((changed & 112) == 0) {
         dirty |= (defaults & 2) == 0 && composer.e(iconTint) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= (defaults & 4) == 0 && composer.e(titleColor) ? 256 : 128;
      }

      // 731 keeps bit 0 and the 2/8, 16/64 and 128/512 bits of the three slots, so the match needs
      // bit 0 clear and each slot showing its lower bit; for example slot answers 2, 16 and 128
      // give dirty 146 and take this branch.
      if ((dirty & 731) == 146 && composer.k()) {
         composer.M();
      } else {
         composer.H();
         // With changed bit 0 set and composer.O() false, defaulted colours keep their passed
         // values, but their slot bits are still cleared: -113 is ~112 and -897 is ~896.
         if ((changed & 1) != 0 && !composer.O()) {
            composer.M();
            if ((defaults & 2) != 0) {
               dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               dirty &= -897;
            }
         } else {
            // Otherwise omitted colours are read from the object returned by o0.s0_2.a.a(composer,
            // o0.s0_2.b): iconTint from its I() and titleColor from its s(), and their slot bits
            // are cleared the same way.
            if ((defaults & 2) != 0) {
               iconTint = o0.s0_2.a.a(composer, o0.s0_2.b).I();
               dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               titleColor = o0.s0_2.a.a(composer, o0.s0_2.b).s();
               dirty &= -897;
            }
         }

         composer.w();
         // The Q/P pair runs only when s0.o_2.H() is true and uses the same key 952206170 that was
         // passed to j() at entry.
         if (s0.o_2.H()) {
            s0.o_2.Q(952206170, dirty, -1, "com.sylavel.handset.ui.composables.AppFeatureItem (AppFeatureItem.kt:29)");
         }

         // Row: icon box, spacer, then a column with title and description
         androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
         v.b_2.e_2 horizontalArrangement = v.b_2.a.g();
         e1.c_2.a_2 alignment = e1.c_2.a;
         // The box, the spacer and the column below are all emitted inside this row, which stays
         // open until the last of the final two v() calls.
         b2.f0_2 rowMeasurePolicy = v.s0_2.b(horizontalArrangement, alignment.l(), composer, 0);
         int rowKeyHash = s0.j_2.a(composer, 0);
         s0.x_2 rowLocalMap = composer.r();
         androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer, modifier);
         d2.g_2.a_2 uiNode = d2.g_2.i3;
         kotlin.jvm.functions.Function0 rowFactory = uiNode.a();
         // Each node here follows the same sequence: an applier type check, J(), l(factory) when
         // composer.h() is true or s() otherwise, then the measure policy, locals and modifier
         // written through w3_2.c, with the key hash rewritten only when h() is true or B()
         // differs from it.
         if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
         }

         composer.J();
         if (composer.h()) {
            composer.l(rowFactory);
         } else {
            composer.s();
         }

         s0.l_2 rowUpdater = w3_2.a(composer);
         w3_2.c(rowUpdater, rowMeasurePolicy, uiNode.e());
         w3_2.c(rowUpdater, rowLocalMap, uiNode.g());
         kotlin.jvm.functions.Function2 rowSetKeyHash = uiNode.b();
         if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.P(rowKeyHash, rowSetKeyHash);
         }

         w3_2.c(rowUpdater, rowModifier, uiNode.f());
         v0_2 rowScope = v0_2.a;
         // The box holds only the icon; its policy uses alignment e() with the flag false.
         b2.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.e(), false);
         int boxKeyHash = s0.j_2.a(composer, 0);
         s0.x_2 boxLocalMap = composer.r();
         androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(composer, modifier);
         kotlin.jvm.functions.Function0 boxFactory = uiNode.a();
         if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
         }

         composer.J();
         if (composer.h()) {
            composer.l(boxFactory);
         } else {
            composer.s();
         }

         s0.l_2 boxUpdater = w3_2.a(composer);
         w3_2.c(boxUpdater, boxMeasurePolicy, uiNode.e());
         w3_2.c(boxUpdater, boxLocalMap, uiNode.g());
         kotlin.jvm.functions.Function2 boxSetKeyHash = uiNode.b();
         if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.P(boxKeyHash, boxSetKeyHash);
         }

         w3_2.c(boxUpdater, boxModifier, uiNode.f());
         androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
         // The flags value shifts dirty left by 6 and masks it with 7168, moving iconTint's slot
         // from bits 4-6 to bits 10-12, then adds 56; for example an iconTint answer of 32 becomes
         // 2048, giving 2104.
         o0.q0_2.a(g2.e_2.c(feature.getIconId(), composer, 0), null, null, iconTint, composer, dirty << 6 & 7168 | 56, 4);
         // Closes the box, so the spacer that follows is a sibling of it inside the row.
         composer.v();
         w0_2.a(androidx.compose.foundation.layout.t_2.v(modifier, x2.h_2.h(16)), composer, 6);
         b2.f0_2 columnMeasurePolicy = v.g_2.a(v.b_2.a.h(), alignment.k(), composer, 0);
         int columnKeyHash = s0.j_2.a(composer, 0);
         s0.x_2 columnLocalMap = composer.r();
         androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer, modifier);
         kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
         if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
         }

         composer.J();
         if (composer.h()) {
            composer.l(columnFactory);
         } else {
            composer.s();
         }

         s0.l_2 columnUpdater = w3_2.a(composer);
         w3_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
         w3_2.c(columnUpdater, columnLocalMap, uiNode.g());
         kotlin.jvm.functions.Function2 columnSetKeyHash = uiNode.b();
         if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.P(columnKeyHash, columnSetKeyHash);
         }

         w3_2.c(columnUpdater, columnModifier, uiNode.f());
         v.j_2 columnScope = v.j_2.a;
         // Tablets get titleLarge and other devices get title; in both cases titleColor is merged
         // into the style through k2.o0_2.c.
         ScalableTextKt.ScalableText(feature.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               k2.o0_2.c(BaseApplication.isTablet() ? TextStyles.titleLarge() : TextStyles.title(), titleColor, 0L, null, null, null, null, null, 0L,
               null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
               composer, 0, 0, 32766);
         // The description colour comes from Colors.textSecondary() merged into the body style
         // through I(), so titleColor and iconTint have no effect on it.
         ScalableTextKt.ScalableText(feature.getDescription(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               TextStyles.body()
               .I(new k2.o0_2(Colors.textSecondary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
               null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), composer, 0, 0, 32766);
         // The two v() calls close the column and then the row, in the reverse of the order their
         // J() calls opened them.
         composer.v();
         composer.v();
         if (s0.o_2.H()) {
            s0.o_2.P();
         }
      }

      // Reached whether or not the body was skipped; the finals capture the colours after any
      // theme defaults were filled in, and h2_2.a(changed | 1) sets bit 0 for the repeated call.
      t2_2 recomposeScope = composer.o();
      if (recomposeScope != null) {
         final long finalIconTint = iconTint;
         final long finalTitleColor = titleColor;

         class AppFeatureItemRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            AppFeatureItemRecompose() {
               super(2);
            }

            public final void invoke(s0.l_2 recomposeComposer, int force) {
               AppFeatureItemKt.appFeatureItem(feature, finalIconTint, finalTitleColor, recomposeComposer, h2_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object recomposeComposer, Object force) {
               this.invoke((s0.l_2)recomposeComposer, ((Number)force).intValue());
               return kotlin.Unit.INSTANCE;
            }
         }

         recomposeScope.a(new AppFeatureItemRecompose());
      }

   }
}
