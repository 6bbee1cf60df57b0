package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for rows whose content is drawn by Compose inside a shared ComposeView layout.
 */
public abstract class ComposeRow extends ComponentRow {

    public static final class ComposeHolder extends SectionRow.SectionRowHolder {

        private final ComposeView composeView;

        public ComposeHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The layout must contain compose_view; a missing id fails here rather than at bind
            // time.
            View findViewById = view.findViewById(R.id.compose_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.composeView = (ComposeView) findViewById;
        }

        public final ComposeView getComposeView() {
            return this.composeView;
        }
    }

    public ComposeRow(Context context, RowType rowType, int spanSize) {
        super(context, rowType, R.layout.compose_view_item, spanSize);
        Intrinsics.checkNotNullParameter(rowType, "rowType");
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new ComposeHolder(itemView);
    }
}
