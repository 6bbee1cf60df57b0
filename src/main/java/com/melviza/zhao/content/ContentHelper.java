package com.melviza.zhao.content;

import android.content.Context;

import java.io.File;

/**
 * The text content the reader app keeps of each downloaded issue (under its files folder), for
 * reading and searching.
 */
public class ContentHelper {
    private static ContentHelper instance;
    private final File root;

    private ContentHelper(Context context) {
        root = new File(context.getFilesDir(), "content");
    }

    public static synchronized ContentHelper getInstance(Context context) {
        if (instance == null)
            instance = new ContentHelper(context.getApplicationContext());
        return instance;
    }

    public void removeIssue(String issueId) {
        File[] files = new File(root, issueId).listFiles();
        if (files != null)
            for (File file : files)
                file.delete();
        new File(root, issueId).delete();
    }
}
