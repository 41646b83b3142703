package com.squareup.ui.market.dimension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

/** This pixel size in dp at the current density; an unspecified size gives [DpSize.Unspecified]. */
@Composable
@ReadOnlyComposable
fun Size.toSizeDp(): DpSize =
  if (this == Size.Unspecified) DpSize.Unspecified else with(LocalDensity.current) { toDpSize() }
