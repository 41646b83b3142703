/*
 * Holds a button-group builder that adds one secondary button with an empty click handler.
 */
package com.squareup.ui.market.components

private val MarketEmptyStateSingleButtonContent: MarketButtonGroupScope.() -> Unit = {
  button("Button", { }, MarketButtonGroup.ButtonVariant.Secondary)
}
