/*
 * Holds four prebuilt composable lambdas made of c3_2.b calls styled by the display01, display02
 * and label01 tokens. lambda_1 and lambda_4 emit their calls with no layout wrapper, so placement
 * is left to the composable that invokes them. lambda_2 and lambda_3 wrap their calls in a Column
 * padded 16 dp on every side. Each lambda is built once with the object and reused on every
 * invocation.
 */
package com.sylavel.enterprise.core.ui.theme.theme.sample.typography

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sylavel.enterprise.core.ui.theme.theme.Theme
import d0.c3_2

internal object ComposableSingletonsTypographySampleKt {
  /**
   * The first argument to composableLambdaInstance is this lambda's integer key, and false is
   * passed as its tracked flag. Each lambda in this object uses a different key.
   */
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(-1767428913, false, @Composable {
    c3_2.b(
      text = "Custom Display01",
      style = Theme.typography.display01Value.value,
    )
    c3_2.b(
      text = "Custom Display02",
      style = Theme.typography.display02Value.value,
    )
  })

  /**
   * Makes the same two calls as lambda_1, but stacks them in a Column so they lay out from the top
   * start inside the 16 dp padding.
   */
  internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(2138962739, false, @Composable {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      c3_2.b(
        text = "Custom Display01",
        style = Theme.typography.display01Value.value,
      )
      c3_2.b(
        text = "Custom Display02",
        style = Theme.typography.display02Value.value,
      )
    }
  })

  internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(605651231, false, @Composable {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      c3_2.b(
        text = "label01 \u2014 per-token override (Monospace, Bold)",
        style = Theme.typography.label01Value.value,
      )
      // Puts 8 dp of vertical space between the label01 line and the display01 line.
      Spacer(Modifier.height(8.dp))
      c3_2.b(
        text = "display01 \u2014 default (Inter, not overridden)",
        style = Theme.typography.display01Value.value,
      )
    }
  })

  internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(-2025036491, false, @Composable {
    c3_2.b(
      text = "label01 \u2014 per-token override (Monospace, Bold)",
      style = Theme.typography.label01Value.value,
    )
  })
}
