/*
 * Lets the user pick My News topics from an expandable list of sections, backed by a
 * TopicsExpandableAdapter that holds all sections and the selected slugs. Taps do not change the
 * adapter themselves. A tap on an unselected, unlocked topic goes out through sectionListener, and
 * a tap on a selected one goes out through removeListener with the adapter index of its slug. The
 * adapter changes only when add, onTopicChanged or onTopicMoved is called on this fragment. Lists
 * set before the view exists are stored and loaded into the adapter by setupList.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.MyNewsEditActivity;
import com.sylavel.handset.view.AnimatedExpandableListView;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import app.databinding.MynewsAddtopicsListItemBinding;

import app.binding.adapters.TopicsExpandableAdapter;

public class MyNewsAddTopicsFragment extends Fragment implements ExpandableListView.OnGroupClickListener
        , ExpandableListView.OnChildClickListener
        , ExpandableListView.OnGroupExpandListener
        , SectionListener
        , TopicChangeListener
        , TopicMoveListener
{
    private AnimatedExpandableListView expandableListView;
    private TopicsExpandableAdapter adapter;
    /**
     * Kept here so lists set before onViewCreated are not lost; setupList passes both lists to the
     * adapter.
     */
    private List sections;
    /**
     * Also read by hasRoom to enforce the topic limit.
     */
    private List selectedSections;
    private SectionListener sectionListener;

    private void addSection(Section section)
    {
        // At the limit, the tap only shows a warning snackbar, and only if the fragment still has
        // a view; no listener is called.
        if (!hasRoom())
        {
            View view = getView();
            if (view != null)
            {
                MyNewsEditActivity.showWarningSnackbar(view, R.string.mynews_edit_msg_max_num, null);
            }
        }
        else
        {
            SectionListener sectionListener = this.sectionListener;
            if (sectionListener != null)
            {
                sectionListener.add(section);
            }
        }
    }

    // At most 15 topics can be selected
    private boolean hasRoom()
    {
        List selectedSections = this.selectedSections;
        // A null list counts as having room. With 14 topics selected one more may be added; at 15
        // it may not.
        return selectedSections == null || selectedSections.size() < 15;
    }

    /**
     * The setters run before any adapter exists, so here they only store the lists; onViewCreated
     * later loads them into a new adapter.
     */
    public static MyNewsAddTopicsFragment newInstance(List sections, List selectedSections)
    {
        MyNewsAddTopicsFragment fragment = new MyNewsAddTopicsFragment();

        fragment.setSections(sections);
        fragment.setSelectedSections(selectedSections);

        return fragment;
    }

    private void removeSection(Section section)
    {
        TopicChangeListener topicChangeListener = this.removeListener;
        if (topicChangeListener != null)
        {
            // The listener gets the adapter position of the section's slug, not the section
            // itself.
            topicChangeListener.onTopicChanged(adapter.indexOfSlug(section.slug));
        }
    }

    private TopicChangeListener removeListener;


    private void setupList(View rootView) {
        // Built each time the view is created, so a recreated view gets a fresh adapter loaded
        // from the stored lists.
        adapter = new TopicsExpandableAdapter(getContext());
        adapter.setSections(sections);
        adapter.setSelectedSlugs(selectedSections);

        expandableListView = rootView.findViewById(R.id.expandable_listview_add_topics);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(this);
        expandableListView.setOnGroupExpandListener(this);
        expandableListView.setOnChildClickListener(this);

        // Inflated with a null parent, so layout params on the header's root element are not
        // applied.
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.mynews_header_item, null);
        expandableListView.addHeaderView(inflate);
    }

    @Override
    public void onTopicMoved(int i, int i2) {
        // Calls made before the view exists are dropped because adapter is still null;
        // onTopicChanged and add behave the same way.
        TopicsExpandableAdapter addTopicsAdapter = this.adapter;
        if (addTopicsAdapter != null) {
            addTopicsAdapter.moveSelected(i, i2);
        }
    }

    /**
     * Before the view exists this only stores the list; afterwards it also refreshes the adapter.
     */
    public void setSections(List topics) {
        this.sections = topics;

        if (adapter != null) {
            adapter.setSections(sections);
        }
    }

    public void setSectionListener(SectionListener sectionListener) {
        this.sectionListener = sectionListener;
    }

    public void setRemoveListener(TopicChangeListener topicChangeListener) {
        this.removeListener = topicChangeListener;
    }

    @Override
    public void onTopicChanged(int i) {
        TopicsExpandableAdapter addTopicsAdapter = this.adapter;
        if (addTopicsAdapter != null) {
            addTopicsAdapter.removeSelectedAt(i);
        }
    }

    @Override
    public void add(Section section) {
        TopicsExpandableAdapter addTopicsAdapter = this.adapter;
        if (addTopicsAdapter != null) {
            addTopicsAdapter.selectSlug(section.slug);
        }
    }

    public void setSelectedSections(List selectedSections) {
        this.selectedSections = selectedSections;
        TopicsExpandableAdapter addTopicsAdapter = this.adapter;
        if (addTopicsAdapter != null) {
            addTopicsAdapter.setSelectedSlugs(selectedSections);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // Only child rows tagged with a TopicChildViewHolder react, and locked sections ignore
        // taps. The holder's selected flag picks removal or addition. Returning false leaves the
        // click unconsumed.
        Object tag = view.getTag();
        if (tag != null && (tag instanceof TopicsExpandableAdapter.TopicChildViewHolder)) {
            Section section = (Section) adapter.getChild(groupPosition, childPosition);
            if (!section.locked) {
                if (((TopicsExpandableAdapter.TopicChildViewHolder) tag).selected) {
                    removeSection(section);
                } else {
                    addSection(section);
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // With no container the fragment has no view, so onViewCreated and setupList do not run.
        if (viewGroup == null) {
            return null;
        }

        return layoutInflater.inflate(R.layout.fragment_mynews_add_topics, viewGroup, false);
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        // Group rows tagged with their binding are checked first, so a section without children
        // can be toggled like a topic.
        Object tag = view.getTag();
        if (tag != null && (tag instanceof MynewsAddtopicsListItemBinding)) {
            MynewsAddtopicsListItemBinding binding = (MynewsAddtopicsListItemBinding) tag;
            Section section = binding.getSection();
            // A group without sub-sections toggles its own selection instead of expanding
            if (((section != null) && section.subSections == null) || (section != null && section.subSections.isEmpty())) {
                if (binding.getSelected()) {
                    removeSection(section);
                } else {
                    addSection(section);
                }
                return true;
            }
        }
        // Every other group expands or collapses with animation. Returning true consumes the
        // click, so the list does not also toggle it without animation.
        if (this.expandableListView.isGroupExpanded(groupPosition)) {
            this.expandableListView.collapseGroupAnimated(groupPosition);
        } else {
            this.expandableListView.expandGroupAnimated(groupPosition);
        }
        return true;
    }

    @Override
    public void onGroupExpand(int i) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupList(view);
    }
}
