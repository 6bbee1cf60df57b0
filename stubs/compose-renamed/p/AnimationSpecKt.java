// Stands for androidx.compose.animation.core.AnimationSpecKt under the renamed package p, for files that name the
// class itself: its members are p.j_2's (l = tween$default).
package p;

public final class AnimationSpecKt extends j_2 {
    private AnimationSpecKt() {}
}
