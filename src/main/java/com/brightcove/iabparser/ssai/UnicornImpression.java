/*
 * Reads an impression element whose data lives only in its url and time attributes. Each raw
 * string is kept alongside a URI or int form made by validateUri and validateInt.
 */
package com.brightcove.iabparser.ssai;

import android.util.Log;

import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UnicornImpression extends XppBase {
    private URI urlAsUri;
    private String time;
    private int timeAsInt;
    private String url;

    public UnicornImpression(XmlPullParser xpp) {
        super(xpp);
    }

    public String getTime() {
        return time;
    }

    public int getTimeAsInt() {
        return timeAsInt;
    }

    public String getUrl() {
        return url;
    }

    public URI getUrlAsUri() {
        return urlAsUri;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        // Attributes are checked by position, so url must come first and time second. Any other
        // count or order only logs an error and leaves url, time and urlAsUri null and timeAsInt
        // at 0.
        if ((xpp.getAttributeCount() != 2) || (!xpp.getAttributeName(0).equals("url")) || (!xpp.getAttributeName(1).equals("time"))) {
            Log.e(TAG, "There must be two, and only two attributes: \"url\" and \"time\".", null);
        } else {
            url = xpp.getAttributeValue(0);
            // A null or empty url skips validateUri and leaves urlAsUri null; likewise an empty
            // time gives timeAsInt -1.
            urlAsUri = url != null && !url.isEmpty() ? validateUri("UnicornImpression", url) : null;
            time = xpp.getAttributeValue(1);
            timeAsInt = time != null && !time.isEmpty() ? validateInt("UnicornImpression", "time", time, true) : -1;
        }
        finish("Impression");
    }
}
