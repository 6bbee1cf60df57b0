/*
 * Holds four boolean player options read from child elements of a client-options element. parse
 * passes each known child start tag to getElement for its field and sends other children to
 * processUnexpectedElement. Afterwards it runs each field through verifyNotNullOrDefault, with
 * false for the three display options and true for clientOnlyTracking. createWithDefaultValues
 * builds an instance with those same defaults without reading any XML, for callers whose document
 * lacks the element.
 */
package com.brightcove.iabparser.ssai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.iabparser.impl.XppBase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ClientOptions extends XppBase {

    public static final String TAG = ClientOptions.class.getSimpleName();

    static final String VALUE_SHOW_AD_REMAINING_TIME = "showAdRemainingTime";
    static final String VALUE_SHOW_AD_BREAK_REMAINING_TIME = "showAdBreakRemainingTime";
    static final String VALUE_SHOW_NUMBER_OF_REMAINING_ADS = "showNumberOfRemainingAds";
    static final String VALUE_CLIENT_ONLY_TRACKING = "clientOnlyTracking";

    /**
     * Boxed, so these fields stay null on an instance that has neither been parsed nor built by
     * createWithDefaultValues.
     */
    private Boolean showAdRemainingTime;
    private Boolean showAdBreakRemainingTime;
    private Boolean showNumberOfRemainingAds;
    private Boolean clientOnlyTracking;

    public ClientOptions(@NonNull final XmlPullParser xpp) {
        super(xpp);
    }

    /**
     * Sets the fields directly and never calls parse, so the parser is not advanced. Its four
     * defaults must stay the same as the ones passed to verifyNotNullOrDefault in parse.
     */
    static ClientOptions createWithDefaultValues(@NonNull final XmlPullParser xpp) {
        ClientOptions clientOptions = new ClientOptions(xpp);

        clientOptions.showAdRemainingTime = Boolean.FALSE;
        clientOptions.showAdBreakRemainingTime = Boolean.FALSE;
        clientOptions.showNumberOfRemainingAds = Boolean.FALSE;
        clientOptions.clientOnlyTracking = Boolean.TRUE;

        return clientOptions;
    }

    @Nullable
    public Boolean getClientOnlyTracking() {
        return clientOnlyTracking;
    }

    @Nullable
    public Boolean getShowAdBreakRemainingTime() {
        return showAdBreakRemainingTime;
    }

    @Nullable
    public Boolean getShowAdRemainingTime() {
        return showAdRemainingTime;
    }

    @Nullable
    public Boolean getShowNumberOfRemainingAds() {
        return showNumberOfRemainingAds;
    }

    @Override
    protected void parse() throws XmlPullParserException {
        int event = getNextElementEvent();
        while (event == XmlPullParser.START_TAG) {
            final String eventName = xpp.getName();
            switch (eventName) {
                case VALUE_CLIENT_ONLY_TRACKING:
                    clientOnlyTracking =
                            getElement(VALUE_CLIENT_ONLY_TRACKING, clientOnlyTracking);
                    break;
                case VALUE_SHOW_AD_BREAK_REMAINING_TIME:
                    showAdBreakRemainingTime =
                            getElement(VALUE_SHOW_AD_BREAK_REMAINING_TIME, showAdBreakRemainingTime);
                    break;
                case VALUE_SHOW_AD_REMAINING_TIME:
                    showAdRemainingTime =
                            getElement(VALUE_SHOW_AD_REMAINING_TIME, showAdRemainingTime);
                    break;
                case VALUE_SHOW_NUMBER_OF_REMAINING_ADS:
                    showNumberOfRemainingAds =
                            getElement(VALUE_SHOW_NUMBER_OF_REMAINING_ADS, showNumberOfRemainingAds);
                    break;
                default:
                    processUnexpectedElement(eventName);
                    break;
            }
            event = getNextElementEvent();
        }
        // Runs after the child loop so each field has already seen its element, if present. The
        // defaults here match createWithDefaultValues: false, false, false, then true.
        showAdRemainingTime = verifyNotNullOrDefault(showAdRemainingTime, Boolean.FALSE);
        showAdBreakRemainingTime = verifyNotNullOrDefault(showAdBreakRemainingTime, Boolean.FALSE);
        showNumberOfRemainingAds = verifyNotNullOrDefault(showNumberOfRemainingAds, Boolean.FALSE);
        clientOnlyTracking = verifyNotNullOrDefault(clientOnlyTracking, Boolean.TRUE);
        // Receives the first non-start-tag event that ended the child loop.
        finish(event, ClientOptions.class.getSimpleName());
    }
}
