/*
 * Base for typed parsers: the constructors look up the parser, config and endpoint managers from
 * the reader singleton, and parse(Object, int) sorts the input into a JSON object root, a JSON
 * array root or an XML string before calling the readExtras hook. Subclasses either build mResult
 * inside readExtras or call super.parse and then read the roots themselves, as ListParser and
 * MapParser do. Failures in the constructors and in parse are reported through
 * ReaderManager.reportError instead of thrown, so callers get a null result rather than an
 * exception. Per-call state lives in fields, so one instance handles one input at a time.
 */
package com.sollario.reader_sdk.component.parser;

import android.os.Bundle;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.config.IConfigManager;
import com.sollario.reader_sdk.component.downloads2.IEndpointManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BasicParser<T> implements IParser<T> {

    //**********************************************************************************************
    //
    private static final String TAG = BasicParser.class.getSimpleName();
    //
    //**********************************************************************************************


    protected IConfigManager mConfigManager;
    protected IEndpointManager mEndpointManager;
    protected IParserManager mParserManager;
    /**
     * Fallback value stored by setDefault; MapParser hands its parsed "default" entry to its item
     * parser through this setter.
     */
    protected T mDefault;
    protected Bundle mExtras;
    protected String mOrigin;

    /**
     * Filled by parse: after a call at most one of mRootJson, mRootArray and mXmlString is
     * non-null, and subclasses read them once super.parse returns.
     */
    public JSONObject mRootJson;
    public JSONArray mRootArray;
    public boolean mParsingXML = false;
    public String mXmlString;

    /**
     * Reset to null at the start of each parse and returned at its end, so it holds whatever
     * readExtras or a subclass assigns.
     */
    public T mResult;

    //**********************************************************************************************
    //
    // Constructors
    //
    //**********************************************************************************************
    public BasicParser() {


        // A failed lookup is reported and leaves the managers null instead of failing
        // construction.
        try {
            mParserManager = ReaderManagerInstance.getInstance().getParserManager();
            mConfigManager = ReaderManagerInstance.getInstance().getConfigManager();
            mEndpointManager = ReaderManagerInstance.getInstance().getEndpointManager();


        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(contentException);
        }
    }


    public BasicParser(Bundle extras) {

        try {
            // Extras are stored before the lookups, so they are kept even if a lookup throws.
            mExtras = extras;
            mParserManager = ReaderManagerInstance.getInstance().getParserManager();
            mConfigManager = ReaderManagerInstance.getInstance().getConfigManager();
            mEndpointManager = ReaderManagerInstance.getInstance().getEndpointManager();
            

        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(contentException);
        }
    }

    //**********************************************************************************************
    //
    // Overrides/Implements
    //
    //**********************************************************************************************
    @Override
    public Bundle getExtras() {
        return mExtras;
    }

    public String getOrigin() {
        return mOrigin;
    }

    public T parse(Object data, int position) {

        try {

            // Clear earlier roots so a reused parser does not parse stale data. mParsingXML and
            // mXmlString are reset here too, so XML seen earlier does not carry over to later
            // calls.
            mRootJson = null;
            mRootArray = null;
            mParsingXML = false;
            mXmlString = null;
            mResult = null;
            // Text is routed by its first character only, so input with leading whitespace such as
            // " {}" matches no branch and ends in NothingToParseException.
            if (data instanceof JSONObject) {
                mRootJson = (JSONObject) data;
            } else if (data instanceof String) {
                String dataString = (String) data;
                if (dataString.startsWith("{")) {
                    // Malformed JSON throws JSONException here; the catch below reports it and the
                    // result stays null.
                    mRootJson = new JSONObject(dataString);
                } else if (dataString.startsWith("[")) {
                    mRootArray = new JSONArray(dataString);
                } else if (dataString.startsWith("<")) { //XML blob
                    mParsingXML = true;
                    mXmlString = dataString;
                }

            } else if (data instanceof JSONArray) {
                mRootArray = (JSONArray) data;
            }

            // XML is detected through mXmlString, which is set together with mParsingXML.
            if (mRootJson == null && mRootArray == null && mXmlString == null) {

                throw new NothingToParseException();
            }

            // Runs only once a root was found; the base version does nothing, so the base parse
            // returns null.
            readExtras();

        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManager.reportError(contentException);
        }
        return mResult;
    }

    public T parse(Object data) {
        // -1 marks a call without a list position; ListParser items get their real index through
        // the two-argument form.
        return parse(data, -1);
    }

    public void readExtras() {
        //Re-implement as desired
    }

    public void setDefault(T object) {
        mDefault = object;
    }


    public void setExtras(Bundle extras) {
        mExtras = extras;
    }


    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    //**********************************************************************************************
    //
    // Class Methods
    //
    //**********************************************************************************************
    public Object parseValue(Object value) {
        // Maps sentinel values to null: "" and Integer -1 become null, and other non-null values
        // come back unchanged. For example 0 stays 0, -1L stays -1L because only Integer is
        // checked, and JSONObject.NULL is returned as is because it is a non-null object.
        if (value instanceof String) {

            String strValue = (String) value;

            if (!strValue.isEmpty()) {
                return strValue;
            }
        } else if (value instanceof Integer) {
            Integer intValue = (Integer) value;
            if (intValue != -1) {
                return intValue;
            }
        } else if (value != null) {

            return value;
        }
        return null;
    }
}
