package com.squareup.logcatloggers

import com.squareup.dagger.AppScope
import logcat.LogPriority
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A [RemoteClientMultiLogger] bound in [AppScope] for injection. */
@ContributesBinding(AppScope::class)
object DemoRemoteClientMultiLogger : RemoteClientMultiLogger by RemoteClientMultiLogcatLogger(
  applicationLogcatLogger = MutablePriorityAndroidLogcatLogger(
    LoggablePriority.PriorityGreaterOrEqualTo(LogPriority.VERBOSE),
    mutable = false
  ),
)
