/*
 * User settings backed by Preferences, where the displayed label strings double as the preference
 * keys. Renaming a label changes its key, so previously stored values would no longer be read.
 * Setters write straight to Preferences, and getters read back with their own defaults. The
 * constructor copies the highlight setting into CONFIG.SHOW_ARTICLE_BOX and caches the auto-delete
 * period. Observers are notified only when a caller invokes stateChanged.
 */
package com.model;

import android.content.Context;
import android.util.Log;

import com.sellebex.CONFIG;
import com.helper.Preferences;

import java.io.Serializable;
import java.util.Observable;

public class SettingsInfo extends Observable implements Serializable
{
	/**
	 * Auto-delete periods in days, with 0 meaning never.
	 */
	public static final int NEVER          = 0;
	public static final int SEVENDAYS      = 7;
	public static final int FOURTEENDAYS   = 14;
	public static final int THREEDAYS      = 3;
	public static final int TWENTYONEDAYS  = 21;

	/**
	 * Used both as the displayed label and as the preference key.
	 */
	public static final String enableAutoDownloadText     = "Enable Auto Download";
	private static final String enableAutoDownloadTextDesc = "All new editions, including all the sections, will be downloaded"
	        + " upon availability. In order for auto download to operate, you will"
	        + " need to keep your App open on the News Stand page.";

	public static final String allowOnWifiOnlyText     = "Allow download on Wi-Fi only";
	private static final String allowOnWifiOnlyTextDesc = "Use this setting if you wish to make sure that you don't use your 3G data bandwidth"
	        + " when downloading.";

	public static final String autoDeleteText     = "Auto-Delete Downloads After";
	private static final String autoDeleteTextDesc = "Use this setting to clear disk space by automatically deleting downloaded issues"
	        + " after a set time.";

	public final static String enableHighlightText = "Enable Highlighting";
	private final static String enableHighlightTextDesc = "Use this setting if you wish to highlight the headline.";
	
	private final boolean enableAutoDownloadSwitch = false;
	/**
	 * getWifiOnlySwitch returns this value no matter what is stored.
	 */
	private final boolean allowWifiOnlySwitch      = true;

	/**
	 * The constructor replaces this initial value. With nothing stored, getAutoDeleteItem returns
	 * NEVER, so the field becomes 0 rather than 14.
	 */
	private int autoDeleteItem                 = FOURTEENDAYS;

	private final boolean enableHighlightSwitch    = true;
	
	private Preferences preferences;

	public SettingsInfo(Context context)
	{
		// Preferences must exist before the two reads below, since both getters go through it.
		preferences = new Preferences(context);
		// Copied once at construction. Later calls to setEnableHighlightSwitch do not update
		// CONFIG until a new SettingsInfo is built.
		CONFIG.SHOW_ARTICLE_BOX = getHighlightSwitch();
		autoDeleteItem = getAutoDeleteItem();
	}

	public void setAutoDownloadSwitch(boolean autoDownloadSwitch)
	{
		preferences.putBoolean(enableAutoDownloadText, autoDownloadSwitch);
	}

	public void setAllowWifiOnlySwitch(boolean allowOnWifiOnlySwitch)
	{
		// the Wi-Fi only option is not configurable; false is always stored
		preferences.putBoolean(allowOnWifiOnlyText, false);
	}

	/**
	 * Updates both the stored value and the cached field. The getter reads the stored value, not
	 * the field.
	 */
	public void setAutoDeleteItem(int autoDelete)
	{
		preferences.putInt(autoDeleteText, autoDelete);
		autoDeleteItem = autoDelete;
	}

	public void setEnableHighlightSwitch(boolean enableHighlight)
	{
		preferences.putBoolean(enableHighlightText, enableHighlight);
	}
	
	/**
	 * Returns false when nothing has been stored.
	 */
	public boolean getAutoDownloadSwitch()
	{
		return preferences.checkBooleanDefault(enableAutoDownloadText, false);
	}

	public boolean getWifiOnlySwitch()
	{
		// the stored preference is ignored; always Wi-Fi only
		return allowWifiOnlySwitch;
	}

	/**
	 * Returns NEVER when nothing is stored, which differs from the field's initial FOURTEENDAYS.
	 */
	public int getAutoDeleteItem()
	{
		return preferences.checkIntDefault(autoDeleteText, NEVER);
	}

	/**
	 * Returns true when nothing has been stored, so highlighting is on by default.
	 */
	public boolean getHighlightSwitch() {
		return preferences.checkBooleanDefault(enableHighlightText, true);
	}

	/**
	 * No setter calls this method, so callers must invoke it after changes for observers to hear
	 * of them. The log line reads every value back from Preferences.
	 */
	public void stateChanged()
	{
		this.setChanged();
		this.notifyObservers();
		
		Log.i("SettingInfo ", "stateChanged: " + this.toString() + "\n enable auto download : " + getAutoDownloadSwitch() + "\n wifi only : " + getWifiOnlySwitch() +
				"\n auto delete item : " + getAutoDeleteItem() + "\n hight light : " + getHighlightSwitch());
	}

	/**
	 * The text getters return the static label and description constants unchanged.
	 */
	public String getEnableAutoDownloadText()
	{
		return enableAutoDownloadText;
	}

	public String getEnableAutoDownloadTextDesc()
	{
		return enableAutoDownloadTextDesc;
	}

	public String getAllowOnWifiOnlyText()
	{
		return allowOnWifiOnlyText;
	}

	public String getAllowOnWifiOnlyTextDesc()
	{
		return allowOnWifiOnlyTextDesc;
	}

	public String getAutoDeleteText()
	{
		return autoDeleteText;
	}

	public String getAutoDeleteTextDesc()
	{
		return autoDeleteTextDesc;
	}

	public String getEnableHighlightText()
	{
		return enableHighlightText;
	}

	public String getEnableHighlightTextDesc()
	{
		return enableHighlightTextDesc;
	}

}
