/*
 * Adds a secondary then a primary button to the given scope, each doing nothing when clicked.
 */
package com.squareup.ui.market.components

/**
 * As a function object, it can be passed directly as a button-group builder.
 */
internal object MarketEmptyStateButtons : (MarketButtonGroupScope) -> Unit {

  override fun invoke(scope: MarketButtonGroupScope) {
    scope.button("Button",
      onClick = {},
      variant = MarketButtonGroup.ButtonVariant.Secondary
    )
    scope.button("Button",
      onClick = {},
      variant = MarketButtonGroup.ButtonVariant.Primary
    )
  }
}
