/*
 * Settings screen for downloads that builds three rows: two toggles, for cellular downloads and
 * auto-download, whose initial state comes from getEnabled with a preference key and whose
 * switches call toggleAllowCellularDownload and toggleAllowAutoDownload, and a cleanup row. Click
 * handling is inherited from SettingsFragment.
 */
package com.sollario.readerui.fragment.settings

import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.model.SettingItem
import com.sollario.readerui.fragment.SettingsFragment

/***
 * Fragment responsible for handling Download-based options like On-Cellular downloads
 */
open class DownloadSettingsFragment : SettingsFragment()
{
	companion object
	{
		val TAG: String = DownloadSettingsFragment::class.java.simpleName
	}

	override fun getSettingsItems(): List<SettingItem>?
	{
		try
		{
			val values = ArrayList<SettingItem>()
			try
			{
				var item: SettingItem? = createSettingItem(R.id.ps_settings_allowDownloadOnCellular, R.drawable.ps_ic_settings_cellular, R.string.ps_settings_allowCellular, showNextArrow = false, toggleSwitch = true, toggled = getEnabled("allowDownloadsOnCellular"), toggleSwitchAction = { toggleAllowCellularDownload(it) })
				if (item != null)
					values.add(item)
				item = createSettingItem(R.id.ps_settings_autoDownload, R.drawable.ps_ic_settings_autodownload, R.string.ps_settings_enableAutoDownload, showNextArrow = false, toggleSwitch = true, toggled = getEnabled("allowAutoDownload"), toggleSwitchAction = { toggleAllowAutoDownload(it) })
				if (item != null)
					values.add(item)
				// No arrow or toggle arguments are given, so this row keeps createSettingItem's
				// defaults.
				item = createSettingItem(R.id.ps_settings_downloadCleanup, R.drawable.ic_delete_sweep, R.string.ps_settings_downloadCleanup)
				if (item != null)
					values.add(item)
				values.trimToSize()
			}
			catch (e: Throwable)
			{
				// The inner catch keeps rows already built, so a failure on a later row still
				// returns the earlier ones; null is returned only if the outer block throws.
				val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
				contentException.setInternalException(e)
				NewsstandManager.reportError(contentException)
			}

			return values
		}
		catch (e: Throwable)
		{
			val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
			contentException.setInternalException(e)
			NewsstandManager.reportError(contentException)
		}

		return null
	}
}
