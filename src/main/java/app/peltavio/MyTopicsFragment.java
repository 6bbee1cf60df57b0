/*
 * Shows a caller-supplied topic list in a RecyclerView with drag reordering and swipe handling.
 * newInstance stores the list, and onViewCreated wraps it in a SectionListAdapter, hands this
 * fragment to the swipe callback and keeps an ItemTouchHelper for drags the adapter requests. A
 * move changes the adapter first and only then notifies the move listener, while a dismissal is
 * passed to the change listener. onTopicChanged and add work directly on the adapter.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ItemTouchCallback;
import app.binding.adapters.SectionListAdapter;
import app.ui.messages.SwipeDeleteCallback;

import com.sylavel.api.config.model.Section;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

/**
 * Fragment listing news topics.
 */

public class MyTopicsFragment extends Fragment implements SectionListAdapter.DragStartListener,
        ItemTouchCallback, SectionListener, TopicChangeListener
{

    /**
     * Held until setupRecycler builds the adapter over it; getTopics returns this same reference.
     */
    private List topics;
    private SectionListAdapter adapter;
    private TopicMoveListener topicMoveListener;
    private TopicChangeListener topicChangeListener;
    private ItemTouchHelper itemTouchHelper;

    public static MyTopicsFragment newInstance(List topics)
    {
        MyTopicsFragment fragment = new MyTopicsFragment();
        fragment.setTopics(topics);
        return fragment;
    }

    private void setupRecycler(@NonNull View view)
    {
        // A detached fragment has no context, so no adapter is built and the item callbacks stay
        // no-ops.
        if (!isAdded()) return;

        adapter = new SectionListAdapter(getContext(), topics);
        adapter.setDragStartListener(this);
        // This may still be null here; setTopicChangeListener later pushes a listener into the
        // existing adapter.
        adapter.setListener(topicChangeListener);
        final RecyclerView rvList = (RecyclerView) view.findViewById(R.id.recyclerview_my_topics);
        final RecyclerView.LayoutManager sectionListLayoutManager = new LinearLayoutManager(
                getContext());
        rvList.setLayoutManager(sectionListLayoutManager);
        rvList.setAdapter(adapter);
        rvList.setHasFixedSize(true);

        SwipeDeleteCallback callback =
                new SwipeDeleteCallback(this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvList);
    }

    @Override
    public void onItemDismissed(int position)
    {
        // Nothing is removed here; the item goes only if the listener removes it.
        if (topicChangeListener != null) topicChangeListener.onTopicChanged(position);
    }

    public List getTopics()
    {
        return topics;
    }

    @Override
    public boolean onItemMoved(int oldPosition, int newPosition)
    {
        // Before the view exists a move returns false and the listener is not told.
        if (adapter != null)
        {
            boolean changed = adapter.moveItem(oldPosition, newPosition);
            // The listener hears only moves the adapter accepted. For example, moveItem(2, 0)
            // returning true leads to onTopicMoved(2, 0).
            if (changed && topicMoveListener != null)
            {
                topicMoveListener.onTopicMoved(oldPosition, newPosition);
            }
            return changed;
        }
        return false;
    }

    public void setTopicMoveListener(TopicMoveListener topicMoveListener)
    {
        this.topicMoveListener = topicMoveListener;
    }

    public void setTopicChangeListener(TopicChangeListener topicChangeListener)
    {
        this.topicChangeListener = topicChangeListener;
        if (adapter != null)
        {
            adapter.setListener(topicChangeListener);
        }
    }

    public void setTopics(List topics)
    {
        this.topics = topics;
    }

    @Override public void onTopicChanged(int position)
    {
        // Ignored until the adapter exists, like add below.
        if (adapter != null) adapter.removeItem(position);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        // Without a container no view is created, so onViewCreated and the list setup do not run.
        if (container == null) return null;
        return inflater.inflate(R.layout.fragment_mynews_my_topics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void add(Section section)
    {
        if (adapter != null)
        {
            adapter.addSection(section);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder)
    {
        if (itemTouchHelper != null)
        {
            itemTouchHelper.startDrag(viewHolder);
        }
    }
}
