/*
 * Creates the TcogAPI from a Retrofit through NetworkModule.createTcogApi, and throws if that call
 * returns null.
 */
package app.di;

import com.sylavel.api.content.service.tcog.TcogAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class TcogModule implements Factory {

    public static TcogAPI provideTcogApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createTcogApi(retrofit));
    }
}
