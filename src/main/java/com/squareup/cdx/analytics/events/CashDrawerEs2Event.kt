/*
 * Builds the ES2 cash drawer event in the printer catalog. Its event name is Action unless a
 * caller passes another name.
 */
package com.squareup.cdx.analytics.events

import com.squareup.eventstream.v2.AppEvent

/**
 * ES2 event for a cash drawer.
 */
class CashDrawerEs2Event(
  val cash_drawer_events_eventvalue: String,
  val cash_drawer_events_eventname: String = PeripheralEventValue.ACTION.value
) : AppEvent(PeripheralEventValue.PRINTER_CATALOG.value) {
  companion object {
    fun cashDrawerOpenedEs2() = CashDrawerEs2Event("Cash Drawer Opened")
  }
}
