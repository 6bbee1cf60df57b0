// Renamed name of dagger.MembersInjector.
package my;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
