// Renamed name of dagger.hilt.internal.GeneratedComponentManagerHolder as InjectedService uses it (as wy.c_2).
package components;

public interface GeneratedComponentHolder extends wy.c_2 {
}
