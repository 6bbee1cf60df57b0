/*
 * Parses a player element whose TimingData and ClientOptions children become nested parser objects
 * through getElement, and sends other children to processUnexpectedElement. After the children, a
 * missing ClientOptions is replaced by ClientOptions.createWithDefaultValues. As a result,
 * clientOptions is non-null once parse completes, while timingData may still be null.
 */
package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Handler for Player, the root for Unicorn elements
 */
public class Player extends XppBase {
    public static final String TAG = Player.class.getSimpleName();

    @Nullable
    private TimingData timingData;

    @Nullable
    private ClientOptions clientOptions;

    public Player(@NonNull XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Getter for ClientOptions, which contains special options for the player.
     *
     * @return ClientOptions instance
     */
    @Nullable
    public ClientOptions getClientOptions() {
        return clientOptions;
    }

    /**
     * Getter for TimingData.
     *
     * @return TimingData
     */
    @Nullable
    public TimingData getTimingData() {
        return timingData;
    }

    @Override
    protected void parse() throws XmlPullParserException {
        int event = getNextElementEvent();
        while (event == XmlPullParser.START_TAG) {
            final String eventName = xpp.getName();
            switch (eventName) {
                // Tag names match case-sensitively, and a repeated child passes the earlier object
                // back into getElement.
                case "TimingData":
                    timingData = getElement(eventName, TimingData.class, timingData);
                    break;
                case "ClientOptions":
                    clientOptions = getElement(eventName, ClientOptions.class, clientOptions);
                    break;
                default:
                    processUnexpectedElement(eventName);
                    break;
            }
            event = getNextElementEvent();
        }

        // In case <ClientOptions/> are missing, default values are applied.
        if (clientOptions == null) {
            // Built on the same parser without reading from it, with false for the three display
            // options and true for clientOnlyTracking.
            clientOptions = ClientOptions.createWithDefaultValues(xpp);
        }

        finish(event, Player.class.getSimpleName());
    }
}
