package com.squareup.metron.events.printing

/** Whether a printer profile was saved online or offline. */
enum class PrinterStatusResult {
  Online, Offline
}
