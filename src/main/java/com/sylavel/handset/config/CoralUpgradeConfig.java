package com.sylavel.handset.config;

import com.google.gson.annotations.SerializedName;

/**
 * The comments upgrade switches of the app config: the Coral v9 endpoints, a maintenance mode with
 * its message, and the update prompt with its link word. Absent values are off and empty.
 */
public class CoralUpgradeConfig {
    @SerializedName("coral_v9_enabled")
    private boolean coralV9Enabled;

    @SerializedName("coral_maintenance_enabled")
    private boolean coralMaintenanceEnabled;

    @SerializedName("maintenance_message")
    private String maintenanceMessage = "";

    @SerializedName("update_app_message")
    private String updateAppMessage = "";

    @SerializedName("link_text_word")
    private String linkTextWord = "";

    public boolean isCoralV9Enabled() {
        return coralV9Enabled;
    }

    public boolean isCoralMaintenanceEnabled() {
        return coralMaintenanceEnabled;
    }

    public String getMaintenanceMessage() {
        return maintenanceMessage;
    }

    public String getUpdateAppMessage() {
        return updateAppMessage;
    }

    public String getLinkTextWord() {
        return linkTextWord;
    }
}
