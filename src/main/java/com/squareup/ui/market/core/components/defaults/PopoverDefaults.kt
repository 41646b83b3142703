package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass

/** How popovers show by default: as a sheet on compact screens, else as a dialog. */
object PopoverDefaults {
  /** How long, in milliseconds, a popover takes to appear or go. */
  const val moderateTransitionDuration: Int = 240

  fun type(stylesheet: MarketStylesheet): Popover.Type =
    when (stylesheet.sizeClass.horizontal) {
      MarketHorizontalSizeClass.COMPACT -> Popover.Type.Sheet
      else -> Popover.Type.Dialog
    }
}
