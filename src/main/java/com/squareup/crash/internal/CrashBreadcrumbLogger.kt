package com.squareup.crash.internal

/**
 * Implemented by crash reporters that keep breadcrumbs of their own.
 */
interface CrashBreadcrumbLogger {
  fun logBreadcrumb(message: String, properties: Map<String, String>)
}
