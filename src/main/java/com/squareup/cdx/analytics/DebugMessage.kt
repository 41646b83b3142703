package com.squareup.cdx.analytics

/**
 * A reader message or state that may be written to the debug logs. [safeToString] gives the text
 * that is safe to log; by default only the class name, so no data leaks.
 */
interface DebugMessage {
  fun safeToString(): String = javaClass.simpleName
}
