/*
 * Lets ViewModelProvider build a ChannelViewModel from a stored application and channel id, which
 * the no-argument default factory cannot do.
 */
package podcast2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ChannelViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final String channelId;

    public ChannelViewModelFactory(Application application, String channelId) {
        super();
        this.application = application;
        this.channelId = channelId;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is not checked, so a ChannelViewModel is returned for any requested class.
        return new ChannelViewModel(this.application, this.channelId);
    }
}
