/*
 * Handles the first load of a saved id, which treats the content as a news story, and posts the
 * outcome into the page's LiveData. A successful NewsStory body gets its read flag from the
 * read-id list and is posted as SUCCESS. A call that fails outright is retried through
 * GalleryCallback with the same LiveData and read-id list, so the LiveData still gets one result.
 * An error status or a body of another type posts ERROR instead.
 */
package app.gallery;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.utils.ArticleBookmarks;

import app.content.ContentService;

import java.util.List;

import app.home.model.NetworkResource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StoryCallback implements Callback {
    final String contentId;
    final MutableLiveData result;
    final List readIds;

    StoryCallback(String string, MutableLiveData liveDataName, List list) {
        super();
        this.contentId = string;
        this.result = liveDataName;
        this.readIds = list;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // loads the content again, this time handled as an image gallery
        Context appContext = BaseApplication.getAppContext();
        ContentService.loadContent(appContext, this.contentId, true, null, new GalleryCallback(this.readIds, this.result));
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Content body = (Content) response.body();
            if (body != null) {
                if (body instanceof NewsStory) {
                    NewsStory story = (NewsStory) body;
                    story.setReadStatus(this.readIds.contains(story.getId()));
                    this.result.postValue(new NetworkResource(NetworkResource.ResourceStatus.SUCCESS, body));
                    return;
                }
            }
        }
        // ids answered with 403 or 404 are dropped from the stored list
        if (response.code() == 403 || response.code() == 404) {
            ArticleBookmarks.companion.removeSavedArticleId(this.contentId);
        }
        this.result.postValue(new NetworkResource(NetworkResource.ResourceStatus.ERROR, null));
    }
}
