package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.Workflow

/**
 * Carries the LCR's traffic to one reader over its link (audio, BLE, USB, embedded, remote, TCP).
 * [LcrFeatureWorkflow] renders it for as long as the reader's features live.
 */
interface BackendWorkflow : Workflow<Unit, BackendOutput, Unit> {
  /**
   * True when the backend must report [BackendOutput.Ready] before the LCR is initialized; false
   * lets initialization start as soon as the features exist.
   */
  fun requiresAsyncSetup(): Boolean

  /** The message that creates the LCR features for a reader behind this backend. */
  fun featureCreationMessage(): Lifecycle.CreateFeatures
}

sealed class BackendOutput {
  /** The backend is set up; LCR initialization can start. */
  data object Ready : BackendOutput()

  /** The backend failed; the reader can't be used over this connection. */
  data object Failed : BackendOutput()
}

/** Makes the backend of one connection of a reader. */
interface BackendFactory {
  fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): BackendWorkflow
}

interface AudioBackendWorkflow : BackendWorkflow

interface AudioBackendWorkflowFactory : BackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): AudioBackendWorkflow
}

interface RemoteBackendWorkflow : BackendWorkflow

interface RemoteBackendFactory : BackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): RemoteBackendWorkflow
}

interface InternalBackendWorkflow : BackendWorkflow

interface InternalBackendFactory : BackendFactory {
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters
  ): InternalBackendWorkflow
}
