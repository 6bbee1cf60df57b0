// Stand-in for com.android.volley.Header (Volley 1.1; the served Volley, com.mcxiaoke.volley:library 1.0.19,
// predates it): one HTTP response header, kept in the reader SDK's cache records.
package com.android.volley;

public final class Header {
    private final String mName;
    private final String mValue;

    public Header(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
