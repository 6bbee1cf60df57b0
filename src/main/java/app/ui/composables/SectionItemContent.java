/*
 * Draws the grid cell for one section: it looks up sections.get(index) and renders the converted
 * section as an ExploreMenuItem with the menu item text style, the shared onSectionClick and the
 * colour from F() on the object from o0.s0_2. Before drawing, it folds itemScope and index into
 * the change mask and skips the body when that mask reports no change.
 */
package app.ui.composables;

import com.sylavel.api.config.model.Section;

import carousel.news.ExploreMenuItem;

import java.util.List;

import app.model.MenuData;

import theme.TextStyles;

public final class SectionItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
   final List sections;
   final kotlin.jvm.functions.Function1 onSectionClick;

   public SectionItemContent(List sections, kotlin.jvm.functions.Function1 onSectionClick) {
      super(4);
      this.sections = sections;
      this.onSectionClick = onSectionClick;
   }

   public final void invoke(x.o_2 itemScope, int index, s0.l_2 composer, int changed) {
      int withScope = changed;
      // The itemScope slot (mask 6) is filled with 4 or 2 from composer.V only when the caller
      // left it empty.
      if ((changed & 6) == 0) {
         if (composer.V(itemScope)) {
            withScope = 4;
         } else {
            withScope = 2;
         }

         withScope = changed | withScope;
      }

      int dirty = withScope;
      // The index slot (mask 48) gets 32 or 16 from composer.d; the changed parameter is reused to
      // hold that answer.
      if ((withScope & 48) == 0) {
         if (composer.d(index)) {
            changed = 32;
         } else {
            changed = 16;
         }

         dirty = withScope | changed;
      }

      // 147 is 1 + 2 + 16 + 128, and 146 needs bit 0 clear with bits 1, 4 and 7 set; for example
      // withScope 2 plus index answer 16 gives 18, and the skip happens only if the caller had
      // also set bit 7.
      if ((dirty & 147) == 146 && composer.k()) {
         composer.M();
      } else {
         if (s0.o_2.H()) {
            s0.o_2.Q(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
         }

         // An index outside sections throws here, before any drawing starts.
         Section section = (Section)this.sections.get(index);
         // W() and Q() bracket the item call with key -421013158.
         composer.W(-421013158);
         ExploreMenuItem.ExploreMenuItem(MenuContentKt.access$sectionToItem(section), TextStyles.menuItem(), this.onSectionClick, o0.s0_2.a.a(composer, o0.s0_2.b).F(), 0, composer, MenuData.DEFAULT_MASK, 16);
         composer.Q();
         if (s0.o_2.H()) {
            s0.o_2.P();
         }
      }

   }

   @Override
   public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
      this.invoke((x.o_2)itemScope, ((Number)index).intValue(), (s0.l_2)composer, ((Number)changed).intValue());
      return kotlin.Unit.INSTANCE;
   }
}
