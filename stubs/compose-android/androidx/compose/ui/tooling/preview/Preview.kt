// Stands for Android Compose's @Preview (ui-tooling-preview, Android only): marks a composable for the IDE's preview
// pane; nothing reads it at run time.
package androidx.compose.ui.tooling.preview

@Repeatable
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(
    val name: String = "",
    val showBackground: Boolean = false,
    val widthDp: Int = -1,
    val heightDp: Int = -1,
    val uiMode: Int = 0,
)
