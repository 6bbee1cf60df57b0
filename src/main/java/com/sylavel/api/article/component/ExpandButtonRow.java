/*
 * Shows a show-more / show-less text toggle that expands or collapses a fixed group of rows
 * through an ExpandListener. The expanded flag lives on the row, so rebinding a recycled holder
 * restores the matching label. Each bind also re-attaches the click handler to the current text
 * view. The holder only sets the toggle's typeface, and the row reports itself as not clickable
 * because the text view takes the clicks.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.article2.FontLoader;
import databinding.RowExpandButtonBinding;

import com.sylavel.api.article.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ExpandButtonRow extends ComponentRow {

    @Nullable
    private RowExpandButtonBinding binding;
    private boolean expanded;
    @Nullable
    private ExpandListener listener;
    @NotNull
    private final List rows;

    public interface ExpandListener {
        void onRowsExpanded(@NonNull ComponentRow row, @NonNull List list);

        void onRowsCollapsed(@NonNull ComponentRow row, int rowsCount);
    }

    public ExpandButtonRow(@NonNull Context context, @Nullable ComponentItem item, @NonNull List rows, @Nullable ExpandListener expandListener) {
        super(context, RowType.EXPAND_BUTTON, R.layout.row_expand_button, item);
        this.rows = rows;
        this.listener = expandListener;
    }

    /**
     * Notifies the listener, updates the label, then flips the flag. Starting collapsed with three
     * rows, onRowsExpanded gets the list, the label becomes show less and expanded turns true. The
     * next click sends onRowsCollapsed with 3. A null listener still changes both the label and
     * the flag.
     */
    private static final void onToggleClicked(ExpandButtonRow row, TextView t, View it) {
        if (row.expanded) {
            ExpandListener listener = row.listener;
            if (listener != null) {
                listener.onRowsCollapsed(row, row.rows.size());
            }
            t.setText(row.context.getString(R.string.show_more));
        } else {
            ExpandListener expandListener = row.listener;
            if (expandListener != null) {
                expandListener.onRowsExpanded(row, row.rows);
            }
            t.setText(row.context.getString(R.string.show_less));
        }
        row.expanded = true ^ row.expanded;
    }


    @Override
    public void bindViewHolder(@Nullable RecyclerView.ViewHolder viewHolder) {
        TextView textView;
        // The binding is stored; a null holder leaves it null.
        RowExpandButtonBinding rowBinding = viewHolder != null ? RowExpandButtonBinding.bind(viewHolder.itemView) : null;
        this.binding = rowBinding;
        TextView t = rowBinding != null ? rowBinding.expandText : null;
        // The label follows the stored flag, not any text left on the recycled view.
        if (this.expanded) {
            if (t != null) {
                t.setText(this.context.getString(R.string.show_less));
            }
        } else {
            if (t != null) {
                t.setText(this.context.getString(R.string.show_more));
            }
        }
        if (t != null) {
            textView = t;
            // Setting a new click listener replaces the one from an earlier bind, so clicks go to
            // the row bound last.
            textView.setOnClickListener(v -> onToggleClicked(ExpandButtonRow.this, textView, v));
        }
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder newViewHolder(@NonNull View view) {
        return new ExpandButtonViewHolder(view);
    }

    /**
     * An inner class, because it reads the outer row's context to load the typeface.
     */
    public final class ExpandButtonViewHolder extends RecyclerView.ViewHolder {
        public ExpandButtonViewHolder(View view) {
            super(view);
            // Binds the holder's own view, so every new holder gets the typeface.
            RowExpandButtonBinding binding = RowExpandButtonBinding.bind(view);
            TextView rowExpandToggleText = binding != null ? binding.expandText : null;
            if (rowExpandToggleText != null) {
                rowExpandToggleText.setTypeface(FontLoader.loadTypefaceFromRes(ExpandButtonRow.this.context, R.string.font_sourcesanspro_semibold));
            }
        }
    }

    /** Button row click events handled elsewhere */
    @Override
    public boolean isClickable() {
        return false;
    }
}
