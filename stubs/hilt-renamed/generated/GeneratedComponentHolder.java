// Renamed name of dagger.hilt.internal.GeneratedComponentManagerHolder as BaseWhatsNewActivity uses it:
// the Hilt base implements generatedComponent() itself, so it is a component manager (as wy.c_2).
package generated;

public interface GeneratedComponentHolder extends wy.c_2 {
}
