/*
 * Feeds a RecyclerView from a list of ComponentRow objects, each of which creates and binds its
 * own view holder. The ordinal of a row's type serves as the view type. rowsByType keeps one row
 * per type, so onCreateViewHolder can ask a row of that type to create the holder. Both
 * constructors, setItems and addItems fill that map from the rows they take in. The other methods
 * insert, remove or clear rows and send the matching change notification, so the list redraws only
 * what changed.
 */
package app.article;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.component.AdRow;
import com.sylavel.api.article.component.ComponentRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ComponentAdapter extends RecyclerView.Adapter {
    /**
     * The list is used as given, so the caller, getItems and this adapter all see the same
     * changes.
     */
    private List rows;
    /**
     * For each row type, holds the last row of that type that was added; only its createViewHolder
     * is used.
     */
    private Map rowsByType;

    @Override
    public int getItemCount() {
        return this.rows != null ? this.rows.size() : 0;
    }

    @Override
    public int getItemViewType(int i) {
        // Ordinal of the row's type enum; onCreateViewHolder turns it back into the enum value.
        return ((ComponentRow) this.rows.get(i)).getType().ordinal();
    }

    /**
     * Inserts the rows starting at index i. An empty list changes nothing and sends no
     * notification.
     */
    public void addItems(int i, List list) {
        if (!list.isEmpty()) {
            this.rows.addAll(i, list);
            for (ComponentRow componentRow : (List<ComponentRow>) list) {
                if (this.rowsByType != null) {
                    this.rowsByType.put(componentRow.getType(), componentRow);
                }
            }
            notifyItemRangeInserted(i, list.size());
        }
    }

    public List getItems() {
        return this.rows;
    }

    public int indexOfItem(ComponentRow componentRow) {
        return this.rows != null ? this.rows.indexOf(componentRow) : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ComponentRow componentRow = (ComponentRow) this.rows.get(i);
        if (componentRow.isClickable()) {
            // The listener is set for clickable rows and cleared otherwise, so a recycled holder
            // does not keep an earlier row's click listener.
            viewHolder.itemView.setOnClickListener(view -> onItemClick(componentRow, view));
        } else {
            viewHolder.itemView.setOnClickListener(null);
        }
        componentRow.bindViewHolder(viewHolder);
        // The position is recorded on every bind, after binding, so it follows rows that have
        // moved.
        componentRow.setPosition(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Looks up the row recorded for this view type and lets it create the holder.
        return ((ComponentRow) this.rowsByType.get(ComponentRow.RowType.values()[i])).createViewHolder(viewGroup);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        try {
            ((ComponentRow) this.rows.get(viewHolder.getAdapterPosition())).onPause();
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        try {
            ((ComponentRow) this.rows.get(viewHolder.getAdapterPosition())).onRelease();
        } catch (Exception e) {
        }
    }

    /**
     * Leaves both fields null; only setItems restores a usable state, and getItemCount reports no
     * rows until then.
     */
    public void clearItems() {
        if (this.rows != null) {
            this.rows.clear();
            this.rows = null;
        }
        if (this.rowsByType != null) {
            this.rowsByType.clear();
            this.rowsByType = null;
        }
        notifyDataSetChanged();
    }

    // Removes the first ad row, if any.
    public void removeSpecialItem() {
        if (this.rows != null && !this.rows.isEmpty()) {
            int i = 0;
            // i follows the iterator so that the notification names the removed row's position.
            Iterator it = this.rows.iterator();
            while (it.hasNext()) {
                if (((ComponentRow) it.next()) instanceof AdRow) {
                    it.remove();
                    notifyItemRemoved(i);
                    return;
                }
                i++;
            }
        }
    }

    public void removeItemRange(int i, int i2) {
        // Both ends are inclusive: removeItemRange(2, 4) drops three rows. Reversed or
        // out-of-bounds ranges are ignored.
        if (this.rows != null && i >= 0 && i2 < this.rows.size() && i <= i2) {
            this.rows.subList(i, i2 + 1).clear();
            notifyItemRangeRemoved(i, (i2 - i) + 1);
        }
    }

    public void setItems(List list) {
        this.rows = list;
        this.rowsByType = buildTypeMap();
        notifyDataSetChanged();
    }

    private Map buildTypeMap() {
        Map hashMap = new HashMap();
        // A later row of the same type replaces an earlier one in the map.
        for (ComponentRow componentRow : (List<ComponentRow>) this.rows) {
            hashMap.put(componentRow.getType(), componentRow);
        }
        return hashMap;
    }

    /**
     * Click handling is passed to the row itself, together with the clicked view.
     */
    private static void onItemClick(ComponentRow componentRow, View view) {
        componentRow.onViewAttached(componentRow, view);
    }

    public ComponentAdapter() {
        // Starts with empty, modifiable collections so that addItems works at once.
        this.rows = new ArrayList();
        this.rowsByType = new HashMap();
    }

    public ComponentAdapter(List list) {
        // The list must not be null, because buildTypeMap iterates it.
        this.rows = list;
        this.rowsByType = buildTypeMap();
    }
}
