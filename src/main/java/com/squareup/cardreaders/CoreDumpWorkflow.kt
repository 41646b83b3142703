/*
 * Runs a one-way state machine over a card reader's core dump. In each state, render starts one
 * worker that sends a reader command or a server request, and that worker's action moves the
 * workflow to the next state. The path goes from the check, to retrieving the key and data bytes,
 * to reporting them along with the props' merchant token, reader type and serial number, to
 * erasing, and ends in Done. A "no dump" answer or a failed report skips straight to Done, and
 * since nothing is snapshotted, a restored workflow starts over at the check.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureMessage.CheckForCoreDump
import com.squareup.cardreader.CoreDumpFeatureMessage.EraseCoreDump
import com.squareup.cardreader.CoreDumpFeatureMessage.RetrieveCoreDump
import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpReceived
import com.squareup.cardreader.ReportCoredumpService
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CoreDumpState.CheckIfCoreDumpExists
import com.squareup.cardreaders.CoreDumpState.CoreDumpExists
import com.squareup.cardreaders.CoreDumpState.EraseCoreDumpAfterUpload
import com.squareup.cardreaders.CoreDumpState.ReceiveAndUploadCoreDump
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import logcat.LogPriority
import logcat.logcat
import okio.ByteString.Companion.toByteString

/**
 * This workflow checks if the card reader has an existing core dump. If it does, the workflow
 * requests the core dump, and then uploads it to the server. After the upload has
 * succeeded, it sends a message to erase the core dump from the card reader.
 */
class CoreDumpWorkflow @Inject constructor(
  private val readerMessenger: SingleCardreaderMessenger,
  private val logger: StateLogger,
  private val reportCoreDumpService: ReportCoredumpService,
) : StatefulWorkflow<CoreDumpProps, CoreDumpState, Unit, Unit>() {
  /**
   * The snapshot is ignored, so every run starts by asking the reader whether a dump exists.
   */
  override fun initialState(
    props: CoreDumpProps,
    snapshot: Snapshot?
  ): CoreDumpState = CheckIfCoreDumpExists

  override fun render(
    renderProps: CoreDumpProps,
    renderState: CoreDumpState,
    context: RenderContext
  ) {
    // This is called on every render, so a state that renders more than once is logged more than
    // once.
    logger.onRendered(renderState)
    when (renderState) {
      CheckIfCoreDumpExists -> context.runningWorker(
        flow {
          // The wait happens inside the worker, so the CheckForCoreDump command goes out only
          // after initialDelayMs has elapsed.
          delay(renderProps.initialDelayMs)
          // Sending from onStart ties each command to the start of this collection, and
          // filterIsInstance drops every reader response of another type.
          emitAll(
            readerMessenger.responses.asFlow()
              .onStart { readerMessenger.send(CheckForCoreDump) }
              .filterIsInstance<OnCoreDumpInfo>()
          )
        }.asWorker()
      ) { checkCoreDumpOutput ->
        action {
          // Whichever OnCoreDumpInfo arrives first decides the branch: isCoredump true goes on to
          // retrieval, and false ends the workflow.
          state = if (checkCoreDumpOutput.isCoredump) CoreDumpExists else CoreDumpState.Done
        }
      }

      CoreDumpExists -> context.runningWorker(
        readerMessenger.responses.asFlow()
          .onStart { readerMessenger.send(RetrieveCoreDump) }
          .filterIsInstance<OnCoreDumpReceived>()
          .asWorker()
      ) { sendCoreDumpOutput: OnCoreDumpReceived ->
        action {
          // The bytes are held in state as arrays and turned back into ByteStrings only when the
          // report request is built.
          state = ReceiveAndUploadCoreDump(
            keyBytes = sendCoreDumpOutput.keyBytes.toByteArray(),
            dataBytes = sendCoreDumpOutput.dataBytes.toByteArray()
          )
        }
      }

      is ReceiveAndUploadCoreDump -> {
        val request =
          ReportCoredumpRequest.Builder().coredump_key(renderState.keyBytes.toByteString())
            .coredump_data(renderState.dataBytes.toByteString())
            .merchant_token(renderProps.merchantToken)
            .reader_type(renderProps.cardreaderType.toTarkinType())
            .reader_serial_number(renderProps.serialNumber).build()
        context.runningWorker(flow {
          // The flow emits exactly one value, the awaited outcome of the report call, and that
          // outcome picks the next state.
          emit(reportCoreDumpService.send(request).awaitSuccessOrFailure())
        }.asWorker()
        ) { output ->
          when (output) {
            is SuccessOrFailure.HandleSuccess -> action {
              state = EraseCoreDumpAfterUpload
            }
            is SuccessOrFailure.ShowFailure -> {
              // A failed report is only logged, and the workflow moves to Done without erasing, so
              // the dump stays on the reader.
              logcat(LogPriority.INFO, "CoreDumpWorkflow") { output.toString() }
              action {
                state = CoreDumpState.Done
              }
            }
          }
        }
      }

      EraseCoreDumpAfterUpload -> context.runningWorker(
        worker = readerMessenger.responses.asFlow()
          .onStart { readerMessenger.send(EraseCoreDump) }
          .filterIsInstance<OnCoreDumpInfo>()
          .asWorker(),
      ) {
        // Any OnCoreDumpInfo received after the erase command counts as completion, and its fields
        // are not checked.
        action {
          state = CoreDumpState.Done
        }
      }

      // Done starts no worker and emits no output, so the workflow stays idle from here on.
      CoreDumpState.Done -> {}
    }
  }

  /**
   * Returning null keeps no state, which is why initialState never resumes mid-upload.
   */
  override fun snapshotState(state: CoreDumpState): Snapshot? = null
}
