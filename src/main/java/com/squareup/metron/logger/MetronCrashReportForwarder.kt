/*
 * Forwards Metron error events to the crash reporter while its Mortar scope is active, if a
 * feature flag allows it. On entering the scope, it launches a coroutine on the IO context. That
 * coroutine collects LogForwarder.logs, keeps only ErrorEvent.Error, and passes each one to
 * logMessageToCrashReporter. That method then chooses between a warning and a breadcrumb.
 */
package com.squareup.metron.logger

import com.squareup.crash.CrashReporter
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.featureflags.MetronFeatureFlagProvider
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.IO
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Listens for Error in Metron LogForwarder and logs them to crash reporter
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
class MetronCrashReportForwarder @Inject constructor(
  private val logForwarder: LogForwarder,
  private val crashReporter: CrashReporter,
  private val featureFlags: MetronFeatureFlagProvider,
  @IO private val ioContext: CoroutineContext
) : Scoped {

  /**
   * Null when the crash reporter does not implement CrashBreadcrumbLogger, in which case
   * breadcrumb-only errors are dropped.
   */
  private val breadcrumbLogger = crashReporter as? CrashBreadcrumbLogger
  /**
   * Reads the flag's current value on each access, not once at construction.
   */
  private val isCrashReporterEnabled: Boolean
    get() = featureFlags.metronErrorForwarderEnabled.value

  override fun onEnterScope(scope: MortarScope) {
    // The flag is checked only on scope entry, so turning it on later starts no collection until
    // the scope is entered again.
    if (isCrashReporterEnabled) {
      scope.asCoroutineScope(ioContext).launch {
        logForwarder.logs
            .filterIsInstance<ErrorEvent.Error>()
            .onEach { payload ->
              logMessageToCrashReporter(payload)
            }
            .collect()
      }
    }
  }

  internal suspend fun logMessageToCrashReporter(message: ErrorEvent.Error) {
    val throwable = message.throwable
    when {
      // Errors without a throwable, or with one excluded from Bugsnag, are only logged as
      // breadcrumbs, and only when the crash reporter supports breadcrumbs.
      throwable == null || throwable is ErrorEvent.BugsnagExcludedThrowable -> {
        breadcrumbLogger?.logBreadcrumb(
            message = message.message,
            properties = message.attributes.mapValues {
              // Attribute values are turned into strings with toString, e.g. 3 becomes "3".
              it.value.toString()
            }
        )
      }

      else -> {
        crashReporter.warningThrowable(
            throwable = throwable
        )
      }
    }
  }

  override fun onExitScope() {
    // Nothing to do
  }
}
