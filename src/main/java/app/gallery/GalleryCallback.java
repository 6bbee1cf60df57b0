/*
 * Handles the answer to a content load that is expected to be an image gallery and posts the
 * outcome into a LiveData as a network resource. Only a successful response whose body is an
 * ImageGallery yields SUCCESS, after its read flag is set from whether its id is in the read-id
 * list. A failed call, an error status, an empty body or any other content type posts ERROR with
 * no data.
 */
package app.gallery;

import androidx.lifecycle.MutableLiveData;

import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ImageGallery;

import java.util.List;

import app.home.model.NetworkResource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GalleryCallback implements Callback {
    final List readIds;
    final MutableLiveData result;

    GalleryCallback(List list, MutableLiveData liveDataName) {
        super();
        this.readIds = list;
        this.result = liveDataName;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        this.result.postValue(new NetworkResource(NetworkResource.ResourceStatus.ERROR, null));
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Content body = (Content) response.body();
            if (body != null) {
                if (body instanceof ImageGallery) {
                    ImageGallery gallery = (ImageGallery) body;
                    gallery.setReadStatus(this.readIds.contains(gallery.getId()));
                    // Returning here skips the ERROR post at the end.
                    this.result.postValue(new NetworkResource(NetworkResource.ResourceStatus.SUCCESS, body));
                    return;
                }
            }
        }
        this.result.postValue(new NetworkResource(NetworkResource.ResourceStatus.ERROR, null));
    }
}
