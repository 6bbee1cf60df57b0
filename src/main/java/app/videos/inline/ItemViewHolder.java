/*
 * RecyclerView.ViewHolder base that keeps its own reference to the given view and returns it from
 * getItemView. That private field hides the inherited itemView here, and both point to the same
 * view.
 */
package app.videos.inline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final View itemView;

    public ItemViewHolder(@NonNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
    }

    @NonNull
    public final View getItemView() {
        return this.itemView;
    }

}
