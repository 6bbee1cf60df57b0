/*
 * FrameLayout base for the inline video views; its constructor passes the context up to
 * FrameLayout, then throws if it was null.
 */
package app.videos.inline;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseInlineViewHolder extends FrameLayout {

    public BaseInlineViewHolder(@NonNull final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
