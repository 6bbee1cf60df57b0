// Stands for androidx.compose.animation.AnimatedVisibilityScope under the renamed package o (AnimatedVisibilityScope, and
// e_2, its second name): the scope that a Java AnimatedVisibility block receives, forwarding to the library's scope.
package o

interface AnimatedVisibilityScope : androidx.compose.animation.AnimatedVisibilityScope

interface e_2 : AnimatedVisibilityScope

class AnimatedVisibilityScopeOf(real: androidx.compose.animation.AnimatedVisibilityScope) :
    e_2, androidx.compose.animation.AnimatedVisibilityScope by real
