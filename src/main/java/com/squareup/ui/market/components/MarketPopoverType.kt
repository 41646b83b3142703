package com.squareup.ui.market.components

/** How a popover is shown. */
enum class MarketPopoverType {
  /** Always as a popover anchored to its view. */
  POPOVER,

  /** Always as a sheet. */
  SHEET,

  /** As a popover on wide viewports and as a sheet on narrow ones. */
  RESPONSIVE,
}
