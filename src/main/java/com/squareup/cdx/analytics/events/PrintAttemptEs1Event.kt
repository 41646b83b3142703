/*
 * Turns one print attempt into an ES1 action event. It copies the printer's connection type, maker
 * and model from hardwareInfo, plus the attempt's result and error message, without changing them.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintAttemptAnalytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * ES1 event for one print attempt on a printer.
 */
class PrintAttemptEs1Event(
  name: RegisterActionName,
  val printer_connection_type: String,
  val printer_manufacturer_name: String,
  val printer_model_name: String,
  val result: String,
  val error_message: String
) : EventStreamEvent(EventStream.Name.ACTION, name.value) {
  companion object {
    /**
     * The only factory logs under PRINTER_DRIVEN_CASH_DRAWER_OPENED, so a cash drawer opened
     * through a printer is recorded with that printer's print attempt data.
     */
    fun printerDrivenCashDrawerOpenedEs1(attempt: PrintAttemptAnalytics) = PrintAttemptEs1Event(
      RegisterActionName.PRINTER_DRIVEN_CASH_DRAWER_OPENED,
      attempt.hardwareInfo.connectionType,
      attempt.hardwareInfo.manufacturerName,
      attempt.hardwareInfo.modelName,
      attempt.result,
      attempt.errorMessage
    )
  }
}
