// Stand-in for the logcat library's AndroidLogcatLogger (writes through android.util.Log).
package logcat

import android.util.Log

class AndroidLogcatLogger(
  private val minPriority: LogPriority = LogPriority.DEBUG,
) : LogcatLogger {
  override fun isLoggable(priority: LogPriority): Boolean =
    priority.priorityInt >= minPriority.priorityInt

  override fun log(
    priority: LogPriority,
    tag: String,
    message: String,
  ) {
    // Log drops what passes its line limit, so long messages go out in pieces.
    var start = 0
    do {
      val end = minOf(message.length, start + MAX_LOG_LENGTH)
      Log.println(priority.priorityInt, tag, message.substring(start, end))
      start = end
    } while (start < message.length)
  }

  private companion object {
    const val MAX_LOG_LENGTH = 4000
  }
}
