package com.sollario.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

/**
 * A collection of static methods to quickly perform basic inter-applications integration
 */

public class IntentUtils {

	public static final String TAG = "IntentUtils";
	
	/**
	 * Shortcut to opening urls in default browser with error handling if they are malformed
	 * 
	 * @param context
	 * @param url - to open up
	 */
	public static void openUrl(Context context, String url) {
		// A null url throws on contains(), and nothing is started.
		try {
			String resultFbLink = null;
			
			// Only URLs containing "facebook.com" are rewritten to an app link, and only if the
			// package lookup below succeeds; otherwise the URL opens as given.
			if(url.contains( "facebook.com" )) {
				
				PackageManager packageManager = context.getPackageManager();
				try {
					
					PackageInfo info;
					
					// getPackageInfo throws NameNotFoundException when the package is absent,
					// which leaves resultFbLink null.
					if((info = packageManager.getPackageInfo( "com.faceb@@k.k@tana", 0 )) != null) {
						// Check if the Facebook version is compatible with Web Facebook Modal Uri
						int fbVersionCode = info.versionCode;
						if(Consts.isDebug) Log.w( TAG, "Version Code: "+ fbVersionCode );
						
						if(fbVersionCode >= 3002850) {
							resultFbLink = "fb://facewebmodal/f?href="+ url;
						} else {
							resultFbLink = "fb://page/" + url;
						}
						
						
					}
				} catch (PackageManager.NameNotFoundException e) {
					if(Consts.isDebug) Log.w( TAG, "Facebook does not appear to be installed" );
				}
				
			} 
			
			Intent graphIntent = new Intent(Intent.ACTION_VIEW);
			if(!TextUtils.isEmpty( resultFbLink )) {
				graphIntent.setData(Uri.parse( resultFbLink ));
			} else {
				
				graphIntent.setData(Uri.parse( url ));
			}
			context.startActivity( Intent.createChooser( graphIntent, context.getString( R.string.intentChooser_urls ) ) );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Shortcut to open up an email client to send an email with
	 * 
	 * @param context
	 * @param email
	 * @param subject
	 * @param text
	 */
	public static void sendEmail(Context context, String email, String subject , String text) {
		sendEmail( context, email, subject, text, "plain/text" );
	}

    /**
     * Shortcut to open up an email client to send an email with
     *
     * @param context
     * @param email
     * @param subject
     * @param text
     * @param mimeType
     */
    public static void sendEmail(Context context, String email, String subject , String text, String mimeType) {
        try {
            Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
            // An empty address leaves the recipient for the user to fill in; a given one is
            // trimmed.
            if(!TextUtils.isEmpty(email))
                sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email.trim()});

            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            if(!TextUtils.isEmpty(text)) {
                // text is parsed as HTML and sent as plain text with the markup removed.
                sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text).toString());
            }
            sendIntent.setType( mimeType );

            context.startActivity( Intent.createChooser( sendIntent, context.getString( R.string.intentChooser_sendReportUsing ) ) );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
	 * Shortcut to share a text via the share as intent
	 * 
	 * @param context
	 * @param text
	 * @param subject
	 */
	public static void share(Context context, String text, String subject) {
		try {			
			Intent shareIntent = new Intent( android.content.Intent.ACTION_SEND );
			shareIntent.setType( "text/plain" );
			
			// With a subject, the body becomes the subject, a space, then text, e.g. "Hi" and
			// "there" give "Hi there".
			if(!TextUtils.isEmpty(subject)) {
				shareIntent.putExtra( Intent.EXTRA_SUBJECT, subject );
				shareIntent.putExtra( Intent.EXTRA_TEXT, subject +" "+ text );
			} else {
				shareIntent.putExtra( Intent.EXTRA_TEXT, text );
			}
			
			context.startActivity( Intent.createChooser( shareIntent, context.getString( R.string.intentChooser_shareVia ) ) );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Shortcut to open up a share this application intent showing the Google Play package id
	 * 
	 * @param context
	 */
	public static void shareThisApp(Context context) {
		try {	
			// The share text is the store link resource followed by this app's package name, with
			// no subject.
			share( context, context.getString( R.string.urls_googlePlayPackage) + context.getApplicationInfo().packageName, null );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
