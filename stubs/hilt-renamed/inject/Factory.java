// Renamed name of dagger.internal.Factory (the weather module's generated factories implement it).
package inject;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
