// Renamed name of dagger.MembersInjector.
package my;

public interface a_2<T> extends dagger.MembersInjector<T> {
}
