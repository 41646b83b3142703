package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How a numpad looks: its layout, the gap between keys and the styles of its submit, command and
 * digit keys.
 */
@Immutable
data class MarketNumpadStyle(
  val layout: Numpad.Layout,
  val keyDivider: MarketSize,
  val submitKey: MarketNumpadKeyStyle,
  val commandKey: MarketNumpadKeyStyle,
  val digitKey: MarketNumpadKeyStyle
) {
  /** The gap between keys, as [keyDivider]. */
  val dividerSize: MarketSize get() = keyDivider

  /** The submit (done) key's style, as [submitKey]. */
  val primary: MarketNumpadKeyStyle get() = submitKey

  /** The command (plus) key's style, as [commandKey]. */
  val secondary: MarketNumpadKeyStyle get() = commandKey

  /** The digit, decimal and backspace keys' style, as [digitKey]. */
  val tertiary: MarketNumpadKeyStyle get() = digitKey

  /** The size of the backspace icon, from the digit keys. */
  val backspaceIconSize: MarketSize get() = digitKey.iconSize

  /** The size of the plus icon, from the command key. */
  val plusIconSize: MarketSize get() = commandKey.iconSize

  /** The size of the done icon, from the submit key. */
  val doneIconSize: MarketSize get() = submitKey.iconSize
}

/** How a numpad key looks: its background, padding, text style, icon size and content color. */
@Immutable
data class MarketNumpadKeyStyle(
  val buttonStyle: RectangleStyle,
  val keyPadding: DimenModel,
  val textStyle: MarketTextStyle,
  val iconSize: MarketSize,
  val textIconColor: MarketStateColors
) {
  /** The color of the key's text or icon, as [textIconColor]. */
  val foregroundColors: MarketStateColors get() = textIconColor

  /** The key's background rectangle, as [buttonStyle]. */
  val background: RectangleStyle get() = buttonStyle

  /** The padding around the key's content, as [keyPadding]. */
  val padding: DimenModel get() = keyPadding
}
