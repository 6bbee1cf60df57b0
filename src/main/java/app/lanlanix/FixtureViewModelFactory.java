/*
 * Builds a FixtureStatsViewModel from a fixture id, sport string and API key captured at
 * construction, since those constructor arguments cannot come from a no-argument factory. create
 * ignores the requested modelClass beyond its null check and returns a new FixtureStatsViewModel
 * on each call.
 */
package app.lanlanix;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class FixtureViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final String fixtureId;
    private final String sports;
    private final String apiKey;

    public FixtureViewModelFactory(String fixtureId, String sports, String apiKey) {
        // Each argument is checked now, so a missing value fails when the factory is built rather
        // than later inside create.
        Intrinsics.checkNotNullParameter(fixtureId, "fixtureId");
        Intrinsics.checkNotNullParameter(sports, "sports");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.fixtureId = fixtureId;
        this.sports = sports;
        this.apiKey = apiKey;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new FixtureStatsViewModel(this.fixtureId, this.sports, this.apiKey);
    }
}
