/*
 * Loads the issue feed. requestObj sends list data through the REST client, and onPostExecute
 * parses the JSON reply. When "result" is "1", each "issues" entry becomes a NewsFeedObj, and the
 * collected list is handed to NewsMagService.refreshFeeds. A null response does nothing. Any other
 * non-null response, including one whose top-level fields fail to parse, still calls refreshFeeds,
 * possibly with an empty list.
 */
package com.norsarix;

import android.content.Context;

import com.quarevex.FragmentHandler;
import com.helper.BaseTask;
import com.model.NewsFeedObj;
import com.service.NewsMagService;
import com.service.SmediaService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefreshFeed extends BaseTask {
	private NewsMagService service;
	private Context context;

	public RefreshFeed(Context context, SmediaService service) {		
		super(context, 0);
        // The service passed in must be a NewsMagService, or this cast throws when the task is
        // built.
        this.service = (NewsMagService) service;
        this.context = context;
	}

	@Override
	protected void requestObj(Object data, int requestType, Object errorListener) {
		mSmhRestClientUsage.requestFormObj((List) data, mRequestType, errorListener);		
	}

    @Override
    protected void onPostExecute(JSONObject response) {
        if (response != null){        	
        	List<NewsFeedObj> newspapers = new ArrayList<NewsFeedObj>();
            List<NewsFeedObj> magazines = new ArrayList<NewsFeedObj>();
            try {
                // The result is compared as the string "1"; any other value leaves the list empty.
                if (response.getString("result").equals("1")){
	            	JSONArray nwsPapers = response.getJSONArray("issues");
	            	newspapers.addAll(this.loadObjectToList(nwsPapers, false));
                }
			} catch (JSONException e) {
				e.printStackTrace();
			}
            List<NewsFeedObj> NewsFeedObjs = new ArrayList<NewsFeedObj>();
        	NewsFeedObjs.addAll(newspapers);
        	NewsFeedObjs.addAll(magazines);
			service.refreshFeeds(NewsFeedObjs);
        }
    }
    
    private List<NewsFeedObj> loadObjectToList(JSONArray issues, boolean isMagzine){
    	List<NewsFeedObj> issueList = new ArrayList<NewsFeedObj>();
    	
    	for(int i = 0; i < issues.length(); i++){
			try {
				// Each element must wrap its fields in an "issue" object. A JSON failure on one
				// entry logs and skips only that entry.
				JSONObject itemObject = issues.getJSONObject(i).getJSONObject("issue");
				NewsFeedObj itm = new NewsFeedObj();
				// The index is the position in the array, so skipped entries leave gaps; if entry
				// 1 fails, the list holds indices 0 and 2.
				itm.setIdx(i);

				// A non-empty BASE_URL takes priority and prefixes "/uploads/". Otherwise the SDK
				// value picks the form, and if no branch matches, no thumbnail path is set.
				if(!FragmentHandler.BASE_URL.isEmpty()){
					itm.setItemThumbPath(FragmentHandler.BASE_URL + "/uploads/" + itemObject.getString("cover"));
				}else if(FragmentHandler.SDK == 1001){
					itm.setItemThumbPath(standin.StandInUrl.rebase(itemObject.getString("cover").replaceFirst("^http://","https://")));
				}else if(FragmentHandler.SDK == 1002){
					itm.setItemThumbPath(itemObject.getString("cover"));
				}else if(FragmentHandler.SDK == 1003){
					itm.setItemThumbPath(itemObject.getString("cover"));
				}

				// A non-numeric pages value throws JSONException, so the entry is
				// skipped.
				itm.setPagesCount(itemObject.getInt("pages"));
				itm.setItemFileSize(itemObject.getString("size"));
				itm.setDate(itemObject.getString("date"));
				itm.setDisplayDate(itemObject.getString("displaydate"));
				itm.setId(itemObject.getString("id"));
				// A missing or unreadable version falls back to 1 instead of dropping the entry.
				try {
					itm.setVersion(itemObject.getInt("version"));
				}catch (Exception e){
					itm.setVersion(1);
				}

                itm.setMagazine(isMagzine);
				issueList.add(itm);				
			}catch (JSONException e) {
				e.printStackTrace();
			}	
    	}
    	return issueList;
    }
}
