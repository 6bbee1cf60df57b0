package com.sylavel.handset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root view of a message bar (layout view_message_bar): the message and its action side by
 * side. MessageBar finds the bars already shown in a parent by this type.
 */
public class MessageBarLayout extends LinearLayout {

    public MessageBarLayout(Context context) {
        super(context);
    }

    public MessageBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
