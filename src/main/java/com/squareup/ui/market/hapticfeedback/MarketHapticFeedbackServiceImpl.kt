package com.squareup.ui.market.hapticfeedback

import android.view.View

/** Plays haptic feedback for the components of the design system. */
public interface HapticFeedbackService {
  public fun performHapticFeedback(type: HapticFeedbackType)
}

/** Plays haptic feedback through [view], as the system settings for haptics allow. */
public class MarketHapticFeedbackServiceImpl(
  private val view: View
) : HapticFeedbackService {
  override fun performHapticFeedback(type: HapticFeedbackType) {
    view.performHapticFeedback(type.value)
  }
}
