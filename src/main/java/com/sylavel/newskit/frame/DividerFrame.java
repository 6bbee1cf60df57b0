/*
 * Draws a single horizontal divider line as a frame. The Factory builds a DividerFrame from
 * DividerFrameParams under the "divider" key, and the ViewHolderFactory inflates divider_frame for
 * the one view type. On bind, the ViewHolder sets up its reused Paint from the params' color,
 * width and style, then adds a fresh DividerView that draws with that Paint. unbind removes all
 * children of the item view, so the next bind starts from an empty container.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DividerFrameParams;

import timber.log.Timber;

public class DividerFrame extends Frame<DividerFrameParams> {

    public static final String VIEW_TYPE_DIVIDER = "DividerFrame.VIEW_TYPE_DIVIDER";

    public DividerFrame(Context context, DividerFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_DIVIDER;
    }

    @Override
    public void setFrameTextStyle() {
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<DividerFrame> {

        /**
         * One Paint per holder, reused across binds, so every setting it carries is rewritten on
         * each bind.
         */
        private final Paint paint;

        public ViewHolder(View view) {
            super(view);
            paint = new Paint();
        }

        @Override
        public void bind(DividerFrame frame) {
            super.bind(frame);

            DividerFrameParams dividerParams = frame.getParams();

            Integer width = dividerParams.getWidth();
            // A width of 0 is treated as 1 dp and written back into the params, so later binds of
            // the same frame read 1 directly.
            if (width == 0) { width = 1; dividerParams.setWidth(width); }
            // The color comes from the explicit color or the color id resolved against the frame's
            // color styles, with "#000" passed as the fallback.
            paint.setColor(getColorStyleHelper().obtainColor(dividerParams.getColor(), dividerParams.getColorID(), getColorStyles(), "#000"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Util.dpToPx(itemView.getContext(), width));
            // Must follow setStrokeWidth, because the DOTTED effect sizes its dots from the stroke
            // width just set.
            applyStrokeStyle();

            // The divider view is as tall as the stroke, truncated to whole pixels, and spans the
            // full width of the parent.
            LinearLayout.LayoutParams div_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)paint.getStrokeWidth());

            DividerView divider = new DividerView(itemView.getContext(), paint);
            // Renders the divider on a software layer that uses the same paint that carries the
            // path effect.
            divider.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            divider.setLayoutParams(div_lp);
            ((ViewGroup) itemView).addView(divider);
        }

        @Override
        public void unbind() {
            super.unbind();
            ((ViewGroup) itemView).removeAllViews();
        }

        /**
         * Sets a path effect for DASHED or DOTTED styles; a null or other style clears the effect
         * so the line is drawn solid.
         */
        private void applyStrokeStyle() {
            DividerFrame frame = getFrame();
            if (frame == null) {
                Timber.w("applyStrokeStyle called with a null frame, skipping.");
                return;
            }

            DividerFrameParams dividerParams = frame.getParams();
            DividerFrameParams.StrokeStyle strokeStyle = dividerParams.getStyle();

            // Cleared first so a dashed or dotted effect from an earlier bind does not carry over
            // to a solid divider.
            paint.setPathEffect(null);
            if (strokeStyle != null) {
                switch (strokeStyle) {
                    case DASHED:
                        // Draws 32 px dashes with 32 px gaps, with the pattern starting 16 px in.
                        paint.setPathEffect(new DashPathEffect(new float[] {32, 32}, 16));
                        break;
                    case DOTTED:
                        Path oval = new Path();
                        oval.addCircle(0, 0, paint.getStrokeWidth() / 2f, Path.Direction.CW);
                        // Stamps a circle whose diameter equals the stroke width every two stroke
                        // widths. For example, a 6 px stroke gives dots of radius 3 spaced 12 px
                        // apart, with a 6 px phase.
                        paint.setPathEffect(new PathDashPathEffect(oval, paint.getStrokeWidth() * 2f, paint.getStrokeWidth(), PathDashPathEffect.Style.TRANSLATE));
                        break;
                }
            }
        }

    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, String viewType) {
            return new ViewHolder(layoutInflater.inflate(R.layout.divider_frame, viewGroup, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{ VIEW_TYPE_DIVIDER };
        }

    }

    public static class Factory implements FrameFactory<DividerFrameParams> {

        @Override
        public Frame make(Context context, DividerFrameParams frameParams) {
            return new DividerFrame(context, frameParams);
        }

        @Override
        public String typeKey() {
            // Params whose type key is "divider" are built into a DividerFrame by this factory.
            return "divider";
        }

        @Override
        public Class<DividerFrameParams> paramClass() {
            return DividerFrameParams.class;
        }

    }

}
