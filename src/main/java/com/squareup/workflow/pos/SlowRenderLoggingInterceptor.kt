/*
 * Measures how long each workflow render and state snapshot takes, and reports any that cross a
 * fixed threshold. A slow render is logged to Metron and logcat and raised as a strict mode
 * warning. A slow snapshot gets the logcat output and the strict mode warning first. When snapshot
 * strict mode asks for it and the snapshot is very slow, it throws instead. Otherwise the snapshot
 * is then logged to Metron.
 */
package com.squareup.workflow.pos

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import com.squareup.container.getLogAttributes
import com.squareup.container.getLogString
import com.squareup.container.toLoggingName
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.logger.Metron
import com.squareup.workflow.strictmode.SnapshotStrictMode
import com.squareup.workflow.strictmode.StrictModeWarning
import com.squareup.workflow.strictmode.StrictModeWarnings
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.WorkflowInterceptor.WorkflowSession
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import logcat.LogPriority
import logcat.logcat

class SlowRenderLoggingInterceptor @Inject constructor(
  private val strictModeWarnings: StrictModeWarnings,
  private val snapshotStrictMode: SnapshotStrictMode
) : SlowLoggingInterceptor {

  /**
   * A render must take longer than these durations to be reported, so a duration that exactly
   * equals a threshold is not reported.
   */
  private val SLOW_RENDER_THRESHOLD = 5.milliseconds
  private val SLOW_SNAPSHOT_WARNING_THRESHOLD = 20.milliseconds
  private val SLOW_SNAPSHOT_ERROR_THRESHOLD = 100.milliseconds

  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (P, S, RenderContextInterceptor<P, S, O>?) -> R,
    session: WorkflowSession
  ): R {
    // Try to measure only the time spent in this workflow, and not any of its children.
    val startTime = uptime()
    // The tracker is passed to proceed as the render context interceptor, and its
    // totalChildDuration is subtracted below. For example, a 12 ms render whose children took 9 ms
    // counts as 3 ms, which is under the 5 ms threshold and logs nothing.
    val childDurationTracker = ChildDurationTrackingContextInterceptor<P, S, O>()
    val result = proceed(renderProps, renderState, childDurationTracker)
    val thisDuration = (uptime() - startTime) - childDurationTracker.totalChildDuration

    // Only render time that is strictly above 5 ms of this workflow's own work is reported. The
    // result is returned whether or not the render is reported.
    if (thisDuration > SLOW_RENDER_THRESHOLD) {
      Metron.log(
          ErrorEvent.SlowRenderError(
              duration = thisDuration.inWholeMilliseconds.toInt(),
              sessionId = session.toLoggingName(),
              workflowName = session.identifier.toLoggingName(),
              renderState = renderState.getLogAttributes(),
              renderProps = renderProps.getLogAttributes()
          )
      )
      logcat(LogPriority.DEBUG) {
        """
          Slow render detected: $thisDuration
            Workflow: ${session.identifier.toLoggingName()}
            State: ${renderState.getLogString()}
            Props: ${renderProps.getLogString()}
        """.trimIndent()
      }

      strictModeWarnings.onWarning(
          StrictModeWarning.SlowRender(
              durationString = thisDuration.toString(DurationUnit.MILLISECONDS),
              workflowName = session.toLoggingName()
          )
      )
    }

    return result
  }

  override fun <S> onSnapshotState(
    state: S,
    proceed: (S) -> Snapshot?,
    session: WorkflowSession
  ): Snapshot? {
    val startTime = uptime()
    val result = proceed(state)
    // Child time is not subtracted for snapshots, so this is the full time taken by proceed.
    val thisDuration = uptime() - startTime

    if (thisDuration > SLOW_SNAPSHOT_WARNING_THRESHOLD) {
      logcat(LogPriority.DEBUG) {
        """
          Slow Snapshot detected: $thisDuration
            Workflow: ${session.identifier.toLoggingName()}
            State: ${state.getLogString()}}
        """.trimIndent()
      }
      strictModeWarnings.onWarning(
          StrictModeWarning.SlowSnapshot(
              duration = thisDuration.toString(DurationUnit.MILLISECONDS),
              workflowName = session.toLoggingName()
          )
      )

      // With the crash flag on, a 150 ms snapshot throws IllegalStateException here, after the
      // logcat output and the strict mode warning, so its Metron event is never sent. A 30 ms
      // snapshot only warns and logs.
      if (snapshotStrictMode.crashOnSnapshotWarning && thisDuration > SLOW_SNAPSHOT_ERROR_THRESHOLD) {
        error(
            """
          Snapshot duration was longer then $SLOW_SNAPSHOT_ERROR_THRESHOLD, please make sure no
          work is being done in the snapshot function.
          Please see docs.example/snapshot-state for more information.
          Slow snapshot detected: $thisDuration
          Workflow: ${session.identifier.toLoggingName()}
          State: ${state.getLogString()},
            state parcel size ${state.calculateStateParcelSize()}
        """
        )
      }

      Metron.log(
          ErrorEvent.SlowSnapshotError(
              duration = thisDuration.inWholeMilliseconds.toInt(),
              sessionId = session.toLoggingName(),
              workflowName = session.identifier.toLoggingName(),
              snapshot = state.getLogString()
          )
      )
    }

    return result
  }

  /**
   * Returns the number of marshalled bytes when the state is Parcelable, and 0 for any other
   * state, including null.
   */
  private fun <S> S.calculateStateParcelSize() = (this as? Parcelable)?.run {
    Parcel.obtain()
        .also {
          writeToParcel(it, 0)
        }
        .marshall()
        .size
  } ?: 0
}

/**
 * Wraps SystemClock.uptimeMillis, which does not advance during deep sleep, so a device that
 * sleeps mid-render does not inflate the measured durations.
 */
internal fun uptime(): Duration = SystemClock.uptimeMillis().milliseconds
