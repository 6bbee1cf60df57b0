// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: one fragment per page, created by
// createFragment when the page is first shown and added to the given FragmentManager with the
// page's container; a page that leaves the pager's range has its fragment removed.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager fragmentManager;
    /**
     * The lifecycle is kept but never observed, while the library uses it to time its fragment
     * transactions.
     */
    private final Lifecycle lifecycle;
    private final Map<Long, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        if (!fragments.containsKey(itemId)) {
            fragments.put(itemId, createFragment(position));
        }
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        Fragment fragment = fragments.get(holder.getItemId());
        if (fragment == null || fragment.isAdded() || fragmentManager.isDestroyed()) {
            return;
        }
        fragmentManager.beginTransaction()
                .add(holder.getContainer(), fragment, "f" + holder.getItemId())
                .commitNow();
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        // The fragment is dropped without its state being saved, so a returning page gets a fresh
        // createFragment, where the library saves the state and restores it.
        Fragment fragment = fragments.remove(holder.getItemId());
        holder.getContainer().removeAllViews();
        if (fragment != null && fragment.isAdded() && !fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly");
    }
}
