/*
 * Places numpad buttons on a three-column grid scaffold: an optional top accessory across row 0,
 * the digits 1 to 9, then a bottom row of optional leading button, zero and trailing-top button,
 * with an optional full-width trailing-bottom row beneath it. Positions change only with which
 * optional buttons the configuration holds.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

private class NumpadContentTallLambda(
  private val configuration: MarketNumpad.ButtonConfiguration,
  private val style: MarketNumpadStyle,
  private val enabled: Boolean
) : @Composable GridScaffoldScope.() -> Unit {
  @Composable
  override fun invoke(gridScaffold: GridScaffoldScope) {
    with(gridScaffold) {
      configuration.topAccessory?.Content(Modifier.cell(row = 0, column = 0, columnSpan = 3)
        .testTag(configuration.topAccessoryTag), style)
      MarketNumpad.Digits1To9(gridScaffold, style, enabled, configuration)
      // With a leading button in column 0, zero starts at column 1 and spans one column; without
      // it, zero covers columns 0 and 1.
      val columnOffset = if (configuration.leadingBottom != null) 1 else 0
      val zeroColumnSpan = 2 - columnOffset
      // The bottom row moves down by one when a top accessory takes row 0.
      val rowOffset = if (configuration.topAccessory != null) 4 else 3
      configuration.leadingBottom?.Content(Modifier.testTag(configuration.leadingBottomTag)
        .cell(row = rowOffset, column = 0), enabled, style, configuration.onLeadingBottom)
      // Caches the zero-tap lambda per configuration, so recomposition passes the same instance
      // until the configuration changes.
      MarketNumpad.Button.digits[0].Content(
          Modifier.testTag(
              NUMPAD_DIGIT_TEST_TAGS[0]
          ).cell(row = rowOffset, column = columnOffset, columnSpan = zeroColumnSpan),
          enabled, style, remember(configuration) {
        { configuration.onDigit(0) }
      })
      configuration.trailingTop.Content(Modifier.testTag(configuration.trailingTopTag)
        .cell(row = rowOffset, column = 2), enabled, style, configuration.onTrailingTop)
      // Example: with a top accessory, rowOffset is 4, so this button fills row 5 across all three
      // columns.
      configuration.trailingBottom?.Content(
          Modifier.testTag(
            configuration.trailingBottomTag
          ).cell(row = rowOffset + 1, column = 0, columnSpan = 3),
          enabled, style, configuration.onTrailingBottom
        )
    }
  }
}
