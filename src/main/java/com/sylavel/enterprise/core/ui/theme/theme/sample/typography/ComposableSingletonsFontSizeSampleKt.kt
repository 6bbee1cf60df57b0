/*
 * Holds one prebuilt composable lambda that puts a single c3_2.b call in a Column arranged from
 * the top start, styled from the body02 token.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.typography

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sylavel.enterprise.core.ui.theme.theme.Theme
import d0.c3_2

internal object ComposableSingletonsFontSizeSampleKt {
  /**
   * The text mentions fontSize40 and a custom size, yet no size is applied in this lambda. The
   * style comes only from body02Value.value.
   */
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(75448794, false, @Composable {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      c3_2.b(
        text = "body02 (fontSize40) with custom size",
        style = Theme.typography.body02Value.value,
      )
    }
  })
}
