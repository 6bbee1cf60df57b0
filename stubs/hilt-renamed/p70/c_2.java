// Renamed name of dagger.hilt.internal.GeneratedComponentManagerHolder (second renaming map), as the Hilt bases use it.
package p70;

public interface c_2 extends b_2<Object> {
}
