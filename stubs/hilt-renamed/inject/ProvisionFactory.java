// Renamed name of dagger.internal.Factory (the sports API module's generated factories implement it).
package inject;

public interface ProvisionFactory<T> extends dagger.internal.Factory<T> {
}
