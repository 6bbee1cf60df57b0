// Renamed name of dagger.hilt.internal.GeneratedComponentManagerHolder as BaseHiltBottomSheetFragment uses it (as wy.c_2).
package hiltinternal;

public interface GeneratedComponentHolder extends wy.c_2 {
}
