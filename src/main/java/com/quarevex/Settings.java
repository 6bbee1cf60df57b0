/*
 * Builds the settings screen in code: three switches and a radio group of auto-delete periods,
 * each bound to the SettingsInfo that SmediaSettings returns when the view is created. Every
 * change the user makes writes the new value into that SettingsInfo and then calls stateChanged().
 * The settings field must therefore be loaded in onCreateView before any listener can fire.
 */
package com.quarevex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.model.SettingsInfo;
import com.renrofen.SmediaSettings;

/**
 * The newsstand's settings tab: auto download, Wi-Fi only, auto delete and highlighting, each
 * stored through SettingsInfo, which hands every change to SmediaSettings.
 */
public class Settings extends Fragment {
    /**
     * The radio buttons appear in this order. The button whose value equals the stored auto-delete
     * item starts checked; a stored value that is not in this list leaves no button checked.
     */
    private static final int[] AUTO_DELETE_DAYS = {SettingsInfo.NEVER, SettingsInfo.THREEDAYS,
            SettingsInfo.SEVENDAYS, SettingsInfo.FOURTEENDAYS, SettingsInfo.TWENTYONEDAYS};

    private SettingsInfo settings;

    /**
     * Returns a new fragment; it neither uses nor carries over this instance's settings.
     */
    public Settings newInstance() {
        return new Settings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        settings = new SmediaSettings(context).getSettings();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(switchRow(context, settings.getEnableAutoDownloadText(), settings.getAutoDownloadSwitch(),
                checked -> settings.setAutoDownloadSwitch(checked)));
        root.addView(switchRow(context, settings.getAllowOnWifiOnlyText(), settings.getWifiOnlySwitch(),
                checked -> settings.setAllowWifiOnlySwitch(checked)));
        root.addView(switchRow(context, settings.getEnableHighlightText(), settings.getHighlightSwitch(),
                checked -> settings.setEnableHighlightSwitch(checked)));

        TextView deleteTitle = new TextView(context);
        deleteTitle.setText(settings.getAutoDeleteText());
        root.addView(deleteTitle);
        RadioGroup autoDelete = new RadioGroup(context);
        for (int days : AUTO_DELETE_DAYS) {
            RadioButton option = new RadioButton(context);
            option.setId(View.generateViewId());
            // NEVER is shown as "Never"; every other entry is shown as its int value followed by "
            // days".
            option.setText(days == SettingsInfo.NEVER ? "Never" : days + " days");
            // The tag carries the period to the change listener, because the generated view id
            // says nothing about it.
            option.setTag(days);
            autoDelete.addView(option);
            if (days == settings.getAutoDeleteItem())
                option.setChecked(true);
        }
        // The listener is attached after the loop, so checking the stored option above neither
        // writes the value back nor calls stateChanged.
        autoDelete.setOnCheckedChangeListener((group, checkedId) -> {
            // Every button in this group was tagged with an autoboxed int, so this cast holds for
            // any checked id.
            settings.setAutoDeleteItem((Integer) group.findViewById(checkedId).getTag());
            settings.stateChanged();
        });
        root.addView(autoDelete);
        return root;
    }

    private interface OnChecked {
        void set(boolean checked);
    }

    /**
     * Shared by the three switches. setChecked runs before the listener is attached, so the
     * initial state fires nothing. Each later toggle applies its value through onChecked and then
     * calls stateChanged on the fragment's settings.
     */
    private Switch switchRow(Context context, String text, boolean checked, OnChecked onChecked) {
        Switch row = new Switch(context);
        row.setText(text);
        row.setChecked(checked);
        row.setOnCheckedChangeListener((button, isChecked) -> {
            onChecked.set(isChecked);
            settings.stateChanged();
        });
        return row;
    }
}
