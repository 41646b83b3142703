/*
 * Lays out a numpad on a grid scaffold: an optional top accessory, the digits 1 to 9 from
 * MarketNumpad.Digits1To9, then a bottom row holding an optional leading button, the zero and the
 * trailing-top button. The bottom row index depends on whether the top accessory exists. The
 * zero's column and span depend on whether a leading button exists.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

internal class NumpadContentWideWithoutTrailingBottomContent(
  private val configuration: MarketNumpad.ButtonConfiguration,
  private val style: MarketNumpadStyle,
  private val enabled: Boolean,
) {
  @Composable
  operator fun invoke(scope: GridScaffoldScope) {
    configuration.topAccessory?.Content(
        scope.cell(Modifier, 0, 0, 1, 3).testTag(configuration.topAccessoryTag),
        style,
    )
    MarketNumpad.Digits1To9(
        scope = scope,
        style = style,
        enabled = enabled,
        buttonConfig = configuration,
    )
    // A leading bottom button takes the first column, so the zero starts one column later.
    val zeroColumn = if (configuration.leadingBottom != null) 1 else 0
    // A top accessory takes the first row and pushes the bottom row down.
    val zeroRow = configuration.topAccessory?.let { 4 } ?: 3
    configuration.leadingBottom?.Content(
        scope.cell(Modifier.testTag(configuration.leadingBottomTag), zeroRow, 0),
        enabled,
        style,
        configuration.onLeadingBottom,
    )
    // Keyed on configuration, so the zero button gets the same callback instance across
    // recompositions until the configuration changes.
    val onZero = remember(configuration) { { configuration.onDigit(0) } }
    // Without a leading button the zero sits at column 0 with span 2; with one it sits at column 1
    // with span 1. Either way it ends at column 1, next to the trailing button at column 2.
    MarketNumpad.Button.digits[0].Content(
        scope.cell(
            Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0]),
            zeroRow,
            zeroColumn,
            columnSpan = 2 - zeroColumn,
        ),
        enabled,
        style,
        onZero,
    )
    configuration.trailingTop.Content(
        scope.cell(Modifier.testTag(configuration.trailingTopTag), zeroRow, 2),
        enabled,
        style,
        configuration.onTrailingTop,
    )
  }
}
