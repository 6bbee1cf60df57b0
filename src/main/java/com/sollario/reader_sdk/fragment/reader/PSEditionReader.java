/*
 * Reader fragment that shows an edition's articles as popup pages through PSPopupsAdapter, with
 * page groups and page count taken from the edition's articles. It takes its settings from the
 * article sections of the shared ReaderManager configuration. It handles font-resize and
 * text-to-speech actions, storing the font size in shared preferences and refreshing the visible
 * popup fragment. Speech started through the talker is stopped in onPause and onDestroy.
 * showPageBrowser fills a page browser fragment with page ids and section copies whose targets
 * point at popup pages.
 */
package com.sollario.reader_sdk.fragment.reader;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollario.reader_sdk.adapter.popups.PSPopupsAdapter;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.config.PSConfigFloatingMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigGenericReader;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.fragment.page.popup.PopupPageFragment;
import com.sollario.reader_sdk.fragment.pagebrowser.PSPageBrowserFragment;
import com.sollario.reader_sdk.widget.CustomTTSTalker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reader used to display edition
 */
public class PSEditionReader extends PSReader<ReaderEdition> {

    private static final String TAG = "PS_" + PSEditionReader.class.getSimpleName();
    /**
     * Stays null if construction fails in setupComponents; every use checks for null first.
     */
    private CustomTTSTalker customTTSTalker;
    protected final ReaderManager mReaderManager = ReaderManagerInstance.getInstance();

