package com.squareup.ui.model.resources

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt

/**
 * A dimension that resolves to pixels once the display density and font scale are known.
 */
@Immutable
interface DimenModel {

  /** This dimension in pixels for the given [density] and [fontScale]. */
  fun toPx(density: Float, fontScale: Float): Float

  /** Rounded pixel size, as used for view sizes. */
  fun toSize(context: Context): Int = toFloat(context).roundToInt()

  /** Truncated pixel offset, as used for margins and positions. */
  fun toOffset(context: Context): Int = toFloat(context).toInt()

  fun toFloat(context: Context): Float {
    val metrics = context.resources.displayMetrics
    return toPx(metrics.density, context.resources.configuration.fontScale)
  }

  /** A dimension given as a Compose [TextUnit] (sp or em, em read as sp). */
  @Immutable
  data class Fixed(val value: TextUnit) : DimenModel {
    override fun toPx(density: Float, fontScale: Float): Float = value.value * density * fontScale
  }
}

/** A fixed [value] in a [unit]. */
@Immutable
data class FixedDimen(
  val value: Number,
  val unit: Unit
) : DimenModel {

  enum class Unit { PX, DP, SP }

  override fun toPx(density: Float, fontScale: Float): Float = when (unit) {
    Unit.PX -> value.toFloat()
    Unit.DP -> value.toFloat() * density
    Unit.SP -> value.toFloat() * density * fontScale
  }
}

/** This number as density-independent pixels. */
val Number.mdp: FixedDimen
  get() = FixedDimen(this, FixedDimen.Unit.DP)

/** This number as scale-independent pixels (follows the font scale). */
val Number.msp: FixedDimen
  get() = FixedDimen(this, FixedDimen.Unit.SP)

/** Same as [mdp], for callers that use the function form. */
@JvmName("mdpOf")
fun Number.getMdp(): DimenModel = mdp
