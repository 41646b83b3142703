package com.squareup.logcatloggers

import logcat.LogPriority
import logcat.LogcatLogger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/** A [LogcatLogger] that is made from a collection of existing [LogcatLogger] implementations. */
class CompoundLogcatLogger(delegates: List<LogcatLogger>) : LogcatLogger {
  constructor(vararg delegateArray: LogcatLogger) : this(delegateArray.toList())

  private val lock = ReentrantReadWriteLock()
  private val _delegates = mutableListOf<LogcatLogger>().apply { addAll(delegates) }

  override fun isLoggable(priority: LogPriority): Boolean {
    lock.read {
      return _delegates.any { it.isLoggable(priority) }
    }
  }

  override fun log(
    priority: LogPriority,
    tag: String,
    message: String,
  ) {
    lock.read {
      _delegates.forEach {
        // Each delegate is filtered by its own priority check.
        if (it.isLoggable(priority)) {
          it.log(priority, tag, message)
        }
      }
    }
  }

  /** Add a logger, removing any existing loggers of the same class. */
  fun add(logcatLogger: LogcatLogger): Unit =
    lock.write {
      // Matching is on the exact runtime class, so a subclass instance does not replace its
      // parent, and adding the same class twice leaves one instance.
      _delegates.removeIf { it.javaClass == logcatLogger.javaClass }
      _delegates.add(logcatLogger)
    }
}
