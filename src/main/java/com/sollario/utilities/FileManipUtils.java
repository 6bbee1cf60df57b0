package com.sollario.utilities;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * A collection of static methods to quickly manipulate and read/write local internal files. It should run inside a background thread
 */
public class FileManipUtils {

	/**
	 * Save Object into a File
	 * 
	 * @param context
	 * @param objectFile
	 * @param filename
	 */
	public static void saveToFile(Context context, Object objectFile, String filename) {
		// A throw from checkForUiThread is only printed, so the save still goes ahead; every
		// method here except copy behaves the same way.
		try {
			ThreadUtils.checkForUiThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			// getFileStreamPath places the file in the app's internal files directory, so filename
			// must not contain a path separator.
			saveToFile( objectFile, context.getFileStreamPath( filename ) );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Save Object into a File
	 * 
	 * @param objectFile
	 * @param fileStreamPath
	 */
	public static void saveToFile(Object objectFile, File fileStreamPath) {
		try {
			ThreadUtils.checkForUiThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        try {
            // Overwrites any existing file. objectFile and everything it references must be
            // Serializable, otherwise writeObject throws and the error is only printed.
            FileOutputStream fos = new FileOutputStream( fileStreamPath );
            try {
                ObjectOutputStream dos = new ObjectOutputStream( fos );
                dos.writeObject( objectFile );
                dos.flush(); dos.close();
                fos.flush();
            } finally {
                fos.close();
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Load Objects from Internal Storage
	 * 
	 * @param context
	 * @param filename
	 * @return the object from the file
	 */
	public static Object loadFile(Context context, String filename ) {
		try {
			ThreadUtils.checkForUiThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			Object objectFile = loadFile( context.getFileStreamPath( filename ) );
            return objectFile;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Load Objects from Internal Storage
	 * 
	 * @param fileStreamPath
	 */
	public static Object loadFile(File fileStreamPath) {
		try {
			ThreadUtils.checkForUiThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
            
        // A null or missing file returns null, as does any failure to read or deserialize, so a
        // stored null cannot be told apart from an error.
        if (fileStreamPath != null && fileStreamPath.exists()) {
			try {
				 FileInputStream fis = new FileInputStream( fileStreamPath );
				 try {
                     Object objectFile = new ObjectInputStream( fis ).readObject(); 
		             return objectFile;
				 } finally {
				     fis.close();
				 }
		     } catch ( Exception e ) { 
		        e.printStackTrace();
			}
        }
        
        return null;
	}
	
	/**
	 * Returns a String from a file
	 * 
	 * @param fileAsString path of the file
	 * @return the file's content, or null if it could not be read
	 */
	public static String loadFileAsString(Context context, String fileAsString) {
			try {
				ThreadUtils.checkForUiThread();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// fileAsString is opened directly as a filesystem path; context is not used.
			try {
			    BufferedReader reader = null;
			    try {
			        reader = null;
			        StringBuilder builder = new StringBuilder();

			        FileInputStream is = new FileInputStream(fileAsString);
			        reader = new BufferedReader(new InputStreamReader(is));
			        String line;
			        boolean first = true;
			        // Lines are rejoined with '\n' and the final line break is dropped, so
			        // "a\r\nb\n" comes back as "a\nb". Bytes are decoded with the platform default
			        // charset.
			        while ((line = reader.readLine()) != null) {
			            if (first) {
			                first = false;
			            } else {
			                builder.append('\n');
			            }
			            builder.append(line);
			        }
			        return builder.toString();
			    } catch (IOException e) {
			    	// Returns null if the file cannot be opened or read; the log line is written
			    	// only in debug builds.
			    	if (Consts.isDebug)	Log.e( "StaticUtils", "Error opening asset "+ fileAsString );
			        return null;
			    } finally {
			            if (reader != null) {
			            try {
		                    reader.close();
			            } catch (IOException e) {
			                if (Consts.isDebug) Log.e( "StaticUtils", "Error closing asset "+ fileAsString );
			            }
			        }
			    }
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return null;
	}
	
	/**
	 * Copies file a to file b
	 * 
	 * Nothing is copied if the UI thread check fails
	 * 
	 * @param a the file to be copied
	 * @param b the new destination
	 * @throws IOException
	 */
	public static void copy(File a, File b) throws IOException {
		try {
			// Here the check shares the copy's try block, so a throw from it skips the copy
			// entirely.
			ThreadUtils.checkForUiThread();
			
			// A null source or destination copies nothing. IOExceptions reach the caller; other
			// exceptions are caught and printed.
			if(a != null && b != null) {
	            InputStream in = new FileInputStream(a);
	            OutputStream out = null;
	            try {
	            out = new FileOutputStream(b);
	
	            byte[] buf = new byte[1024];
	            int len;
	            // Copies in 1 KiB chunks until read returns -1; the destination is truncated when
	            // opened.
	            while ((len = in.read(buf)) > 0) {
	                out.write(buf, 0, len);
	            }
	            
	            } finally {
	                try {
	                    if (out != null) out.close();
	                } finally {
	                    in.close();
	                }
	            }
			}
		
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	/**
	 * Loads a text file form the Asset folder of the application whose context is given as a String object
	 * 
	 * @param context an Android Context object. 
	 * @param assetName the name of the Asset to load.
	 * @return the file's content as a String. If the file's content could not be loaded, null is returned instead and an error is logged to LogCat.
	 */
	public static String loadAssetTextAsString(Context context, String assetName) {
		
		try {
			ThreadUtils.checkForUiThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	    BufferedReader in = null;
	    try {
	        StringBuilder buf = new StringBuilder();
	        // assetName is relative to the assets folder. Lines are joined as in loadFileAsString,
	        // and null is returned on failure.
	        InputStream is = context.getAssets().open(assetName);
	        in = new BufferedReader(new InputStreamReader(is));

	        String str;
	        boolean isFirst = true;
	        while ( (str = in.readLine()) != null ) {
	            if (isFirst) isFirst = false;
	            else buf.append('\n');
	            buf.append(str);
	        }
	        return buf.toString();
	    } catch (IOException e) {
	        if (Consts.isDebug) Log.e("StaticUtils", "Error opening asset " + assetName);
	    } finally {
	        if (in != null) {
	            try {
	                in.close();
	            } catch (IOException e) {
	                if (Consts.isDebug) Log.e("StaticUtils", "Error closing asset " + assetName);
	            }
	        }
	    }

	    return null;
	}
	
	 /**
	 * Deletes a file
	 * 
	 * @param context
	 * @param fileName
	 */
	public static void deleteFile(Context context, String fileName ) {
		try {
			ThreadUtils.checkForUiThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			deleteFile( context.getFileStreamPath( fileName ) );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	 /**
	 * Deletes a file
	 * 
	 * @param fileName
	 * 
	 * @return boolean whether or not file was found and deleted
	 */
	public static boolean deleteFile(File fileName) {
		
		try {
			ThreadUtils.checkForUiThread();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		boolean result = false;
		
		try {
			// Returns false when the file is null, does not exist or cannot be deleted.
			if ( fileName.exists() ) {
				result = fileName.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
}
