/*
 * Five stored composable lambdas, each rendering one MarketButtonGroup of Primary buttons whose
 * click handlers do nothing. They vary the label text, the number of buttons, the width constraint
 * and the row arrangement. Callers invoke each one directly as a (Composer, Int) -> Unit function.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Untracked composable lambda singletons showing button groups with different arrangements.
 */
internal object ComposableSingletonsMarketButtonGroupKt {
  /**
   * The cast exposes the result of composableLambdaInstance as a plain (Composer, Int) -> Unit,
   * which is how callers invoke it.
   */
  internal var lambda_1 = composableLambdaInstance(
    -840391501,
    false,
    @Composable {
      // One button inside a group fixed at 200.dp wide; lambda_2 differs only in the label text.
      MarketButtonGroup(Modifier.width(200.dp)) {
        button("Button 1, no more", {}, MarketButtonGroup.ButtonVariant.Primary)
      }
    }
  ) as Function2<Composer, Int, Unit>

  internal var lambda_2 = composableLambdaInstance(
    -593322738,
    false,
    @Composable {
      MarketButtonGroup(Modifier.width(200.dp)) {
        button("Button 1, maybe more", {}, MarketButtonGroup.ButtonVariant.Primary)
      }
    }
  ) as Function2<Composer, Int, Unit>

  internal var lambda_3 = composableLambdaInstance(
    -1667957855,
    false,
    @Composable {
      // Three Primary buttons share the same fixed 200.dp width and are spaced with spaceAround.
      MarketButtonGroup(
        arrangement = MarketButtonGroup.RowArrangement.spaceAround,
        modifier = Modifier.width(200.dp)
      ) {
        button("Button 1, maybe more", {}, MarketButtonGroup.ButtonVariant.Primary)
        button("Button 2, maybe more", {}, MarketButtonGroup.ButtonVariant.Primary)
        button("Button 3, maybe more", {}, MarketButtonGroup.ButtonVariant.Primary)
      }
    }
  ) as Function2<Composer, Int, Unit>

  internal var lambda_4 = composableLambdaInstance(
    -895592561,
    false,
    @Composable {
      // No modifier is passed, so the group uses whatever default MarketButtonGroup declares.
      MarketButtonGroup {
        button("Button 1, no more", {}, MarketButtonGroup.ButtonVariant.Primary)
      }
    }
  ) as Function2<Composer, Int, Unit>

  internal var lambda_5 = composableLambdaInstance(
    -2078650614,
    false,
    @Composable {
      // The alignStart arrangement is extended with Ellipsis overflow under OverFlowAll. It is
      // applied to a single button, with no width constraint.
      MarketButtonGroup(
        arrangement = MarketButtonGroup.RowArrangement.alignStart.overflow(
          MarketButtonGroup.ArrangementOverflow.Ellipsis(
            overflowPolicy = MarketButtonGroup.OverflowPolicy.OverFlowAll
          )
        )
      ) {
        button("Button 1, no more", {}, MarketButtonGroup.ButtonVariant.Primary)
      }
    }
  ) as Function2<Composer, Int, Unit>
}
