// Renamed name of dagger.hilt.internal.GeneratedComponentManagerHolder as the Hilt bases use it: they
// implement generatedComponent() themselves, so it is a component manager.
package wy;

public interface c_2 extends b_2<Object> {
}
