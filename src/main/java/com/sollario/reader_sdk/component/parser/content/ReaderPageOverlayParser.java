/*
 * Converts page overlay JSON into a list of MediaObject, one per object in the root array. A
 * single root object is wrapped in a one-element array, so both input shapes take the same path.
 * Position, size, colours, border, tracking, target, file and five free params are copied, and for
 * video entries the target is replaced by param1. An empty input or any failure gives null, and
 * failures are reported through ReaderManager.
 */
package com.sollario.reader_sdk.component.parser.content;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.parser.BasicParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReaderPageOverlayParser extends BasicParser<List<MediaObject>> {

    private static final String TAG = "ReaderPageOverlayParser";

    @Override
    public List<MediaObject> parse(Object data) {
        super.parse(data);
        try {
            // Reached when the data was one JSON object rather than an array; wrapping it lets the
            // loop below handle it.
            if(mRootArray == null && mRootJson != null){
                mRootArray = new JSONArray();
                mRootArray.put(mRootJson);
            }
            if (mRootArray != null) {
                int len = mRootArray.length();
                // An empty array returns null, not an empty list.
                if (len > 0) {
                    mResult = new ArrayList<MediaObject>();
                    for (int i = 0; i < len; i++) {
                        JSONObject pageAdJO = mRootArray.optJSONObject(i);
                        // Array entries that are not objects are skipped silently.
                        if (pageAdJO != null) {
                            MediaObject mediaObject = new MediaObject();
                            mediaObject.setMediaType(pageAdJO.optString("type"));
                            // Coordinates are read as strings, so both "12.5" and 12.5 in the JSON
                            // give 12.5, and a missing key gives 0.0. A non-numeric string throws,
                            // and the catch then discards the whole list.
                            mediaObject.setX(Double.parseDouble(pageAdJO.optString("xpos","0")));
                            mediaObject.setY(Double.parseDouble(pageAdJO.optString("ypos","0")));
                            mediaObject.setWidth(Double.parseDouble(pageAdJO.optString("width","0")));
                            mediaObject.setHeight(Double.parseDouble(pageAdJO.optString("height","0")));
                            mediaObject.setBgAlpha(pageAdJO.optString("bgAlpha"));
                            mediaObject.setBgColour(pageAdJO.optString("bgColour"));
                            mediaObject.setBorderAlpha(pageAdJO.optString("borderAlpha"));
                            mediaObject.setBorderColour(pageAdJO.optString("borderColour"));
                            // Only the text "true", in any letter case, turns the border on; a
                            // missing key leaves it off.
                            mediaObject.setBorder("true".equalsIgnoreCase(pageAdJO.optString("border")));
                            mediaObject.setTracking(pageAdJO.optString("tracking"));
                            mediaObject.setTarget(pageAdJO.optString("target"));
                            mediaObject.setFile(pageAdJO.optString("file"));
                            mediaObject.setSource(pageAdJO.optString("source"));
                            mediaObject.setFile(pageAdJO.optString("file"));
                            mediaObject.setFileExt(pageAdJO.optString("fileExt"));
                            mediaObject.setParam1(pageAdJO.optString("param1"));
                            mediaObject.setParam2(pageAdJO.optString("param2"));
                            mediaObject.setParam3(pageAdJO.optString("param3"));
                            mediaObject.setParam4(pageAdJO.optString("param4"));
                            mediaObject.setParam5(pageAdJO.optString("param5"));
                            mediaObject.setAutoplay(pageAdJO.optBoolean("autoPlay"));

                            // Type matching ignores case, so "video", "Video" and "VIMEO" all
                            // qualify. The override runs whenever param1 is present, even if it is
                            // empty.
                            if("VIDEO".equalsIgnoreCase(mediaObject.getMediaType()) || "VIMEO".equalsIgnoreCase(mediaObject.getMediaType())){
                                if(pageAdJO.has("param1")){
                                    mediaObject.setTarget(pageAdJO.optString("param1"));
                                }
                            }

                            mResult.add(mediaObject);
                        }
                    }
                    ((ArrayList)mResult).trimToSize();
                    return mResult;
                }
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
        return null;
    }
}
