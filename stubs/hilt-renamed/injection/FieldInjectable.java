// Renamed name of dagger.MembersInjector as the podcast fragments' members injectors use it.
package injection;

public interface FieldInjectable<T> extends dagger.MembersInjector<T> {
}
