/*
 * Logs a queued print job as an ES1 action event with its uuid, target and type. Unlike the
 * finished event it carries no attempt count, result or error.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintJobAnalytics
import com.squareup.eventstream.v1.EventStream

/**
 * ES1 event for a print job that was queued.
 */
class PrintStatusEs1Event(
  name: RegisterActionName,
  val print_job_uuid: String,
  val print_target_id: String,
  val print_job_type: String
) : PrinterEs1Event(EventStream.Name.ACTION, name.value) {
  companion object {
    fun printJobEnqueuedEs1(job: PrintJobAnalytics) = PrintStatusEs1Event(
      RegisterActionName.PRINT_JOB_ENQUEUED, job.jobUuid, job.printTargetId, job.printJobType
    )
  }
}
