/*
 * Runs an edition's popup (article) pages in a pager. The pages come from the edition's article
 * groups through getPageGroups and getPageCount, and loadAdapter wraps mPageGroups in a
 * PSPopupsAdapter. handleAction takes FONT_RESIZE and the two TTS actions itself and passes every
 * other action to the base reader. A CustomTTSTalker is created in setupComponents, stopped in
 * onPause and onDestroy, and driven by onTTSAction. Most methods catch any Throwable and report it
 * through ReaderManager.reportError as a ContentException tagged with TAG, so a failure ends only
 * the step in progress.
 */
package com.sollario.reader_sdk.fragment.reader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.adapter.popups.PSPopupsAdapter;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReader;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.PopupContentObject;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.fragment.page.popup.PopupPageFragment;
import com.sollario.reader_sdk.fragment.pagebrowser.PSPageBrowserFragment;
import com.sollario.reader_sdk.widget.CustomTTSTalker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Configurable reader for Popups
 */
public class PSPopupReader extends PSReader<ReaderEdition> {

    /**
     * Source tag given to every ContentException and Action created here.
     */
    private static final String TAG = "PS_" + PSPopupReader.class.getSimpleName();

    /**
     * Created in setupComponents and stays null if construction throws, which is why each use
     * checks it first.
     */
    private CustomTTSTalker customTTSTalker;

    /**
     * No separate popup group set is supplied; the pages come from getPageGroups.
     */
    @Override
    protected PageGroups getPopups() {
        return null;
    }

