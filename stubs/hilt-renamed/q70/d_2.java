// Renamed name of dagger.internal.Factory (the metro modules' renaming map; xy.c_2 is the handset's).
package q70;

public interface d_2<T> extends dagger.internal.Factory<T> {
}
