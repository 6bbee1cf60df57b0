package podcast2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k1_2;

/**
 * Passes the application and the channel id into ChannelViewModel. Every model class asked for
 * gets a ChannelViewModel, since modelClass is ignored.
 */
public final class ChannelViewModelFactory extends k1_2.d_2 {
    private final Application application;
    private final String channelId;

    public ChannelViewModelFactory(Application application, String channelId) {
        super();
        this.application = application;
        this.channelId = channelId;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ChannelViewModel(this.application, this.channelId);
    }
}
