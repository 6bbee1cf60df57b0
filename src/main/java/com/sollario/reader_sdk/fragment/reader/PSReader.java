/*
 * Abstract reader fragment that shows a page collection as a ViewPager of page groups, in single
 * or dual-page spreads, and answers actions broadcast through the reader manager. Loading runs
 * from setPageCollection through loadReader, loadCollection, onCollectionObtained,
 * onContentsObtained and loadPages, which posts loadContent to the UI thread to bind the adapter
 * and jump to a pending page. That pending page number lives in mPostLoadPageJumpNum and in
 * internal preferences under an edition-GUID key, so it survives pauses, rotations and
 * fit-to-width changes. Page changes pass through onPageChanged and updateCurrentPage, which track
 * neighbouring groups, observe live page data and block swipes toward locked pages.
 */
package com.sollario.reader_sdk.fragment.reader;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.activity.gallery.ImageGalleryActivity;
import com.sollario.reader_sdk.adapter.BasePagerAdapter;
import com.sollario.reader_sdk.adapter.reader.PSPagesAdapter;
import com.sollario.reader_sdk.adapter.reader.PagesAdapter;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.ReaderActionListener;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.content.PSDataHolder;
import com.sollario.reader_sdk.component.listener.PageCallback;
import com.sollario.reader_sdk.component.listener.PageSelectedListener;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.livedata.DistinctLiveData;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.config.PSConfigAction;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReader;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReaderSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.PageZero;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.object.content.gallery.ImageGallery;
import com.sollario.reader_sdk.component.object.content.template.TemplatePage;
import com.sollario.reader_sdk.component.pageprompt.PSPageSelectPrompt;
import com.sollario.reader_sdk.component.parser.content.ImageGalleryParser;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.component.reader.ReaderPager;
import com.sollario.reader_sdk.component.security.ISecurityCheckListener;
import com.sollario.reader_sdk.component.security.ISecurityManager;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.fragment.BaseFragment;
import com.sollario.reader_sdk.fragment.page.PageFragment;
import com.sollario.reader_sdk.util.Consts;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.reader_sdk.widget.DownloadEditionDialog;
import com.sollario.reader_sdk.widget.PSViewPager;
import com.sollario.reader_sdk.widget.video.SimpleMediaPlayer;
import com.sollario.utilities.ColourUtils;
import com.sollario.utilities.Listeners;
import com.pdftron.pdf.ActionParameter;
import com.pdftron.pdf.PDFNet;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.utils.ActionUtils;
import com.pdftron.sdf.Obj;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Generic over the collection type so subclasses get their own PageCollection back from the
 * getters and listeners. Subclasses must supply getPopups and openPopupsList; the other protected
 * methods with empty or constant bodies are hooks they may override.
 */
