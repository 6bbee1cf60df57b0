/*
 * Keeps the Class chosen for each of ten reader roles and stores each choice by its canonical name
 * in the private "system_preferences" SharedPreferences, so a new instance can restore it. The
 * constructor reads all ten keys through getRecordedClass, which turns a stored name back into a
 * Class and, for the popups key only, falls back through handleClassNotFound. Each setter updates
 * its field and then writes the name with saveSelectedClass. Three getters supply built-in
 * defaults when no class is set. Request codes live only in an in-memory map. Failures are caught
 * and passed to ReaderManager.reportError instead of being thrown to callers.
 */
package com.sollario.reader_sdk.component.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.activity.reader.PSReaderContainerActivity;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.fragment.reader.PSPdfReader;
import com.sollario.reader_sdk.fragment.reader.PSPopupReader;

import java.util.HashMap;

public class PSClassManager extends BaseManager implements IClassManager {
    private static final String TAG = PSClassManager.class.getSimpleName();

    private Class mArchiveClass;
    private Class mBookmarksClass;
    private Class mDownloadsClass;
    private Class mPopupActivityClass;
    private Class mPageBrowserClass;
    private Class mPopupsClass;
    private Class mReaderActivityClass;
    private Class mReaderClass;
    private Class mSavedPopupsClass;
    private Class mSearchClass;

    /**
     * Request codes keyed by class name; never persisted, so every new instance starts with an
     * empty map.
     */
    private HashMap<String, Integer> mClassRequestCodes;

