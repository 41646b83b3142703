package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReportCoredumpService
import com.squareup.cardreader.SingleCardreaderMessenger
import javax.inject.Inject

/**
 * What [CoreDumpWorkflow] needs to upload a reader's core dump: who it is reported for and which
 * reader it comes from. The reader is asked only after [initialDelayMs], once its start-up traffic
 * is done.
 */
data class CoreDumpProps(
  val cardreaderType: CardreaderType,
  val merchantToken: String,
  val serialNumber: String,
  val initialDelayMs: Long = DEFAULT_INITIAL_DELAY_MS
) {
  companion object {
    const val DEFAULT_INITIAL_DELAY_MS = 5_000L
  }
}

/** The steps of [CoreDumpWorkflow]: check, retrieve, upload, erase, done. */
sealed class CoreDumpState {
  data object CheckIfCoreDumpExists : CoreDumpState()

  data object CoreDumpExists : CoreDumpState()

  class ReceiveAndUploadCoreDump(
    val keyBytes: ByteArray,
    val dataBytes: ByteArray
  ) : CoreDumpState() {
    override fun toString(): String =
      "ReceiveAndUploadCoreDump(keyBytes=${keyBytes.size} bytes, dataBytes=${dataBytes.size} bytes)"
  }

  data object EraseCoreDumpAfterUpload : CoreDumpState()

  data object Done : CoreDumpState()
}

/** Makes the [CoreDumpWorkflow] of one connection of a smart reader. */
class CoreDumpWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory,
  private val reportCoreDumpService: ReportCoredumpService
) {
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    cardreaderIdentifier: CardreaderIdentifier
  ): CoreDumpWorkflow = CoreDumpWorkflow(
    readerMessenger,
    loggerFactory.create("CoreDumpWorkflow", cardreaderIdentifier, cardreaderConnectionId.id),
    reportCoreDumpService
  )
}

/** Makes the [ReaderEventWorkflow] of one connection of a reader. */
class ReaderEventWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory
) {
  fun create(
    messenger: SingleCardreaderMessenger,
    cardreaderIdentifier: CardreaderIdentifier = messenger.connectionId().cardreaderIdentifier
  ): ReaderEventWorkflow = ReaderEventWorkflow(
    messenger,
    loggerFactory.create("ReaderEventWorkflow", cardreaderIdentifier, messenger.connectionId().id)
  )
}
