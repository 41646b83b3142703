package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * ES1 event for "print all" on a split ticket: how many tickets the click printed and how many
 * had been printed before.
 */
class PrinterSplitTicketPrintAllEs1Event(
  val printed_from_click: Int,
  val previously_printed: Int
) : EventStreamEvent(EventStream.Name.ACTION, RegisterActionName.SPLIT_TICKET_PRINT_ALL.value) {
  companion object {
    fun splitTicketPrintAllEs1(printedFromClick: Int, previouslyPrinted: Int) =
      PrinterSplitTicketPrintAllEs1Event(printedFromClick, previouslyPrinted)
  }
}
