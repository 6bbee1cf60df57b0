/*
 * Navigation drawer content: an animated expandable list of sections with a profile header.
 * Clicking a group with subsections toggles its expansion and leaves the drawer open. Clicking any
 * other group collapses expanded sections, records the group as selected and closes the drawer;
 * clicking a child records the selection and closes it. The selection lives in selectedGroup and
 * selectedChild and is pushed to the adapter.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.view.AnimatedExpandableListView;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import lq.AuthManager;

import app.binding.adapters.DrawerListAdapter;
import app.databinding.DrawerHeaderBinding;

public class NavDrawerFragment extends Fragment implements ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener {

    private DrawerHeaderBinding binding;

    private AnimatedExpandableListView listView;
    private DrawerListAdapter adapter;

    /**
     * -1 means no group is expanded; onGroupExpand sets it, and collapsing resets it.
     */
    private int expandedGroup = -1;

    private List sections;
    /**
     * -1 means nothing is selected; a child value of -1 means the group itself is selected.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    private DrawerLayout drawerLayout;

    /**
     * Walks up from this fragment's root view to the first DrawerLayout ancestor. Returns null
     * when the view is not created or no ancestor is a DrawerLayout.
     */
    private DrawerLayout findDrawerLayout() {
        final View view = getView();
        ViewParent parent = view == null ? null : view.getParent();
        while (parent != null && !(parent instanceof DrawerLayout)) {
            parent = parent.getParent();
        }
        return (DrawerLayout) parent;
    }

    /**
     * Returns whether a close was requested, so callers can tell whether the drawer was open.
     */
    private boolean closeDrawerIfOpen() {
        if (isDrawerOpen()) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        return false;
    }

    private void selectSection(Section section, int i) {
        collapseExpandedSections();

        setSelection(i, -1);
    }

    private void setupList(final View view) {
        // Clearing the binding makes setupHeader inflate a fresh header for this new list instead
        // of reusing one from an earlier view.
        binding = null;
        setupHeader();

        // The adapter gets the sections field as it stands at this moment.
        adapter = new DrawerListAdapter(getContext(), sections);

        listView = view.findViewById(R.id.expandable_listview_sections);

        listView.addHeaderView(binding.getRoot());

        listView.setAdapter(adapter);

        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
        listView.setOnGroupExpandListener(this);
    }

    public void collapseExpandedSections() {
        if (listView == null || sections == null) {
            return;
        }

        for (int i = 0; i < sections.size(); i++) {
            // Only groups that are section items and currently expanded are collapsed. For
            // example, with five sections and group 2 expanded, group 2 alone collapses if it is a
            // section item.
            if (((Section) sections.get(i)).isSectionItem() && listView.isGroupExpanded(i)) {
                listView.collapseGroup(i);
            }
        }

        expandedGroup = -1;
    }

    public Section getSection(final int position) {
        // Out-of-range positions, including -1, and a null list all give null.
        if (sections != null && position >= 0 && position < sections.size()) {
            return (Section) sections.get(position);
        } else {
            return null;
        }
    }

    public boolean isDrawerOpen() {
        // The lookup is cached once a DrawerLayout is found; until then it is retried on every
        // call.
        if (drawerLayout == null) {
            drawerLayout = findDrawerLayout();
        }
        return drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void onCloseClick(View view) {
        closeDrawerIfOpen();
    }

    public void setSelection(final int groupID, final int childID) {
        this.selectedGroup = groupID;
        this.selectedChild = childID;

        if (adapter != null) {
            adapter.setSelection(groupID, childID);
        }
    }

    public void setupHeader() {
        if (binding == null) {
            binding = DrawerHeaderBinding.inflate(LayoutInflater.from(getContext()));
            // Binds this fragment as the header's view model, so the header layout can call
            // methods such as onCloseClick.
            binding.setViewModel(this);
        }

        final AuthManager authManager;

        // Uses the shared AuthManager when there is no context and an initialized one otherwise.
        // The profile is refreshed on every call, even when the binding already existed.
        if (getContext() == null) {
            authManager = AuthManager.getSharedInstance();
        } else {
            authManager = AuthManager.getInitializedInstance(getContext());
        }

        binding.setProfile(authManager.getProfile());
    }

    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupID, int childID, long id) {
        // Only a different group or child changes the selection; clicking the current item again
        // just closes the drawer.
        if (groupID != selectedGroup || childID != selectedChild) {
            setSelection(groupID, childID);
        }
        closeDrawerIfOpen();
        // Returning false leaves the click to the list's default handling.
        return false;
    }

    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_drawer, viewGroup, false);
    }

    public boolean onGroupClick(ExpandableListView expandableListView, View view, final int groupID, long id) {

        if (expandableListView != null) {
            // 0 is the standard click sound effect.
            expandableListView.playSoundEffect(0);
        }

        if (sections != null) {
            final Section selectedSection = getSection(groupID);

            // For example, a section with two subsections toggles its expansion with animation and
            // returns early, so the drawer stays open.
            if (selectedSection != null && selectedSection.subSections != null && !selectedSection.subSections.isEmpty()) {
                if (selectedSection.subSections != null && !selectedSection.subSections.isEmpty()) {
                    if (listView.isGroupExpanded(groupID)) {
                        listView.collapseGroupAnimated(groupID);
                        // Collapsing fires no onGroupExpand, so the marker is reset here.
                        expandedGroup = -1;
                    } else {
                        listView.expandGroupAnimated(groupID);
                    }
                    return true;
                }
                collapseExpandedSections();
                setSelection(groupID, -1);
            } else {
                // Sections with an empty or null subsection list are selected as a whole group,
                // with child -1.
                if (selectedSection != null && selectedSection.subSections != null && selectedSection.subSections.isEmpty()) {
                    selectSection(selectedSection, groupID);
                } else if (selectedSection != null && selectedSection.subSections == null) {
                    selectSection(selectedSection, groupID);
                }
            }
        }
        // Reached by every click that did not toggle. This includes an unknown group, which closes
        // the drawer without changing the selection.
        closeDrawerIfOpen();
        // Returning true stops the list's own expand handling, since expansion is handled above.
        return true;
    }

    public void onGroupExpand(final int groupID) {
        expandedGroup = groupID;
    }

    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupList(view);
    }
}
