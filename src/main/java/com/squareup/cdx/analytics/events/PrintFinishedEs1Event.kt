/*
 * Reports the end of a print job as an ES1 event. Each public factory picks a stream and an action
 * name: ACTION for success, ERROR for a failed job and for each of the three spooler target
 * errors. It then hands the job to create, which copies the job's uuid, target, type and attempt
 * count. The result and error text come from the job's latest attempt.
 */
package com.squareup.cdx.analytics.events

import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.analytics.PeripheralAnalytics.PrintJobAnalytics
import com.squareup.eventstream.v1.EventStream

/**
 * ES1 event for a print job that ended: printed, failed, or could not reach its target.
 */
class PrintFinishedEs1Event(
  streamName: EventStream.Name,
  name: RegisterActionName,
  val print_job_uuid: String,
  val print_target_id: String,
  val print_job_type: String,
  val print_attempts: Int,
  val result: String,
  val error_message: String
) : PrinterEs1Event(streamName, name.value) {
  companion object {
    /**
     * A job with no latest attempt is still logged, with result and error_message as empty strings
     * rather than null.
     */
    private fun create(streamName: EventStream.Name, name: RegisterActionName, job: PrintJobAnalytics) =
      PrintFinishedEs1Event(
        streamName,
        name,
        job.jobUuid,
        job.printTargetId,
        job.printJobType,
        job.printAttemptsCount,
        job.latestPrintAttempt?.result ?: "",
        job.latestPrintAttempt?.errorMessage ?: ""
      )

    fun printSuccessEs1(job: PrintJobAnalytics) =
      create(EventStream.Name.ACTION, RegisterActionName.PRINT_JOB_SUCCEEDED, job)

    /**
     * The fields match the success event; only the ERROR stream and the action name tell a failure
     * apart.
     */
    fun printFailedEs1(job: PrintJobAnalytics) =
      create(EventStream.Name.ERROR, RegisterActionName.PRINT_JOB_FAILED, job)

    fun targetHardwarePrinterUnavailableEs1(job: PrintJobAnalytics) = create(
      EventStream.Name.ERROR,
      RegisterActionName.PRINT_SPOOLER_TARGET_HARDWARE_PRINTER_UNAVAILABLE_ERROR,
      job
    )

    fun targetHasNoHardwarePrinterEs1(job: PrintJobAnalytics) =
      create(EventStream.Name.ERROR, RegisterActionName.PRINT_SPOOLER_NO_HARDWARE_PRINTER_ERROR, job)

    fun targetDoesNotExistEs1(job: PrintJobAnalytics) =
      create(EventStream.Name.ERROR, RegisterActionName.PRINT_SPOOLER_TARGET_DOES_NOT_EXIST_ERROR, job)
  }
}
