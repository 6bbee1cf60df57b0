/*
 * Model of one edition on the news stand. It holds identity and date, download and unzip
 * locations, sizes and progress, lock and purchase data, and the page being read. As an
 * Observable, it notifies observers through stateChanged, which setNewsFeedState calls on every
 * state change. Static helpers find an edition by id, filter a list by state and sort a list
 * newest first. The downloader and thumbnail are transient, so a deserialized object has both set
 * to null.
 */
package com.model;

import android.graphics.Bitmap;

import com.util.Downloader;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

public class NewsFeedObj extends Observable implements Serializable
{
	private static final long serialVersionUID = 1025L;

	public enum NewsFeedState
	{
		notAvailable, available, authenticating, downloading, pauseDownload, queuedDownload, unzipping, goodToRead,
		checking
	}

	private String                 name;
	/**
	 * The field is public, so direct assignment skips stateChanged and observers are not told. Use
	 * setNewsFeedState instead.
	 */
	public NewsFeedState           newsFeedState   = NewsFeedState.notAvailable;
	private String                 itemThumbPath   = null;
	private String                 itemFileSize    = null;

	private int                    pagesCount      = 0;
	private int                    downloadProgress = 0;
	private int                    idx             = 0;
	/**
	 * The comparator parses this value with the pattern yyyy-MM-dd.
	 */
	public String                  date            = null; // format 2014-02-18
	private String                 displayDate     = null;
	public String                  id              = null; // newsfeed ID
	public String                  url             = null;
	private String                 downloadFileName = null;
	private String                 unzipFilePath   = null;
	private String                 fileKey         = null;

	/**
	 * The total and finished byte counts are kept separately from downloadProgress, and nothing
	 * here derives one from another.
	 */
	private long    fileSizeNum         = 0;
	private long    finishedFileSizeNum = 0;
	/**
	 * Transient fields are not serialized and come back as null after deserialization.
	 */
	private transient Downloader downloader         = null;
	private transient Bitmap     thumbnail_bm       = null;
	private boolean isSpecial         = false;
	/**
	 * New editions start locked, owned, on page 1 and with zero pages.
	 */
	private boolean isLocked          = true;
	private int     version           = 0;
	private String  md5Value          = null;
	private int     currentPageNum    = 1;
	private Date    downloadDate;
	private boolean isMagazine = false;
	private boolean deleteMode = false;
	private String sku_id = "";
	private String sku_price = "";
	private boolean owned = true;
	private String description = "";
	
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void deleteMode(boolean bType) {
		this.deleteMode = bType;
	}
	
	public boolean getDeleteMode() {
		return deleteMode;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return this.description;
	}

	public void setOwned(boolean owned) {
		this.owned = owned;
	}

