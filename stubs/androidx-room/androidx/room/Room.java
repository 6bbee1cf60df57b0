// Stand-in for androidx.room.Room (room-runtime AAR, does not resolve here): entry point that builds a database
// from its generated <Name>_Impl class.
package androidx.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass,
            String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    /** Instantiates the generated implementation that sits beside the database class. */
    static <T> T getGeneratedImplementation(Class<T> klass) {
        String implName = klass.getName() + "_Impl";
        try {
            @SuppressWarnings("unchecked")
            Class<T> impl = (Class<T>) Class.forName(implName, true, klass.getClassLoader());
            return impl.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". "
                    + implName + " does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + implName, e);
        }
    }
}
