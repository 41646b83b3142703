package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/** The props of [ReaderReadinessWorkflow]. */
data class ReaderReadinessInput(val cardreaderType: CardreaderType)

/**
 * What [ReaderReadinessWorkflow] renders: the reader's [readiness] and where it stands with
 * firmware updates.
 */
data class ReaderReadinessRendering(
  val readiness: Readiness,
  val fwupState: FirmwareUpdateReadiness
)
