package com.sylavel.handset.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sylavel.thedailytelegraph.R;

/**
 * Opens the user's mail app (missing from the tree; written from DeleteAccountFragment's call): a message to the
 * given address about deleting the account, carrying the signed-in account's e-mail address.
 */
public final class EmailUtils {
    public static final EmailUtils INSTANCE = new EmailUtils();

    private EmailUtils() {
    }

    public final void sendEmail(String recipient, Context context, String accountEmail) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + recipient));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.label_delete_account));
        intent.putExtra(Intent.EXTRA_TEXT, accountEmail);
        context.startActivity(intent);
    }
}
