package com.squareup.appengine.selection

/** The app engines (the point of sale modes) one binary can run. */
enum class AppEngine(val engineName: String) {
  APPOINTMENTS("appointments"),
  DASHBOARD("dashboard"),
  INVOICES("invoices"),
  RESTAURANTS("restaurants"),
  RETAIL("retail"),
  SPOS("spos"),
  TEAMS("teams"),
  TERMINAL_API("terminal-api"),
}
