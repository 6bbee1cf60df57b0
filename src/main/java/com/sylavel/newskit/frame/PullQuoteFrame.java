/*
 * Shows a pull quote as a frame: the quote text plus a large opening quotation mark. Factory turns
 * params with type key "pullquote" into a PullQuoteFrame, whose getViewType string lets
 * ViewHolderFactory inflate the pullquote_frame layout for it. setFrameTextStyle resolves styles
 * from the frame's text style map onto both the quote and the mark, and ViewHolder.bind then shows
 * them in two TextViews.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.PullquoteFrameParams;

import java.util.Map;

public class PullQuoteFrame extends Frame<PullquoteFrameParams> {

    /**
     * Returned by getViewType and listed by ViewHolderFactory.getViewTypes; the two must stay the
     * same value.
     */
    private static final String VIEW_TYPE_PULL_QUOTE = "PullQuoteFrame.VIEW_TYPE_PULL_QUOTE";
    /**
     * Built once in the static block and used by every frame whose params name no usable mark
     * style.
     */
    private static final FrameTextStyle defaultMarkTextStyle;
    /**
     * A left double quotation mark; each frame holds its own Text, so its style is set per frame.
     */
    private final Text markText = new Text("\u201c");

    public PullQuoteFrame(Context context, PullquoteFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        PullquoteFrameParams params = getParams();
        Map<String, FrameTextStyle> textStylesMap = getTextStyles();
        // Styles the quote text itself from the frame's text style map.
        applyTextStylesToText(params.getPullquote(), textStylesMap);

        // Falls back to the default style when the ID is null or empty, or when the map has no
        // entry for it, because the lookup's null result becomes an empty Optional.
        FrameTextStyle markTextStyle = Optional.ofNullable(params.getMarkTextStyleID())
                .filterNot(TextUtils::isEmpty)
                .map(textStylesMap::get)
                .orElse(defaultMarkTextStyle);

        markText.setFrameTextStyle(markTextStyle);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_PULL_QUOTE;
    }

    static {
        // Uses the system font at size 64 in black, and the fixed inset below applies to every
        // frame that uses this default.
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("system");
        textStyle.setFontSize(64);
        textStyle.setTextColor("#000");

        defaultMarkTextStyle = new FrameTextStyle("", textStyle);
        defaultMarkTextStyle.setTextInset(new Padding(0, -18, 0, 0));
    }

    /**
     * Holds the quote and mark TextViews, which are looked up by id once, when the view is
     * created.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<PullQuoteFrame> {
        private final TextView textView;
        private final TextView quoteMarkView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.quoteText);
            quoteMarkView = itemView.findViewById(R.id.quoteMark);
        }

        @Override
        public void bind(PullQuoteFrame frame) {
            super.bind(frame);

            Text pullquote = frame.getParams().getPullquote();
            // Clears the text when there is no quote, so a reused view does not keep an earlier
            // frame's quote.
            if (pullquote != null) {
                bindTextView(textView, pullquote);
            } else {
                textView.setText(null);
            }

            // The mark is bound every time, even when the quote is null.
            bindTextView(quoteMarkView, frame.markText);
        }
    }

    /**
     * Maps the "pullquote" type key and the PullquoteFrameParams class to new PullQuoteFrame
     * instances.
     */
    public static class Factory implements FrameFactory<PullquoteFrameParams> {

        @Override
        public String typeKey() {
            return "pullquote";
        }

        @Override
        public Frame make(Context context, PullquoteFrameParams params) {
            return new PullQuoteFrame(context, params);
        }

        @Override
        public Class<PullquoteFrameParams> paramClass() {
            return PullquoteFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // Passing false for attachToRoot means the parent only supplies layout parameters; the
            // holder's view is not added to it here.
            View view = inflater.inflate(R.layout.pullquote_frame, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_PULL_QUOTE};
        }
    }
}
