package app.weather.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views and the click listener variable of section_item_mynews, which MyNewsBinding binds:
 * the tagged layout and button, the logo, and the "later" and message texts found by id.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final Button button;

    public final ImageView imageviewMynewsLogo;

    public final TextView textviewMynewsLater;

    public final TextView textviewMynewsMessage;

    protected View.OnClickListener mClickListener;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout,
            Button button, ImageView imageviewMynewsLogo, TextView textviewMynewsLater, TextView textviewMynewsMessage) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.button = button;
        this.imageviewMynewsLogo = imageviewMynewsLogo;
        this.textviewMynewsLater = textviewMynewsLater;
        this.textviewMynewsMessage = textviewMynewsMessage;
    }
}
