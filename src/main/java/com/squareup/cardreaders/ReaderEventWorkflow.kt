/*
 * Turns four kinds of reader messages into updates of a ReaderEventState, which is also what the
 * workflow renders. Each render runs one worker per message type. Each worker's action replaces
 * the state with a copy holding the new value. Errors and notifications are added onto
 * readerErrors, while trace ids and firmware assets overwrite whatever was stored before. No
 * snapshot is kept, so every new instance starts from an empty default state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnVersionInfo
import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import logcat.LogPriority
import logcat.logcat

/** Collects reader errors, notifications, trace ids and firmware versions reported by the reader. */
class ReaderEventWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val logger: StateLogger
) : StatefulWorkflow<Unit, ReaderEventState, Unit, ReaderEventState>() {
  /**
   * The snapshot argument is ignored, matching snapshotState returning null.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): ReaderEventState = ReaderEventState()

  override fun render(
    renderProps: Unit,
    renderState: ReaderEventState,
    context: RenderContext
  ): ReaderEventState {
    // Called on every render pass, so the logger sees each state change delivered by the workers
    // below.
    logger.onRendered(renderState)

    context.runningWorker(
        messenger.responses.ofType(ReaderErrorReceived::class.java)
            .asFlow()
            .asWorker()
    ) { event ->
      action("ReaderEventWorkflow.kt:71") {
        // Reader errors are converted to the notification form so that they share readerErrors
        // with the ReaderNotification events handled next.
        state = state.copy(
            readerErrors = state.readerErrors + LcrEnumUtilities.convertToNotification(event.error)
        )
      }
    }

    context.runningWorker(
        messenger.responses.ofType(ReaderNotification::class.java)
            .asFlow()
            .asWorker()
    ) { event ->
      action("ReaderEventWorkflow.kt:84") {
        // Notifications are stored as received, with no conversion.
        state = state.copy(
            readerErrors = state.readerErrors + event
        )
      }
    }

    context.runningWorker(
        messenger.responses.ofType(OnTraceIdChanged::class.java)
            .asFlow()
            .asWorker()
    ) { event ->
      action("ReaderEventWorkflow.kt:96") {
        // Unknown is logged but otherwise handled like None below.
        if (event.traceId == TraceIdType.Unknown) {
          logcat(LogPriority.ERROR, "ReaderEventWorkflow") { "Received unknown traceId type" }
        }

        val traceIdInfo = when (event.traceId) {
          // These types leave traceIdInfo unchanged. For the others only the matching field is
          // replaced: a ConnectionSession event with some id sets connectionSession and keeps
          // connectionCounter and checkout.
          TraceIdType.Unknown, TraceIdType.None -> state.traceIdInfo
          TraceIdType.ConnectionCounter -> state.traceIdInfo.copy(connectionCounter = event.id)
          TraceIdType.ConnectionSession -> state.traceIdInfo.copy(connectionSession = event.id)
          TraceIdType.Checkout -> state.traceIdInfo.copy(checkout = event.id)
        }

        state = state.copy(traceIdInfo = traceIdInfo)
      }
    }

    context.runningWorker(
        messenger.responses.ofType(OnVersionInfo::class.java)
            .asFlow()
            .asWorker()
    ) { message ->
      action("ReaderEventWorkflow.kt:119") {
        state = state.copy(
            firmwareAssets = message.firmwareVersions
        )
      }
    }

    // The state is returned unchanged, so parents read readerErrors, traceIdInfo and
    // firmwareAssets straight from the rendering.
    return renderState
  }

  override fun snapshotState(state: ReaderEventState): Snapshot? = null
}
