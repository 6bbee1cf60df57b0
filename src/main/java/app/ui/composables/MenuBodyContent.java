/*
 * Draws the grid's trailing item as a column: a 16-unit spacer, the menu sections block, an 8-unit
 * spacer, then the footer links block. Both blocks report taps to the shared onSectionClick, but
 * only the menu block receives enabled. On every run of the body, menuSections is first passed to
 * access$assignSectionIds and then mapped to items, so the mapping sees the list as it stands
 * after that call.
 */
package app.ui.composables;

import java.util.List;

import s0.w3_2;

import v.w0_2;

final class MenuBodyContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   final List menuSections;
   final kotlin.jvm.functions.Function1 onSectionClick;
   final boolean enabled;
   final List linkSections;

   MenuBodyContent(List menuSections, kotlin.jvm.functions.Function1 onSectionClick, boolean enabled, List linkSections) {
      super(3);
      this.menuSections = menuSections;
      this.onSectionClick = onSectionClick;
      this.enabled = enabled;
      this.linkSections = linkSections;
   }

   public final void invoke(x.o_2 itemScope, s0.l_2 composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // 81 is 1 + 16 + 64, so the body is skipped only when bit 4 is set, bits 0 and 6 are clear
      // and composer.k() holds.
      if ((changed & 81) == 16 && composer.k()) {
         composer.M();
      } else {
         if (s0.o_2.H()) {
            s0.o_2.Q(-675957640, changed, -1, "com.sylavel.handset.ui.composables.MenuContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MenuContent.kt:64)");
         }

         List menuSections = this.menuSections;
         kotlin.jvm.functions.Function1 onSectionClick = this.onSectionClick;
         boolean enabled = this.enabled;
         List linkSections = this.linkSections;
         androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
         e1.c_2.a_2 alignment = e1.c_2.a;
         // Column holding the menu sections and the link sections
         b2.f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), alignment.k(), composer, 0);
         int compositeKeyHash = s0.j_2.a(composer, 0);
         s0.x_2 localMap = composer.r();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, modifier);
         d2.g_2.a_2 uiNode = d2.g_2.i3;
         kotlin.jvm.functions.Function0 nodeFactory = uiNode.a();
         // The column node is emitted in the same sequence AppFeatureItemKt uses for each of its
         // nodes: type check, J(), l or s, then the updater writes.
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
         w3_2.c(updater, measurePolicy, uiNode.e());
         w3_2.c(updater, localMap, uiNode.g());
         kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.b();
         if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
         }

         w3_2.c(updater, materializedModifier, uiNode.f());
         v.j_2 columnScope = v.j_2.a;
         w0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, x2.h_2.h(16)), composer, 6);
         // This step must stay before the mapping on the next line, because
         // access$mapSectionsToItems reads the same list.
         MenuContentKt.access$assignSectionIds(menuSections);
         MenuContentKt.sectionMenuBlock(MenuContentKt.access$mapSectionsToItems(menuSections), onSectionClick, enabled, composer, 8, 0);
         w0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, x2.h_2.h(8)), composer, 6);
         // Unlike the menu block above, the footer gets linkSections unmapped and no enabled flag.
         MenuContentKt.footerMenuBlock(linkSections, onSectionClick, composer, 8, 0);
         // Closes the column opened by J() above.
         composer.v();
         if (s0.o_2.H()) {
            s0.o_2.P();
         }
      }

   }

   /**
    * The untyped entry point casts its arguments and unboxes changed through Number.
    */
   @Override
   public Object invoke(Object itemScope, Object composer, Object changed) {
      this.invoke((x.o_2)itemScope, (s0.l_2)composer, ((Number)changed).intValue());
      return kotlin.Unit.INSTANCE;
   }
}
