package com.sollario.reader_sdk.component.content;

import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;

/**
 * Contract for turning content objects, pages and editions into cache directory paths. Persistent
 * and temp roots are set separately, and the per-item paths are built below those roots.
 */
public interface IPathManager
{
    /**
     * Attempt to build path using supplied parents and child name. This method allows for removal
     * of potential double path seperators.
     *
     * @param parentPath - parentpath e.g. /mysdcardpath/app/cache/
     * @param childPaths - Pieces of path following parentPath to concatenate
     * @return concated path
     */
    public String buildPath(String parentPath, String...childPaths);

    /**
     * @param content - Get path for supplied content object based on type in cache.
     * @return Full path to page folder for cached resources;
     */
    public String getCurrentPathForContent(IContent content);

    /**
     * @return Updated path for supplied content
     */
    public String getUpdatedPathForContent(IContent content);

    /**
     * @param page - Page to generate path for
     * @param defaultReturnGuid - If no editionGuid is found on contents page instance
     *                            You may return a guid or ignore
     * @return Path for supplied page in current runtime edition
     */
    public String getPathForPage(BaseReaderPage page, boolean defaultReturnGuid);

    /**
     * @param edition - Edition to get path for
     * @param defaultReturnGuid - If no editionGuid is found on contents page instance
     *                            You may return a guid or ignore
     * @return Path for supplied edition
     */
    public String getPathForEdition(PageCollection edition, boolean defaultReturnGuid);

    /**
     * @return Absolute internal filePath for temp cache dir
     */
    public String getTempCacheDir();

    /**
     * @param dirNames - Any sub directories to append
     * @return Full File path for supplied dirs
     */
    public String getTempDirFor(String...dirNames);

    /**
     * @return Absolute internal filePath for persistent cache dir
     */
    public String getPersistentCacheDir();

    /**
     * @param dirNames - Any sub directories to append
     * @return Full File path for supplied dirs
     */
    public String getPersistentDirFor(String... dirNames);

    /**
     * Call to reset current persistent path. Will also update default persistent
     * path. Do not call directly from app.
     */
    public void setPersistentPath(String newInternalFilePath);

    /**
     * Call to reset current temp path.  Will also update default temp
     * path
     */
    public void setTempPath(String newInternalTempPath);
}
