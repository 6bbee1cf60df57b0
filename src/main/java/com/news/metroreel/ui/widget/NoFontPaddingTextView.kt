/*
 * Text view built on AsyncTextView that always drops the extra font padding above and below its
 * text.
 */
package com.news.metroreel.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.news.screens.ui.misc.AsyncTextView

class NoFontPaddingTextView : AsyncTextView {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Set in init so it holds for every constructor, since the shorter ones delegate to the
        // three-argument one.
        includeFontPadding = false
    }
}
