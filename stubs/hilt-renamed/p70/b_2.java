// Renamed name of dagger.hilt.internal.GeneratedComponentManager (second renaming map).
package p70;

public interface b_2<T> extends wy.b_2<T> {
}
