// Renamed name of dagger.MembersInjector.
package inject;

public interface FieldInjectable<T> extends dagger.MembersInjector<T> {
}
