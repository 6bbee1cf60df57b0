// Stand-in for Material's ExtendedFloatingActionButton: a Button that can be shown, hidden, extended
// (icon and text) or shrunk (icon only).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    private boolean extended = true;
    private CharSequence fullText;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void extend() {
        if (!extended) {
            extended = true;
            setText(fullText);
        }
    }

    public void shrink() {
        if (extended) {
            extended = false;
            fullText = getText();
            setText("");
        }
    }

}