    @Override
    public void setupComponents() {
        super.setupComponents();
        try {
            // A failure here leaves the reader usable, just without speech.
            customTTSTalker = new CustomTTSTalker(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PSConfigGenericReader getConfig() {
        return mReaderManager.getConfigManager().getArticles();
    }

    @Override
    public PSConfigFloatingMenu getConfigFloatingMenu() {
        return mReaderManager.getConfigManager().getArticlesFloatingMenu();
    }

    /**
     * Opens the page browser over the article list. Popup pages rewrite the startPage and target
     * of copies of the page collection's sections, which the browser gets.
     */
    @Override
    public void showPageBrowser(int containerResId) {
        try {
            PageGroups pageGroups = getPageGroups();
            if (pageGroups != null) {
                ArrayList<String> pageStrings = new ArrayList<String>();
                // Counts sections already moved to a popup. A popup is only considered while its
                // parent page number exceeds this count. Example: section targets "1" and "5", and
                // popups (parent 1, num 1), (parent 1, num 2), (parent 5, num 3). The first popup
                // moves section "1" to 1, the second is skipped because 1 > 1 fails, and the third
                // moves section "5" to "3".
                int popupsInSections = 0;
                List<ReaderSection> sections = new ArrayList<>();
                // New section objects are built, so the startPage and target changes below land on
                // them and not on the collection's list entries.
                for (ReaderSection section : getPageCollection().getSections()) {
                    sections.add(new ReaderSection(section));
                }
                boolean hasPopups = false;
                for (BaseReaderPage page : pageGroups.getPageList()) {
                    // Every page id is collected in list order, popups or not.
                    pageStrings.add(page.getId());
                    if (page.getPageType().equals("popup")) {

                        if (page.getParentPage() > popupsInSections) {
                            for (int i = 0; i < sections.size(); i++) {
                                // A section is matched when its target string equals the popup's
                                // parent page number written in decimal.
                                if (sections.get(i).target.equals(Integer.toString(page.getParentPage()))) {
                                    sections.get(i).startPage = page.getPageNum();
                                    sections.get(i).target = Integer.toString(page.getPageNum());
                                    popupsInSections++;
                                    // Each popup moves at most one section.
                                    break;
                                }
                            }
                        }
                        hasPopups = true;
                    }
                }

                Bundle args = new Bundle();
                args.putBoolean("arg_manual_load", true);
                PSPageBrowserFragment fragment = new PSPageBrowserFragment();
                fragment.setArguments(args);
                // The browser opens on the group at the reader's current page index.
                fragment.setCurrentPageGroup(pageGroups.get(getCurrentPageIndex()));
                fragment.setPageStrings(pageStrings);

                fragment.setIsPopup(hasPopups);
                fragment.setEnableSkipBtns(true);

                ArrayList<ReaderSection> sectionsArr = new ArrayList<ReaderSection>(sections.size());
                sectionsArr.addAll(sections);

                fragment.setSections(sectionsArr);

                FragmentManager fm = getParentFragmentManager();
                Fragment currentFrag = fm.findFragmentById(containerResId);
                FragmentTransaction t = fm.beginTransaction();
                // Any fragment already in the container is removed, and the back stack is popped
                // synchronously before the browser replaces it. The browser is added to the back
                // stack, so Back pops it again.
                if (currentFrag != null) {
                    t.remove(currentFrag).commit();
                    fm.popBackStackImmediate();
                }
                t = fm.beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                                android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(containerResId, fragment)
                        .addToBackStack(null);
                t.commit();
                // Listeners are told the browser became visible right after the commit is
                // scheduled.
                Action action = new Action(Action.ActionName.PAGEBROWSER_VISBILITY_CHANGED, TAG);
                action.addParam(Action.ActionParam.VISIBILITY, View.VISIBLE);
                mReaderManager.getActionManager().notify(action);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doSharePage(BaseReaderPage page) {
        try {
            if (usable()) {
                // Shares the currently shown fragment rather than the page argument, and only when
                // that fragment is a PopupPageFragment.
                Fragment currentFrag = mPagesAdapter.getExistingFragment(mViewPager.getCurrentItem());
                if (currentFrag instanceof PopupPageFragment) {
                    PopupPageFragment fragment = (PopupPageFragment) currentFrag;
                    fragment.sharePage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Action addSectionName(Action action, BaseReaderPage page) {
        try {
            // Sections are scanned from last to first, and the first one whose startPage is at
            // most the page's parent page wins. Example: startPages 1, 10 and 20 with parent 12
            // picks the section starting at 10. If none fits, the name stays empty.
            List<ReaderSection> sections = ((ReaderEdition) mPageCollection).getSections();
            if (sections != null) {
                String sectionName = "";
                for (int i = sections.size() - 1; i >= 0; i--) {
                    ReaderSection section = sections.get(i);
                    int startPage = section.startPage;
                    int parentPage = page.getParentPage();

                    if (parentPage >= startPage) {
                        sectionName = section.name;
                        break;
                    }
                }

                action.addParam(Action.ActionParam.SECTION_NAME, sectionName);
            }
            // The title is added even when the edition has no sections.
            action.addParam(Action.ActionParam.TITLE, page.getDisplayName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.addSectionName(action, page);
    }

    @Override
    public PageGroups getPageGroups() {

        // Without a collection, the base reader's groups are used; otherwise the edition's
        // articles, which may be null.
        if (mPageCollection == null) {
            return super.getPageGroups();
        }

        return mPageCollection.getArticles();
    }

    @Override
    public int getPageCount() {
        // Falls back to the base count when there is no content or no articles list.
        if (hasContent()) {
            PageGroups articles = getPageCollection().getArticles();
            if (articles != null) {
                return articles.size();
            }
        }
        return super.getPageCount();
    }

    @Override
    protected PageGroups getPopups() {
        // Popups are shown as the normal page content of this reader
        return null;
    }

    @Override
    protected void loadAdapter() {
        if (usable()) {
            // The adapter shows mPageGroups, the article groups, as popup pages.
            mPagesAdapter = new PSPopupsAdapter(getChildFragmentManager(), mPageGroups);
        }
    }

    @Override
    public boolean handleAction(Action action) {
        if (action != null) {

            Action.ActionName actionName = action.getName();
            HashMap<Action.ActionParam, Object> params = action.getParams();

            boolean hasParams = (params != null);
            PSConfigItemState.ITEM_STATE state = PSConfigItemState.ITEM_STATE.DEFAULT;
            if (hasParams) {
                state = (params.get(Action.ActionParam.STATE) instanceof PSConfigItemState.ITEM_STATE) ? (PSConfigItemState.ITEM_STATE) params.get(Action.ActionParam.STATE) : PSConfigItemState.ITEM_STATE.DEFAULT;
            }

            // Only font resize and the two speech actions are handled here; everything else,
            // including a null action, goes to the base reader.
            switch (actionName) {
                case FONT_RESIZE:
                    adjustFontTextSize(actionName, params);
                    return true;
                case TTS_SPEAK:
                case TTS_STOP:
                    onTTSAction(action.getName(), params);
                    return true;
            }
        }
        return super.handleAction(action);
    }

    /**
     * With no parameters, the stored size moves one step.
     */
    public void adjustFontTextSize() {
        adjustFontTextSize(Action.ActionName.FONT_RESIZE, null);
    }

    public void adjustFontTextSize(Action.ActionName actionName, HashMap<Action.ActionParam, Object> params) {
        try {
            if (usable()) {
                SharedPreferences prefs = getContext().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // An explicit integer FONT_SIZE is stored as given; a missing or non-integer value
                // gives -1 and the size is stepped instead.
                int fontSize = (params != null && params.get(Action.ActionParam.FONT_SIZE) instanceof Integer) ? (int) params.get(Action.ActionParam.FONT_SIZE) : -1;
                if (fontSize != -1) {
                    editor.putInt("popupfontsize", fontSize).commit();
                } else {
                    // Steps by 20 from a default of 100 and wraps after 160. No stored value gives
                    // 120, and the cycle runs 120, 140, 160, then 180 becomes 100.
                    int newFontSize = prefs.getInt("popupfontsize", 100) + (int) (0.2f * 100);

                    if (newFontSize > 160) {
                        newFontSize = 100;
                    }

                    editor.putInt("popupfontsize", newFontSize).commit();
                }

                // Only the fragment at the current ViewPager position is told to apply the new
                // size.
                if (mPagesAdapter != null) {
                    Fragment currentFrag = mPagesAdapter.getExistingFragment(mViewPager.getCurrentItem());
                    if (currentFrag instanceof PopupPageFragment) {
                        PopupPageFragment fragment = (PopupPageFragment) currentFrag;
                        fragment.adjustFontTextSize();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onTTSAction(Action.ActionName actionName, HashMap<Action.ActionParam, Object> params) {
        if (params != null) {
            try {
                // A missing or non-string popup id becomes empty, which blocks both speaking and
                // stopping.
                String popupId = (params.get(Action.ActionParam.POPUP_ID) instanceof String) ? (String) params.get(Action.ActionParam.POPUP_ID) : "";

                switch (actionName) {
                    case TTS_SPEAK: {
                        String speech = (params.get(Action.ActionParam.TTS_SPEECH) instanceof String) ? (String) params.get(Action.ActionParam.TTS_SPEECH) : "";
                        // Speaking needs a talker, non-empty text and a popup id.
                        if (customTTSTalker != null && !TextUtils.isEmpty(speech) && !TextUtils.isEmpty(popupId)) {
                            customTTSTalker.speakTTS(popupId, speech);
                        }
                        break;
                    }
                    case TTS_STOP: {
                        // Unboxing a missing TTS_BOOLEAN throws, which the catch below absorbs, so
                        // no stop happens.
                        boolean stopAll = (boolean) params.get(Action.ActionParam.TTS_BOOLEAN);
                        if (customTTSTalker != null && !TextUtils.isEmpty(popupId)) {
                            customTTSTalker.stopTTS(popupId, stopAll);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected String getPostLoadPageJumpNumKey() {
        // The saved page reference key is scoped to the edition guid.
        return mPageCollection.getEditionGuid() + "_Article_savedPageRef";
    }

    @Override
    public void onPause() {
        try {
            // On pause, only the current utterance is stopped (stopAll false); onDestroy passes
            // true. Both run before the base class handler.
            if (customTTSTalker != null) {
                String currentId = customTTSTalker.getCurrentId();
                customTTSTalker.stopTTS(currentId, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            if (customTTSTalker != null) {
                String currentId = customTTSTalker.getCurrentId();
                customTTSTalker.stopTTS(currentId, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Empty, so this reader never opens a separate popups list.
     */
    @Override
    protected void openPopupsList(BaseReaderPage page) {}
}
