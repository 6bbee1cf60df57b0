/*
 * Parses the Extensions container by looping over its child elements, each reached through
 * getNextElementEvent, which skips whitespace and rejects stray text. Single children fill one
 * field each, while repeated children are gathered into lists, either as consecutive siblings or
 * inside a wrapper element. The inline list helper leaves the event that stopped it pushed back,
 * so the next getNextElementEvent call sees that tag instead of advancing past it. The loop ends
 * at the first non-start event, which must be the Extensions end tag.
 */
package com.brightcove.iabparser.common;

import com.brightcove.iabparser.impl.XppBase;
import com.brightcove.iabparser.ssai.BrightcoveDebug;
import com.brightcove.iabparser.ssai.BrightcoveSSAI;
import com.brightcove.iabparser.ssai.ContentImpressions;
import com.brightcove.iabparser.ssai.DynamicDeliverySSAI;
import com.brightcove.iabparser.ssai.Parameter;
import com.brightcove.iabparser.ssai.Player;
import com.brightcove.iabparser.ssai.ThumbnailURL;
import com.brightcove.iabparser.ssai.TimedText;
import com.brightcove.iabparser.ssai.TimedTextURL;
import com.brightcove.iabparser.ssai.UnicornOnce;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Extensions extends XppBase {

    private final List<Extension> extensionList = new ArrayList<>();

    private final List<Parameter> requestParameters = new ArrayList<>();

    private final List<TimedTextURL> timedTextURLList = new ArrayList<>();

    private final List<TimedText> timedTextList = new ArrayList<>();

    private final List<ThumbnailURL> thumbnailURLList = new ArrayList<>();

    private BrightcoveSSAI brightcoveSSAI;

    private BrightcoveDebug brightcoveDebug;

    private ContentImpressions contentImpressions;

    private Player player;

    public Extensions(final XmlPullParser xmlPullParser) {
        super(xmlPullParser);
    }

    public BrightcoveDebug getBrightcoveDebug() {
        return brightcoveDebug;
    }

    public BrightcoveSSAI getBrightcoveSSAI() {
        return brightcoveSSAI;
    }

    public ContentImpressions getContentImpressions() {
        return contentImpressions;
    }

    public List<Extension> getExtensionList() {
        return extensionList;
    }

    public Player getPlayer() {
        return player;
    }

    public List<Parameter> getRequestParameters() {
        return requestParameters;
    }

    public List<ThumbnailURL> getThumbnailURLList() {
        return thumbnailURLList;
    }

    public List<TimedText> getTimedTextList() {
        return timedTextList;
    }

    public List<TimedTextURL> getTimedTextURLList() {
        return timedTextURLList;
    }

    @Override
    protected final void parse() throws XmlPullParserException {
        int event = getNextElementEvent();
        while (event == XmlPullParser.START_TAG) {
            String name = xpp.getName();
            // unicornOnce and Brightcove both fill brightcoveSSAI. Because getElement rejects a
            // non-null existing value, a second element of either kind throws.
            if (name.equals("unicornOnce")) {
                brightcoveSSAI = getElement("unicornOnce", UnicornOnce.class, brightcoveSSAI);
            } else if (name.equals("Brightcove")) {
                brightcoveSSAI = getElement("Brightcove", DynamicDeliverySSAI.class, brightcoveSSAI);
            } else if (name.equals("BrightcoveDebug")) {
                brightcoveDebug = getElement("BrightcoveDebug", BrightcoveDebug.class, brightcoveDebug);
            } else if (name.equals("contentImpressions")) {
                contentImpressions = getElement("contentImpressions", ContentImpressions.class, contentImpressions);
            } else if (name.equals("requestParameters")) {
                // requestParameters wraps parameter items, and an empty wrapper leaves the list
                // unchanged.
                processWrappedElementList(name, "parameter", Parameter.class, requestParameters);
            } else if (name.equals("Extension")) {
                // Consecutive Extension siblings are all collected in one call.
                processInlineElementList(name, Extension.class, extensionList);
            } else if (name.equals("timedTextURL")) {
                processInlineElementList(name, TimedTextURL.class, timedTextURLList);
            } else if (name.equals("thumbnailURL")) {
                processInlineElementList(name, ThumbnailURL.class, thumbnailURLList);
            } else if (name.equals("timedText")) {
                processWrappedElementList(name, "item", TimedText.class, timedTextList);
            } else if ("Player".equals(name)) {
                // Registration adds ClientOptions and TimingData as unchosen, then getElementUnion
                // marks Player as chosen. A second Player finds its own entry still true and
                // throws, because re-registering only resets the two listed names.
                registerUnionElements("Player", "ClientOptions", "TimingData");
                player = getElementUnion("Player", name, Player.class);
            } else {
                // Unknown children are skipped up to their end tag, or throw in strict mode.
                processUnexpectedElement(name);
            }
            event = getNextElementEvent();
        }
        finish(event, "Extensions");
    }
}
