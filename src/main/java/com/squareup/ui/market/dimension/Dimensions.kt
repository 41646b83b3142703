package com.squareup.ui.market.dimension

import android.content.res.Resources
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.DimenModel
import kotlin.math.roundToInt

/** This dimension in pixels for [density]. */
fun DimenModel.toComposePx(density: Density): Float = toPx(density.density, density.fontScale)

/** This dimension in pixels for [density]; [resources] is not needed for fixed dimensions. */
@Suppress("UNUSED_PARAMETER")
fun DimenModel.toComposePx(density: Density, resources: Resources): Float = toComposePx(density)

/** This dimension in pixels for the current density. */
@Composable
@ReadOnlyComposable
fun DimenModel.toComposePx(): Float = toComposePx(LocalDensity.current)

/** This dimension in whole pixels for the current density. */
@Composable
@ReadOnlyComposable
fun DimenModel.roundToComposePx(): Int = toComposePx().roundToInt()

/** This dimension in Compose [Dp] for the current density. */
@Composable
@ReadOnlyComposable
fun DimenModel.toComposeDp(): Dp {
  val density = LocalDensity.current
  return (toComposePx(density) / density.density).dp
}

/** This dimension in Compose sp for the current density. */
@Composable
@ReadOnlyComposable
fun DimenModel.toComposeSp(): TextUnit {
  val density = LocalDensity.current
  return (toComposePx(density) / (density.density * density.fontScale)).sp
}

/** A square of this dimension. */
@Composable
@ReadOnlyComposable
fun DimenModel.toDpSize(): DpSize = toComposeDp().let { DpSize(it, it) }

/** This size in Compose [DpSize]. */
@Composable
@ReadOnlyComposable
fun MarketSize.toDpSize(): DpSize = DpSize(width.toComposeDp(), height.toComposeDp())

/** Same as [toDpSize]. */
@Composable
@ReadOnlyComposable
fun MarketSize.toSizeDp(): DpSize = toDpSize()

/** This shape as a Compose shape. */
@Composable
@ReadOnlyComposable
fun MarketRoundedCornerShape.toComposeShape(): RoundedCornerShape = RoundedCornerShape(
  topStart = topStart.toComposeDp(),
  topEnd = topEnd.toComposeDp(),
  bottomEnd = bottomEnd.toComposeDp(),
  bottomStart = bottomStart.toComposeDp()
)
