package com.squareup.common.observability

/** What the log driver's diagnostics tell about a log of type [T], as names and values. */
fun interface LogDiagnosticsExtractor<T> {
  fun extract(log: T): Map<String, String>
}
