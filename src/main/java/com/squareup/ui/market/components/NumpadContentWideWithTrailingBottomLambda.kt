/*
 * Places numpad buttons on a four-column grid scaffold: an optional top accessory across row 0,
 * the digits 1 to 9, a bottom row of optional leading button and zero, and column 3 holding the
 * trailing-top and trailing-bottom buttons, each two rows tall. The trailing-bottom button must be
 * present.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

private class NumpadContentWideWithTrailingBottomLambda(
  private val configuration: MarketNumpad.ButtonConfiguration,
  private val style: MarketNumpadStyle,
  private val enabled: Boolean
) : @Composable GridScaffoldScope.() -> Unit {
  @Composable
  override fun invoke(gridScaffold: GridScaffoldScope) {
    with(gridScaffold) {
      configuration.topAccessory?.Content(Modifier.cell(row = 0, column = 0, columnSpan = 4)
        .testTag(configuration.topAccessoryTag), style)
      MarketNumpad.Digits1To9(gridScaffold, style, enabled, configuration)
      // Zero spans 3 - columnOffset columns and ends at column 2 either way: columns 0 to 2 alone,
      // or 1 to 2 after a leading button.
      val columnOffset = if (configuration.leadingBottom != null) 1 else 0
      // The bottom row moves down by one when a top accessory takes row 0.
      val rowOffset = if (configuration.topAccessory != null) 4 else 3
      configuration.leadingBottom?.Content(Modifier.testTag(configuration.leadingBottomTag)
        .cell(row = rowOffset, column = 0), enabled, style, configuration.onLeadingBottom)
      MarketNumpad.Button.digits[0].Content(
          Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0])
            .cell(row = rowOffset, column = columnOffset, columnSpan = 3 - columnOffset), enabled, style,
          remember(configuration) {
            { configuration.onDigit(0) }
          })
      // Covers the two rows above the last two: with no top accessory, rowOffset 3 puts it in rows
      // 0 and 1; with one, rows 1 and 2.
      configuration.trailingTop.Content(Modifier.testTag(configuration.trailingTopTag)
        .cell(row = rowOffset - 3, column = 3, rowSpan = 2), enabled, style, configuration.onTrailingTop)
      // The !! throws if trailingBottom is null; the button starts one row above the bottom row
      // and spans down to it, e.g. rows 2 and 3 when rowOffset is 3.
      configuration.trailingBottom!!.Content(Modifier.testTag(
        configuration.trailingBottomTag
      ).cell(row = rowOffset - 1, column = 3, rowSpan = 2), enabled, style, configuration.onTrailingBottom)
    }
  }
}