    /**
     * The map is created before the recorded classes are loaded, so it is non-null even if that
     * loading fails.
     */
    public PSClassManager(IReaderManager readerManager) {
        super(readerManager);
        try {
            mClassRequestCodes = new HashMap<>();
            checkForRecordedClasses();
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    /**
     * Restores each field from its preference key. A null result (no application reference, no
     * entry, "[nullClass]" or an unloadable class) leaves the field null, so the lazy defaults in
     * getPopupsClass, getReaderClass and getReaderActivityClass still apply later.
     */
    private void checkForRecordedClasses(){
        try {
            Class archiveCls = getRecordedClass("class_archivecls");
            if (archiveCls != null) {
                //Only update if this has saved to shared preferences previously
                mArchiveClass = archiveCls;
            }
            Class bookmarkCls = getRecordedClass("class_bookmarkscls");
            if (bookmarkCls != null) {
                mBookmarksClass = bookmarkCls;
            }
            Class downloadsCls = getRecordedClass("class_downloadscls");
            if (downloadsCls != null) {
                mDownloadsClass = downloadsCls;
            }
            Class popupCls = getRecordedClass("class_popupcontainercls");
            if (popupCls != null) {
                mPopupActivityClass = popupCls;
            }
            Class savePopsCls = getRecordedClass("class_savedpopupscls");
            if (savePopsCls != null) {
                mSavedPopupsClass = savePopsCls;
            }
            Class searchCls = getRecordedClass("class_searchcls");
            if (searchCls != null) {
                mSearchClass = searchCls;
            }
            Class browserCls = getRecordedClass("class_pagebrowsercls");
            if (browserCls != null) {
                mPageBrowserClass = browserCls;
            }
            // If the stored popups class cannot be loaded, getRecordedClass substitutes
            // PSPopupReader and rewrites the entry, because mPopupsClass is still null at this
            // point and getPopupsClass falls back to its default.
            Class pPopupReaderCls = getRecordedClass("class_popupscls");
            if (pPopupReaderCls != null) {
                mPopupsClass = pPopupReaderCls;
            }
            Class pdfReaderCls = getRecordedClass("class_readerscls");
            if (pdfReaderCls != null) {
                mReaderClass = pdfReaderCls;
            }
            Class pdfReaderContainer = getRecordedClass("class_readeractivitycls");
            if (pdfReaderContainer != null) {
                mReaderActivityClass = pdfReaderContainer;
            }

        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    /**
     * Loads the class whose name is stored under the key, using Class.forName. Returns null when
     * the application reference is null, the entry is missing or empty, or it equals "[nullClass]"
     * ignoring case, so "[NULLCLASS]" also gives null. Any other failure is reported and also
     * gives null.
     */
    private Class getRecordedClass(String classRecorderKey){
        SharedPreferences readerPrefs;
        Class recordedClass = null;
        String recordedClassName;
        try {
            if (mApplication != null) {
                // Uses the same private preferences file that saveSelectedClass writes to.
                readerPrefs = mApplication.getSharedPreferences("system_preferences", Context.MODE_PRIVATE);

                recordedClassName = readerPrefs.getString(classRecorderKey, "");
                if(!TextUtils.isEmpty(recordedClassName)) {
                    if (!recordedClassName.equalsIgnoreCase("[nullClass]")) {
                        try {
                            recordedClass = Class.forName(recordedClassName);
                        } catch (ClassNotFoundException e) {
                            // A name that no longer resolves goes to handleClassNotFound, which
                            // recovers only the popups key.
                            recordedClass = handleClassNotFound(classRecorderKey);
                        }
                    }
                }
            }
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
        return recordedClass;
    }

    /**
     * Supplies a replacement when a recorded class cannot be loaded. Only "class_popupscls" has
     * one: getPopupsClass returns the current field or PSPopupReader, and that class's name
     * overwrites the stored entry. Every other key returns null.
     */
    private Class handleClassNotFound(String key){
        try {
            switch (key) {
                case "class_popupscls":
                    Class pdfPopCls = getPopupsClass();
                    saveSelectedClass(key, pdfPopCls);
                    return pdfPopCls;
            }
        } catch(Exception e){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    /**
     * Writes the canonical name under the key with apply(), which updates the in-memory
     * preferences at once and writes to disk in the background. Nothing is written when the
     * application reference is null. A null cls throws on getCanonicalName inside the try, so the
     * error is reported and the earlier entry stays in place.
     */
    private void saveSelectedClass(String key, Class cls){
        try {
            if (mApplication != null) {
                String classFullName = cls.getCanonicalName();
                SharedPreferences readerPrefs = mApplication.getSharedPreferences("system_preferences", Context.MODE_PRIVATE);
                //Record selected class for re-instantiation
                final SharedPreferences.Editor readerPrefEdit = readerPrefs.edit();
                readerPrefEdit.putString(key, classFullName);
                readerPrefEdit.apply();
            }
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public Class getArchiveClass() {
        return mArchiveClass;
    }

    @Override
    public Class getBookmarksClass() {
        return mBookmarksClass;
    }

    @Override
    public int getClassRequestCode(String classname) {
        try {
            if (mClassRequestCodes != null) {
                if (!TextUtils.isEmpty(classname)) {
                    if (mClassRequestCodes.containsKey(classname)) {
                        // The Integer is unboxed here; containsKey was checked first, so get does
                        // not return null for a missing key.
                        return mClassRequestCodes.get(classname);
                    }
                }
            }
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
        return -1;
    }

    @Override
    public Class getDownloadsClass() {
        return mDownloadsClass;
    }

    @Override
    public Class getPageBrowserClass() {
        return mPageBrowserClass;
    }

    @Override
    public Class getPopupActivityClass() {
        return mPopupActivityClass;
    }

    /**
     * Assigns PSPopupReader the first time this is called with no class set, and keeps it in the
     * field. The default is not written to preferences here.
     */
    @Override
    public Class getPopupsClass() {
        try {
            if (mPopupsClass == null) {
                mPopupsClass = PSPopupReader.class;
            }
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
        return mPopupsClass;
    }

    /**
     * Same lazy default as getPopupsClass, using PSReaderContainerActivity.
     */
    @Override
    public Class getReaderActivityClass() {
        try {
            if (mReaderActivityClass == null) {
                mReaderActivityClass = PSReaderContainerActivity.class;
            }
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(csE);
        }
        return mReaderActivityClass;
    }

    /**
     * Same lazy default, using PSPdfReader. After setReaderClass(null), the next call returns
     * PSPdfReader again.
     */
    @Override
    public Class getReaderClass() {
        try {
            if (mReaderClass == null) {
                mReaderClass = PSPdfReader.class;
            }
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(csE);
        }
        return mReaderClass;
    }

    @Override
    public Class getSavedPopupsClass() {
        // Like the archive, bookmarks, downloads, page browser, popup activity and search getters,
        // this has no default and returns null until a class is set or restored.
        return mSavedPopupsClass;
    }

    @Override
    public Class getSearchClass() {
        return mSearchClass;
    }

    @Override
    public void setArchiveClass(Class mArchiveClass) {
        try {
            // The field is assigned before saving, so the in-memory value changes even when
            // persisting fails. Every setter below keeps this order.
            this.mArchiveClass = mArchiveClass;
            saveSelectedClass("class_archivecls", mArchiveClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setBookmarksClass(Class mBookmarksClass) {
        try {
        this.mBookmarksClass = mBookmarksClass;
        saveSelectedClass("class_bookmarkscls", mBookmarksClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setClassRequestCode(String classname, int requestCode) {
        try {
            if (mClassRequestCodes != null) {
                if (mClassRequestCodes.containsKey(classname)) {
                    mClassRequestCodes.remove(classname);
                }
                mClassRequestCodes.put(classname, requestCode);
            }
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setDownloadsClass(Class mDownloadsClass) {
        try {
            this.mDownloadsClass = mDownloadsClass;
            saveSelectedClass("class_downloadscls", mDownloadsClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setPageBrowserClass(Class mPageBrowserClass) {
        try {
            this.mPageBrowserClass = mPageBrowserClass;
            saveSelectedClass("class_pagebrowsercls", mPageBrowserClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setPopupActivityClass(Class mPopupActivityClass) {
        try {
            this.mPopupActivityClass = mPopupActivityClass;
            saveSelectedClass("class_popupcontainercls", mPopupActivityClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setPopupsClass(Class mPopupsClass) {
        try {
            this.mPopupsClass = mPopupsClass;
            // Each setter writes the same key that checkForRecordedClasses reads, so a class set
            // here is restored by the next instance. Changing a key string in only one of those
            // places breaks that pairing.
            saveSelectedClass("class_popupscls", mPopupsClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setReaderActivityClass(Class mReaderActivityClass) {
        try {
        this.mReaderActivityClass = mReaderActivityClass;
        // Passing null resets this instance to the PSReaderContainerActivity default through the
        // getter. The old preference entry remains, so a new instance restores the earlier class.
        saveSelectedClass("class_readeractivitycls", mReaderActivityClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setReaderClass(Class mReaderClass) {
        try {
        this.mReaderClass = mReaderClass;
        saveSelectedClass("class_readerscls", mReaderClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setSavedPopupsClass(Class mSavedPopupsClass) {
        try {
            this.mSavedPopupsClass = mSavedPopupsClass;
            saveSelectedClass("class_savedpopupscls", mSavedPopupsClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }

    @Override
    public void setSearchClass(Class mSearchClass) {
        try {
            this.mSearchClass = mSearchClass;
            // Search has no built-in default, so after setting null getSearchClass returns null in
            // this instance.
            saveSelectedClass("class_searchcls", mSearchClass);
        } catch(Throwable e){
            ContentException csE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            csE.setInternalException(e);
            ReaderManager.reportError(csE);
        }
    }
}
