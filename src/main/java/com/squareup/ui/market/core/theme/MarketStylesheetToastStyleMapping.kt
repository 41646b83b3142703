/*
 * Invoke delegates to mapToastStyle, so a stylesheet together with a ToastType yields the
 * MarketToastStyle for that type.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.mappings.mapToastStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle

internal object MarketStylesheetToastStyleMapping
  :
  (MarketStylesheet, ToastType) -> MarketToastStyle by (::mapToastStyle)
