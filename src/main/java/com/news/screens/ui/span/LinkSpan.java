/*
 * URLSpan whose underline can be switched per link; a null flag keeps underlining on.
 */
package com.news.screens.ui.span;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.URLSpan;

public class LinkSpan extends URLSpan {

    private final Boolean underline;

    public LinkSpan(String url, Boolean underline) {
        super(url);
        this.underline = underline;
    }

    public LinkSpan(Parcel src, Boolean underline) {
        super(src);
        this.underline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the paint color is not set to the link color here.
        ds.setUnderlineText(underline!=null ? underline : true);
    }
}
