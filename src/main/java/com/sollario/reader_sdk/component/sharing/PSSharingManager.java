/*
 * Builds and launches Android email and share intents, reporting any exception through
 * ReaderManager.reportError instead of throwing it. The shorter share overloads funnel into two
 * full forms. One uses ShareCompat with buildShareBody and can attach an image stream; the other
 * builds an ACTION_SEND intent with its own text layout. Links pass through maskUrl, which, once
 * enabled, swaps the scheme and host for a configured mask or a string resource and keeps only the
 * path and query.
 */
package com.sollario.reader_sdk.component.sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ShareCompat;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.downloads2.PSEndpointManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.net.URL;

public class PSSharingManager extends BaseManager implements ISharingManager {

    private static final String TAG = "PSSharingManager";

    /**
     * Mask settings shared by every maskUrl call on this instance. Masking stays off until
     * enableUrlMasking(true), even when a mask is set.
     */
    protected String urlMask = "";
    protected boolean isUrlMasked = false;

    public PSSharingManager(IReaderManager readerManager){
        super(readerManager);
    }

    /**
     * Returns bodyText unchanged when link is empty. Otherwise it puts the trimmed subject and a
     * blank line first and the masked link last. For subject "News", body "Read" and link L the
     * result is "News\n\nRead\n \nL"; with an empty body it is "News\n\nL". An empty subject still
     * leaves the leading "\n\n". link must be non-null, and so must subject and bodyText when link
     * is non-empty, or isEmpty throws for the caller to catch.
     */
    public String buildShareBody(Context context, String subject, String bodyText, String link){
        if(!link.isEmpty()){
            String maskedLinkUrl = maskUrl(context, link);
            String subjectParsed = (!subject.isEmpty() ? subject +"\n\n" : "");
            if(!bodyText.isEmpty()){
                bodyText = subjectParsed.trim() + "\n\n" + bodyText + "\n \n" + maskedLinkUrl;
            }
            else{
                bodyText = subjectParsed.trim() + "\n\n" + bodyText.trim() + maskedLinkUrl;
            }
        }
        return bodyText;
    }

