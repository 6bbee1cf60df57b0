/*
 * Base for list rows whose content is drawn with Jetpack Compose. Each row inflates the shared
 * compose_view_item layout, and newViewHolder wraps that view in a holder that exposes its
 * ComposeView. Binding is routed through bind and clickability through getClickable, so subclasses
 * can override these instead of the parent's hooks.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeRow extends ComponentRow {

    /**
     * Looks up the ComposeView once. The not-null check throws when the holder is created if the
     * layout lacks compose_view, rather than failing later at bind time.
     */
    public static final class ComposeViewHolder extends SectionRow.SectionRowHolder {

        private final ComposeView composeView;

        public ComposeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.compose_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.composeView = (ComposeView) findViewById;
        }

        public final ComposeView getComposeView() {
            return this.composeView;
        }
    }

    /** One column wide. */
    public ComposeRow(Context context, RowType rowType) {
        this(context, rowType, 1);
    }

    /**
     * Rejects a null rowType, but only after the parent constructor has already run with it.
     */
    public ComposeRow(Context context, RowType rowType, int spanSize) {
        super(context, rowType, R.layout.compose_view_item, spanSize);
        Intrinsics.checkNotNullParameter(rowType, "rowType");
    }

    /** The Kotlin rows set their content in bind and say in getClickable whether the row takes taps. */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        bind(holder);
    }

    /**
     * Does nothing by default, so a subclass that overrides neither this nor bindViewHolder leaves
     * its ComposeView blank.
     */
    public void bind(RecyclerView.ViewHolder holder) {
    }

    @Override
    public boolean isClickable() {
        return getClickable();
    }

    public boolean getClickable() {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new ComposeViewHolder(itemView);
    }
}
