/*
 * Collects the Cardreaders state stream while the Mortar scope is entered and turns some state
 * changes into analytics events. Each emitted state carries an update reason. An update is handled
 * once for each changed property: new reader errors and USB readers becoming ConnectedSmart are
 * logged. A removal is logged only when the removed reader has a USB identifier. Both USB connect
 * and disconnect events require the SupportUsbR12OnCots flag, which is read again on every event.
 * Error logging does not depend on that flag.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderId
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderUpdated
import com.squareup.cardreaders.featureflags.SupportUsbR12OnCots
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderErrorEventAnalyticsV2
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.UsbCardreaderConnectionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.mortar.asCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import mortar.Scoped

/**
 * Checks cardreader state updates for events that should be emitted as analytics events.
 */
@SingleIn(LoggedInScope::class)
@ContributesMultibindingScoped(
  scope = LoggedInScope::class,
)
class CardreaderAnalyticsRunner @Inject constructor(
  private val cardreaders: Cardreaders,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    with(scope) {
      // The collection runs in the coroutine scope made from the Mortar scope, so each state
      // emission is checked in order.
      cardreaders.cardreadersState
        .asFlow()
        .onEach { checkCardreaderStateForAnalytics(it) }
        .launchIn(asCoroutineScope())
    }
  }

  /**
   * Nothing is released here, because the only work is the collecting job started in onEnterScope.
   */
  override fun onExitScope() {}

  private fun checkCardreaderStateForAnalytics(cardreadersState: CardreadersState) {
    // Only CardreaderUpdated and CardreaderRemoved reasons can produce events. Every other reason
    // is ignored.
    when (val stateUpdateReason = cardreadersState.updateReason) {
      is StateUpdateReason.CardreaderUpdated -> {
        checkCardreaderUpdatedForAnalytics(stateUpdateReason)
      }

      is StateUpdateReason.CardreaderRemoved -> {
        // When the type is CardreaderRemoved, we're responding when a USB cardreader is
        // disconnected.
        logCardreaderRemoved(stateUpdateReason)
      }

      else -> {
        // We don't do anything.
      }
    }
  }

  private fun checkCardreaderUpdatedForAnalytics(
    stateUpdateReason: CardreaderUpdated
  ) {
    // One update can name several changed properties, and each one is handled. An update listing
    // both READER_ERROR and CONNECTION_STATE can therefore log an error event and a connection
    // event together.
    stateUpdateReason.whatChanged.forEach { changedProperty ->
      when (changedProperty) {
        WhatChanged.READER_ERROR -> {
          // A new error occurred, look for existing errors on old state and only log
          // new errors (not ones we've already seen).
          logReaderErrors(stateUpdateReason)
        }

        WhatChanged.CONNECTION_STATE -> {
          logConnectionChange(stateUpdateReason)
        }

        else -> {
          // If we aren't interested in the property/state type, do nothing.
        }
      }
    }
  }

  private fun logCardreaderRemoved(stateUpdateReason: CardreaderRemoved) {
    // The flag is read through latest() on every removal, so a change to the flag affects the next
    // event.
    if (featureFlagsClient.latest(SupportUsbR12OnCots).value) {
      val disconnectedReader = stateUpdateReason.removedCardreader
      if (disconnectedReader.identifier is CardreaderIdentifier.UsbCardreaderIdentifier) {
        // A missing serial number, or a reader that is not ConnectedSmart, is logged with an empty
        // string for that field rather than being skipped.
        cardreaderAnalyticsLogger.logUsbCardreaderDisconnected(
          UsbCardreaderConnectionAnalytics(
            readerSerialNumber = disconnectedReader.serialNumber ?: "",
            readerType = (disconnectedReader as? ConnectedSmart)?.type?.name ?: "",
            readerFwVersion = disconnectedReader.fwupState().ptsFirmwareVersion.toString(),
            readerId = disconnectedReader.identifier.analyticsName(),
            readerName = disconnectedReader.identifier.name
          )
        )
      }
    }
  }

  private fun logConnectionChange(
    stateUpdateReason: CardreaderUpdated
  ) {
    if (featureFlagsClient.latest(SupportUsbR12OnCots).value) {
      val oldCardreader = stateUpdateReason.previousState
      // The previous state's identifier decides whether this reader is treated as a USB reader.
      if (oldCardreader.identifier is CardreaderIdentifier.UsbCardreaderIdentifier) {
        val newCardreader = stateUpdateReason.newState
        // Only a transition into ConnectedSmart is logged. If the reader was already
        // ConnectedSmart and some other connection detail changed, nothing is logged.
        if (oldCardreader !is ConnectedSmart &&
          newCardreader is ConnectedSmart
        ) {
          cardreaderAnalyticsLogger.logUsbCardreaderConnected(
            UsbCardreaderConnectionAnalytics(
              readerSerialNumber = newCardreader.serialNumber,
              readerType = newCardreader.type.name,
              readerFwVersion = newCardreader.firmwareVersion,
              readerId = newCardreader.identifier.analyticsName(),
              readerName = newCardreader.identifier.name
            )
          )
        }
      }
    }
  }

  private fun logReaderErrors(
    stateUpdateReason: CardreaderUpdated
  ) {
    val oldCardreader = stateUpdateReason.previousState
    val newCardreader = stateUpdateReason.newState

    // If the new state is not ConnectedSmart, nothing is logged, even when its errors changed.
    if (newCardreader !is ConnectedSmart) {
      // Only connected smart readers carry the details logged for errors.
      return
    }
    // Keeps only the errors that were absent from the previous state. For example, old errors {A}
    // and new errors {A, B} log only B, and a cleared error logs nothing.
    val allNewErrorsReceived = newCardreader.errors() - oldCardreader.errors()
    allNewErrorsReceived.forEach { newCardreaderError ->
      cardreaderAnalyticsLogger.logReaderError(
        ReaderErrorEventAnalyticsV2(
          newCardreaderError.id.name,
          newCardreader.type.toString(),
          newCardreader.identifier.analyticsName(),
          newCardreader.firmwareVersion,
          newCardreader.serialNumber,
          CardReaderId(newCardreader.cardreaderConnectionId.id).toString(),
          newCardreader.traceIdInfo.connectionSession,
        )
      )
    }
  }
}
