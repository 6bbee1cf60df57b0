package abtesting.variants

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sylavel.thedailytelegraph.R

/**
 * The A/B testing variants screen's fixed pieces (missing from the tree; written from ViewAbTestingVariantScreen's
 * calls): its top bar's title and the back arrow of the bar's back button.
 */
object VariantScreenLambdas {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.label_ab_testing_variants)) }

    val backIcon: @Composable () -> Unit = {
        @Suppress("DEPRECATION")
        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.capi_dismiss))
    }
}
