// Renamed name of dagger.MembersInjector.
package my;

public interface FieldInjectable<T> extends dagger.MembersInjector<T> {
}
