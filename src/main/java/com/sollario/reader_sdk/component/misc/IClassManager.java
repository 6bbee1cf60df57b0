/*
 * Declares a registry of the Class used for each of ten reader roles, each with a getter and a
 * setter, plus integer request codes looked up by class name. Implementations choose any defaults
 * and persistence.
 */
package com.sollario.reader_sdk.component.misc;

public interface IClassManager {
    Class getArchiveClass();
    Class getBookmarksClass();
    Class getDownloadsClass();
    Class getPopupActivityClass();
    Class getPageBrowserClass();
    Class getPopupsClass();
    Class getReaderActivityClass();
    Class getReaderClass();
    Class getSavedPopupsClass();
    Class getSearchClass();

    void setArchiveClass(Class mArchiveClass);
    void setBookmarksClass(Class mBookmarkslass);
    void setDownloadsClass(Class mDownloadslass);
    void setPopupActivityClass(Class mPopupActivityClass);
    void setPageBrowserClass(Class mBrowserClass);
    void setPopupsClass(Class mPopupsClass);
    void setReaderActivityClass(Class mReaderActivityClass);
    void setReaderClass(Class mReaderClass);
    void setSavedPopupsClass(Class mSavedPopupsClass);
    void setSearchClass(Class mSearchClass);

    /**
     * Pairs with setClassRequestCode below; the name passed here must match the one used when the
     * code was stored.
     */
    int getClassRequestCode(String classname);
    void setClassRequestCode(String classname, int requestCode);
}
