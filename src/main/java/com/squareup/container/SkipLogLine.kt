/*
 * Event log line that appends a fixed SKIP RENDER marker and then a line break.
 */
package com.squareup.container

data object SkipLogLine : EventLogLine {
  override fun log(builder: StringBuilder) {
    builder.append("SKIP RENDER").appendLine()
  }
}
