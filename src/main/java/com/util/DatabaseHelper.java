/*
 * Reads one edition's SQLite files for a page viewer: page sizes, headline, ad, link and
 * continuation boxes from the main database, photo and gallery boxes from a gallery database,
 * video boxes from a video database, plus article text and a section list. openDatabase must run
 * first. It copies the main file into app storage, opens it, sets the image folders and rebuilds
 * an FTS3 table from ARTICLE_ARTICLE, which searchKeywordFTS then matches keywords against. Box
 * strings become Rects wrapped in the inner PageLink classes, whose getType codes tell the kinds
 * apart, and the static addOffset methods shift those boxes sideways. closeDatabase closes all
 * three handles and clears the shared section cache.
 */
package com.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import com.tallalin.PageLink;
import com.model.ArticleArticle;
import com.model.NewsFeedObj;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {

	private static final String TAG = "DBHepler";
	/**
	 * Singleton instance, created lazily by getInstance.
	 */
	private static DatabaseHelper mHelper;
	/**
	 * Static cache of TOC rows, filled by getOutlineInfos and cleared by closeDatabase. It is
	 * shared by all instances and reflects whichever database was open when it was first filled.
	 */
	private static List<OutlineInfo> mOutlineInfos;

	/**
	 * Column and table names for the photos and videos tables. VIDEO_URL and GALLERY_NAME name the
	 * same column.
	 */
	private static final String HEIGHT = "height";
	private static final String WIDTH = "width";
	private static final String X = "x";
	private static final String Y = "y";
	private static final String VIDEO_PAGE_NO = "page_number";
	private final static String VIDEO_TABLE = "videos";
	private final static String VIDEO_URL = "video_url";
	private static final String PHOTO_PAGE_NO = "page_number";
	private final static String PHOTO_TABLE = "photos";
	private final static String PHOTO_NAME = "singleImageName";
	private final static String PHOTO_IS_IN_PAPER = "is_in_paper";
	private final static String PHOTO_CAPTION = "title";
	private final static String GALLERY_NAME = "video_url";

	/**
	 * Creates the object on the first call and returns that object on later calls. No database is
	 * opened here.
	 */
	public static DatabaseHelper getInstance() {
		if (mHelper == null) {
			mHelper = new DatabaseHelper();
		}
		return mHelper;
	}

	/**
	 * Shifts each headline box in place through Rect.offset with dy 0 and returns the same list.
	 * The value is added to left and right only, so box 10,20,110,70 with 500 becomes
	 * 510,20,610,70.
	 */
	public static List<PageArticle> addOffset(List<PageArticle> mArticles,
			int height) {
		for (PageArticle article : mArticles) {
			article.getRect().offset(height, 0);
		}
		return mArticles;
	}

	/**
	 * Applies the same in-place horizontal shift to ad boxes.
	 */
	public static List<PageADS> addOffsetForADS(List<PageADS> mAds, int height) {
		for (PageADS mAd : mAds) {
			mAd.getRect().offset(height, 0);
		}
		return mAds;
	}

	/**
	 * Applies the same in-place horizontal shift to link boxes.
	 */
	public static List<PageUrl> addOffsetForUrl(List<PageUrl> mUrls, int height) {
		for (PageUrl url : mUrls) {
			url.getRect().offset(height, 0);
		}
		return mUrls;
	}

	/**
	 * Applies the same in-place horizontal shift to continuation boxes.
	 */
	public static List<PageContinuation> addOffsetForContinuation(
			List<PageContinuation> mContinuations, int height) {
		for (PageContinuation continuation : mContinuations) {
			continuation.getRect().offset(height, 0);
		}
		return mContinuations;
	}

	/**
	 * Walks video, gallery and picture lists through their PageLink view, so getRect is reached
	 * through that interface.
	 */
	public static List<PageVideo> addOffsetForPageVideo(List<PageVideo> videos,
			int width) {
		for (PageLink video : videos) {
			video.getRect().offset(width, 0);
		}
		return videos;
	}

	public static List<PageGallery> addOffsetForPageGallery(
			List<PageGallery> galleries, int width) {
		for (PageLink gallery : galleries) {
			gallery.getRect().offset(width, 0);
		}
		return galleries;
	}

	public static List<PagePic> addOffsetForPagePic(List<PagePic> pics, int width) {
		for (PageLink pic : pics) {
			pic.getRect().offset(width, 0);
		}
		return pics;
	}

	/**
	 * SQL fragments with spaces around the keywords, so they can be concatenated directly.
	 */
	private static final String WHERE = " where ";
	private static final String SELECT = "select ";
	private static final String OR = " or ";
	private static final String AND = " and ";
	private static final String FROM = " from ";
	private static final String COMMA = ", ";

	/**
	 * ARTICLE_ARTICLE holds the article rows. ARTICLE_ARTICLE_FTS is a full-text copy rebuilt each
	 * time a database is opened, and the COL_ names are columns shared by both.
	 */
	static final String ARTICLE_TABLE_NAME = "ARTICLE_ARTICLE";
	static final String FTS_TABLE_NAME = "ARTICLE_ARTICLE_FTS";
	static final String COL_ARTICALE_ID = "ARTICLE_ID";
	static final String COL_ID_NAME = "ID";
	static final String COL_HEADLINE1_NAME = "HEADLINE1";
	static final String COL_HEADLINE2_NAME = "HEADLINE2";
	static final String COL_BY_NAME = "BYLINE";
	static final String COL_CONTENT_NAME = "CONTENT";
	static final String COL_PAGE_NO = "PAGE_NO";
	static final String COL_CONTINUATION_TO = "CONTINUATION_TO";

	/**
	 * mDatabase is the main edition database. mGalleryDatabase and mVideoDatabase are read by the
	 * photo and video queries and closed by closeDatabase.
	 */
	SQLiteDatabase mDatabase;
	SQLiteDatabase mGalleryDatabase;
	SQLiteDatabase mVideoDatabase;
	/**
	 * mPngDir and mGalleryDir are derived from mMainPath by plain string concatenation.
	 */
	private String mMainPath;
	private String mPngDir;
	private String mGalleryDir;

	/**
	 * Searches each listed feed's database in turn and collects the matches, each tagged with the
	 * feed it came from. Returns null for a null or empty list, otherwise a list that may be
	 * empty. A database that fails to open or rebuild is logged and skipped. Afterwards mDatabase
	 * points to the last database opened, not the one openDatabase set.
	 */
	public List<ArticleArticle> searchKeywordInAllDatabase(
			List<NewsFeedObj> newsFeedObjs, String key) {
		if (newsFeedObjs == null || newsFeedObjs.size() == 0) {
			return null;
		}
		List<ArticleArticle> articles = new ArrayList<ArticleArticle>();
		for (NewsFeedObj newsFeedObj : newsFeedObjs) {
			String databasePath = FileManager.getDatabasePath(
					PicassoUtils.context, newsFeedObj.getFileKey());
			try {
				// Only one main handle is held, so the previous database is closed before the next
				// is opened.
				if (mDatabase != null && mDatabase.isOpen()) {
					mDatabase.close();
				}
				mDatabase = SQLiteDatabase.openOrCreateDatabase(
						databasePath, null);
				// Dropping first lets the rebuild run every time without a table-exists error and
				// keeps the index in step with ARTICLE_ARTICLE.
				mDatabase.execSQL("DROP TABLE IF EXISTS " + FTS_TABLE_NAME);
				mDatabase
						.execSQL("CREATE VIRTUAL TABLE "
								+ FTS_TABLE_NAME
								+ " USING fts3(ID, HEADLINE1, HEADLINE2 , BYLINE, CONTENT, ARTICLE_ID, PAGE_NO, CONTINUATION_TO );");
				// SELECT * copies columns by position, so ARTICLE_ARTICLE must have exactly these
				// eight columns in this order.
				mDatabase.execSQL(String.format("INSERT INTO %s SELECT * FROM %s", FTS_TABLE_NAME, ARTICLE_TABLE_NAME));
				List<ArticleArticle> aHas = searchKeywordFTS(key);
				if (aHas.size() > 0) {
					for (ArticleArticle a : aHas) {
						a.setNewsFeedOjb(newsFeedObj);
						articles.add(a);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return articles;
	}

	/**
	 * getFileStreamPath resolves a bare name inside the app's files directory, the same place
	 * openFileOutput writes to.
	 */
	private boolean fileExistence(Context context, String fname) {
		File file = context.getFileStreamPath(fname);
		return file.exists();
	}

	/**
	 * Copies the file into app-private storage under its bare file name. A file already there with
	 * that name is reused as is and never overwritten. When the copy fails, the partial file is
	 * removed and the source path is returned.
	 */
	private String copyFileToInternalStorage(Context context, String src) {
		File srcFile = new File(src);
		String fileName = srcFile.getName();
		String path = context.getFilesDir() + "/" + fileName;
		// Existence alone decides reuse, so a changed source file with the same name is not copied
		// again.
		if (fileExistence(context, fileName)) {
			return path;
		}
		// copy the file here
		InputStream is = null;
		OutputStream fos = null;
		try {
			is = new FileInputStream(srcFile);
			fos = context.openFileOutput(fileName,
					Context.MODE_PRIVATE);
			final byte[] buff = new byte[1024];
			int count = 0;
			// read returns -1 at end of stream, and only the count bytes actually read are written
			// from the 1024-byte buffer.
			while ((count = is.read(buff)) > 0) {
				fos.write(buff, 0, count);
			}
			is.close();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Removes the partial copy so the next call does not reuse it as a complete file.
			context.deleteFile(fileName);
			return src;
		} finally {
			// These closes run on success and on failure, so the streams are closed even when an
			// exception skips the close calls above.
			closeQuietly(is);
			closeQuietly(fos);
		}
		return path;
	}

	/**
	 * Closes a possibly null stream and logs any close error instead of throwing it.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Must run before the query methods, which read mDatabase directly. The copied file is opened
	 * when the copy succeeds, otherwise the source path. dir is joined to folder names with no
	 * separator added, so it needs a trailing slash: /data/ed/ gives /data/ed/pagepng/ and
	 * /data/ed/ImageGallery/.
	 */
	public void openDatabase(Context context, String databasePath, String dir) {
		mDatabase = SQLiteDatabase.openOrCreateDatabase(
				copyFileToInternalStorage(context, databasePath), null);
		mMainPath = dir;
		mPngDir = mMainPath + "pagepng/";
		mGalleryDir = mMainPath + "ImageGallery/";
		// Logs the size of the file actually opened.
		File dbFile = new File(mDatabase.getPath());
		Log.e("DATABASE_LOG", "File Size -- " + dbFile.length());
		// Runs the same FTS rebuild as searchKeywordInAllDatabase, so searchKeywordFTS works on
		// this database.
		mDatabase.execSQL("DROP TABLE IF EXISTS " + FTS_TABLE_NAME);
		mDatabase
				.execSQL("CREATE VIRTUAL TABLE "
						+ FTS_TABLE_NAME
						+ " USING fts3(ID, HEADLINE1, HEADLINE2 , BYLINE, CONTENT, ARTICLE_ID, PAGE_NO, CONTINUATION_TO );");
		mDatabase.execSQL(String.format("INSERT INTO %s SELECT * FROM %s", FTS_TABLE_NAME, ARTICLE_TABLE_NAME));
	}

	/**
	 * Clearing the cache makes the next getOutlineInfos read TOC again. Each handle is closed only
	 * when it is set and open.
	 */
	public void closeDatabase() {
		mOutlineInfos = null;
		if (mDatabase != null && mDatabase.isOpen()) {
			mDatabase.close();
		}
		if (mGalleryDatabase != null && mGalleryDatabase.isOpen()) {
			mGalleryDatabase.close();
		}
		if (mVideoDatabase != null && mVideoDatabase.isOpen()) {
			mVideoDatabase.close();
		}
		Log.e("DATABASE_LOG", "DATABASE CLEARED");
	}

	/**
	 * Parses four space-separated integers in left, top, right, bottom order: "10 20 110 70" gives
	 * Rect(10, 20, 110, 70). Fewer than four parts throws ArrayIndexOutOfBoundsException. A
	 * non-number, including the empty part from a double space, throws NumberFormatException.
	 * Extra parts are ignored.
	 */
	public static Rect strToRect(String sRect) {
		String[] oRectCoord = sRect.split(" ");
		Rect oRect = new Rect();
		oRect.left = Integer.parseInt(oRectCoord[0]);
		oRect.top = Integer.parseInt(oRectCoord[1]);
		oRect.right = Integer.parseInt(oRectCoord[2]);
		oRect.bottom = Integer.parseInt(oRectCoord[3]);
		return oRect;
	}

	public PointF getPageDimensions(int pageNumber) {
		// Callers pass a zero-based index and PAGE_NO is matched one-based, so index 0 queries
		// page 1. Returns null when no row matches, the database cannot be opened, or the query
		// throws.
		pageNumber = pageNumber + 1;
		String sql = "select * from PAGE_ARTICLE" + " where PAGE_NO='"
				+ (String.valueOf(pageNumber)) + "'";
		PointF size = null;
		// The query runs after checkDBStatus, so a closed database is reopened first.
		Cursor c = null;
		try {
			if (checkDBStatus()) {
				c = mDatabase.rawQuery(sql, null);
				int col_PageWidth = c.getColumnIndex("PAGE_WIDTH");
				int col_PageHeight = c.getColumnIndex("PAGE_HEIGHT");
				// Only the first matching row is used.
				if (c.moveToFirst()) {
					size = new PointF();
					size.x = c.getInt(col_PageWidth);
					size.y = c.getInt(col_PageHeight);
				} else {
					Log.e(TAG, "getPageDimensions() got nothing for page %d");
				}
			} else {
				Log.e(TAG, "getPageDimensions() open DB %s failed");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return size;
	}

	/**
	 * Uses the same zero-to-one-based shift and builds one PageArticle per row. It reads mDatabase
	 * without checkDBStatus, so the database must already be open.
	 */
	public List<PageArticle> getArticleDimensionsForPage(int pageNumber) {
		List<PageArticle> list = new ArrayList<PageArticle>();
		pageNumber = pageNumber + 1;
		String sql = "select " + "HEADLINE_BOX, ARTICLE_ID from PAGE_ARTICLE"
				+ " where PAGE_NO='" + (String.valueOf(pageNumber)) + "'";
		Cursor c = mDatabase.rawQuery(sql, null);
		int col_HeadLine_Box = c.getColumnIndex("HEADLINE_BOX");
		int col_Art_Id = c.getColumnIndex("ARTICLE_ID");
		while (c.moveToNext()) {
			Rect rect = strToRect(c.getString(col_HeadLine_Box));
			String artId = c.getString(col_Art_Id);
			list.add(new PageArticle(artId, rect));
		}
		c.close();
		return list;
	}

	/**
	 * PageADS.getLinkId returns null, so the ad id is reached through getAdsId.
	 */
	public List<PageADS> getADSDimensions(int pageNumber) {
		List<PageADS> list = new ArrayList<PageADS>();
		pageNumber = pageNumber + 1;
		String sql = "select " + "AD_ID, AD_BOX from PAGE_ADS"
				+ " where PAGE_NO='" + (String.valueOf(pageNumber)) + "'";
		Cursor c = mDatabase.rawQuery(sql, null);
		int col_AD_ID = c.getColumnIndex("AD_ID");
		int col_AD_BOX = c.getColumnIndex("AD_BOX");
		while (c.moveToNext()) {
			Rect rect = strToRect(c.getString(col_AD_BOX));
			String artId = c.getString(col_AD_ID);
			list.add(new PageADS(artId, rect));
		}
		c.close();
		return list;
	}

	/**
	 * Filters on pageNumber + 1, while each PageUrl keeps the PAGE_NO stored in its row.
	 */
	public List<PageUrl> getUrlDimensionsForPage(int pageNumber) {
		List<PageUrl> list = new ArrayList<PageUrl>();
		PageUrl pageUrl;
		pageNumber = pageNumber + 1;
		String sql = "select " + "LINK_ID, TARGET, LINK_BOX, PAGE_NO"
				+ " from PAGE_URL" + " where PAGE_NO='"
				+ (String.valueOf(pageNumber)) + "'";
		Cursor c = mDatabase.rawQuery(sql, null);
		int col_LINK_ID = c.getColumnIndex("LINK_ID");
		int col_LINK_BOX = c.getColumnIndex("LINK_BOX");
		int col_TARGET = c.getColumnIndex("TARGET");
		int col_PAGE_NO = c.getColumnIndex("PAGE_NO");
		while (c.moveToNext()) {
			String linkId = c.getString(col_LINK_ID);
			String linkBox = c.getString(col_LINK_BOX);
			String target = c.getString(col_TARGET);
			int pageNo = c.getInt(col_PAGE_NO);
			Rect rect = strToRect(linkBox);
			pageUrl = new PageUrl(rect, target);
			pageUrl.setLinkId(linkId);
			pageUrl.setPageNum(pageNo);
			list.add(pageUrl);
		}
		c.close();
		return list;
	}

	/**
	 * Looks up the article by a bound ARTICLE_ID. With several rows the last one wins. With none,
	 * an empty PageArticle with null id and rect is returned.
	 */
	public PageArticle getArticleDimensions(String articleName) {
		PageArticle PageArticle = new PageArticle();
		String sql = "select HEADLINE_BOX, ARTICLE_ID from PAGE_ARTICLE"
				+ " where ARTICLE_ID=?";
		Cursor c = mDatabase.rawQuery(sql,
				new String[] { String.valueOf(articleName) });
		int col_HeadLine_Box = c.getColumnIndex("HEADLINE_BOX");
		while (c.moveToNext()) {
			Rect rect = strToRect(c.getString(col_HeadLine_Box));
			PageArticle = new PageArticle(articleName, rect);
		}
		c.close();
		return PageArticle;
	}

	public ArrayList<PageContinuation> getContinuationDimensionsForPage(
			int pageNumber) {
		ArrayList<PageContinuation> list = new ArrayList<PageContinuation>();
		String sql = "select " + "CONTINUATION_BOX, CONTINUATION_TO"
				+ " from PAGE_ARTICLE" + " where PAGE_NO='"
				+ (String.valueOf(pageNumber + 1)) + "'";
		// older editions have no CONTINUATION_BOX column
		String fieldCheckSQL = "select * from PAGE_ARTICLE limit 0";
		// A limit 0 query returns no rows but still reports the table's columns, so the column can
		// be tested before it is selected.
		Cursor fieldCheckCursor = mDatabase.rawQuery(fieldCheckSQL, null);
		int continuation_box_index = fieldCheckCursor
				.getColumnIndex("CONTINUATION_BOX");
		// Without the column the result is an empty list rather than an SQL error.
		if (continuation_box_index != -1) {
			Cursor c = mDatabase.rawQuery(sql, null);
			int col_Continuation_Box = c.getColumnIndex("CONTINUATION_BOX");
			int col_Continuation_To = c.getColumnIndex("CONTINUATION_TO");
			while (c.moveToNext()) {
				String continuationBoxStr = c.getString(col_Continuation_Box);
				// Rows with no continuation box are skipped.
				if (continuationBoxStr != null) {
					Rect rect = strToRect(continuationBoxStr);
					String artId = c.getString(col_Continuation_To);
					list.add(new PageContinuation(artId, rect));
				}
			}
			c.close();
		}
		fieldCheckCursor.close();
		return list;
	}

	/**
	 * Loads the page image from mPngDir, named with a three-digit one-based number: index 0 gives
	 * s_Pg001.png and index 11 gives s_Pg012.png. decodeFile yields null when the file is missing
	 * or cannot be decoded.
	 */
	public Bitmap getPageThumbnail(int pageNumber) {
		Bitmap bitmap;
		try {
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inPreferredConfig = Bitmap.Config.ARGB_8888;
			String filePath = mPngDir
					+ String.format("s_Pg%03d", pageNumber + 1) + ".png";
			bitmap = BitmapFactory.decodeFile(filePath, option);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			int[] colors = new int[] { 0, 0, 0, 0 };
			bitmap = Bitmap.createBitmap(colors, 1, 1, 1, 1,
					Bitmap.Config.ALPHA_8);
		}
		return bitmap;
	}

	/**
	 * Returns gallery placeholders: in-paper photos with no singleImageName. Unlike the
	 * main-database queries, pageNumber is used as given, with no +1. The video_url column becomes
	 * the gallery title.
	 */
	public List<PageGallery> getGalleryDimensionsForPage(int pageNumber) {
		List<PageGallery> list = new ArrayList<PageGallery>();
		String sql = "select x, y, width, height, video_url from " + "'"
				+ PHOTO_TABLE + "'" + " where " + PHOTO_IS_IN_PAPER + "=" + "'"
				+ 1 + "'" + " " + AND + PHOTO_PAGE_NO + "=" + "'"
				+ String.valueOf(pageNumber) + "'" + AND + "("
				+ PHOTO_NAME + " is NULL or " + PHOTO_NAME + "='')";
		Cursor c = mGalleryDatabase.rawQuery(sql, null);
		int col_X = c.getColumnIndex(X);
		int col_Y = c.getColumnIndex(Y);
		int col_Width = c.getColumnIndex(WIDTH);
		int col_Height = c.getColumnIndex(HEIGHT);
		int col_Title = c.getColumnIndex(GALLERY_NAME);

		while (c.moveToNext()) {
			// Values are read as text and parsed, so a null or non-numeric cell throws
			// NumberFormatException.
			int x = Integer.parseInt(c.getString(col_X));
			int y = Integer.parseInt(c.getString(col_Y));
			int width = Integer.parseInt(c.getString(col_Width));
			int height = Integer.parseInt(c.getString(col_Height));
			// Width and height become the right and bottom edges: x 100, y 50, width 200, height
			// 80 gives Rect(100, 50, 300, 130).
			Rect rect = new Rect(x, y, x + width, y + height);
			String title = c.getString(col_Title);
			list.add(new PageGallery(rect, title));
		}
		c.close();
		return list;
	}

	/**
	 * Returns all in-paper photos on the page, with or without singleImageName. pageNumber is not
	 * shifted.
	 */
	public List<PagePic> getPictureDimensionsForPage(int pageNumber) {
		String sql = "select x, y, width, height, title, singleImageName, video_url from "
				+ "photos"
				+ " where "
				+ PHOTO_PAGE_NO
				+ " ="
				+ "'"
				+ String.valueOf(pageNumber)
				+ "'"
				+ AND
				+ PHOTO_IS_IN_PAPER + "=" + "'" + 1 + "'";
		List<PagePic> list = getPagePics(sql);
		return list;
	}

	/**
	 * Row reader for picture queries. The SQL passed in must select every column read here.
	 */
	private List<PagePic> getPagePics(String sql) {
		List<PagePic> list = new ArrayList<PagePic>();
		Cursor c = mGalleryDatabase.rawQuery(sql, null);
		int col_Picture_name = c.getColumnIndex(PHOTO_NAME);
		int col_Picture_gallery_url = c.getColumnIndex(VIDEO_URL);
		int col_X = c.getColumnIndex(X);
		int col_Y = c.getColumnIndex(Y);
		int col_Width = c.getColumnIndex(WIDTH);
		int col_Height = c.getColumnIndex(HEIGHT);
		int col_Title = c.getColumnIndex(PHOTO_CAPTION);
		while (c.moveToNext()) {
			int x = Integer.parseInt(c.getString(col_X));
			int y = Integer.parseInt(c.getString(col_Y));
			int width = Integer.parseInt(c.getString(col_Width));
			int height = Integer.parseInt(c.getString(col_Height));
			Rect rect = new Rect(x, y, x + width, y + height);
			String title = c.getString(col_Title);
			String name = c.getString(col_Picture_name);
			String galleryUrl = c.getString(col_Picture_gallery_url);
			// The constructor stores galleryUrl as the title and the title column as the caption.
			// So getTitle returns the video_url value and getCaption returns the title column.
			PagePic pic = new PagePic(rect, name, galleryUrl, title);
			list.add(pic);
		}
		c.close();
		return list;
	}

	/**
	 * Appends to the caller's lists in pairs, so index i in picList matches index i in
	 * captionList, and returns without change if either list is null. Only photos in that gallery
	 * with a non-empty singleImageName are added, each prefixed with mGalleryDir.
	 */
	public void getPicturesForGallery(String gallery, List<String> picList,
			List<String> captionList) {
		if (picList == null || captionList == null) {
			return;
		}
		String sql = "select " + PHOTO_NAME + ", " + PHOTO_CAPTION + " from "
				+ PHOTO_TABLE + " where " + VIDEO_URL + "=?"
				+ AND + "(" + PHOTO_NAME + " " + "is not NULL"
				+ AND + PHOTO_NAME + "<>'')";
		Cursor c = mGalleryDatabase.rawQuery(sql,
				new String[] { String.valueOf(gallery) });
		int col_Picture_name = c.getColumnIndex(PHOTO_NAME);
		int col_Caption_name = c.getColumnIndex(PHOTO_CAPTION);
		while (c.moveToNext()) {
			String pic = c.getString(col_Picture_name);
			String title = c.getString(col_Caption_name);
			picList.add(mGalleryDir + pic);
			captionList.add(title);
		}
		c.close();
	}

	/**
	 * Reads video boxes from mVideoDatabase, using pageNumber as given. x, y, width and height
	 * become a Rect as in the gallery query, and the link id and page number stay unset on each
	 * PageVideo.
	 */
	public List<PageVideo> getVideoDimensionsForPage(int pageNumber) {
		List<PageVideo> list = new ArrayList<PageVideo>();
		String sql = "select " + X + ", " + Y + ", " + WIDTH + ", " + HEIGHT
				+ COMMA + VIDEO_URL + FROM + VIDEO_TABLE + WHERE
				+ VIDEO_PAGE_NO + "=" + "'"
				+ (String.valueOf(pageNumber)) + "'";
		Cursor c = mVideoDatabase.rawQuery(sql, null);
		int col_X = c.getColumnIndex(X);
		int col_Y = c.getColumnIndex(Y);
		int col_Width = c.getColumnIndex(WIDTH);
		int col_Height = c.getColumnIndex(HEIGHT);
		int col_Link_name = c.getColumnIndex(VIDEO_URL);
		while (c.moveToNext()) {
			int x = Integer.parseInt(c.getString(col_X));
			int y = Integer.parseInt(c.getString(col_Y));
			int width = Integer.parseInt(c.getString(col_Width));
			int height = Integer.parseInt(c.getString(col_Height));
			String video_url = c.getString(col_Link_name);
			Rect rect = new Rect(x, y, x + width, y + height);
			list.add(new PageVideo(rect, video_url));
		}
		c.close();
		return list;
	}

	/**
	 * Matching against the table name searches every column of the FTS table. The keyword string
	 * is bound, but FTS query syntax inside it still applies. PAGE_NO is parsed as an integer, so
	 * a null page throws.
	 */
	public List<ArticleArticle> searchKeywordFTS(String oKeywords) {
		String sql = String.format("select * from %s where %s MATCH ?;",
				FTS_TABLE_NAME, FTS_TABLE_NAME);
		Cursor c = mDatabase.rawQuery(sql,
				new String[] { String.valueOf(oKeywords) });
		List<ArticleArticle> list = new ArrayList<ArticleArticle>();
		int col_ARTICALE_ID = c.getColumnIndex(COL_ARTICALE_ID);
		int col_HEADLINE1_NAME = c.getColumnIndex(COL_HEADLINE1_NAME);
		int col_HEADLINE2_NAME = c.getColumnIndex(COL_HEADLINE2_NAME);
		int col_BY_NAME = c.getColumnIndex(COL_BY_NAME);
		int col_CONTENT = c.getColumnIndex(COL_CONTENT_NAME);
		int col_PAGE_NO = c.getColumnIndex(COL_PAGE_NO);
		int col_CONTINUATION_TO = c.getColumnIndex(COL_CONTINUATION_TO);

		while (c.moveToNext()) {
			ArticleArticle sr = new ArticleArticle();
			StringBuilder sb = new StringBuilder();
			sr.setArticleId(c.getString(col_ARTICALE_ID));
			sr.setHeadline1(c.getString(col_HEADLINE1_NAME));
			sr.setHeadline2(c.getString(col_HEADLINE2_NAME));
			sr.setByline(c.getString(col_BY_NAME));
			sr.setContent(c.getString(col_CONTENT));
			sr.setPage_No(Integer.parseInt(c.getString(col_PAGE_NO)));
			sr.setContinuationId(c.getString(col_CONTINUATION_TO));
			for (int i = 0; i < c.getColumnCount(); i++) {
				sb.append(c.getColumnName(i) + " : " + c.getString(i));
			}
			list.add(sr);
		}
		c.close();
		return list;
	}

	/**
	 * Returns null when no article has this id, otherwise builds one from the first row. Its
	 * content is the first parent's text, then its own text with every literal null substring
	 * removed and the whole word Croa replaced by Cronulla, then the continuation's text. If A
	 * continues to B and B to C, B gets A, B and C. Only one level each way is joined.
	 */
	public ArticleArticle getArticleInfo(String articleId) {
		ArticleArticle article = null;
		String sql = "select * from " + ARTICLE_TABLE_NAME + WHERE
				+ COL_ARTICALE_ID + "=?";
		Cursor c = mDatabase.rawQuery(sql,
				new String[] { String.valueOf(articleId) });
		if (c.moveToNext()) {
			article = new ArticleArticle();
			article.setHeadline1(c.getString(c.getColumnIndex(COL_HEADLINE1_NAME)));
			article.setHeadline2(c.getString(c.getColumnIndex(COL_HEADLINE2_NAME)));
			// The byline is set only when it is not null.
			if (c.getString(c.getColumnIndex(COL_BY_NAME)) != null) {
				article.setByline(c.getString(c.getColumnIndex(COL_BY_NAME)));
			}
			// content = parent part + own part + continued part
			article.setContent((checkHasParent(articleId) != null ? checkHasParent(articleId)
					: "")
					+ (c.getString(c.getColumnIndex(COL_CONTENT_NAME)) != null ? c
							.getString(c.getColumnIndex(COL_CONTENT_NAME))
							.replace("null", "").replaceAll("\\bCroa\\b", "Cronulla")
							: "")
					+ (getContinuationContent(c.getString(c
							.getColumnIndex(COL_CONTINUATION_TO))) != null ? getContinuationContent(c
							.getString(c.getColumnIndex(COL_CONTINUATION_TO)))
							: ""));
			// The continuation id is also stored so callers can follow the chain.
			article.setContinuationId(c.getString(c.getColumnIndex(COL_CONTINUATION_TO)));
			article.setPage_No(Integer.parseInt(c
					.getString(c.getColumnIndex(COL_PAGE_NO))));
			article.setArticleId(articleId);
		}
		c.close();
		return article;
	}

	/**
	 * Returns the CONTENT of the article with this id: "" when none matches, or null when that
	 * cell is null. A null id becomes the text null through String.valueOf and is matched as that
	 * text.
	 */
	private String getContinuationContent(String continuationId) {
		String sql = "select * from " + ARTICLE_TABLE_NAME + " where "
				+ COL_ARTICALE_ID + "=?";
		Cursor c = mDatabase.rawQuery(sql,
				new String[] { String.valueOf(continuationId) });
		String content = "";
		if (c.moveToNext()) {
			content = c.getString(c.getColumnIndex(COL_CONTENT_NAME));
		}
		c.close();
		return content;
	}

	/**
	 * Finds the article whose CONTINUATION_TO points at this one and returns that article's
	 * content. Returns "" when there is none, and with several only the first row counts.
	 */
	private String checkHasParent(String articleId) {
		String sql = "select * from " + ARTICLE_TABLE_NAME + WHERE
				+ COL_CONTINUATION_TO + "=?";
		Cursor c = mDatabase.rawQuery(sql,
				new String[] { String.valueOf(articleId) });
		String content = "";
		if (c.moveToNext()) {
			content = getContinuationContent(c.getString(c
					.getColumnIndex(COL_ARTICALE_ID)));
		}
		c.close();
		return content;
	}

	/**
	 * Reads TOC once and caches it statically. Later calls return the same list, even after
	 * another database is opened, until closeDatabase clears it.
	 */
	public List<OutlineInfo> getOutlineInfos() {
		if (mOutlineInfos == null) {
			mOutlineInfos = new ArrayList<OutlineInfo>();
			// A closed handle is reopened read-only from its old path, so mDatabase must have been
			// set by an earlier open.
			if (!mDatabase.isOpen()) {
				mDatabase = SQLiteDatabase.openDatabase(mDatabase.getPath(),
						null,
						SQLiteDatabase.OPEN_READONLY
								| SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			}
			Cursor c = mDatabase.rawQuery("select * from TOC", null);
			int col_name = c.getColumnIndex("SECTION_NAME");
			int col_page_num = c.getColumnIndex("SECTION_START_PAGE_NO");
			while (c.moveToNext()) {
				OutlineInfo info = new OutlineInfo();
				// Start pages are parsed from text, so a non-numeric value throws.
				info.setmPageNum(Integer.parseInt(c.getString(col_page_num)));
				info.setmName(c.getString(col_name));
				mOutlineInfos.add(info);
			}
			c.close();
		}
		return mOutlineInfos;
	}

	/**
	 * Returns true when mDatabase is open or can be reopened read-only from its stored path.
	 * Returns false when it was never set or reopening left it closed.
	 */
	private boolean checkDBStatus() {
		if (mDatabase != null) {
			if (mDatabase.isOpen()) {
				return true;
			} else {
				mDatabase = SQLiteDatabase.openDatabase(mDatabase.getPath(),
						null, SQLiteDatabase.OPEN_READONLY
								| SQLiteDatabase.NO_LOCALIZED_COLLATORS);
				if (mDatabase == null || !mDatabase.isOpen()) {
					return false;
				}
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * Headline box of an article, with type code 1. Its link id is the article id.
	 */
	public class PageArticle implements PageLink {
		public PageArticle() {
		}

		public PageArticle(String mArticleId, Rect mRect) {
			this.mArticleId = mArticleId;
			this.mRect = mRect;
		}

		String mArticleId;

		public String getArticleId() {
			return mArticleId;
		}

		Rect mRect;

		public Rect getRect() {
			return mRect;
		}

		@Override
		public String getLinkId() {
			return mArticleId;
		}

		@Override
		public int getType() {
			return 1;
		}
	}

	/**
	 * Ad box, with type code 3 and no link id.
	 */
	public class PageADS implements PageLink {
		public PageADS() {
		}

		public PageADS(String adsId, Rect mRect) {
			this.adsId = adsId;
			this.mRect = mRect;
		}

		String adsId;

		public String getAdsId() {
			return adsId;
		}

		Rect mRect;

		@Override
		public Rect getRect() {
			return mRect;
		}

		@Override
		public String getLinkId() {
			return null;
		}

		@Override
		public int getType() {
			return 3;
		}
	}

	/**
	 * Link box with its target, with type code 2. linkId and pageNum are set after construction.
	 */
	public class PageUrl implements PageLink {
		public PageUrl() {
		}

		public PageUrl(Rect rect, String target) {
			mRect = rect;
			mTarget = target;
		}

		String linkId;

		@Override
		public String getLinkId() {
			return linkId;
		}

		public void setLinkId(String linkId) {
			this.linkId = linkId;
		}

		int pageNum;

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}

		public int getPageNum() {
			return this.pageNum;
		}

		Rect mRect;

		public Rect getRect() {
			return mRect;
		}

		String mTarget;

		public String getTarget() {
			return mTarget;
		}

		@Override
		public int getType() {
			return 2;
		}
	}

	/**
	 * Box leading to a continued article, with type code 4.
	 */
	public class PageContinuation implements PageLink {
		String mArticleId;
		Rect mRect;

		PageContinuation(String mArticleId, Rect mRect) {
			this.mArticleId = mArticleId;
			this.mRect = mRect;
		}

		public String getArticleId() {
			return mArticleId;
		}

		public Rect getRect() {
			return mRect;
		}

		@Override
		public String getLinkId() {
			return null;
		}

		@Override
		public int getType() {
			return 4;
		}
	}

	/**
	 * Video box that reuses PageUrl with the video URL as target, with type code 16.
	 */
	public class PageVideo extends PageUrl {
		PageVideo(Rect rect, String target) {
			super(rect, target);
		}

		@Override
		public int getType() {
			return 16;
		}
	}

	/**
	 * Gallery box, with type code 8. Its title holds the video_url column value.
	 */
	public class PageGallery implements PageLink {
		Rect mRect;

		public Rect getRect() {
			return mRect;
		}

		String mTitle;

		public String getTitle() {
			return mTitle;
		}

		PageGallery(Rect rect, String title) {
			mRect = rect;
			mTitle = title;
		}

		@Override
		public String getLinkId() {
			return null;
		}

		@Override
		public int getType() {
			return 8;
		}
	}

	/**
	 * Picture box, with type code 32.
	 */
	public class PagePic implements PageLink {
		PagePic(Rect rect, String name, String galleryUrl, String title) {
			mRect = rect;
			mName = name;
			mTitle = galleryUrl;
			mCaption = title;
		}

		Rect mRect;

		public Rect getRect() {
			return mRect;
		}

		String mName;

		public String getName() {
			return mName;
		}

		String mTitle;

		public String getTitle() {
			return mTitle;
		}

		String mCaption;

		public String getCaption() {
			return mCaption;
		}

		@Override
		public String getLinkId() {
			return null;
		}

		@Override
		public int getType() {
			return 32;
		}
	}

	/**
	 * One TOC row: a section name and its start page.
	 */
	public class OutlineInfo {
		int mPageNum = 0;
		String mName = null;
		String mInfo = null;

		public int getPageNum() {
			return mPageNum;
		}

		public void setmPageNum(int num) {
			mPageNum = num;
		}

		public String getmName() {
			return mName;
		}

		public void setmName(String name) {
			mName = name;
		}

		/**
		 * Joins page and name with a space: page 3 and name Sport give "3 Sport".
		 */
		public String getInfo() {
			return mPageNum + " " + mName;
		}
	}

	/**
	 * Folder that getPicturesForGallery prefixes to image names. It is null until openDatabase
	 * runs.
	 */
	public String getGalleryDir() {
		return mGalleryDir;
	}
}
