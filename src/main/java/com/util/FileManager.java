package com.util;

import android.content.Context;

import java.io.File;
import java.util.Objects;

public class FileManager 
{
	private static final String ARCHIVE_FOLDER = ".archive";
	private static final String DOWNLOAD_FOLDER = ".cache";
	private static final String IMG_CACHE_FOLDER = ".img_cache";
	private static final String GALLERY_FOLDER="gallerpng";
	private static final String LIBRARY_DATABASE = "library.sqlite";

	//Makes directory if it doesn't exist
	private static void checkAndMkdir( String dir )
	{
		File directory = new File(dir);
		if(!directory.exists() || !directory.isDirectory())
		{
			directory.mkdirs();
		}
	}
	
	//Recursively deletes all files and folders below the specified directory
	private static void deleteRecursive( File fileOrDirectory )
	{
		if ( fileOrDirectory.isDirectory() )
		{
			File[] cache = fileOrDirectory.listFiles();
			// listFiles returns null on an I/O error, which here throws instead of being skipped.
			Objects.requireNonNull(cache);
			for ( File child : cache )
			{
				deleteRecursive( child );
			}
		}

	    // Runs after children are removed, because a non-empty directory cannot be deleted.
	    fileOrDirectory.delete();
	}
	
	//Gets the path of the main directory
	private static String getMainDir(Context context)
	{
        // Every managed path lives under the app's private files directory in the HeraldSun
        // folder, created on first use.
        String dDir = context.getFilesDir().getAbsolutePath()+"/HeraldSun/";
	    checkAndMkdir(dDir);
	    return dDir;
	}
	
	//Creates if needed and returns the download directory
	public static String getDownloadDir( Context context )
	{
		return getDir(context, DOWNLOAD_FOLDER);
	}
	
	//Creates if needed and returns the archive directory
	public static String getArchiveDir( Context context )
	{
		return getDir(context, ARCHIVE_FOLDER);
	}

	//Creates if needed and returns the image cache directory
	private static String getImgCacheDir(Context context)
	{
		return getDir(context, IMG_CACHE_FOLDER);
	}	
	
	//Creates if needed and returns specified directory
	private static String getDir( Context context, String dName )
	{
		// Paths end in "/" so callers can append names directly, as getDatabasePath does with
		// editionKey.
		String dPath = getMainDir(context)+dName+"/";
		checkAndMkdir(dPath);
		return dPath;
	}
	
	public static String getDatabasePath (Context context, String editionKey) {
		// Each edition keeps its database in its own archive folder, e.g. key "abc" gives
		// .archive/abc/abc.sqlite, so deleteEdition removes it along with the folder.
		return getArchiveDir (context) + editionKey + "/" + editionKey + ".sqlite";
	}
	
	//Removes archived edition
	public static void deleteEdition( Context context, String fileKey )
	{
		File edition = new File( getArchiveDir(context)+fileKey+"/" );
		if ( edition.exists() )
		{
			deleteRecursive(edition);
		}
	}
	
	//Removes image cache
	public static void deleteImgCache(Context context, String editionKey)
	{
		// The cached image is a single file named after the edition key, not a folder.
		File imgcache = new File( getImgCacheDir(context) + editionKey + ".png" );
		
		if ( imgcache.exists() )
		{
			imgcache.delete();
		}		
	}
	
}
