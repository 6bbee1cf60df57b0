/*
 * A ComponentItem that keeps references to three other items, passing every constructor argument
 * straight to ComponentItem. The three slots are set independently and start as null; of the
 * three, only third can be read back from outside the class through a getter.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class TripleLinkedComponent extends ComponentItem {

    private ComponentItem first;
    private ComponentItem second;
    private ComponentItem third;

    public TripleLinkedComponent(Context context,
                                 int type,
                                 String title,
                                 int visibleItemLimit,
                                 int spanCount,
                                 int layout,
                                 Drawable sidebarHeaderIcon,
                                 Drawable sidebarHeaderIconDark) {
        super(context, type, title, visibleItemLimit, spanCount, layout, sidebarHeaderIcon,sidebarHeaderIconDark);
    }

    public ComponentItem getThird() {
        return third;
    }

    public void setThird(ComponentItem third) {
        this.third = third;
    }

    public void setSecond(ComponentItem second) {
        this.second = second;
    }

    public void setFirst(ComponentItem first) {
        this.first = first;
    }
}
