/*
 * Base row for list items hosted in a ComposeView. It inflates the compose_view_item layout and
 * wraps each item view in a holder that keeps its compose_view child, which subclasses fill with
 * content.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

import org.jetbrains.annotations.NotNull;

/**
 * Subclass of SectionRow that has been created to handle displaying of Compose recycler items
 *
 */
public abstract class ComposeRow2 extends SectionRow {

    /**
     * The final null is the component item argument, which these rows leave unset.
     */
    public ComposeRow2(Context context, NewsStory newsStory, ComponentRow.RowType rowType) {
        super(context
                , newsStory
                , rowType
                , R.layout.compose_view_item
                , null);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new ComposeViewHolder(itemView);
    }

    /**
     * Base View holder representing the compose views for the Compose recycler view
     */
    public static final class ComposeViewHolder extends SectionRowHolder {
        @NotNull
        private final ComposeView composeView;

        public ComposeViewHolder(View view)
        {
            super(view);
            // The layout must have a ComposeView with id compose_view; a view of another type
            // makes this cast throw.
            View findViewById = view.findViewById(R.id.compose_view);
            this.composeView = (ComposeView) findViewById;
        }
        @NotNull
        public final ComposeView getComposeView() {
            return composeView;
        }
    }
}
