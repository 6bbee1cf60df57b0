// Renamed name of dagger.internal.Factory.
package xy;

public interface Factory<T> extends dagger.internal.Factory<T> {
}
