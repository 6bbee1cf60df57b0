/*
 * Holds typed references to the fifteen views of the fragment_dt_roadblock layout (three cards
 * with their rows and titles, and a footer with its title, icon, texts and image), plus an
 * expanded flag. The static inflate methods are the entry points: they inflate the layout through
 * the data binding runtime and cast the result to this type. Because the class is abstract, the
 * object returned is a concrete subclass that fills these fields through the protected
 * constructor. Outside code changes the expanded state only through setExpanded, which the
 * subclass implements.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

public abstract class DtRoadblockBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardTop;
    @NonNull
    public final AppCompatImageView cardIcon;
    @NonNull
    public final TextView titleTop;
    @NonNull
    public final CardView cardMiddle;
    @NonNull
    public final LinearLayout middleRow;
    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final TextView bottomTitle;
    @NonNull
    public final TextView bottomSubtitle;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final TextView footerTitle;
    @NonNull
    public final AppCompatImageView footerIcon;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView footerSubtext;
    @NonNull
    public final ImageView footerImage;

    /**
     * State behind the abstract setExpanded; nothing in this class reads or writes it, so the
     * subclass that implements the setter decides what it controls.
     */
    protected boolean expanded;

    protected DtRoadblockBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount,
                                 @NonNull CardView cardTop,
                                 @NonNull AppCompatImageView cardIcon,
                                 @NonNull TextView titleTop,
                                 @NonNull CardView cardMiddle,
                                 @NonNull LinearLayout middleRow,
                                 @NonNull CardView cardBottom,
                                 @NonNull TextView bottomTitle,
                                 @NonNull TextView bottomSubtitle,
                                 @NonNull LinearLayout bottomRow,
                                 @NonNull LinearLayout footerRow,
                                 @NonNull TextView footerTitle,
                                 @NonNull AppCompatImageView footerIcon,
                                 @NonNull TextView footerText,
                                 @NonNull TextView footerSubtext,
                                 @NonNull ImageView footerImage
    ) {
        // localFieldCount tells the base class how many observable fields it must keep listeners
        // for.
        super(bindingComponent, view, localFieldCount);

        this.cardTop = cardTop;
        this.cardIcon = cardIcon;
        this.titleTop = titleTop;
        this.cardMiddle = cardMiddle;
        this.middleRow = middleRow;
        this.cardBottom = cardBottom;
        this.bottomTitle = bottomTitle;
        this.bottomSubtitle = bottomSubtitle;
        this.bottomRow = bottomRow;
        this.footerRow = footerRow;
        this.footerTitle = footerTitle;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
        this.footerImage = footerImage;

    }

    /**
     * Abstract, so the implementing layout decides which views react to the flag and when they are
     * rebound.
     */
    public abstract void setExpanded(boolean expanded);

    @NonNull
    public static DtRoadblockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtRoadblockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root is required here, unlike the inflate methods of the view-binding classes in
        // this package, which accept a null parent.
        return (DtRoadblockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dt_roadblock, root, attachToRoot, bindingComponent);
    }
}
