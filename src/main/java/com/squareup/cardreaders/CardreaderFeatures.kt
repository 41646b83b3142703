/*
 * Maps a reader hardware type and a few caller flags to a fixed set of capability answers behind
 * the CardreaderFeatures interface. featuresFor is the only public entry point: it returns the
 * NFC-payload-only object when that flag is set, and otherwise builds the private implementation
 * that matches the type. Each implementation sets its hardware-bound capabilities as constants. It
 * takes payment capabilities from eligibleForCardProcessing and, where accepted, recording from
 * allowRecordOnSquid. The secure session comes from the optional override, or from the class's own
 * default when the override is null. Every value is a val fixed at construction, so a changed flag
 * needs a new featuresFor call.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/**
 * Only the first two arguments are required; the defaults give no session override, no recording
 * on readers that accept the record flag, and normal type-based selection.
 */
fun featuresFor(
  type: CardreaderType,
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType? = null,
  allowRecordOnSquid: Boolean = false,
  onlySupportReadNfcPayload: Boolean = false
): CardreaderFeatures = when {
  // This branch is checked before the type, so a true flag returns the shared payload-only object
  // for any type, including UNKNOWN_OR_NOT_SUPPORTED, which then does not throw.
  onlySupportReadNfcPayload -> ReadNfcPayloadOnlyFeatures
  else -> when (type) {
    // The nested when has no else branch, so each type that is not handled here must map to a
    // features class; this one is rejected with an IllegalArgumentException instead.
    CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> throw IllegalArgumentException("Unknown or supported reader $type")
    // Three reader types share one implementation, and allowRecordOnSquid is not passed on, so
    // these readers never report recording.
    CardreaderType.R4, CardreaderType.R41, CardreaderType.R42 -> Res(eligibleForCardProcessing, secureSessionOverride)
    CardreaderType.R12 -> R12(eligibleForCardProcessing, secureSessionOverride)
    // R12C and R12D share one implementation; the record flag is dropped here too, because that
    // class reports recording as always true.
    CardreaderType.R12C, CardreaderType.R12D -> R12C_R12D(eligibleForCardProcessing, secureSessionOverride)
    CardreaderType.R6 -> R6(eligibleForCardProcessing, secureSessionOverride)
    // T2, T2B, T3A, X2, X2B and X2C are the only types that receive allowRecordOnSquid, which
    // becomes their supportsRecord value.
    CardreaderType.T2 -> T2(eligibleForCardProcessing, secureSessionOverride, allowRecordOnSquid)
    CardreaderType.T2B -> T2B(eligibleForCardProcessing, secureSessionOverride, allowRecordOnSquid)
    CardreaderType.T3A -> T3A(eligibleForCardProcessing, secureSessionOverride, allowRecordOnSquid)
    CardreaderType.X2 -> X2(eligibleForCardProcessing, secureSessionOverride, allowRecordOnSquid)
    CardreaderType.X2B -> X2B(eligibleForCardProcessing, secureSessionOverride, allowRecordOnSquid)
    // ECR gets no record flag; its secure session default differs from every other class.
    CardreaderType.ECR -> ECR(eligibleForCardProcessing, secureSessionOverride)
    CardreaderType.X2C -> X2C(eligibleForCardProcessing, secureSessionOverride, allowRecordOnSquid)
  }
}

/**
 * This is a singleton, so every payload-only call returns the same instance. It reports only NFC
 * payload reading and tamper as supported, and its session is fixed to None because it takes no
 * override.
 */
private object ReadNfcPayloadOnlyFeatures : CardreaderFeatures {
  override val supportsReadNfcPayload: Boolean = true
  override val supportsTamper: Boolean = true
  override val secureSessionType: SecureSessionType = SecureSessionType.None
  override val supportsEmvDips: Boolean = false
  override val supportsEmvTaps: Boolean = false
  override val supportsEmvStoreAndForward: Boolean = false
  override val supportsSwipes: Boolean = false
  override val supportsTmnTaps: Boolean = false
  override val hasBattery: Boolean = false
  override val supportsNfcTimeouts: Boolean = false
  override val supportsFirmwareUpdate: Boolean = false
  override val supportsCoreDump: Boolean = false
  override val supportsRecord: Boolean = false
  override val supportsAppleVas: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
}

/**
 * Swipes are the only capability that can be true here, and they follow eligibility. For example,
 * eligible=false with no override gives every Boolean false and session None.
 */
