/*
 * A ComponentItem that also keeps references to the items before and after it, passing every
 * constructor argument straight to ComponentItem. The setters link in one direction only: setNext
 * on one item does not set the other item's previous, so a caller building a chain must set both
 * sides itself.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Decorate a plain ComponentItem by connecting it with its item before and after the given item
 */
public class DoubleLinkedComponent extends ComponentItem {

    private ComponentItem next;
    private ComponentItem previous;

    public DoubleLinkedComponent(Context context,
                                 int type,
                                 String title,
                                 int visibleItemLimit,
                                 int spanCount,
                                 int layout,
                                 Drawable sidebarHeaderIcon,
                                 Drawable sidebarHeaderIconDark) {
        super(context, type, title, visibleItemLimit, spanCount, layout, sidebarHeaderIcon, sidebarHeaderIconDark);
    }

    public ComponentItem getNext() {
        return next;
    }

    public ComponentItem getPrevious() {
        return previous;
    }

    public void setNext(ComponentItem next) {
        this.next = next;
    }

    public void setPrevious(ComponentItem previous) {
        this.previous = previous;
    }
}
