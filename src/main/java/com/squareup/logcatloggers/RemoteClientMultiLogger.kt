/*
 * Logcat logger whose remote and echo loggers can be swapped or cleared.
 */
package com.squareup.logcatloggers

import logcat.LogcatLogger

interface RemoteClientMultiLogger : LogcatLogger {
  fun installRemoteLogcatLogger(logger: LogcatLogger?)

  fun installEchoLogcatLogger(logger: LogcatLogger?)
}
