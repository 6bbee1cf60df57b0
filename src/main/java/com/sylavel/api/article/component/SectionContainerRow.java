/*
 * Groups child rows into one feed item inside a single LinearLayout, vertical by default or
 * horizontal with widths split by span size. Each bind clears the container's views, creates a
 * fresh holder for every child in insertion order and adds it to the container. A second pass then
 * attaches click and long-click handlers and binds each child with its own holder. Clicks go first
 * to the child row's onViewAttached and then to the optional listener with the child's position.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A type of Component Row which involves a main container and sub rows.
 */

public class SectionContainerRow extends SectionRow {

    /**
     * Children in display order; addRow appends to this list and getRows returns the same list.
     */
    private List<ComponentRow> rows = new ArrayList<ComponentRow>();
    private int orientation;
    private ImageClickListener rowClickListener;
    private OnRowClickListener rowLongClickListener;
    private boolean keepLastRowBottom = false;

    public class ContainerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Parallel to rows: index i holds the holder created for rows.get(i) during the latest
         * bind.
         */
        private List childHolders;

        public ContainerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SectionContainerRow(Context context, ComponentItem callbacks) {
        this(context, callbacks, LinearLayout.VERTICAL);
    }
    public SectionContainerRow(Context context,
                               ComponentItem callbacks,
                               int orientation) {
        super(context, null, RowType.SECTION_CONTAINER, R.layout.section_item_container, callbacks);
        this.orientation = orientation;
    }

    private LinearLayout.LayoutParams createFullWidthParams() {
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private void onRowClick(final ComponentRow row, View v) {
        row.onViewAttached(row, v);
        if (rowClickListener != null) {
            // Reported with the child's own position, not the container's.
            rowClickListener.onImageClick(v, row, row.getPosition());
        }
    }
    private boolean onRowLongClick(ComponentRow row, View v) {
        if (rowLongClickListener != null) {
            rowLongClickListener.onRowClick(v, row, row.getPosition());
        }
        // Always consumes the long press, even when no listener is set.
        return true;
    }


    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Holders of any other type are left untouched.
        if (!(viewHolder instanceof ContainerViewHolder)) {
            return;
        }

        final SectionContainerRow container = this;
        final ContainerViewHolder containerVh = (ContainerViewHolder) viewHolder;
        // A fresh list and cleared views on each bind mean a rebound holder rebuilds its children
        // instead of stacking new ones on old ones.
        containerVh.childHolders = new ArrayList<>();
        ((ViewGroup)containerVh.itemView).removeAllViews();

        int rowNum = 1;
        for (ComponentRow row : rows) {
            RecyclerView.ViewHolder rowContainer = row.createViewHolder((ViewGroup) viewHolder.itemView);
            // Every row except the last has its bottomLayout's ALIGN_PARENT_BOTTOM rule removed,
            // and with keepLastRowBottom set the last row loses it too. With three rows, rowNum 1
            // and 2 pass the size check and row 3 passes only when the flag is true; the cast
            // requires bottomLayout to sit in a RelativeLayout.
            if (rowNum < rows.size() || keepLastRowBottom) {
                View bottomLayout = rowContainer.itemView.findViewById(R.id.bottomLayout);
                if (bottomLayout != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                }
            }

            if (orientation == LinearLayout.HORIZONTAL) {
                int spanSize = row.getSpanSize();
                // Width share is the child's span over the container's span, so a span-2 child in
                // a span-4 container gets weight 0.5; the zero base width lets the weights divide
                // the row.
                float widthWeight = (float) spanSize / (float) getSpanSize();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        widthWeight);
                // Half the card margin goes on each side, so two neighbouring children end up a
                // full margin apart.
                int margin = context.getResources().getDimensionPixelSize(R.dimen.cards_horizontal_margin) / 2;
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                ((ViewGroup)containerVh.itemView).addView(rowContainer.itemView, lp);
            } else {
                ((ViewGroup)containerVh.itemView).addView(rowContainer.itemView);
            }

            containerVh.childHolders.add(rowContainer);
            rowNum++;
        }
        int i = 0;
        for (final ComponentRow row : rows) {
            final RecyclerView.ViewHolder childViewholder = (RecyclerView.ViewHolder) containerVh.childHolders.get(i);

            // Let's place the listeners here.
            if (row.isClickable() && !(row instanceof SectionContainerRow)) {
                childViewholder.itemView.setOnClickListener(clickedView ->
                        container.onRowClick(row, clickedView));
            }
            // Long-click is offered only to full-width children.
            if (row.isFullWidth() && !(row instanceof SectionContainerRow)) {
                childViewholder.itemView.setOnLongClickListener(clickedView ->
                        container.onRowLongClick(row, clickedView));
            }
            row.bindViewHolder(childViewholder);
            i++;
        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        // If this component is horizontal, we want it to be full width.
        if (orientation == LinearLayout.HORIZONTAL && view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation(orientation);
            // Full width lets horizontal children divide the whole row by their weights.
            view.setLayoutParams(createFullWidthParams());
        }
        return new ContainerViewHolder(view);
    }

    /**
     * Accepts only SectionRow children, although the list is typed as ComponentRow; rows added
     * after a bind appear on the next bind.
     */
    public void addRow(SectionRow row) {
        rows.add(row);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    public List getRows() {
        return rows;
    }

    public void setRowClickListener(ImageClickListener listener) {
        this.rowClickListener = listener;
    }

    public void setRowLongClickListener(OnRowClickListener listener) {
        this.rowLongClickListener = listener;
    }

    public void setKeepLastRowBottom(boolean keepLastRowBottom) {
        this.keepLastRowBottom = keepLastRowBottom;
    }
}
