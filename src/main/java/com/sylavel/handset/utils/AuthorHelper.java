/*
 * Offers two stateless helpers through the shared instance: a slug lookup over an Authors list and
 * a launcher for an account-disabling email request.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sylavel.api.config.model.authors.Author;
import com.sylavel.api.config.model.authors.Authors;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorHelper {

    public static final AuthorHelper instance = new AuthorHelper();

    private AuthorHelper() {
    }

    /**
     * Scans authors in list order and returns the first whose slug equals capID, comparing
     * null-safely. It returns null when the list is null or no slug matches, and with duplicate
     * slugs the earliest wins.
     */
    public final Author findAuthorBySlug(Authors authors, final String capID) {
        Intrinsics.checkNotNullParameter(authors, "<this>");
        Intrinsics.checkNotNullParameter(capID, "capID");
        Iterable authorList = authors.getAuthors();
        if (authorList != null) {
            Object candidate;
            Iterator iterator = authorList.iterator();

            while(iterator.hasNext()) {
                candidate = iterator.next();
                String slug = ((Author)candidate).slug;
                if (Intrinsics.areEqual(slug, capID)) {
                    return (Author)candidate;
                }
            }
            return null;
        }
        return null;
    }

    public final void sendAccountDisableEmail(final String email, final Context context, final String thinkId) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thinkId, "thinkId");
        // SENDTO with "mailto:" data limits handlers to email apps, and the chooser lets the user
        // pick one. For thinkId "42" the subject reads "Request of account disabling (42)".
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {email} );
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Request of account disabling (" + thinkId + ")");
        emailIntent.setData(Uri.parse("mailto:"));

        Intent chooser = Intent.createChooser(emailIntent, "Choose an Email client : ");
        context.startActivity(chooser);
    }
}
