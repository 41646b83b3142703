package com.squareup.datadog.trace

/**
 * Implementers that hold no tracers need not override disableTracers.
 */
interface TracerManagement {
  // No-op by default.
  fun disableTracers() {}
}
