package com.squareup.ui.market.components

import com.squareup.ui.market.text.TextValue

/** The builder a [MarketButtonGroup]'s buttons lambda runs against; buttons keep call order. */
public class MarketButtonGroupScope {
  internal val buttons: MutableList<MarketButtonGroup.TextButtonData> = mutableListOf()

  /** Adds a text button. */
  public fun button(
    text: String,
    onClick: () -> Unit,
    variant: MarketButtonGroup.ButtonVariant = MarketButtonGroup.ButtonVariant.Primary,
    size: MarketButtonGroup.ButtonSize = MarketButtonGroup.ButtonSize.Medium,
    enabled: Boolean = true
  ) {
    button(TextValue(text), onClick, variant, size, enabled)
  }

  /** Adds a text button whose title is a [TextValue]. */
  public fun button(
    title: TextValue,
    onClick: () -> Unit,
    variant: MarketButtonGroup.ButtonVariant = MarketButtonGroup.ButtonVariant.Primary,
    size: MarketButtonGroup.ButtonSize = MarketButtonGroup.ButtonSize.Medium,
    enabled: Boolean = true
  ) {
    buttons += MarketButtonGroup.TextButtonData(
      text = title,
      onClick = onClick,
      variant = variant,
      size = size,
      enabled = enabled
    )
  }
}
