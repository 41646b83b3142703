package com.squareup.ui.market.components

import com.squareup.ui.market.core.theme.styles.MarketButtonStyle

/** Names shared by the button groups. */
public object MarketButtonGroup {
  /**
   * How a button of a group looks: as the group's primary or secondary button, or with a style of
   * its own.
   */
  public sealed class ButtonVariant {
    public data object Primary : ButtonVariant()

    public data object Secondary : ButtonVariant()

    public data class Custom(val style: MarketButtonStyle) : ButtonVariant()
  }
}
