package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.model.resources.FourDimenModel

/** Get Dp value from [FourDimenModel.left]. */
val FourDimenModel.start: Dp
  /**
   * Falls back to zero when the model gives no value.
   */
  @Composable get() = left(isRtl)?.toComposeDp() ?: Dp(0f)

/** Get Dp value from [FourDimenModel.right]. */
val FourDimenModel.end: Dp
  @Composable get() = right(isRtl)?.toComposeDp() ?: Dp(0f)

/** True when the current layout direction is right-to-left. */
private val isRtl: Boolean
  /**
   * Reading a composition local is all it does, so it can be read-only.
   */
  @Composable
  @ReadOnlyComposable
  get() = LocalLayoutDirection.current == LayoutDirection.Rtl
