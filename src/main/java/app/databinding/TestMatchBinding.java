/*
 * Abstract data binding for the test match layout, holding match details, two team flags and
 * names, and two nested innings score bindings. The constructor stores each view that the concrete
 * subclass has already found. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, which returns the concrete binding that the data binding mapper
 * assigns to fragment_test_match.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

public abstract class TestMatchBinding extends ViewDataBinding {

    // views
    public final TextView callToActionButton;
    public final LinearLayout matchInfoLayout;
    public final TextView matchDate;
    public final TextView matchStatus;
    public final TextView matchTime;
    public final TextView matchVenue;
    public final AppCompatImageView teamFlagA;
    public final AppCompatImageView teamFlagB;
    public final TextView teamNameA;
    public final TextView teamNameB;
    /**
     * The nested score bindings can be null, because the subclass passes null when the included
     * view is absent from the layout.
     */
    public final InningsScoreBinding2 teamStatsA;
    public final InningsScoreBinding2 teamStatsB;

    protected TestMatchBinding(Object bindingComponent, View root, int localFieldCount
            , TextView callToActionButton
            , LinearLayout matchInfoLayout
            , TextView matchDate
            , TextView matchStatus
            , TextView matchTime
            , TextView matchVenue
            , AppCompatImageView teamFlagA
            , AppCompatImageView teamFlagB
            , TextView teamNameA
            , TextView teamNameB
            , InningsScoreBinding2 teamStatsA
            , InningsScoreBinding2 teamStatsB
    ) {
        super(bindingComponent, root, localFieldCount);
        this.callToActionButton = callToActionButton;
        this.matchInfoLayout = matchInfoLayout;
        this.matchDate = matchDate;
        this.matchStatus = matchStatus;
        this.matchTime = matchTime;
        this.matchVenue = matchVenue;
        this.teamFlagA = teamFlagA;
        this.teamFlagB = teamFlagB;
        this.teamNameA = teamNameA;
        this.teamNameB = teamNameB;
        this.teamStatsA = teamStatsA;
        this.teamStatsB = teamStatsB;
    }

    /**
     * This convenience overload is for callers without a binding component of their own.
     */
    @NonNull
    public static TestMatchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        Object component = DataBindingUtil.getDefaultComponent();
        // Passing the looked-up default lets this binding use the component's adapters.
        return inflate(inflater, root, attachToRoot, component);
    }


    /**
     * The cast holds only if the mapper assigns fragment_test_match to a TestMatchBinding
     * subclass; attachToRoot decides whether the inflated tree is added to root.
     */
    @NonNull
    public static TestMatchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TestMatchBinding) inflateInternal(inflater, R.layout.fragment_test_match, root, attachToRoot, bindingComponent);
    }
}
