// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (AndroidX Data Binding; not served).
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    public static void setPaddingLeft(View view, float paddingLeft) {
        view.setPadding(Math.round(paddingLeft), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
