package com.squareup.ui.market.core.theme

/** What a skeleton loader style is made for: whether the loader is round. */
data class SkeletonLoaderInputs(
  val circular: Boolean = false
)
