/*
 * Builds the LocationRepository from both LocationAPI and LocationInfoAPI through
 * ServiceModule.createLocationRepository. Neither input is checked here, but a null repository
 * makes checkNotNullFromProvides throw.
 */
package app.di;

import app.locations.LocationRepository;

import com.sylavel.commonapi.service.LocationAPI;
import com.sylavel.commonapi.service.LocationInfoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocationModule implements Factory {

    public static LocationRepository provideLocationRepository(LocationAPI locationAPI, LocationInfoAPI locationInfoAPI) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createLocationRepository(locationAPI, locationInfoAPI));
    }
}
