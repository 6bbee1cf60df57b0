/*
 * RecyclerView.ViewHolder base that keeps the view it was given and returns it from getItemView.
 * Within this class, the private itemView hides the inherited field, and both hold the same view.
 */
package app.videos.inline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final View itemView;

    public BaseItemViewHolder(@NonNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
    }

    @NonNull
    public final View getItemView() {
        return this.itemView;
    }

}
