/*
 * Background color function that ScrollTabRow passes to each NewsTab. It returns s1_2.b.g()
 * whatever the stored selected flag or the argument is, and invoke boxes that long through s1_2.k
 * for the Function1 result.
 */
package ui.tab;

import l1.s1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Tabs get a transparent background whatever their selection.
final class ScrollTabRowTabColor extends Lambda implements Function1 {
    final boolean selected;

    ScrollTabRowTabColor(boolean selected) {
        super(1);
        this.selected = selected;
    }

    public final long colorFor(boolean isSelected) {
        boolean tabSelected = selected;
        return s1_2.b.g();
    }

    @Override
    public Object invoke(Object obj) {
        return s1_2.k(colorFor((Boolean) obj));
    }
}
