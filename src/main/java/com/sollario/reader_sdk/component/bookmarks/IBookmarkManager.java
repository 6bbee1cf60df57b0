package com.sollario.reader_sdk.component.bookmarks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.PageCollection;

import java.util.List;

/**
 * Every lookup and change returns its result through a listener, or, for the getLive methods, an
 * observable value, instead of a return value.
 */
public interface IBookmarkManager {
	/**
	 * Get all bookmarks across all editions
	 * @param listener - to return bookmarks list to
	 */
	void getAllBookmarks(IContentManager.IContentListListener<List<? extends BaseReaderPage>> listener);

	/**
	 * Get all bookmarks across all editions
	 * @param criteria - Content Criteria options
	 * @param listener - to return bookmarks list to
	 */
	void getAllBookmarks(ContentOptions criteria, IContentManager.IContentListListener<List<? extends BaseReaderPage>> listener);

	/**
	 * Gets all bookmarks for the specified edition guid.
	 *
	 * @param ref
	 * 		guid of the edition
	 * @param listener
	 * 		to return bookmark list to
	 */
	void getBookmarksForEditionGuid(String ref, IContentManager.IContentListListener<List<? extends BaseReaderPage>> listener);

	/**
	 * Gets all bookmarks for the specified edition guid as an observable value.
	 *
	 * @param editionGuid
	 * 		guid of the edition
	 */
	LiveData getLiveBookmarksForEditionGuid(String editionGuid);

	/**
	 * Gets all bookmarks across all editions as an observable value.
	 */
	LiveData getLiveBookmarks();

	/**
	 * Gets all bookmarks for the specified edition as an observable value.
	 *
	 * @param edition the edition
	 */
	LiveData getLiveBookmarksForEdition(PageCollection edition);

	/**
	 * Gets all bookmarks for the specified edition
	 *
	 * @param editionaGuid
	 * 		- the edition
	 * @param listener
	 * 		- to return bookmark list to
	 */
	void getBookmarksForEdition(PageCollection editionaGuid, IContentManager.IContentListListener<List<? extends BaseReaderPage>> listener);

	/**
	 * Adds a bookmark for a specified editionGuid page
	 *
	 * @param pageGuid
	 * 		- page readerguid
	 * @param editionGuid
	 * @param isArticle
	 * @param listener
	 * 		- to notify when bookmark is added successfully
	 */
	void addBookmark(String pageGuid, String editionGuid, boolean isArticle, IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Adds a bookmark for a specified edition page
	 *
	 * @param page
	 * 		- the page
	 * @param edition
	 * @param insertOnTop
	 * @param listener
	 * 		- to notify when bookmark is added successfully
	 */
	void addBookmark(BaseReaderPage page, PageCollection edition, boolean insertOnTop, IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Adds a bookmark for a specified edition page
	 *
	 * @param page
	 * 		- the page
	 * @param edition
	 * @param checkForExisting
	 * @param insertOnTop
	 * @param listener
	 * 		- to notify when bookmark is added successfully
	 */
	void addBookmark(BaseReaderPage page,
					 PageCollection edition,
					 boolean checkForExisting,
					 boolean insertOnTop,
					 IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Toggles a bookmark for a specified editionGuid page, and invokes passed in listener.
	 *
	 * @param pageguid
	 * 		- page readerguid
	 * @param editionGuid
	 * @param isArticle
	 * @param listener
	 * 		- to notify when bookmark is toggled
	 */
	void toggleBookmark(String pageguid,
						String editionGuid,
						boolean isArticle,
						IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Toggles a bookmark for a specified edition page, and invokes passed in listener.
	 *
	 * @param page
	 * 		- the page
	 * @param edition
	 * @param isArticle
	 * @param listener
	 * 		- to notify when bookmark is toggled
	 */
	void toggleBookmark(BaseReaderPage page, PageCollection edition, boolean isArticle, IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Opens a bookmarked page.
	 */
	void openBookmarkedPage(AppCompatActivity activity,
							BaseReaderPage page);

	/**
	 * Opens a bookmarked page within the given edition.
	 */
	void openBookmarkedPage(AppCompatActivity activity, AppCompatActivity context, BaseReaderPage page, PageCollection edition, ReaderLoadListener listener);

	/**
	 * Opens a bookmarked page within the given editionGuid.
	 */
	void openBookmarkedPage(AppCompatActivity activity,
							String bookmarkTitle,
							String pageGuid,
							String editionGuid);

	/**
	 * Removes a bookmark from a specified editionGuid page
	 *
	 * @param pageId
	 * 		- page readerguid
	 * @param editionGuid
	 * @param isArticle
	 * @param BookmarkListener
	 * 		- to notify when bookmark is removed
	 */
	void removeBookmark(String pageId,
						String editionGuid,
						boolean isArticle,
						IContentManager.IContentListener<BaseReaderPage> BookmarkListener);

	/**
	 * Removes a bookmark from a specified edition page
	 *
	 * @param page
	 * 		- the page
	 * @param edition
	 * @param isArticle
	 * @param listener
	 * 		- to notify when bookmark is removed
	 */
	void removeBookmark(BaseReaderPage page, PageCollection edition, boolean isArticle, IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Same as the four-argument removal. The sync flag is passed through to the implementation.
	 */
	void removeBookmark(BaseReaderPage page, PageCollection edition, boolean isArticle, boolean sync, IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Identifies the page by its number within the edition instead of by guid.
	 */
	void removeBookmark(int pageNumber, String editionGuid, boolean isArticle, IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Adds by page number within the edition given by editionGuid.
	 */
	void addBookmark(int pageNumber, String editionGuid, boolean isArticle, IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Adds or removes by page number, depending on whether a bookmark already exists.
	 */
	void toggleBookmark(int pageNumber, String editionGuid, boolean isArticle, IContentManager.IContentListener<BaseReaderPage> listener);

	/**
	 * Removes several bookmarks in one call. The listener receives the list result, not one page
	 * at a time.
	 */
	void removeBookmarks(List<BaseReaderPage> bookmarks, PageCollection edition, boolean isArticle, IContentManager.IContentListListener<List<BaseReaderPage>> listener);
}
