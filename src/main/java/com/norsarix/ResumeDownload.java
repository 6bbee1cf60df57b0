/*
 * Requests the resume details for one issue. For a non-null response, a new thread copies "file"
 * into the issue's URL when "result" is 1. That thread then calls resumeDownload with the whole
 * response, whatever the result value and even if parsing failed.
 */
package com.norsarix;

import android.content.Context;

import com.helper.BaseTask;
import com.model.NewsFeedObj;
import com.service.SmediaService;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeDownload extends BaseTask {
    private NewsFeedObj newsFeedObj;
    private SmediaService service;
    private Context context;

    public ResumeDownload(Context context, NewsFeedObj newsFeedObj, SmediaService smediaService) {
        super(context, 1);
        this.newsFeedObj = newsFeedObj;
        this.service = smediaService;
        this.context = context;
    }

    @Override
    protected void requestObj(Object data, int requestType, Object errorListener) {
        mSmhRestClientUsage.requestJSONObj((JSONObject) data, mRequestType, errorListener);
    }

    @Override
    protected void onPostExecute(final JSONObject response) {
        if (response == null) {
            return;
        }
        // The work runs on its own new thread, so onPostExecute returns at once.
        new Thread( () -> {
            try {
                if (response.getInt("result") == 1){
                    String file = response.getString("file");
                    newsFeedObj.setUrl(file);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            service.resumeDownload(context, newsFeedObj, response, "result");
        }).start();
    }
}
