package com.squareup.ui.market.dimension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.squareup.ui.model.resources.DimenModel

// The forms that take the dimension as an argument.

/** [dimen] in pixels at the current density. */
@Composable
@ReadOnlyComposable
fun toComposePx(dimen: DimenModel): Float = dimen.toComposePx()

/** [dimen] in dp at the current density. */
@Composable
@ReadOnlyComposable
fun toComposeDp(dimen: DimenModel): Dp = dimen.toComposeDp()
