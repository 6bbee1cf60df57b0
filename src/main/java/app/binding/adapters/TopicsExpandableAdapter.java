/*
 * Shows sections and their sub-sections in an animated expandable list, where topics are picked by
 * slug. The section tree is flattened into groups: each top-level section is one group, followed
 * by one group per sub-section. getGroup, getGroupCount and isTopLevelPosition all walk that same
 * order. The children of a group are the sub-sections of that group's section. selectedSlugs holds
 * the chosen slugs in order; group and child rows read it to show selected state, and selectSlug,
 * removeSelectedAt, moveSelected and setSelectedSlugs change it. setSections does not refresh the
 * list by itself.
 */
package app.binding.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.view.AnimatedExpandableListView;
import com.sylavel.thedailytelegraph.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.databinding.ViewDataBinding;

import app.databinding.MynewsAddtopicsListItemBinding;
import app.databinding.MynewsAddtopicsListTitleBinding;
import app.stream.ObjStream;

public class TopicsExpandableAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private LayoutInflater inflater;

    private List sections;

    /**
     * Slugs in selection order. It is null until selectSlug or setSelectedSlugs creates it;
     * selectSection relies on it already existing, which setSelectedSlugs ensures.
     */
    private List selectedSlugs;

    public TopicsExpandableAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates the binding that matches the group type of the row.
     */
    private ViewDataBinding newGroupBinding(
        int groupPosition,
        ViewGroup parent
    ) {
        // Type 1, a top-level section, gets the title layout; type 2 gets the item layout.
        int groupType = getGroupType(groupPosition);
        if (groupType == 1) { // Top level header row
            return MynewsAddtopicsListTitleBinding.inflate(inflater, parent, false);
        }
        return MynewsAddtopicsListItemBinding.inflate(inflater, parent, false);
    }

    /**
     * Whether section slug is already in selected slugs
     */
    private boolean isSelected(Section section) {
        // Matching is by equals on the slug value, so two sections that share a slug show the same
        // state.
        return selectedSlugs != null && selectedSlugs.contains(section.slug);
    }

    private boolean isTopLevelPosition(int groupPosition) {
        if (sections == null) { // No top level rows
            return false;
        }

        // Walk the flattened list of sections and sub-sections
        int position = groupPosition;
        // Example: section A with 2 sub-sections and section B with none. Position 3 becomes 3-1-2
        // = 0 after A, so it is true at B. Position 2 becomes -1, so it is false. Position 4 runs
        // past the end and is false.
        for (int i = 0; i < sections.size(); i++) {
            if (position == 0) {
                return true;
            } else if (position < 0) {
                return false;
            }

            position--;
            Section sect = (Section) sections.get(i);
            List subSects = sect.subSections;
            if (subSects != null) {
                position -= subSects.size();
            }
        }
        return false;
    }

    private void selectSection(Section section) {
        // There is no null check; this is only called after setSelectedSlugs has created the list.
        selectedSlugs.add(section.slug);
    }

    // -----------------------------------------------------
    // Overridden adapter methods follow
    // -----------------------------------------------------

    @Override
    public Object getChild(
        int groupPosition,
        int childPosition
    ) {
        // Out-of-range childPosition, a missing group or a section with no sub-sections gives
        // null.
        Section item = (Section) getGroup(groupPosition);
        if (item != null &&
            item.subSections != null &&
            item.subSections.size() > childPosition) {
            return item.subSections.get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(
        int groupPosition,
        int childPosition
    ) {
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (sections == null) {
            return null;
        }

        // The same walk as isTopLevelPosition. With A holding 2 sub-sections and then B: position
        // 2 becomes 1 after A, and 1 < 2 returns A's second sub-section; position 3 becomes 0 and
        // returns B.
        int position = groupPosition;
        for (Object secObj : sections) {
            Section section = (Section) secObj;

            if (position == 0) {
                return section;
            }
            position--;

            if (section.subSections != null) {
                if (position < section.subSections.size()) {
                    return section.subSections.get(position);
                }
                position -= section.subSections.size();
            }
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        if (sections == null) {
            return 0;
        }
        // Top-level sections plus all their sub-sections; with the A and B example that is 2 + 2 =
        // 4 groups, matching positions 0 to 3.
        int count = sections.size();
        for (Object object : sections) {
            Section sec = (Section) object;
            if (sec.subSections != null) {
                count += sec.subSections.size();
            }
        }
        return count;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return isTopLevelPosition(groupPosition) ? 1 : 2;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public View getGroupView(
        int groupPosition,
        boolean isExpanded,
        View convertView,
        ViewGroup parent
    ) {
        ViewDataBinding binding;
        // A PlaceholderView is treated like a missing view and replaced by a new binding; a reused
        // view carries its binding in its tag.
        if (convertView == null || convertView instanceof AnimatedExpandableListView.PlaceholderView) {
            binding = newGroupBinding(groupPosition, parent);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewDataBinding) convertView.getTag();
        }

        Section item = (Section) getGroup(groupPosition);
        binding.setVariable(19, item);

        // Only the item layout has selected and expanded state; title rows show just the section.
        if (binding instanceof MynewsAddtopicsListItemBinding) {
            MynewsAddtopicsListItemBinding binding2 = (MynewsAddtopicsListItemBinding) binding;
            binding2.setSelected(isSelected(item));
            binding2.setExpanded(isExpanded);
        }

        // Bindings are applied immediately rather than on the next frame, so the returned view
        // already shows this section.
        binding.executePendingBindings();
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getRealChildView(
        int groupPosition,
        int childPosition,
        boolean isLastChild,
        View convertView,
        ViewGroup parent
    ) {
        TopicChildViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mynews_addtopics_list_item_child, null);
            viewHolder = new TopicChildViewHolder();
            viewHolder.subsectionTitle = convertView.findViewById(R.id.textview_subsection);

            viewHolder.addRemoveIcon = convertView.findViewById(R.id.imageview_add_remove);

            // The font is applied once at inflation, and recycled views keep it.
            String font = convertView.getResources().getString(R.string.font_roboto_regular);
            BindingAdapters.setFont(viewHolder.subsectionTitle, font);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TopicChildViewHolder) convertView.getTag();
        }

        Section child = (Section) getChild(groupPosition, childPosition);
        boolean isSelected = false;
        if (child != null) {
            isSelected = isSelected(child);

            viewHolder.subsectionTitle.setText(child.title);

            // Locked sub-sections get resource 0, which clears the icon; unlocked ones show the
            // remove icon when selected and the add icon otherwise.
            viewHolder.addRemoveIcon.setImageResource(
                !child.locked ?
                    isSelected ? R.drawable.ic_mynews_remove : R.drawable.ic_mynews_add : 0
            );
        } else {
            viewHolder.subsectionTitle.setText("");
        }
        // Reset to false when there is no child, so a recycled holder does not keep the previous
        // row's state.
        viewHolder.selected = isSelected;

        return convertView;
    }

    @Override
    public boolean isChildSelectable(
        int groupPosition,
        int childPosition
    ) {
        return true;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Counts the sub-sections of the section at the flattened group position.
        Section section = (Section) getGroup(groupPosition);
        return section != null && section.subSections != null ? section.subSections.size() : 0;
    }

    /**
     * Duplicates are not checked, so selecting a slug twice stores it twice.
     */
    public void selectSlug(String slug) {
        if (selectedSlugs == null) {
            selectedSlugs = new ArrayList();
        }
        selectedSlugs.add(slug);
        notifyDataSetChanged();
    }

    public int indexOfSlug(String slug) {
        // The index is 1-based: the first slug gives 1. An unknown slug gives -1 + 1 = 0, and -1
        // only means there is no list yet.
        return selectedSlugs == null ? -1 : selectedSlugs.indexOf(slug) + 1;
    }

    public void moveSelected(int from, int to) {
        if (selectedSlugs != null) {
            // Positions are converted to list indexes by SectionListAdapter.positionToIndex, then
            // the two entries trade places. No change notification is sent from here.
            Collections.swap(
                selectedSlugs,
                SectionListAdapter.positionToIndex(from),
                SectionListAdapter.positionToIndex(to)
            );
        }
    }

    public void removeSelectedAt(int position) {
        // Indexes outside the list are ignored, and only an actual removal refreshes the list.
        int index = SectionListAdapter.positionToIndex(position);
        if (selectedSlugs != null && index >= 0 && index < selectedSlugs.size()) {
            selectedSlugs.remove(index);
            notifyDataSetChanged();
        }
    }

    public void setSections(List sections) {
        this.sections = sections;
    }

    public void setSelectedSlugs(List sections) {
        // Replaces the whole selection with the given sections' slugs, in list order; a null
        // argument leaves an empty selection.
        selectedSlugs = new ArrayList();
        if (sections != null) {
            ObjStream.of(sections).forEach(
                object -> {
                    selectSection((Section) object);
                }
            );
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the child row views found once at inflation, plus the selected state from the last
     * bind.
     */
    public static class TopicChildViewHolder {
        TextView subsectionTitle;
        ImageView addRemoveIcon;
        public boolean selected;
    }
}
