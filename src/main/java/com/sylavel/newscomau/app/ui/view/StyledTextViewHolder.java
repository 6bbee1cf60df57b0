/*
 * Base view holder for frames that binds text to a TextView with an optional style. The style is
 * looked up by id in a map or passed in directly, and the result goes to the inherited
 * bindTextView.
 */
package com.sylavel.newscomau.app.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;

import java.util.Map;

public abstract class StyledTextViewHolder<F extends Frame<?>> extends FrameViewHolderRegistry.FrameViewHolder<F> {


    public StyledTextViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Does nothing when the text or the style id is empty, so the view keeps its old text. An id
     * missing from the map yields null, and the text is then bound unstyled.
     */
    public final void setTextWithStyle(TextView textView, String text, String textStyleId, Map<String, FrameTextStyle> textStyles) {
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(textStyleId)) {
            FrameTextStyle testTextStyle = textStyles.get(textStyleId);
            setTextWithStyle(textView, text, testTextStyle);
        }
    }

    public final void setTextWithStyle(TextView textView, String text, FrameTextStyle testTextStyle) {
        // A null text becomes an empty string, so the view is cleared rather than skipped.
        text = text == null ? "" : text;
        Text textWithStyle = new Text(text);

        if (testTextStyle != null) {
            textWithStyle.setFrameTextStyle(testTextStyle);
        }

        bindTextView(textView, textWithStyle);
    }

}
