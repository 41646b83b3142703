package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.pcicompliance.PciComplianceChecker
import com.squareup.settings.server.Features
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A connected smart reader as [CardreaderWorkflow] renders it. Messages given to [sendMessage]
 * go out through [outboundMessages], which the workflow forwards to the reader.
 *
 * The readiness of the reader as a whole ([readiness]) applies to each way of taking a card that
 * its [features] support; swipes, records, VAS and NFC reads do not need a secure session, and a
 * reader that can only store and forward does not count for tap-to-pay (TMN) payments.
 */
data class ConnectedSmartCardreader(
  override val cardreaderConnectionId: CardreaderConnectionId,
  val cardreaderIdentifier: CardreaderIdentifier,
  val readerType: CardreaderType,
  override val messages: Observable<ReaderOutput>,
  private val outboundMessages: MutableSharedFlow<ReaderInput>,
  val readiness: Readiness,
  override val features: CardreaderFeatures,
  override val serialNumber: String,
  override val firmwareVersion: String,
  override val fwupState: FirmwareUpdateReadiness,
  override val cardPresence: Boolean,
  override val batteryState: BatteryState,
  override val tamperState: TamperState,
  override val readerErrors: Set<ReaderNotification>,
  override val traceIdInfo: TraceIdInfo,
  val firmwareAssets: List<FirmwareAssetInfo>,
  override val readerNickname: String?,
  val accountCountryCode: CountryCode?,
  val pciComplianceChecker: PciComplianceChecker,
  val serverFeatures: Features
) : Cardreader.Connected.ConnectedSmart() {
  override val type: CardreaderType get() = readerType

  override val identifier: CardreaderIdentifier get() = cardreaderIdentifier

  override val interactionReadiness: InteractionReadiness
    get() = InteractionReadiness(
      emvDipReady = readiness.readinessFor(features.supportsEmvDips),
      emvTapReady = readiness.readinessFor(features.supportsEmvTaps),
      swipeReady = readiness.readinessWithoutSecureSession(features.supportsSwipes),
      tmnTapReady = readiness.readinessForOnlinePayments(features.supportsTmnTaps),
      recordReady = readiness.readinessWithoutSecureSession(features.supportsRecord),
      appleVasReady = readiness.readinessWithoutSecureSession(features.supportsAppleVas),
      readNfcPayloadReady = readiness.readinessWithoutSecureSession(features.supportsReadNfcPayload),
      cardInserted = cardPresence
    )

  override fun sendMessage(message: ReaderInput) {
    // The flow has spare room and drops the oldest message when full, so this never suspends.
    outboundMessages.tryEmit(message)
  }
}
