/*
 * Runs an expandable navigation list inside a drawer and turns group and child clicks into
 * NavItemListener calls. setUp wires the drawer toggle and the sections, and onViewCreated builds
 * the header, adapter and list. The selection (selectedGroup, selectedChild) and expandedGroup are
 * shared state, with -1 meaning none; a selected group with child -1 means the group itself is
 * chosen. When the listener returns true, the fragment leaves selection and expansion to it;
 * otherwise it updates them itself. Clicks end by closing the drawer, except a click that toggles
 * a group with sub-sections.
 */
package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.R;
import com.sylavel.handset.databinding.HeaderBinding;
import app.binding.adapters.DrawerListAdapter;
import lq.AuthManager;
import com.sylavel.handset.view.AnimatedExpandableListView;

import java.util.List;

public class NavigationDrawerFragment extends Fragment implements ExpandableListView
        .OnChildClickListener, ExpandableListView.OnGroupClickListener, ExpandableListView
        .OnGroupExpandListener
{

    private HeaderBinding headerBinding;

    private DrawerLayout drawerLayout;

    /**
     * Position of the group the list last reported as expanded, or -1 after a collapse.
     */
    private int expandedGroup = -1;

    /**
     * Selected group position; -1 when nothing is selected.
     */
    private int selectedGroup = -1;

    /**
     * Selected child within selectedGroup; -1 means no child is selected, so the group itself, or
     * nothing, is selected.
     */
    private int selectedChild = -1;

    private DrawerListAdapter adapter;

    private AnimatedExpandableListView expandableListView;

    private List<Section> sections;

    /**
     * The selection is stored first, so it is kept even before the adapter exists; the adapter is
     * created only once the view is set up.
     */
    public void setSelectedPosition(int group, int child)
    {
        selectedGroup = group;
        selectedChild = child;

        if (adapter != null) adapter.setSelection(group, child);
    }

    private NavItemListener navItemListener;

    public NavigationDrawerFragment()
    {
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        setupExpandableList(view);
    }

    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar,
                      final List<Section> sections)
    {
        this.drawerLayout = drawerLayout;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(),
                this.drawerLayout,
                toolbar,
                R.string.drawer_desc_open,  /* "open drawer" description */
                R.string.drawer_desc_close  /* "close drawer" description */
        );

        // The toggle is registered as a drawer listener so it follows open and close events, and
        // syncState matches its indicator to the drawer's current state.
        this.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        setSections(sections);
    }

    public void setNavItemListener(NavItemListener listener)
    {
        this.navItemListener = listener;
    }

    /**
     * Before the view exists, the list is only stored and is later handed to the adapter in
     * setupExpandableList; after that, the adapter is updated directly.
     */
    public void setSections(final List<Section> sections)
    {
        this.sections = sections;

        if (adapter != null) adapter.setSections(this.sections);
    }

    /**
     * The header binding is inflated once and reused; later calls only refresh the user profile
     * shown in it.
     */
    public void bindHeader()
    {
        if (headerBinding == null)
        {
            headerBinding = HeaderBinding.inflate(LayoutInflater.from(getContext()));
            headerBinding.setFragment(this);
        }
        // Without a context, AuthManager is reached through its shared instance.
        if (getContext() == null)
        {
            headerBinding.setUser(AuthManager.getSharedInstance().getProfile());
        }
        else
        {
            headerBinding.setUser(AuthManager.getInitializedInstance(getContext()).getProfile());
        }
    }

    public int getSelectedChildPosition()
    {
        return selectedChild;
    }

    // Drawer Logic
    public boolean isDrawerOpen()
    {
        // Returns false until setUp has supplied a DrawerLayout.
        return drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START);
    }

    public void clearSelection()
    {
        resetSelection(-1, -1);
    }

    public void onHeaderClick(View view)
    {
        if (navItemListener != null)
        {
            // The header is reported with no title or section, positions (-1, -1) and fromUser
            // false; the listener's return value is not used.
            navItemListener.onNavItemSelected(R.id.nav_item_header, null, -1, -1, null, false);
        }
        closeDrawerIfOpen();
    }

    /**
     * Collapsing and scrolling to the top happen only when the list and sections exist, but the
     * new selection is stored either way.
     */
    public void resetSelection(int group, int child)
    {
        if (expandableListView != null && sections != null)
        {
            collapseAllGroups();
            expandableListView.smoothScrollToPosition(0);
        }

        setSelectedPosition(group, child);
    }

    /**
     * Returns null when there is no section list or the position lies outside 0..size-1, so
     * callers can pass any position.
     */
    public Section getSection(int groupPosition)
    {
        if (sections != null)
        {
            if (groupPosition >= 0 && groupPosition < sections.size())
            {
                return sections.get(groupPosition);
            }
        }

        return null;
    }

    /**
     * Looks up through getSection, so an invalid group, a section without subSections or a child
     * index out of range all give null.
     */
    public Section getItem(int groupPosition, int childPosition)
    {
        Section section = getSection(groupPosition);
        if (section != null && section.subSections != null)
        {
            if (childPosition >= 0 && childPosition < section.subSections.size())
            {
                return section.subSections.get(childPosition);
            }
        }

        return null;
    }

    /**
     * Only groups reporting isSectionItem are checked. The expanded marker is reset only when the
     * list view and sections exist.
     */
    public void collapseAllGroups()
    {
        if (expandableListView != null && sections != null)
        {
            for (int i = 0, N = sections.size(); i < N; i++)
            {
                if (sections.get(i).isSectionItem())
                {
                    if (expandableListView.isGroupExpanded(i))
                    {
                        expandableListView.collapseGroup(i);
                    }
                }
            }

            expandedGroup = -1;
        }
    }

    /**
     * Positions are stored and expanded as given, without getSection's range check.
     */
    public void selectAndExpandGroup(int groupPosition, int childPosition)
    {
        setSelectedPosition(groupPosition, childPosition);
        if (expandableListView != null)
        {
            expandableListView.expandGroup(groupPosition);
        }
    }

    public boolean handleBackPressed()
    {
        return closeDrawerIfOpen();
    }

    public int getSelectedGroup()
    {
        return selectedGroup;
    }

    /**
     * Returns whether it closed the drawer, which lets handleBackPressed consume the back press
     * only when the drawer was open.
     */
    private boolean closeDrawerIfOpen()
    {
        if (isDrawerOpen())
        {
            drawerLayout.closeDrawer(Gravity.START);
            return true;
        }

        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                                int childPosition, long l)
    {
        // Clicking the child that is already selected skips the listener and the selection update
        // but still closes the drawer; e.g. with selection (2, 1), a click on (2, 1) only closes
        // the drawer.
        if (groupPosition != selectedGroup || childPosition != selectedChild)
        {
            boolean handled = false;

            if (navItemListener != null)
            {
                Section section = getItem(groupPosition, childPosition);
                if (section != null)
                {
                    // The section id is turned into a resource id by name in a fixed package;
                    // getIdentifier returns 0 when no such name exists, and sections without an id
                    // use nav_item_section.
                    handled = navItemListener.onNavItemSelected(
                            section.id != null ? getResources().getIdentifier(
                                    section.id,
                                    "id",
                                    "com.sylavel.thedailytelegraph") : R.id.nav_item_section,
                            section.title,
                            groupPosition,
                            childPosition, section, true);
                }
            }

            // Only update the selection when the listener did not handle the click.
            if (!handled) setSelectedPosition(groupPosition, childPosition);
        }
        closeDrawerIfOpen();
        // Returning false leaves the click unconsumed, so the list view's default handling still
        // runs.
        return false;
    }

    @Override public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                          long id)
    {
        if (parent != null)
        {
            //Play a weak little "boop" sound as the view is clicked
            parent.playSoundEffect(SoundEffectConstants.CLICK);
        }

        if (sections != null)
        {
            Section section = getSection(groupPosition);
            if (section != null)
            {
                boolean handled = false;
                if (navItemListener != null)
                {
                    // The listener hears of a group click only when it changes the selection: a
                    // different group, or the same group while one of its children is selected.
                    if (selectedGroup != groupPosition || selectedChild != -1)
                    {
                        handled = navItemListener.onNavItemSelected(
                                section.id != null ? getResources().getIdentifier(
                                        section.id,
                                        "id",
                                        "com.sylavel.thedailytelegraph") : R.id.nav_item_section,
                                section.title,
                                groupPosition,
                                -1, section, false);
                    }
                }

                if (!handled)
                {
                    // A group with sub-sections toggles with animation and returns early, leaving
                    // the drawer open so a child can be picked.
                    if (section.subSections != null)
                    {
                        if (expandableListView.isGroupExpanded(groupPosition))
                        {
                            expandableListView.collapseGroupAnimated(groupPosition);
                            expandedGroup = -1;
                        }
                        else
                        {
                            expandableListView.expandGroupAnimated(groupPosition);
                        }

                        return true;
                    }
                    else
                    {
                        // A group without sub-sections becomes the selection with child -1, after
                        // any expanded groups are closed.
                        collapseAllGroups();
                        setSelectedPosition(groupPosition, -1);
                    }
                }
            }
        }

        closeDrawerIfOpen();

        // Returning true consumes the click, so the list view does not run its own expand or
        // collapse on top of the animated toggle above.
        return true;
    }

    @Override public void onGroupExpand(int groupPosition)
    {
        expandedGroup = groupPosition;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_drawer, container, false);
    }

    private void setupExpandableList(View view)
    {
        // Clearing the binding makes bindHeader inflate a new header for each newly created view
        // rather than reuse one from an earlier view.
        headerBinding = null;
        bindHeader();
        adapter = new DrawerListAdapter(getContext(), sections);
        expandableListView =
                (AnimatedExpandableListView) view.findViewById(R.id.expandable_listview_sections);
        // The header is added before the adapter is set, which is the order older ListView
        // versions require.
        expandableListView.addHeaderView(headerBinding.getRoot());
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(this);
        expandableListView.setOnChildClickListener(this);
        expandableListView.setOnGroupExpandListener(this);
    }

    /**
     * Returning true from onNavItemSelected means the listener handled the item, so the fragment
     * leaves selection and expansion unchanged.
     */
    public interface NavItemListener
    {
        boolean onNavItemSelected(int id, String title, int group, int child, Section item,
                                  boolean fromUser);
    }
}
