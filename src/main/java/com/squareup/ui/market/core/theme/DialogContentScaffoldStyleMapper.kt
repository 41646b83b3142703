/*
 * Exposes mapDialogContentScaffoldStyle as a singleton implementing the stylesheet-to-style
 * function type, so it can be passed around or invoked directly.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle

internal object DialogContentScaffoldStyleMapper :
  (MarketStylesheet) -> MarketDialogContentScaffoldStyle by ::mapDialogContentScaffoldStyle