private class Res(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = false
  override val supportsSwipes: Boolean = eligibleForCardProcessing
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.None
  override val supportsEmvTaps: Boolean = false
  override val supportsEmvStoreAndForward: Boolean = false
  override val supportsTmnTaps: Boolean = false
  override val hasBattery: Boolean = false
  override val supportsNfcTimeouts: Boolean = false
  override val supportsFirmwareUpdate: Boolean = false
  override val supportsTamper: Boolean = false
  override val supportsCoreDump: Boolean = false
  override val supportsRecord: Boolean = false
  override val supportsAppleVas: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
  override val supportsReadNfcPayload: Boolean = false
}

/**
 * Dips and taps follow eligibility. Firmware update, tamper, NFC timeouts, core dump, battery and
 * Apple VAS are fixed true whatever the flags are.
 */
private class R12(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsNfcTimeouts: Boolean = true
  override val supportsCoreDump: Boolean = true
  /**
   * hasBattery is true only in R12, R12C_R12D and R6; every other class reports false.
   */
  override val hasBattery: Boolean = true
  /**
   * With a null override this is Standard; any non-null override, such as None, replaces it
   * outright rather than combining with it.
   */
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.Standard
  override val supportsAppleVas: Boolean = true
  override val supportsEmvStoreAndForward: Boolean = false
  override val supportsSwipes: Boolean = false
  override val supportsTmnTaps: Boolean = false
  override val supportsRecord: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
  override val supportsReadNfcPayload: Boolean = false
}

/**
 * This is R12 plus store-and-forward and eligibility-gated TMN taps; swipes stay false.
 */
private class R12C_R12D(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  /**
   * Store-and-forward is true even when eligibleForCardProcessing is false, although dips and taps
   * are then false.
   */
  override val supportsEmvStoreAndForward: Boolean = true
  override val supportsSwipes: Boolean = false
  override val supportsTmnTaps: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsNfcTimeouts: Boolean = true
  override val supportsCoreDump: Boolean = true
  /**
   * This is true regardless of any caller flag, because this class accepts no record flag.
   */
  override val supportsRecord: Boolean = true
  override val hasBattery: Boolean = true
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.Standard
  override val supportsAppleVas: Boolean = true
  override val supportsSpeDrivenPaymentVolume: Boolean = false
  override val supportsReadNfcPayload: Boolean = false
}

/**
 * Dips and swipes follow eligibility, but taps, NFC timeouts and Apple VAS are false. The default
 * session is Standard, as for the other battery readers.
 */
private class R6(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsSwipes: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsCoreDump: Boolean = true
  override val hasBattery: Boolean = true
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.Standard
  override val supportsEmvTaps: Boolean = false
  override val supportsEmvStoreAndForward: Boolean = false
  override val supportsTmnTaps: Boolean = false
  override val supportsNfcTimeouts: Boolean = false
  override val supportsRecord: Boolean = false
  override val supportsAppleVas: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
  override val supportsReadNfcPayload: Boolean = false
}

/**
 * Dips, taps and swipes follow eligibility, and recording follows allowRecordOnSquid. The default
 * session is None, and TMN taps are not offered.
 */
private class T2(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?,
  allowRecordOnSquid: Boolean
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  override val supportsEmvStoreAndForward: Boolean = true
  override val supportsSwipes: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsNfcTimeouts: Boolean = true
  override val supportsCoreDump: Boolean = true
  /**
   * Because featuresFor defaults allowRecordOnSquid to false, recording here is off unless the
   * caller passes true.
   */
  override val supportsRecord: Boolean = allowRecordOnSquid
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.None
  override val supportsAppleVas: Boolean = true
  override val supportsReadNfcPayload: Boolean = true
  override val supportsTmnTaps: Boolean = false
  override val hasBattery: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
}

/**
 * This is T2 plus TMN taps gated on eligibility; every other value matches T2.
 */
private class T2B(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?,
  allowRecordOnSquid: Boolean
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  /**
   * Example: with eligible=false, dips, taps, swipes and TMN taps all become false, but
   * store-and-forward, tamper and firmware update stay true.
   */
  override val supportsEmvStoreAndForward: Boolean = true
  override val supportsSwipes: Boolean = eligibleForCardProcessing
  override val supportsTmnTaps: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsNfcTimeouts: Boolean = true
  override val supportsCoreDump: Boolean = true
  override val supportsRecord: Boolean = allowRecordOnSquid
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.None
  override val supportsAppleVas: Boolean = true
  override val supportsReadNfcPayload: Boolean = true
  override val hasBattery: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
}

