/*
 * Walks trees of CheckableMenuData, where each node's children sit in getSubMenu(), to set flags
 * and to filter by title. All four functions recurse level by level; three change the nodes in
 * place, while filterByName builds a new pruned tree of copies.
 */
package windowutils;

import app.model.CheckableMenuData;
import kotlin.jvm.internal.Intrinsics;
import v20.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CategoryTreeKt {
    public static final void updateParentSelection(List menus) {
        Intrinsics.checkNotNullParameter(menus, "<this>");
        // Each node becomes expanded exactly when one of its direct children is checked; a checked
        // grandchild alone does not expand it, and a node with no children is collapsed.
        for (Object element0 : menus) {
            CheckableMenuData menuData = (CheckableMenuData) element0;
            Iterator iterator = menuData.getSubMenu().iterator();
            Object object = null;

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object element1 = iterator.next();
                CheckableMenuData subItem = (CheckableMenuData) element1;

                if (subItem.isChecked()) {
                    object = element1;
                    break;
                }
            }
            menuData.setExpanded(object != null);
            updateParentSelection(menuData.getSubMenu());
        }
    }

    public static final List filterByName(List menus, String name) {
        Intrinsics.checkNotNullParameter(menus, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        List<CheckableMenuData> arrayList = new ArrayList();
        for (Object object : menus) {
            CheckableMenuData menuData = (CheckableMenuData) object;
            // Children are filtered first, so a parent survives when its own title or any
            // descendant's title matches.
            List filteredSubMenu = filterByName(menuData.getSubMenu(), name);

            String title = menuData.getTitle();
            // Lowercasing both sides with Locale.ROOT makes the substring test case-insensitive
            // and independent of the device language, e.g. "spo" matches "Sports".
            Locale locale = Locale.ROOT;
            String s0 = title.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(s0, "toLowerCase(...)");
            String s1 = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(s1, "toLowerCase(...)");
            if (StringsKt.contains$default((CharSequence)s0, (CharSequence)s1, false, 2, null) || !filteredSubMenu.isEmpty()) {
                // The kept node is a copy holding only the surviving children, with the flag
                // argument true when any child survived; an empty result list means nothing
                // matched.
                arrayList.add(CheckableMenuData.copy$default(menuData, 0, null, null, false, !filteredSubMenu.isEmpty(), filteredSubMenu, null, 79, null));
            }
        }

        return arrayList;
    }

    public static final void selectByIds(List menus, List ids) {
        Intrinsics.checkNotNullParameter(menus, "<this>");
        Intrinsics.checkNotNullParameter(ids, "ids");

        Iterator iterator = menus.iterator();

        // Every node at this level becomes checked when its id is in ids and unchecked otherwise,
        // so an empty ids list clears all checks.
        while (iterator.hasNext()) {
            CheckableMenuData menuData = (CheckableMenuData) iterator.next();
            Iterator idIterator = ids.iterator();
            Object object = null;

            while (true) {
                if (!idIterator.hasNext()) {
                    break;
                }

                Object next = idIterator.next();
                String s = (String) next;
                if (Intrinsics.areEqual(s, menuData.getId())) {
                    object = next;
                    break;
                }
            }

            menuData.setChecked(object != null);
        }

        // Children are visited after the whole level is set, so every node in the tree ends up
        // matching ids.
        for (Object element : menus) {
            CheckableMenuData menuData = (CheckableMenuData) element;
            if (!menuData.getSubMenu().isEmpty()) {
                selectByIds(menuData.getSubMenu(), ids);
            }
        }
    }

    public static final void setSelectedById(
            List menus,
            boolean selected,
            String id
    ) {
        Intrinsics.checkNotNullParameter(menus, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator iterator = menus.iterator();
        Object firstItem = null;

        while (iterator.hasNext()) {
            Object nextItem = iterator.next();
            CheckableMenuData menuData = (CheckableMenuData) nextItem;

            String savedId = menuData.getId();
            // Only the first node with a matching id at this level is taken; its expanded flag,
            // not its checked flag, is set to selected.
            if (Intrinsics.areEqual(savedId, id)) {
                firstItem = nextItem;
                break;
            }
        }

        CheckableMenuData menuData = (CheckableMenuData) firstItem;
        if (menuData != null) {
            menuData.setExpanded(selected);
        } else {
            // When no node here matches, every child list is searched, so matching ids in separate
            // subtrees are each updated.
            Iterator subIterator = menus.iterator();

            while (subIterator.hasNext()) {
                Object subMenu = subIterator.next();
                CheckableMenuData subMenuData = (CheckableMenuData) subMenu;

                if (!subMenuData.getSubMenu().isEmpty()) {
                    setSelectedById(subMenuData.getSubMenu(), selected, id);
                }
            }
        }
    }
}
