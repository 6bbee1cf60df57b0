package com.sollario.readerui.fragment

import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.ReaderPublication
import com.sollario.readerui.component.NewsstandManager

/**
 * Fallback for a failed magazine click: opens the first edition of the publication if it has any,
 * otherwise clears the loading state.
 */
class NewsstandFragmentHandleMagazineClickFailedClosure2x1 (private val fragment: NewsstandFragment) : (ReaderPublication?) -> Unit {
	override fun invoke(magazine: ReaderPublication?)
	{
		try
		{
			//Try and load the first edition of the publication
			if(magazine != null && magazine.editionCount > 0) {
				val activity = fragment.activity
				if (activity != null) {
					val newsstandManager = fragment.mNewsstandManager
					if (newsstandManager != null) {
						// The callback resets loading status once loadEdition finishes. If the
						// activity or manager is null, it is reset here instead.
						newsstandManager.loadEdition(activity, magazine.editions?.get(0), {
							fragment.resetLoadingStatus()
						})
					} else
						fragment.resetLoadingStatus()
				} else
					fragment.resetLoadingStatus()
			}else
				//No publication or no editions, reset screen
				fragment.resetLoadingStatus()
		} catch (e: Throwable) {
			// Any failure is reported instead of thrown, so the click handler never crashes the
			// fragment.
			val contentException = ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.TAG, e)
			NewsstandManager.reportError(contentException)
		}
	}
}
