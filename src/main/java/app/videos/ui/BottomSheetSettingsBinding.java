/*
 * View binding for the bottom_sheet_settings layout: inflate builds the tree and bind resolves its
 * two required children, turning the settings_content child into a nested SettingsContentBinding.
 * The root serves as both the returned root and sheetLayout.
 */
package app.videos.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.videos.R;

public final class BottomSheetSettingsBinding {
    public final ConstraintLayout sheetLayout;
    public final SettingsContentBinding settingsPanel;
    private final ConstraintLayout rootView;
    public final View topIcon;

    private BottomSheetSettingsBinding(ConstraintLayout rootView, ConstraintLayout sheetLayout, SettingsContentBinding settingsPanel, View topIcon) {
        this.rootView = rootView;
        this.sheetLayout = sheetLayout;
        this.settingsPanel = settingsPanel;
        this.topIcon = topIcon;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Only this three-argument inflate exists here; the view is added to viewGroup by hand, so
        // viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.bottom_sheet_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetSettingsBinding bind(View view) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException ahead of the missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.settings_content;
        View settingsContent = ViewBindings.findChildViewById(view, id);
        if (settingsContent != null) {
            // The nested bind can throw its own NullPointerException for a view missing inside
            // settings_content, before top_icon is checked.
            SettingsContentBinding settingsPanel = SettingsContentBinding.bind(settingsContent);
            id = R.id.top_icon;
            View topIcon = ViewBindings.findChildViewById(view, id);
            if (topIcon != null) {
                BottomSheetSettingsBinding bottomSheetSettingsBinding = new BottomSheetSettingsBinding(constraintLayout, constraintLayout, settingsPanel, topIcon);
                return bottomSheetSettingsBinding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
