/*
 * Singleton function object that Kotlin interface delegation routes to mapChoiceButtonStyle, so
 * invoking it with a stylesheet and a choice-button size calls that function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.mappings.mapChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle

internal object ChoiceButtonStyleMapper :
  (MarketStylesheet, ChoiceButton.Size) -> MarketChoiceButtonStyle by ::mapChoiceButtonStyle
