/*
 * Converts a four-sided dimension model to Compose padding, using direction-aware start and end
 * padding when the model is relative and fixed left and right padding otherwise.
 */
package com.squareup.ui.market.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.FourDimenModel

/** These four dimensions as Compose padding. */
@Composable
@ReadOnlyComposable
fun FourDimenModel.asComposePaddingValues(): PaddingValues =
  if (isRelative) {
    // In relative padding, start and end trade sides in right-to-left layouts.
    PaddingValues(
      start = start.toComposeDp(),
      top = top.toComposeDp(),
      end = end.toComposeDp(),
      bottom = bottom.toComposeDp()
    )
  } else {
    // In absolute padding, left stays on the left whatever the layout direction.
    PaddingValues.Absolute(
      left = left.toComposeDp(),
      top = top.toComposeDp(),
      right = right.toComposeDp(),
      bottom = bottom.toComposeDp()
    )
  }

/** Same as [asComposePaddingValues]. */
@Composable
@ReadOnlyComposable
fun FourDimenModel.toComposePaddingValues(): PaddingValues = asComposePaddingValues()
