package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureOutput.BatteryMode

/**
 * What a reader model can do. [featuresFor] picks the set for a model.
 */
interface CardreaderFeatures {
  val supportsEmvDips: Boolean
  val supportsEmvTaps: Boolean
  val supportsEmvStoreAndForward: Boolean
  val supportsSwipes: Boolean
  val supportsTmnTaps: Boolean
  val hasBattery: Boolean
  val supportsNfcTimeouts: Boolean
  val supportsFirmwareUpdate: Boolean
  val supportsTamper: Boolean
  val supportsCoreDump: Boolean
  val supportsRecord: Boolean
  val supportsAppleVas: Boolean
  val supportsSpeDrivenPaymentVolume: Boolean
  val supportsReadNfcPayload: Boolean
  val secureSessionType: SecureSessionType
}

/**
 * The kind of secure session a reader keeps with the server before it may take payments.
 */
enum class SecureSessionType {
  /** No session: the reader takes no card payments that need one. */
  None,

  /** The usual reader session, with revocation checks. */
  Standard,

  /** The session of the embedded (tap to pay) reader. */
  ECR,

  /** A transport security session only, for readers that read but don't pay. */
  TransportSecurity,
}

/**
 * A reader's battery, as its power feature last reported it.
 */
sealed class BatteryState {
  data object HasNoBattery : BatteryState()

  data class HasBattery(
    val batteryPercentage: Int,
    val batteryStatus: BatteryMode,
    val isCritical: Boolean = false
  ) : BatteryState()
}

/**
 * Whether a reader has been found tampered with, and the strings to show when it has.
 */
sealed class TamperState {
  data object NotTampered : TamperState()

  sealed class Tampered : TamperState() {
    /** The server gave the title, description and warranty link to show. */
    data class TamperedWithServerStrings(
      val localizedTitle: String?,
      val localizedDescription: String?,
      val warrantyUrl: String?
    ) : Tampered()

    /** The server could not be reached; the app's own strings are shown. */
    data object TamperedUseDefaultStrings : Tampered()
  }
}

/**
 * What a connected reader said about itself while the LCR initialized it.
 */
data class ReaderProperties(
  val tamperState: TamperState,
  val firmwareVersion: String,
  val serialNumber: String
)
