package app.lanlanix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a FixtureViewModel (the match view model) with fixed constructor arguments, since the default factory only handles
 * no-argument view models.
 */
public final class MatchViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final String matchId;
    private final String sports;
    private final String apiKey;

    /**
     * All three arguments must be non-null; a null throws here rather than inside the view model.
     */
    public MatchViewModelFactory(String matchId, String sports, String apiKey) {
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        Intrinsics.checkNotNullParameter(sports, "sports");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.matchId = matchId;
        this.sports = sports;
        this.apiKey = apiKey;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new FixtureViewModel(this.matchId, this.sports, this.apiKey);
    }
}
