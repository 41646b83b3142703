/*
 * Translates the native library's SWIG enums and integer codes into the pos's enums. Some
 * conversions are exhaustive when expressions that match constants by name, so a constant added on
 * either side stops compilation until a branch is written. Others rely on both sides sharing
 * numbering and index into entries directly. The JvmStatic functions let Java callers use the
 * object without its instance, and reader errors become informational notifications with no action
 * for the seller.
 */
package com.squareup.cardreader

import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult
import com.squareup.cardreader.CardReaderFeatureOutput.CommsVersionResult
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationAction
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationType
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCommsVersionResult

/** Converts the reader library's enums to the pos enums, and back. */
object LcrEnumUtilities {
  /**
   * Matches by name, so it does not depend on the two enums' numbering; the library's UNKNOWN maps
   * to UNKNOWN_OR_NOT_SUPPORTED.
   */
  fun CrCardreaderType.toPosEnum(): CardreaderType = when (this) {
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R4 -> CardreaderType.R4
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R6 -> CardreaderType.R6
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12 -> CardreaderType.R12
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C -> CardreaderType.R12C
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R12D -> CardreaderType.R12D
    CrCardreaderType.CR_CARDREADER_READER_TYPE_X2 -> CardreaderType.X2
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T2 -> CardreaderType.T2
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B -> CardreaderType.T2B
    CrCardreaderType.CR_CARDREADER_READER_TYPE_X2B -> CardreaderType.X2B
    CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR -> CardreaderType.ECR
    CrCardreaderType.CR_CARDREADER_READER_TYPE_UNKNOWN -> CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    CrCardreaderType.CR_CARDREADER_READER_TYPE_T3A -> CardreaderType.T3A
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R41 -> CardreaderType.R41
    CrCardreaderType.CR_CARDREADER_READER_TYPE_R42 -> CardreaderType.R42
    CrCardreaderType.CR_CARDREADER_READER_TYPE_X2C -> CardreaderType.X2C
  }

  /** The library's cardreader results have the pos's numbers, so they map one to one. */
  @JvmStatic
  fun toPosEnum(result: CrCardreaderResult): CardreaderResult =
    CardreaderResult.entries[result.swigValue()]

  /**
   * Exhaustive over the three comms results; unlike the cardreader result mapping above, it does
   * not rely on matching numbers.
   */
  @JvmStatic
  fun toPosEnum(result: CrCommsVersionResult): CommsVersionResult = when (result) {
    CrCommsVersionResult.CR_CARDREADER_COMMS_VERSION_RESULT_OK -> CommsVersionResult.ResultOk
    CrCommsVersionResult.CR_CARDREADER_COMMS_VERSION_RESULT_CARDREADER_UPDATE_REQUIRED ->
      CommsVersionResult.CardreaderUpdateRequired
    CrCommsVersionResult.CR_CARDREADER_COMMS_VERSION_RESULT_FIRMWARE_UPDATE_REQUIRED ->
      CommsVersionResult.FirmwareUpdateRequired
  }

  /**
   * Without JvmName, this would have the same JVM signature as the extension above, which compiles
   * to a method taking its receiver as the parameter; it simply delegates to that extension.
   */
  @JvmStatic
  @JvmName("toPosReaderType")
  fun toPosEnum(readerType: CrCardreaderType): CardreaderType = readerType.toPosEnum()

  /** The library's trace id kinds are numbered as the pos's; other numbers are [TraceIdType.Unknown]. */
  @JvmStatic
  fun toPosTraceIdEnum(traceId: Int): TraceIdType =
    TraceIdType.entries.getOrNull(traceId) ?: TraceIdType.Unknown

  /**
   * The reader type that a ready reader reported, as the rest of the stack keeps it. Reader types
   * the stack does not support stay [CardreaderType.UNKNOWN_OR_NOT_SUPPORTED].
   */
  @JvmStatic
  fun asLcrReaderType(readerType: CardreaderType): CardreaderType = readerType

  /**
   * A reader error as the notification of the same name: informational, with no action asked of
   * the seller.
   */
  @JvmStatic
  internal fun convertToNotification(error: ReaderError): ReaderNotification {
    // Exhaustive over ReaderError, so each new error needs a matching notification id; the two
    // names pair by their shared suffix.
    val id = when (error) {
      ReaderError.ReaderErrorFuelGaugeConfiguration ->
        ReaderNotificationId.ReaderNotificationFuelGaugeConfiguration
      ReaderError.ReaderErrorK400MissingManifest ->
        ReaderNotificationId.ReaderNotificationK400MissingManifest
      ReaderError.ReaderErrorUsbPlugEventOverflow ->
        ReaderNotificationId.ReaderNotificationUsbPlugEventOverflow
      ReaderError.ReaderErrorTouchPanelSecurityEvent ->
        ReaderNotificationId.ReaderNotificationTouchPanelSecurityEvent
      ReaderError.ReaderErrorSquidTouchDriverDisable ->
        ReaderNotificationId.ReaderNotificationSquidTouchDriverDisable
      ReaderError.ReaderErrorK450Cpu0MissingManifest ->
        ReaderNotificationId.ReaderNotificationK450Cpu0MissingManifest
    }
    // The notification's name is the error's enum name, for example
    // ReaderErrorK400MissingManifest, not the id's name.
    return ReaderNotification(
      name = error.name,
      id = id,
      notificationType = ReaderNotificationType.ReaderNotificationTypeInformational,
      action = ReaderNotificationAction.ReaderNotificationActionNone
    )
  }
}
