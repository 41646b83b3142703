/*
 * Holds five composable contents that each render MarketCalculator showing "0". They differ only
 * in stroke alignment and in the size and display size passed to calculatorStyle. Each key handler
 * is wrapped in remember so the same lambda instance is kept across recompositions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

// Preview contents for MarketCalculator; each one ignores key presses.
object `ComposableSingletons$MarketCalculatorKt` {
  /**
   * Baseline case: no stroke or style arguments, so MarketCalculator's own defaults apply.
   */
  internal val lambda_1: @Composable () -> Unit = {
    MarketCalculator(
        value = "0",
        remember<(CalculatorKey) -> Unit> { {} }
    )
  }

  /**
   * Same as the baseline, except that strokeAlignInside is set to true.
   */
  internal val lambda_2: @Composable () -> Unit = {
    MarketCalculator(
        value = "0",
        remember<(CalculatorKey) -> Unit> { {} },
        strokeAlignInside = true
    )
  }

  /**
   * Only displaySize is set to LARGE; size keeps calculatorStyle's default.
   */
  internal val lambda_3: @Composable () -> Unit = {
    MarketCalculator(
        value = "0",
        remember<(CalculatorKey) -> Unit> { {} },
        calculatorStyle = calculatorStyle(
            styleSheet = MarketContext.marketStylesheet(),
            displaySize = Calculator.DisplaySize.LARGE,
        )
    )
  }

  /**
   * Only size is set to LARGE; displaySize keeps its default.
   */
  internal val lambda_4: @Composable () -> Unit = {
    MarketCalculator(
        value = "0",
        remember<(CalculatorKey) -> Unit> { {} },
        calculatorStyle = calculatorStyle(
            styleSheet = MarketContext.marketStylesheet(),
            size = Calculator.Size.LARGE
        )
    )
  }

  /**
   * Sets both size and displaySize to LARGE.
   */
  internal val lambda_5: @Composable () -> Unit = {
    MarketCalculator(
        value = "0",
        remember<(CalculatorKey) -> Unit> { {} },
        calculatorStyle = calculatorStyle(
            styleSheet = MarketContext.marketStylesheet(),
            size = Calculator.Size.LARGE,
            displaySize = Calculator.DisplaySize.LARGE
        )
    )
  }
}
