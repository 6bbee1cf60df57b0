/*
 * Shows an editable, reorderable list of sections below one header row. Adapter position 0 is the
 * header, and positionToIndex maps every other position to a list index by subtracting one. Rows
 * report remove taps to the TopicChangeListener and start drags through the DragStartListener when
 * their handle is touched down, while moveItem and removeItem change the list and notify the
 * RecyclerView. Locked sections cannot be swiped or used as a move target, and the header can be
 * neither.
 */
package app.binding.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MynewsTopicsListItemBinding;
import app.peltavio.TopicChangeListener;
import app.ui.messages.SwipeDeleteCallback;

import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SectionListAdapter extends RecyclerView.Adapter {

    private static final int HEADER_LAYOUT_TYPE = 0;
    private static final int ITEM_LAYOUT_TYPE = 1;

    private LayoutInflater inflater;
    private List<Section> sections;
    private TopicChangeListener listener;
    private DragStartListener dragStartListener;

    /**
     * A null list is allowed and shows no rows, not even the header, until addSection creates one.
     */
    public SectionListAdapter(Context context, List<Section> sections) {
        this.inflater = LayoutInflater.from(context);
        this.sections = sections;
    }

    /**
     * Meant for non-header positions only, since position 0 maps to index -1. A null list gives
     * null.
     */
    private Section getSection(int position) {
        return sections == null ? null : sections.get(positionToIndex(position));
    }

    /**
     * Convert from an adapter position to an index in the list of sections
     *
     * @param positionToIndex the adapter position
     * @return the index in the list of section
     */
    public static int positionToIndex(int positionToIndex) {
        // Adapter position 1 is index 0, and position 5 is index 4.
        return positionToIndex - 1;
    }

    private boolean isHeader(int position) {
        return position == 0;
    }

    /**
     * A position with no section, as when the list is null, counts as unlocked.
     */
    private boolean isLocked(int position) {
        Section section = getSection(position);
        return section != null && section.locked;
    }

    /**
     * The section bound to the row is found in the list and turned back into an adapter position
     * by adding one. The listener gets that position, and the adapter removes nothing itself;
     * setListener must have been called first.
     */
    private void onRemoveClicked(SectionViewHolder holder, View v) {
        Section sectionClicked = holder.binding.getSection();
        listener.onTopicChanged(sections.indexOf(sectionClicked) + 1);
    }

    /**
     * Only a touch-down on the handle starts a drag. Returning false leaves the event unconsumed,
     * so the view still sees the rest of the gesture.
     */
    private boolean onDragTouch(RecyclerView.ViewHolder holder, View v, MotionEvent m) {
        if (MotionEventCompat.getActionMasked(m) == android.view.MotionEvent.ACTION_DOWN) {
            if (dragStartListener != null) {
                dragStartListener.onStartDrag(holder);
            }
        }
        return false;
    }

    /**
     * A null list gives no rows at all, header included.
     */
    @Override
    public int getItemCount() {
        // The item count is the count of sections + header
        return sections == null ? 0 : sections.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header type is used only at position 0, and onCreateViewHolder builds the matching
        // holder class for each type.
        return isHeader(position) ? HEADER_LAYOUT_TYPE : ITEM_LAYOUT_TYPE;
    }

    /**
     * Adding to a null list first creates it and reports the header as inserted at 0, because the
     * count was 0 until now.
     */
    public void addSection(Section section) {
        if (sections == null) {
            sections = new ArrayList<>();
            // The header row appears with the first section.
            notifyItemInserted(0);
        }

        sections.add(section);
        // The new section sits at index size minus one, so its adapter position is size: adding a
        // third section notifies position 3.
        notifyItemInserted(sections.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders are skipped. Listeners are set again on every bind and capture this
        // holder, so a recycled row always reports the section it currently shows.
        if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            sectionViewHolder.binding.setSection(getSection(position));
            sectionViewHolder.removeButton
                    .setOnClickListener(v -> onRemoveClicked(sectionViewHolder, v));
            sectionViewHolder.moveHandle
                    .setOnTouchListener((v, m) -> onDragTouch(holder, v, m));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_LAYOUT_TYPE) {
            return new SectionHeaderViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.mynews_header_item, parent, false));
        } else {
            return new SectionViewHolder(MynewsTopicsListItemBinding.inflate(inflater, parent, false));
        }
    }

    public boolean moveItem(int fromPosition, int toPosition) {
        // Dropping onto the header or onto a locked section is refused, and the caller gets false.
        if (isHeader(toPosition) || isLocked(toPosition)) {
            return false;
        }

        // Swaps the two entries rather than shifting the ones between them: moving position 3 to 2
        // swaps indexes 2 and 1.
        Collections.swap(sections,
                positionToIndex(fromPosition),
                positionToIndex(toPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public void removeItem(int position) {
        int index = SectionListAdapter.positionToIndex(position);
        // Positions that map outside the list, the header's included, are ignored.
        if (index >= 0 && index < sections.size()) {
            sections.remove(index);
            notifyItemRemoved(position);
        }
    }

    public void setListener(TopicChangeListener listener) {
        this.listener = listener;
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder implements SwipeDeleteCallback.SwipeViewHolder {

        MynewsTopicsListItemBinding binding;
        View removeButton;
        View moveHandle;

        public SectionViewHolder(MynewsTopicsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            removeButton = itemView.findViewById(R.id.imageview_button_remove);
            moveHandle = itemView.findViewById(R.id.imageview_move_handle);
        }

        /**
         * A locked section cannot be swiped away; a holder with no binding or no section bound
         * stays swipeable.
         */
        @Override
        public boolean isSwipeDisabled() {
            if (binding != null) {
                Section section = binding.getSection();
                if (section != null) {
                    return section.locked;
                }
            }

            return false;
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemCleared() {

        }
    }

    public void setDragStartListener(DragStartListener dragStartListener) {
        this.dragStartListener = dragStartListener;
    }

    public interface DragStartListener {
        public void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * The header row can never be swiped and has nothing to bind.
     */
    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder implements SwipeDeleteCallback.SwipeViewHolder {

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isSwipeDisabled() {
            return true;
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemCleared() {
        }
    }
}
