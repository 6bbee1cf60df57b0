/*
 * Requests a download link for one issue. For a non-null response, a new thread builds the file
 * URL when "result" is 1 and stores it on the issue. The thread then always calls startDownload
 * with the response, so the service sees failures too.
 */
package com.norsarix;

import android.content.Context;
import android.util.Log;

import com.quarevex.FragmentHandler;
import com.helper.BaseTask;
import com.model.NewsFeedObj;
import com.service.SmediaService;

import org.json.JSONException;
import org.json.JSONObject;

public class StartDownload extends BaseTask {
    private NewsFeedObj newsFeedObj;
    private SmediaService service;
    private Context context;

    public StartDownload(Context context, NewsFeedObj newsFeedObj, SmediaService smediaService) {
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
        new Thread( () -> {
            try {
                // Result 1 sets the URL and result 0 only logs an error. Any other value leaves
                // the URL unchanged.
                int result = response.getInt("result");
                if (result == 1){
                    String filePath = "";
                    // The precedence matches the cover paths in RefreshFeed. If no branch matches,
                    // the URL is set to the empty string.
                    if(!FragmentHandler.BASE_URL.isEmpty()){
                        filePath = FragmentHandler.BASE_URL + "/uploads/" + response.getString("file");
                    }else if(FragmentHandler.SDK == 1001){
                        filePath = response.getString("file").replaceFirst("^http:", "https:");
                        System.out.println("download link is "+filePath);
                    }else if(FragmentHandler.SDK == 1002){
                        filePath = response.getString("file");
                    }else if(FragmentHandler.SDK == 1003){
                        Log.e("RESPONSE_22",response.getString("file"));
                        filePath = response.getString("file");
                    }
                    newsFeedObj.setUrl(filePath);
                } else if (result == 0){
                    Log.e("DOWNLOAD_ERROR","ERROR");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This runs after the try block, so it is reached even when the JSON fields are
            // missing.
            service.startDownload(context, newsFeedObj, response, "result");
        }).start();
    }
}
