// Renamed name of dagger.internal.Factory.
package xy;

public interface c_2<T> extends dagger.internal.Factory<T> {
}
