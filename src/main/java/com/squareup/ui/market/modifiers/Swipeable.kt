@file:OptIn(ExperimentalMaterialApi::class)

package com.squareup.ui.market.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberSwipeableState as rememberMaterialSwipeableState
import androidx.compose.material.swipeable as materialSwipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.FractionalThreshold as MaterialFractionalThreshold
import androidx.compose.material.SwipeableState as MaterialSwipeableState
import androidx.compose.material.ThresholdConfig as MaterialThresholdConfig

/*
 * An element that can be dragged between anchors, each anchor an offset and the value the element
 * has when it rests there. The dragging, the settling and the flinging are Compose Material's.
 */

/**
 * The state of a [swipeable] element: the value it rests at ([currentValue]), the one it is
 * heading to, its [offset] and its [progress] from one value to the next.
 */
@Stable
class SwipeableState<T> internal constructor(internal val delegate: MaterialSwipeableState<T>) {
  /** The anchors of the element, as [swipeable] last set them. */
  internal var anchors: Map<Float, T> by mutableStateOf(emptyMap())
  val currentValue: T get() = delegate.currentValue

  /** The offset of the element, in pixels. */
  val offset: State<Float> get() = delegate.offset

  /** How far the element has moved from one value towards another. */
  val progress: SwipeProgress<T>
    get() = delegate.progress.let { SwipeProgress(from = it.from, to = it.to, fraction = it.fraction) }

  /** Animates the element to the anchor of [targetValue]. */
  suspend fun animateTo(targetValue: T, anim: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec) {
    delegate.animateTo(targetValue, anim)
  }
}

/** The move of a swipeable element from the value [from] towards [to], [fraction] of the way. */
@Immutable
data class SwipeProgress<T>(
  val from: T,
  val to: T,
  val fraction: Float
)

/** Where between two anchors a released element settles at the one it moved towards. */
@Immutable
fun interface ThresholdConfig {
  fun Density.computeThreshold(fromValue: Float, toValue: Float): Float
}

/** The threshold at [fraction] (0 to 1) of the way between two anchors. */
@Immutable
data class FractionalThreshold(private val fraction: Float) : ThresholdConfig {
  override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float =
    fromValue + (toValue - fromValue) * fraction
}

/** A [SwipeableState] kept across recompositions, starting at [initialValue]. */
@Composable
fun <T : Any> rememberSwipeableState(
  initialValue: T,
  animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
  confirmStateChange: (newValue: T) -> Boolean = { true }
): SwipeableState<T> {
  val delegate = rememberMaterialSwipeableState(initialValue, animationSpec, confirmStateChange)
  return remember(delegate) { SwipeableState(delegate) }
}

/**
 * A [SwipeableState] that follows [value]: the element moves when [value] changes, and a drag to
 * another value reports it to [onValueChange] (the element moves back until [value] follows).
 */
@Composable
fun <T : Any> rememberSwipeableStateFor(
  value: T,
  onValueChange: (T) -> Unit,
  animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec
): SwipeableState<T> {
  val state = remember {
    SwipeableState(MaterialSwipeableState(initialValue = value, animationSpec = animationSpec, confirmStateChange = { true }))
  }
  // Flipped when a drag is reported, so that the element moves back to [value] if the caller
  // keeps it.
  var recheck by remember { mutableStateOf(false) }
  LaunchedEffect(value, recheck) {
    if (value != state.currentValue) state.animateTo(value)
  }
  DisposableEffect(state.currentValue) {
    if (value != state.currentValue) {
      onValueChange(state.currentValue)
      recheck = !recheck
    }
    onDispose {}
  }
  return state
}

/**
 * A nested scroll connection that lets [this] element take the scroll of its content before the
 * content scrolls up, and after it has scrolled down to its start: a sheet holding a list.
 */
val <T> SwipeableState<T>.PreUpPostDownNestedScrollConnection: NestedScrollConnection
  get() = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
      val delta = available.y
      return if (delta < 0 && source == NestedScrollSource.UserInput) {
        Offset(0f, delegate.performDrag(delta))
      } else {
        Offset.Zero
      }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
      if (source == NestedScrollSource.UserInput) Offset(0f, delegate.performDrag(available.y)) else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity {
      val minAnchor = anchors.keys.minOrNull() ?: return Velocity.Zero
      return if (available.y < 0 && offset.value > minAnchor) {
        settle(available.y)
        available
      } else {
        Velocity.Zero
      }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
      settle(available.y)
      return available
    }
  }

/**
 * Moves the element to the anchor next to it in the direction of [velocity] (pixels per second), or
 * to the nearest anchor when it is hardly moving.
 */
private suspend fun <T> SwipeableState<T>.settle(velocity: Float) {
  val current = offset.value
  val target = when {
    abs(velocity) < 1f -> anchors.keys.minByOrNull { abs(it - current) }
    velocity > 0 -> anchors.keys.filter { it >= current }.minOrNull()
    else -> anchors.keys.filter { it <= current }.maxOrNull()
  } ?: return
  anchors[target]?.let { animateTo(it) }
}

/**
 * Lets this element be dragged along [orientation] between [anchors] (offsets in pixels and the
 * value of each), settling where [thresholds] say when released.
 */
fun <T> Modifier.swipeable(
  state: SwipeableState<T>,
  anchors: Map<Float, T>,
  orientation: Orientation,
  enabled: Boolean = true,
  reverseDirection: Boolean = false,
  interactionSource: MutableInteractionSource? = null,
  thresholds: (from: T, to: T) -> ThresholdConfig = { _, _ -> FractionalThreshold(0.5f) },
  velocityThreshold: Dp = 125.dp
): Modifier = also { state.anchors = anchors }.materialSwipeable(
  state = state.delegate,
  anchors = anchors,
  orientation = orientation,
  enabled = enabled,
  reverseDirection = reverseDirection,
  interactionSource = interactionSource,
  thresholds = { from, to -> thresholds(from, to).toMaterial() },
  velocityThreshold = velocityThreshold
)

private fun ThresholdConfig.toMaterial(): MaterialThresholdConfig =
  (this as? FractionalThreshold)?.let { threshold ->
    // The same fraction, for Material to compute.
    val fraction = with(threshold) { Density(1f).computeThreshold(0f, 1f) }
    MaterialFractionalThreshold(fraction)
  } ?: object : MaterialThresholdConfig {
    override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float =
      with(this@toMaterial) { computeThreshold(fromValue, toValue) }
  }
