package toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's top bar for full-screen pages (the My News edit screen's EditPreferenceTopBarKt): the title in the middle,
 * the navigation icon at the start and the actions at the end, on the primary colour. The slots are the decompiled
 * Java's composable blocks (composer, changed).
 */
object AppTopBar {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topBar(modifier: Modifier? = null, title: Any, navigationIcon: Any, actions: Any) {
        CenterAlignedTopAppBar(
            title = { a1.composableOf<@Composable () -> Unit>(title)() },
            modifier = modifier ?: Modifier,
            navigationIcon = { a1.composableOf<@Composable () -> Unit>(navigationIcon)() },
            actions = { a1.composableOf<@Composable () -> Unit>(actions)() },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
        )
    }

    /** The back arrow, in the given packed colour; onClick goes back. */
    @JvmStatic
    @Composable
    fun backButton(color: Long = Color.White.value.toLong(), onClick: Function0<*>) {
        IconButton(onClick = { onClick.invoke() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color(color.toULong()))
        }
    }
}
