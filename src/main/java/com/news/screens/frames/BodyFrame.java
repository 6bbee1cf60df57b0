/*
 * Renders a body-text frame whose text can flow around an exclusion rectangle. setExclusion stores
 * the rectangle and raises newExclusion when it differs from the stored one, and needsBinding
 * reports that flag. ViewHolder.bind then shrinks the rectangle's bottom by the bottom margin and
 * top text inset, installs it on a new TextStyle and on the inline styles, and clears the flag.
 * Factory creates frames for the "body" type key, and ViewHolderFactory inflates the matching
 * layout.
 */
package com.news.screens.frames;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.R;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.Util;

import java.util.List;

public class BodyFrame extends Frame<BodyFrameParams> implements Wrappable {

    /**
     * getViewType and ViewHolderFactory.getViewTypes both return this string, which is how the
     * holder factory is matched to body frames.
     */
    private static final String VIEW_TYPE_BODY = "BodyFrame.VIEW_TYPE_BODY";

    /**
     * Holds the frame's own Rect; bind rewrites its bottom in place.
     */
    private Rect exclusion;
    /**
     * Stays true from a changed setExclusion until the next bind applies the change.
     */
    private boolean newExclusion = false;

    public BodyFrame(Context context, BodyFrameParams params) {
        super(context, params);
    }

    @Override
    public void setExclusion(Rect exclusion) {

        // Rect.equals compares coordinates, so an equal rect sets the flag to false and a null
        // argument sets it to true. When both rects are null, the flag keeps its previous value.
        if (this.exclusion != null) {
            newExclusion = !this.exclusion.equals(exclusion);
        } else if (exclusion != null) {
            newExclusion = true;
        }

        // A null exclusion clears the stored rect and the body style's exclusion right away,
        // without waiting for bind.
        if (exclusion == null) {
            this.exclusion = null;
            TextStyle newTextStyle = getParams().getBody().getTextStyle();
            if (newTextStyle != null) {
                newTextStyle.setExclusion(null);
            }
            return;
        }

        // The first rect is copied into a new Rect. Later calls copy only bottom and right, so top
        // and left keep the values from that first copy.
        if (this.exclusion == null) {
            this.exclusion = new Rect(exclusion);
        }

        this.exclusion.bottom = exclusion.bottom;
        this.exclusion.right = exclusion.right;
    }

    /**
     * A true result asks for a rebind so that a changed exclusion is applied.
     */
    @Override
    public boolean needsBinding() {
        return newExclusion;
    }

    /**
     * Pushes the frame's text styles onto the body text through the inherited helper.
     */
    @Override
    public void setFrameTextStyle() {
        applyTextStylesToText(getParams().getBody(), getTextStyles());
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BODY;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BodyFrame> {

        private final TextView titleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.body_frame_text_view);
        }

        @Override
        public void bind(BodyFrame frame) {
            super.bind(frame);

            Context context = itemView.getContext();
            Rect exclusion = frame.exclusion;
            BodyFrameParams params = frame.getParams();
            Text body = params.getBody();
            TextStyle textStyle = body.getTextStyle();
            Margin margin = params.getMargin();
            Padding textInset = body.getTextInset();
            List<InlineTextStyle> inlineTextStyles = body.getInlineTextStyles();

            // The rect is adjusted only while a change is pending, so a repeat bind does not
            // subtract the margin and inset a second time from the already shrunk rect.
            if (exclusion != null && textStyle != null && frame.newExclusion) {
                // A missing margin or text inset counts as 0 dp.
                int bottomMarginPx = Util.dpToPx(
                        context,
                        Optional.ofNullable(margin).map(Margin::getBottom).orElse(0));

                int textInsetPx = Util.dpToPx(
                        context,
                        Optional.ofNullable(textInset).map(Padding::getTop).orElse(0));

                // For example, with top 0 and bottom 300, a 16 px margin and an 8 px inset turn
                // height 300 into a bottom of 276.
                exclusion.bottom = exclusion.height() - bottomMarginPx - textInsetPx;
                // The exclusion is set on a newly built TextStyle, which then replaces the body's
                // style.
                TextStyle newTextStyle = new TextStyle(textStyle);
                newTextStyle.setExclusion(exclusion);
                body.setTextStyle(newTextStyle);
                frame.newExclusion = false;

                // The inline styles share the same Rect object; a null list and null styles are
                // skipped.
                Stream.ofNullable(inlineTextStyles)
                        .map(InlineTextStyle::getTextStyle)
                        .withoutNulls()
                        .forEach(style -> style.setExclusion(exclusion));
            } else if (exclusion == null && textStyle != null) {
                textStyle.setExclusion(null);
            }
            // The text is bound in every case, after the style has been settled.
            bindTextView(titleTextView, body);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.body_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BODY};
        }
    }

    /**
     * Registers BodyFrame under the "body" type key, with its params read as BodyFrameParams.
     */
    public static class Factory implements FrameFactory<BodyFrameParams> {

        @Override
        public Frame make(Context context, BodyFrameParams data) {
            return new BodyFrame(context, data);
        }

        @Override
        public Class<BodyFrameParams> paramClass() {
            return BodyFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "body";
        }

    }

}
