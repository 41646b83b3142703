package com.squareup.ui.market.components

import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.previewCustomIcon

/** The trailing accessory of the button previews: the preview's custom icon. */
internal val customTrailingAccessory: MarketButton.TrailingAccessory =
  MarketButton.TrailingAccessory(IconData(contentDescription = "Custom icon") { previewCustomIcon })
