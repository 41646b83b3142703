package com.squareup.cardreader

import javax.inject.Inject

/** Decides whether failed magstripe swipes are kept from the pos right now. */
interface MagSwipeFailureFilter {
  /** True to drop the failed swipes that come now. */
  fun shouldFilter(): Boolean

  /** Lets every swipe event through. */
  class NeverFilterMagSwipeFailures @Inject constructor() : MagSwipeFailureFilter {
    override fun shouldFilter(): Boolean = false
  }
}