    @Override
    public void email(Context activity, String to, String subject, String bodyText) {
        try {
            // An empty title makes the five-argument form use the email_via_title string as the
            // chooser title.
            email(activity, to, subject, bodyText, "");
        } catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void email(Context activity, String to, String subject, String bodyText, String title) {
        try {
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. An empty or null
            // recipient is replaced by a fixed default address.
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{(TextUtils.isEmpty(to) ? "support@mail.example" : to)});
            if (subject != null) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (bodyText != null) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
            }
            // title must be non-null: a null throws here, the catch reports it, and no chooser
            // opens.
            if (!title.isEmpty()) {
                activity.startActivity(Intent.createChooser(emailIntent, title));
            } else {
                activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.email_via_title)));
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void enableUrlMasking(boolean isEnabled) {
        this.isUrlMasked = isEnabled;
    }

    /**
     * Returns the link unchanged when masking is off, when no mask is available, or when parsing
     * fails. A malformed link is also reported through reportError.
     */
    protected String maskUrl(Context context, String baseUrlString){
        try {
            if(isUrlMasked){
                // The resource value is written into urlMask, so later calls reuse it until
                // setUrlMask replaces it.
                if(TextUtils.isEmpty(urlMask)){
                    // Fall back to the reader_share_urlmask string resource
                    urlMask = context.getResources().getString(R.string.reader_share_urlmask);
                }
                if(!TextUtils.isEmpty(urlMask)){
                    // Only the path and query are kept. With mask M, a link with path /a/b and
                    // query x=1 becomes BASE_HTTPS + M + "/a/b?x=1", dropping the original scheme,
                    // host, port and fragment.
                    URL _url = new URL(baseUrlString);
                    String maskedUrlString = PSEndpointManager.BASE_HTTPS + urlMask;
                    maskedUrlString = maskedUrlString + _url.getPath();
                    String queryString = _url.getQuery();
                    if(!TextUtils.isEmpty(queryString)){
                        maskedUrlString = maskedUrlString + "?" + queryString;
                    }
                    return maskedUrlString;
                }
            }
        }
        catch (Throwable t){
            ContentException internalError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            internalError.setInternalException(t);
            ReaderManager.reportError(internalError);
        }
        return baseUrlString;
    }

    @Override
    public void setUrlMask(String baseMaskedUrlString){
        // An empty or null mask lets maskUrl fall back to the string resource on the next masked
        // call.
        this.urlMask = baseMaskedUrlString;
    }

    @Override
    public void share(Context context, final String subject, final String title, final View linkToView) {
        try {
            // The title argument fills the link slot of the six-argument share, with an empty body
            // and chooser title. A non-empty title is therefore masked and sent as the whole text
            // under the default chooser title.
            share(context, subject, "", title, "", linkToView);
        }
        catch (Throwable t){
            ContentException internalError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            internalError.setInternalException(t);
            ReaderManager.reportError(internalError);
        }
    }

    @Override
    public void share(Context context, final String subject, final String bodyText, final String link, final Uri shareUri, final View linkToView) {
        try {
            share(context, subject, bodyText, link, "", shareUri, linkToView);
        }
        catch (Throwable t){
            ContentException internalError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            internalError.setInternalException(t);
            ReaderManager.reportError(internalError);
        }
    }

    @Override
    public void share(Context context, final String subject, final String title, final String link, final View linkToView) {
        try {
            // The title argument becomes the body text of the six-argument form, and the empty
            // chooser title selects the share_via_title string.
            share(context, subject, title, link, "", linkToView);
        }
        catch (Throwable t){
            ContentException internalError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            internalError.setInternalException(t);
            ReaderManager.reportError(internalError);
        }
    }

    @Override
    public void share(Context context, final String subject, final String bodyText, final String link, final String title, final Uri shareUri, final View linkToView) {
        try {
            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(context);
            if (shareUri != null) {
                builder.setType("image/*");
                builder.setStream(shareUri);
            } else {
                builder.setType("text/plain");
            }

            // A null link, or a null subject or body together with a link, throws inside
            // buildShareBody and ends in the catch below without opening a chooser.
            builder.setText(buildShareBody(context, subject, bodyText, link));
            builder.setSubject(subject);
            // A null or empty title falls back to the share_via_title string here, unlike the
            // Intent-based form.
            builder.setChooserTitle(TextUtils.isEmpty(title) ? context.getString(R.string.share_via_title) : title);
            builder.startChooser();
        }
        catch (Throwable t){
            ContentException internalError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            internalError.setInternalException(t);
            ReaderManager.reportError(internalError);
        }
    }

    @Override
    public void share(Context context, final String subject, final String bodyText, final String link, final String title, final View linkToView) {
        try {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // Layout differs from buildShareBody. With a link and body, the text is subject + "\n"
            // (only when there is a subject) + body + "\n \n" + link. With a link only, it is just
            // the masked link. With no link, it is the body alone.
            if(!link.isEmpty()){
                String maskedLinkUrl = maskUrl(context, link);
                String subjectParsed = (!subject.isEmpty() ? subject + "\n" : "");
                if(!bodyText.isEmpty()){
                    shareIntent.putExtra(Intent.EXTRA_TEXT, subjectParsed + bodyText + "\n \n" + maskedLinkUrl);
                }
                else{
                    shareIntent.putExtra(Intent.EXTRA_TEXT, maskedLinkUrl);
                }
            }
            else{
                shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
            }
            // A null title throws here instead of using the default; the catch reports it.
            if (!title.isEmpty()) {
                context.startActivity(Intent.createChooser(shareIntent, title));
            } else {
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_via_title)));
            }
        } catch (Throwable t){
            ContentException internalError = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            internalError.setInternalException(t);
            ReaderManager.reportError(internalError);
        }

    }
}