	public boolean getOwned() {
		return owned;
	}

	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}

	public String getSku_id() {
		return sku_id;
	}
	
	public void setSku_price(String sku_price) {
		this.sku_price = sku_price;
	}
	
	public String getSku_price() {
		return sku_price;
	}
	
	public void setMagazine(boolean isMagazine) {
		this.isMagazine = isMagazine;
	}
	
	public boolean isMagazine() {
		return this.isMagazine;
	}

	/**
	 * A null list or null edition gives false. Matching is by id through eqaulsTo, so every
	 * element involved needs a non-null id or a NullPointerException is thrown.
	 */
	public static boolean hasObj(List<NewsFeedObj> objList, NewsFeedObj newsFeedObj)
	{
		if ((objList == null) || (newsFeedObj == null))
		{
			return false;
		}
		for (NewsFeedObj obj : objList)
		{
			if (obj.eqaulsTo(newsFeedObj))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Appends "_big" to the id; for example, id "123" gives "123_big", and a null id gives
	 * "null_big".
	 */
	public String getBigImageFileName()
	{
		return id + "_big";
	}

	public String getImageFileName()
	{
		return id;
	}

	/**
	 * Returns the first element whose id equals the given id, or null. Any exception, such as a
	 * null list or an element with a null id, is swallowed. Because the loop stops on a match, an
	 * exception can only happen before a match, so the result is null.
	 */
	public static NewsFeedObj getObj(final List<NewsFeedObj> objList, String id)
	{
		NewsFeedObj obj = null;
		try
		{
			for (NewsFeedObj newobj : objList)
			{
				if (newobj.getId().equals(id))
				{
					obj = newobj;
					break;
				}
			}
		}
		catch (Exception e)
		{

		}

		return obj;
	}

	/**
	 * Always returns a new list, empty for a null input, that keeps the input order. States are
	 * compared by enum identity.
	 */
	public static List<NewsFeedObj> getObjList(final List<NewsFeedObj> objList, NewsFeedState state)
	{
		List<NewsFeedObj> list = new ArrayList<NewsFeedObj>();
		if (objList != null)
		{
			for (NewsFeedObj obj : objList)
			{
				if (obj.getNewsFeedState() == state)
				{
					list.add(obj);
				}
			}
		}
		return list;
	}

	/**
	 * Sorts the given list in place; a null or empty list is left untouched.
	 */
	public static void sortObjListByDate(List<NewsFeedObj> objList) {
		if ((objList != null) && (objList.size() > 0)) {
			Collections.sort(objList, new NewsFeedObjComparator());
		}
	}

	/**
	 * Newest first: date2.compareTo(date1), so 2014-02-18 sorts before 2014-02-10. An edition whose
	 * date cannot be parsed sorts after every edition whose date can be parsed.
	 * A null date is not a ParseException and is not caught.
	 */
	public static class NewsFeedObjComparator implements Comparator<NewsFeedObj> {

		@Override
		public int compare(NewsFeedObj obj1, NewsFeedObj obj2) {
			int result = 0;
			Date date1 = parseDate(obj1.getDate());
			Date date2 = parseDate(obj2.getDate());
			if (date1 == null)
			{
				result = (date2 == null) ? 0 : 1;
			}
			else if (date2 == null)
			{
				result = -1;
			}
			else
			{
				result = date2.compareTo(date1);
			}
			return result;
		}

		/**
		 * A new SimpleDateFormat is built on each call, so no formatter instance is shared.
		 * Parsing is lenient by default, so "2014-02-30" becomes March 2. Text after a valid
		 * leading date is ignored.
		 */
		private static Date parseDate(String value) {
			try
			{
				return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(value);
			}
			catch (ParseException e)
			{
				e.printStackTrace();
				return null;
			}
		}
		
	}

	/**
	 * setChanged must come first, or notifyObservers does nothing. Observers run on the calling
	 * thread.
	 */
	public void stateChanged()
	{
		this.setChanged();
		this.notifyObservers();
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getDownloadFileName()
	{
		return downloadFileName;
	}

	public void setDownloadFileName(String downloadFileName)
	{
		this.downloadFileName = downloadFileName;
	}

	public String getUnzipFilePath()
	{
		return unzipFilePath;
	}

	public void setUnzipFilePath(String unzipFilePath)
	{
		this.unzipFilePath = unzipFilePath;
	}

	public long getFileSizeNum()
	{
		return fileSizeNum;
	}

	public void setFileSizeNum(long fileSizeNum)
	{
		this.fileSizeNum = fileSizeNum;
	}

	public long getFinishedFileSizeNum()
	{
		return finishedFileSizeNum;
	}

	public void setFinishedFileSizeNum(long finishedFileSizeNum)
	{
		this.finishedFileSizeNum = finishedFileSizeNum;
	}

	public int getPagesCount()
	{
		return pagesCount;
	}

	public void setPagesCount(int pagesCount)
	{
		this.pagesCount = pagesCount;
	}

	public int getDownloadProgress()
	{
		return downloadProgress;
	}

	public void setDownloadProgress(int downloadProgress)
	{
		this.downloadProgress = downloadProgress;
	}

	public NewsFeedState getNewsFeedState()
	{
		return newsFeedState;
	}

	/**
	 * Observers are notified even when the new state equals the old one.
	 */
	public void setNewsFeedState(NewsFeedState newsFeedState)
	{
		this.newsFeedState = newsFeedState;
		stateChanged();
	}

	public String getItemFileSize()
	{
		return itemFileSize;
	}

	public void setItemFileSize(String itemFileSize)
	{
		this.itemFileSize = itemFileSize;
	}

	/**
	 * Replaces every occurrence of "thumb" in the stored path. For example, "/img/thumb/12.jpg"
	 * becomes "/img/thumb_big/12.jpg", and a path that already contains "thumb_big" becomes
	 * "thumb_big_big". A null or empty path is returned as is.
	 */
	public String getItemThumbPathBig()
	{
		if ((itemThumbPath != null) && !itemThumbPath.isEmpty())
		{
			return itemThumbPath.replace("thumb", "thumb_big");
		}
		return itemThumbPath;
	}
	
	/**
	 * Returns the big variant; only getSmallItemThumbPath gives back the stored path unchanged.
	 */
	public String getItemThumbPath() {
		return getItemThumbPathBig();
	}
	
	public String getSmallItemThumbPath() {
		return itemThumbPath;
	}

	public void setItemThumbPath(String itemThumbPath)
	{
		this.itemThumbPath = itemThumbPath;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public String getDisplayDate()
	{
		return displayDate;
	}

	public void setDisplayDate(String string)
	{
		this.displayDate = string;
	}

	public int getIdx()
	{
		return idx;
	}

	public void setIdx(int idx)
	{
		this.idx = idx;
	}

	/**
	 * Compares ids only, and throws if this id or the argument is null. equals and hashCode are
	 * not overridden, so collections still match by identity.
	 */
	public boolean eqaulsTo(NewsFeedObj obj)
	{
		return (this.id.equals(obj.id));
	}

	public Downloader getDownloader()
	{
		return downloader;
	}

	public void setDownloader(Downloader downloader)
	{
		this.downloader = downloader;
	}

	public String getFileKey()
	{
		return fileKey;
	}

	public void setFileKey(String fileKey)
	{
		this.fileKey = fileKey;
	}

	public Bitmap getThumbnail()
	{
		return thumbnail_bm;
	}

	public void setThumbnail(Bitmap thumbnail_bm)
	{
		this.thumbnail_bm = thumbnail_bm;
	}

	public boolean isSpecial()
	{
		return isSpecial;
	}

	public void setSpecial(boolean isSpecial)
	{
		this.isSpecial = isSpecial;
	}

	public boolean isLocked()
	{
		return isLocked;
	}

	public void setLocked(boolean isLocked)
	{
		this.isLocked = isLocked;
	}

	public int getVersion()
	{
		return version;
	}

	public void setVersion(int version)
	{
		this.version = version;
	}

	public String getMd5Value()
	{
		return md5Value;
	}

	public void setMd5Value(String md5Value)
	{
		this.md5Value = md5Value;
	}

	public int getCurrentPageNum()
	{
		return currentPageNum;
	}

	public void setCurrentPageNum(int curPageNum)
	{
		this.currentPageNum = curPageNum;
	}

	public Date getDownloadDate()
	{
		return downloadDate;
	}

	public void setDownloadDate(Date date)
	{
		downloadDate = date;
	}
}
