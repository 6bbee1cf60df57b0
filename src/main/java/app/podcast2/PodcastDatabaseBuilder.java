/*
 * Builds the Room database from a Context, acting as a one-argument function whose shared INSTANCE
 * is what the holder is given. The application context is used, so the database does not keep a
 * reference to a shorter-lived context. fallbackToDestructiveMigration drops and recreates tables
 * when the schema version changes without a migration, losing stored episodes.
 * allowMainThreadQueries lets synchronous DAO calls such as getEpisode run on the main thread.
 */
package app.podcast2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sylavel.handset.podcast.data.SylaVelPodcastDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PodcastDatabaseBuilder extends Lambda<SylaVelPodcastDatabase> implements Function1<Context, SylaVelPodcastDatabase> {
    public static final PodcastDatabaseBuilder INSTANCE = new PodcastDatabaseBuilder();

    PodcastDatabaseBuilder() {
        super(1);
    }

    public final SylaVelPodcastDatabase invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");

        final RoomDatabase db = Room
                .databaseBuilder( // Room Builder that acquires an instance of the database
                        context.getApplicationContext(),
                        SylaVelPodcastDatabase.class,
                        "news-corp-podcast-db"
                )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
        Intrinsics.checkNotNullExpressionValue(db, "build(...)");
        return (SylaVelPodcastDatabase) db;
    }
}
