/*
 * Holds two prebuilt composable lambdas, each making two full-width c3_2.b calls: the first styled
 * from the heading01 token and the second from the heading02 token. Each lambda is built once when
 * the object initializes and can be passed wherever a (Composer, Int) function is taken.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.typography

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.sylavel.enterprise.core.ui.theme.theme.Theme
import d0.c3_2

internal object ComposableSingletonsFontFamilySampleKt {
  /**
   * The text names Monospace and Source Sans, but no font is set here. Both calls only read
   * heading01Value and heading02Value, which are the same tokens lambda_2 reads.
   */
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(1941759524, false, @Composable {
    c3_2.b(
      text = "Monospace for heading01!",
      modifier = Modifier.fillMaxWidth(),
      style = Theme.typography.heading01Value.value,
    )
    c3_2.b(
      text = "Source Sans for heading02!",
      modifier = Modifier.fillMaxWidth(),
      style = Theme.typography.heading02Value.value,
    )
  })

  internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(2097195149, false, @Composable {
    c3_2.b(
      text = "Inter (default) typography for heading01!",
      modifier = Modifier.fillMaxWidth(),
      style = Theme.typography.heading01Value.value,
    )
    c3_2.b(
      text = "Inter (default) typography for heading02!",
      modifier = Modifier.fillMaxWidth(),
      style = Theme.typography.heading02Value.value,
    )
  })
}
