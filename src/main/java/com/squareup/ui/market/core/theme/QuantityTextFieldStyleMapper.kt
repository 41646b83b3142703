/*
 * Types and binds the mapper from a stylesheet and a quantity input variant to a quantity input
 * style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.theme.mappings.mapQuantityInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyle

internal typealias QuantityTextFieldStyleMapper = (
  stylesheet: MarketStylesheet,
  variant: QuantityInputField.Variant,
) -> MarketQuantityInputStyle

/**
 * The parameter names in the alias are only labels, so the bound function's own names need not
 * match.
 */
internal val quantityTextFieldStyleMapper: QuantityTextFieldStyleMapper =
  ::mapQuantityInputFieldStyle