    /**
     * Adds the section name and page title before the base class adds its own parameters. The
     * section is the last one in list order whose startPage is at or below the page's parent page.
     * Example: start pages 1, 5 and 12 with parent page 7: 12 fails, 5 matches, so the name of the
     * section starting at 5 is used.
     */
    @Override
    protected Action addSectionName(Action action, BaseReaderPage mPage) {
        try {
            List<ReaderSection> sections = ((ReaderEdition) mPageCollection).getSections();
            if(sections != null) {
                // Stays empty, and is still added, when no section starts at or before the parent
                // page.
                String sectionName = "";
                int SECTIONS_SIZE = sections.size();
                for (int i = SECTIONS_SIZE - 1; i >= 0; i--) {
                    ReaderSection section = sections.get(i);
                    if (mPage.getParentPage() >= section.startPage) {
                        sectionName = section.name;
                        break;
                    }
                }
                // SECTION_NAME is added only when the edition has a section list, but TITLE below
                // is added either way.
                action.addParam(Action.ActionParam.SECTION_NAME, sectionName);
            }
            action.addParam(Action.ActionParam.TITLE, mPage.getDisplayName());
        } catch (Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        // Reached even after a reported failure, so the base parameters are always applied.
        return super.addSectionName(action, mPage);
    }

    /**
     * Popups have no popups list of their own, so the request is ignored.
     */
    @Override
    protected void openPopupsList(BaseReaderPage mPage) {
        //NO-OP
    }

    /**
     * Base components are set up first; a failing TTS construction is only printed and leaves
     * customTTSTalker null.
     */
    @Override
    public void setupComponents() {
        super.setupComponents();
        try{
            customTTSTalker = new CustomTTSTalker(getActivity());
        } catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Per-edition key built from the edition GUID. onPageChanged writes with the base class's key
     * through super, not with this one.
     */
    @Override
    protected String getPostLoadPageJumpNumKey() {
        return mPageCollection.getEditionGuid()+"_Article_savedPageRef";
    }

    /**
     * Returns true only for the actions handled here. Any other name, and any exception (such as a
     * null name reaching the switch), falls through to the base handler.
     */
    @Override
    public boolean handleAction(Action action) {
        if(action != null) {
            try {
                Action.ActionName mName = action.getName();
                HashMap<Action.ActionParam, Object> mParams = action.getParams();

                boolean hasParams = mParams != null;
                PSConfigItemState.ITEM_STATE mState = PSConfigItemState.ITEM_STATE.DEFAULT;
                if (hasParams && mParams.get(Action.ActionParam.STATE) instanceof PSConfigItemState.ITEM_STATE) {
                    mState = (PSConfigItemState.ITEM_STATE) mParams.get(Action.ActionParam.STATE);
                }

                switch (mName) {
                    case FONT_RESIZE:
                        adjustFontTextSize(mName, mParams);
                        return true;
                    // Both TTS actions go to onTTSAction, which switches on the name again to pick
                    // speak or stop.
                    case TTS_SPEAK:
                    case TTS_STOP:
                        onTTSAction(action.getName(), mParams);
                        return true;
                }

            } catch (Throwable e) {
                final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }
        }
        return super.handleAction(action);
    }

    /**
     * Builds the adapter only while usable(); otherwise mPagesAdapter keeps its previous value.
     * The page callback is attached so that adapter pages report back to this reader.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void loadAdapter() {
        try{
            if(usable()){
                mPagesAdapter = new PSPopupsAdapter(getChildFragmentManager(), (PageGroups) mPageGroups);
                mPagesAdapter.setPageCallback(mPageCallback);
            }
        } catch (Throwable e){
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Stops the current utterance with true before the base teardown runs; onPause passes false
     * instead.
     */
    @Override
    public void onDestroy() {
        try{
            if(customTTSTalker != null){
                String currentId = customTTSTalker.getCurrentId();
                customTTSTalker.stopTTS(currentId, true);
            }
        } catch (Throwable e){
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }

        super.onDestroy();
    }

    /**
     * Uses the pager's current item rather than the position argument. It stores the shown popup's
     * parent page number so that a later load can jump back to it. Failures here are only printed,
     * not reported.
     */
    @Override
    public void onPageChanged(int position, boolean userAction) {
        super.onPageChanged(position, userAction);
        try{
            Fragment fragment = mPagesAdapter.getExistingFragment(mViewPager.getCurrentItem());
            if(fragment instanceof PopupPageFragment){
                PopupPageFragment popupFrag = (PopupPageFragment)fragment;
                BaseReaderPage page= popupFrag.getPopupPage();
                if(page != null){
                    ReaderPreferences.addInternalPref(super.getPostLoadPageJumpNumKey(), page.getParentPage());
                }
            }
        } catch (Throwable t){
            t.printStackTrace();
        }
    }
    /**
     * Stops speech and sets mBlockReaderLoad before the base pause runs. Both are inside the try,
     * so a throwing stop leaves the flag unset.
     */
    @Override
    public void onPause() {
        try {
            if(customTTSTalker != null){
                String currentId = customTTSTalker.getCurrentId();
                customTTSTalker.stopTTS(currentId, false);
            }
            // Set before super.onPause, so the base class sees the block while it pauses.
            mBlockReaderLoad = true;
        } catch (Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        super.onPause();
    }

    /**
     * Does nothing when params is null. POPUP_ID and TTS_SPEECH are used only when they are
     * Strings; otherwise they default to empty, and an empty value skips the talker call.
     */
    protected void onTTSAction(Action.ActionName action, HashMap<Action.ActionParam, Object> params) {
        if(params != null){
            try{
                String popupId = "";
                Object popupIdParam = params.get(Action.ActionParam.POPUP_ID);
                boolean validPopupIdParam = popupIdParam instanceof String;

                if(validPopupIdParam){
                    popupId = (String) popupIdParam;
                }
                switch (action){
                    case TTS_SPEAK:
                        String speech = "";
                        Object speechParam = params.get(Action.ActionParam.TTS_SPEECH);
                        boolean validSpeechParam = speechParam instanceof String;
                        if(validSpeechParam){
                            speech = (String)speechParam;
                        }
                        if(customTTSTalker != null && !TextUtils.isEmpty(speech) && !TextUtils.isEmpty(popupId)){
                            customTTSTalker.speakTTS(popupId, speech);
                        }
                        break;
                    case TTS_STOP:
                        // A missing TTS_BOOLEAN throws while unboxing; the error is reported and
                        // nothing is stopped.
                        boolean stop = (boolean)params.get(Action.ActionParam.TTS_BOOLEAN);
                        if(customTTSTalker != null && !TextUtils.isEmpty(popupId)){
                            customTTSTalker.stopTTS(popupId, stop);
                        }
                }
            } catch (Throwable error){
                final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(error);
                ReaderManager.reportError(contentException);
            }
        }
    }
    /**
     * Passing null params makes the call take the step-increase path instead of setting an
     * explicit size.
     */
    public void adjustFontTextSize() {
        try{
            adjustFontTextSize(Action.ActionName.FONT_RESIZE, null);
        } catch (Throwable e){
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }

    }

    /**
     * Stores the popup font percentage, then refreshes the pages around the current item. An
     * Integer FONT_SIZE is stored as given, except that -1 counts as absent. Otherwise the stored
     * value (100 if unset) rises by 20 and wraps back to 100 above 160, so repeated calls cycle
     * 100, 120, 140, 160, 100. An explicit 150 steps to 170, which resets to 100.
     */
    public void adjustFontTextSize(Action.ActionName name, HashMap<Action.ActionParam, Object> params) {
        try{
            if(!usable()){
                return;
            }
            Context mContext = getContext();
            // commit() writes synchronously, so the value is stored before the fragments below are
            // refreshed.
            final SharedPreferences preferences = mContext.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = preferences.edit();
            Object fontObj = params != null ? params.get(Action.ActionParam.FONT_SIZE) : null;
            int fontSize = (fontObj instanceof Integer ? ((int) fontObj) : -1);
            if(fontSize != -1){
                editor.putInt("popupfontsize", fontSize).commit();
            } else {
                int adjustedFontSize = preferences.getInt("popupfontsize",100) + 20; //add 20%
                //reset font if > 160
                adjustedFontSize = (adjustedFontSize <=160) ? adjustedFontSize : 100;

                editor.putInt("popupfontsize", adjustedFontSize).commit();
            }
            // The current, previous and next positions are refreshed. The instanceof checks skip
            // any position whose result is not a PopupPageFragment, including null.
            if(mPagesAdapter != null) {
                Fragment fragment = mPagesAdapter.getExistingFragment(mViewPager.getCurrentItem());
                if (fragment instanceof PopupPageFragment) {
                    ((PopupPageFragment) fragment).adjustFontTextSize();
                }
                Fragment previous = mPagesAdapter.getExistingFragment(mViewPager.getCurrentItem() - 1);
                if (previous instanceof PopupPageFragment) {
                    ((PopupPageFragment) previous).adjustFontTextSize();
                }
                Fragment next = mPagesAdapter.getExistingFragment(mViewPager.getCurrentItem() + 1);
                if (next instanceof PopupPageFragment) {
                    ((PopupPageFragment) next).adjustFontTextSize();
                }
            }
        } catch (Throwable e){
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Opens the page browser in containerId, replacing whatever it holds, and announces that the
     * browser is visible. It passes every page id, a section list relinked to popup page numbers,
     * and whether any popup page was seen. A null section list or page type throws and is
     * reported, so no browser is shown.
     */
    @Override
    public void showPageBrowser(final int containerId) {
        try {
            final PageGroups pages = getPageGroups();
            if (pages != null) {
                final ArrayList<String> pageStrings = new ArrayList<>();
                boolean isSection = false;
                int x = 0;
                // The sections are relinked below on copies, so the edition's own sections keep
                // their start pages and targets.
                List<ReaderSection> sections = new ArrayList<>();
                for (ReaderSection section : ((ReaderEdition) getPageCollection()).getSections()) {
                    sections.add(new ReaderSection(section));
                }
                List<BaseReaderPage> allPages = pages.getPageList();
                // For each popup page whose parent page exceeds x, the first section whose target
                // equals that parent page number is repointed at the popup's own page number, and
                // x is incremented. Example: targets "3" and "8"; a popup with parent 3 and page 1
                // sets the first section to 1 and x to 1. A later popup with parent 3 finds no
                // target "3". A popup with parent 8 and page 4 relinks the second section.
                for(BaseReaderPage page : allPages){
                    pageStrings.add(page.getId());
                    String type = page.getPageType();
                    if (type.equals("popup")) {

                        if (page.getParentPage() > x) {
                            for (int i = 0; i < sections.size(); i++) {
                                isSection = sections.get(i).target.equals(Integer.toString(page.getParentPage()));
                                if (isSection) {
                                    sections.get(i).startPage = page.getPageNum();
                                    sections.get(i).target = Integer.toString(page.getPageNum());
                                    x++;
                                    break;
                                }
                            }
                        }
                        // Left true once any popup page is seen, so setIsPopup below gets true
                        // whenever the list holds a popup.
                        isSection = true;
                    }

                }

                Bundle mPassedIntent = new Bundle();
                mPassedIntent.putBoolean("arg_manual_load", true);
                PSPageBrowserFragment fragment = new PSPageBrowserFragment();
                fragment.setArguments(mPassedIntent);
                // The browser starts on the group at the reader's current page index.
                fragment.setCurrentPageGroup(pages.get(getCurrentPageIndex()));
                fragment.setPageStrings(pageStrings);
                fragment.setIsPopup(isSection);
                fragment.setEnableSkipBtns(true);
                fragment.setPageCollection(mPageCollection);

                // The browser gets a new list holding the relinked copies, so neither the list nor
                // its sections touch the edition's.
                ArrayList<ReaderSection> sectionsList = new ArrayList<>(sections.size());
                sectionsList.addAll(sections);

                fragment.setSections(sectionsList);

                // The old fragment is removed and the pending transactions are run, so the removal
                // is finished before the replace is committed.
                FragmentManager mFragmentManager = getParentFragmentManager();
                Fragment existingInContainer = mFragmentManager.findFragmentById(containerId);
                FragmentTransaction ft = mFragmentManager.beginTransaction();

                if (existingInContainer != null) {
                    ft.remove(existingInContainer).commit();
                    mFragmentManager.executePendingTransactions();
                }
                // Added to the back stack, so a back press removes the browser, with fade
                // animations both ways.
                mFragmentManager.beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(containerId, fragment)
                        .addToBackStack(null).commit();

                // Listeners are told the browser is now visible, with the current page and the
                // default parameters attached.
                Action action = new Action(Action.ActionName.PAGEBROWSER_VISBILITY_CHANGED, TAG);
                action.addParam(Action.ActionParam.VISIBILITY, View.VISIBLE);
                addPageParams(action, mCurrentPage);
                addDefaultParams(action);
                ReaderManagerInstance.getInstance().getActionManager().notify(action);

            }
        } catch (Throwable e){
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * The title is used unchanged, without the page-specific handling the base class may add.
     */
    @Override
    protected String getShareTitle(String title, BaseReaderPage mPage) {
        return title;
    }

    /**
     * Assumes the content is a PopupContentObject; any other type throws ClassCastException out of
     * this method.
     */
    @Override
    protected String getShareDescription(SimpleContent<?> content){
        return ((PopupContentObject) content).getHeadline();
    }

    /**
     * Same cast as getShareDescription, so the same content-type requirement holds.
     */
    @Override
    protected String getShareLink(SimpleContent<?> content){
        return ((PopupContentObject) content).getShareLink();
    }

    /**
     * Popups use the articles floating-menu configuration; null is returned after a reported
     * failure.
     */
    @Override
    public PSConfigFloatingMenu getConfigFloatingMenu() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getArticlesFloatingMenu();
        } catch (Throwable e){
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    /**
     * Popups use the articles reader configuration; null is returned after a reported failure.
     */
    @Override
    public PSConfigGenericReader getConfig() {
        try {
            return ReaderManagerInstance.getInstance().getConfigManager().getArticles();
        } catch (Throwable e){
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    /**
     * Returns the edition's articles, even when they are null. The base result is used only when
     * there is no collection or the lookup throws.
     */
    @Override
    public PageGroups getPageGroups() {
        try {
            if(mPageCollection != null) {
                return ((ReaderEdition) mPageCollection).getArticles();
            }
        } catch (Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return super.getPageGroups();
    }

    /**
     * Counts the article groups when content is loaded and the articles exist; otherwise, or on
     * error, the base count is used.
     */
    @Override
    public int getPageCount() {
        try {
            if(hasContent()){
                PageGroups pages = getPageCollection().getArticles();
                if(pages != null){
                    return pages.size();
                }
            }
        } catch (Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return super.getPageCount();
    }

    /**
     * Popups never ask for a download, so the request is ignored.
     */
    @Override
    protected void promptForDownload() {
        //NO-OP
    }
}
