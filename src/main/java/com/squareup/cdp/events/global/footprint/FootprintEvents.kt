/*
 * Declares the global footprint change event; its companion object is both its metadata and the
 * argument every instance passes to [Event].
 */
package com.squareup.cdp.events.global.footprint

import com.squareup.cdp.Event
import com.squareup.cdp.EventMetadata

/** The global event "footprint_change_notify". */
class FootprintChangeNotify : Event(FootprintChangeNotify) {
  companion object : EventMetadata {
    override val name: String = "footprint_change_notify"
    override val producer: String = PRODUCER
  }
}

private const val PRODUCER = "global"
