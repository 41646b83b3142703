package com.squareup.ui.market.core.theme.styles.tracker

/** The sizes of a progress tracker. */
enum class TrackerVariantSize {
  Small,
  Medium,
  Large,
}
