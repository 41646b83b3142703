package com.squareup.ui.market.hapticfeedback

import android.view.HapticFeedbackConstants
import androidx.compose.runtime.Immutable

/** Represents a type of haptic feedback */
@Immutable
public sealed class HapticFeedbackType constructor(
  internal val value: Int,
) {
  /** A haptic feedback to confirm the successful completion of a long press. */
  public data object HeavyClick : HapticFeedbackType(
    value = HapticFeedbackConstants.LONG_PRESS
  )

  /** A haptic feedback to confirm an operation. */
  public data object Click : HapticFeedbackType(
    value = HapticFeedbackConstants.CONTEXT_CLICK
  )

  /** A haptic feedback to confirm an operation that will generally be unobservable to the user. */
  public data object Tick : HapticFeedbackType(
    value = HapticFeedbackConstants.CLOCK_TICK
  )

  public companion object {
    /**
     * Lazy so the list is built on first use, after the objects exist. Building it while the class
     * initializes could capture objects not yet created.
     */
    internal val allTypes: List<HapticFeedbackType> by lazy { listOf(Tick, Click, HeavyClick) }
  }
}
