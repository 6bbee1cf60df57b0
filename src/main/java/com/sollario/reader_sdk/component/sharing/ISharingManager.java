package com.sollario.reader_sdk.component.sharing;

import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Starts email and share intents. The implementation reports failures instead of throwing them to
 * callers.
 */
public interface ISharingManager {

    /**
     * Attempts to send an email
     *
     * @param to - Address of where to send email to. Leave empty to use the default support address
     * @param subject - Title of email
     * @param bodyText - Text to send to email
     * @param activity
     */
    void email(Context activity, final String to, final String subject, final String bodyText);

    /**
     * Attempts to send an email
     *
     * @param to - Address of where to send email to. Leave empty to use the default support address
     * @param subject - Title of email
     * @param bodyText - Text to send to email
     * @param activity
     * @param title - Chooser Title of email
     */
    void email(Context activity, final String to, final String subject, final String bodyText, final String title);

    /**
     * Enable url masking. If no mask has been set, the 'reader_share_urlmask' string resource is used. If not enabled or not setup then will
     * default back to standard URL
     *
     *
     * @param isMasked - https:// {reader_share_urlmask} path
     */
    void enableUrlMasking(boolean isMasked);

    /**
     * Host part used when masking is on. Empty or null falls back to the reader_share_urlmask
     * string resource.
     */
    void setUrlMask(String baseMaskedUrlString);

    /**
     * Overloads differ only in which strings and stream Uri are supplied. An empty chooser title
     * means the default share title is shown.
     */
    void share(Context context, final String subject, final String title, final View linkToView);

    void share(Context context, final String subject, final String title, final String link, final Uri shareUri, final View linkToView);

    void share(Context context, final String subject, final String title, final String link, final View linkToView);

    void share(Context context, final String subject, final String title, final String link, final String chooserTitle, final Uri shareUri, final View linkToView);

    void share(Context context, final String subject, final String title, final String link, final String chooserTitle, final View linkToView);
}
