/*
 * Declares four global checkout search events, for leaving search, tapping the bar, tapping a
 * result and tracking a query. Each passes its own companion object to [Event], so every instance
 * of a class shares that one metadata object, and all four take their producer from PRODUCER.
 */
package com.squareup.cdp.events.global.checkoutsearch

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "checkout_search_tap_exit_search". */
class CheckoutSearchTapExitSearch : Event(CheckoutSearchTapExitSearch) {
  companion object : EventMetadata {
    override val name: String = "checkout_search_tap_exit_search"
    override val producer: String = PRODUCER
  }
}

/** The global event "checkout_search_tap_tap_search_bar". */
class CheckoutSearchTapTapSearchBar : Event(CheckoutSearchTapTapSearchBar) {
  /**
   * Through Event.toString an instance prints as Event(global/checkout_search_tap_tap_search_bar).
   */
  companion object : EventMetadata {
    override val name: String = "checkout_search_tap_tap_search_bar"
    override val producer: String = PRODUCER
  }
}

/** The global event "checkout_search_tap_tap_search_result". */
class CheckoutSearchTapTapSearchResult : Event(CheckoutSearchTapTapSearchResult) {
  companion object : EventMetadata {
    override val name: String = "checkout_search_tap_tap_search_result"
    override val producer: String = PRODUCER
  }
}

/** The global event "checkout_search_track_search_query". */
class CheckoutSearchTrackSearchQuery : Event(CheckoutSearchTrackSearchQuery) {
  /**
   * The name is a literal, not derived from the class name, so renaming the class leaves the
   * logged name unchanged.
   */
  companion object : EventMetadata {
    override val name: String = "checkout_search_track_search_query"
    override val producer: String = PRODUCER
  }
}

/**
 * File-private, so a constant of the same name in another event file is a separate value.
 */
private const val PRODUCER = "global"
