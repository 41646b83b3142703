/*
 * Declares the print, printer and split-ticket action names, each paired with a fixed text. No two
 * texts match, so a lookup by value finds at most one constant.
 */
package com.squareup.analytics

/** Action events logged by name; [value] is the logged text. */
enum class RegisterActionName(val value: String) {
  PRINT_JOB_ENQUEUED("Print Job Enqueued"),
  PRINT_JOB_SUCCEEDED("Print Job Succeeded"),
  PRINT_JOB_FAILED("Print Job Failed"),
  PRINT_SCOUT("Print Scout"),
  PRINT_SPOOLER_NO_HARDWARE_PRINTER_ERROR("Print Spooler: No Hardware Printer Error"),
  PRINT_SPOOLER_TARGET_DOES_NOT_EXIST_ERROR("Print Spooler: Target Does Not Exist Error"),
  /**
   * One string broken over lines only for width; the text itself has no line break.
   */
  PRINT_SPOOLER_TARGET_HARDWARE_PRINTER_UNAVAILABLE_ERROR(
    "Print Spooler: Target Hardware Printer Unavailable Error"
  ),
  PRINTER_CONNECT("Printer Connect"),
  PRINTER_DISCONNECT("Printer Disconnect"),
  /**
   * The colon splits a subject from its detail, as in the spooler errors above.
   */
  PRINTER_DISCONNECT_TCP_PING_HISTORY("Printer Disconnect: TCP Ping History"),
  PRINTER_DISCOVERED("Printer Discovered"),
  PRINTER_CACHED_PRINTER_DISCOVERED("Printer: Cached Printer Discovered"),
  PRINTER_ADDED_FROM_CACHE("Printer Added From Cache"),
  PRINTERS_FETCHED_FROM_CACHE("Printers Fetched From Cache"),
  PRINTER_DRIVEN_CASH_DRAWER_OPENED("Printer Driven Cash Drawer Opened"),
  SPLIT_TICKET_PRINT_ALL("Split Ticket: Print All"),
}
