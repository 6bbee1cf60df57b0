package app.binding.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.ImageClickListener;
import com.sylavel.api.article.component.OnRowClickListener;
import com.sylavel.api.article.component.SectionRow;
import com.sylavel.api.content.model.NewsStory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The saved articles list (SavedArticlesFragment): story rows added page by page, a progress row
 * at the end while more pages can be loaded, rows dropped once their story is no longer saved and
 * greyed once it has been read.
 */
public class SectionRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The view type of the progress row; the rows' own types are their RowType ordinals. */
    private static final int LOADING_TYPE = -1;

    private final List<ComponentRow> rows;
    private final Map<Integer, ComponentRow> rowsByType = new HashMap<>();
    private ImageClickListener clickListener;
    private OnRowClickListener longClickListener;
    private boolean loading;

    /** The context and the reader's premium state are the list screen's; the rows draw themselves. */
    public SectionRowAdapter(Context context, List<ComponentRow> rows, boolean isPremium) {
        this.rows = rows;
    }

    public List<ComponentRow> getRows() {
        return rows;
    }

    public void setClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnRowClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /** Shows the progress row at the end while more pages can be loaded. */
    public void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            notifyItemInserted(rows.size());
        } else {
            notifyItemRemoved(rows.size());
        }
    }

    public void addRows(List<? extends ComponentRow> newRows) {
        int start = rows.size();
        rows.addAll(newRows);
        notifyItemRangeInserted(start, newRows.size());
    }

    /** Marks each row's story read when its id is in the read history, so its title greys. */
    public void updateReadStatus(List<String> readIds) {
        if (readIds == null) {
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            NewsStory story = storyOf(rows.get(i));
            if (story != null && story.hasStoryBeenRead() != readIds.contains(story.getId())) {
                story.setReadStatus(!story.hasStoryBeenRead());
                notifyItemChanged(i);
            }
        }
    }

    /** Drops the rows whose story is no longer among the saved ids. */
    public void filterRows(List<String> savedIds) {
        if (savedIds == null) {
            return;
        }
        int position = 0;
        Iterator<ComponentRow> iterator = rows.iterator();
        while (iterator.hasNext()) {
            NewsStory story = storyOf(iterator.next());
            if (story != null && !savedIds.contains(story.getId())) {
                iterator.remove();
                notifyItemRemoved(position);
            } else {
                position++;
            }
        }
    }

    /** Releases every row (its players and loads) when the list goes away. */
    public void detachRows() {
        for (ComponentRow row : new ArrayList<>(rows)) {
            row.onRelease();
        }
    }

    private static NewsStory storyOf(ComponentRow row) {
        return row instanceof SectionRow ? ((SectionRow) row).getStory() : null;
    }

    @Override
    public int getItemCount() {
        return rows.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= rows.size()) {
            return LOADING_TYPE;
        }
        ComponentRow row = rows.get(position);
        int type = row.getType().ordinal();
        rowsByType.put(type, row);
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE) {
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
            };
        }
        return rowsByType.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= rows.size()) {
            return;
        }
        ComponentRow row = rows.get(position);
        holder.itemView.setOnClickListener((View view) -> {
            if (clickListener != null) {
                clickListener.onImageClick(view, row, holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener((View view) -> {
            if (longClickListener == null) {
                return false;
            }
            longClickListener.onRowClick(view, row, holder.getBindingAdapterPosition());
            return true;
        });
        row.bindViewHolder(holder);
    }
}
