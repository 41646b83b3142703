/*
 * Runs the render-and-snapshot proceed call, then closes out the render pass in the logger: it
 * clears the current cause, checks that no new render cause arrived, logs a render line, records
 * the pass duration and emits breadcrumbs.
 */
package com.squareup.container

import com.squareup.navigation.log.GlobalWorkflowRenderPassCounter
import com.squareup.workflow1.RenderingAndSnapshot
import kotlin.time.Duration.Companion.nanoseconds
import papa.SafeTrace

internal class TracedRenderAndSnapshotCall(
  private val proceed: (Any?) -> Any?,
  private val renderProps: Any?,
  private val logger: ActionLogger,
  private val renderPassStartUptimeNanos: Long,
  private val localCurrentRenderCause: GlobalWorkflowRenderPassCounter.RenderCause,
  private val systemTraceState: ActionLogger.SystemTraceState?
) : Function0<Any?> {
  override operator fun invoke() = proceed(renderProps).let {
    (it as RenderingAndSnapshot<*>).also {
      logger.currentRenderCause = null
      // Throws IllegalStateException if a render cause was set while this pass ran.
      check(logger.renderIncomingCause == null) {
        "No render should become incoming from a render pass running. " +
          "renderIncomingCause=${logger.renderIncomingCause}"
      }
      logger.actionLines += RenderLogLine
      logger.renderPassTracker.recordRenderPass(GlobalWorkflowRenderPassCounter.RenderPass(
        logger.runnerName,
        localCurrentRenderCause,
        (System.nanoTime() - renderPassStartUptimeNanos).nanoseconds
      ))
      logger.logBreadcrumbsOnCurrentMainThreadMessageFinished()

      // A trace section is ended here only when a non-null trace state was passed in.
      systemTraceState?.let {
        SafeTrace.endSection()
      }
    }
  }
}
