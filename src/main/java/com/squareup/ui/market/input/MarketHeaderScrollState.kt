package com.squareup.ui.market.input

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * How far a collapsing header is open: its [height] lies between the smallest and largest heights
 * its content can take ([setConstraints]). Scrolling up (a negative delta) shrinks it, scrolling
 * down grows it back.
 */
class MarketHeaderScrollStateImpl(initialHeight: Float = Float.MAX_VALUE) : ScrollableState {
  private var minHeight by mutableIntStateOf(0)
  private var maxHeight by mutableIntStateOf(Int.MAX_VALUE)

  /** The header's current height in pixels. */
  var height: Float by mutableFloatStateOf(initialHeight)
    private set

  private val mutex = Mutex()
  private var scrolling by mutableIntStateOf(0)

  /** Sets the heights the header's content can take and keeps [height] between them. */
  fun setConstraints(minHeight: Int, maxHeight: Int) {
    this.minHeight = minHeight
    this.maxHeight = maxOf(minHeight, maxHeight)
    height = height.coerceIn(this.minHeight.toFloat(), this.maxHeight.toFloat())
  }

  /** Whether the header is fully open, as it is before anything has scrolled. */
  fun isAtTop(): Boolean = height >= maxHeight

  override val isScrollInProgress: Boolean get() = scrolling > 0

  override fun dispatchRawDelta(delta: Float): Float {
    val newHeight = (height + delta).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
    val consumed = newHeight - height
    height = newHeight
    return consumed
  }

  override suspend fun scroll(
    scrollPriority: MutatePriority,
    block: suspend ScrollScope.() -> Unit
  ) {
    mutex.withLock {
      scrolling++
      try {
        object : ScrollScope {
          override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
        }.block()
      } finally {
        scrolling--
      }
    }
  }

  companion object {
    /** Keeps the header's height across configuration changes. */
    val headerStateSaver: Saver<MarketHeaderScrollStateImpl, Float> = Saver(
      save = { it.height },
      restore = { MarketHeaderScrollStateImpl(it) }
    )
  }
}

/**
 * Lets the scrolling content collapse the header first when scrolled up, and open it again with
 * what is left over when scrolled down past its top.
 */
class MarketHeaderContainerNestedScrollConnection(
  private val headerScrollState: MarketHeaderScrollStateImpl,
  private val flingBehavior: FlingBehavior
) : NestedScrollConnection {
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
    if (available.y < 0) Offset(0f, headerScrollState.dispatchRawDelta(available.y)) else Offset.Zero

  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ): Offset =
    if (available.y > 0) Offset(0f, headerScrollState.dispatchRawDelta(available.y)) else Offset.Zero

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    if (available.y <= 0f) return Velocity.Zero
    var left = available.y
    headerScrollState.scroll {
      with(flingBehavior) { left = performFling(available.y) }
    }
    return Velocity(0f, available.y - left)
  }
}
