package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Runs the [CardreaderWorkflow] of one reader: its renderings and its outputs. */
interface CardreaderWorkflowRunner {
  /** The reader as it is now, each time that changes. */
  val cardreader: Flow<Cardreader>

  /** What the reader's workflow reports beside its renderings. */
  val outputEvents: Flow<CardreaderWorkflowOutput>
}

/** Starts the workflow of a reader in [scope]; it stops when [scope] is cancelled. */
interface CardreaderWorkflowRunnerFactory {
  fun create(
    identifier: CardreaderIdentifier,
    scope: CoroutineScope,
    cardreaderInitParameters: CardreaderInitParameters
  ): CardreaderWorkflowRunner
}
