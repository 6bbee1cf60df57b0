/*
 * Settings screen for cached editions that builds two rows without next arrows, soft delete and
 * hard delete of the cache, and routes taps on them. handleSettingClick reads the row position
 * from the view's tag, looks the item up in the adapter and dispatches by item id to
 * handleSoftDeleteCache or handleHardDeleteCache. Both handlers show only a confirmation prompt
 * and are open for subclasses. Errors are wrapped in a ContentException tagged with TAG and
 * reported through NewsstandManager.
 */
package com.sollario.readerui.fragment.settings

import android.view.View
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.model.SettingItem
import com.sollario.readerui.fragment.SettingsFragment

/***
 * Fragment responsible for handling Cache/Cleanup operations of cached editions
 */
open class CacheSettingsFragment : SettingsFragment()
{
	companion object {
		val TAG: String = CacheSettingsFragment::class.java.simpleName
	}


	override fun getSettingsItems(): List<SettingItem>? {

		try {
			val values = ArrayList<SettingItem>()
			// The inner catch keeps rows already added, so a failure on the second row still
			// returns the first; null is returned only if creating the list throws.
			try {
				var item: SettingItem? = createSettingItem(R.id.ps_settings_softDeleteCache, R.drawable.ps_ic_downloads_delete, R.string.ps_settings_softDeleteCache, showNextArrow = false)
				// createSettingItem may return null, and such rows are skipped.
				if (item != null)
					values.add(item)
				item = createSettingItem(R.id.ps_settings_hardDeleteCache, R.drawable.ps_ic_downloads_delete, R.string.ps_settings_hardDeleteCache, showNextArrow = false)
				if (item != null)
					values.add(item)
				values.trimToSize()
			} catch (e: Throwable) {
				val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
				contentException.setInternalException(e)
				NewsstandManager.reportError(contentException)
			}

			return values
		} catch (e: Throwable) {
			val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
			contentException.setInternalException(e)
			NewsstandManager.reportError(contentException)
		}
		return null
	}

	protected open fun handleHardDeleteCache() {
		try {
			// The prompt's action block is empty, so confirming deletes nothing in this class.
			promptUser(R.string.ps_settings_hardDelete_title, R.string.ps_settings_hardDelete_message) {}
		} catch (e: Throwable) {
			val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
			contentException.setInternalException(e)
			NewsstandManager.reportError(contentException)
		}

	}

	override fun handleSettingClick(view: View?) {
		try {
			val res = view?.getTag(R.id.tag_metaPosition)

			var item: SettingItem? = null
			// A non-Int tag or a position of -1 is ignored; a tag of 1 selects the second adapter
			// item.
			if (res is Int && res != -1) {
				val items = mAdapter?.items
				if (items != null)
					// An index out of range, or an item that is not a SettingItem, throws here and
					// is reported by the catch.
					item = items[res] as SettingItem
				if (item != null) {
					if (item.mId == R.id.ps_settings_softDeleteCache)
						handleSoftDeleteCache()
					else if (item.mId == R.id.ps_settings_hardDeleteCache)
						handleHardDeleteCache()
				}
			}
		} catch (e: Throwable) {
			val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
			contentException.setInternalException(e)
			NewsstandManager.reportError(contentException)
		}

	}

	protected open fun handleSoftDeleteCache()
	{
		try
		{

			promptUser(R.string.ps_settings_softDelete, R.string.ps_settings_softDelete_message) {}
		}
		catch (e: Throwable)
		{
			val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
			contentException.setInternalException(e)
			NewsstandManager.reportError(contentException)
		}

	}
}