public abstract class PSReader<T extends PageCollection>
		extends BaseFragment
		implements IReader<T>, ReaderActionListener {

	/**
	 * Resolves to "PS_PSReader" and is used as the source of every Action and ContentException
	 * this class creates, so log and error output can be traced back here.
	 */
	private static final String TAG = "PS_" + PSReader.class.getSimpleName();
	public static String PAGE_NUM_SEPARATOR = " / ";
	/**
	 * Joins the left and right page numbers of a dual group in getPageNumberString, for example "4
	 * & 5". It is public and non-final, so any caller can replace it and change every later label.
	 */
	public static String PAGE_NUM_DPS = " & ";
	protected ReaderPager mViewPager;
	protected ViewPager.OnPageChangeListener mOnPageChangeListener;
	protected PSPageSelectPrompt mPageSelectPrompt;
	protected DownloadEditionDialog mDownloadEditionDialog;
	protected View mPagerBlocker, mVideoPlayerView;
	protected FragmentManager mPopupFragmentManager;
	protected String mPageType, mCurrentPageId;
	/**
	 * mPostLoadPageJumpNum uses -1 for "no pending jump", and resetContents, onDestroy and
	 * clearPostLoadPageJumpNum all restore that value. The page indexes are positions in
	 * mPageGroups, not printed page numbers.
	 */
	protected int mBgColor = 0, mPostLoadPageJumpNum = -1,
			mCurrentPageIndex, mNextPageIndex, mPreviousPageIndex, mPreviouslyViewedPageIndex,
			mCurrentOrientation = Configuration.ORIENTATION_UNDEFINED, mPreviousOrientation = Configuration.ORIENTATION_UNDEFINED;
	/**
	 * The forced flags override the plain isDualPageSpread and isFitToWidth values in the getters
	 * below. The mChanging flags are set while a reload is under way and cleared at the end of
	 * loadContent.
	 */
	protected boolean forceDualPageSpread,
			forceSinglePageSpread,
			isDualPageSpread,
			isFitToWidth,
			wasFitToWidth,
			mInsertPageZero,
			mChangingOrientation,
			mChangingFitToWidth,
			mPageGroupsNeedUpdate,
			mChangingCollection,
			mBlockReaderLoad,
			isBroadsheet;
	/**
	 * Guards onPageLoaded so mLoadListener.loaded() fires only for the first page that finishes
	 * loading during this fragment's life.
	 */
	private boolean mContentLoaded;
	protected ReaderLoadListener mLoadListener;
	protected ContentOptions mContentOptions;
	protected PagesAdapter mPagesAdapter;
	protected T mPageCollection, mPreviousCollection;
	protected PageGroups mPageGroups;
	protected PageCallback mPageCallback;
	protected PageZero mPageZero;
	/**
	 * Keyed by page id. It stops observePage from attaching a second observer to the same page,
	 * and loadReader treats an empty map as the sign that the collection has not been loaded yet.
	 */
	protected Map<String, LiveData> mObservedPages;
	protected BaseReaderPage mCurrentPage;
	protected PageGroup mCurrentPageGroup, mNextPageGroup, mPreviousPageGroup, mPreviouslyViewedPageGroup;
	/**
	 * Debounce flag for PDF link taps. The intercept callback in setupComponents sets it, and
	 * mResetActionInProgressRunnable clears it Consts.ACTION_DELAY later. It is volatile because
	 * it is written from callbacks and read from the handler thread.
	 */
	protected volatile boolean
			mActionInProgress = false;
	/**
	 * Clears the debounce flag, then broadcasts BLOCK_FURTHER_ACTIONS with STATE false, plus
	 * current-page and edition parameters, so listeners know taps are accepted again.
	 */
	protected final Runnable mResetActionInProgressRunnable = () -> {
		try {
			mActionInProgress = false;
			Action action = new Action(Action.ActionName.BLOCK_FURTHER_ACTIONS, TAG);
			action.addParam(Action.ActionParam.STATE, false);
			addPageParams(action, getCurrentPage());
            addDefaultParams(action);
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	};
	/**
	 * Posted to the UI thread by loadPages. The true argument makes loadContent broadcast
	 * EDITION_LOADED once the adapter is bound.
	 */
	protected final Runnable mLoadContentRunnable = () -> loadContent(true);
	/**
	 * When true, the next trackEditionOpened call sends nothing. setFitToWidth, updateDoublePaged
	 * and the broadsheet branch of loadSettings set it, and trackEditionOpened resets it to false
	 * on every call.
	 */
	private boolean alreadyTrackedOpening;
	/**
	 * Private and assigned only in the constructor, so within this class the PDFNet set-up in
	 * setupComponents always runs.
	 */
	private boolean mRequirePDFTron;

	public PSReader() {
		alreadyTrackedOpening = false;
		mRequirePDFTron = true;
	}

	static String getLogTag() {
		return TAG;
	}

	/**
	 * Builds the same "<editionGuid>_savedPageRef" key as getPostLoadPageJumpNumKey; edition "abc"
	 * gives "abc_savedPageRef". It throws if no collection is set.
	 */
	private String getPostLoadEditionPageJumpNumKey() {
		return mPageCollection.getEditionGuid() + "_savedPageRef";
	}

	/**
	 * Registers this fragment, its root view and its activity with the singleton manager before
	 * loading, so that actions and embeds reach the current reader. Any pending debounce reset is
	 * cancelled and the flag cleared. A load block set through setBlockReaderLoad skips exactly
	 * one load and is then consumed.
	 */
	private void init() {
		try {
			if (ReaderManagerInstance.getInstance().getEmbeddingManager() != null) {
				ReaderManagerInstance.getInstance().getEmbeddingManager().setReaderContainer(mRootView);
			}
			ReaderManagerInstance.getInstance().setParent(getActivity());
			ReaderManagerInstance.getInstance().setReader(this);
			mCurrentOrientation = getResources().getConfiguration().orientation;
			mChangingOrientation = false;
			mChangingFitToWidth = false;
			mHandler.removeCallbacks(mResetActionInProgressRunnable);
			mActionInProgress = false;
			if (!mBlockReaderLoad) {
				loadReader();
			} else {
				mBlockReaderLoad = false;
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Adds edition GUID, name, publication GUID and page count to every outgoing action. The
	 * publication name is added only when the collection is a ReaderEdition. With no collection
	 * set, the action is left unchanged.
	 */
	@Override
	public void addDefaultParams(Action action) {
		try {
			if (mPageCollection != null) {
				action.addParam(Action.ActionParam.EDITION_GUID, mPageCollection.getEditionGuid());
				action.addParam(Action.ActionParam.EDITION_NAME, mPageCollection.getName());
				action.addParam(Action.ActionParam.PUBLICATION_GUID, mPageCollection.getPublicationId());
				action.addParam(Action.ActionParam.PAGE_COUNT, mPageCollection.getPageCount());
				if (mPageCollection instanceof ReaderEdition) {
					action.addParam(Action.ActionParam.PUBLICATION_NAME,
							((ReaderEdition) mPageCollection).getPublicationName());
				}
			}
		} catch (Throwable e) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
	}

	public void addExtraContentOptions(ContentOptions contentOptions) {

	}

	/**
	 * The PAGE parameter is added only when absent. For example, onPageLoaded first puts the
	 * PageGroup under PAGE, and that group is kept rather than being replaced by the single page.
	 */
	public void addPageParams(Action action, BaseReaderPage page) {
		if (action != null && page != null) {
			try {
				action.addParam(Action.ActionParam.PAGE_NUM, page.getPageNum());
				action.addParam(Action.ActionParam.PAGE_GUID, page.getPageId());
				addSectionName(action, page);
				if (action.getParam(Action.ActionParam.PAGE) == null) {
					action.addParam(Action.ActionParam.PAGE, page);
				}
			} catch (Exception e) {
				ReaderManager.reportError(
						new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
				);
			}
		}
	}

	/**
	 * For navigation, save, remove, print and share actions, this fills in the edition GUID and
	 * the current page's id and number. A missing parameter map is replaced by a new one. If there
	 * is no current page the lookup throws, and the error is reported instead.
	 */
	@Override
	public void addParams(Action action) {
		if (action != null) {
			try{
				HashMap<Action.ActionParam, Object> params = action.getParams();
				if (params == null) {
					params = new HashMap<>();
				}
				Action.ActionName actionName = action.getName();
				switch (actionName) {
					case OPEN_PREVIOUS_PAGE:
					case OPEN_NEXT_PAGE:
					case OPEN_FIRST_PAGE:
					case OPEN_FINAL_PAGE:
					case SAVE_PAGE:
					case REMOVE_PAGE:
					case PRINT_PAGE:
					case SHARE_PAGE:
						params.put(
								Action.ActionParam.EDITION_GUID, mPageCollection.getEditionGuid());
						params.put(
								Action.ActionParam.PAGE_GUID, getCurrentPage().getPageId()
						);
						params.put(
								Action.ActionParam.PAGE_NUM, getCurrentPage().getPageNum()
						);
						break;
				}
				action.setParams(params);
			} catch (Throwable e) {
				ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ex.setInternalException(e);
				ReaderManager.reportError(ex);
			}
		}
	}

	/**
	 * A TemplatePage with its own section name wins. Otherwise the edition's sections are scanned
	 * from last to first and the first one whose startPage is at or below the page number is
	 * taken. For sections starting at 1, 5 and 12, page 7 skips 12 and matches 5. This relies on
	 * sections being listed in ascending start order.
	 */
	protected Action addSectionName(Action action, BaseReaderPage page) {
		try {
			String sectionName = null;
			if (page instanceof TemplatePage && !TextUtils.isEmpty(((TemplatePage) page).getSection())) {
				sectionName = ((TemplatePage) page).getSection();
			} else if (mPageCollection instanceof ReaderEdition) {
				List<ReaderSection> sections = ((ReaderEdition) mPageCollection).getSections();
				if (sections != null && !sections.isEmpty()) {
					for (int i = sections.size() - 1; i >= 0; i--) {
						ReaderSection readerSection = sections.get(i);
						if (page.getPageNum() >= readerSection.startPage) {
							sectionName = readerSection.name;
							break;
						}
					}
				}
			}
			if (!TextUtils.isEmpty(sectionName)) {
				action.addParam(Action.ActionParam.SECTION_NAME, sectionName);
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		return action;
	}

	/**
	 * Compares the window's current FLAG_SECURE bit with the request and acts only when they
	 * differ. Only the add branch exists, so a false request leaves the window flags as they are.
	 */
	public void applyFlagSecure(boolean flagSecure) {
		try {
			int secureBitMask = WindowManager.LayoutParams.FLAG_SECURE;
			Window window = getActivity().getWindow();
			getActivity().getWindowManager();
			int bitFlags = window.getAttributes().flags;
			// True exactly when the requested state differs from the bit's present state. For
			// example, flagSecure true with the bit clear enters the block.
			if (!(flagSecure && (bitFlags & secureBitMask) != 0 ||
					!flagSecure && (bitFlags & secureBitMask) == 0)) {
				if (flagSecure) {
					window.addFlags(secureBitMask);
					ViewCompat.postInvalidateOnAnimation(window.getDecorView());
				}
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Chooses the prompt message from the action name, and a non-empty translation overrides each
	 * resource string for the bookmark cases. It then fetches the edition again and passes it to
	 * promptForDoublePage, which decides which page or pages are toggled.
	 */
	protected void bookmarkSavePageAction(Action action) {
		try {
            final PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
			String message;
			final Action.ActionName actionName = action.getName();
			boolean isBookmark = true;
			if (actionName.equals(Action.ActionName.ADD_BOOKMARK)) {
				message = getString(R.string.reader_dialog_selectPage_message_bookmark);
                if (translations != null && PSUtils.isValidString(translations.dpsDescriptionBookmark)) {
                    message = translations.dpsDescriptionBookmark;
                }
            } else if (actionName.equals(Action.ActionName.REMOVE_BOOKMARK)) {
				message = getString(R.string.reader_dialog_selectPage_message_bookmark_remove);
                if (translations != null && PSUtils.isValidString(translations.dpsDescriptionRemoveBookmark)) {
                    message = translations.dpsDescriptionRemoveBookmark;
                }
            } else {
				isBookmark = false;
				message = actionName.equals(Action.ActionName.SAVE_PAGE) ?
						getString(R.string.reader_dialog_selectPage_message_page_downloaded)
						: getString(R.string.reader_dialog_selectPage_message_page_deleted);
			}

			final boolean finalIsBookmark = isBookmark;
			final String finalMessage = message;
			// The double cast lets a listener typed for T pass where the content manager expects a
			// PageCollection listener.
			ReaderManagerInstance.getInstance().getContentManager().getEdition(
					mPageCollection.getEditionGuid(),
					getPageType(),
					(IContentManager.IContentListener<PageCollection>) (IContentManager.IContentListener) new IContentManager.IContentListener<T>() {
						@Override
						public void deliverContent(T edition) {
							try {
								promptForDoublePage(edition, finalIsBookmark, finalMessage, action);
							} catch (Throwable e) {
								ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
								ex.setInternalException(e);
								ReaderManager.reportError(ex);
							}
						}

						@Override
						public void failed(ContentException e) {
							ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
							ex.setInternalException(e);
							ReaderManager.reportError(ex);
						}
					}
			);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Returns true while a fullscreen video, the page-select prompt or the download dialog is
	 * showing, so the host sends back presses to goBack instead of leaving the reader.
	 */
	@Override
	public boolean canGoBack() {
		if (mVideoPlayerView != null) {
			return true;
		} else if (
				mPageSelectPrompt != null && !mPageSelectPrompt.isHidden()
		) {
			return true;
		} else if (
				mDownloadEditionDialog != null && !mDownloadEditionDialog.isHidden()
		) {
			return true;
		}
		return false;
	}

	/**
	 * Hook that lets subclasses force a dual spread for a given page number. This class always
	 * answers false.
	 */
	protected boolean checkForceDPS(int pageNumber) {
		return false;
	}

	protected void clearObservedPages() {
		if (mObservedPages != null) {
			mObservedPages.clear();
		}
	}

	/**
	 * Clears the pending jump in memory and in preferences for the current edition. When the
	 * save_last_viewed_pnum resource is false, every "_savedPageRef" entry for every edition is
	 * also removed, with a synchronous commit so the deletions are on disk before returning.
	 */
	@SuppressLint("ApplySharedPref")
	public void clearPostLoadPageJumpNum() {
		try {
			mPostLoadPageJumpNum = -1;
			ReaderPreferences.removeInternalPref(getPostLoadPageJumpNumKey());
			if (!getResources().getBoolean(R.bool.save_last_viewed_pnum)) {
				SharedPreferences prefs = ReaderPreferences.getInternalPrefs();
				Set<String> keysTodelete = prefs.getAll().keySet();
				final SharedPreferences.Editor editor = prefs.edit();
				for (String s : keysTodelete) {
					if (s.endsWith("_savedPageRef")) {
						editor.remove(s);
					}
				}
				editor.commit();
			}
		 } catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Builds the PAGE_CHANGED action that toolbars use to refresh themselves. Bookmark and
	 * download states map to ACTIVE or DEFAULT. The first-page and last-page states become
	 * INACTIVE at the ends, but they are included only when the config hides the previous and next
	 * buttons. Returns null if anything throws.
	 */
	protected Action createPageChangeAction(int newPageIndex, BaseReaderPage page) {
		try {
			String labelPageNumber = getPageNumberLabel(newPageIndex);
			Action action = new Action(Action.ActionName.PAGE_CHANGED, TAG);
			action.addParam(Action.ActionParam.PAGE_NUM_LABEL, labelPageNumber);
			action.addParam(Action.ActionParam.PAGE_INDEX, newPageIndex);
			boolean isBookmarked = page.isBookmarked();
			action.addParam(Action.ActionParam.IS_BOOKMARKED, isBookmarked);
			PSConfigItemState.ITEM_STATE bookmarkedState = isBookmarked ?
					PSConfigItemState.ITEM_STATE.ACTIVE : PSConfigItemState.ITEM_STATE.DEFAULT;
			boolean isDownloaded = page.isDownloaded();
			action.addParam(Action.ActionParam.IS_DOWNLOADED, isDownloaded);
			PSConfigItemState.ITEM_STATE downloadedState = isDownloaded ?
					PSConfigItemState.ITEM_STATE.ACTIVE : PSConfigItemState.ITEM_STATE.DEFAULT;
			boolean isFirstPage;
			PSConfigItemState.ITEM_STATE isFirstPageState = PSConfigItemState.ITEM_STATE.DEFAULT;
			// The assignment inside the condition both records the boolean for IS_FIRSTPAGE and
			// decides the state.
			if (isFirstPage = mPageGroups.isFirstPage(page)) {
				isFirstPageState = PSConfigItemState.ITEM_STATE.INACTIVE;
			}
			action.addParam(Action.ActionParam.IS_FIRSTPAGE, isFirstPage);
			boolean isLastPage;
			PSConfigItemState.ITEM_STATE isLastPageState = PSConfigItemState.ITEM_STATE.DEFAULT;
			if (isLastPage = mPageGroups.isLastPage(page)) {
				isLastPageState = PSConfigItemState.ITEM_STATE.INACTIVE;
			}
			action.addParam(Action.ActionParam.IS_LASTPAGE, isLastPage);
			action.addParam(
					Action.ActionParam.IS_BOOKMARKED_STATE, bookmarkedState);
			action.addParam(
					Action.ActionParam.IS_DOWNLOADED_STATE, downloadedState);
			if (
					ReaderManagerInstance.getInstance().getConfigManager().getReaderSettings() != null
							&& !ReaderManagerInstance.getInstance().getConfigManager().getReaderSettings().showPrevNextBtns
			) {
				action.addParam(
						Action.ActionParam.IS_FIRSTPAGE_STATE, isFirstPageState);
				action.addParam(
						Action.ActionParam.IS_LASTPAGE_STATE, isLastPageState);
			}
			addPageParams(action, page);
			addDefaultParams(action);
			return action;
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		return null;
	}

	/**
	 * Uses the child fragment manager so the page fragments are nested under this reader.
	 * Subclasses may return a different adapter.
	 */
	protected PagesAdapter createPagesAdapter() {
		return new PSPagesAdapter(getChildFragmentManager());
	}

	/**
	 * Re-enables the action observer that onPause disabled, resumes the prompt, and then applies
	 * any page jump stored while paused.
	 */
	@Override
	protected void doOnPostResume(boolean restore) {
		super.doOnPostResume(restore);
		ReaderManagerInstance.getInstance().getActionManager().enableObserver(this);
		if (mPageSelectPrompt != null) {
			mPageSelectPrompt.onResume();
		}
		doPostLoadPageJump();
	}

	/**
	 * Resolves the pending jump to a pager index and moves there without animation. It acts only
	 * when content, pager and adapter exist and either a jump is pending or this is the first
	 * load. It returns the index chosen, or -1 when nothing was done. Reading the jump through
	 * getPostLoadPageJumpNum also clears the stored value.
	 */
	@Override
	public int doPostLoadPageJump() {
		try {
			if (hasContent()) {
				int first = mPageGroups.getFirstPageIndex();
				int last = mPageGroups.getLastPageIndex();
				int tempPostLoadPageJumpNum = getPostLoadPageJumpNum();
				if (
						mViewPager != null
								&& mViewPager.getAdapter() != null
								&& mPagesAdapter != null
								&& (tempPostLoadPageJumpNum > -1 || mIsFirstLoad)
				) {
					BaseReaderPage basePosPage = null;
					// The current page is reused when it already has the target number. A number
					// between 1 and pageCount-1 is looked up directly, and anything else goes to
					// findContentByPnum, which returns the current page for 0 or -1.
					if (
							mCurrentPage != null && tempPostLoadPageJumpNum == mCurrentPage.getPageNum()
					) {
						basePosPage = mCurrentPage;
					} else if (tempPostLoadPageJumpNum > 0 && tempPostLoadPageJumpNum < mPageGroups.getPageCount()) {
						basePosPage = mPageGroups.getPageByPnum(tempPostLoadPageJumpNum);
					}
					if (basePosPage == null) {
						basePosPage = findContentByPnum(tempPostLoadPageJumpNum);
					}
					int loadPoint = basePosPage == null
							? first
							: mPageGroups.getIndexForPage(basePosPage);
					// In right-to-left mode the groups are reversed, so the first index is the
					// highest. With 10 groups reversed, first is 9 and last is 0, and loadPoint 3
					// passes 3<=9 and 3>=0.
					if (mPageGroups.isReversed()
							? loadPoint <= first && loadPoint >= last
							: loadPoint >= first && loadPoint <= last
					) {
						if (mViewPager.getCurrentItem() != loadPoint) {
							mViewPager.setCurrentItem(loadPoint, false);
						}
						// Setting the pager item already triggers onPageChanged through the
						// listener when the item changes. This covers the case where the pager was
						// already on loadPoint but the reader's own index was stale.
						if (mCurrentPageIndex != loadPoint) {
							onPageChanged(loadPoint, false);
						}
					} else {
						onPageChanged(first, false);
					}
					clearPostLoadPageJumpNum();
					return loadPoint;
				}
			}
		} catch (Throwable e) {
			readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
		return -1;
	}

	/**
	 * Setup runs only when restore is true; otherwise the method logs and returns. FLAG_SECURE is
	 * requested whenever the config forbids screenshots.
	 */
	@Override
	protected void doPostOnCreate(boolean restore) {
		super.doPostOnCreate(restore);
		try {
			if (!restore) {
                Log.w(TAG, "doPostOnCreate: NOT INITIALIZED");
				return;
			}
			applyFlagSecure(!ReaderManagerInstance.getInstance().getConfigManager().allowScreenshots());
			init();
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Shares one page. It exits when the fragment is not usable, native sharing is disabled, or
	 * there is no collection or page. The link comes from the getShareLink hook, falling back to
	 * the endpoint manager's page link. The image comes from a ReaderPage thumbnail, or else from
	 * the page JPG endpoint when the page has an iOS pid.
	 */
	public void doSharePage(BaseReaderPage page) {
		try {
			if (!usable()) return;
			if (ReaderManagerInstance.getInstance() == null
					|| ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings().disableNativeShare)
				return;
			if (mPageCollection == null || page == null) return;
			String publicationName = mPageCollection.getName();
			if (mPageCollection instanceof ReaderEdition) {
				publicationName = ((ReaderEdition) mPageCollection).getPublicationName();
			}
			String title = getShareTitle(publicationName, page);
			SimpleContent pageContent = page.getPageContent();
			String descripton = getShareDescription(pageContent);
			String link = getShareLink(pageContent);
			if (TextUtils.isEmpty(link)) {
				link = ReaderManagerInstance.getInstance().getEndpointManager().getShareLink(
						page.getEditionGuid(),
						page.getPageNum()
				).toString();
			}
			Uri imageUri = null;
			if (page instanceof ReaderPage) {
				ReaderPage readerPage = (ReaderPage) page;
				if (!TextUtils.isEmpty(readerPage.getThumbnailUrl())) {
					// Drops an "origin." host prefix from the thumbnail address before sharing it.
					String thumbUrl = readerPage.getThumbnailUrl().replace("https://origin.", "https://");
					imageUri = Uri.parse(thumbUrl);
				}
			}
			if (imageUri == null && !TextUtils.isEmpty(page.getIosPid())) {
				imageUri = ReaderManagerInstance.getInstance().getEndpointManager().getPageJpgEndpoint(
						page.getIosPid(),
						page.getLastModified()
				);
			}
			// With an image, share downloads it first and names the cached file after the page id,
			// or "image" when there is none. Without an image, only text and link are shared.
			if (imageUri != null) {
				share(
						imageUri,
						title,
						descripton,
						link,
						page.getPageId() != null
								? page.getPageId()
								: "image"
				);
			} else {
				ReaderManagerInstance.getInstance().getSharingManager().share(
						(Context) getActivity(), title, descripton, link, (Uri) null, (View) mRootView
				);
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	@Override
	public void enablePageSwipe(boolean enable) {
		try {
			if (mViewPager != null) {
				mViewPager.enablePageSwipe(enable);
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Linear search across all groups; the first group that holds the id wins. An empty id returns
	 * null at once.
	 */
	protected BaseContent findContentByPageId(String pageId) {
		try {
			if (!TextUtils.isEmpty(pageId)) {
				Iterator<PageGroup> iterator = mPageGroups.iterator();
				while (iterator.hasNext()) {
					PageGroup pageGroup = iterator.next();
					BaseReaderPage contentPage = pageGroup.getPageById(pageId);
					if (contentPage != null) {
						return contentPage;
					}
				}
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		return null;
	}

	/**
	 * A number of 0 or below returns the current page when one exists, which is how
	 * doPostLoadPageJump falls back to staying where it is. Otherwise the first group containing
	 * that page number wins.
	 */
	protected BaseReaderPage findContentByPnum(int pageNum) {
		try {
			if (pageNum <= 0 && mCurrentPage != null) {
				return mCurrentPage;
			}
			Iterator<PageGroup> iterator = mPageGroups.iterator();
			while (iterator.hasNext()) {
				PageGroup pageGroup = iterator.next();
				BaseReaderPage contentPage = pageGroup.getPageByPnum(pageNum);
				if (contentPage != null) {
					return contentPage;
				}
			}
		} catch (Throwable e) {
			readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
		return null;
	}

	@Override
	public BaseFragment getBaseFragment() {
		return this;
	}

	public PSConfigGenericReader getConfig() {
		return ReaderManagerInstance.getInstance().getConfigManager().getReader();
	}

	public PSConfigFloatingMenu getConfigFloatingMenu() {
		return ReaderManagerInstance.getInstance().getConfigManager().getReaderFloatingMenu();
	}

	@Override
	public ContentOptions getContentOptions() {
		return mContentOptions;
	}

	@Override
	public BaseReaderPage getCurrentPage() {
		return mCurrentPage;
	}

	@Override
	public String getCurrentPageId() {
		return mCurrentPageId;
	}

	@Override
	public int getCurrentPageIndex() {
		return mCurrentPageIndex;
	}

	@Override
	public int getCurrentPageNum() {
		return mCurrentPage == null ? -1 : mCurrentPage.getPageNum();
	}

	@Override
	public int getLayout() {
		return R.layout.ps_reader_fragment;
	}

	/**
	 * Uses default ContentOptions when none are given.
	 */
	protected LiveData getLiveCollection(String editionUrl) {
		return getLiveCollection(editionUrl, new ContentOptions());
	}

	protected LiveData getLiveCollection(String editionUrl, ContentOptions contentOptions) {
		return ReaderManagerInstance.getInstance().getContentManager().getDistinctLiveEdition(editionUrl, contentOptions);
	}

	/**
	 * Wraps the content manager's live page for the current collection. The equals override makes
	 * a null first value compare as different from anything.
	 */
	protected LiveData getLivePageObserver(final ContentOptions pageOptions) {
		return new DistinctLiveData<ReaderPage>() {
			@Override
			protected boolean equals(ReaderPage first, ReaderPage second) {
				return first != null ? first.equals(second) : false;
			}

			@Override
			protected LiveData load() {
				return ReaderManagerInstance.getInstance().getContentManager().getLivePage(
						mPageCollection.getId(), pageOptions
				);
			}
		}.asLiveData();
	}

	@Override
	public T getPageCollection() {
		return mPageCollection;
	}

	@Override
	public int getPageCount() {
		try {
			if (hasContent()) {
				return mPageCollection.getPageCount();
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		return 0;
	}

	/**
	 * Before loadPages assigns mPageGroups, the collection's own groups are returned, so
	 * onContentsObtained can pass them into loadPages.
	 */
	@Override
	public PageGroups getPageGroups() {
		PageGroups pageGroups = mPageGroups;
		if (pageGroups == null && mPageCollection != null) {
			pageGroups = mPageCollection.getPageGroups();
		}
		return pageGroups;
	}

	@Override
	public String getPageNumberLabel() {
		return getPageNumberLabel(mCurrentPageIndex);
	}

	/**
	 * Fills the reader_format_pagenumberlabel resource, replacing {PAGENUM} with
	 * getPageNumberString and {TOTALNUM} with the page count. A dual group showing pages 4 and 5
	 * of 24 gives "4 & 5" and "24". It returns an empty string when the fragment is not usable.
	 */
	@Override
	public String getPageNumberLabel(int pageIndex) {
		try {
			if (usable()) {
				String pageLabel = getPageNumberString(pageIndex);
				if (TextUtils.isEmpty(pageLabel)) {
					pageLabel = "";
				}
				String viewMode = getResources().getString(R.string.reader_format_pagenumberlabel);
				return viewMode.replace("{PAGENUM}", pageLabel).replace("{TOTALNUM}", Integer.toString(getPageCount()));
			}
		} catch (Throwable e) {
			readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
		return "";
	}

	/**
	 * Returns an empty string for a negative or out-of-range index. A left page that is a PageZero
	 * is skipped, and the separator appears only for dual groups. For example, PageZero plus page
	 * 1 gives "1", pages 4 and 5 give "4 & 5", and a single group holding only page 7 gives "7".
	 */
	@Override
	public String getPageNumberString(int pageIndex) {
		StringBuilder pageNumberString = new StringBuilder();
		try {
			if (!usable() || pageIndex <= -1 || mPageGroups == null || pageIndex >= mPageGroups.size()) {
				return pageNumberString.toString();
			}
			PageGroup pageGroup = mPageGroups.get(pageIndex);
			BaseReaderPage left = pageGroup.getLeft();
			BaseReaderPage right = pageGroup.getRight();
			if (left != null && !(left instanceof PageZero)) {
				pageNumberString.append(left.getPageNum());
				if (pageGroup.isDualPage()) {
					pageNumberString.append(PAGE_NUM_DPS);
				}
			}
			if (right != null) {
				pageNumberString.append(right.getPageNum());
			}
		} catch (Throwable e) {
			readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
		return pageNumberString.toString();
	}

	@Override
	public String getPageType() {
		return mPageType;
	}

	@Override
	public BasePagerAdapter getPagesAdapter() {
		return mPagesAdapter;
	}

	/**
	 * Returns null for an empty id or when there are no popups. The result is cast to PopupPage,
	 * so popup groups are expected to hold PopupPage entries.
	 */
	protected PopupPage getPopupById(String articleGuid) {
		PageGroups popups = getPopups();
		PopupPage popupPage = TextUtils.isEmpty(articleGuid) || popups == null || popups.size() <= 0
				? null
				: (PopupPage) popups.getPageById(articleGuid);
		return popupPage;
	}

	@Override
	public FragmentManager getPopupFragmentManager() {
		return mPopupFragmentManager;
	}

	abstract protected PageGroups getPopups();

	/**
	 * Reads the stored jump, defaulting to the in-memory value. When the pager is ready and either
	 * a jump exists or this is the first load, the stored value is cleared, so reading it consumes
	 * it. The caller gets the value read before clearing.
	 */
	@Override
	public int getPostLoadPageJumpNum() {
		try {
			int tempPostLoadPageJumpNum = ReaderPreferences.getInternalPrefs().getInt(
					getPostLoadPageJumpNumKey(), mPostLoadPageJumpNum
			);
			if (mViewPager != null
					&& mViewPager.getAdapter() != null
					&& mPagesAdapter != null
					&& (tempPostLoadPageJumpNum > -1 || mIsFirstLoad)
			) {
				clearPostLoadPageJumpNum();
			}
			return tempPostLoadPageJumpNum;
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		return -1;
	}

	/**
	 * Key for the pending jump of the current edition; edition "abc" gives "abc_savedPageRef". It
	 * throws when no collection is set, and callers catch that.
	 */
	protected String getPostLoadPageJumpNumKey() {
		return mPageCollection.getEditionGuid() + "_savedPageRef";
	}

	@Override
	public int getPreviouslyViewedPageIndex() {
		return mPreviouslyViewedPageIndex;
	}

	/**
	 * In dual mode the slot inside the group is the index parity: index 3 gives slot 1 and index 4
	 * gives slot 0. In single mode it is always slot 0.
	 */
	@Override
	public BaseReaderPage getReaderPage(int pageIndex) {
		try {
			if (mPageGroups != null) {
				PageGroup pageGroup = mPageGroups.get(pageIndex);
				int position = shouldBeDualPageSpread() ? pageIndex % 2 : 0;
				BaseReaderPage readerPage = pageGroup.getPage(position);
				return readerPage;
			}
		} catch (Throwable e) {
			readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
		return null;
	}

	protected String getShareDescription(SimpleContent<?> content) {
		return "";
	}

	protected String getShareLink(SimpleContent<?> content) {
		return "";
	}

	/**
	 * For example, publication "Daily", edition "Monday" and page "7" give "Daily, Monday - Page
	 * 7".
	 */
	protected String getShareTitle(String publicationName, BaseReaderPage page) {
		return publicationName + ", " + mPageCollection.getDisplayName()
				+ " - Page " + page.getDisplayName();
	}

	@Override
	public ReaderPager getViewPager() {
		return mViewPager;
	}

	/**
	 * Returns GONE when the fragment has no view yet, so loadContent will make it visible once
	 * content arrives.
	 */
	@Override
	public int getVisibility() {
		try {
			View view = getView();
			if (view != null) {
				return view.getVisibility();
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		return View.GONE;
	}

	/**
	 * Undoes each overlay that canGoBack reports. A fullscreen video view is moved back to the
	 * parent stored in its tag_metaItem tag and leaves fullscreen, and the tag and field are
	 * cleared so canGoBack turns false. The prompts are hidden and the touch blocker removed.
	 */
	@Override
	public void goBack() {
		try {
			if (mVideoPlayerView != null) {
				((ViewGroup) mVideoPlayerView.getParent()).removeView(mVideoPlayerView);
				Object oldParent = mVideoPlayerView.getTag(R.id.tag_metaItem);
				if (oldParent instanceof ViewGroup) {
					((ViewGroup) oldParent).addView(mVideoPlayerView);
				}
				if (mVideoPlayerView instanceof SimpleMediaPlayer) {
					SimpleMediaPlayer mediaPlayer = (SimpleMediaPlayer) mVideoPlayerView;
					if (mediaPlayer.getMediaControls() != null) {
						mediaPlayer.getMediaControls().setFullscreenStatus(false);
					}
				}
				mVideoPlayerView.setTag(R.id.tag_metaItem, null);
				mVideoPlayerView = null;
			}
			if (mPageSelectPrompt != null && !mPageSelectPrompt.isHidden()) {
				mPageSelectPrompt.hideView();
			}
			if (mDownloadEditionDialog != null && !mDownloadEditionDialog.isHidden()) {
				mDownloadEditionDialog.hideView();
			}
			hidePageBlocker();
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * pageUnit is relative, so +1 or -1 moves one group. goToIndex rejects results that fall out
	 * of range.
	 */
	@Override
	public void goToDirection(int pageUnit) {
		try {
			goToIndex(mCurrentPageIndex + pageUnit);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * The adapter count includes every group, so count-1 is the last index. In right-to-left mode
	 * that may be the first page.
	 */
	@Override
	public void goToEndPage() {
		try {
			if (mViewPager != null) {
				goToIndex(getPagesAdapter().getCount() - 1);
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * The pager moves only after any security check passes. The move is posted to the pager so it
	 * runs after the current layout work, and it animates only when moving by exactly one item.
	 */
	@Override
	public void goToIndex(int pageIndex) {
		try {
			if (mPageGroups != null) {
				// If the pager cannot navigate yet, the page number for the target index is stored
				// and applied after loading. An index outside the page groups is ignored.
				if (pageIndex <= -1 || !usableAndResumed() || mViewPager == null || mPagesAdapter == null || mPagesAdapter.getCount() <= pageIndex) {
					Log.e("ReaderDebug" , "Not Ready!: " + pageIndex);
					if (pageIndex > -1 && pageIndex < mPageGroups.size()) {
						setPostLoadPageJumpNum(mPageGroups.getPageByIndex(pageIndex).getPageNum());
					}
				} else {
					ISecurityManager securityManager = ReaderManagerInstance.getInstance().getSecurityManager();
					if (securityManager == null) {
						mViewPager.post(() -> {
							try {
								mViewPager.setCurrentItem(pageIndex, Math.abs(mViewPager.getCurrentItem() - pageIndex) == 1);
							} catch (Throwable e) {
								readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
							}
						});
					} else {
						// Page access is checked per page id. On failure nothing happens. On
						// success the pending jump is cleared before moving, so a later resume
						// does not jump back.
						securityManager.allowPageAccess(
								mPageCollection.getPublicationId(),
								mPageCollection.getEditionGuid(),
								mPageGroups.getPageByIndex(pageIndex).getPageId(),

								new ISecurityCheckListener() {
									@Override
									public void failed(ContentException e) {

									}

									@Override
									public void success() {
										try {
											clearPostLoadPageJumpNum();
											mViewPager.post(() -> {
												try {
													mViewPager.setCurrentItem(pageIndex, Math.abs(mViewPager.getCurrentItem() - pageIndex) == 1);
												} catch (Throwable e) {
													readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
												}
											});
										} catch (Throwable e) {
											ReaderManager.reportError(
													new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
											);
										}
									}
								}
						);
					}
				}
			}
		} catch (Throwable e) {
			readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
	}

	@Override
	public void goToNextPage() {
		try {
			goToDirection(1);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Page numbers below 1 are ignored. When the fragment cannot navigate, the number is stored as
	 * the pending jump rather than converted to an index.
	 */
	@Override
	public void goToPage(int pageNum) {
		try {
			if (mViewPager != null && pageNum > 0) {
				if (usableAndResumed()) {
					goToIndex(mPageGroups.getIndexForPnum(pageNum));
				} else {
					setPostLoadPageJumpNum(pageNum);
				}
			}
		} catch (Throwable e) {
			readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
	}

	@Override
	public void goToPrevPage() {
		try {
			goToDirection(-1);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	@Override
	public void goToStartPage() {
		try {
			goToIndex(0);
		} catch (Throwable e) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
	}

	/**
	 * Dispatches actions from the action manager. Returning true marks the action as handled here,
	 * and unrecognised names return false. Navigation, sharing, media and popup actions are
	 * translated into calls on this reader. An ActivityNotFoundException for an audio/mpeg target
	 * also shows a "no audio app" toast.
	 */
	@Override
	public boolean handleAction(Action action) {
		if (action != null) {
			try {
				Action.ActionName name = action.getName();
				HashMap<Action.ActionParam, Object> params = action.getParams();
				boolean hasParams = params != null;
				switch (name) {
					case SHOW_PAGEBLOCKER: {
						// A VISIBILITY of GONE hides the blocker before the FLAG handling below.
						Object visibility = params.get(Action.ActionParam.VISIBILITY);
						if (visibility instanceof Integer
								&& (Integer) visibility == View.GONE) {
							hidePageBlocker();
						}
					}
					// falls through to the blocker flag handling
					case TOGGLE_PAGEBLOCKER: {
						if (hasParams) {
							Object state = params.get(Action.ActionParam.FLAG);
							if (state instanceof Boolean) {
								if ((Boolean) state) {
									showPageBlocker();
								} else {
									hidePageBlocker();
								}
							}
						}
						return true;
					}
					case OPEN_PREVIOUS_PAGE:
						goToPrevPage();
						Log.d(TAG, "Action: " + name);
						return true;
					case OPEN_NEXT_PAGE:
						goToNextPage();
						Log.d(TAG, "Action: " + name);
						return true;
					case OPEN_FIRST_PAGE:
						goToStartPage();
						Log.d(TAG, "Action: " + name);
						return true;
					case OPEN_FINAL_PAGE:
						goToEndPage();
						Log.d(TAG, "Action: " + name);
						return true;
					// The target is taken in priority order: a page GUID, resolved through the
					// groups, then PAGE_INDEX, and only when no index resolves, PAGE_NUM through
					// goToPage.
					case GOTOPAGE: {
						if (hasParams) {
							Object pageGuid = params.get(Action.ActionParam.PAGE_GUID);
							int position = -1;
							if (pageGuid instanceof String) {
								position = mPageGroups.getIndexForId((String) pageGuid);
							} else {
								Object positionObj = params.get(Action.ActionParam.PAGE_INDEX);
								position = positionObj instanceof Integer
										? (Integer) positionObj : -1;
							}
							if (position > -1) {
								goToIndex(position);
							} else {
								Object pageNumber = params.get(Action.ActionParam.PAGE_NUM);
								if (pageNumber instanceof Integer) {
									goToPage((Integer) pageNumber);
								}
							}
						}
						Log.d(TAG, "Action: " + name);
						return true;
					}
					// Unlike GOTOPAGE, this ignores GUIDs and prefers the index over the page
					// number.
					case GOTOPAGENUM: {
						if (hasParams) {
							Object positionObj = params.get(Action.ActionParam.PAGE_INDEX);
							if (positionObj instanceof Integer) {
								goToIndex((Integer) positionObj);
							} else {
								Object pageNumber = params.get(Action.ActionParam.PAGE_NUM);
								if (pageNumber instanceof Integer) {
									goToPage((Integer) pageNumber);
								}
							}
						}
						Log.d(TAG, "Action: " + name);
						return true;
					}
					case ADD_BOOKMARK:
					case REMOVE_BOOKMARK:
					case SAVE_PAGE:
					case REMOVE_PAGE:
						bookmarkSavePageAction(action);
						return true;
					// Only a page fragment that already exists for the current pager item can
					// print; otherwise the action is still reported as handled.
					case PRINT_PAGE: {
						Fragment fragment = mPagesAdapter.getExistingFragment(
								mViewPager.getCurrentItem()
						);
						if (fragment instanceof PageFragment) {
							((PageFragment) fragment).printPage();
						}
						Log.d(TAG, "Action: " + name);
						return true;
					}
					// Returns false when native sharing is disabled, so the action counts as not
					// handled here.
					case SHARE_PAGE:
						if (!ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings().disableNativeShare) {
							sharePageAction(action);
							return true;
						}
						return false;
					// Shares a link to page 1 of the collection, with empty title and description.
					case SHARE_EDITION: {
						if (usable()
								&& !ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings().disableNativeShare
						) {
							Uri shareUri = ReaderManagerInstance.getInstance().getEndpointManager().getShareLink(
									getPageCollection().getId(), 1
							);
							ReaderManagerInstance.getInstance().getSharingManager().share(
									getActivity(), "", "", shareUri.toString(), mRootView
							);
						}
						Log.d(TAG, "Action: " + name);
						return true;
					}
					case OPEN_EXTERNAL: {
						if (hasParams) {
							Object externalAppObj = params.get(Action.ActionParam.URI);
							if (externalAppObj instanceof String) {
								String externalApp = (String) externalAppObj;
								if (!TextUtils.isEmpty(externalApp)) {
									// A MIME_TYPE parameter, when present, is set with the data so
									// the system picks a matching app. A missing app raises
									// ActivityNotFoundException, which the catch below handles.
									Intent i = new Intent(Intent.ACTION_VIEW);
									Object mimeType = params.get(Action.ActionParam.MIME_TYPE);
									if (mimeType instanceof String) {
										i.setDataAndType(Uri.parse(externalApp), (String) mimeType);
									} else {
										i.setData(Uri.parse(externalApp));
									}
									startActivity(i);
								}
							}
						}
						return true;
					}
					case OVERLAY_TOUCHED: {
						if (hasParams) {
							Object mediaObjectObj = params.get(Action.ActionParam.MEDIA_OBJECT);
							if (mediaObjectObj instanceof MediaObject) {
								MediaObject mediaObject = (MediaObject) mediaObjectObj;
								// The target's scheme prefixes are removed to leave a video id.
								// That id replaces {{{ID}}} in the urls_vimeo resource, and the
								// result is opened with ACTION_VIEW.
								if ("VIMEO".equalsIgnoreCase(mediaObject.getMediaType())) {
									String videoId = mediaObject.getTarget().replace("http://", "").replace("tel://", "")
											.replace("https://", "");
									if (!TextUtils.isEmpty(videoId)) {
										String vimeoUrl = getString(R.string.urls_vimeo).replace("{{{ID}}}", videoId);
										Intent i = new Intent(Intent.ACTION_VIEW);
										Object mimeType = params.get(Action.ActionParam.MIME_TYPE);
										if (mimeType instanceof String) {
											i.setDataAndType(Uri.parse(vimeoUrl), (String) mimeType);
										} else {
											i.setData(Uri.parse(vimeoUrl));
										}
										startActivity(i);
									}
								} else if ("VIDEO".equalsIgnoreCase(mediaObject.getMediaType())) {
									if (ReaderManagerInstance.getInstance() != null
											&& ReaderManagerInstance.getInstance().getEmbeddingManager() != null) {
										// The embedded player view is added to the reader
										// container and kept in mVideoPlayerView, which makes
										// canGoBack true until goBack removes it. Without an
										// embed, the target opens in an external app.
										mVideoPlayerView = ReaderManagerInstance.getInstance().getEmbeddingManager()
												.getLightboxVideoPlayerEmbed(getContext(), mediaObject);
										if (mVideoPlayerView != null) {
											ReaderManagerInstance.getInstance().getEmbeddingManager()
													.getReaderContainer().addView(mVideoPlayerView);
										} else {
											String target = mediaObject.getTarget();
											if (!TextUtils.isEmpty(target)) {
												startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
											}
										}
									} else {
										String target = mediaObject.getTarget();
										if (!TextUtils.isEmpty(target)) {
											startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
										}
									}
								}
							}
						}
						return true;
					}
					case EMAIL_LINK: {
						if (hasParams) {
							Object emailObj = params.get(Action.ActionParam.EMAIL);
							if (emailObj instanceof String) {
								String email = (String) emailObj;
								Object header = params.get(Action.ActionParam.TITLE);
								Object body = params.get(Action.ActionParam.CONTENT);
								String headerStr = header instanceof String ? (String) header : null;
								String bodyStr = body instanceof String ? (String) body : null;
								if (!TextUtils.isEmpty(email)) {
									ReaderManagerInstance.getInstance().getSharingManager().email(
											getActivity(), email, headerStr, bodyStr
									);
								}
							}
						}
						return true;
					}
					// Only logs the media type; the action is still reported as handled.
					case TOGGLE_MEDIA: {
						if (hasParams) {
							Object mediaObjectObj = params.get(Action.ActionParam.MEDIA_OBJECT);
							if (mediaObjectObj instanceof MediaObject) {
								MediaObject mediaObject = (MediaObject) mediaObjectObj;
								Log.w(TAG, "Handling MediaObject: " + mediaObject.getMediaType());
							}
						}
						return true;
					}
					case OPEN_POPUP: {
						if (hasParams) {
							Object popupObj = params.get(Action.ActionParam.POPUP_ID);
							if (popupObj instanceof String) {
								String popupId = (String) popupObj;
								PageGroups popups = getPopups();
								// With no popups loaded, a toast is shown if the
								// additional-content download is still running; otherwise the load
								// listener gets INVALID_ARTICLES with the "unavailable" message.
								if (TextUtils.isEmpty(popupId) || popups == null || popups.size() <= 0) {
									if (ReaderManagerInstance.getInstance().getDownloadsManager().getActiveRequest(mContentOptions.additionalUrl) != null) {
										displayToast(getString(R.string.reader_popups_downloading));
									} else if (mLoadListener != null) {
										mLoadListener.failed(new ContentException(
												ContentException.Reason.INVALID_ARTICLES,
												getString(R.string.reader_popups_unavailable),
												TAG
										));
									}
								} else {
									BaseReaderPage page = popups.getPageById(popupId);
									if (page != null) {
										openPopupsList(page);
										return true;
									} else if (mLoadListener != null) {
										mLoadListener.failed(new ContentException(
												ContentException.Reason.INVALID_ARTICLES,
												getString(R.string.reader_popups_unavailable),
												TAG
										));
									}
								}
							}
						}
						return true;
					}
					// Loads the feed at the media object's target and parses it as an image
					// gallery. The gallery activity is launched only for a non-empty gallery. The
					// case returns false even when a gallery opens.
					case OPEN_GALLERY: {
						if (hasParams) {
							Object galleryObj = action.getParam(Action.ActionParam.MEDIA_OBJECT);
							if (galleryObj instanceof MediaObject) {
								MediaObject mediaObject = (MediaObject) galleryObj;
								final String url = mediaObject.getTarget();
								ReaderManagerInstance.getInstance().getContentManager().getFeed(
										url,
										new IContentManager.IContentListener<Feed>() {
											@Override
											public void deliverContent(Feed feed) {
												try {
													if (usable()) {
														JSONObject jsonData = new JSONObject(feed.getContent());
														ImageGallery imageGallery = ReaderManagerInstance.getInstance().getParserManager().parse(
																new ImageGalleryParser(), jsonData, null
														);
														if (imageGallery != null && imageGallery.getGallerySize() > 0) {
															Intent intent = new Intent(getActivity(), ImageGalleryActivity.class);
															intent.putExtra("arg_url", url);
															intent.putExtra("arg_manual_load", true);
															getActivity().startActivity(intent);
														}
													}
												} catch (Throwable e) {
													ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
												}
											}

											@Override
											public void failed(ContentException e) {
												ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
											}
										}
								);
							}
						}
						return false;
					}
					// With no FIT_TO_WIDTH parameter, the current fit-to-width state is toggled.
					// setFitToWidth must run before loadReader so mChangingFitToWidth is already
					// set when loadReader checks it.
					case FIT_WIDTH: {
						boolean fitWidth = !isFitToWidth;
						if (hasParams) {
							Object fitToWidth = params.get(Action.ActionParam.FIT_TO_WIDTH);
							if (fitToWidth instanceof Boolean) {
								fitWidth = (Boolean) fitToWidth;
							}
						}
						setFitToWidth(fitWidth, true);
						loadReader();
						Log.d(TAG, "Action: " + name);
						return true;
					}
					// Each of these carries a ReaderPage under PAGE that is merged into the page
					// groups.
					case UPDATE_PAGE:
					case PAGE_LOADED:
					case ADD_PAGE:
					case UPDATE_TEMPLATE_PAGE: {
						if (hasParams) {
							Object pageObj = params.get(Action.ActionParam.PAGE);
							if (pageObj instanceof ReaderPage) {
								ReaderPage readerPage = (ReaderPage) pageObj;
								updatePageContent(readerPage);
							}
						}
						return true;
					}
					// A ZOOM_IN with a page number other than -1 is turned into a GOTOPAGE
					// broadcast and ends here. Otherwise it continues into the zoom-level check.
					case ZOOM_IN: {
						if (hasParams) {
							Object pageNumObj = params.get(Action.ActionParam.PAGE_NUM);
							if (pageNumObj instanceof Integer) {
								int pageNum = (Integer) pageNumObj;
								if (pageNum != -1) {
									Action gotoAction = new Action(Action.ActionName.GOTOPAGE, TAG,
											Action.ActionParam.PAGE_NUM, Integer.valueOf(pageNum));
									ReaderManagerInstance.getInstance().getActionManager().notify(gotoAction);
									return true;
								}
							}
						}
					}
					// falls through to the zoom level handling
					case ZOOM_OUT: {
						// A zoom above 1.0 with persistPDFPageZoomState enabled forces a page-list
						// refresh in the adapter. The case returns false.
						if (hasParams) {
							Object zoomLevel = params.get(Action.ActionParam.PDF_ZOOM_LEVEL);
							if (zoomLevel instanceof Double
									&& (Double) zoomLevel > 1.0
									&& getConfig().getSettings().persistPDFPageZoomState) {
								updateAdapter(true);
							}
						}
						return false;
					}
					case NOT_SUPPORTED:
						ReaderManagerInstance.getInstance().getActionManager().handleNotSupported(getContext(), action);
						return true;
					default:
						return false;
				}
			} catch (Throwable e) {
				if (e instanceof ActivityNotFoundException) {
					Object mimeType = action.getParam(Action.ActionParam.MIME_TYPE);
					if (mimeType instanceof String) {
						if ("audio/mpeg".equalsIgnoreCase((String) mimeType)) {
							PSUtils.displayToast(getContext(), getResources().getString(R.string.error_no_audio_app));
						}
					}
				}
				ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ex.setInternalException(e);
				ReaderManager.reportError(ex);
			}
		}
		return false;
	}

	/**
	 * Hands a media object tapped in a PDF link to the media loader, together with the collection
	 * and its last-modified value.
	 */
	protected void handleOverlayClicked(MediaObject mediaObject) {
		try {
			ReaderManagerInstance.getInstance().getMediaLoader().loadMediaObject(
					getActivity(),
					mediaObject,
					mPageCollection,
					mPageCollection.getLastModified()
			);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * True only once a collection is set and its groups are loaded, which is the guard
	 * doPostLoadPageJump, getPageCount and shouldResetAdapter use.
	 */
	public boolean hasContent() {
		return mPageCollection != null && mPageGroups != null;
	}

	/**
	 * Posted to the view so it can be called from any thread.
	 */
	public void hidePageBlocker() {
		try {
			if (mPagerBlocker != null) {
				mPagerBlocker.post(() -> mPagerBlocker.setVisibility(View.GONE));
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	public boolean isContentReady(T edition) {
		return edition != null && edition.getPages() != null;
	}

	/**
	 * A forced dual spread wins over a forced single spread, and both win over the
	 * orientation-driven flag.
	 */
	@Override
	public boolean isDualPageSpread() {
		if (forceDualPageSpread) {
			return true;
		} else if (forceSinglePageSpread) {
			return false;
		} else {
			return isDualPageSpread;
		}
	}

	/**
	 * A forced dual spread never fits to width. A broadsheet in landscape also reports false
	 * unless a single spread is forced.
	 */
	@Override
	public boolean isFitToWidth() {
		if (forceDualPageSpread) {
			return false;
		} else if (forceSinglePageSpread) {
			return isFitToWidth;
		} else if (isBroadsheet && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return false;
		} else {
			return isFitToWidth;
		}
	}

	@Override
	public boolean isForceSinglePageSpread() {
		return forceSinglePageSpread;
	}

	@Override
	public boolean isForcedDualPageSpread() {
		return forceDualPageSpread;
	}

	public boolean isLandscape() {
		return isLandscape(getResources().getConfiguration());
	}

	public boolean isLandscape(int orientation) {
		return orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public boolean isLandscape(Configuration config) {
		return isLandscape(config.orientation);
	}

	@Override
	public boolean isReaderLoadBlocked() {
		return mBlockReaderLoad;
	}

	/**
	 * The unique-id checker returns the current edition GUID, or "" when there is none. The spread
	 * and fit flags come from the resolved getters, not the raw fields.
	 */
	protected void loadAdapter() {
		try {
			mPagesAdapter = createPagesAdapter();
			mPagesAdapter.setPageCallback(mPageCallback);
			mPagesAdapter.setUniqueIdChecker(() -> {
				try {
					return mPageCollection == null ? "" : mPageCollection.getEditionGuid();
				} catch (Throwable e) {
					ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
					ex.setInternalException(e);
					ReaderManager.reportError(ex);
				}
				return "";
			});
			mPagesAdapter.setDualPageSpread(isDualPageSpread());
			mPagesAdapter.setFitToWidth(isFitToWidth());
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * A collection without page groups is fetched in full first; otherwise it goes straight to
	 * onCollectionObtained. Both paths end in onContentsObtained.
	 */
	public void loadCollection() {
		try {
			if (mPageCollection != null) {
				mPageCollection.getId();
				PageGroups pageGroups = mPageCollection.getPageGroups();
				if (pageGroups == null) {
					obtainCollection(
							mPageCollection,
							new IContentManager.IContentListener<T>() {
								@Override
								public void deliverContent(T edition) {
									onCollectionObtained(edition);
								}

								@Override
								public void failed(ContentException e) {
									onContentException(e);
								}
							}
					);
				} else {
					onCollectionObtained(mPageCollection);
				}
			}
		} catch (Throwable e) {
			onContentException(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Binds the adapter and settles the current page. It runs only when the fragment is usable and
	 * the pager and groups exist; otherwise the load listener receives CANT_RECOVER.
	 */
	@Override
	public void loadContent(boolean fixBrokenStates) {
		try {
			if (usable() && mViewPager != null && mPageGroups != null) {
				if (mPagesAdapter == null) {
					loadAdapter();
				}
				if (shouldResetAdapter()) {
					mViewPager.setAdapter(mPagesAdapter);
				}
				updateAdapter(false);
				int index = mCurrentPageIndex;
				// After a first load, rotation or fit change, the pending jump decides the index.
				// With an existing index, the current page is refreshed from that group's left
				// page. With no index, the pending jump is used.
				if (mIsFirstLoad || mChangingOrientation || mChangingFitToWidth) {
					int tempIndex;
					if ((tempIndex = doPostLoadPageJump()) != -1) {
						index = tempIndex;
					}
				} else if (index > -1) {
					PageGroup pageGroup = mPageGroups.get(index);
					BaseReaderPage page = pageGroup.getLeft();
					if (page != null) {
						updateCurrentPage(page, index, pageGroup);
					}
				} else {
					int tempIndex;
					if ((tempIndex = doPostLoadPageJump()) != -1) {
						index = tempIndex;
					}
				}
				// The EDITION_LOADED broadcast reuses the page-change action's parameters, and it
				// is skipped during rotation.
				if (fixBrokenStates
						&& !mChangingOrientation
						&& mCurrentPage != null
						&& mPageGroups != null
						&& mPageGroups.size() > 0
				) {
					Action action = createPageChangeAction(index, mCurrentPage);
					if (action != null) {
						action.setName(Action.ActionName.EDITION_LOADED);
						action.addParam(Action.ActionParam.FIT_TO_WIDTH, isFitToWidth);
						ReaderManagerInstance.getInstance().getActionManager().notify(action);
					}
				}
				if (getVisibility() != View.VISIBLE) {
					setVisibility(View.VISIBLE);
				}
				if (mIsFirstLoad) {
					mIsFirstLoad = false;
				}
				// These flags are cleared only here, after the jump has used them.
				mChangingOrientation = false;
				mChangingFitToWidth = false;
				promptForDownload();
			} else {
				if (mLoadListener != null) {
					mLoadListener.failed(new ContentException(
							ContentException.Reason.CANT_RECOVER,
							TAG
					));
				}
			}
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Existing groups are updated in place with the new page list. New groups are adopted, set to
	 * the dual mode, and reversed when their order does not match the requested direction. Page
	 * zero fills the left slot of group 0 only when mInsertPageZero is true. Content loading is
	 * then posted to the UI thread.
	 */
	protected void loadPages(
			PageGroups pageGroups,
			boolean dps,
			boolean reversed
	) {
		try {
			if (mPageGroups != null) {
				mPageGroups.update(pageGroups.getPageList(), dps, false);
			} else if (pageGroups != null) {
				mPageGroups = pageGroups;
				mPageGroups.setDualPageMode(dps);
				if (reversed != mPageGroups.isReversed()) {
					mPageGroups.reversePages();
				}
			}
			if (mPageZero != null) {
				PageGroup pageGroup = mPageGroups.get(0);
				if (mInsertPageZero) {
					pageGroup.setLeft(mPageZero);
				} else {
					pageGroup.setLeft(null);
				}
			}
			if (mPageGroups != null) {
				mPageCollection.setPageGroups(mPageGroups);
			}
			mPageGroupsNeedUpdate = false;
			PSThreadManager.getInstance().submitOnUiThread(mLoadContentRunnable);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Uses the spread decision from shouldBeDualPageSpread and the manager's right-to-left mode.
	 */
	@Override
	public void loadPages(List<BaseReaderPage> pages, boolean keepPosition) {
		try {
			loadPages(
					pages, shouldBeDualPageSpread(), ReaderManagerInstance.getInstance().isRightToLeftMode()
			);
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	protected void loadPages(
			List<BaseReaderPage> pages,
			boolean dps,
			boolean reversed
	) {
		try {
			loadPages(new PageGroups(pages), dps, reversed);
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Central reload step, used on creation, configuration change, fit-to-width change and
	 * collection change. Settings load only on the first load. The PDF zoom level is reset to 0
	 * each time.
	 */
	protected void loadReader() {
		try {
			if (isFirstLoad()) {
				loadSettings();
			}
			PSUtils.setCurrentPDFZoomLevel(0.0D);
			// updateOrientation is the first operand, so it always runs and mChangingOrientation
			// is refreshed. The change is broadcast only when this is not the first load.
			if (
					(mChangingOrientation = updateOrientation(
							getResources().getConfiguration().orientation
					))
							|| isFirstLoad()
			) {
				onOrientationChanged(!isFirstLoad());
			}
			if (mChangingFitToWidth) {
				mPageGroupsNeedUpdate = true;
				Log.d(TAG, "loadReader: mChangingFitToWidth true");
			}
			// A changing collection, or a map with no observed pages yet, means the full
			// collection is loaded. Otherwise only the groups are rebuilt, and only when a spread,
			// fit or page-zero change has flagged them.
			if (mChangingCollection
					|| (mObservedPages != null
					&& mObservedPages.size() == 0)
			) {
				loadCollection();
			} else {
				if (mPageGroupsNeedUpdate) {
					loadPages(
							mPageGroups,
							shouldBeDualPageSpread(),
							ReaderManagerInstance.getInstance().isRightToLeftMode()
					);
				}
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Fetches page zero asynchronously and downloads its offline image. A failure disables
	 * page-zero insertion. A broadsheet edition being switched to is forced into fit-to-width, and
	 * the current page is kept as the jump. A page number or page id in the content options
	 * becomes the pending jump.
	 */
	protected void loadSettings() {
		try {
			if (mPageCollection != null) {
				ReaderManagerInstance.getInstance().getContentManager().getPageZero(
						mPageCollection.getId(),
						new IContentManager.IContentListener<PageZero>() {
							@Override
							public void deliverContent(PageZero content) {
								mPageZero = content;
								ReaderManagerInstance.getInstance().getImageManager().downloadImage(
										getContext(),
										mPageZero.getOfflineImage(),
										new IContentManager.IContentListener<ByteContent>() {
											@Override
											public void deliverContent(ByteContent content) {
												mPageZero.setPageContent(content);
											}

											@Override
											public void failed(ContentException e) {
												Log.d(TAG, "failed: ");
											}
										}
								);
								pageZeroLoaded();
							}

							@Override
							public void failed(ContentException e) {
								mPageZero = null;
								mInsertPageZero = false;
							}
						}
				);
			}
			PSConfig config = ReaderManagerInstance.getInstance().getConfigManager().getConfig();
			if (config != null) {
				PSConfigGenericReader reader = config.getReader();
				if (reader != null) {
					PSConfigGenericReaderSettings settings = reader.getSettings();
					if (settings != null) {
						boolean broadsheet = settings.broadsheet;
						if (broadsheet && mChangingCollection) {
							isBroadsheet = broadsheet;
							if (!isFitToWidth) {
								alreadyTrackedOpening = true;
								if (isFirstLoad()) {
									wasFitToWidth = true;
								} else {
									wasFitToWidth = isFitToWidth;
								}
								isFitToWidth = true;
								if (mCurrentPage != null) {
									setPostLoadPageJumpNum(mCurrentPage.getPageNum());
								}
							}
						}
					}
				}
			}
			if (mContentOptions != null) {
				// A positive pageNum is cleared in the options but kept locally, so it is applied
				// once. Options with pageNum 0 and a pageId that resolves to page 7 give a jump to
				// 7. An unresolved id gives 0 and no jump.
				int pageNum = mContentOptions.pageNum;
				if (pageNum > 0) {
					mContentOptions.pageNum = 0;
				} else if (!TextUtils.isEmpty(mContentOptions.pageId)) {
					PageGroups groups = getPageGroups();
					BaseReaderPage pageById = groups != null ? groups.getPageById(mContentOptions.pageId) : null;
					pageNum = pageById != null ? pageById.getPageNum() : 0;
				} else {
					pageNum = 0;
				}
				if (pageNum > 0) {
					setPostLoadPageJumpNum(pageNum);
				}
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Observers owned by this fragment are removed before a new one is added, so emissions are not
	 * handled twice. Each emission is handed off the UI thread to onCollectionObserved.
	 */
	public void observeCollection(LiveData liveData) {
		trackEditionOpened();
		PSThreadManager.getInstance().submitOnUiThread(() -> {
			try {
				if (liveData != null) {
					if (liveData.hasObservers()) {
						liveData.removeObservers(this);
					}
					liveData.observe(this, t -> {
						Log.d(TAG, "observeCollection: ");
						T collection = (T) t;
						PSThreadManager.getInstance().submit(
								() -> {
									try {
										if (collection != null) {
											PSReader.this.onCollectionObserved(collection);
										}else {
											Log.d(TAG, "observeCollection: else");
										}
									} catch (Throwable ex1) {
										ContentException ex2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
										ex2.setInternalException(ex1);
										ReaderManager.reportError(ex2);
									}
								},
								"observeCollection"
						);
					});
				} else if (PSUtils.isDebug()) {
					Log.w(TAG, "liveCollection was null, is content still observed?");
				}
			} catch (Throwable e) {
				ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ex.setInternalException(e);
				ReaderManager.reportError(ex);
			}
		});
	}

	/**
	 * Observes a page once per page id, tied to the lifecycle of the page fragment at position.
	 * Nothing is observed until that fragment exists. Emitted pages update the groups only when
	 * they match the current page id.
	 */
	public void observePage(BaseReaderPage page, int position) {
		if (page != null) {
			try {
				String pageId = page.getId();
				if(!mObservedPages.containsKey(pageId)) {
					LifecycleOwner owner = mPagesAdapter.getExistingFragment(position);
					if (owner != null) {
						ContentOptions pageOptions = new ContentOptions();
						pageOptions.pageType = page.getPageType();
						pageOptions.pageId = pageId;
						LiveData liveData = getLivePageObserver(pageOptions);
						if (liveData != null) {
							mObservedPages.put(pageId, liveData);
							Observer livePage = t -> {
								try {
									ReaderPage readerPage = (ReaderPage) t;
									if (readerPage != null && readerPage.getId().equals(mCurrentPageId)) {
										updatePageContent(readerPage);
									}
								} catch (Exception e) {
									ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
									ex.setInternalException(e);
									ReaderManager.reportError(ex);
								}
							};
							PSThreadManager.getInstance().submitOnUiThread(new Runnable() {
								@Override
								public void run() {
									try {
										liveData.observe(owner, livePage);
									} catch (Exception e) {
										ReaderManager.reportError(
												new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
										);
									}
								}
							});
						}
					}
				}
			} catch (Exception e) {
				ReaderManager.reportError(
						new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
				);
			}
		}
	}

	public void observePages() {

	}

	/**
	 * The wrapped listener merges or replaces the collection through updateCollection before the
	 * caller's listener runs. A missing uniqueId defaults to the publication id, and a missing
	 * path to the collection's content directory or the path manager's path.
	 */
	public void obtainCollection(T pageCollection, IContentManager.IContentListener<T> listener) {
		try {
			IContentManager.IContentListener<T> contentListener = new IContentManager.IContentListener<T>() {
				@Override
				public void deliverContent(T edition) {
					try {
						updateCollection(edition);
						if( listener != null ){
							listener.deliverContent(edition);
						}
					} catch (Throwable e) {
						ReaderManager.reportError(
								new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
						);
					}
				}

				@Override
				public void failed(ContentException e) {
					if( listener != null ){
						listener.failed(e);
					}
				}
			};
			if (TextUtils.isEmpty(mContentOptions.uniqueId)) {
				mContentOptions.uniqueId = mPageCollection.getPublicationId();
			}
			if (TextUtils.isEmpty(mContentOptions.requestedPath)) {
				String path = mPageCollection.getContentDir();
				if (TextUtils.isEmpty(path)) {
					path = ReaderManagerInstance.getInstance().getPathManager().getCurrentPathForContent(mPageCollection);
				}
				mContentOptions.requestedPath = path;
			}
			// Hook called after the defaults above, so subclasses can override any option before
			// the request.
			addExtraContentOptions( mContentOptions );
			ReaderManagerInstance.getInstance().getContentManager().getEdition(
					pageCollection.getId(),
					mContentOptions,
					(IContentManager.IContentListener<PageCollection>) (IContentManager.IContentListener) contentListener
			);
		} catch (Throwable e) {
			onContentException(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Reports the pages already held by the collection; there is no fetch here. A missing
	 * collection or page list fails with INVALID_PAGES.
	 */
	public void obtainPages(
			T pageCollection,
			IContentManager.IContentListListener<List<? extends BaseReaderPage>> listener
	) {
		try {
			if (pageCollection != null && pageCollection.getPages() != null) {
				if( listener != null ) {
					listener.deliverContent(pageCollection.getPages());
				}
			} else {
				if( listener != null ) {
					listener.failed(new ContentException(ContentException.Reason.INVALID_PAGES, TAG));
				}
			}
		} catch (Throwable e) {
			onContentException(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Only the failure path reports to the listener; a collection with pages produces no callback.
	 */
	public void obtainSections(
			T pageCollection,
			IContentManager.IContentListListener<List<? extends IContent>> listener
	) {
		try {
			if (pageCollection == null || pageCollection.getPages() == null) {
				if( listener != null ) {
					listener.failed(new ContentException(ContentException.Reason.INVALID_PAGES, TAG));
				}
			}
		} catch (Throwable e) {
			onContentException(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * The parent fragment manager is used for popups unless setPopupFragmentManager already
	 * supplied one.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			if (isAdded() && mPopupFragmentManager == null) {
				mPopupFragmentManager = getParentFragmentManager();
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Live updates are merged only when they match the loaded collection and its groups exist.
	 * Merging ends the collection change.
	 */
	public void onCollectionObserved(T pageCollection) {
		try {
			if( mPageCollection.getId().equals(pageCollection.getId())
				&& mPageGroups != null
			) {
				updateCollectionState(pageCollection);
				mChangingCollection = false;
			} else {
				Log.d(TAG, "onCollectionObserved: else");
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * When switching editions, the outgoing collection is kept as mPreviousCollection if the new
	 * one differs and has content and this is not the first load. shouldResetAdapter reads it
	 * later. Live observation starts before pages are checked, and empty pages are filled through
	 * obtainPages.
	 */
	public void onCollectionObtained(T pageCollection) {
		try {
			if (mChangingCollection) {
				boolean isNotSameEdition = !pageCollection.equals(mPageCollection);
				if (isNotSameEdition && pageCollection.hasContent() && !isFirstLoad()) {
					mPreviousCollection = mPageCollection;
				}
			}

			LiveData liveData = getLiveCollection(pageCollection.getId(), mContentOptions);
			observeCollection(liveData);
			List<BaseReaderPage> pages = pageCollection.getPages();
			if (pages == null || pages.isEmpty()) {
				obtainPages(
						pageCollection,
						new IContentManager.IContentListListener<List<? extends BaseReaderPage>>() {
							@Override
							public void deliverContent(List<? extends BaseReaderPage> readerPages) {
								onContentsObtained(pageCollection);
							}

							@Override
							public void failed(ContentException e) {
								onContentException(e);
							}
						}
				);
			} else {
				onContentsObtained(pageCollection);
			}

		} catch (Throwable e) {
			onContentException(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Rotation and similar changes reload only while resumed; otherwise the next load picks up the
	 * new orientation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		try {
			if (usableAndResumed()) {
				loadReader();
			}
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * The collection stored under "arg_edition" in PSDataHolder marks the one already loaded, so a
	 * repeated delivery of the same id does not rebuild the pages. resetContents removes that
	 * entry so a later load proceeds.
	 */
	public void onContentsObtained(T pageCollection) {
		try {
			PageCollection currentEdition = null;
			Object editionObj = PSDataHolder.getInstance().getData("arg_edition");
			if (editionObj instanceof PageCollection) {
				currentEdition = (PageCollection) editionObj;
			}
			boolean differentEdition = (currentEdition == null
					|| !pageCollection.getId().equals(currentEdition.getId())
			);
			if (isContentReady(pageCollection) && differentEdition) {
				PSDataHolder.getInstance().saveData("arg_edition", pageCollection);
				loadPages(
						getPageGroups(),
						shouldBeDualPageSpread(),
						ReaderManagerInstance.getInstance().isRightToLeftMode()
				);
			}
		} catch (Throwable e) {
			onContentException(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}

	/**
	 * trackEditionClosed runs before resetContents because it needs mPageCollection. The adapter
	 * is detached and the embed container cleared so they do not hold this fragment's views.
	 */
	@Override
	public void onDestroy() {
		try {
            trackEditionClosed();
			resetContents();
			mLoadListener = null;
			if( mViewPager != null ){
				mViewPager.setAdapter(null);
				mViewPager = null;
			}
			mContentOptions = null;
			if( mPageSelectPrompt != null) {
				mPageSelectPrompt.onDestroy();
			}
			if( mDownloadEditionDialog != null) {
				mDownloadEditionDialog.onDestroy();
			}
			if( mVideoPlayerView instanceof SimpleMediaPlayer) {
				((SimpleMediaPlayer)mVideoPlayerView).onDestroy();
			}
			if( ReaderManagerInstance.getInstance() != null && ReaderManagerInstance.getInstance().getEmbeddingManager() != null ){
				ReaderManagerInstance.getInstance().getEmbeddingManager().clearEmbedsForList(null);
			}
			mVideoPlayerView = null;
			if( ReaderManagerInstance.getInstance() != null && ReaderManagerInstance.getInstance().getEmbeddingManager() != null ){
				ReaderManagerInstance.getInstance().getEmbeddingManager().setReaderContainer( null );
			}
			mPostLoadPageJumpNum = -1;
			mCurrentOrientation = Configuration.ORIENTATION_UNDEFINED;
			mPreviousOrientation = Configuration.ORIENTATION_UNDEFINED;
			mActionInProgress = false;
			mHandler.removeCallbacks(mResetActionInProgressRunnable);
			mPageType = null;
			ReaderManagerInstance.getInstance().getActionManager().removeObserver(this);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		try {
			clearObservedPages();
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		super.onDestroyView();
	}

	/**
	 * Recomputes the spread for the orientation. With notifyChange it broadcasts
	 * ORIENTATION_CHANGED with the current page.
	 */
	public void onOrientationChanged(int orientation, boolean notifyChange) {
		try {
			updateDoublePaged(orientation);
			if (notifyChange) {
				Action action = new Action(Action.ActionName.ORIENTATION_CHANGED, TAG);
				action.addParam(Action.ActionParam.ORIENTATION, orientation);
				addPageParams(action, mCurrentPage);
				addDefaultParams(action);
				ReaderManagerInstance.getInstance().getActionManager().notify(action);
			}
			if (!FirebaseApp.getApps(getContext()).isEmpty()) {
				FirebaseCrashlytics.getInstance().log(getClass().getSimpleName() + ".onOrientationChanged: " + orientation);
			}
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	public void onOrientationChanged(boolean notifyChange) {
		try {
			onOrientationChanged(mCurrentOrientation, notifyChange);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Responds to the pager's selection. A popup page with a parent page stores that parent as a
	 * jump. Swipes are limited toward locked neighbours: a locked next group allows only LEFT, a
	 * locked previous group only RIGHT, and both allow NONE. The change is broadcast and tracked
	 * only when refreshContentFocus is true.
	 */
	public void onPageChanged(int newPageIndex, boolean refreshContentFocus) {
		if( newPageIndex > -1 ){
			try {
				if (mPageGroups != null && mPageGroups.size() > 0) {
					PageGroup pageGroup = mPageGroups.get(newPageIndex);
					BaseReaderPage page;
					if ((page = pageGroup.getPage()) != null) {
						if (
								page.getPageType().equals("popup")
										&& page.getParentPage() > 0
						) {
							setPostLoadPageJumpNum(page.getParentPage(), "popup");
						}
						updateCurrentPage(page, newPageIndex, pageGroup);
						requestContentFocus();
						PSViewPager.SwipeDirection allowedDirection = PSViewPager.SwipeDirection.BOTH;
						boolean locked = mNextPageGroup != null
								&& ReaderManagerInstance.getInstance().getSecurityManager().isPageLocked(
								mNextPageGroup.getPage()
						);
						boolean mayBeLocked = mPreviousPageGroup != null
								&& ReaderManagerInstance.getInstance().getSecurityManager().isPageLocked(
								mPreviousPageGroup.getPage()
						);
						if( locked && mayBeLocked ){
							allowedDirection = PSViewPager.SwipeDirection.NONE;
						} else if( locked ){
							allowedDirection = PSViewPager.SwipeDirection.LEFT;
						}else if( mayBeLocked ){
							allowedDirection = PSViewPager.SwipeDirection.RIGHT;
						}
						mViewPager.setAllowedDirection(allowedDirection);
						if( refreshContentFocus ){
							Action action = createPageChangeAction(newPageIndex, page);
							if (action != null) {
								ReaderManagerInstance.getInstance().getActionManager().notify(action);
							}
							Bundle props = new Bundle();
							props.putBoolean("dualpagespread",isDualPageSpread());
							ReaderManagerInstance.getInstance().getTrackingManager().trackPageChanged(
									getContext(),
									getPageCollection(),
									getCurrentPage(),
									props
							);
						}
					}
				}
			} catch (Throwable e) {
				readerLoadFailure(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
			}
		}
	}

	/**
	 * Fires the listener's loaded() once. A group that is not current replaces the entry with the
	 * same id in mPageGroups. Either way PAGE_LOADED is broadcast with the group under PAGE.
	 */
	public void onPageLoaded(PageGroup pageGroup, boolean isNewCurrentPage) {
		try {
			if (!mContentLoaded) {
				if (mLoadListener != null) {
					mLoadListener.loaded();
				}
				mContentLoaded = true;
			}

			if (isNewCurrentPage) {
				updateCurrentPage(pageGroup.getPage(), mCurrentPageIndex, pageGroup);
				requestContentFocus();
			} else {
				int index = mPageGroups.getIndexForId(pageGroup.getId());
				mPageGroups.set(index, pageGroup);
			}
			Action action = new Action(Action.ActionName.PAGE_LOADED, TAG);
			action.addParam(Action.ActionParam.PAGE, pageGroup);
			addPageParams(action, pageGroup.getPage());
			addDefaultParams(action);
			ReaderManagerInstance.getInstance().getActionManager().notify(action);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * The current page number is stored as the jump so resume returns to it. Video and embeds are
	 * paused and the action observer disabled until doOnPostResume. When the savePSConfig hook
	 * allows it, the config is saved.
	 */
	@Override
	public void onPause() {
		try {
			if (mCurrentPage != null) {
				setPostLoadPageJumpNum(Integer.valueOf(mCurrentPage.getPageNum()));
			}
			if (mVideoPlayerView instanceof SimpleMediaPlayer) {
				((SimpleMediaPlayer) mVideoPlayerView).getMediaPlayer().pause();
			}
			if( ReaderManagerInstance.getInstance() != null
					&& ReaderManagerInstance.getInstance().getEmbeddingManager() != null){
				ReaderManagerInstance.getInstance().getEmbeddingManager().onPause();
			}
			mPreviousOrientation = mCurrentOrientation;
			if( mPageSelectPrompt != null) {
				mPageSelectPrompt.onPause();
			}
			ReaderManagerInstance.getInstance().getActionManager().disableObserver(this);
			if (savePSConfig()) {
				PSConfig config = ReaderManagerInstance.getInstance().getConfigManager().getConfig();
				if (config != null) {
					ReaderManagerInstance.getInstance().saveReaderConfig(config, "renewal_psconfigfile");
				}
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
		super.onPause();
	}

	/**
	 * A jump above 0 replaces pageNum in the options, so loadSettings will apply it to the
	 * restored edition.
	 */
	protected void onRestoredEditionObtained(T pageCollection) {
		try {
			ContentOptions options = mContentOptions;
			if (options == null) {
				options = new ContentOptions();
			}
			if (mPostLoadPageJumpNum > 0) {
				options.pageNum = mPostLoadPageJumpNum;
			}
			updateCollection(pageCollection, options);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * These keys must match those read in onViewStateRestored.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
			outState.putParcelable("contentoptions", mContentOptions);
			outState.putString("pagetype", mPageType);
			outState.putBoolean("forcedualpagespread", forceDualPageSpread);
			outState.putBoolean("dualpagespread", isDualPageSpread);
			outState.putBoolean("fitToWidth", isFitToWidth);
			outState.putBoolean("wasFitToWidth", wasFitToWidth);
			outState.putInt("postloadpagejump", mPostLoadPageJumpNum);
			outState.putInt("currentorientation", mCurrentOrientation);
			outState.putInt("previousorientation", mPreviousOrientation);
			outState.putString("currentpageid", mCurrentPageId);
			outState.putInt("currentpageindex", mCurrentPageIndex);
			outState.putInt("previouspageindex", mPreviouslyViewedPageIndex);
			outState.putBoolean("trackedopening", alreadyTrackedOpening);
			if (mPageCollection != null) {
				outState.putString("editionguid", mPageCollection.getEditionGuid());
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		resetFirstLoad();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		try {
			mPagerBlocker = view.findViewById(R.id.readerPager_touchBlocker);
			if (mPagerBlocker != null) {
				mPagerBlocker.setOnClickListener(v -> {
				if (canGoBack()) {
					goBack();
				} else {
					getActivity().onBackPressed();
				}
			});
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Restores the fields saved above. The edition is then fetched again by GUID and passed
	 * through onRestoredEditionObtained, because the collection itself is not saved.
	 */
	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (savedInstanceState != null) {
			try {
				alreadyTrackedOpening = savedInstanceState.getBoolean("trackedopening");
				mContentOptions = savedInstanceState.getParcelable("contentoptions");
				mPageType = savedInstanceState.getString("pagetype");
				forceDualPageSpread = savedInstanceState.getBoolean("forcedualpagespread");
				isDualPageSpread = savedInstanceState.getBoolean("dualpagespread");
				isFitToWidth = savedInstanceState.getBoolean("fitToWidth");
				wasFitToWidth = savedInstanceState.getBoolean("wasFitToWidth");
				mPostLoadPageJumpNum = savedInstanceState.getInt("postloadpagejump");
				mCurrentOrientation = savedInstanceState.getInt("currentorientation");
				mPreviousOrientation = savedInstanceState.getInt("previousorientation");
				mCurrentPageId = savedInstanceState.getString("currentpageid");
				mCurrentPageIndex = savedInstanceState.getInt("currentpageindex");
				mPreviouslyViewedPageIndex = savedInstanceState.getInt("previouspageindex");
				String editionGuid = savedInstanceState.getString("editionguid");
				if (!TextUtils.isEmpty(editionGuid)) {
					ReaderManagerInstance.getInstance().getContentManager().getEdition(
							editionGuid,
							(IContentManager.IContentListener<PageCollection>) (IContentManager.IContentListener) new IContentManager.IContentListener<T>() {
								@Override
								public void deliverContent(T pageCollection) {
									onRestoredEditionObtained(pageCollection);
								}

								@Override
								public void failed(ContentException e) {
									if (mLoadListener != null) {
										mLoadListener.failed(e);
									}
								}
							}
					);
				}
			} catch (Throwable e) {
				ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ex.setInternalException(e);
				ReaderManager.reportError(ex);
			}
		}
	}

	abstract protected void openPopupsList(BaseReaderPage basePage);

	protected void pageZeroLoaded() {}

	/**
	 * A dual group prompts for left, right or both. The dialog is used when the config asks for it
	 * or when the prompt view is missing; otherwise the inline prompt is shown under the touch
	 * blocker. A single group toggles one page: the page named by the action's PAGE_GUID when
	 * found, or else the current group's page.
	 */
	protected void promptForDoublePage(
			final T pageCollection,
			final boolean isBookmark,
			String message,
			final Action action
	) {
		try {
			if (mCurrentPageGroup.isDualPage()) {
				PageSelectedListener listener = new PageSelectedListener() {
					@Override
					public void bothPagesSelected() {
						try {
							if( mCurrentPageGroup != null ){
								ReaderManagerInstance.getInstance().getBookmarkManager().toggleBookmark(
										mCurrentPageGroup.getLeft(), pageCollection, isBookmark, null
								);
								ReaderManagerInstance.getInstance().getBookmarkManager().toggleBookmark(
										mCurrentPageGroup.getRight(), pageCollection, isBookmark, null
								);
							}
						} catch (Throwable e) {
							ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
							ex.setInternalException(e);
							ReaderManager.reportError(ex);
						}
					}

					@Override
					public void leftPageSelected() {
						try {
							if( mCurrentPageGroup != null ) {
								ReaderManagerInstance.getInstance().getBookmarkManager().toggleBookmark(
										mCurrentPageGroup.getLeft(), pageCollection, isBookmark, null
								);
							}
						} catch (Throwable e) {
							ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
							ex.setInternalException(e);
							ReaderManager.reportError(ex);
						}
					}

					@Override
					public void rightPageSelected() {
						try {
							if( mCurrentPageGroup != null ) {
								ReaderManagerInstance.getInstance().getBookmarkManager().toggleBookmark(
										mCurrentPageGroup.getRight(), pageCollection, isBookmark, null
								);
							}
						} catch (Throwable e) {
							ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
							ex.setInternalException(e);
							ReaderManager.reportError(ex);
						}
					}
				};
				String strLeft = getString(R.string.left);
				String strRight = getString(R.string.right);
				String strTitle = getString(R.string.ps_pageSelectPrompt_title);
				if (!isBookmark) {
					strTitle = getString(R.string.ps_pageSelectPrompt_title_downloads);
				}
				String strBoth = getString(R.string.ps_pageSelectPrompt_both);
                final PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
				// For left and right, a valid translation is preferred, then the page variant. The
				// title uses dpsTitle, or else the bookmarks translation for bookmark actions.
				if (translations != null) {
					if (PSUtils.isValidString(translations.left)) {
						strLeft = translations.left;
					} else if (!TextUtils.isEmpty(translations.leftPage)) {
						strLeft = translations.leftPage;
					}
					if (PSUtils.isValidString(translations.right)) {
						strRight = translations.right;
					} else if (!TextUtils.isEmpty(translations.rightPage)) {
						strRight = translations.rightPage;
					}
					if (!TextUtils.isEmpty(translations.bothPages)) {
						strBoth = translations.bothPages;
					}
					if (!TextUtils.isEmpty(translations.dpsTitle)) {
						strTitle = translations.dpsTitle;
					} else if (isBookmark && !TextUtils.isEmpty(translations.bookmarks)) {
						strTitle = translations.bookmarks;
					}
				}
				if (ReaderManagerInstance.getInstance().getConfigManager().getUseDialogForPageSelectPrompt() || mPageSelectPrompt == null) {
					PSUtils.showSelectPageDialog(
							getActivity(),
							message,
							strLeft,
							strRight,
							listener,
							(ViewGroup)getView()
					);
				} else {
					setupPagePromptIcons();
					mPageSelectPrompt.setTitle(strTitle);
					if( translations  != null
							&& !TextUtils.isEmpty(translations.whichPagesBookmark)){
						mPageSelectPrompt.setDescription( translations.whichPagesBookmark );
					} else {
						mPageSelectPrompt.setDescription(message);
					}
					mPageSelectPrompt.setLeftPageText(strLeft);
					mPageSelectPrompt.setRightPageText(strRight);
					mPageSelectPrompt.setBothPagesText(strBoth);
					mPageSelectPrompt.setPageSelectedListener(listener);
					mPageSelectPrompt.setPageGroup(mCurrentPageGroup);
					mPageSelectPrompt.showView();
					showPageBlocker();
				}
			} else {
				BaseReaderPage page = mCurrentPageGroup.getPage();
				if( action != null ){
					HashMap<Action.ActionParam, Object> params = action.getParams();
					if( params != null && params.containsKey( Action.ActionParam.PAGE_GUID )
					){
						Object pageGuid = params.get( Action.ActionParam.PAGE_GUID );
						if( pageGuid instanceof  String ) {
							BaseContent content = findContentByPageId((String) pageGuid);
							if( content instanceof BaseReaderPage ){
								page = (BaseReaderPage) content;
							}
						}
					}
				}
				if( page != null ){
					ReaderManagerInstance.getInstance().getBookmarkManager().toggleBookmark(
							page, pageCollection, isBookmark, null
					);
				}
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Runs only when the config asks for it and the edition is not downloaded. The dialog decides
	 * between asking the user and downloading automatically, and a download already in progress is
	 * not started again.
	 */
	protected void promptForDownload() {
		try {
			boolean showDownloadDialog = getConfig().showEditionDownloadOnRead;
			if( showDownloadDialog
					&& mDownloadEditionDialog != null
					&& mPageCollection != null
					&& !mPageCollection.isDownloaded()
			){
				if( mDownloadEditionDialog.shouldShow(mPageCollection.getEditionGuid()) ){
					mDownloadEditionDialog.setEditionGuid(mPageCollection.getEditionGuid());
					mDownloadEditionDialog.setDecisionListener(new Listeners.CompleteFailedListener() {
						@Override
						public void complete() {
							try {
								Log.w("ReaderDebug","Yes selected, triggering edition download");
								if( !ReaderManagerInstance.getInstance().getEditionManager().isInProgress(mPageCollection) ) {
									ReaderManagerInstance.getInstance().getEditionManager().get(mPageCollection, null);
								}
							} catch (Throwable ex1) {
								ContentException ex2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
								ex2.setInternalException(ex1);
								ReaderManager.reportError(ex2);
							}
						}

						@Override
						public void failed() {

						}
					});
					mDownloadEditionDialog.showView();
				} else if( mDownloadEditionDialog.shouldAutoDownload() ) {
					Log.w("ReaderDebug","Downloading edition automatically...");

					if( !ReaderManagerInstance.getInstance().getEditionManager().isInProgress(mPageCollection) ) {
						ReaderManagerInstance.getInstance().getEditionManager().get(mPageCollection, null);
					}
				}
			}
		} catch (Throwable ex1) {
			ContentException ex2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex2.setInternalException(ex1);
			ReaderManager.reportError(ex2);
		}
	}

	public void readerLoadFailure() {
		try {
			readerLoadFailure(null);
		} catch (Throwable ex1) {
			ContentException ex2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex2.setInternalException(ex1);
			ReaderManager.reportError(ex2);
		}
	}

	/**
	 * A null exception becomes UNKNOWN. With a listener, the exception goes to it; otherwise it is
	 * reported. If that handling throws, both the original and the new error are passed on the
	 * same way.
	 */
	public void readerLoadFailure(ContentException exception) {
		try {
			ContentException toSend = exception != null
					? exception : new ContentException(ContentException.Reason.UNKNOWN, TAG);
			if (mLoadListener != null) {
				toSend.printStackTrace();
				mLoadListener.failed(toSend);
			} else {
				ReaderManager.reportError(toSend);
			}
		} catch (Throwable e) {
			if (mLoadListener != null) {
				mLoadListener.failed(exception);
				mLoadListener.failed(new ContentException(ContentException.Reason.UNKNOWN, TAG, e));
			} else {
				if (exception != null) {
					ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
					ex.setInternalException(exception);
					ReaderManager.reportError(ex);
				}
				ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ex.setInternalException(e);
				ReaderManager.reportError(ex);
			}
		}
	}

	/**
	 * Focuses the current page's content view after 100 ms, once it is laid out. Accessibility
	 * focus is requested only when the view is focusable, not already focused, and its fragment is
	 * resumed.
	 */
	public void requestContentFocus() {
		try {
			if( mViewPager != null ) {
				Fragment pageFragment = mPagesAdapter.getExistingFragment(mCurrentPageIndex);
				if( pageFragment instanceof PageFragment) {
					PageFragment fragment = (PageFragment) pageFragment;
					View currentPageView = fragment.getContentView();
					if (currentPageView != null) {
						currentPageView.postDelayed(() -> {
							try {
								boolean isFocusable = currentPageView.isFocusable();
								currentPageView.hasFocus();
								boolean hasAccesibilityFocus = currentPageView.isAccessibilityFocused();
								if (isFocusable && !hasAccesibilityFocus && fragment.usableAndResumed()) {
									currentPageView.requestFocus();
									currentPageView.performAccessibilityAction(
											AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null
									);
									currentPageView.sendAccessibilityEvent(
											AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
									);
								}
							}catch (Exception e){
								ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION,TAG,e));
							}
						}, 100);
					}
				}
			}
		} catch (Exception e) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION,TAG,e));
		}
	}

	/**
	 * Clears every page position and index back to -1 and null. The outgoing collection is kept as
	 * mPreviousCollection before mPageCollection is cleared, and the "arg_edition" entry is
	 * removed so the next delivery is not treated as a duplicate.
	 */
	@Override
	public void resetContents() {
		mPostLoadPageJumpNum = -1;
		mCurrentPage = null;
		mCurrentPageId = null;
		mCurrentPageGroup = null;
		mCurrentPageIndex = -1;
		mNextPageGroup = null;
		mNextPageIndex = -1;
		mPreviousPageGroup = null;
		mPreviousPageIndex = -1;
		mPreviouslyViewedPageGroup = null;
		mPreviouslyViewedPageIndex = -1;
		mPageGroups = null;
		mPagesAdapter = null;
		clearObservedPages();
		mPreviousCollection = mPageCollection;
		mPageCollection = null;
		PSDataHolder.getInstance().removeData("arg_edition");
		ReaderManagerInstance.getInstance().getTrackingManager().setCurrentEdition(null);
		ReaderManagerInstance.getInstance().getTrackingManager().setCurrentPage(null);
	}

	/**
	 * Hook for subclasses; true makes onPause save the reader config.
	 */
	protected boolean savePSConfig() {
		return false;
	}

	/**
	 * Applies the colour to the pager immediately. The setBackgroundColorValue methods only store
	 * it in mBgColor.
	 */
	public void setBackgroundColor(int backgroundColor) {
		try {
			if (mViewPager != null) {
				mViewPager.setBackgroundColor(backgroundColor);
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	@Override
	public void setBackgroundColorValue(int backgroundColor) {
		mBgColor = backgroundColor;
	}

	/**
	 * Converts an RGB string through ColourUtils; a parse failure is reported and the stored
	 * colour is unchanged.
	 */
	@Override
	public void setBackgroundColorValue(String backgroundColor) {
		try {
			setBackgroundColorValue(ColourUtils.convertRgbToColour(backgroundColor));
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	@Override
	public void setBlockReaderLoad(boolean blocked) {
		mBlockReaderLoad = blocked;
	}

	@Override
	public void setContentOptions(ContentOptions contentOptions) {
		mContentOptions = contentOptions;
	}

	/**
	 * Only stores the flag; the adapter picks it up on the next loadAdapter or updateAdapter.
	 */
	@Override
	public void setDualPageSpread(final boolean dualPageSpread, boolean updateAdapter) {
		isDualPageSpread = dualPageSpread;
	}

	/**
	 * On the first load, wasFitToWidth takes the new value; later it keeps the old one. A change,
	 * or any first load, recomputes the spread, marks the change for loadReader and broadcasts
	 * UPDATED_FIT_TO_WIDTH. For example, going from false to true after the first load triggers
	 * all three, while true to true does nothing.
	 */
	@Override
	public void setFitToWidth(final boolean fillWidth, boolean updateAdapter) {
		try {
			Log.d(TAG, "setFitToWidth: ");
			alreadyTrackedOpening = true;
			if (isFirstLoad()) {
				wasFitToWidth = fillWidth;
			} else {
				wasFitToWidth = isFitToWidth;
			}
			isFitToWidth = fillWidth;
			if (wasFitToWidth != fillWidth || isFirstLoad()) {
				updateDoublePaged(mCurrentOrientation);
				mChangingFitToWidth = true;
				Action action = new Action(Action.ActionName.UPDATED_FIT_TO_WIDTH, TAG);
				action.addParam(Action.ActionParam.FIT_TO_WIDTH, isFitToWidth);
				addPageParams(action, mCurrentPage);
				addDefaultParams(action);
				ReaderManagerInstance.getInstance().getActionManager().notify(action);
			}
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Setting one forced mode true clears the other. The nested call passes false, so the
	 * recursion stops after one step.
	 */
	@Override
	public void setForcedDualPageSpread(boolean forceDualPageSpread) {
		this.forceDualPageSpread = forceDualPageSpread;
		if (forceDualPageSpread) {
			setForcedSinglePageSpread(false);
		}
	}

	@Override
	public void setForcedSinglePageSpread(boolean forceSinglePageSpread) {
		this.forceSinglePageSpread = forceSinglePageSpread;
		if (forceSinglePageSpread) {
			setForcedDualPageSpread(false);
		}
	}

	/**
	 * Starts a collection switch. The current page number is saved as a jump before resetContents
	 * clears it, and only when save_last_viewed_pnum is enabled. At that point mPageCollection
	 * still refers to the outgoing edition, so the value is stored under its key.
	 */
	@Override
	public void setPageCollection(T pageCollection) {
		try {
			Log.d(TAG, "setEdition: " + pageCollection.getEditionGuid());
			trackEditionClosed();
			mChangingCollection = true;
			int pageNum;
			if ((pageNum = getCurrentPageNum()) > -1) {
				int currPageNum = pageNum;
				if (getResources().getBoolean(R.bool.save_last_viewed_pnum)) {
					setPostLoadPageJumpNum(currPageNum);
				}
			}
			resetContents();
			mPageCollection = pageCollection;
			if (!FirebaseApp.getApps(getContext()).isEmpty()) {
				FirebaseCrashlytics.getInstance().log( getClass().getSimpleName() + ".setPageCollection: " + mPageCollection.getId() );
			}

		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	@Override
	public void setPageType(String pageType) {
		mPageType = pageType;
	}

	@Override
	public void setPopupFragmentManager(FragmentManager popupFragmentManager) {
		mPopupFragmentManager = popupFragmentManager;
	}

	/**
	 * Negative values are ignored and 0 is accepted. The value is kept both in memory and in
	 * preferences, so it survives process loss.
	 */
	@Override
	public void setPostLoadPageJumpNum(int pageNum) {
		if (pageNum >= 0) {
			try {
				mPostLoadPageJumpNum = pageNum;
				ReaderPreferences.addInternalPref(getPostLoadPageJumpNumKey(), pageNum);
			} catch (Throwable e) {
				ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ex.setInternalException(e);
				ReaderManager.reportError(ex);
			}
		}
	}

	/**
	 * Writes only to preferences, under the same edition key, and leaves mPostLoadPageJumpNum
	 * unchanged.
	 */
	@Override
	public void setPostLoadPageJumpNum(int pageNum, String pageType) {
		if (pageNum >= 0) {
			ReaderPreferences.addInternalPref(getPostLoadEditionPageJumpNumKey(), pageNum);
		}
	}

	@Override
	public void setVisibility(int visibility) {
		try {
			View view = getView();
			if (view != null) {
				view.setVisibility(visibility);
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * The single spread is applied last, so if the config forces both, single wins: forcing single
	 * clears dual.
	 */
	@Override
	public void setupArguments(Bundle savedInstanceState) {
		try {
			if (savedInstanceState != null) {
				mPageType = savedInstanceState.getString("arg_page_type", "normal");
			}
			if (mBgColor == 0) {
				setBackgroundColorValue(
						ReaderManagerInstance.getInstance().getConfigManager().getReaderBackgroundColor()
				);
			}
			setForcedDualPageSpread(ReaderManagerInstance.getInstance().getConfigManager().isForceDoublePageSpread());
			setForcedSinglePageSpread(
					ReaderManagerInstance.getInstance().getConfigManager().isForceSinglePageSpread()
			);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Creates the page map, registers this fragment as an action observer and takes the shared
	 * load listener. The page callback maps loaded content back to its group and marks whether it
	 * is the current page. It also initialises PDFNet once and installs the PDF link interceptor.
	 */
	@Override
	public void setupComponents() {
		try {
			mObservedPages = new HashMap<>();
			ReaderManagerInstance.getInstance().getActionManager().addObserver(this);
			mLoadListener = ReaderManagerInstance.getInstance().sReaderLoadListener;
			mCurrentOrientation = getResources().getConfiguration().orientation;
			mPageCallback = new PageCallback() {
				@Override
				public void onPageLoadFailed(Throwable e) {
					readerLoadFailure(
							new ContentException(
									ContentException.Reason.INVALID_PAGES, TAG, e
							)
					);
				}

				// A loaded PageGroup is used as is. A single page is mapped to its group index,
				// and a page not found in the groups is ignored.
				@Override
				public void onPageLoaded(IContent content) {
					if (content instanceof PageGroup) {
						PageGroup pageGroup = (PageGroup) content;
						boolean isCurrent = mCurrentPage != null
								&& pageGroup.getPage().getId().equals(mCurrentPage.getId());
						PSReader.this.onPageLoaded(pageGroup, isCurrent);
					} else if (content instanceof BaseReaderPage) {
						BaseReaderPage page = (BaseReaderPage) content;
						int index = mPageGroups.getIndexForPage(page);
						if (index > -1) {
							PageGroup pageGroup = mPageGroups.get(index);
							boolean isCurrent = mCurrentPage != null
									&& content.getId().equals(mCurrentPage.getId());
							PSReader.this.onPageLoaded(pageGroup, isCurrent);
						}
					}
				}
			};
			/* PDFTRON Setup */
			try {
				if (mRequirePDFTron && !PDFNet.hasBeenInitialized()) {
					try {
						PDFNet.initialize(
								ReaderManagerInstance.getInstance().getApplicationContext(),
								com.pdftron.pdfnet.R.raw.pdfnet,
								"YOUR_PDFTRON_LICENSE_KEY"
						);
					} catch (Throwable e) {
						ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
						ex.setInternalException(e);
						ReaderManager.reportError(ex);
					}
				}
				// intercepts PDF link actions whose URI carries an embedded media object
				ActionUtils.ActionInterceptCallback linkListener = new ActionUtils.ActionInterceptCallback() {
					@Override
					public boolean onInterceptExecuteAction(ActionParameter actionParameter, PDFViewCtrl ctrl) {
						// Taps during the debounce window are consumed without being handled. Only
						// action type 5 with a URI entry is inspected.
						boolean consumed = mActionInProgress;
						if (!mActionInProgress) {
							mActionInProgress = true;
							try {
								com.pdftron.pdf.Action pdfAction = actionParameter.getAction();
								if (pdfAction.getType() == 5) {
									Obj bs = pdfAction.getSDFObj();
                                    Obj uri = bs.findObj("URI");
									if (uri != null) {
										String value = uri.getAsPDFText();
										if (!TextUtils.isEmpty(value)) {
											if( value.startsWith("http://{") ){
												value = value.replaceFirst("http://","");
											}
											if( value.startsWith("{") ){
												consumed = true;
												MediaObject mediaObject = MediaObject.fromString(value);
												if( mediaObject != null ){
													handleOverlayClicked(mediaObject);
												}
											}
										}
									}
								}
							} catch (Throwable e) {
								ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
								ex.setInternalException(e);
								ReaderManager.reportError(ex);
							}
						}
						// The reset is posted after every tap, including consumed ones.
						mHandler.postDelayed(mResetActionInProgressRunnable, Consts.ACTION_DELAY);
						// Media object links and taps inside the debounce window are consumed. Other
						// links fall through to the default PDFViewCtrl link handling.
						return consumed;
					}
				};
				if (mRequirePDFTron) {
					ActionUtils.getInstance().setActionInterceptCallback(linkListener);
				}
			} catch (Throwable e) {
				ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ex.setInternalException(e);
				ReaderManager.reportError(ex);
			}
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Searches the left, middle and right nav-bar groups for an item whose default action is
	 * ADD_BOOKMARK. The break leaves only the current group's loop, so a later group's match
	 * replaces an earlier one. Without a match, bundled bookmark drawables are used.
	 */
	protected void setupPagePromptIcons() {
		try {
			PSConfigNavigationBarItems items = ReaderManagerInstance.getInstance().getConfigManager().getReaderNavBarItems();
			IConfigItem itemToUse = null;
			if (items != null) {
				List<IConfigItem> tempItems;
				if ((tempItems = items.getLeft()) != null && tempItems.size() > 0) {
					Iterator<IConfigItem> iterator = tempItems.iterator();
					while (iterator.hasNext()) {
						IConfigItem item = iterator.next();
						PSConfigAction action = item.getState(PSConfigItemState.ITEM_STATE.DEFAULT).action;
						if (action != null
								&& action.name.equalsIgnoreCase(Action.ActionName.ADD_BOOKMARK.getConfigName())
						) {
							itemToUse = item;
							break;
						}
					}
				}
				if( (tempItems = items.getMiddle()) != null && tempItems.size() > 0) {
					Iterator<IConfigItem> iterator = tempItems.iterator();
					while (iterator.hasNext()) {
						IConfigItem item = iterator.next();
						PSConfigAction action = item.getState(PSConfigItemState.ITEM_STATE.DEFAULT).action;
						if( action != null
								&& action.name.equalsIgnoreCase(Action.ActionName.ADD_BOOKMARK.getConfigName())
						){
							itemToUse = item;
							break;
						}
					}
				}
				if ((tempItems = items.getRight()) != null && tempItems.size() > 0) {
					Iterator<IConfigItem> iterator = tempItems.iterator();
					while (iterator.hasNext()) {
						IConfigItem item = iterator.next();
						PSConfigAction action = item.getState(PSConfigItemState.ITEM_STATE.DEFAULT).action;
						if (action != null
								&& action.name.equalsIgnoreCase(Action.ActionName.ADD_BOOKMARK.getConfigName())
						) {
							itemToUse = item;
							break;
						}
					}
				}
			}
			if (itemToUse != null) {
				mPageSelectPrompt.setIconDefault(
						itemToUse.getState(PSConfigItemState.ITEM_STATE.DEFAULT).url
				);
				mPageSelectPrompt.setIconSelected(
						itemToUse.getState(PSConfigItemState.ITEM_STATE.ACTIVE).url
				);
			} else {
				mPageSelectPrompt.setIconDefault(
						com.sollario.pdftools.R.drawable.bookmark
				);
				mPageSelectPrompt.setIconSelected(
						com.sollario.pdftools.R.drawable.bookmark_w
				);
			}
		} catch (Throwable ex) {
			ContentException ex2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex2.setInternalException(ex);
			ReaderManager.reportError(ex2);
		}
	}

	/**
	 * Looks up the pager, prompt and download dialog and attaches the page-change listener.
	 * Existing listeners are cleared first so a repeated setup does not call onPageChanged twice.
	 */
	@Override
	public void setupViews(View parentView) {
		if (parentView != null) {
			try {
				if( mOnPageChangeListener == null ){
					mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
						@Override
						public void onPageScrollStateChanged(int state) {

						}

						@Override
						public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

						}

						@Override
						public void onPageSelected(int position) {
							onPageChanged(position, true);
						}
					};
				}
				mViewPager = (ReaderPager) parentView.findViewById(R.id.readerPager);
				mViewPager.clearOnPageChangeListeners();
				mViewPager.addOnPageChangeListener(mOnPageChangeListener);
				// When a swipe is blocked, access to the next group's page is checked, and swiping
				// is re-enabled on success. With no collection, no next group or no page, swiping
				// is re-enabled at once.
				mViewPager.mSwipePreventedListener = new PSViewPager.SwipePreventedListener() {
					@Override
					public void onSwipePrevented() {
						if( mPageCollection != null ) {
							if( mNextPageGroup != null ){
								BaseReaderPage readerPage = mNextPageGroup.getPage();
								if( readerPage != null ) {
									ReaderManagerInstance.getInstance().getSecurityManager().allowPageAccess(
											mPageCollection.getPublicationId(),
											mPageCollection.getEditionGuid(),
											mNextPageGroup.getPage().getPageId(),
											new ISecurityCheckListener() {
												@Override
												public void failed(ContentException exception) {

												}

												@Override
												public void success() {
													mViewPager.enablePageSwipe(true);
												}
											}
									);
								}else {
									mViewPager.enablePageSwipe(true);
								}
							}else {
								mViewPager.enablePageSwipe(true);
							}
						}else {
							mViewPager.enablePageSwipe(true);
						}
					}
				};
				ReaderManagerInstance.getInstance().getStylingManager().applyBackgroundColor(mViewPager, "reader_primary");
				mPageSelectPrompt = (PSPageSelectPrompt) parentView.findViewById(R.id.pageSelectPrompt);
				mDownloadEditionDialog = (DownloadEditionDialog) parentView.findViewById(R.id.downloadEditionDialog);
			} catch (Throwable e) {
				readerLoadFailure(
						new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
				);
			}
		}
	}

	/**
	 * Downloads the image, decodes it and writes a full-quality JPEG named <imageName>.jpeg into
	 * the external cache. The file is then exposed through the app's ".shareProvider" FileProvider
	 * authority. A failed download shares text and link only.
	 */
	protected void share(final Uri imageUri, final String title, final String description, final String link, final String imageName) {
		try {
			if (imageUri != null) {
				IContentManager.IContentListener imageCallBack = new IContentManager.IContentListener<ByteContent>() {
					@Override
					public void deliverContent(ByteContent pageContent) {
                        Log.e("ShareDebug","deliverContent content");

                        if (pageContent != null) {
                            try {
							Uri bmpUri = null;
							byte[] imageData = pageContent.getContent();

                            if (imageData != null) {
								Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

								File file = new File(getActivity().getExternalCacheDir() + "/" + imageName + ".jpeg");
                                if (bmp != null) {
									try {
										FileOutputStream fileOutputStream = new FileOutputStream(String.valueOf(file));
										bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
										fileOutputStream.close();
									} catch (Throwable e) {
										ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
										ex.setInternalException(e);
										ReaderManager.reportError(ex);
									}
								}
                                bmpUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".shareProvider", file);

							}
                                ReaderManagerInstance.getInstance().getSharingManager().share(getActivity(), title, description, link, bmpUri, mRootView);
                            } catch (Throwable ex1) {
								ContentException ex2 = new ContentException(ContentException.Reason.EXCEPTION, PSReader.getLogTag());
								ex2.setInternalException(ex1);
								ReaderManager.reportError(ex2);
                            }
                        }
                    }

					@Override
					public void failed(ContentException e) {
                        Log.e(getLogTag(), "failed content");

                        ReaderManagerInstance.getInstance().getSharingManager().share((Context) getActivity(), title, description, link, (Uri) null, (View) mRootView);
                    }
                };
				ReaderManagerInstance.getInstance().getImageManager().downloadImage(getContext(), imageUri.toString(), imageCallBack);
			} else {
				ReaderManagerInstance.getInstance().getSharingManager().share(getActivity(), title, description, link, imageUri, mRootView);
			}
		} catch (
				Throwable ex1) {
			ContentException ex2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex2.setInternalException(ex1);
			ReaderManager.reportError(ex2);
		}
	}

	/**
	 * A dual group asks which page to share; only the left and right choices start a share. A
	 * single group shares the current page directly.
	 */
	public void sharePageAction(Action action) {
		try {
			String message;
			Action.ActionName actionName = action.getName();
			if (mCurrentPageGroup.isDualPage()) {
				PageSelectedListener listener = new PageSelectedListener() {
					@Override
					public void bothPagesSelected() {
					}

					@Override
					public void leftPageSelected() {
						try {
							if( mCurrentPageGroup != null ) {
								doSharePage(mCurrentPageGroup.getLeft());
							}
						} catch (Throwable e) {
							ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, PSReader.getLogTag());
							ex.setInternalException(e);
							ReaderManager.reportError(ex);
						}
					}

					@Override
					public void rightPageSelected() {
						try {
							if( mCurrentPageGroup != null ) {
								doSharePage(mCurrentPageGroup.getRight());
							}
						} catch (Throwable e) {
							ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, PSReader.getLogTag());
							ex.setInternalException(e);
							ReaderManager.reportError(ex);
						}
					}
				};
				message = getString(R.string.reader_dialog_selectPage_message_share);
				String strLeft = getString(R.string.left);
				String strRight = getString(R.string.right);
				PSLanguageTranslations translations =PSLanguageTranslations.getInstance();
				if (translations != null) {
					if (PSUtils.isValidString(translations.dpsDescriptionShare)) {
						message = translations.dpsDescriptionShare;
					}
					if (PSUtils.isValidString(translations.left)) {
						strLeft = translations.left;
					} else if (!TextUtils.isEmpty(translations.leftPage)) {
						strLeft = translations.leftPage;
					}
					if (PSUtils.isValidString(translations.right)) {
						strRight = translations.right;
					} else if (!TextUtils.isEmpty(translations.rightPage)) {
						strRight = translations.rightPage;
					}
				}
				PSUtils.showSelectPageDialog(
						getActivity(), message, strLeft, strRight, listener, (ViewGroup)getView()
				);
			} else {
				if (mCurrentPage != null) {
					doSharePage(mCurrentPage);
				}
			}
			Log.d(TAG, "Action: " + actionName);
		} catch (Throwable ex1) {
			ContentException ex2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex2.setInternalException(ex1);
			ReaderManager.reportError(ex2);
		}
	}

	/**
	 * A fit-to-width reader never builds dual groups, even in landscape.
	 */
	@Override
	public boolean shouldBeDualPageSpread() {
		return isDualPageSpread() && !isFitToWidth();
	}

	/**
	 * A pager with no adapter always needs one. When the collection is new, or differs from the
	 * previous one, the adapter is reset if it holds no edition or a different edition GUID.
	 */
	public boolean shouldResetAdapter() {
		try {
			if (mViewPager.getAdapter() == null) {
				return true;
			}
			if (hasContent()) {
				if (mPreviousCollection == null || !mPageCollection.getId().equals(mPreviousCollection.getId())) {
					return mPagesAdapter.getEdition() == null
							|| !mPagesAdapter.getEdition().getEditionGuid().equals(mPageCollection.getEditionGuid());
				}
			}
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
		return false;
	}

	public void showPageBlocker() {
		try {
			if (mPagerBlocker != null) {
				mPagerBlocker.post(() -> mPagerBlocker.setVisibility(View.VISIBLE));
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Sent only while a collection is set, so callers run it before clearing the collection.
	 */
	protected void trackEditionClosed() {
		try {
			if (mPageCollection != null) {
				Action action = new Action(Action.ActionName.EDITION_CLOSED, TAG);
				addDefaultParams(action);
				ReaderManagerInstance.getInstance().getActionManager().notify(action);
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Skipped once after a spread or fit change, and the flag is reset each time, so the next call
	 * can report again.
	 */
	protected void trackEditionOpened() {
		try {
			if (mPageCollection != null && !alreadyTrackedOpening) {
				Action action = new Action(Action.ActionName.EDITION_OPENED, TAG);
				addPageParams(action, mCurrentPage);
				addDefaultParams(action);
				ReaderManagerInstance.getInstance().getActionManager().notify(action);
			}
			alreadyTrackedOpening = false;
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * notifyContentChange compares the adapter's old fit-to-width value with the raw field before
	 * it is updated. The adapter receives the collection cast to ReaderEdition and a new
	 * PageGroups built from the current groups.
	 */
	public void updateAdapter(boolean forcePageListUpdate) {
		try {
			if (mPagesAdapter != null) {
				boolean notifyContentChange = mPagesAdapter.getFitToWidth() != isFitToWidth;
				mPagesAdapter.setEdition((ReaderEdition) mPageCollection);
				mPagesAdapter.setDualPageSpread(isDualPageSpread());
				mPagesAdapter.setFitToWidth(isFitToWidth());
				mPagesAdapter.updateContents(
						notifyContentChange,
						new PageGroups(mPageGroups),
						forcePageListUpdate
				);
			}
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	@Override
	public void updateCollection(T pageCollection) {
		try {
			ContentOptions options = mContentOptions;
			if (options == null) {
				options = new ContentOptions();
			}
			updateCollection(pageCollection, options);
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * A loaded collection with pages and the same id is merged in place. Anything else starts a
	 * full switch through setPageCollection and loadReader.
	 */
	@Override
	public void updateCollection(T pageCollection, ContentOptions contentOptions) {
		try {
			mContentOptions = contentOptions;
			if (
					mPageGroups != null
							&& mPageCollection != null
							&& mPageCollection.getPages() != null
							&& mPageCollection.getPages().size() > 0
							&& mPageCollection.getId().equals(pageCollection.getId())
			) {
				updateCollectionState(pageCollection);
			} else {
				setPageCollection(pageCollection);
				loadReader();
			}
		} catch (Throwable e) {
			ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ex.setInternalException(e);
			ReaderManager.reportError(ex);
		}
	}

	/**
	 * Collections with the same id and the same class simple name are merged. A same-id collection
	 * of another class replaces the current one.
	 */
	@Override
	public void updateCollectionState(T pageCollection) {
		try {
			if (mPageCollection != null && mPageCollection.getId().equals(pageCollection.getId())) {
				if (mPageCollection.getClass().getSimpleName().equalsIgnoreCase(
						pageCollection.getClass().getSimpleName()
				)
				) {
					mPageCollection.mergeWith(pageCollection);
				} else {
					setPageCollection(pageCollection);
				}
			}
		} catch (Throwable e) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
	}

	/**
	 * Records the new current page and group, shifts the old values into the previously-viewed
	 * fields, and observes the current, previous and next groups. The last swipe direction decides
	 * which group's ids leave mObservedPages. With a LEFT swipe and previously viewed index 4,
	 * group 5's page ids are removed.
	 */
	public void updateCurrentPage(
			BaseReaderPage page,
			int pageIndex,
			PageGroup pageGroup
	) {
		try {
			PSViewPager.SwipeDirection swipeDirection = mViewPager.getLastSwipeDirection();
			int shouldRemoveOffset = 0;
			if( swipeDirection == PSViewPager.SwipeDirection.LEFT ){
				shouldRemoveOffset = 1;
			}else if( swipeDirection == PSViewPager.SwipeDirection.RIGHT ){
				shouldRemoveOffset = -1;
			}
			if( shouldRemoveOffset != 0 ) {
				int previousSwipedPageIndex = mPreviouslyViewedPageIndex + shouldRemoveOffset;
				if( previousSwipedPageIndex >= 0 && previousSwipedPageIndex < mPageGroups.size() ) {
					PageGroup previousSwipedPage = mPageGroups.get(previousSwipedPageIndex);
					if( previousSwipedPage != null ){
						if( previousSwipedPage.hasLeft() ){
							mObservedPages.remove(previousSwipedPage.getLeft().getId());
						}
						if( previousSwipedPage.hasRight() ){
							mObservedPages.remove(previousSwipedPage.getRight().getId());
						}
					}
				}
			}
			mPreviouslyViewedPageIndex = mCurrentPageIndex;
			mPreviouslyViewedPageGroup = mCurrentPageGroup;
			mCurrentPage = page;
			mCurrentPageId = page.getId();
			mCurrentPageIndex = pageIndex;
			mCurrentPageGroup = pageGroup;
			observePage(mCurrentPageGroup.getLeft(), mCurrentPageIndex);
			observePage(mCurrentPageGroup.getRight(), mCurrentPageIndex);
			if (mCurrentPageIndex - 1 >= 0) {
				mPreviousPageIndex = (mCurrentPageIndex - 1);
			} else {
				mPreviousPageIndex = -1;
			}
			if (mPreviousPageIndex >= 0 && mPreviousPageIndex < mPageGroups.size()) {
				mPreviousPageGroup = mPageGroups.get(mPreviousPageIndex);
				observePage(mPreviousPageGroup.getLeft(), mPreviousPageIndex);
				observePage(mPreviousPageGroup.getRight(), mPreviousPageIndex);
			} else {
				mPreviousPageGroup = null;
			}
			// Since the current index is at least 0 here, the next index is always current+1; the
			// size check below decides whether it exists.
			if (mCurrentPageIndex + 1 >= 0) {
				mNextPageIndex = (mCurrentPageIndex + 1);
			} else {
				mNextPageIndex = -1;
			}
			if (mNextPageIndex >= 0 && mNextPageIndex < mPageGroups.size()) {
				mNextPageGroup = mPageGroups.get(mNextPageIndex);
				observePage(mNextPageGroup.getLeft(), mNextPageIndex);
				observePage(mNextPageGroup.getRight(), mNextPageIndex);
			} else {
				mNextPageGroup = null;
			}
			// The group passed in replaces the stored one at the current index, so later lookups
			// see the same object.
			mPageGroups.set(mCurrentPageIndex, pageGroup);
			ReaderManagerInstance.getInstance().getTrackingManager().setCurrentEdition(mPageCollection);
			ReaderManagerInstance.getInstance().getTrackingManager().setCurrentPage(mCurrentPage);
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Popup readers keep their spread setting. Otherwise dual spreads follow landscape unless
	 * fit-to-width is set. Page zero is inserted only in dual mode, and both changes mark the
	 * groups for rebuilding. When no jump above 0 is pending, the current page is kept.
	 */
	@Override
	public void updateDoublePaged(int orientation) {
		try {
			Log.d(TAG, "updateDoublePaged: ");
			alreadyTrackedOpening = true;
			if( !"popup".equals(mPageType) ){
				setDualPageSpread(isLandscape(orientation) && !isFitToWidth(), false);
				mPageGroupsNeedUpdate = true;
			}
			if (mPageZero != null) {
				mInsertPageZero = isDualPageSpread();
				mPageGroupsNeedUpdate = true;
			}
			if( mCurrentPage != null && mPostLoadPageJumpNum < 1 ){
				setPostLoadPageJumpNum(mCurrentPage.getPageNum());
			}
		} catch (Throwable e) {
			readerLoadFailure(
					new ContentException(ContentException.Reason.EXCEPTION, TAG, e)
			);
		}
	}

	/**
	 * Returns true only when the orientation differs, and then shifts the old value into
	 * mPreviousOrientation.
	 */
	public boolean updateOrientation(int newOrientation) {
		boolean orientationChanged = false;
		if ((orientationChanged = mCurrentOrientation != newOrientation )
		) {
			mPreviousOrientation = mCurrentOrientation;
			mCurrentOrientation = newOrientation;
		}
		return orientationChanged;
	}

	/**
	 * Content already held for the page is added to the incoming page before it replaces its slot.
	 * If that slot is the current index, onPageChanged runs again without broadcasting or
	 * tracking.
	 */
	protected void updatePageContent(final ReaderPage readerPage) {
		if( readerPage != null ) {
			try {
				if( mPageGroups != null && mPageGroups.size() > 0 ){
					BaseReaderPage contentPage = mPageGroups.getPageById(readerPage.getPageId());
					if( contentPage != null ){
						readerPage.addContent(contentPage);
					}
					int indexUpdated = mPageGroups.setPage(readerPage);
					if( indexUpdated > -1 ){
						if( mCurrentPageIndex == indexUpdated ) {
							onPageChanged(indexUpdated, false);
						}
					}
				}
			} catch (Throwable e) {
				ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
			}
		}
	}

}
