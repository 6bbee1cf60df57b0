/*
 * Keeps the last-modified value for each remote path in its own serialized file under the app
 * cache directory. The file is named by the MD5 of the path plus a .bodge suffix. saveLastModified
 * writes a LastModifiedStore, lastModified reads it back, and deleteLastModified removes it. Each
 * first runs ThreadUtils.checkForUiThread and makes sure the lastModified directory exists. All
 * three catch and print every exception, so callers never see a failure.
 */
package com.sollario.httputils.lastmodified;

import android.content.Context;

import com.sollario.utilities.MiscUtils;
import com.sollario.utilities.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/*
 * Used to save / load last modified date for remote file.
 * 
 * Used for binary file downloads
 *  */


public class LastModifiedManager
{
	
    public static void deleteLastModified(Context context, String remotePath)
    {
    	try
    	{
    		ThreadUtils.checkForUiThread();
    		verifyDirectoryStructure(context);
    		
    		String bodgeFileName = MiscUtils.makeMd5(remotePath);
    		// Uses the same path formula as the other two methods, so a remote path maps to the
    		// same file in each.
    		File bodgeFile = new File(context.getCacheDir() + "/lastModified/" + bodgeFileName + ".bodge");
    		
    		if(bodgeFile.exists())
    		{
    			bodgeFile.delete();
    		}
    	}
    	catch (Exception e)
		{
    		e.printStackTrace();
		}
    }

    
    /**
     * Last modified methods
     */


    public static String lastModified(Context context, String remotePath)
    {
    	try
    	{
    		ThreadUtils.checkForUiThread();
    		verifyDirectoryStructure(context);

    		String bodgeFileName = MiscUtils.makeMd5(remotePath);
    		File bodgeFile = new File(context.getCacheDir() + "/lastModified/" + bodgeFileName + ".bodge");
    		
    		// A missing file skips to the "0" default below.
    		if(bodgeFile.exists())
    		{
    	        FileInputStream fis = new FileInputStream(bodgeFile);
    	        try
    	        {
    	        ObjectInputStream ois = new ObjectInputStream(fis);
    	        LastModifiedStore lastModifiedStore = (LastModifiedStore) ois.readObject();
    	        
	            // The file stream is always closed. A failed readObject falls back to "0".
	            ois.close();
	            
	            // Returning here still runs the finally block, which closes the file stream.
	            return lastModifiedStore.lastModified;
    	        }
    	        finally
    	        {
	            fis.close();
    	        }
    		}
    	}
    	catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// "0" stands for no stored value or an unreadable one; the downloader then sends it as
		// If-Range.
		return "0";
    }
    
    public static void saveLastModified(Context context, String remotePath, String lastModified)
    {
    	try
    	{
       		ThreadUtils.checkForUiThread();
    		verifyDirectoryStructure(context);

    		String bodgeFileName = MiscUtils.makeMd5(remotePath);
    		File bodgeFile = new File(context.getCacheDir() + "/lastModified/" + bodgeFileName + ".bodge");
    		
        	// Opening the stream truncates any earlier file, so a save replaces the previous
        	// value.
        	FileOutputStream fos = new FileOutputStream(bodgeFile);
        	try
        	{
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            
            LastModifiedStore lastModifiedStore = new LastModifiedStore();
       	 	lastModifiedStore.remoteFile = remotePath;
       	 	// A null value, as from a response with no Last-Modified header, is stored as is.
       	 	lastModifiedStore.lastModified = lastModified;
            
            oos.writeObject(lastModifiedStore);
            oos.close();
        	}
        	finally
        	{
        		fos.close();
        	}
    	}
    	catch (Exception e)
		{
			e.printStackTrace();
		}
    }
    
    /*
      End of 'Last modified' methods
     */





    protected static void verifyDirectoryStructure(Context context)
    {
    	File dirTest = new File(context.getCacheDir() + "/lastModified/");
    	
    	if(!dirTest.exists())
		{
			// The result of mkdirs is ignored; if the directory cannot be made, the later file
			// stream throws inside the caller's catch.
			dirTest.mkdirs();
		}
    }
}
