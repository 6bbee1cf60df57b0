/*
 * Feeds an animated expandable drawer list from a list of Section objects: each top-level section
 * is a group row and its subSections are its child rows. Group rows use one of three data-binding
 * layouts chosen from getGroupType, and the binding is kept in the row's tag so a recycled view
 * can be rebound; child rows use a plain view holder instead. setSelection records one selected
 * group and child position and refreshes, and the view methods bold the matching rows and colour
 * the selected child's underline. setSections only swaps the list reference and does not notify
 * the list.
 */
package app.binding.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.DrawerListItemAppBinding;
import app.databinding.DrawerListTitleBinding;
import app.databinding.SectionItemBinding;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.view.AnimatedExpandableListView;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

public class DrawerListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    private String boldFont;

    /**
     * The count and lookup methods treat a null list as empty.
     */
    private List<Section> sections;

    private LayoutInflater inflater;

    private String regularFont;

    /**
     * -1 means nothing selected; both values are positions in the current list, not section ids.
     */
    private int selectedChild = -1;
    private int selectedGroup = -1;

    /**
     * The values serve as group view types, which the list expects to lie from 0 up to
     * getGroupTypeCount minus one.
     */
    private enum DrawerSectionType {
        SECTION(0),
        WEBVIEW(1),
        TITLE(2),
        APP(3);

        private int value;

        DrawerSectionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Holds the two child-row views found once at inflation, so a recycled row skips findViewById.
     */
    static class DrawerSubsectionViewHolder {
        TextView textView;
        View underline;

        DrawerSubsectionViewHolder() {
        }
    }

    public DrawerListAdapter(Context context, List<Section> list) {
        this.inflater = LayoutInflater.from(context);
        setSections(list);
        // Font names come from string resources and are later passed to BindingAdapters.setFont,
        // which prefixes fonts/.
        this.regularFont = context.getString(R.string.font_roboto_regular);
        this.boldFont = context.getString(R.string.font_roboto_bold);
    }

    /**
     * The layout must agree with getGroupType, since the list only hands back recycled views of
     * the same type; SECTION and any other value fall back to SectionItemBinding.
     */
    private ViewDataBinding createGroupBinding(int groupPosition, ViewGroup viewGroup) {
        int groupType = getGroupType(groupPosition);
        if (groupType == DrawerSectionType.TITLE.getValue()) {
            return DrawerListTitleBinding.inflate(this.inflater, viewGroup, false);
        }
        if (groupType == DrawerSectionType.APP.getValue()) {
            return DrawerListItemAppBinding.inflate(this.inflater, viewGroup, false);
        }
        return SectionItemBinding.inflate(this.inflater, viewGroup, false);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Section section;
        List<Section> list = this.sections;
        // Returns null rather than throwing when the group index is past the end, the group is
        // null, or it has no sub-section at that position.
        if (list != null && list.size() > groupPosition && (section = this.sections.get(groupPosition)) != null) {
            List<Section> list2 = section.subSections;
            if (list2 != null && list2.size() > childPosition) {
                return section.subSections.get(childPosition);
            }
            return null;
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        Section section;
        List<Section> list = this.sections;
        // A missing group or a null sub-section list counts as 0 children, so such a group expands
        // to nothing.
        if (list != null && list.size() > groupPosition && (section = this.sections.get(groupPosition)) != null) {
            List<Section> list2 = section.subSections;
            if (list2 != null) {
                return list2.size();
            }
            return 0;
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        List<Section> list = this.sections;
        if (list != null && list.size() > groupPosition) {
            return this.sections.get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        List<Section> list = this.sections;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupType(int groupPosition) {
        Section section = this.sections.get(groupPosition);
        // Title is tested before app, so a section flagged as both becomes a title row.
        if (section.isTitleItem()) {
            return DrawerSectionType.TITLE.getValue();
        }
        if (section.isAppItem()) {
            return DrawerSectionType.APP.getValue();
        }
        return DrawerSectionType.SECTION.getValue();
    }

    @Override
    public int getGroupTypeCount() {
        return DrawerSectionType.values().length;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ViewDataBinding viewDataBinding;
        // A null view means a new row: its binding is created once and stored in the tag, and a
        // recycled view returns it through getTag.
        if (view == null) {
            viewDataBinding = createGroupBinding(groupPosition, viewGroup);
            view = viewDataBinding.getRoot();
            view.setTag(viewDataBinding);
        } else {
            viewDataBinding = (ViewDataBinding) view.getTag();
        }
        Section section = this.sections.get(groupPosition);
        boolean isSectionItem = viewDataBinding instanceof SectionItemBinding;
        if (isSectionItem) {
            SectionItemBinding sectionItemBinding = (SectionItemBinding) viewDataBinding;
            sectionItemBinding.setSection(section);
            // Only plain section rows show selection, bold when this is the selected group
            // whatever child is chosen.
            sectionItemBinding.setBold(this.selectedGroup == groupPosition);
        } else if (viewDataBinding instanceof DrawerListTitleBinding) {
            ((DrawerListTitleBinding) viewDataBinding).setSection(section);
        } else if (viewDataBinding instanceof DrawerListItemAppBinding) {
            ((DrawerListItemAppBinding) viewDataBinding).setSection(section);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setSections(List<Section> list) {
        this.sections = list;
    }

    public void setSelection(int groupPosition, int childPosition) {
        this.selectedGroup = groupPosition;
        this.selectedChild = childPosition;
        // Refreshing all rows moves the bold group and highlighted child to the new positions.
        notifyDataSetChanged();
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        List<Section> list;
        DrawerSubsectionViewHolder drawerSubsectionViewHolder;
        if (view == null) {
            // Inflated with no parent, so the layout params on the XML root are not applied.
            view = this.inflater.inflate(R.layout.drawer_list_item_subsection, (ViewGroup) null);
            drawerSubsectionViewHolder = new DrawerSubsectionViewHolder();
            drawerSubsectionViewHolder.textView = (TextView) view.findViewById(R.id.textview_subsection);
            drawerSubsectionViewHolder.underline = view.findViewById(R.id.view_selection_underline);
            view.setTag(drawerSubsectionViewHolder);
        } else {
            drawerSubsectionViewHolder = (DrawerSubsectionViewHolder) view.getTag();
        }
        Section section = this.sections.get(groupPosition);
        // list.get assumes childPosition is inside the sub-section list; a null section or list
        // shows an empty title.
        if (section != null && (list = section.subSections) != null) {
            drawerSubsectionViewHolder.textView.setText(list.get(childPosition).title);
        } else {
            drawerSubsectionViewHolder.textView.setText("");
        }
        int underlineColor = R.color.drawer_divider;
        String str = this.regularFont;
        // Only the child matching both selected positions gets the bold font and the
        // subsection-text underline colour; every other child is reset to the regular font and
        // divider colour, which a recycled row needs.
        if (this.selectedGroup == groupPosition && this.selectedChild == childPosition) {
            str = this.boldFont;
            underlineColor = R.color.drawer_subsection_text;
        }
        BindingAdapters.setFont(drawerSubsectionViewHolder.textView, str);
        drawerSubsectionViewHolder.underline.setBackgroundResource(underlineColor);
        return view;
    }
}
