/*
 * Holds one prebuilt composable lambda that puts a single c3_2.b call in a Column arranged from
 * the top start, styled from the heading01 token.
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

internal object ComposableSingletonsFontWeightSampleKt {
  /**
   * The text claims fontWeight70 and ExtraBold, but no weight is set here. The weight applied is
   * whatever heading01Value.value carries.
   */
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(962773042, false, @Composable {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      c3_2.b(
        text = "heading01 (fontWeight70) with custom weight (ExtraBold)",
        style = Theme.typography.heading01Value.value,
      )
    }
  })
}
