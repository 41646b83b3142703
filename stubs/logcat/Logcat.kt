// Stand-in for the logcat library's logcat() functions and asLog().
package logcat

import java.io.PrintWriter
import java.io.StringWriter

/** Logs [message] with a tag made from the receiver's class name when [tag] is null. */
inline fun Any.logcat(
  priority: LogPriority = LogPriority.DEBUG,
  tag: String? = null,
  message: () -> String,
) {
  val logger = LogcatLogger.logger
  if (logger.isLoggable(priority)) {
    logger.log(priority, tag ?: outerClassSimpleName(), message())
  }
}

/** Logs [message] with the given [tag]. */
inline fun logcat(
  tag: String,
  priority: LogPriority = LogPriority.DEBUG,
  message: () -> String,
) {
  val logger = LogcatLogger.logger
  if (logger.isLoggable(priority)) {
    logger.log(priority, tag, message())
  }
}

/** The stack trace of this throwable as text. */
fun Throwable.asLog(): String {
  val writer = StringWriter(256)
  PrintWriter(writer, false).use { printStackTrace(it) }
  return writer.toString()
}

@PublishedApi
internal fun Any.outerClassSimpleName(): String {
  // Lambdas and anonymous classes are named Outer$1; the outer class name reads better.
  val name = javaClass.name
  return name.substringAfterLast('.').substringBefore('$').ifEmpty { name }
}
