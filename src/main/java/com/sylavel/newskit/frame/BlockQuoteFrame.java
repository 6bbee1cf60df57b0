/*
 * Renders "blockquote" frames. Factory builds a BlockQuoteFrame from its parsed params, and the
 * frame reports one view type. ViewHolderFactory inflates blockquote_frame into a ViewHolder for
 * that type, and on bind the holder writes the quote text and shows, colours or hides the divider
 * bar. setFrameTextStyle applies the screen's text styles to the same quote Text that the holder
 * binds.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BlockQuoteFrameParams;
import com.sylavel.newskit.data.api.model.Divider;

/**
 * Frame showing a block quote with a divider bar beside it ("blockquote" frames).
 */
public class BlockQuoteFrame extends Frame<BlockQuoteFrameParams> {

    /**
     * getViewType and ViewHolderFactory.getViewTypes both return this key, which is how this frame
     * is matched to its holder factory.
     */
    private static final String VIEW_TYPE_BLOCK_QUOTE = "BlockQuoteFrame.VIEW_TYPE_BLOCK_QUOTE";

    public BlockQuoteFrame(Context context, BlockQuoteFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getBlockquote(), getTextStyles());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BLOCK_QUOTE;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BlockQuoteFrame> {
        protected final TextView quoteView;
        protected final View dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            quoteView = itemView.findViewById(R.id.blockquote_text);
            dividerView = itemView.findViewById(R.id.blockquote_divider);
        }

        @Override
        public void bind(BlockQuoteFrame frame) {
            super.bind(frame);
            Text quote = frame.getParams().getBlockquote();
            if (quote != null) {
                bindTextView(quoteView, quote);
            } else {
                // A null quote clears the text rather than leaving whatever a reused view last
                // showed.
                quoteView.setText(null);
            }
            // Without a divider the bar is hidden; its colour comes from the divider's colour or colour id.
            Divider divider = frame.getParams().getDivider();
            dividerView.setVisibility(divider == null ? View.GONE : View.VISIBLE);
            if (divider != null) {
                // obtainColor is given the divider's colour, its colour id with the screen's
                // colour styles, and "#000" as a default. When it returns null, the bar keeps the
                // background it already had.
                Integer color = getColorStyleHelper().obtainColor(divider.getColor(), divider.getColorID(), getColorStyles(), "#000");
                if (color != null) {
                    dividerView.setBackgroundColor(color);
                }
            }
        }
    }

    public static class Factory implements FrameFactory<BlockQuoteFrameParams> {

        @Override
        public String typeKey() {
            // Frames whose type is "blockquote" in screen data are built by this factory, with
            // their params parsed into BlockQuoteFrameParams.
            return "blockquote";
        }

        @Override
        public Frame make(Context context, BlockQuoteFrameParams params) {
            return new BlockQuoteFrame(context, params);
        }

        @Override
        public Class<BlockQuoteFrameParams> paramClass() {
            return BlockQuoteFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // attachToRoot is false, so the parent only supplies layout params and the view is
            // added to its container later.
            return new ViewHolder(inflater.inflate(R.layout.blockquote_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BLOCK_QUOTE};
        }
    }
}