/**
 * This is like T2B except that swipes are always false. It also enables SPE-driven payment volume.
 */
private class T3A(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?,
  allowRecordOnSquid: Boolean
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  override val supportsEmvStoreAndForward: Boolean = true
  override val supportsSwipes: Boolean = false
  override val supportsTmnTaps: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsNfcTimeouts: Boolean = true
  override val supportsCoreDump: Boolean = true
  override val supportsRecord: Boolean = allowRecordOnSquid
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.None
  override val supportsAppleVas: Boolean = true
  /**
   * T3A is the only features class in this file that reports SPE-driven payment volume as true.
   */
  override val supportsSpeDrivenPaymentVolume: Boolean = true
  override val supportsReadNfcPayload: Boolean = true
  override val hasBattery: Boolean = false
}

/**
 * This is like T2 except that NFC timeouts are false; payment capabilities still follow
 * eligibility and recording follows the record flag.
 */
private class X2(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?,
  allowRecordOnSquid: Boolean
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsEmvStoreAndForward: Boolean = true
  override val supportsCoreDump: Boolean = true
  override val supportsRecord: Boolean = allowRecordOnSquid
  override val supportsReadNfcPayload: Boolean = true
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.None
  override val supportsAppleVas: Boolean = true
  override val supportsSwipes: Boolean = eligibleForCardProcessing
  override val supportsTmnTaps: Boolean = false
  override val hasBattery: Boolean = false
  /**
   * Unlike T2, T2B and T3A, this reports no NFC timeout support, though taps are still gated on
   * eligibility.
   */
  override val supportsNfcTimeouts: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
}

/**
 * This is X2 plus TMN taps gated on eligibility; NFC timeouts stay false.
 */
private class X2B(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?,
  allowRecordOnSquid: Boolean
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  override val supportsEmvStoreAndForward: Boolean = true
  override val supportsSwipes: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsTmnTaps: Boolean = eligibleForCardProcessing
  override val supportsCoreDump: Boolean = true
  override val supportsRecord: Boolean = allowRecordOnSquid
  override val supportsReadNfcPayload: Boolean = true
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.None
  override val supportsAppleVas: Boolean = true
  override val hasBattery: Boolean = false
  override val supportsNfcTimeouts: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
}

/**
 * EMV taps are the only eligibility-gated capability here, and NFC timeouts are the only fixed
 * true one. Every other Boolean is false.
 */
private class ECR(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?
) : CardreaderFeatures {
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  override val supportsNfcTimeouts: Boolean = true
  /**
   * With a null override this falls back to SecureSessionType.ECR; no other class uses that
   * default.
   */
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.ECR
  override val supportsEmvDips: Boolean = false
  override val supportsEmvStoreAndForward: Boolean = false
  override val supportsSwipes: Boolean = false
  override val supportsTmnTaps: Boolean = false
  override val hasBattery: Boolean = false
  override val supportsFirmwareUpdate: Boolean = false
  override val supportsTamper: Boolean = false
  override val supportsCoreDump: Boolean = false
  override val supportsRecord: Boolean = false
  override val supportsAppleVas: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
  override val supportsReadNfcPayload: Boolean = false
}

/**
 * This is like X2B but with swipes always false: dips, taps and TMN taps follow eligibility, and
 * recording follows the record flag.
 */
private class X2C(
  eligibleForCardProcessing: Boolean,
  secureSessionOverride: SecureSessionType?,
  allowRecordOnSquid: Boolean
) : CardreaderFeatures {
  override val supportsEmvDips: Boolean = eligibleForCardProcessing
  override val supportsEmvTaps: Boolean = eligibleForCardProcessing
  override val supportsFirmwareUpdate: Boolean = true
  override val supportsTamper: Boolean = true
  override val supportsTmnTaps: Boolean = eligibleForCardProcessing
  override val supportsEmvStoreAndForward: Boolean = true
  override val supportsCoreDump: Boolean = true
  override val supportsRecord: Boolean = allowRecordOnSquid
  override val supportsReadNfcPayload: Boolean = true
  override val secureSessionType: SecureSessionType =
    secureSessionOverride ?: SecureSessionType.None
  override val supportsAppleVas: Boolean = true
  /**
   * Swipes are false here whatever the eligibility, which is the main difference from X2B.
   */
  override val supportsSwipes: Boolean = false
  override val hasBattery: Boolean = false
  override val supportsNfcTimeouts: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
}
