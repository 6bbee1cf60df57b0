/*
 * Holds LiveData for a channel directory listing and for favourite channels, each created on
 * request through a new ChannelRepository, plus a status LiveData that starts with no value. Until
 * the matching load method runs, the first two getters return null. Each load replaces its field
 * with a new LiveData, so observers have to subscribe to the getter's new result.
 */
package podcast2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.podcast3.ChannelRepository;

public final class DownloadViewModel extends AndroidViewModel {
    private LiveData categoryLiveData;
    private LiveData directoryLiveData;
    private final MutableLiveData statusLiveData;
    /**
     * Defaults to false. While it is true, both load methods skip their query and the getters keep
     * returning the previous LiveData.
     */
    private boolean isDownloadDisabled;

    public DownloadViewModel(Application application) {
        super(application);
        this.statusLiveData = new MutableLiveData();
    }

    public final LiveData getDirectoryLiveData() {
        return this.directoryLiveData;
    }

    public final LiveData getCategoryLiveData() {
        return this.categoryLiveData;
    }

    public final boolean isDownloadDisabled() {
        return isDownloadDisabled;
    }

    public final MutableLiveData getStatusLiveData() {
        return statusLiveData;
    }

    public final void loadDirectory(String directory, String category) {
        if (!isDownloadDisabled)
            directoryLiveData = (new ChannelRepository(getApplication())).getChannelsByCategory(directory, category);
    }

    public final void loadCategory() {
        if (!isDownloadDisabled)
            categoryLiveData = (new ChannelRepository(getApplication())).getFavouriteChannels();
    }
}
