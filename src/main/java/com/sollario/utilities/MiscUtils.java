package com.sollario.utilities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helper methods static methods to perform miscellaneous tasks
 * 
 */
public class MiscUtils {

	public static MessageDigest md = null;
	public static final Charset ISOCHAR = Charset.forName( "iso-8859-1" );
	
	/**
	 * Fast String MD5 method
	 * 
	 * @return An MD5 lower case HexString
	 */
	public static String makeMd5(String s) {
		try {
			// The digest is created once and kept in a static field, then reset before each new
			// string.
			if ( md == null ) {
		        md = MessageDigest.getInstance( "MD5" );
			} else {
				md.reset();
			}
	        // ISO-8859-1 encodes at most one byte per char; the encoded array's own length is used.
	        // Characters outside that set are replaced, not hashed as they are.
	        byte[] encoded = s.getBytes( ISOCHAR );
	        md.update( encoded, 0, encoded.length );
	        byte[] bytes = md.digest();
	        StringBuffer sb = new StringBuffer();
	        for( byte b : bytes ) {
	            int val = b;
	            val = val >>> 4 & 0xf;
	            int counter = 0;
	            // Runs twice per byte, high nibble then low, so 0x3c gives "3c" and the result is
	            // 32 lower-case characters.
	            while( true ) {
	                if( val >= 0 && val <= 9 ) {
	                    sb.append( (char) ( '0' + val ) );
	                } else {
	                    sb.append( (char) ( 'a' + ( val - 10 ) ) );
	                }
	                val = b;
	                val = val & 0xf;
	                if( counter < 1 ) {
	                    counter++;
	                } else {
	                    break;
	                }
	            }
	        }
	        return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Method to retrieve if an application is installed on the device
	 * 
	 * @param application
	 * @param packageName
	 * 
	 * @return boolean whether or not the application intent was retrieved
	 */
	public static boolean isAppInstalled(Application application, String packageName ) {
		
		Intent appIntent = null;
		// Relies on the launch intent, so an installed package with no launcher activity reports
		// false.
		if(application != null && !TextUtils.isEmpty( packageName ))
			appIntent = application.getPackageManager().getLaunchIntentForPackage( packageName );
		
		return appIntent != null;
	}
	
	/**
	 * Convert Byte Arrays to Hex
	 * @param bytes Byte Array
	 * @return Hex byte array converted to String
	 */
	public static String byteArrayToHexString(byte[] bytes) {
		String hash = "";
		
		for (int i = 0; i < bytes.length; i++) {
			// Adding 0x100 keeps a leading zero: 0x0a becomes "10a", and substring(1) leaves "0a".
			String hex = Integer.toString((bytes[i] & 0xFF) + 0x100, 16).substring(1);

			hash += hex;
		}
		
		return hash;
	}

	/**
	 * Returns a SHA1 hash value
	 * @param bytes byte[] value
	 * @return SHA1 hash
	 */
	public static String toSHA1(byte[] bytes) {
		MessageDigest mDigest = null;
		
		try {
			mDigest = MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		// Yields 40 lower-case hex characters.
		String hash = new String(byteArrayToHexString(mDigest.digest(bytes)));
		
		return hash;
		
	}

    /**
     * @param context
     * @return the application version
     */
    public static String getAppVersion(Context context) {
        // "1.0" is kept only when the package lookup throws.
        String versionName = "1.0";

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
