/*
 * Abstract data-binding base for the fragment_roadblock layout. It exposes fifteen views, arranged
 * as top, middle and bottom cards plus a footer and a badge image, and one boolean variable,
 * expanded, whose setter is left to implementations. Both inflate overloads end in
 * inflateInternal, which inflates that layout and casts the result to this type. The constructor
 * passes the component, root and local field count to ViewDataBinding and then stores the view
 * references it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RoadblockBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardTop;
    @NonNull
    public final AppCompatImageView imageTop;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final CardView cardMiddle;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatImageView footerImage;
    @NonNull
    public final TextView footerTitle;
    @NonNull
    public final TextView footerSubtitle;
    @NonNull
    public final ImageView badgeImage;

    /**
     * Backing field for the expanded variable; writing it is left to implementations of
     * setExpanded.
     */
    protected boolean expanded;

    /**
     * Views are stored in parameter order without checks, so callers must pass them in exactly
     * this order or views land in the wrong fields.
     */
    protected RoadblockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardTop, AppCompatImageView imageTop, TextView textTop, CardView cardMiddle,
                               LinearLayout layoutMiddle, CardView cardBottom, TextView titleText, TextView subtitleText,
                               LinearLayout layoutBottom, LinearLayout layoutFooter, TextView footerText,
                               AppCompatImageView footerImage, TextView footerTitle, TextView footerSubtitle, ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;
        this.imageTop = imageTop;
        this.textTop = textTop;
        this.cardMiddle = cardMiddle;
        this.layoutMiddle = layoutMiddle;
        this.cardBottom = cardBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layoutBottom = layoutBottom;
        this.layoutFooter = layoutFooter;
        this.footerText = footerText;
        this.footerImage = footerImage;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.badgeImage = badgeImage;
    }

    public abstract void setExpanded(boolean expanded);

    @NonNull
    public static RoadblockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is discarded, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RoadblockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal attaches to root only when attachToRoot is true. The cast requires the
        // binding made for that layout to extend this class.
        return (RoadblockBinding) inflateInternal(inflater, com.sylavel.thedailytelegraph.R.layout.fragment_roadblock, root, attachToRoot, bindingComponent);
    }

}
