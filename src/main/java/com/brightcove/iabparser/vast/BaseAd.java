/*
 * Holds the child elements that ad bodies share: ad system, impressions, creatives, extensions and
 * error URL. parse(String) handles the single child at the parser's current start tag and uses its
 * argument as the context name for URI validation. An element name it does not recognize goes to
 * throwException.
 */
package com.brightcove.iabparser.vast;

import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.impl.XppBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseAd extends XppBase {

    private String adSystem;
    private Extensions extensions;
    private String error;
    /**
     * The two lists gain entries each time their element appears, while adSystem, extensions and
     * error are reassigned from getElement each time.
     */
    private final List<Impression> impressionList = new ArrayList<>();
    private final List<Creative> creatives = new ArrayList<>();
    private URI errorAsUri;

    public BaseAd(XmlPullParser xpp) {
        super(xpp);
    }

    public String getAdSystem() {
        return adSystem;
    }

    public List<Creative> getCreatives() {
        return creatives;
    }

    public String getError() {
        return error;
    }

    public URI getErrorAsUri() {
        return errorAsUri;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    public List<Impression> getImpressionList() {
        return impressionList;
    }

    protected void parse(String type) throws XmlPullParserException {
        // Process the shared ad elements: AdSystem, Impression, Creatives, Extensions and Error
        String elName = xpp.getName();
        switch (elName) {
            case "AdSystem":
                adSystem = getElement("AdSystem", adSystem);
                break;
            case "Impression":
                processInlineElementList("Impression", Impression.class, impressionList);
                break;
            case "Creatives":
                // Creatives is a wrapper element whose Creative children are appended to
                // creatives.
                processWrappedElementList("Creatives", "Creative", Creative.class, creatives);
                break;
            case "Extensions":
                extensions = getElement("Extensions", Extensions.class, extensions);
                break;

            case "Error":
                error = getElement("Error", error);
                // The caller-supplied type is the context name given to validateUri for the error
                // URL.
                errorAsUri = validateUri(type, error);
                break;
            default:
                throwException(String.format("Unexpected element encountered: <%s>", elName));
                break;
        }
    }
}
