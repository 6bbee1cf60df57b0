package com.sollario.fonts;

import android.content.Context;

import java.util.HashMap;

/**
 * The reader's custom fonts: each font name with the path of its file.
 */
public class FontsHandler {

    public final HashMap<String, String> mFontsMap = new HashMap<>();
    private final Context mContext;

    public FontsHandler(Context context) {
        mContext = context;
    }
}
