/*
 * Fills a lazy vertical grid in three steps: one leading item whose content is
 * ComposableSingletons3's item spacer, one item per entry of sections drawn by SectionItemContent,
 * and one trailing item drawn by MenuBodyContent. The trailing item receives the menu sections,
 * link sections, enabled flag and the same onSectionClick that the section items use.
 */
package app.ui.composables;

import java.util.List;

final class LazyGridBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final List sections;
   final kotlin.jvm.functions.Function1 onSectionClick;
   final List menuSections;
   final boolean enabled;
   final List linkSections;

   LazyGridBuilder(List sections, kotlin.jvm.functions.Function1 onSectionClick, List menuSections, boolean enabled, List linkSections) {
      super(1);
      this.sections = sections;
      this.onSectionClick = onSectionClick;
      this.menuSections = menuSections;
      this.enabled = enabled;
      this.linkSections = linkSections;
   }

   public final void invoke(x.c0_2 gridScope) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
      x.c0_2.g(gridScope, null, SectionKeyLambda.instance, null, ComposableSingletons3.INSTANCE.getItemSpacer(), 5, null);
      List sections = this.sections;
      kotlin.jvm.functions.Function1 onSectionClick = this.onSectionClick;
      NoKeyProvider contentTypeProvider = NoKeyProvider.INSTANCE;
      // The item count is sections.size(); the per-index function is NoKeyProvider wrapped in
      // IndexedItemLookup, so it yields null for every index.
      gridScope.f(sections.size(), null, null, new IndexedItemLookup(contentTypeProvider, sections), a1.c_2.c(699646206, true, new SectionItemContent(sections, onSectionClick)));
      // Because this call comes after the per-section items, the menu body always follows the last
      // section in the grid.
      x.c0_2.g(gridScope, null, SectionContentTypeLambda.instance, null, a1.c_2.c(-675957640, true, new MenuBodyContent(this.menuSections, this.onSectionClick, this.enabled, this.linkSections)), 5, null);
   }

   @Override
   public Object invoke(Object gridScope) {
      this.invoke((x.c0_2)gridScope);
      return kotlin.Unit.INSTANCE;
   }
}
