// Stand-in for the logcat library's LogcatLogger (the logger that logcat() writes to).
package logcat

interface LogcatLogger {
  fun isLoggable(priority: LogPriority): Boolean = true

  fun log(
    priority: LogPriority,
    tag: String,
    message: String,
  )

  companion object {
    /** The logger that logcat() writes to; Android's log until another one is set. */
    @Volatile
    @JvmStatic
    var logger: LogcatLogger = AndroidLogcatLogger()
  }
}
