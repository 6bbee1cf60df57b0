/*
 * Same shape as the other roadblock binding, but inflating fragment_roadblock_telegraph: one
 * thumbnail view plus a BillingState held in a plain field. The ViewDataBinding overrides are all
 * no-ops, so setVariable rejects every id and executeBindings never writes to a view; setViewModel
 * only stores the value for getViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import billing.BillingState;

import com.sylavel.thedailytelegraph.R;

/**
 * Binding of fragment_roadblock_telegraph (RoadblockFragment): the article thumbnail, and the billing state as its view model
 * (the fragment reads the rest of the views by id).
 */
public final class FragmentRoadblockTelegraphBinding extends ViewDataBinding {
    public final AppCompatImageView articleThumbnail;

    private BillingState viewModel;

    private FragmentRoadblockTelegraphBinding(View root, AppCompatImageView articleThumbnail) {
        // Passes no binding component and no local field observers to ViewDataBinding.
        super((Object) null, root, 0);
        this.articleThumbnail = articleThumbnail;
    }

    public static FragmentRoadblockTelegraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_roadblock_telegraph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No null check here: if the layout lacks article_thumbnail, the field is null rather than
        // an exception being thrown.
        return new FragmentRoadblockTelegraphBinding(root, (AppCompatImageView) root.findViewById(R.id.article_thumbnail));
    }

    public void setViewModel(BillingState viewModel) {
        this.viewModel = viewModel;
    }

    public BillingState getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
